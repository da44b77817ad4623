/*
 * Base for the app's screens. onCreate passes the subclass layout to setContentView, which binds
 * views, obtains the dependency component, registers with the event bus, sets up the optional app
 * bar and finally calls setUpViews. Login state and the service phone come from Hawk storage under
 * the keys USER_INFO and EXPENSE_PRICE. animaHelpIcon waits until the optional metabolic ring is
 * measured, widens it and then fades it in, and makes it a tap-to-call button. Helpers show and
 * hide a loading dialog, an in-layout loading view and a no-data image, and an ACTION_DOWN is
 * swallowed whenever CommonUtils reports a fast double click.
 */
package com.dalrania.kaibei.ui.activities.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.apkfuns.logutils.LogUtils;
import com.dalrania.kaibei.App;
import com.dalrania.kaibei.R;
import com.dalrania.kaibei.component.AppComponent;
import com.dalrania.kaibei.model.Resp.services.ExpenseModel;
import com.dalrania.kaibei.model.Resp.user.UserLoginModel;
import com.dalrania.kaibei.ui.widget.KBLoadingDialog;
import com.dalrania.kaibei.ui.widget.MDDialog.SweetAlertDialog;
import com.dalrania.kaibei.ui.widget.MetabolicRing;
import com.dalrania.kaibei.utils.BusProvider;
import com.dalrania.kaibei.utils.CommonUtils;
import com.dalrania.kaibei.utils.DialogManager;
import com.dalrania.kaibei.utils.DisplayUtils;
import com.dalrania.kaibei.utils.StringUtil;
import com.orhanobut.hawk.Hawk;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Static and reassigned in both onCreate and onResume, so it points at the activity most
     * recently created or resumed; the help dialog and the dp conversion in the ring animation use
     * it.
     */
    protected static Context mContext;
    /**
     * handler and r are created together in startValueAnim, and r reposts itself on handler until
     * the fade ends.
     */
    protected Handler handler;
    protected Runnable r;
    protected ImageView rightImg;
    protected Resources mGlobalRes;
    protected LinearLayout loadingView;
    protected AppComponent component;
    /**
     * Marked nullable because the binder's lookup is optional; hasAppBar tests this field to
     * decide whether the title bar is set up.
     */
    @Nullable
    @Bind(R.id.appbar)
    RelativeLayout mAppBar;
    @Nullable
    @Bind(R.id.ring)
    MetabolicRing metabolicRing;
    //原始宽度
    private int startWidth;
    /**
     * Current animated width of the ring in pixels; it starts equal to startWidth and grows by 20
     * per step, while height keeps the value measured once.
     */
    private int width;
    private int height;
    /**
     * 是否已测量
     */
    boolean isHasMeasured = false;
    /**
     * One params object is reused by every growth step, so the same rules and margin are simply
     * set again each time.
     */
    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
    String kefuPhone;
    /**
     * Holds at most the latest loading dialog; closeLoadingDailog acts only on this reference.
     */
    private KBLoadingDialog kbLoadingDialog;
    protected View back;
    /**
     * When set, the app bar's back button calls this instead of finishing the activity.
     */
    private View.OnClickListener onCustomerBackListener;

    /**
     * Subclasses overriding onCreate must call super first, because all view binding happens
     * inside the setContentView call at the end.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        //打印日志
        LogUtils.configAllowLog = true;
        LogUtils.configTagPrefix = "kaibei:";
        setContentView(setLayoutRes());
    }

    /**
     * Every setup step hangs off this override, so each call runs the whole sequence again.
     * ButterKnife.bind must come before hasAppBar, since mAppBar is only filled by the binding.
     * setupComponent runs before setUpViews so that injected fields are ready when subclasses
     * build their views.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);

        ButterKnife.bind(this);
        mGlobalRes = this.getResources();
        component = App.get(this).component();
        setupComponent(component);
        BusProvider.getInstance().registers(this);
        // A layout with an app bar must also contain middle_text and back, because back is used
        // without a null check.
        if (hasAppBar()) {
            barContent = (TextView) mAppBar.findViewById(R.id.middle_text);

            rightImg = (ImageView) mAppBar.findViewById(R.id.rightImg);
            back = mAppBar.findViewById(R.id.back);
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onCustomerBackListener == null) {
                        finish();
                    } else {
                        onCustomerBackListener.onClick(view);
                    }
                }
            });

            // The initial title comes from setAppBarMiddleText, which is empty unless a subclass
            // overrides it; setAppBarTitle can change it later.
            barContent.setText(setAppBarMiddleText());
        }

        // A logged-out user is reported as the string "-1".
        CrashReport.setUserId(getUserId() + "");

        // Runs last, so subclasses see bound views, the injected component and a configured app
        // bar.
        setUpViews();
    }

    /**
     * Passing null restores the default back behaviour, which is finish().
     */
    protected void setCustomerBackListener(View.OnClickListener onCustomerBackListener) {
        this.onCustomerBackListener = onCustomerBackListener;
    }

    protected abstract int setLayoutRes();

    protected abstract void setUpViews();

    /**
     * Optional hook with an empty default. It receives the App's component before setUpViews runs.
     */
    protected void setupComponent(AppComponent component) {
    }

    /**
     * Stays null when the layout has no app bar, which makes setAppBarTitle do nothing.
     */
    private TextView barContent;

    protected void setAppBarTitle(String title) {
        if (barContent != null) {
            barContent.setText(title);
        }
    }

    /**
     * 设置中间标题栏内容
     */
    protected String setAppBarMiddleText() {
        return "";
    }


    /**
     * Pairs with the bus registration made in setContentView.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Resetting mContext here means that after returning from another screen, the static context
     * and DialogManager both point at this activity again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mContext = this;
        MobclickAgent.onResume(this);
        DialogManager.initDialog(this);

    }

    protected boolean hasAppBar() {
        return mAppBar != null;
    }

    /**
     * 判断用户是否登陆
     */
    protected boolean isLogin() {
        // Any non-null value stored under USER_INFO counts as logged in.
        return Hawk.get("USER_INFO") != null;
    }

    /**
     * 获取用户id
     */
    public int getUserId() {
        // The stored value must be a UserLoginModel.DataEntity for the cast to succeed; when no
        // user is logged in the result is -1.
        return isLogin() ? ((UserLoginModel.DataEntity) Hawk.get("USER_INFO")).getUserId() : -1;
    }

    /**
     * 显示代谢环动画
     */
    protected void animaHelpIcon() {
        // Does nothing when the layout has no ring. Each call adds another pre-draw listener and
        // replaces the click listener.
        if (metabolicRing != null) {
            metabolicRing.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            // The size is read here, after layout, rather than when animaHelpIcon
                            // is called, because an unmeasured view reports zero width and height.
                            if (!isHasMeasured) {
                                //获取原始宽和高
                                width = startWidth = metabolicRing.getWidth();
                                height = metabolicRing.getHeight();
                                isHasMeasured = true;
                                startValueAnim();
                            }
                            // Returning true lets the current draw go ahead.
                            return true;
                        }
                    });

            metabolicRing.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The number is read at tap time, so an EXPENSE_PRICE entry stored later is
                    // still used.
                    final String servicePhone = getServicePhone();
                    SweetAlertDialog sd = new SweetAlertDialog(mContext);
                    sd.setContentText(mGlobalRes.getString(R.string.tips_need_help_1));
                    sd.setCancelable(true);
                    sd.setCanceledOnTouchOutside(true);
                    sd.setTitleText(servicePhone);
                    sd.setConfirmText(mGlobalRes.getString(R.string.call));
                    sd.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            // ACTION_CALL dials immediately instead of opening the dialer, which
                            // needs the CALL_PHONE permission.
                            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + servicePhone));
                            startActivity(intent);
                        }
                    });
                    sd.show();
                }
            });

        }
    }

    /**
     * Fallback order: the stored expense's service phone passed through StringUtil.changeToPhone;
     * if that result is null or empty, or no expense is stored, the comm_phone_num string resource
     * is used.
     */
    protected String getServicePhone() {
        String s;
        ExpenseModel.DataEntity expense = (ExpenseModel.DataEntity) Hawk.get("EXPENSE_PRICE");
        if (expense != null) {
            s = StringUtil.changeToPhone(expense.getServicePhone());
            if (TextUtils.isEmpty(s)) {
                s = getString(R.string.comm_phone_num);
            }
        } else {
            s = mGlobalRes.getString(R.string.comm_phone_num);
        }
        return s;
    }


    /**
     * The runnable has two phases. For example, with startWidth 100 it grows while width < 320,
     * going 100, 120 … 320 in 11 steps posted with zero delay. After that it raises paint alpha by
     * 10 every 30 ms while alpha + 10 < 255, so starting from 0 it reaches 250 and stops. A ring
     * measured at width 0 goes straight to the fade.
     */
    private void startValueAnim() {
        handler = new Handler();
        r = new Runnable() {
            public void run() {
                if (width < startWidth * 3.2) {
                    width = width + 20;
                    layoutParams.width = width;
                    layoutParams.height = height;
                    handler.postDelayed(this, 0);
                    // With the ring anchored to the parent's right edge, vertically centred and
                    // with a 12 dp right margin, the extra width extends to the left.
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                    layoutParams.rightMargin = DisplayUtils.convertDpToPx(mContext, 12.0F);
                    metabolicRing.setLayoutParams(layoutParams);
                    metabolicRing.invalidate();
                } else {//透明度变化开始
                    if ((metabolicRing.getPaintAlpha() + 10) < 255) {
                        metabolicRing.setIsEndAnima(true);
                        metabolicRing.setPaintAlpha(metabolicRing.getPaintAlpha() + 10);
                        metabolicRing.invalidate();
                        handler.postDelayed(this, 30);
                    }
                }
            }
        };
        // The first post is delayed by getHelpIconTimeInterval in seconds; for example 5 gives
        // 5000 ms. With no expense stored, r is built but never posted, so the ring keeps its
        // measured size.
        if (Hawk.get("EXPENSE_PRICE") != null) {//尚未获取到费用信息则不启动动画
            ExpenseModel.DataEntity dataEntity = (ExpenseModel.DataEntity) Hawk.get("EXPENSE_PRICE");
            if (dataEntity != null) {
                handler.postDelayed(this.r, dataEntity.getHelpIconTimeInterval() * 1000);
            }
        }
    }


    protected void showLoadingDailog() {
        // Each call cancels any dialog still held before replacing it, so closeLoadingDailog
        // cancels the most recent one.
        closeLoadingDailog();
        kbLoadingDialog = new KBLoadingDialog(this);
        kbLoadingDialog.show();
    }

    /**
     * Same as the no-argument version, but the dialog is constructed with the given tips text.
     */
    protected void showLoadingDailog(String tips) {
        closeLoadingDailog();
        kbLoadingDialog = new KBLoadingDialog(this, tips);
        kbLoadingDialog.show();
    }


    /**
     * The reference is kept after cancel, so later calls cancel the same dialog again until a new
     * one replaces it.
     */
    protected void closeLoadingDailog() {

        if (kbLoadingDialog != null)
            kbLoadingDialog.cancel();

    }

    /**
     * The lookup result is cached in loadingView, and that cached view is what dismissLoaddingView
     * hides; dismissing before any show does nothing.
     */
    protected void showLoaddingView() {
        loadingView = (LinearLayout) findViewById(R.id.layout_loading);
        if (loadingView != null) {
            LogUtils.d("showLoadFailView");
            loadingView.setVisibility(View.VISIBLE);
        }
    }

    protected void dismissLoaddingView() {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }


    /**
     * resId is set as the image of the noData view, which is then shown; nothing happens if the
     * layout has no such id.
     */
    protected void showDataView(int resId) {
        ImageView noDataView = (ImageView) findViewById(R.id.noData);
        if (noDataView != null) {
            LogUtils.d("showLoadFailView");
            noDataView.setImageResource(resId);
            noDataView.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Returning true without calling super keeps that down event from reaching the view hierarchy,
     * so no child starts handling the gesture.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (CommonUtils.isFastDoubleClick()) {
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Reverses showDataView and likewise does nothing when noData is absent.
     */
    protected void dismissdataView() {
        ImageView noDataView = (ImageView) findViewById(R.id.noData);
        if (noDataView != null) {
            noDataView.setVisibility(View.GONE);
        }
    }

}
