/*
 * Binds one row of a collected-store list from the row's FavIdBean. It shows a franchise or
 * self-run tag, the name, score, description, logo, distance and order count. It also wires a
 * delete action that removes the collection record and notifies the optional listener, and a row
 * tap that opens StoreDetailsActivity. When FavIdBean is null nothing is set, and the views keep
 * their previous content and handlers.
 */
package com.dalrania.kaibei.ui.adapter.holder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.allinterface.VhOnItemClickListener;
import com.dalrania.kaibei.bean.CollectedListNetBean;
import com.dalrania.kaibei.bean.DelCollectionBean;
import com.dalrania.kaibei.net.Net;
import com.dalrania.kaibei.net.NetSubscriber;
import com.dalrania.kaibei.net.SubscriberListener;
import com.dalrania.kaibei.ui.activity.StoreDetailsActivity;
import com.dalrania.kaibei.utils.ImageLoadUtils;
import com.dalrania.kaibei.utils.ToastUtils;
import com.dalrania.kaibei.utils.TokenUtils;
import com.wyh.slideAdapter.ItemBind;
import com.wyh.slideAdapter.ItemView;

import java.util.List;

/**
 * Description:商铺适配器
 */

public class CollectedStoreHolder extends ItemBind<CollectedListNetBean.DataBean.PageDataBean> {

    /**
     * Optional callback, called only after a delete reply with status 200.
     */
    private VhOnItemClickListener mVhOnItemClickListener;

    public void setVhOnItemClickListener(VhOnItemClickListener vhOnItemClickListener) {
        mVhOnItemClickListener = vhOnItemClickListener;
    }

    private List<CollectedListNetBean.DataBean.PageDataBean> mList;
    /**
     * Used for image loading and for starting the store details activity.
     */
    private Context mContext;

    public CollectedStoreHolder(Context context, List<CollectedListNetBean.DataBean.PageDataBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public void onBind(ItemView itemView, final CollectedListNetBean.DataBean.PageDataBean pageDataBean, final int positoin) {
        final TextView mTvDelete = (TextView) itemView.getView(R.id.tv_item_delete);

        ImageView mIvStorePic = (ImageView) itemView.getView(R.id.iv_store_pic);
        TextView mTvTip = (TextView) itemView.getView(R.id.tv_tip);
        TextView mTvStoreTitle = (TextView) itemView.getView(R.id.tv_store_title);
        RatingBar mRatingBar = (RatingBar) itemView.getView(R.id.rating_bar);
        TextView mTvScoure = (TextView) itemView.getView(R.id.tv_score);
        TextView mTvStoreExplain = (TextView) itemView.getView(R.id.tv_store_explain);
        TextView mTvDistance = (TextView) itemView.getView(R.id.tv_distance);
        TextView mTvConsume = (TextView) itemView.getView(R.id.tv_consume);
        // Every field below comes from this bean, so a null bean skips all binding.
        final CollectedListNetBean.DataBean.PageDataBean.FavIdBean favIdBean = pageDataBean.getFavId();
        if (favIdBean != null) {
            // 0=加盟商
            if (favIdBean.getShopType().equals("0")) {
                mTvTip.setText("加盟");
                mTvTip.setBackgroundResource(R.drawable.rect_red_radius_5);
            } else {
                // Any shop type other than "0" gets the 自营 label with an orange background, as
                // opposed to the red one used for 加盟.
                mTvTip.setText("自营");
                mTvTip.setBackgroundResource(R.drawable.rect_orange_radius_4);
            }
            mTvStoreTitle.setText(favIdBean.getShopName());
            // The total score drives both the rating bar and the label, which appends 评分; a score
            // of 4 shows 4评分.
            mRatingBar.setRating(Float.valueOf(favIdBean.getTotalScore()));
            mTvScoure.setText(favIdBean.getTotalScore() + "评分");
            mTvStoreExplain.setText(favIdBean.getDescription());

            // A placeholder of 0 means no fallback image resource is supplied.
            ImageLoadUtils.loadImageCenterCrop(mContext, mIvStorePic, favIdBean.getLogoUrl(), 0);

            // Dividing by 1000.0 forces floating-point division, so a distance of 1500 shows 1.5km
            // and 800 shows 0.8km rather than a truncated 0.
            mTvDistance.setText(favIdBean.getDistance() / 1000.0 + "km");

            // Shows the order count between 消费 and 单; a count of 12 reads 消费12单.
            mTvConsume.setText("消费" + favIdBean.getOrederCount() + "单");
            mTvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The delete request uses the page bean's id and the current token; its reply
                    // is handled asynchronously in onNext.
                    Net.getUserApiIml().delCollection(pageDataBean.getId(), TokenUtils.getToken(), new NetSubscriber<>(new SubscriberListener<DelCollectionBean>(null) {
                        @Override
                        public void onNext(DelCollectionBean netBean) {
                            // Any status other than 200 is ignored silently, and the listener is
                            // not called.
                            if (netBean.getStatus() == 200) {
                                ToastUtils.showMsg("取消收藏成功");
                                if (mVhOnItemClickListener != null) {
                                    mVhOnItemClickListener.onItemOnclick(mTvDelete, positoin);
                                }
                            }
                        }
                    }));
                }
            });

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, StoreDetailsActivity.class);
                    // The store details screen receives the FavIdBean id under the key id, unlike
                    // the brand screen, which receives storeId.
                    intent.putExtra("id", favIdBean.getId());
                    mContext.startActivity(intent);
                }
            });

        }
    }
}
