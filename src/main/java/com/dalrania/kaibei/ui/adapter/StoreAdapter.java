/*
 * Lists stores in a RecyclerView from a list of KbStoreInfoBean. onCreateViewHolder inflates
 * item_store, and StoreViewHolder binds its widgets through ButterKnife. onBindViewHolder fills
 * the badge, title, rating, score, description, distance, order count and logo from the bean at
 * the position. It also attaches a click listener that opens StoreDetailsActivity for that store.
 * The constructor's context serves both image loading and starting the activity.
 */
package com.dalrania.kaibei.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.bean.KbStoreInfoBean;
import com.dalrania.kaibei.ui.activity.StoreDetailsActivity;
import com.dalrania.kaibei.utils.DoubleUtils;
import com.dalrania.kaibei.utils.ImageLoadUtils;

import java.util.List;

public class StoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<KbStoreInfoBean> mBeanList;
    private Context mContext;

    public StoreAdapter(Context context, List<KbStoreInfoBean> beanList) {
        mBeanList = beanList;
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_store, null);

        StoreViewHolder storeViewHolder = new StoreViewHolder(view);
        return storeViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StoreViewHolder viewHolder = (StoreViewHolder) holder;
        final KbStoreInfoBean infoBean = mBeanList.get(position);
        // Shop type 0 gets the 加盟 (franchise) badge on a red background, and every other value
        // gets the 自营 (self-operated) badge on orange. Both branches set text and background, so a
        // recycled holder never keeps the previous store's badge.
        if (infoBean.getShopType() == 0) {
            viewHolder.mTvTip.setText("加盟");
            viewHolder.mTvTip.setBackgroundResource(R.drawable.rect_red_radius_5);
        }else {
            viewHolder.mTvTip.setText("自营");
            viewHolder.mTvTip.setBackgroundResource(R.drawable.rect_orange_radius_4);
        }
        viewHolder.mTvStoreTitle.setText(infoBean.getShopName());
        // The same score feeds both the bar and the text. For example, 4.5 sets the bar's rating
        // to 4.5, and the label is formatted with the #0.0 pattern before the 分 (points) suffix is
        // appended.
        viewHolder.mRatingBar.setRating(Float.valueOf(infoBean.getScores()));
        viewHolder.mTvScore.setText(DoubleUtils.formatString(Double.valueOf(infoBean.getScores()),"#0.0")+ "分");
        viewHolder.mTvStoreExplain.setText(infoBean.getDescription());
        // Dividing by 1000.0 forces double arithmetic even for an integer distance, so 1500
        // becomes "1.5km" and 2000 becomes "2.0km". The click passes on the raw value, not this km
        // figure.
        viewHolder.mTvDistance.setText(infoBean.getDistance()/1000.0+ "km");
        // Reads as 消费 N 单, the store's order count, for example "消费12单".
        viewHolder.mTvConsume.setText("消费" +infoBean.getOrederCount()+ "单");
        ImageLoadUtils.loadImageCenterCrop(mContext, viewHolder.mIvStorePic, infoBean.getLogoUrl(), 0);
        // A new listener is set on every bind because holders are reused across positions.
        // infoBean is final, so the listener captures the bean of this bind and not a later one.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, StoreDetailsActivity.class);
                // The extras are keyed "id" and "distance", and the receiving screen has to read
                // them under these exact keys and types.
                intent.putExtra("id",infoBean.getId());
                intent.putExtra("distance",infoBean.getDistance());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mBeanList == null ? 0 : mBeanList.size();
    }

    public class StoreViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.iv_store_pic)
        ImageView mIvStorePic;
        @Bind(R.id.tv_tip)
        TextView mTvTip;
        @Bind(R.id.tv_store_title)
        TextView mTvStoreTitle;
        @Bind(R.id.rating_bar)
        RatingBar mRatingBar;
        @Bind(R.id.tv_score)
        TextView mTvScore;
        @Bind(R.id.tv_store_explain)
        TextView mTvStoreExplain;
        @Bind(R.id.tv_distance)
        TextView mTvDistance;
        @Bind(R.id.tv_consume)
        TextView mTvConsume;

        public StoreViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
