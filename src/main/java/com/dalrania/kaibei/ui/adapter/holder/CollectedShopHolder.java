/*
 * Binds one row of a collected-goods list and wires three actions on it. It reads the row from the
 * constructor's list by position, then shows the goods image, name, group price and a promotion
 * icon. The add-to-cart view posts a JSON body built from the row's FavIdBean, the delete view
 * removes the collection record, and the row itself opens GoodsDetailsActivity. Both network
 * actions report success to the optional VhOnItemClickListener, passing the clicked view and
 * position. When FavIdBean is null, the text and all three handlers are cleared so that a reused
 * row does not keep the previous item's content or actions.
 */
package com.dalrania.kaibei.ui.adapter.holder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.allinterface.VhOnItemClickListener;
import com.dalrania.kaibei.bean.AddShopToCartBean;
import com.dalrania.kaibei.bean.CollectedListNetBean;
import com.dalrania.kaibei.bean.DelCollectionBean;
import com.dalrania.kaibei.net.Net;
import com.dalrania.kaibei.net.NetSubscriber;
import com.dalrania.kaibei.net.SubscriberListener;
import com.dalrania.kaibei.ui.activity.GoodsDetailsActivity;
import com.dalrania.kaibei.utils.ImageLoadUtils;
import com.dalrania.kaibei.utils.ToastUtils;
import com.dalrania.kaibei.utils.TokenUtils;
import com.wyh.slideAdapter.ItemBind;
import com.wyh.slideAdapter.ItemView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description:普通商品
 */

public class CollectedShopHolder extends ItemBind<CollectedListNetBean.DataBean.PageDataBean> {

    /**
     * Optional callback: it receives the add-to-cart view or the delete view, so one listener can
     * handle both actions.
     */
    private VhOnItemClickListener mVhOnItemClickListener;

    public void setVhOnItemClickListener(VhOnItemClickListener vhOnItemClickListener) {
        mVhOnItemClickListener = vhOnItemClickListener;
    }

    private List<CollectedListNetBean.DataBean.PageDataBean> mList;
    /**
     * Used for image loading and for starting the details activity.
     */
    private Context mContext;

    public CollectedShopHolder(Context context, List<CollectedListNetBean.DataBean.PageDataBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public void onBind(ItemView itemView, final CollectedListNetBean.DataBean.PageDataBean pageDataBean, final int position) {

        final ImageView mIvShopPic = (ImageView) itemView.getView(R.id.iv_shop_pic);
        final TextView mTvCommodityInfo = (TextView) itemView.getView(R.id.tv_commodity_info);
        final ImageView mIvPromotion = (ImageView) itemView.getView(R.id.iv_promotion);
        final TextView mTvPrice = (TextView) itemView.getView(R.id.tv_price);
        final TextView mTvAddShopCart = (TextView) itemView.getView(R.id.tv_add_shop_cart);

        final TextView mTvDelete = (TextView) itemView.getView(R.id.tv_item_delete);
        // The item comes from mList at the given position, not from the pageDataBean argument, so
        // the list must stay in step with the adapter's positions.
        final CollectedListNetBean.DataBean.PageDataBean DataBean = mList.get(position);
        // The icon is hidden when there is no FavIdBean or when isGroupons is exactly "0". Any
        // other value, including null, shows it, because "0".equals is safe on null.
        if (DataBean.getFavId() == null || "0".equals(DataBean.getFavId().getIsGroupons())) {
            mIvPromotion.setVisibility(View.GONE);
        } else {
            mIvPromotion.setVisibility(View.VISIBLE);
        }

        if (DataBean.getFavId() != null) {
            ImageLoadUtils.loadImageCenterCrop(mContext, mIvShopPic, DataBean.getFavId().getGoodsImage(), R.mipmap.anim_logo0);
            mTvCommodityInfo.setText(DataBean.getFavId().getGoodsName());
            // Only the group price is shown, prefixed with ￥; a group price of 99 reads ￥99.
            mTvPrice.setText("￥" + DataBean.getFavId().getGroupPrice());

            mTvAddShopCart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // All values are read from the row at click time. The quantity is always "1"
                    // and type is always "2", both sent as strings.
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("type", "2");
                        jsonObject.put("isGroupons", DataBean.getFavId().getIsGroupons());
                        jsonObject.put("number", "1");
                        jsonObject.put("goodsId", DataBean.getFavId().getGoodsId());
                        jsonObject.put("specId", DataBean.getFavId().getSpecId());
                        jsonObject.put("storeId", DataBean.getFavId().getStoreId());
                        jsonObject.put("selectSpecName", DataBean.getSelectSpecName());
                        // The JSON text and the token go to addShopToCart; the reply is handled
                        // asynchronously in onNext.
                        Net.getUserApiIml().addShopToCart(jsonObject.toString(), TokenUtils.getToken(), new NetSubscriber<AddShopToCartBean>(new SubscriberListener<AddShopToCartBean>(null) {
                            @Override
                            public void onNext(AddShopToCartBean netBean) {
                                // On status 200 the listener is told so it can react; any other
                                // status shows the server's own message instead.
                                if (netBean.getStatus() == 200) {
                                    ToastUtils.showMsg("已添加至购物车");
                                    if (mVhOnItemClickListener != null) {
                                        mVhOnItemClickListener.onItemOnclick(mTvAddShopCart, position);
                                    }
                                } else {
                                    ToastUtils.showMsg(netBean.getMsg());
                                }
                            }
                        }));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, GoodsDetailsActivity.class);
                    // These extra keys and values are what the details screen receives, including
                    // the selected spec name, which comes from the page bean rather than from
                    // FavIdBean.
                    intent.putExtra("goodId", DataBean.getFavId().getGoodsId());
                    intent.putExtra("storeId", DataBean.getFavId().getStoreId());
                    intent.putExtra("goods_name", DataBean.getFavId().getGoodsName());
                    intent.putExtra("goods_img", DataBean.getFavId().getGoodsImage());
                    intent.putExtra("goods_space_id", DataBean.getFavId().getSpecId());
                    intent.putExtra("goods_space_name", DataBean.getSelectSpecName());
                    mContext.startActivity(intent);
                }
            });

            mTvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Deletes by the page bean's id with the current token. Unlike add-to-cart, a
                    // failed status gives no feedback.
                    Net.getUserApiIml().delCollection(DataBean.getId(), TokenUtils.getToken(), new NetSubscriber<>(new SubscriberListener<DelCollectionBean>(null) {
                        @Override
                        public void onNext(DelCollectionBean netBean) {
                            if (netBean.getStatus() == 200) {
                                ToastUtils.showMsg("取消收藏成功");
                                if (mVhOnItemClickListener != null) {
                                    mVhOnItemClickListener.onItemOnclick(mTvDelete, position);
                                }
                            }
                        }
                    }));

                }
            });
        } else {
            // Resets the reused row: the image falls back to the placeholder, and the text and
            // click handlers are set to null so taps do nothing for an empty entry.
            ImageLoadUtils.loadImageCenterCrop(mContext, mIvShopPic, null, R.mipmap.anim_logo0);
            mTvCommodityInfo.setText(null);
            mTvPrice.setText(null);
            mTvAddShopCart.setOnClickListener(null);
            itemView.setOnClickListener(null);
            mTvDelete.setOnClickListener(null);
        }
    }
}
