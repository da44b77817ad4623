/*
 * Shows a RecyclerView list of collected stores, one item_store row per entry, and opens
 * StoreDetailsActivity for a tapped row. The constructor keeps the caller's list and Context, and
 * each bind reads the list directly, so the caller's changes to that list appear after a notify
 * call. Every value shown in a row comes from the entry's getFavId() object. The shop type picks
 * the tag label and background, and name, score, description, logo, distance and order count fill
 * the other views.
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
import com.dalrania.kaibei.bean.CollectedListNetBean;
import com.dalrania.kaibei.ui.activity.StoreDetailsActivity;
import com.dalrania.kaibei.utils.ImageLoadUtils;

import java.util.List;

public class CollectedStoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{


    private List<CollectedListNetBean.DataBean.PageDataBean> mBeanList;
    private Context mContext;

    public CollectedStoreAdapter(Context context,List<CollectedListNetBean.DataBean.PageDataBean> pageDataBeanList) {
        this.mBeanList = pageDataBeanList;
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null root, the layout root's own LayoutParams are not applied; the RecyclerView
        // gives the row its layout params instead.
        View view = View.inflate(parent.getContext(), R.layout.item_store, null);
        return new CollectedStoreVH(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final CollectedStoreVH viewHolder = (CollectedStoreVH) holder;

        final CollectedListNetBean.DataBean.PageDataBean infoBean = mBeanList.get(position);
        // A shop type equal to exactly "0" gets the "加盟" tag on a red background, and any other
        // value, including an empty string, gets "自营" on orange. Because equals is called on the
        // type, the type must be non-null.
        if (infoBean.getFavId().getShopType().equals("0")){
            viewHolder.mTvTip.setText("加盟");
            viewHolder.mTvTip.setBackgroundResource(R.drawable.rect_red_radius_5);
        }else {
            viewHolder.mTvTip.setText("自营");
            viewHolder.mTvTip.setBackgroundResource(R.drawable.rect_orange_radius_4);
        }

        viewHolder.mTvStoreTitle.setText(infoBean.getFavId().getShopName());
        // 评分
        viewHolder.mRatingBar.setRating(Float.valueOf(infoBean.getFavId().getTotalScore()));
        // Shows the same score as the rating bar as text; a score of 4.5 sets the bar to 4.5 and
        // the text to "4.5评分".
        viewHolder.mTvScore.setText(infoBean.getFavId().getTotalScore()+"评分");
        viewHolder.mTvStoreExplain.setText(infoBean.getFavId().getDescription());
        // Loads the logo center-cropped into the store image, with 0 as the last argument where
        // ConsultHistoryAdapter passes a drawable id.
        ImageLoadUtils.loadImageCenterCrop(mContext,viewHolder.mIvStorePic,infoBean.getFavId().getLogoUrl(),0);
        // Dividing by 1000.0 keeps the fraction, so a distance of 2500 shows "2.5km" and 800 shows
        // "0.8km".
        viewHolder.mTvDistance.setText(infoBean.getFavId().getDistance()/1000.0 +"km");
        // The order count goes inside the text, so 12 gives "消费12单".
        viewHolder.mTvConsume.setText("消费"+infoBean.getFavId().getOrederCount()+"单");

        // Each bind sets a new listener over the old one, and infoBean is captured final, so a
        // recycled row opens the store it currently shows.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, StoreDetailsActivity.class);
                // The details screen gets the store id under "id" and the int 0 under "distance".
                intent.putExtra("id",infoBean.getFavId().getId());
                intent.putExtra("distance",0);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created before data arrives; with no
        // items, onBindViewHolder is not called.
        return mBeanList == null ? 0 : mBeanList.size();
    }

    public class CollectedStoreVH extends RecyclerView.ViewHolder{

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

        public CollectedStoreVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
