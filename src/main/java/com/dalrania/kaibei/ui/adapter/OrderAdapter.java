/*
 * Shows a list of orders grouped by store, with one row per OrderPageData and a nested list of
 * that order's goods in each row. onBindViewHolder fills in the store name and hands the row's
 * OrderModelBean list to a new OrderChildAdapter. It sums goods count, paid amount and freight
 * across those beans. It then picks the state label and the visible action buttons from the first
 * bean's refund state, return state or plain status. The label is written back into the data item,
 * and button taps go to the shared VhOnItemClickListener with the row's adapter position.
 */
package com.dalrania.kaibei.ui.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.allinterface.VhOnItemClickListener;
import com.dalrania.kaibei.bean.OrderModelBean;
import com.dalrania.kaibei.bean.OrderPageData;
import com.dalrania.kaibei.utils.DoubleUtils;

import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Held by reference rather than copied, so the caller's later changes to this list show on the
     * next bind; null counts as zero items.
     */
    private List<OrderPageData> mDataList;
    private VhOnItemClickListener mVhOnItemClickListener;
    private String[] statusList;

    /**
     * The context must be non-null because its resources are read right away; the listener may be
     * null, in which case taps do nothing.
     */
    public OrderAdapter(Context context, List<OrderPageData> pageData, VhOnItemClickListener vhOnItemClickListener) {
        mContext = context;
        this.mDataList = pageData;
        this.mVhOnItemClickListener = vhOnItemClickListener;
        statusList = mContext.getResources().getStringArray(R.array.order_list_status);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Every row uses the same layout; viewType is not consulted.
        final View view = View.inflate(parent.getContext(), R.layout.item_order_list, null);
        return new OrderListVh(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final OrderListVh childVh = (OrderListVh) holder;
        childVh.mTvStoreTitle.setText(mDataList.get(position).getStoreName());

        // A new layout manager and child adapter are made on every bind, so a recycled row never
        // keeps the goods of the order it showed before.
        childVh.mAdapterRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        OrderChildAdapter adapter = new OrderChildAdapter(mContext, mDataList.get(position).getOrderModel());
        childVh.mAdapterRecycler.setAdapter(adapter);
        List<OrderModelBean> mBeanList = mDataList.get(position).getOrderModel();
        // Totals restart at zero on each bind. Example: two beans with goods counts 1 and 2, pay
        // amounts 10.0 and 5.5 and transport prices 0.0 and 6.0 give 3 items, 15.5 paid and 6.0
        // freight.
        int goodsNum = 0;
        double payPrice = 0.00;
        double freight = 0.00;
        // An exception inside the loop is caught and ignored, so the totals shown are whatever had
        // been summed before it was thrown.
        try {
            for (int i = 0; i < mDataList.get(position).getOrderModel().size(); i++) {
                goodsNum += mDataList.get(position).getOrderModel().get(i).getGoodsNum();
                payPrice += mDataList.get(position).getOrderModel().get(i).getPayAmount();
                freight += mDataList.get(position).getOrderModel().get(i).getTransportPrice();
            }
        } catch (Exception e) {

        }

        // For the example above this shows 共3件商品合计:, then the paid total and the freight total,
        // each formatted by DoubleUtils.formatString after a ￥ sign.
        childVh.mTvGoodsNum.setText("共" + goodsNum + "件商品合计:");
        childVh.mTvPrice.setText("￥" + DoubleUtils.formatString(payPrice));
        childVh.mTvFreight.setText("（含运费￥" + DoubleUtils.formatString(freight) + "）");
        // Every action button is hidden first so that a recycled holder does not keep buttons from
        // its previous order; the branches below only turn on what the current state needs.
        childVh.mTvExpendState.setVisibility(View.GONE);
        childVh.mTvApplyIntervene.setVisibility(View.GONE);
        childVh.mTvBuyAgain.setVisibility(View.GONE);
        childVh.mTvOrderComment.setVisibility(View.GONE);
        childVh.mTvLookTransport.setVisibility(View.GONE);
        childVh.mTvApplyRefund.setVisibility(View.GONE);
        childVh.mTvCancleOrder.setVisibility(View.GONE);
        childVh.mTvSureGetGoods.setVisibility(View.GONE);

        // Needs at least one goods item, because the state is read from the first bean only. A
        // positive refund state takes priority over a positive return state, which takes priority
        // over the plain status. Example: refund state 0 with return state 4 shows 退货中.
        if (mBeanList.get(0).getRefundState() > 0) {
            //退款
            switch (mBeanList.get(0).getRefundState()) {
                case 1:
                    childVh.mTvOrderState.setText("申请退款中");
                    childVh.mTvBuyAgain.setVisibility(View.VISIBLE);
                    break;
                // Refund state 2 shows the same label and buttons as plain status 2.
                case 2:
                    childVh.mTvOrderState.setText("待收货");
                    childVh.mTvLookTransport.setVisibility(View.VISIBLE);
                    childVh.mTvSureGetGoods.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    childVh.mTvOrderState.setText("退款失败");
                    childVh.mTvApplyIntervene.setVisibility(View.VISIBLE);
                    break;
            }
        } else if (mBeanList.get(0).getReturnState() > 0) {
            //退货
            switch (mBeanList.get(0).getReturnState()) {
                case 1:
                    childVh.mTvOrderState.setText("申请退货中");
                    break;
                case 3:
                    childVh.mTvOrderState.setText("退货申请失败");
                    break;
                case 4:
                    childVh.mTvOrderState.setText("退货中");
                    break;
                case 5:
                    childVh.mTvOrderState.setText("退货成功");
                    break;
            }
        } else {
            // Codes -2 and 1 only set a label; any status not listed clears the label to an empty
            // string.
            switch (mBeanList.get(0).getStatus()) {
                // Status 0 is the only case that shows mTvExpendState, and it shows the cancel
                // button along with the 待付款 label.
                case 0:
                    childVh.mTvExpendState.setVisibility(View.VISIBLE);
                    childVh.mTvOrderState.setText("待付款");
                    childVh.mTvCancleOrder.setVisibility(View.VISIBLE);
                    break;
                case -2:
                    childVh.mTvOrderState.setText("待发货");
                    break;
                case 1:
                    childVh.mTvOrderState.setText("待服务");
                    break;
                case 2:
                    childVh.mTvOrderState.setText("待收货");
                    childVh.mTvLookTransport.setVisibility(View.VISIBLE);
                    childVh.mTvSureGetGoods.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    childVh.mTvOrderState.setText("待评价");
                    childVh.mTvLookTransport.setVisibility(View.VISIBLE);
                    childVh.mTvOrderComment.setVisibility(View.VISIBLE);
                    break;
                case 8:
                    childVh.mTvOrderState.setText("已取消");
                    childVh.mTvBuyAgain.setVisibility(View.VISIBLE);
                    break;
                case 10:
                    childVh.mTvOrderState.setText("已完成");
                    childVh.mTvBuyAgain.setVisibility(View.VISIBLE);
                    childVh.mTvLookTransport.setVisibility(View.VISIBLE);
                    break;

                default:
                    childVh.mTvOrderState.setText("");
                    break;
            }
        }
        // The label text just shown, trimmed, is stored as the item's order status, so the stored
        // value is the display text, and it is empty for an unlisted status.
        mDataList.get(position).setOrderStatus(childVh.mTvOrderState.getText().toString().trim());
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return mDataList == null ? 0 : mDataList.size();
    }

    /**
     * Declared as an inner class so its click handler can read the adapter's listener field.
     */
    public class OrderListVh extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * 店铺名称
         */
        @Bind(R.id.tv_store_title)
        TextView mTvStoreTitle;
        /**
         * 订单状态
         */
        @Bind(R.id.tv_order_state)
        TextView mTvOrderState;
        @Bind(R.id.ly_store_title)
        LinearLayout mLyStoreTitle;
        /**
         * Nested list of this order's goods, filled on each bind.
         */
        @Bind(R.id.adapter_recycler)
        RecyclerView mAdapterRecycler;
        /**
         * 下单时间
         */
        @Bind(R.id.tv_order_time)
        TextView mTvOrderTime;
        /**
         * 确认收货
         */
        @Bind(R.id.tv_sure_get_goods)
        TextView mTvSureGetGoods;
        /**
         * 申请售后
         */
        @Bind(R.id.tv_apply_intervene)
        TextView mTvApplyIntervene;
        /**
         * 再次购买
         */
        @Bind(R.id.tv_buy_again)
        TextView mTvBuyAgain;
        /**
         * 立即评论
         */
        @Bind(R.id.tv_order_comment)
        TextView mTvOrderComment;
        /**
         * 查看物流
         */
        @Bind(R.id.tv_look_transport)
        TextView mTvLookTransport;
        /**
         * 申请退款
         */
        @Bind(R.id.tv_apply_refund)
        TextView mTvApplyRefund;
        @Bind(R.id.tv_cancle_order)
        TextView mTvCancleOrder;
        @Bind(R.id.tv_expend_state)
        TextView mTvExpendState;
        @Bind(R.id.tv_goods_num)
        TextView mTvGoodsNum;
        @Bind(R.id.tv_price)
        TextView mTvPrice;
        @Bind(R.id.tv_freight)
        TextView mTvFreight;

        /**
         * ButterKnife.bind has to run first because it is what fills these fields; eight action
         * views then share this holder as their click listener.
         */
        public OrderListVh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mTvExpendState.setOnClickListener(this);
            mTvApplyIntervene.setOnClickListener(this);
            mTvBuyAgain.setOnClickListener(this);
            mTvOrderComment.setOnClickListener(this);
            mTvLookTransport.setOnClickListener(this);
            mTvApplyRefund.setOnClickListener(this);
            mTvCancleOrder.setOnClickListener(this);
            mTvSureGetGoods.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition() can be RecyclerView.NO_POSITION while the holder is being
            // removed; such a tap is ignored.
            if (mVhOnItemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                // The tapped view itself is passed on, so the receiver can tell which action was
                // pressed from its id.
                mVhOnItemClickListener.onItemOnclick(v, getAdapterPosition());
            }
        }
    }
}
