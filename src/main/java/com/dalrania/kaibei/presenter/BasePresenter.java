/*
 * Presenter contract whose only step is refreshing the view on resume.
 */
package com.dalrania.kaibei.presenter;

public interface BasePresenter {
    void onResume();
}
