/*
 * Base for shop screens split into view and presenter. onCreate inflates and binds the layout,
 * gets the presenter from the subclass, runs initView, then asks the presenter for the first
 * screen of data. The presenter calls back through the BaseView methods here to show or hide one
 * shared loading dialog and to deliver data. onDestroy dismisses the dialog and calls destoryView,
 * so the presenter stops reaching this screen. The static phone-call dialog is shared with
 * BaseFragment.
 */
package com.dalrania.kaibei.base;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.ui.widget.KBLoadingDialog;
import com.dalrania.kaibei.utils.PermissionUtils;
import com.dalrania.kaibei.utils.ToastUtils;

/**
 * des:商城页面基类。加载 getLayoutId 的布局并绑定控件，创建 P 层，调用 initView 后
 * 请求首屏数据；实现 BaseView，P 层通过它切换加载/内容状态并回传数据。
 */
public abstract class BaseActivity<T> extends AppCompatActivity implements BaseView<T> {

    /**
     * getPresenter 返回的 P 层，没有时为 null
     */
    protected BasePresenter presenter;
    /**
     * Created on the first showLoadingView and then reused; showLoadingView and showSuccessView
     * both work on this one dialog.
     */
    private KBLoadingDialog mLoadingDialog;
    /**
     * 下拉刷新有自己的动画，closeProgressView 之后不再弹出加载框
     */
    private boolean isShowProgress = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 布局 id 为 0 表示没有布局
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
            // Binding happens only when there is a layout, so a subclass returning 0 gets no bound
            // fields.
            ButterKnife.bind(this);
        }
        // P 层先于 initView 创建，子类在 getPresenter 里读取的参数在 initView 里已可用；
        // 控件都准备好之后才请求首屏数据
        presenter = getPresenter();
        initView();
        if (presenter != null) {
            presenter.initRefreshData();
        }
    }

    /**
     * 布局文件 id
     */
    public abstract int getLayoutId();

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
     * 重新创建 P 层并请求首屏数据
     */
    protected void initPresenter() {
        // Unlike onCreate, initView is not run again; only the presenter and its first request are
        // renewed.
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

    @Override
    public void showLoadingView() {
        // A dialog needs a live window, and showing one on a finishing activity can throw a
        // bad-token error, so that case returns early.
        if (!isShowProgress || isFinishing()) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = new KBLoadingDialog(this);
        }
        // There is no request counter. Several starts show the dialog once, and the first
        // showSuccessView hides it even if other requests are still running.
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    @Override
    public void showSuccessView() {
        dismissLoadingDialog();
    }

    /**
     * Empty by default, so a page that does not override it ignores further pages of data.
     */
    @Override
    public void bindMoreDataToView(T t) {
    }

    private void dismissLoadingDialog() {
        // Does nothing when no dialog was ever created or it is already hidden, so callers need no
        // checks of their own.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * 跳转页面，bundle 可为 null
     */
    public void jumpActivity(Bundle bundle, Class<?> clazz) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * 在本页面布局中查找控件
     */
    public View getView(int id) {
        // Plain findViewById; returns null when the id is not in this layout.
        return findViewById(id);
    }

    /**
     * 拨打电话确认框，textTitle 为标题
     */
    public void showPhoneDialog(String phone, String textTitle) {
        showPhoneDialog(this, phone, textTitle);
    }

    /**
     * 拨打电话确认框（BaseFragment 也用它）：确定后有 CALL_PHONE 权限就直接拨打，没有则提示去设置里开启
     */
    static void showPhoneDialog(final Activity activity, final String phone, String textTitle) {
        final AlertDialog dialog = new AlertDialog.Builder(activity).create();
        View view = View.inflate(activity, R.layout.dialog_phone, null);
        dialog.setView(view);
        dialog.setCancelable(true);

        TextView phoneNumber = (TextView) view.findViewById(R.id.tv_phone_number);
        phoneNumber.setText(phone);
        TextView title = (TextView) view.findViewById(R.id.tv_title);
        title.setText(textTitle);
        TextView negative = (TextView) view.findViewById(R.id.negative);
        TextView positive = (TextView) view.findViewById(R.id.positive);
        negative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the permission check, so it closes whether or not the
                // call starts. ACTION_CALL dials at once without the dialer's confirmation, which
                // is why CALL_PHONE is required; this code only checks the permission and never
                // requests it.
                dialog.dismiss();
                if (PermissionUtils.isGranted(Manifest.permission.CALL_PHONE)) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_CALL);
                    // The phone string goes into the tel: URI as given, with no removal of spaces
                    // or dashes.
                    intent.setData(Uri.parse("tel:" + phone));
                    activity.startActivity(intent);
                } else {
                    ToastUtils.showMsg("请先到手机系统设置里开启相关权限");
                }
            }
        });
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy so its window does not outlive the
        // activity. destoryView then drops the presenter's link to this screen.
        dismissLoadingDialog();
        if (presenter != null) {
            presenter.destoryView();
        }
        super.onDestroy();
    }
}
