/*
 * Lists after-sale refund requests in a RecyclerView, one row per AfterBuyBean from the caller's
 * list. Binding fills in the order number, goods image and title, and refund amount. It then picks
 * one status sentence from the bean's seller, return, refund and intervention states. A tap on a
 * row goes to the item listener with that row's position.
 */
package com.dalrania.kaibei.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.allinterface.VhOnItemClickListener;
import com.dalrania.kaibei.bean.AfterBuyBean;
import com.dalrania.kaibei.utils.ImageLoadUtils;

import java.util.List;

public class AfterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<AfterBuyBean> mList;
    private VhOnItemClickListener mVhOnItemClickListener;

    public void setVhOnItemClickListener(VhOnItemClickListener vhOnItemClickListener) {
        mVhOnItemClickListener = vhOnItemClickListener;
    }

    public AfterAdapter(Context context, List<AfterBuyBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_after_buy, null);
        return new AfterVh(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        AfterVh vh = (AfterVh) holder;
        AfterBuyBean afterBuyBean = mList.get(position);
        vh.mTvOrderNum.setText("订单号: " + mList.get(position).getOrderId());
        // The bean's image is loaded center-cropped, with user_defult_pic as the fallback picture.
        ImageLoadUtils.loadImageCenterCrop(mContext, vh.mIvPic, mList.get(position).getGoodsImage(), R.mipmap.user_defult_pic);
        vh.mTvGoodsTitle.setText(mList.get(position).getGoodsName());

        // An order type of 1 shows the tip label and any other type hides it, so a reused row does
        // not keep it.
        if (mList.get(position).getOrderType() == 1) {
            vh.mTvOrderTip.setVisibility(View.VISIBLE);
        } else {
            vh.mTvOrderTip.setVisibility(View.GONE);
        }

        // The amount is appended after the label exactly as the bean returns it, with no
        // formatting.
        vh.mTvPrice.setText("退款金额：" + mList.get(position).getRefundAmount());

        //卖家处理状态，1:待处理,2:同意,3:拒绝
        if (1 == afterBuyBean.getSellerState()) {
            vh.mTvOrderExplain.setText("请等待商家处理");
        } else if (2 == afterBuyBean.getSellerState()) {

            //退货状态,1:待退货,2:退货中,3: 退货完成
            if (1 == afterBuyBean.getReturnState()) {
                // Once the seller agrees, the return state is tested before the refund state, so a
                // return state of 1 or 2 wins. For return 2 with refund 4, the row shows the
                // returning text, not refund success.
                vh.mTvOrderExplain.setText("等待买家退货。");
            }
            else if (2 == afterBuyBean.getReturnState()) {
                vh.mTvOrderExplain.setText("退货中，等待卖家收货。");

            }

            else if (3 == afterBuyBean.getRefundState()) {
                // Refund states 3 and 4 are only reached when the return state is neither 1 nor 2.
                vh.mTvOrderExplain.setText("退款中。");

            } else if (4 == afterBuyBean.getRefundState()) {
                vh.mTvOrderExplain.setText("退款成功");

            } else if (3 == afterBuyBean.getReturnState() && 2 == afterBuyBean.getRefundState()) {
                vh.mTvOrderExplain.setText("商家同意退款，平台处理中。");

            } else {
                // Every other combination under an agreeing seller, including return 3 with refund
                // 2, shows the same platform-processing text.
                vh.mTvOrderExplain.setText("商家同意退款，平台处理中。");
            }

        } else if (3 == afterBuyBean.getSellerState()) {
            // The refusal text is set first and then replaced when the intervention state is 2, 3
            // or 4. Any other value leaves the refusal text in place.
            vh.mTvOrderExplain.setText("商家已拒绝了您的退款申请。");

            if (2 == afterBuyBean.getIngtervene()) {
                vh.mTvOrderExplain.setText("平台正在核实您的介入申请。");

            } else if (3 == afterBuyBean.getIngtervene()) {
                vh.mTvOrderExplain.setText("等待买家退货。");

            } else if (4 == afterBuyBean.getIngtervene()) {
                vh.mTvOrderExplain.setText("介入申请已拒绝。");

            }
        }

        // The click handler is attached only if a listener was set before this row was bound. Rows
        // bound earlier get no handler until they are bound again.
        if (mVhOnItemClickListener != null) {
            vh.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mVhOnItemClickListener.onItemOnclick(v, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Holds the row's widgets, looked up once by ButterKnife.bind when the holder is made.
     */
    public class AfterVh extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_order_num)
        TextView mTvOrderNum;
        @Bind(R.id.iv_pic)
        ImageView mIvPic;
        @Bind(R.id.tv_goods_title)
        TextView mTvGoodsTitle;
        @Bind(R.id.tv_order_tip)
        TextView mTvOrderTip;
        @Bind(R.id.tv_price)
        TextView mTvPrice;
        @Bind(R.id.ly_content)
        LinearLayout mLyContent;
        @Bind(R.id.tv_order_explain)
        TextView mTvOrderExplain;
        @Bind(R.id.tv_look_details)
        TextView mTvLookDetails;

        public AfterVh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
