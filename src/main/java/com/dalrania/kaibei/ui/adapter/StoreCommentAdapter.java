/*
 * Renders a store's comments in a RecyclerView, one item_store_comment row per StoreCommentBean.
 * StoreCommentVH gets its views from ButterKnife when created. onBindViewHolder copies the avatar,
 * user name, creation time, score and text from the bean at the position into those views. A null
 * list gives zero rows.
 */
package com.dalrania.kaibei.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.bean.StoreCommentBean;
import com.dalrania.kaibei.ui.view.CusImageView;
import com.dalrania.kaibei.utils.ImageLoadUtils;

import java.util.List;

public class StoreCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private Context mContext;
    private List<StoreCommentBean> mList;

    public StoreCommentAdapter(Context context, List<StoreCommentBean> comment) {
        mContext = context;
        mList = comment;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_store_comment, null);
        StoreCommentVH storeCommentVH = new StoreCommentVH(view);
        return storeCommentVH;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every view written below is overwritten on each bind, so a recycled holder shows none of
        // those values from the comment it held before.
        StoreCommentVH vh = (StoreCommentVH) holder;
        StoreCommentBean bean = mList.get(position);
        // The avatar is loaded center-cropped with R.mipmap.anim_logo0 as the last argument, where
        // StoreAdapter passes 0 for the store logo.
        ImageLoadUtils.loadImageCenterCrop(mContext, vh.mIvUserPic, bean.getAvatar(), R.mipmap.anim_logo0);
        vh.mTvUserName.setText(bean.getUserName());
        // Concatenating with "" turns the time into text exactly as stored, with no date
        // formatting; a null object shows as the word "null".
        vh.mTvTime.setText(""+bean.getCreateTime());
        // The score is converted to float for the bar, so a score of 4 sets a rating of 4.0.
        vh.mUserRatingBar.setRating(Float.valueOf(bean.getScores()));
        vh.mTvCommentMsg.setText(bean.getContent());
    }

    @Override
    public int getItemCount() {
        return mList == null?0:mList.size();
    }
    public class StoreCommentVH extends RecyclerView.ViewHolder{
        @Bind(R.id.iv_user_pic)
        CusImageView mIvUserPic;
        @Bind(R.id.tv_user_name)
        TextView mTvUserName;
        @Bind(R.id.tv_time)
        TextView mTvTime;
        @Bind(R.id.user_rating_bar)
        RatingBar mUserRatingBar;
        @Bind(R.id.tv_comment_msg)
        TextView mTvCommentMsg;
        @Bind(R.id.tv_info)
        TextView mTvInfo;

        public StoreCommentVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
