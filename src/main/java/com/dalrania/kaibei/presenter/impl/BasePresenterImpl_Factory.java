/*
 * Dagger factory for BasePresenterImpl that holds providers for the view and the interactor.
 */
package com.dalrania.kaibei.presenter.impl;

import com.dalrania.kaibei.interaction.UserInfoInteractor;
import com.dalrania.kaibei.interaction.view.IUserView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasePresenterImpl_Factory implements Factory<BasePresenterImpl> {
    private final Provider<IUserView> IUserViewProvider;
    private final Provider<UserInfoInteractor> userInfoInteractorProvider;

    public BasePresenterImpl_Factory(Provider<IUserView> IUserViewProvider, Provider<UserInfoInteractor> userInfoInteractorProvider) {
        // These null checks only take effect when assertions are enabled in the runtime.
        assert IUserViewProvider != null;
        this.IUserViewProvider = IUserViewProvider;
        assert userInfoInteractorProvider != null;
        this.userInfoInteractorProvider = userInfoInteractorProvider;
    }

    @Override
    public BasePresenterImpl get() {
        // Each call asks both providers again and builds a new presenter, so whether the view and
        // interactor are shared is decided by the providers, not here.
        return new BasePresenterImpl(IUserViewProvider.get(), userInfoInteractorProvider.get());
    }

    public static Factory<BasePresenterImpl> create(Provider<IUserView> IUserViewProvider, Provider<UserInfoInteractor> userInfoInteractorProvider) {
        return new BasePresenterImpl_Factory(IUserViewProvider, userInfoInteractorProvider);
    }
}
