/*
 * View contract for data type T: loading and success states, first-page and later-page binding.
 */
package com.dalrania.kaibei.base;

/**
 * des:基本的 视图逻辑,用于V层对P层逻辑显示
 */
public interface BaseView<T> {
    void showLoadingView();
    void showSuccessView();
    void bindDataToView(T t);
    void bindMoreDataToView(T t);
}
