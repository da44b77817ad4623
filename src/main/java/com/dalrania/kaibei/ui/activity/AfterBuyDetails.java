/*
 * Shows one refund request and the actions the buyer may take on it. getPresenter reads orderType
 * and refundId from the intent and builds the presenter. Presenter results arrive in
 * bindDataToView, which either renders a RefundNetBean through showMsg or, on a plain response
 * with status 200, treats it as a successful cancel and closes the screen. A RefreshAfterBuy event
 * on EventBus asks the presenter to reload. Button clicks open other screens or ask the presenter
 * to cancel the request.
 */
package com.dalrania.kaibei.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.base.BaseActivity;
import com.dalrania.kaibei.base.BasePresenter;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.bean.RefundDetailsBean;
import com.dalrania.kaibei.bean.RefundNetBean;
import com.dalrania.kaibei.eventbus.RefreshAfterBuy;
import com.dalrania.kaibei.ui.presenter.AfterBuyDetailsPersonter;
import com.dalrania.kaibei.ui.widget.TitleLayout;
import com.dalrania.kaibei.utils.ImageLoadUtils;
import com.dalrania.kaibei.utils.TimeUtils;
import com.dalrania.kaibei.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Typed on NetBean because both the details response and the cancel response reach bindDataToView
 * as NetBean.
 */
public class AfterBuyDetails extends BaseActivity<NetBean> {
    @Bind(R.id.ly_title)
    TitleLayout mLyTitle;
    @Bind(R.id.tv_refund_title)
    TextView mTvRefundTitle;
    @Bind(R.id.tv_time)
    TextView mTvTime;
    @Bind(R.id.tv_refund_msg)
    TextView mTvRefundMsg;
    @Bind(R.id.tv_history)
    TextView mTvHistory;
    @Bind(R.id.ly_history)
    LinearLayout mLyHistory;
    @Bind(R.id.tv_return_info)
    TextView mTvReturnInfo;
    @Bind(R.id.iv_pic)
    ImageView mIvPic;
    @Bind(R.id.tv_goods_name)
    TextView mTvGoodsName;
    @Bind(R.id.tv_return_order_num)
    TextView mTvReturnOrderNum;
    @Bind(R.id.tv_return_money)
    TextView mTvReturnMoney;
    @Bind(R.id.tv_get_goods_status)
    TextView mTvGetGoodsStatus;
    @Bind(R.id.ly_get_goods_status)
    LinearLayout mLyGetGoodsStatus;
    @Bind(R.id.tv_service_status)
    TextView mTvServiceStatus;
    @Bind(R.id.ly_service_status)
    LinearLayout mLyServiceStatus;
    @Bind(R.id.tv_return_type)
    TextView mTvReturnType;
    @Bind(R.id.tv_return_reason)
    TextView mTvReturnReason;
    @Bind(R.id.tv_return_explain)
    TextView mTvReturnExplain;
    @Bind(R.id.tv_cancle_apply)
    TextView mTvCancleApply;
    @Bind(R.id.tv_edit_apply)
    TextView mTvEditApply;
    @Bind(R.id.tv_apply_intervene)
    TextView mTvApplyIntervene;
    @Bind(R.id.tv_look_transport)
    TextView mTvLookTransport;
    @Bind(R.id.tv_return_goods)
    TextView mTvReturnGoods;
    @Bind(R.id.ly_bottom)
    LinearLayout mLyBottom;

    /**
     * Created in getPresenter. refreshData checks it for null because an event could arrive before
     * it exists.
     */
    private AfterBuyDetailsPersonter mPersonter;

    /**
     * A value of 1 selects the service-order handling: state comes from gsState and the
     * service-status row is shown. Any other value selects goods handling.
     */
    private int orderType;
    /**
     * Derived in bindDataToView and passed to cancleApply when the buyer cancels.
     */
    private int orderState;
    private String refundId;

    /**
     * 退款详情
     */
    private RefundDetailsBean mRefundDetailsBean;


    /**
     * Registers for EventBus events here; onDestroy unregisters. Only one of the two status rows
     * stays visible, chosen by orderType, which getPresenter sets from the intent.
     */
    @Override
    protected void initView() {
        super.initView();
        mLyTitle.setTitle("退款详情");
        EventBus.getDefault().register(this);
        if (orderType == 1) {
            mLyGetGoodsStatus.setVisibility(View.GONE);
        } else {
            mLyServiceStatus.setVisibility(View.GONE);
        }
    }


    /**
     * Unregistering is needed, or the bus keeps a reference to the destroyed activity and keeps
     * delivering refresh events to it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reload is triggered from elsewhere in the app. The new data comes back through
     * bindDataToView and redraws the screen.
     */
    @Subscribe
    public void refreshData(RefreshAfterBuy refreshAfterBuy) {
        if (mPersonter != null)
            mPersonter.initRefreshData();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_after_buy_details;
    }

    /**
     * orderType falls back to 1 when the extra is missing. refundId is null when its extra is
     * missing.
     */
    @Override
    public BasePresenter getPresenter() {
        orderType = getIntent().getIntExtra("orderType", 1);
        refundId = getIntent().getStringExtra("refundId");
        mPersonter = new AfterBuyDetailsPersonter(this, orderType, refundId);
        return mPersonter;
    }

    /**
     * RefundNetBean is tested first because the second test matches any non-null NetBean.
     */
    @Override
    public void bindDataToView(NetBean result) {
        if (result instanceof RefundNetBean) {
            mRefundDetailsBean = ((RefundNetBean) result).getData();
            if (orderType == 1) {
                // gsState arrives as text, so for example "2" becomes 2. Goods orders use the
                // numeric orderState field instead.
                orderState = Integer.parseInt(mRefundDetailsBean.getGsState());
            } else {
                orderState = mRefundDetailsBean.getOrderState();
            }
            showMsg();
        } else if (result instanceof NetBean && result.getStatus() == 200) {
            // A plain 200 response is the answer to cancleApply, so the screen closes after the
            // success toast.
            ToastUtils.showMsg("撤销成功!");
            finish();
        }
    }


    /**
     * <pre>
     *   Seller: 1;//卖家的状态
     * Interve: 1;//中介的状态
     * ReturnState: 1; //退货状态
     * RefundState: 1,//退款状态
     * </pre>
     */
    private void showMsg() {
        /**
         * 自动确认时间
         * */
        try {
            // Once the current time is past createTime, the remaining time is formatted from
            // autoConfirmationTime. Otherwise, and on any exception while reading the bean, a
            // fixed seven-day text is shown.
            if (System.currentTimeMillis() > mRefundDetailsBean.getCreateTime()) {
                mTvTime.setText("剩余：" + TimeUtils.secDayHourTime(mRefundDetailsBean.getAutoConfirmationTime()));
            } else mTvTime.setText("剩余：" + "7天");
        } catch (Exception e) {
            mTvTime.setText("剩余：" + "7天");
        }

        // Every button is hidden and the bar and message are reset before the branches run.
        // showMsg runs again on each refresh, so no state from an earlier render can stay behind.
        // Each branch then turns on only its own buttons.
        mTvCancleApply.setVisibility(View.GONE);
        mTvEditApply.setVisibility(View.GONE);
        mTvApplyIntervene.setVisibility(View.GONE);
        mTvLookTransport.setVisibility(View.GONE);
        mTvReturnGoods.setVisibility(View.GONE);
        mLyBottom.setVisibility(View.VISIBLE);
        mTvRefundMsg.setVisibility(View.VISIBLE);
        mTvRefundMsg.setText("");

        //Seller:小于商家同意的状态 , 只有自己的按钮
        if (1 == mRefundDetailsBean.getSellerState()) {
            // sellerState 1 means the seller has not acted yet. Only cancel and edit are offered.
            mTvRefundTitle.setText("请等待商家处理");
            mTvRefundMsg.setText("您已成功发起退款申请，请耐心等待商家处理。" +
                    " 如果商家拒绝，您可以修改退款申请后再次发起，商家会重新处理 ");
            mTvCancleApply.setVisibility(View.VISIBLE);
            mTvEditApply.setVisibility(View.VISIBLE);
        }
        //商家已经同意 state=2
        else if (2 == mRefundDetailsBean.getSellerState()) {
            /**
             * 等待买家退货 returnState=1
             */
            if (1 == mRefundDetailsBean.getReturnState()) {
                // Seller agreed and returnState is 1: the buyer can still cancel or start the
                // return shipment.
                mTvRefundTitle.setText("等待买家退货。");
                mTvRefundMsg.setText("商家已经同意您的退款申请，请尽快将商品寄回给商家。");
                //显示撤销和退货按钮
                mTvCancleApply.setVisibility(View.VISIBLE);
                mTvReturnGoods.setVisibility(View.VISIBLE);
            }
            /**
             * 买家已寄回商品。
             */
            else if (2 == mRefundDetailsBean.getReturnState()) {
                // Goods have been sent back. The message tests intervene 3 first, then refundType
                // 2; for example, intervene 1 with refundType 2 gives the message about refunding
                // after the seller receives the goods.
                mTvRefundTitle.setText("退货中，等待卖家收货。");
                if (3 == mRefundDetailsBean.getIngtervene()) {
                    mTvRefundMsg.setText("您的介入申请已通过，我们正在等待商家确认收货");
                } else if (mRefundDetailsBean.getRefundType() == 2) {
                    mTvRefundMsg.setText("商家已经同意您的退款申请，商家收到货后会处理您的退款。");
                } else {
                    mTvRefundMsg.setText("商家已经同意您的退款申请，平台正在处理您的退款。");
                }
                //显示撤销和查看物流按钮
                mTvCancleApply.setVisibility(View.VISIBLE);
                mTvLookTransport.setVisibility(View.VISIBLE);
                mTvReturnGoods.setVisibility(View.GONE);
            }
            //退款中 退款状态
            else if (3 == mRefundDetailsBean.getRefundState()) {
                // The refundState tests are reached only when returnState is not 1 or 2.
                // refundState 3 or 4 wins over the returnState 3 with refundState 2 case below,
                // and both hide the bottom bar.
                mTvRefundTitle.setText("退款中。");
                mTvRefundMsg.setText("商家已经同意您的退款申请，平台正在处理您的退款。");
                mLyBottom.setVisibility(View.GONE);
            }
            //退款成功
            else if (4 == mRefundDetailsBean.getRefundState()) {
                mTvRefundTitle.setText("退款成功");
                mLyBottom.setVisibility(View.GONE);
            }
            //卖家已收货，等待退款
            else if (3 == mRefundDetailsBean.getReturnState() && 2 == mRefundDetailsBean.getRefundState()) {
                // The seller has received the goods. The title and message depend on whether an
                // intervention (intervene 3) was approved.
                if (3 == mRefundDetailsBean.getIngtervene()) {
                    mTvRefundTitle.setText("介入申请已通过");
                    mTvRefundMsg.setText("商家已收货，平台正在处理您的退款");
                } else {
                    mTvRefundTitle.setText("商家同意退款，平台处理中。");
                    mTvRefundMsg.setText("商家已经同意您的退款申请，平台正在处理您的退款。");
                }
                //显示撤销和修改申请按钮
                mTvCancleApply.setVisibility(View.VISIBLE);
                mTvEditApply.setVisibility(View.VISIBLE);
            }
            //其他情况：卖家同意退款
            else {
                // Any other combination under sellerState 2 falls back to the platform-processing
                // text, with cancel and edit shown.
                mTvRefundTitle.setText("商家同意退款，平台处理中。");
                mTvRefundMsg.setText("商家已经同意您的退款申请，平台正在处理您的退款。");
                //显示撤销和修改申请按钮
                mTvCancleApply.setVisibility(View.VISIBLE);
                mTvEditApply.setVisibility(View.VISIBLE);
            }
        }
        //卖家 拒绝了
        else if (3 == mRefundDetailsBean.getSellerState()) {
            //仲裁中
            if (2 == mRefundDetailsBean.getIngtervene()) {
                // Seller refused and intervene is 2: the request is under review, the message line
                // is hidden and only cancel is shown.
                mTvRefundTitle.setText("平台正在核实您的介入申请。");
                mTvRefundMsg.setVisibility(View.GONE);
                mTvCancleApply.setVisibility(View.VISIBLE);
            }
            //仲裁已经通过 state=3
            else if (3 == mRefundDetailsBean.getIngtervene()) {
                //仲裁通过，买家已经退货了，等待商家收货 returnstate=2
                if (2 == mRefundDetailsBean.getReturnState()) {
                    // With intervene 3, returnState 2 and 3 are tested before refundType.
                    // refundType 1 leads to the refund-processing text; any other type asks the
                    // buyer to send the goods back and shows the return button.
                    mTvRefundMsg.setText("您的介入申请已通过，我们正在等待商家确认收货");
                    mTvLookTransport.setVisibility(View.VISIBLE);
                }
                //商家已经确认收货了
                else if (3 == mRefundDetailsBean.getReturnState()) {
                    mTvRefundMsg.setText("商家已确认收货，平台正在处理你的退款");
                }
                //仲裁通过，按退款类型提示
                else if (mRefundDetailsBean.getRefundType() == 1) {
                    mTvRefundMsg.setText("您的介入申请已通过，平台正在处理你的退款");
                } else {
                    mTvRefundMsg.setText("您的介入申请已通过，请尽快将商品寄回给商家");
                    mTvReturnGoods.setVisibility(View.VISIBLE);
                }

                // The title and the cancel button are set after the inner branches, so every
                // intervene-3 case gets them.
                mTvRefundTitle.setText("申请介入已通过。");
                mTvCancleApply.setVisibility(View.VISIBLE);
            }
            //介入申请已拒绝
            else if (4 == mRefundDetailsBean.getIngtervene()) {
                // Intervention refused: no action is left, so the whole bottom bar is hidden.
                mTvRefundTitle.setText("介入申请已拒绝。");
                mTvRefundMsg.setText("抱歉，您的介入申请未通过，无法给您安排退款。");
                mLyBottom.setVisibility(View.GONE);
            } else {
                // Any other intervene value under a refusal offers cancel and apply-intervene. It
                // also overwrites the countdown set at the top of showMsg.
                mTvRefundTitle.setText("商家已拒绝了您的退款申请。");
                mTvCancleApply.setVisibility(View.VISIBLE);
                mTvApplyIntervene.setVisibility(View.VISIBLE);
                mTvTime.setText("你可以申请介入");
                mTvRefundMsg.setVisibility(View.GONE);
            }
        }

        // These fields are filled whatever the state. A sellerState outside 1 to 3 keeps the reset
        // defaults: the bar is visible, no buttons show, and the title is left as it was.
        mTvGoodsName.setText(mRefundDetailsBean.getGsName());
        mTvReturnOrderNum.setText(mRefundDetailsBean.getRefundId());
        // The amount is joined to the currency sign, so 12.5 shows as "￥12.5".
        mTvReturnMoney.setText("￥" + mRefundDetailsBean.getRefundAmout());

        //服务状态

        if (orderType == 1) {
            // gsState "1" counts as not yet served; any other value, null included, counts as
            // served.
            if ("1".equals(mRefundDetailsBean.getGsState())) {
                mTvServiceStatus.setText("未服务");
            } else {
                mTvServiceStatus.setText("已服务");
            }
        } else {
            String[] orderstate = getResources().getStringArray(R.array.refund_order_status);
            try {
                // orderState is 1-based, so 2 selects element [1]. An out-of-range value throws,
                // the exception is swallowed, and the row keeps its previous text.
                mTvGetGoodsStatus.setText(orderstate[mRefundDetailsBean.getOrderState() - 1]);
            } catch (Exception e) {

            }
        }
        // One exception skips the rest of this block. For example, refundType 0 gives index -1 and
        // leaves the type text unset, while the reason and explanation, set earlier in the block,
        // stay filled.
        try {
            mTvReturnReason.setText(mRefundDetailsBean.getReasonInfo());
            // A null or empty buyer message is shown as an empty string.
            mTvReturnExplain.setText(TextUtils.isEmpty(mRefundDetailsBean.getBuyerMessage()) ? "" : mRefundDetailsBean.getBuyerMessage());
            String[] refund = getResources().getStringArray(R.array.refund);
            mTvReturnType.setText(refund[mRefundDetailsBean.getRefundType() - 1]);
        } catch (Exception e) {

        }
        // gsImage is preferred; both paths fall back to the default placeholder picture.
        if (!TextUtils.isEmpty(mRefundDetailsBean.getGsImage())) {
            ImageLoadUtils.loadImageCenterCrop(this, mIvPic, mRefundDetailsBean.getGsImage(), R.mipmap.user_defult_pic);
        } else {
            // Without a goods image, the first comma-separated entry of picInfo is used, e.g.
            // "a.jpg,b.jpg" gives "a.jpg".
            String picInfo = mRefundDetailsBean.getPicInfo();
            // A null or empty picInfo gives an empty array, so the loader receives "" and shows
            // the placeholder.
            String[] pics = TextUtils.isEmpty(picInfo) ? new String[0] : picInfo.split(",");
            ImageLoadUtils.loadImageCenterCrop(this, mIvPic, pics.length > 0 ? pics[0] : "",
                    R.mipmap.user_defult_pic);
        }

    }


    /**
     * The generated binder sends all six views here; the view id picks the action. The Bundle is
     * built fresh for each click.
     */
    @OnClick({R.id.ly_history, R.id.tv_return_goods, R.id.tv_cancle_apply, R.id.tv_edit_apply, R.id.tv_apply_intervene, R.id.tv_look_transport})
    public void onViewClicked(View view) {
        Bundle b = new Bundle();
        switch (view.getId()) {
            case R.id.ly_history:
                // History uses refundId and orderType from the intent, not from the loaded bean.
                b.putInt("orderType", orderType);
                b.putString("refundId", refundId);
                jumpActivity(b, ConsultHistoryActivity.class);
                break;
            case R.id.tv_return_goods:
                b.putString("refundId", mRefundDetailsBean.getRefundId());
                jumpActivity(b, ReturnGoodsActivity.class);
                break;
            case R.id.tv_cancle_apply://撤销申请
                // The cancel result comes back through bindDataToView as a plain NetBean with
                // status 200.
                mPersonter.cancleApply(orderState);
                break;
            case R.id.tv_edit_apply:
                // apply_type 2 opens the refund form for editing. status passes the current title
                // text, trimmed.
                b.putInt("apply_type", 2);
                b.putInt("goods_type", orderType);
                b.putDouble("goods_price", mRefundDetailsBean.getRefundAmout());
                b.putString("order_num", mRefundDetailsBean.getOrderId());
                b.putString("status", mTvRefundTitle.getText().toString().trim());
                b.putString("shopid", mRefundDetailsBean.getStoreId());
                jumpActivity(b, ApplyRefundActivity.class);
                break;
            case R.id.tv_apply_intervene:
                // Here goods_type is sent as text and order_num holds the refundId, unlike the
                // edit case, which sends an int and the orderId.
                b.putString("goods_type", "" + orderType);
                b.putString("order_num", mRefundDetailsBean.getRefundId());
                b.putString("store_id", mRefundDetailsBean.getStoreId());
                jumpActivity(b, ApplyInterveneActivity.class);
                break;
            case R.id.tv_look_transport:
                // The express code and name identify the carrier; order_num carries the invoice
                // number for tracking.
                b.putString("e_code", mRefundDetailsBean.getExpressCode());
                b.putString("e_name", mRefundDetailsBean.getExpressName());
                b.putString("order_num", mRefundDetailsBean.getInvoiceNo());
                b.putString("order_status", mTvRefundTitle.getText().toString().trim());
                jumpActivity(b, LookTransportActivity.class);
                break;
        }
    }
}
