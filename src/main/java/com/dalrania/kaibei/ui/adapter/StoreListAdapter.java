/*
 * Shows stores in a RecyclerView, with one item_store_list row for each entry of the list passed
 * to the constructor. onCreateViewHolder inflates a row and binds its views through StoreListVh.
 * onBindViewHolder fills the logo, name, address with distance, first price, score and rating from
 * the entry, and sends row clicks to the listener given to setVhOnItemClickListener. The adapter
 * keeps the caller's list reference, so list changes appear once the caller notifies the adapter.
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
import com.dalrania.kaibei.allinterface.VhOnItemClickListener;
import com.dalrania.kaibei.bean.ServiceStoreBean;
import com.dalrania.kaibei.utils.ImageLoadUtils;

import java.util.List;

public class StoreListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<ServiceStoreBean.DataBean> mList;
    /**
     * Is called on every row click with the clicked view and the position, so it must be set
     * before any row can be clicked.
     */
    private VhOnItemClickListener mVhOnItemClickListener;

    public void setVhOnItemClickListener(VhOnItemClickListener vhOnItemClickListener) {
        mVhOnItemClickListener = vhOnItemClickListener;
    }

    public StoreListAdapter(Context context, List<ServiceStoreBean.DataBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null root, the layout_ attributes on the row's root view are not applied by this
        // inflation.
        View view = View.inflate(parent.getContext(), R.layout.item_store_list, null);
        return new StoreListVh(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        StoreListVh vh = (StoreListVh) holder;
        ImageLoadUtils.loadImageCenterCrop(mContext,vh.mIvPic,mList.get(position).getStoreInfo().getLogoURL(),R.mipmap.user_defult_pic);
        vh.mTvStoreName.setText(mList.get(position).getStoreInfo().getShop_name());
        // Address and distance are joined with no separator. Distance is divided by 1000.0, so a
        // distance of 2500 is shown as 2.5km right after the address.
        vh.mTvStoreExplain.setText(mList.get(position).getStoreInfo().getAdderss()+mList.get(position).getStoreInfo().getDistance()/1000.0+"km");
        // The first price is used only when the list exists and has entries; otherwise tv_money is
        // cleared in this bind.
        if (mList.get(position).getPriceList() != null && mList.get(position).getPriceList().size()>0) {
            vh.mTvMoney.setText("￥"+mList.get(position).getPriceList().get(0).getPrice());
        } else {
            vh.mTvMoney.setText("");
        }
        vh.mTvScore.setText(mList.get(position).getStoreInfo().getPingfen()+"分");
        // The same pingfen value drives both the text above, such as 4.5分, and the stars, through
        // Float.valueOf.
        vh.mRatingBar.setRating(Float.valueOf(mList.get(position).getStoreInfo().getPingfen()));
        // Each bind sets a new listener, which replaces the one from the row's earlier item and
        // reports the position given to this bind.
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mVhOnItemClickListener.onItemOnclick(v, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list gives an empty list view instead of an exception.
        return mList == null ? 0 : mList.size();
    }

    /**
     * ButterKnife.bind fills the annotated fields from itemView while the holder is built, so they
     * are ready before the first onBindViewHolder.
     */
    public class StoreListVh extends RecyclerView.ViewHolder{
        @Bind(R.id.iv_pic)
        ImageView mIvPic;
        @Bind(R.id.tv_store_name)
        TextView mTvStoreName;
        @Bind(R.id.rating_bar)
        RatingBar mRatingBar;
        @Bind(R.id.tv_score)
        TextView mTvScore;
        @Bind(R.id.tv_store_explain)
        TextView mTvStoreExplain;
        @Bind(R.id.tv_money)
        TextView mTvMoney;
        public StoreListVh(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
