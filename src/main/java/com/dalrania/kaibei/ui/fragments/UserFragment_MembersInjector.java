/*
 * Fills UserFragment's injected field for Dagger. injectMembers first runs the BaseFragment
 * injector so inherited fields are set, then stores whatever the provider returns into
 * userInfoInteractor; create builds the injector.
 */
package com.dalrania.kaibei.ui.fragments;

import com.dalrania.kaibei.interaction.impl.UserInfoInteractorImpl;
import com.dalrania.kaibei.ui.fragments.base.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserFragment_MembersInjector implements MembersInjector<UserFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<UserInfoInteractorImpl> userInfoInteractorProvider;

  public UserFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<UserInfoInteractorImpl> userInfoInteractorProvider) {
    // These asserts reject null collaborators only when the JVM runs with assertions enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert userInfoInteractorProvider != null;
    this.userInfoInteractorProvider = userInfoInteractorProvider;
  }

  @Override
  public void injectMembers(UserFragment instance) {
    // A null fragment fails here with a clear message before either injector touches it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.userInfoInteractor = userInfoInteractorProvider.get();
  }

  public static MembersInjector<UserFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<UserInfoInteractorImpl> userInfoInteractorProvider) {
    return new UserFragment_MembersInjector(supertypeInjector, userInfoInteractorProvider);
  }
}
