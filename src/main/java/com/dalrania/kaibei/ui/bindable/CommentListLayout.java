/*
 * Displays one shop comment as a list row: a score label with a matching rating bar, a masked
 * phone number, the comment text and its date. onViewInflated binds the fields, and it must run
 * before bind, which reads a page-data entity and fills those views. The avatar view is hidden on
 * every bind, so rows show no picture.
 */
package com.dalrania.kaibei.ui.bindable;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.apkfuns.logutils.LogUtils;
import com.dalrania.kaibei.R;
import com.dalrania.kaibei.model.Resp.ShopCommentListModel;
import com.dalrania.kaibei.ui.widget.CircleImageView;

import io.nlopez.smartadapters.views.BindableFrameLayout;

public class CommentListLayout  extends BindableFrameLayout<ShopCommentListModel.DataEntity.ShopCommentListEntity.PageDataEntity > {


    @Bind(R.id.userAvatar) CircleImageView   mAvatar;
    @Bind(R.id.score) TextView  mScore;
    @Bind(R.id.colorRatingBar)  RatingBar  mRatingBar;

    @Bind(R.id.userPhone) TextView mUserPhone;
    @Bind(R.id.commentContent) TextView mCommentContent;
    @Bind(R.id.commentDate) TextView mCommentDate;


    public CommentListLayout(Context context) {
        super(context);
    }

    public CommentListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommentListLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_shop_user_comment;
    }
    @Override
    public void bind(ShopCommentListModel.DataEntity.ShopCommentListEntity.PageDataEntity entity) {
        // The score is appended to an empty string and followed by the character 分, so a score of
        // 4 reads "4分".
        mScore.setText( ""+entity.getScore() + "分"   );
        LogUtils.d(entity.getScore());

        // The same score drives the rating bar, so the label and the stars show one value.
        mRatingBar.setRating(entity.getScore());
        // Keeps the first three characters and everything from index 7 on, so "12345678901"
        // becomes "123****8901". The phone must have at least 7 characters or substring throws. An
        // empty phone clears the text view.
        if(!TextUtils.isEmpty(entity.getPhone()))   {
            // 隐藏手机号中间四位
            String  phone =  entity.getPhone().substring(0, 3) + "****" + entity.getPhone().substring(7);
            // Set on both branches, so a recycled row never keeps the previous comment's phone.
            mUserPhone.setText(phone);

        } else {
            mUserPhone.setText("");
        }
        mCommentContent.setText(entity.getContent());
        mCommentDate.setText(entity.getDate());

        // Hidden on every bind and never shown again anywhere in this class.
        mAvatar.setVisibility(View.GONE);



    }

    /**
     * Binds the annotated fields once the layout is inflated; bind relies on them being non-null.
     */
    @Override public void onViewInflated() {
        super.onViewInflated();
        ButterKnife.bind(this);

    }



}
