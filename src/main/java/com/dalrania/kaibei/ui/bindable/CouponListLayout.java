/*
 * Renders one coupon as a list row and reports taps back to the adapter through notifyItemAction.
 * After inflation, onViewInflated binds the child views. Each bind call then resets the sliding
 * top layer and sets the type label and colours and the deal text. It also sets the gift button
 * from the coupon's parent id compared with the stored user, applies the expired and used
 * overrides, and fills in the dates, name and amount before installing fresh click listeners over
 * the entity. Rows are reused, so isExpand and the layer's translation are per-row state that bind
 * resets before each item.
 */
package com.dalrania.kaibei.ui.bindable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.model.Resp.user.UserCouponListModel;
import com.dalrania.kaibei.model.Resp.user.UserLoginModel;
import com.dalrania.kaibei.model.mapper.CouponTypeMapper;
import com.orhanobut.hawk.Hawk;

import io.nlopez.smartadapters.views.BindableFrameLayout;

public class CouponListLayout extends BindableFrameLayout<UserCouponListModel.DataEntity> {

    @Bind(R.id.couponType)
    TextView mCouponType;
    @Bind(R.id.layer_float)
    LinearLayout mLayerFloat;
    @Bind(R.id.presenter)
    TextView mPresenter;
    @Bind(R.id.couponValue)
    TextView mCouponValue;
    @Bind(R.id.couponName)
    TextView mCoupnName;
    @Bind(R.id.couponCfg)
    TextView mCouponCfg;
    @Bind(R.id.couponTime)
    TextView mCouponTime;
    @Bind(R.id.useRange)
    TextView mUseRange;
    /**
     * True while the top layer is slid left to uncover the gift button; flipped only by
     * execAnimation and forced back to false at the start of bind.
     */
    private boolean isExpand = false;
    /**
     * Presenter width measured at the most recent animation, used as the slide distance.
     */
    private int width;

    public CouponListLayout(Context context) {
        super(context);
    }

    public CouponListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CouponListLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_user_coupon;
    }

    @Override
    public void bind(final UserCouponListModel.DataEntity entity) {
        // The cast truncates toward zero, so an amount of 9.9 shows as 9 in both the deal text and
        // the price label.
        int mAmount = (int) entity.getAmount();

        // A reused row can still be disabled from a used coupon, slid open, or mid-animation from
        // its previous item. Cancelling the animation before setting translation to 0 keeps a
        // pending slide from moving the layer after the reset.
        mLayerFloat.setEnabled(true);
        isExpand = false;
        mLayerFloat.animate().cancel();
        mLayerFloat.setTranslationX(0);

        // Any type other than the store constant falls into the orange door-service branch.
        if (entity.getTypeCfg() == CouponTypeMapper.COUPON_TYPE_UP_STORE) {
            mCouponType.setText("到店券");
            mLayerFloat.setBackgroundColor(getResources().getColor(R.color.kb_blue));
            mPresenter.setBackgroundColor(getResources().getColor(R.color.kb_blue));
        } else {
            mCouponType.setText("上门券");
            mLayerFloat.setBackgroundColor(getResources().getColor(R.color.kb_orange));
            mPresenter.setBackgroundColor(getResources().getColor(R.color.kb_orange));
        }

        // Values other than 0 or 1 leave mCouponCfg's text and visibility as they were. Example:
        // over amount 100.0 and amount 20 give "满 100减20".
        if (entity.getCouponCfg() == 0) {
            mCouponCfg.setVisibility(View.VISIBLE);
            mCouponCfg.setText("满 " + (int) entity.getOverAmount() + "减" + mAmount);
        } else if (entity.getCouponCfg() == 1) {
            mCouponCfg.setVisibility(View.VISIBLE);
            mCouponCfg.setText("立 减 " + mAmount);
        }

        // The USER_INFO entry must already be stored in Hawk when rows are bound, because
        // getUserId is called on it directly.
        final UserLoginModel.DataEntity userInfo = Hawk.get("USER_INFO");
        int userId = userInfo.getUserId();

        // The own-gift check runs first, so a coupon whose parent id equals the user id is
        // labelled as given away even though that id is non-zero. A parent id of 0 marks a coupon
        // the user can still present.
        if (entity.getParentId() == userId) {
            //自己已转赠出去的优惠券
            mPresenter.setText("已赠");
            mPresenter.setEnabled(false);
            mPresenter.setBackgroundColor(getContext().getResources().getColor(R.color.text_gray));
        } else if (entity.getParentId() == 0) {
            //自己可操作的优惠券
            mPresenter.setText("赠送");
            mPresenter.setEnabled(true);
            if (entity.getTypeCfg() == CouponTypeMapper.COUPON_TYPE_UP_STORE) {
                mCouponType.setText("到店券");
                mLayerFloat.setBackgroundColor(getResources().getColor(R.color.kb_blue));
                mPresenter.setBackgroundColor(getResources().getColor(R.color.kb_blue));
            } else {
                mCouponType.setText("上门券");
                mLayerFloat.setBackgroundColor(getResources().getColor(R.color.kb_orange));
                mPresenter.setBackgroundColor(getResources().getColor(R.color.kb_orange));
            }

        } else if (entity.getParentId() != 0) {
            //别人转赠给自己的优惠券
            mPresenter.setText("获赠");
            mPresenter.setEnabled(false);
            mPresenter.setBackgroundColor(getContext().getResources().getColor(R.color.text_gray));
        }


        if (entity.getDescription() == null) {
            mUseRange.setText("");
        } else {
            mUseRange.setText(entity.getDescription().toString());
        }

        //优惠券已经过期
        if (entity.getExpireCfg() == 1) {
            // The expiry and used checks run after the gift branch, so they override its label and
            // colour. When both apply, the used label wins because it is set last.
            mPresenter.setEnabled(false);
            mPresenter.setText("过期");
            mPresenter.setBackgroundColor(getContext().getResources().getColor(R.color.text_gray));
        }

        //优惠券已经被使用
        if (entity.getStatusCfg() == 2) {
            // A disabled layer does not deliver clicks to its listener, so a used coupon neither
            // slides nor reports a selection.
            mLayerFloat.setEnabled(false);
            mPresenter.setText("已用");
            mPresenter.setBackgroundColor(getContext().getResources().getColor(R.color.text_gray));
        }

        // Shows the first ten characters of each timestamp, which for a yyyy-MM-dd HH:mm:ss value
        // is the date part. A string shorter than ten characters throws
        // StringIndexOutOfBoundsException.
        mCouponTime.setText(entity.getStartTime().substring(0, 10) + "至" + entity.getEndDate().substring(0, 10));

        // A coupon with no service name is shown as a general coupon.
        if (entity.getServiceName() == null) {
            mCoupnName.setText("通用券");
        } else {
            mCoupnName.setText(entity.getServiceName());
        }

        mCouponValue.setText("￥" + mAmount);

        // Setting a new listener on every bind replaces the previous one, so the closure always
        // refers to the entity currently shown in this row.
        mLayerFloat.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The slide runs only while the item is not selected, and then only for a received
                // coupon or one of the two known types. Each qualifying tap toggles the layer open
                // or closed.
                if ((entity.getParentId() != 0 || entity.getTypeCfg() == CouponTypeMapper.COUPON_TYPE_UP_STORE || entity.getTypeCfg() == CouponTypeMapper.COUPON_TYPE_UP_HOME) && !entity.isItemSelect()) {
                    execAnimation();
                }


                // Independently of the slide, a selectable coupon also reports the tap as a coupon
                // selection.
                if (entity.isCanSelect())
                    notifyItemAction(ActionIds.ORDER_COMFIRM_SELECT_COUPON);
            }
        });

        // Only coupons with parent id 0 report the present action, passing the entity and the
        // tapped button. Given-away and received coupons ignore the tap even while the button is
        // enabled.
        mPresenter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //区分赠送和已赠
                if (entity.getParentId() == 0)
                    notifyItemAction(ActionIds.COUPON_PRESENTER, entity, v);
            }
        });
    }

    /**
     * Toggles the layer between 0 and minus the presenter's current width over 300 ms. For
     * example, a 120 px button slides the layer to -120, uncovering exactly the button. Opening
     * also re-enables the presenter.
     */
    private void execAnimation() {

        width = mPresenter.getWidth();

        if (!isExpand) {

            mPresenter.setEnabled(true);

            mLayerFloat.animate().translationX(-width).setDuration(300).start();
            isExpand = true;

        } else {

            mLayerFloat.animate().translationX(0).setDuration(300).start();

            isExpand = false;
        }
    }

    @Override
    public void onViewInflated() {
        super.onViewInflated();
        // Every annotated field stays null until this runs, so bind must not be reached before
        // inflation completes.
        ButterKnife.bind(this);
    }

}
