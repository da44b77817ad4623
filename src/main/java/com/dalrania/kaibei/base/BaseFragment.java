/*
 * Fragment counterpart of BaseActivity. onCreateView inflates and binds the layout; onViewCreated
 * gets the presenter, runs initView and initListener, then requests the first data. It keeps the
 * same single loading dialog, a getView that searches the root view, a status-bar height helper
 * and a phone dialog that reuses BaseActivity's. onDestroyView dismisses the dialog, detaches the
 * presenter and unbinds the views, so the presenter lives as long as the view, not the fragment.
 */
package com.dalrania.kaibei.base;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.dalrania.kaibei.ui.widget.KBLoadingDialog;

/**
 * des:商城 Fragment 基类。加载 getLayoutId 的布局并绑定控件，创建 P 层，依次调用
 * initView、initListener 后请求首屏数据；实现 BaseView 供 P 层回调。
 */
public abstract class BaseFragment<T> extends Fragment implements BaseView<T> {

    /**
     * Set from getActivity each time the view is created; null before the first onCreateView.
     */
    protected Context mContext;
    /**
     * getPresenter 返回的 P 层，没有时为 null
     */
    protected BasePresenter presenter;
    /**
     * Null when getLayoutId returns 0, and then getView(int) returns null for every id.
     */
    private View mRootView;
    private KBLoadingDialog mLoadingDialog;
    /**
     * 下拉刷新有自己的动画，closeProgressView 之后不再弹出加载框
     */
    private boolean isShowProgress = true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContext = getActivity();
        // 布局 id 为 0 表示没有布局
        if (getLayoutId() == 0) {
            // With no view returned, the platform does not call onViewCreated, so no presenter is
            // created and no data is requested.
            return null;
        }
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself; true would add it twice.
        mRootView = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, mRootView);
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // P 层先于 initView 创建，initView 里可以直接使用它；控件和监听都准备好之后才请求首屏数据
        presenter = getPresenter();
        initView();
        initListener();
        if (presenter != null) {
            presenter.initRefreshData();
        }
    }

    /**
     * 布局文件 id
     */
    protected abstract int getLayoutId();

    /**
     * 创建本页面的 P 层，没有网络请求的页面返回 null
     */
    public abstract BasePresenter getPresenter();

    /**
     * 初始化控件
     */
    protected void initView() {
    }

    /**
     * 设置监听
     */
    protected void initListener() {
    }

    /**
     * 重新创建 P 层并请求首屏数据
     */
    protected void initData() {
        // Only the presenter is recreated; initView and initListener are not run again.
        presenter = getPresenter();
        if (presenter != null) {
            presenter.initRefreshData();
        }
    }

    /**
     * 关闭加载框，此后的请求不再显示它
     */
    protected void closeProgressView() {
        isShowProgress = false;
        dismissLoadingDialog();
    }

    /**
     * 在本页面布局中查找控件
     */
    public View getView(int id) {
        // Overloads Fragment.getView() with an id and returns null instead of throwing when
        // nothing was inflated.
        return mRootView == null ? null : mRootView.findViewById(id);
    }

    @Override
    public void showLoadingView() {
        // getActivity is null when the fragment is not attached. A dialog needs a live activity
        // window, so both that case and a finishing activity return early.
        if (!isShowProgress || getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = new KBLoadingDialog(getActivity());
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    @Override
    public void showSuccessView() {
        dismissLoadingDialog();
    }

    @Override
    public void bindMoreDataToView(T t) {
    }

    private void dismissLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * 跳转页面，bundle 可为 null
     */
    public void jumpActivity(Bundle bundle, Class<?> clazz) {
        Intent intent = new Intent(getActivity(), clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * 沉浸式状态栏下，给顶部标题栏加上状态栏的高度
     */
    protected void setTitleHeight(View view) {
        // Leaves the view unchanged on API levels below 21 and for a null view.
        if (Build.VERSION.SDK_INT < 21 || view == null) {
            return;
        }
        int statusBarHeight = 0;
        // If the platform dimension is missing, the id is 0 and the height stays 0, so height and
        // padding are unchanged.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Only a fixed height grows; MATCH_PARENT (-1) and WRAP_CONTENT (-2) are skipped. For
        // example, a 48 px bar under a 24 px status bar becomes 72 px with 24 px more top padding,
        // keeping its content below the status bar. Calling this twice on one view adds the height
        // twice.
        if (params != null && params.height > 0) {
            params.height += statusBarHeight;
            view.setLayoutParams(params);
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight,
                view.getPaddingRight(), view.getPaddingBottom());
    }

    /**
     * 拨打电话确认框，标题为“联系电话”
     */
    public void showPhoneDialog(String phone) {
        BaseActivity.showPhoneDialog(getActivity(), phone, "联系电话");
    }

    @Override
    public void onDestroyView() {
        // ButterKnife.unbind sets the bound view fields back to null. Later callbacks must
        // null-check them, as BaseListFragment.showSuccessView does.
        super.onDestroyView();
        dismissLoadingDialog();
        if (presenter != null) {
            presenter.destoryView();
        }
        ButterKnife.unbind(this);
    }
}
