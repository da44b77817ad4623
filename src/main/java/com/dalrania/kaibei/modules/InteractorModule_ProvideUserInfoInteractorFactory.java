/*
 * Creates UserInfoInteractor instances from an InteractorModule and a UserInfoServices provider.
 * The result can in turn feed MainModule_ProvidePresenterFactory, whose presenter needs a
 * UserInfoInteractor. Each get resolves the service, calls provideUserInfoInteractor and refuses a
 * null result.
 */
package com.dalrania.kaibei.modules;

import com.dalrania.kaibei.api.user.UserInfoServices;
import com.dalrania.kaibei.interaction.UserInfoInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InteractorModule_ProvideUserInfoInteractorFactory implements Factory<UserInfoInteractor> {
  private final InteractorModule module;
  private final Provider<UserInfoServices> myApiProvider;

  public InteractorModule_ProvideUserInfoInteractorFactory(InteractorModule module, Provider<UserInfoServices> myApiProvider) {
    assert module != null;
    this.module = module;
    assert myApiProvider != null;
    this.myApiProvider = myApiProvider;
  }

  @Override public UserInfoInteractor get() {
    UserInfoInteractor provided = module.provideUserInfoInteractor(myApiProvider.get());
    // Throwing here keeps null out of the graph, because provideUserInfoInteractor is not declared
    // @Nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UserInfoInteractor> create(InteractorModule module, Provider<UserInfoServices> myApiProvider) {
    return new InteractorModule_ProvideUserInfoInteractorFactory(module, myApiProvider);
  }
}
