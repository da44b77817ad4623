/*
 * Lists the goods inside one order, one row per OrderModelBean, and opens the detail screen when a
 * row's content area is tapped. OrderAdapter creates a new instance for each order row it binds
 * and passes that order's bean list, which is kept here by reference. Binding loads the picture
 * and writes the name, spec text, quantity, and the current and original prices. The original
 * price is drawn struck through. The tap handler reads the bean at the holder's current position
 * and packs its ids, its type, the bean itself and the list size into a Bundle for
 * OrderDetailsActivity.
 */
package com.dalrania.kaibei.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.bean.OrderModelBean;
import com.dalrania.kaibei.ui.activity.OrderDetailsActivity;
import com.dalrania.kaibei.utils.DoubleUtils;
import com.dalrania.kaibei.utils.ImageLoadUtils;

import java.util.List;

public class OrderChildAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<OrderModelBean> mBeanList;

    public OrderChildAdapter(Context context, List<OrderModelBean> orderModelBeen) {
        this.mContext = context;
        this.mBeanList = orderModelBeen;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = View.inflate(parent.getContext(), R.layout.item_order, null);
        return new OrderChildVh(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final OrderChildVh childVh = (OrderChildVh) holder;
        OrderModelBean orderModelBean = mBeanList.get(position);
        ImageLoadUtils.loadImageCenterCrop(mContext, childVh.mIvPic, orderModelBean.getGoodsImgUrl(), R.mipmap.user_defult_pic);
        childVh.mTvGoodsTitle.setText(orderModelBean.getGoodsName());
        // Both prices go through DoubleUtils.formatString with a ￥ prefix, so they follow the same
        // format as the order totals.
        childVh.mTvPrice.setText("￥" + DoubleUtils.formatString(orderModelBean.getPrice()));
        childVh.mTvOldPrice.setText("￥" + DoubleUtils.formatString(orderModelBean.getOriginalPrice()));
        childVh.mTvSpace.setText(orderModelBean.getSpecInfo());
        // Quantity shows as x followed by the count, for example x2.
        childVh.mTvGoodsNum.setText("x" + orderModelBean.getGoodsNum());
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return mBeanList == null ? 0 : mBeanList.size();
    }

    public class OrderChildVh extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_pic)
        ImageView mIvPic;
        @Bind(R.id.tv_goods_title)
        TextView mTvGoodsTitle;
        @Bind(R.id.tv_price)
        TextView mTvPrice;
        @Bind(R.id.ly_content)
        LinearLayout mLyContent;
        @Bind(R.id.tv_space)
        TextView mTvSpace;
        @Bind(R.id.tv_old_price)
        TextView mTvOldPrice;
        @Bind(R.id.tv_goods_num)
        TextView mTvGoodsNum;

        public OrderChildVh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Strike-through is added to the flags already on this paint.
            mTvOldPrice.getPaint().setFlags(mTvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // The listener is attached once per holder, so it reads the position at tap time
            // instead of keeping the position from a bind.
            mLyContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // NO_POSITION means the holder is not tied to an item at the moment, for
                    // example while it is being removed; the list is not read in that case.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    Intent intent = new Intent(mContext, OrderDetailsActivity.class);
                    bundle.putString("orderid", mBeanList.get(getAdapterPosition()).getId());
                    bundle.putInt("goods_type", mBeanList.get(getAdapterPosition()).getType());
                    bundle.putString("goods_id", mBeanList.get(getAdapterPosition()).getGoodsId());
                    // The bean is cast to Parcelable, so OrderModelBean must implement it or the
                    // tap fails with a ClassCastException.
                    bundle.putParcelable("data", (Parcelable) mBeanList.get(getAdapterPosition()));
                    // length is the number of goods in this one order, not the number of orders in
                    // the outer list.
                    bundle.putInt("length", getItemCount());
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            });
        }
    }
}
