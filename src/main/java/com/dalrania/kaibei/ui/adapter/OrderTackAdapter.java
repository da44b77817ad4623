/*
 * Lists the tracking entries of an order, one row per OrderTackBean.DataBean, each with its state
 * text, a formatted creation time and a circle marker. The row at position 0 is drawn with a
 * highlight colour and the green circle, and every other row uses gray. As a result, the first
 * entry of the supplied list always stands out from the rest.
 */
package com.dalrania.kaibei.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.bean.OrderTackBean;
import com.dalrania.kaibei.utils.TimeUtils;

import java.util.List;

public class OrderTackAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context mContext;
    private List<OrderTackBean.DataBean> mList;

    public OrderTackAdapter(Context context, List<OrderTackBean.DataBean> data) {
        this.mContext = context;
        this.mList = data;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_transport_details, null);
        return new OrderTackVh(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OrderTackVh orderTackVh = (OrderTackVh) holder;
        // Both branches set the colour and the icon because holders are recycled; if only the
        // first row set them, a recycled holder could stay highlighted at a later position.
        if (position == 0) {
            orderTackVh.mTvOrderExplain.setTextColor(Color.parseColor("#0db789"));
            orderTackVh.mIvCircle.setImageResource(R.drawable.circle_green);
        } else {
            orderTackVh.mTvOrderExplain.setTextColor(mContext.getResources().getColor(R.color.gray_666666));
            orderTackVh.mIvCircle.setImageResource(R.drawable.cricle_gray);
        }

        orderTackVh.mTvOrderExplain.setText(mList.get(position).getState_info());
        // create_time is turned into a string and formatted by TimeUtils.stampToDate with the
        // pattern yyyy-MM-dd HH:mm. Any exception from that step is caught, so the state text
        // already set on the row still stands.
        try {
            String time = TimeUtils.stampToDate(String.valueOf(mList.get(position).getCreate_time()), "yyyy-MM-dd HH:mm");
            orderTackVh.mTvTime.setText(time);
        } catch (Exception e) {
            // leave the time empty if it can't be formatted
        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public class OrderTackVh extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_order_explain)
        TextView mTvOrderExplain;
        @Bind(R.id.tv_time)
        TextView mTvTime;
        @Bind(R.id.iv_circle)
        ImageView mIvCircle;

        public OrderTackVh(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
