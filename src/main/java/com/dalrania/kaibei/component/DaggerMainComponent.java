/*
 * Builds MainComponent objects from a MainModule and an AppComponent: the builder requires both,
 * then initialize creates a view provider, an interactor provider that pulls from AppComponent,
 * and a presenter provider that takes the other two. getMainPresenter asks the presenter provider
 * on every call, and inject leaves the fragment untouched.
 */
package com.dalrania.kaibei.component;

import android.support.v4.app.Fragment;

import com.dalrania.kaibei.interaction.UserInfoInteractor;
import com.dalrania.kaibei.interaction.view.IUserView;
import com.dalrania.kaibei.modules.MainModule;
import com.dalrania.kaibei.modules.MainModule_ProvidePresenterFactory;
import com.dalrania.kaibei.modules.MainModule_ProvideViewFactory;
import com.dalrania.kaibei.presenter.BasePresenter;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerMainComponent implements MainComponent {
  private Provider<IUserView> provideViewProvider;

  private Provider<UserInfoInteractor> getUserInfoInteractorProvider;

  private Provider<BasePresenter> providePresenterProvider;

  private DaggerMainComponent(Builder builder) {  
    // The assert runs only with assertions enabled; the private constructor is reached only from
    // build, which passes this.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    this.provideViewProvider = MainModule_ProvideViewFactory.create(builder.mainModule);
    this.getUserInfoInteractorProvider = new Factory<UserInfoInteractor>() {
      private final AppComponent appComponent = builder.appComponent;
      @Override public UserInfoInteractor get() {
        // Each get asks the AppComponent again, and a null result fails fast with a
        // NullPointerException instead of reaching the presenter.
        UserInfoInteractor provided = appComponent.getUserInfoInteractor();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // Must come after the two providers above are assigned, since it captures them; moved earlier
    // it would receive nulls.
    this.providePresenterProvider = MainModule_ProvidePresenterFactory.create(builder.mainModule, provideViewProvider, getUserInfoInteractorProvider);
  }

  @Override
  public BasePresenter getMainPresenter() {  
    return providePresenterProvider.get();
  }

  @Override
  public void inject(Fragment fragment) {  
    // Injects nothing; the fragment's fields are left as they are.
    MembersInjectors.<Fragment>noOp().injectMembers(fragment);
  }

  public static final class Builder {
    private MainModule mainModule;
    private AppComponent appComponent;
  
    private Builder() {  
    }
  
    public MainComponent build() {  
      // Both checks make build fail with IllegalStateException when a setter was skipped; the two
      // setters may be called in either order.
      if (mainModule == null) {
        throw new IllegalStateException("mainModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerMainComponent(this);
    }
  
    public Builder mainModule(MainModule mainModule) {  
      // Rejects null right away, so the error points at the setter rather than at build.
      if (mainModule == null) {
        throw new NullPointerException("mainModule");
      }
      this.mainModule = mainModule;
      return this;
    }
  
    public Builder appComponent(AppComponent appComponent) {  
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}
