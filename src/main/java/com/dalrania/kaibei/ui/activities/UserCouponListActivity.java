/*
 * Coupon list screen with two modes, chosen by the request that startActivity stores. With no
 * request it shows four coupon fragments in a paged, tabbed view and lets the user redeem a code.
 * With a request it hides the tabs and the redeem row, loads the coupons usable for that order
 * into a list, and posts the chosen coupon on the bus before closing. Redeeming calls the user
 * interactor and shows a confirm dialog. After confirmation the coupon list is reloaded with this
 * activity as listener, and its onFinished jumps to the first tab and announces the change.
 */
package com.dalrania.kaibei.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.config.ConstantsValue;
import com.dalrania.kaibei.listener.OnFinishedListener;
import com.dalrania.kaibei.model.Req.GetOrderMappingModel;
import com.dalrania.kaibei.model.Resp.AbleCouponListModel;
import com.dalrania.kaibei.model.Resp.BaseBean;
import com.dalrania.kaibei.model.Resp.user.UserCouponListModel;
import com.dalrania.kaibei.model.event.AfterConvertCouponSuccess;
import com.dalrania.kaibei.model.event.OrderConfirmSelectedCoupon;
import com.dalrania.kaibei.ui.activities.base.BaseActivity;
import com.dalrania.kaibei.ui.adapters.CouponAdapter;
import com.dalrania.kaibei.ui.bindable.CouponListLayout;
import com.dalrania.kaibei.ui.fragments.ExpiredCouponFragment;
import com.dalrania.kaibei.ui.fragments.NonUseCouponFragment;
import com.dalrania.kaibei.ui.fragments.PresenterCouponFragment;
import com.dalrania.kaibei.ui.fragments.UsedCouponFragment;
import com.dalrania.kaibei.ui.fragments.base.BaseFragment;
import com.dalrania.kaibei.ui.widget.ClearEditText;
import com.dalrania.kaibei.ui.widget.PagerSlidingTabStrip;
import com.dalrania.kaibei.ui.widget.PagingViewPager;
import com.dalrania.kaibei.utils.BusProvider;
import com.dalrania.kaibei.utils.debug.TS;
import com.dalrania.kaibei.ui.bindable.ActionIds;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import io.nlopez.smartadapters.SmartAdapter;
import io.nlopez.smartadapters.utils.ViewEventListener;

import java.util.ArrayList;

/**
 * 优惠券列表
 */
public class UserCouponListActivity extends BaseActivity implements OnFinishedListener<UserCouponListModel> {
    /**
     * Kept in a static field because the launch intent carries no extras. The value stays after
     * the activity closes, so every later launch must pass it again, with null for the plain list.
     */
    private static GetOrderMappingModel mGetOrderMappingCouponReq;

    /**
     * Must run before the activity's setUpViews reads the request; passing null selects the tabbed
     * mode.
     */
    public static void startActivity(Context mContext, GetOrderMappingModel getOrderMappingCouponReq) {
        mGetOrderMappingCouponReq = getOrderMappingCouponReq;
        mContext.startActivity(new Intent(mContext, UserCouponListActivity.class));
    }

    @Bind(R.id.container)
    LinearLayout container;
    @Bind(R.id.viewPager)
    PagingViewPager viewPager;
    @Bind(R.id.mTitleTab)
    PagerSlidingTabStrip mTitleTab;
    @Bind(R.id.bar_right)
    TextView mCouponRule;
    @Bind(R.id.canConvert)
    RelativeLayout convertLayout;

    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @Bind(R.id.convertCoupon)
    ClearEditText mConvertCoupon;
    @Bind(R.id.convert)
    TextView mConvert;

    @Override
    protected void setUpViews() {
        mCouponRule.setTextSize(16);
        mCouponRule.setText("使用规则");
        // Null request means browsing mode. The fragment order here is the page order, so page 0
        // is NonUseCouponFragment, the page onFinished returns to.
        if (mGetOrderMappingCouponReq == null) {
            list = new ArrayList<>();
            list.add(new NonUseCouponFragment());
            list.add(new UsedCouponFragment());
            list.add(new ExpiredCouponFragment());
            list.add(new PresenterCouponFragment());
            viewPager.setAdapter(new CouponAdapter(mContext, getSupportFragmentManager(), list));
            mTitleTab.setViewPager(viewPager);
        } else {
            // Selection mode: only the recycler view stays visible. The request's user, service
            // ids, type and amount go to getCoupon to fetch the coupons that fit this order.
            canSelect = true;
            mRecyclerView.setVisibility(View.VISIBLE);
            convertLayout.setVisibility(View.GONE);
            container.setVisibility(View.GONE);
            int userId = mGetOrderMappingCouponReq.getUserId();
            String serviceIds = mGetOrderMappingCouponReq.getServiceIds();
            String type = mGetOrderMappingCouponReq.getTypeCfg();
            String price = mGetOrderMappingCouponReq.getOverAmout();
            component.getOrderInteactor().getCoupon(type, serviceIds, userId, price, new OnFinishedListener<AbleCouponListModel>() {
                @Override public void onFinished(AbleCouponListModel items) {

                    // Each returned coupon is flagged as selectable and selected before the
                    // adapter binds it to a row.
                    for (UserCouponListModel.DataEntity item : items.getData()) {
                        item.setCanSelect(true);
                        item.setisItemSelect(true);
                    }
                    // SmartAdapter builds the recycler adapter, mapping each DataEntity to a
                    // CouponListLayout view and sending that view's events to the listener below.
                    SmartAdapter.items(items.getData())
                            .map(UserCouponListModel.DataEntity.class, CouponListLayout.class)
                            .listener(new ViewEventListener() {
                                @Override
                                public void onViewEvent(int event, Object newObj, int position, View v) {
                                    // Only the select-coupon event is acted on: the picked coupon
                                    // goes out on the bus as OrderConfirmSelectedCoupon and the
                                    // screen closes. Any other event is ignored.
                                    if (event == ActionIds.ORDER_COMFIRM_SELECT_COUPON) {
                                        UserCouponListModel.DataEntity selectcCoupon = (UserCouponListModel.DataEntity) newObj;
                                        BusProvider.getInstance().post(new OrderConfirmSelectedCoupon(selectcCoupon));
                                        finish();
                                    }
                                }
                            })
                            .into(mRecyclerView);
                }
            });

        }
    }


    @Override
    protected int setLayoutRes() {
        return R.layout.activity_coupon_list;
    }

    @Override
    protected String setAppBarMiddleText() {
        return mGlobalRes.getString(R.string.appbar_coupon_list);
    }

    /**
     * Fragments backing the pager pages, created only in browsing mode.
     */
    ArrayList<BaseFragment> list;
    boolean canSelect = false;
    /**
     * Type value passed with the user id when the coupon list is reloaded after a redeem.
     */
    int typeCfg = 1;

    @OnClick({R.id.convert, R.id.convertCoupon, R.id.bar_right})
    public void doClick(View view) {
        // A click on the code field itself matches no case and does nothing.
        switch (view.getId()) {
            case R.id.convert:
                // The code is trimmed, so input of only spaces counts as empty and shows a toast
                // instead of sending a request.
                final String convertCode = mConvertCoupon.getText().toString().trim();
                if (TextUtils.isEmpty(convertCode)) {
                    TS.Ls(mGlobalRes.getString(R.string.check_empty_coupon));
                    break;
                }
                component.getUserInfoInteractor().getConvertCoupon(convertCode, getUserId(), new OnFinishedListener<BaseBean>() {
                    @Override public void onFinished(BaseBean items) {
                        View contentView = View.inflate(mContext, R.layout.dialog_common_one_btn, null);
                        TextView tips = (TextView) contentView.findViewById(R.id.content);
                        tips.setText(mGlobalRes.getString(R.string.tips_covert_success));
                        ViewHolder holder = new ViewHolder(contentView);
                        // The dialog is centered, full width and not cancelable, so it closes only
                        // through its confirm button.
                        final DialogPlus dialog = DialogPlus.newDialog(mContext)
                                .setContentHolder(holder)
                                .setCancelable(false)
                                .setGravity(Gravity.CENTER).setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT).setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                                .create();
                        dialog.show();
                        contentView.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                            @Override public void onClick(View v) {
                                dialog.dismiss();
                                // Reloads after the dialog closes; the result arrives in this
                                // activity's onFinished.
                                UserCouponListActivity.this.component.getUserInfoInteractor().getUserCouponList(getUserId(), typeCfg, UserCouponListActivity.this);
                            }
                        });
                    }
                });
                break;

            case R.id.bar_right:
                // The rules button opens the coupon rule page in a web activity.
                CouponRuleWebActivity.startActivity(mContext, ConstantsValue.couponRule_url);
                break;
        }
    }

    /**
     * Reached after the reload that follows a redeem. The returned list is not used here: the
     * pager goes back to the first page and AfterConvertCouponSuccess is posted for bus
     * subscribers.
     */
    @Override public void onFinished(UserCouponListModel items) {
        viewPager.setCurrentItem(0);
        BusProvider.getInstance().post(new AfterConvertCouponSuccess());
    }
}
