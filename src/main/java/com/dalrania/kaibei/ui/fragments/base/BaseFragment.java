/*
 * Base fragment that gives subclasses a shared lifecycle scaffold. onCreate caches the host
 * activity, resources and fragment manager, passes the app component to setupComponent and creates
 * the subscription stack. onCreateView inflates the layout from setLayoutRes, binds views,
 * registers with the bus and then runs setUpViews and setUpAnimation; afterSetUpViews follows in
 * onActivityCreated. onDestroyView undoes the bus registration and onDestroy unsubscribes whatever
 * was pushed. It also reads cached login and expense data from Hawk, and shows or hides a loading
 * dialog, loading views and a no-data image in the root view.
 */
package com.dalrania.kaibei.ui.fragments.base;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.apkfuns.logutils.LogUtils;
import com.dalrania.kaibei.App;
import com.dalrania.kaibei.R;
import com.dalrania.kaibei.component.AppComponent;
import com.dalrania.kaibei.model.Resp.services.ExpenseModel;
import com.dalrania.kaibei.model.Resp.user.UserLoginModel;
import com.dalrania.kaibei.ui.widget.KBLoadingDialog;
import com.dalrania.kaibei.utils.BusProvider;
import com.dalrania.kaibei.utils.StringUtil;
import com.orhanobut.hawk.Hawk;

import java.util.Stack;

import rx.Subscription;

public abstract class BaseFragment extends Fragment {

    protected Context mContext;
    /**
     * Set at construction from the application singleton, then replaced in onCreate by the
     * component looked up through the host context; that second one is what setupComponent
     * receives.
     */
    protected AppComponent component = App.getInstance().component();
    /**
     * Created in onCreate; subclasses push their Rx subscriptions here so that onDestroy can
     * unsubscribe them.
     */
    protected Stack<Subscription> subscriptionList;
    RelativeLayout mAppBar;
    protected View mRootView;
    protected LinearLayout loadingView;
    protected Resources mRes;

    private AppCompatActivity mActivity;
    private FragmentManager mFragmentManager;

    public AppComponent getAppComponent(){
        return component;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
        // The host must be an AppCompatActivity; any other host makes this cast throw
        // ClassCastException.
        mActivity = (AppCompatActivity) getActivity();
        mRes = mActivity.getResources();
        component = App.get(mContext).component();
        setupComponent(component);
        subscriptionList = new Stack<>();
        mFragmentManager = getActivity().getSupportFragmentManager();
    }

    /**
     * Hook called once from onCreate, before the subscription stack is created; subclasses
     * override it to use the component.
     */
    protected void setupComponent(AppComponent component){};

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = View.inflate(mContext, setLayoutRes(), null);
        // Binding happens before setUpViews so subclasses can use bound views there; the bus
        // registration is undone in onDestroyView, so it lasts only as long as the view.
        ButterKnife.bind(this, mRootView);
        BusProvider.getInstance().registers(this);

        // Null when the layout has no view with the appbar id.
        mAppBar = (RelativeLayout) mRootView.findViewById(R.id.appbar);
        setUpViews();
        setUpAnimation();

        return mRootView;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView has already called setUpViews and setUpAnimation.
        afterSetUpViews();
    }

    protected void setUpAnimation(){


    };


    /**
     * Formats the service phone of the expense entry cached under EXPENSE_PRICE; an empty result,
     * or no cached entry, falls back to the comm_phone_num string resource.
     */
    protected  String getServicePhone() {
        String phone;
        ExpenseModel.DataEntity expenseEntry = Hawk.get("EXPENSE_PRICE");
        if (expenseEntry != null) {
            phone = StringUtil.changeToPhone(expenseEntry.getServicePhone());
            if (TextUtils.isEmpty(phone)) {
                phone = getString(R.string.comm_phone_num);
            }
        } else {
            phone = mRes.getString(R.string.comm_phone_num);
        }
        return phone;
    }

    protected void afterSetUpViews() {};


    protected abstract void setUpViews();

    protected abstract int setLayoutRes();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BusProvider.getInstance().unregisters(this);
    }

    /**
     * Login state means only that a USER_INFO entry is cached in Hawk.
     */
    protected boolean isLogin() {
        return Hawk.get("USER_INFO") != null;
    }

    /**
     * Returns -1 when no user is cached, otherwise the cached user's id.
     */
    protected int getUserId() {
        if (isLogin()) {
            UserLoginModel.DataEntity userInfo = Hawk.get("USER_INFO");
            return userInfo.getUserId();
        }
        return -1;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribes each subscription pushed since onCreate that is still active; ones already
        // unsubscribed are skipped.
        if (subscriptionList != null) {
            for (Subscription subscription : subscriptionList) {
                if (!subscription.isUnsubscribed()) {
                    subscription.unsubscribe();
                }
            }
        }
    }

    private KBLoadingDialog kbLoadingDialog;

    /**
     * Each call cancels any dialog still held before creating a new one and replacing the
     * reference, so closeLoadingDailog cancels the most recent one.
     */
    protected void showLoadingDailog() {
        closeLoadingDailog();
        kbLoadingDialog = new KBLoadingDialog(mContext);
        kbLoadingDialog.show();
    }

    protected void showLoadingDailog(String tips) {
        closeLoadingDailog();
        kbLoadingDialog = new KBLoadingDialog(mContext, tips);
        kbLoadingDialog.show();
    }

    /**
     * Cancels but keeps the reference, so a repeat call cancels the same dialog again; does
     * nothing before the first show.
     */
    protected void closeLoadingDailog() {
        if (kbLoadingDialog != null) {
            kbLoadingDialog.cancel();
        }
    }
    /**
     * The loading container is looked up on each call and cached in loadingView, which is what
     * dismissLoadingView hides. These view helpers read mRootView, so call them only after
     * onCreateView.
     */
    protected void showLoadingView() {
        loadingView = (LinearLayout) mRootView.findViewById(R.id.layout_loading);
        if (loadingView != null) {
            LogUtils.d("showLoadFailView");
            loadingView.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Does nothing when the layout has no noData image; otherwise shows it with the given
     * drawable.
     */
    protected void showNoDataView(int resId) {
        ImageView noData = (ImageView) mRootView.findViewById(R.id.noData);
        if (noData != null){
            LogUtils.d("showLoadFailView");
            noData.setImageResource(resId);
            noData.setVisibility(View.VISIBLE);
        }
    }

    protected void closeNoDataView(){
        ImageView noData = (ImageView) mRootView.findViewById(R.id.noData);
        if (noData != null){
            noData.setVisibility(View.GONE);
        }
    }
    protected void showLoadingView(String tips) {
        loadingView = (LinearLayout) mRootView.findViewById(R.id.layout_loading);
        TextView loadingTips = (TextView) mRootView.findViewById(R.id.loading_tv);
        // The tip text is set even when the loading container is missing.
        if (loadingTips != null) {
            loadingTips.setText(tips);
        }
        if (loadingView != null) {
            LogUtils.d("showLoadFailView");
            loadingView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides only a container found by an earlier showLoadingView call; before that call it does
     * nothing.
     */
    protected void dismissLoadingView() {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }

}
