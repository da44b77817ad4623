/*
 * Produces BasePresenter objects by resolving an IUserView and a UserInfoInteractor from their
 * providers and passing both to MainModule.providePresenter. Each get call runs both providers and
 * the module method again, so each call returns a new BasePresenterImpl.
 */
package com.dalrania.kaibei.modules;

import com.dalrania.kaibei.interaction.UserInfoInteractor;
import com.dalrania.kaibei.interaction.view.IUserView;
import com.dalrania.kaibei.presenter.BasePresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainModule_ProvidePresenterFactory implements Factory<BasePresenter> {
  private final MainModule module;
  private final Provider<IUserView> IUserViewProvider;
  private final Provider<UserInfoInteractor> userInfoInteractorProvider;

  public MainModule_ProvidePresenterFactory(MainModule module, Provider<IUserView> IUserViewProvider, Provider<UserInfoInteractor> userInfoInteractorProvider) {
    assert module != null;
    this.module = module;
    assert IUserViewProvider != null;
    this.IUserViewProvider = IUserViewProvider;
    assert userInfoInteractorProvider != null;
    this.userInfoInteractorProvider = userInfoInteractorProvider;
  }

  @Override public BasePresenter get() {
    // The view is fetched before the interactor, matching the parameter order of providePresenter.
    // If either provider throws, no presenter is built.
    BasePresenter provided = module.providePresenter(IUserViewProvider.get(), userInfoInteractorProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static entry point for obtaining this factory; it forwards its three arguments unchanged to
   * the constructor.
   */
  public static Factory<BasePresenter> create(MainModule module, Provider<IUserView> IUserViewProvider, Provider<UserInfoInteractor> userInfoInteractorProvider) {
    return new MainModule_ProvidePresenterFactory(module, IUserViewProvider, userInfoInteractorProvider);
  }
}
