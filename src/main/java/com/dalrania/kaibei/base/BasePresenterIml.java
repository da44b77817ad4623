/*
 * Holds the view and forwards state changes and data to it. initRefreshData shows the loading
 * state and then calls the subclass's requestNetData. loadMoreNetData goes straight to
 * loadChildMoreNetData. After destoryView clears the reference, every forwarded call is dropped.
 */
package com.dalrania.kaibei.base;

/**
 * des:P 层基类，持有 V 层 baseView，把数据和状态转交给它。
 * 子类在 requestNetData 里发起首屏请求，在 loadChildMoreNetData 里加载下一页。
 */
public abstract class BasePresenterIml<T> implements BasePresenter<T> {

    /**
     * 创建时传入的视图，destoryView 之后为 null
     */
    protected BaseView baseView;

    public BasePresenterIml(BaseView baseView) {
        this.baseView = baseView;
    }

    /**
     * 首屏请求
     */
    protected abstract void requestNetData();

    /**
     * 加载更多
     */
    protected abstract void loadChildMoreNetData();

    @Override
    public void showLoadingView() {
        // Each forwarder checks baseView, so a response arriving after the page is destroyed is
        // ignored.
        if (baseView != null) {
            baseView.showLoadingView();
        }
    }

    @Override
    public void showSuccessView() {
        if (baseView != null) {
            baseView.showSuccessView();
        }
    }

    /**
     * 先显示加载状态，再重新请求首屏数据
     */
    @Override
    public void initRefreshData() {
        // Loading is shown before the request starts; if a request finished at once and loading
        // came after, the dialog would never close.
        showLoadingView();
        requestNetData();
    }

    @Override
    public void loadMoreNetData() {
        // No showLoadingView here, unlike initRefreshData.
        loadChildMoreNetData();
    }

    @Override
    public void bindDataToView(T t) {
        if (baseView != null) {
            baseView.bindDataToView(t);
        }
    }

    @Override
    public void bindMoreDataToView(T t) {
        if (baseView != null) {
            baseView.bindMoreDataToView(t);
        }
    }

    /**
     * 页面销毁时调用，之后返回的数据不再交给页面
     */
    @Override
    public void destoryView() {
        baseView = null;
    }
}
