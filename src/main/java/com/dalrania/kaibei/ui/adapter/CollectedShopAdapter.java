/*
 * Shows collected goods as rows with picture, name and price, and gives each row two actions. The
 * add-to-cart button sends a cart request for that item, built as JSON with the user's token.
 * Tapping anywhere else on the row opens GoodsDetailsActivity with the item's ids, name and image.
 * Both actions read the same entry captured at bind time. The user sees a toast only when the
 * server confirms the add.
 */
package com.dalrania.kaibei.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.bean.AddShopToCartBean;
import com.dalrania.kaibei.bean.CollectedListNetBean;
import com.dalrania.kaibei.net.Net;
import com.dalrania.kaibei.net.NetSubscriber;
import com.dalrania.kaibei.net.SubscriberListener;
import com.dalrania.kaibei.ui.activity.GoodsDetailsActivity;
import com.dalrania.kaibei.utils.ImageLoadUtils;
import com.dalrania.kaibei.utils.ToastUtils;
import com.dalrania.kaibei.utils.TokenUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 收藏宝贝适配器
 *
 */

public class CollectedShopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<CollectedListNetBean.DataBean.PageDataBean> mList;

    public CollectedShopAdapter(Context context, List<CollectedListNetBean.DataBean.PageDataBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_collected_shop, null);
        RecyclerView.ViewHolder holder = new CollectShopVh(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CollectShopVh shopVh = (CollectShopVh) holder;
        // Captured as final so both click handlers use this entry. Every read goes through
        // getFavId(), which must be non-null.
        final CollectedListNetBean.DataBean.PageDataBean dataBean = mList.get(position);
        ImageLoadUtils.loadImageCenterCrop(mContext, shopVh.mIvShopPic, dataBean.getFavId().getGoodsImage(), R.mipmap.anim_logo0);
        shopVh.mTvCommodityInfo.setText(dataBean.getFavId().getGoodsName());
        // The text is a yuan sign followed by getGroupPrice() converted to a string; for example,
        // a value of 29.9 shows as ￥29.9.
        shopVh.mTvPrice.setText("￥" + dataBean.getFavId().getGroupPrice());

        shopVh.mTvAddShopCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //添加到购物车
                JSONObject jsonObject = new JSONObject();
                try {
                    // type, isGroupons and number are always the string "1", so each tap sends the
                    // same request; repeated taps send repeated requests.
                    jsonObject.put("type", "1");
                    jsonObject.put("isGroupons", "1");
                    jsonObject.put("number", "1");
                    jsonObject.put("goodsId", dataBean.getFavId().getGoodsId());
                    jsonObject.put("specId", dataBean.getFavId().getSpecId());
                    jsonObject.put("storeId", dataBean.getFavId().getStoreId());
                    // Sends the JSON body as a string along with the current token. Only onNext is
                    // overridden, so no error reaches this adapter.
                    Net.getUserApiIml().addShopToCart(jsonObject.toString(), TokenUtils.getToken(),
                            new NetSubscriber<>(new SubscriberListener<AddShopToCartBean>(null) {
                                @Override
                                public void onNext(AddShopToCartBean netBean) {
                                    // The literal is the receiver of equals, so a null data value
                                    // shows nothing instead of throwing; any reply other than the
                                    // exact success text is also silent.
                                    if ("添加成功".equals(netBean.getData())) {
                                        ToastUtils.showMsg("已添加至购物车");
                                    }
                                }
                            }));
                } catch (JSONException e) {
                    // put throws for a null key or a non-finite number; on that path no request is
                    // sent and only the stack trace is printed.
                    e.printStackTrace();
                }
            }
        });
        shopVh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the detail screen by explicit class, passing four extras copied from the
                // same favorite record as the cart request.
                Intent intent = new Intent();
                intent.setClass(mContext, GoodsDetailsActivity.class);
                intent.putExtra("goodId",dataBean.getFavId().getGoodsId());
                intent.putExtra("storeId",dataBean.getFavId().getStoreId());
                intent.putExtra("goods_name",dataBean.getFavId().getGoodsName());
                intent.putExtra("goods_img",dataBean.getFavId().getGoodsImage());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so no bind runs.
        return mList == null ? 0 : mList.size();
    }


    /**
     * Holder for one goods row; ButterKnife fills its package-visible view fields during
     * construction.
     */
    public class CollectShopVh extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_shop_pic)
        ImageView mIvShopPic;
        @Bind(R.id.tv_commodity_info)
        TextView mTvCommodityInfo;
        @Bind(R.id.iv_promotion)
        ImageView mIvPromotion;
        @Bind(R.id.tv_price)
        TextView mTvPrice;
        @Bind(R.id.tv_add_shop_cart)
        TextView mTvAddShopCart;

        public CollectShopVh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
