/*
 * Binds one view instance, fixed when the module is constructed, and a presenter built from that
 * view plus a UserInfoInteractor.
 */
package com.dalrania.kaibei.modules;

import com.dalrania.kaibei.interaction.UserInfoInteractor;
import com.dalrania.kaibei.interaction.view.IUserView;
import com.dalrania.kaibei.presenter.BasePresenter;
import com.dalrania.kaibei.presenter.impl.BasePresenterImpl;

import dagger.Module;
import dagger.Provides;

/**
 * MainModule，视图与 Presenter 注入设置
 */
@Module
public class MainModule {

    /**
     * Set once in the constructor and returned unchanged by provideView, so every IUserView
     * injection from this module gets the same object.
     */
    private IUserView view;

    public MainModule(IUserView view) {
        this.view = view;
    }

    @Provides
    public IUserView provideView() {
        return this.view;
    }

    @Provides
    public BasePresenter providePresenter(IUserView IUserView, UserInfoInteractor userInfoInteractor) {
        return new BasePresenterImpl(IUserView, userInfoInteractor);
    }
}
