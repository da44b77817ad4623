/*
 * Lists spend-and-save offers from ManSongBean items in a RecyclerView, one item_dialog_coupon row
 * each. CouponVH holds each row's text view through ButterKnife.
 */
package com.dalrania.kaibei.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.bean.ManSongBean;

import java.util.List;

public class DialogCouponAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<ManSongBean> mList;

    public DialogCouponAdapter(Context context, List<ManSongBean> manSongBeanList) {
        mContext = context;
        mList = manSongBeanList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_dialog_coupon, null);
        return new CouponVH(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CouponVH vh = (CouponVH) holder;
        // Price and discount are joined into "满price减discount". For example, 100 and 20 read
        // "满100减20", meaning 20 off when spending 100.
        vh.mTvCouponInfo.setText("满" + mList.get(position).getPrice() + "减" + mList.get(position).getDiscount());
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return mList == null ? 0 : mList.size();
    }

    public class CouponVH extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_coupon_info)
        TextView mTvCouponInfo;

        public CouponVH(View itemView) {
            super(itemView);
            // item_dialog_coupon must contain tv_coupon_info, or binding fails.
            ButterKnife.bind(this, itemView);
        }
    }
}
