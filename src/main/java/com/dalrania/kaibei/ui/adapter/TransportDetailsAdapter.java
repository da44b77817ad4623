/*
 * Shows a vertical list of transport steps, one row per TransportDetailsBean, with the first entry
 * highlighted. The adapter keeps the caller's list by reference. onCreateViewHolder inflates a
 * row, and TransportVh binds its views through ButterKnife. onBindViewHolder fills the text and
 * picks highlight or grey styling from the position alone.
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
import com.dalrania.kaibei.bean.TransportDetailsBean;

import java.util.List;

public class TransportDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<TransportDetailsBean> mList;
    private Context mContext;

    public TransportDetailsAdapter(Context context, List<TransportDetailsBean> transportDetails) {
        this.mContext = context;
        this.mList = transportDetails;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //1.设置布局文件
        View view = View.inflate(parent.getContext(), R.layout.item_transport_details,
                null);
        //2创建viewHolder
        TransportVh mainViewHolder = new TransportVh(view);
        //3.返回viewHolder
        return mainViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TransportVh transportVh = (TransportVh) holder;

        transportVh.mTvOrderExplain.setText(mList.get(position).getContext());
        transportVh.mTvTime.setText(mList.get(position).getTime());

        // Both branches set the text colour and the icon, so a recycled holder never keeps a stale
        // highlight. For example, a holder last used for position 0 and reused for position 3
        // switches to gray_666666 and cricle_gray.
        if (position == 0) {
            transportVh.mTvOrderExplain.setTextColor(Color.parseColor("#0db789"));
            transportVh.mIvCircle.setImageResource(R.drawable.circle_green);
        } else {
            transportVh.mTvOrderExplain.setTextColor(mContext.getResources().getColor(R.color
                    .gray_666666));
            transportVh.mIvCircle.setImageResource(R.drawable.cricle_gray);
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before any data exists.
        return mList == null ? 0 : mList.size();
    }


    public class TransportVh extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_order_explain)
        TextView mTvOrderExplain;
        @Bind(R.id.tv_time)
        TextView mTvTime;
        @Bind(R.id.iv_circle)
        ImageView mIvCircle;

        public TransportVh(View itemView) {
            super(itemView);
            // Fills the @Bind fields once per holder, so onBindViewHolder can use them directly.
            ButterKnife.bind(this, itemView);
        }
    }
}
