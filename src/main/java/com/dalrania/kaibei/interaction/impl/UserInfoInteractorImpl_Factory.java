/*
 * A Dagger factory that builds a new UserInfoInteractorImpl on every get(), fetching the service
 * from the provider at that moment.
 */
package com.dalrania.kaibei.interaction.impl;

import com.dalrania.kaibei.api.user.UserInfoServices;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoInteractorImpl_Factory implements Factory<UserInfoInteractorImpl>
{
    private final Provider<UserInfoServices> apiProvider;

    public UserInfoInteractorImpl_Factory(final Provider<UserInfoServices> apiProvider)
    {
        // This check runs only when the JVM has assertions enabled; otherwise a null provider
        // fails later, inside get().
        assert apiProvider != null;
        this.apiProvider = apiProvider;
    }

    @Override
    public UserInfoInteractorImpl get()
    {
        return new UserInfoInteractorImpl(apiProvider.get());
    }

    public static Factory<UserInfoInteractorImpl> create(final Provider<UserInfoServices> apiProvider)
    {
        return new UserInfoInteractorImpl_Factory(apiProvider);
    }
}
