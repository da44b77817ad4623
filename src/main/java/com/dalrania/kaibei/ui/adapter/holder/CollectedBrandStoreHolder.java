/*
 * Binds one row of a collected-brand-store list from the row's FavIdBean, showing the store name,
 * logo and praise rate, then wires two click handlers. Tapping the delete view sends a
 * delCollection request with the row's id and the current token. When the reply succeeds, it shows
 * a toast and hands the row's position to the registered listener. Tapping the row itself opens
 * BrandHoemActivity for that store. When FavIdBean is null nothing is set, so the row's views keep
 * whatever they last showed.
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
import com.dalrania.kaibei.ui.activity.BrandHoemActivity;
import com.dalrania.kaibei.utils.ImageLoadUtils;
import com.dalrania.kaibei.utils.ToastUtils;
import com.dalrania.kaibei.utils.TokenUtils;
import com.wyh.slideAdapter.ItemBind;
import com.wyh.slideAdapter.ItemView;

import java.util.List;

/**
 * Description:品牌商铺适配器
 */

public class CollectedBrandStoreHolder extends ItemBind<CollectedListNetBean.DataBean.PageDataBean> {

    /**
     * Optional callback: when it is null, a successful delete only shows the toast and nothing
     * else is told.
     */
    private VhOnItemClickListener mVhOnItemClickListener;

    public void setVhOnItemClickListener(VhOnItemClickListener vhOnItemClickListener) {
        mVhOnItemClickListener = vhOnItemClickListener;
    }

    private List<CollectedListNetBean.DataBean.PageDataBean> mList;
    /**
     * Used both for loading the logo image and for starting the brand activity.
     */
    private Context mContext;

    public CollectedBrandStoreHolder(Context context, List<CollectedListNetBean.DataBean.PageDataBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public void onBind(ItemView itemView, final CollectedListNetBean.DataBean.PageDataBean pageDataBean, int positoin) {

        ImageView mIvPic = (ImageView) itemView.getView(R.id.iv_pic);
        TextView mTvTitle = (TextView) itemView.getView(R.id.tv_title);
        RatingBar mRatingBar = (RatingBar) itemView.getView(R.id.rating_bar);
        TextView mTvScoure = (TextView) itemView.getView(R.id.tv_scoure);
        final TextView mTvDelete = (TextView) itemView.getView(R.id.tv_item_delete);
        final CollectedListNetBean.DataBean.PageDataBean.FavIdBean favIdBean = pageDataBean.getFavId();
        if (favIdBean != null) {
            mTvTitle.setText(favIdBean.getStore_name());
            ImageLoadUtils.loadImageCenterCrop(mContext, mIvPic, favIdBean.getStore_logo(), R.mipmap.user_defult_pic);
            // The one praise rate feeds both the rating bar and the text label, which appends 分; a
            // rate of 4.5 sets the bar to 4.5 and shows 4.5分.
            mRatingBar.setRating(Float.valueOf(favIdBean.getPraise_rate()));
            mTvScoure.setText(favIdBean.getPraise_rate() + "分");

            mTvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The collection record is identified by the row's own id, not by any
                    // FavIdBean field. The request completes asynchronously and its reply arrives
                    // in onNext below.
                    Net.getUserApiIml().delCollection(pageDataBean.getId(), TokenUtils.getToken(), new NetSubscriber<>(new SubscriberListener<DelCollectionBean>(null) {
                        @Override
                        public void onNext(DelCollectionBean netBean) {
                            // Only status 200 counts as removed; any other status is dropped
                            // without a message.
                            if (netBean.getStatus() == 200) {
                                ToastUtils.showMsg("取消收藏成功");
                                if (mVhOnItemClickListener != null) {
                                    // Passes the delete view and the position captured at bind
                                    // time, so the listener can tell which row and which control
                                    // fired.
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
                    intent.setClass(mContext, BrandHoemActivity.class);
                    // Only the store id is passed to the brand screen, under the key storeId.
                    intent.putExtra("storeId", favIdBean.getStore_id());
                    mContext.startActivity(intent);
                }
            });

        }
    }
}
