/*
 * Shows collected brand stores as rows built from CollectedListNetBean page entries. Each bind
 * sets only the title text, taken from the shop name in the entry's favorite record, and rows get
 * no click handling.
 */
package com.dalrania.kaibei.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.bean.CollectedListNetBean;

import java.util.List;

/**
 * 品牌街收藏列表适配器
 *
 */

public class CollectedBrandStoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<CollectedListNetBean.DataBean.PageDataBean> mList;

    /**
     * Stores the list by reference; a null list yields no rows.
     */
    public CollectedBrandStoreAdapter(Context context, List<CollectedListNetBean.DataBean.PageDataBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_collected_brand_store, null);
        RecyclerView.ViewHolder holder = new CollectedBrandVh(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CollectedBrandVh vh = (CollectedBrandVh) holder;
        // getFavId() has to be non-null for every entry, or this bind throws.
        vh.mTvTitle.setText(mList.get(position).getFavId().getShopName());
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Holder for one row; ButterKnife fills its package-visible view fields when it is
     * constructed.
     */
    public class CollectedBrandVh extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_pic)
        ImageView mIvPic;
        @Bind(R.id.tv_title)
        TextView mTvTitle;
        @Bind(R.id.tv_label)
        TextView mTvLabel;
        @Bind(R.id.rating_bar)
        RatingBar mRatingBar;
        @Bind(R.id.tv_scoure)
        TextView mTvScoure;

        public CollectedBrandVh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
