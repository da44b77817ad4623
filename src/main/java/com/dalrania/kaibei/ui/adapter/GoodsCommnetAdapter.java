/*
 * Shows a list of goods comments, one row per InfoBean, all with the same layout and holder. Each
 * bind fills the user's avatar, name and formatted time, the star rating, the comment text and the
 * spec info. It also gives the row's nested horizontal RecyclerView a fresh picture adapter. The
 * picture adapter is built from the comment's comma-separated image string, or from null when that
 * string is empty.
 */
package com.dalrania.kaibei.ui.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.bean.GoodsDetailsCommentBean;
import com.dalrania.kaibei.ui.CommentPicAdapter;
import com.dalrania.kaibei.ui.view.CusImageView;
import com.dalrania.kaibei.utils.ImageLoadUtils;
import com.dalrania.kaibei.utils.TimeUtils;

import java.util.List;

public class GoodsCommnetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<GoodsDetailsCommentBean.DataBean.InfoBean> mList;

    public GoodsCommnetAdapter(Context context, List<GoodsDetailsCommentBean.DataBean.InfoBean> comment) {
        mContext = context;
        mList = comment;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is only one view type, so every row uses the item_store_comment layout.
        View view = View.inflate(parent.getContext(), R.layout.item_store_comment, null);
        return new GoodsCommentVH(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        GoodsCommentVH vh = (GoodsCommentVH) holder;
        GoodsDetailsCommentBean.DataBean.InfoBean bean = mList.get(position);
        ImageLoadUtils.loadImageCenterCrop(mContext, vh.mIvUserPic, bean.getAvatar(), R.mipmap.anim_logo0);
        vh.mTvUserName.setText(bean.getGeval_frommembername());
        vh.mTvTime.setText(TimeUtils.stampToDate(bean.getGeval_addtime()));
        // A new horizontal layout manager is created on every bind, so the nested picture list
        // scrolls sideways.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(OrientationHelper.HORIZONTAL);
        vh.mRecyclerView.setLayoutManager(linearLayoutManager);
        if (!TextUtils.isEmpty(bean.getGeval_image())) {
            // Splits the image field on commas; for example, "a.jpg,b.jpg" gives two entries for
            // the picture adapter.
            String [] images = bean.getGeval_image().split(",");
            CommentPicAdapter picAdapter = new CommentPicAdapter(mContext, images);
            vh.mRecyclerView.setAdapter(picAdapter);
        }else {
            // An adapter is set even when there are no images. This replaces the one a recycled
            // row may still hold from an earlier comment, so old pictures do not show.
            CommentPicAdapter picAdapter = new CommentPicAdapter(mContext, null);
            vh.mRecyclerView.setAdapter(picAdapter);
        }
        vh.mUserRatingBar.setRating(Float.valueOf(bean.getGeval_scores())); // 评论的星级
        vh.mTvCommentMsg.setText(bean.getGeval_content());
        vh.mTvInfo.setText(bean.getSpec_info());

    }

    @Override
    public int getItemCount() {
        // A null comment list counts as zero rows.
        return mList == null ? 0 : mList.size();
    }

    /**
     * Holder for a comment row; ButterKnife fills its seven view fields in the constructor.
     */
    public class GoodsCommentVH extends RecyclerView.ViewHolder {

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
        @Bind(R.id.rv_pic)
        RecyclerView mRecyclerView;

        public GoodsCommentVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
