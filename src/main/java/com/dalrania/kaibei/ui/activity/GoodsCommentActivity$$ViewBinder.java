/*
 * Binds the six views of the comment screen to GoodsCommentActivity fields and nulls them again in
 * unbind. The two comment sections are bound as unexpanded ViewStub objects. The rating bars
 * inside them are not bound here, because they exist only after the activity inflates one stub and
 * looks them up itself. A missing id makes findRequiredView fail with the quoted field name.
 */
package com.dalrania.kaibei.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dalrania.kaibei.R;

public class GoodsCommentActivity$$ViewBinder<T extends GoodsCommentActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ly_title, "field 'mLyTitle'");
    target.mLyTitle = finder.castView(view, R.id.ly_title, "field 'mLyTitle'");
    view = finder.findRequiredView(source, R.id.sub_goods_comment, "field 'mSubGoodsComment'");
    target.mSubGoodsComment = finder.castView(view, R.id.sub_goods_comment, "field 'mSubGoodsComment'");
    view = finder.findRequiredView(source, R.id.sub_service_comment, "field 'mSubServiceComment'");
    target.mSubServiceComment = finder.castView(view, R.id.sub_service_comment, "field 'mSubServiceComment'");
    view = finder.findRequiredView(source, R.id.rv_pic, "field 'mRvPic'");
    target.mRvPic = finder.castView(view, R.id.rv_pic, "field 'mRvPic'");
    view = finder.findRequiredView(source, R.id.et_content, "field 'mEtContent'");
    target.mEtContent = finder.castView(view, R.id.et_content, "field 'mEtContent'");
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm'");
    target.mTvConfirm = finder.castView(view, R.id.tv_confirm, "field 'mTvConfirm'");
  }

  @Override
  public void unbind(T target) {
    target.mLyTitle = null;
    target.mSubGoodsComment = null;
    target.mSubServiceComment = null;
    target.mRvPic = null;
    target.mEtContent = null;
    target.mTvConfirm = null;
  }
}
