package com.dalrania.kaibei.component;

import android.support.v4.app.Fragment;

import com.dalrania.kaibei.ActivityScope;
import com.dalrania.kaibei.modules.MainModule;
import com.dalrania.kaibei.presenter.BasePresenter;

import dagger.Component;

/**
 * 主页依赖注入关系
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = MainModule.class)
public interface MainComponent {
    /**
     * 其它组件获取依赖，presenter是基类
     * @return
     */
    BasePresenter getMainPresenter();

    /**
     * 依赖注入
     * @param fragment
     */
    void inject(Fragment fragment);
}
