/*
 * Presenter contract for data type T: loading, success and error states, refresh and paged
 * loading, result binding and view teardown.
 */
package com.dalrania.kaibei.base;

/**
 * des:基本的 视图逻辑,用于P层对V层的数据处理
 * -------------------------------------
 */
public interface BasePresenter<T> {
    void showLoadingView();
    void showSuccessView();
    void showErrorStateView();
    void initRefreshData();
    void loadMoreNetData();
    void bindDataToView(T t);

    void destoryView();

     void bindMoreDataToView(T t);
}
