/*
 * Lists shop services, one row each, with logo, shop name, address, service name, a discounted
 * price, a struck-through store price and a star rating. Tapping the logo opens the shop's detail
 * screen with its id. Tapping the buy icon goes to login when no user token is stored. Otherwise
 * it packs this one service into a single-item order list and opens order confirmation. mCheckList
 * is shared by all rows and refilled on each buy tap.
 */
package com.dalrania.kaibei.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Parcel;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.bean.BrandServiceInfolistDetail;
import com.dalrania.kaibei.bean.ShopCartGoodsDetails;
import com.dalrania.kaibei.ui.activity.StoreDetailsActivity;
import com.dalrania.kaibei.ui.activity.SureOrderActivity;
import com.dalrania.kaibei.ui.activity.login.LoginActivity;
import com.dalrania.kaibei.utils.ImageLoadUtils;
import com.dalrania.kaibei.utils.ToastUtils;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

public class RoutineServiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<BrandServiceInfolistDetail> mList;
    /**
     * Reused order list. It is cleared before each buy, so it holds only the service just tapped.
     */
    private List<ShopCartGoodsDetails> mCheckList = new ArrayList<>();
    private int mServiceId;

    public RoutineServiceAdapter(Context context, List<BrandServiceInfolistDetail> list, int serviceId) {
        mContext = context;
        mList = list;
        mServiceId = serviceId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_routine_service, null);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        MyViewHolder mViewHolder = (MyViewHolder) holder;
        final BrandServiceInfolistDetail dataBean = mList.get(position);

        String logo_url = dataBean.getLogo_url();
        // Any value starting with "http", https included, is used as it is. Any other value is
        // treated as a relative path and gets the upload host prefixed.
        boolean http = logo_url.startsWith("http");
        if (!http) {
            logo_url = "http://res.shop-assets.example/upload/" + logo_url;
        }
        ImageLoadUtils.loadImageCenterCrop(mContext, mViewHolder.mIvLogoUrl, logo_url, 0);
        mViewHolder.mTvShopName.setText(dataBean.getShop_name());
        mViewHolder.mTvAdderss.setText(dataBean.getAdderss());
        mViewHolder.mBusinessDescription.setText(dataBean.getServiceName());
        mViewHolder.tvKbPrice.setText(":￥" + dataBean.getKb_price());
        // The strike-through flag is OR-ed onto the existing paint flags so the other flags stay
        // set; applying it again on a recycled row changes nothing.
        mViewHolder.tvPrice.getPaint().setFlags(mViewHolder.tvPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        mViewHolder.tvPrice.setText("门店价:￥" + dataBean.getPrice());

        // An empty or null rating shows zero stars. Otherwise the string is parsed, so "4.5" shows
        // four and a half stars.
        if (TextUtils.isEmpty(dataBean.getShopEvaluate())) {
            String shopEvaluate = "0";
            mViewHolder.mRatingBar.setRating(Float.valueOf(shopEvaluate));
        } else {
            mViewHolder.mRatingBar.setRating(Float.valueOf(dataBean.getShopEvaluate()));
        }
        mViewHolder.mIvLogoUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("id", dataBean.getId());
                intent.setClass(mContext, StoreDetailsActivity.class);
                mContext.startActivity(intent);
            }
        });

        // The resolved URL is copied into a final local so the buy listener can capture it.
        final String finalLogo_url = logo_url;
        mViewHolder.mBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hawk returns the default "0" when no token is stored, so a missing token and a
                // stored "0" both send the user to login.
                if (!"0".equals(Hawk.get("user_token", "0"))) {
                    mCheckList.clear();
                    // The constructor gets a freshly obtained Parcel, which is returned to the
                    // pool right after. Every field the order needs is then set explicitly.
                    Parcel parcel = Parcel.obtain();
                    ShopCartGoodsDetails bean = new ShopCartGoodsDetails(parcel);
                    parcel.recycle();
                    // The kb price string is parsed to a double, so "88" becomes 88.0. Quantity is
                    // fixed at one, and the shop id is used as the store id.
                    bean.setGoods_store_price(Double.valueOf(dataBean.getKb_price().toString()));
                    bean.setGoods_num(1);
                    bean.setGoods_id(dataBean.getShopServiceId());
                    bean.setStore_id(dataBean.getId());
                    bean.setStore_name(dataBean.getShop_name());
                    bean.setGoods_image(finalLogo_url);
                    bean.setGoods_name(dataBean.getBusiness_description());
                    mCheckList.add(bean);
                    Intent intent = new Intent();
                    intent.setClass(mContext, SureOrderActivity.class);
                    Bundle bundle = new Bundle();
                    // The cast needs mCheckList to be an ArrayList, which its field initializer
                    // provides. The same kb price string is also passed as the order total.
                    bundle.putParcelableArrayList("dataList", (ArrayList<ShopCartGoodsDetails>) mCheckList);
                    bundle.putString("money", dataBean.getKb_price());
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                } else {
                    ToastUtils.showMsg("请先登录");
                    Intent intent = new Intent();
                    intent.setClass(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.iv_logo_url)
        ImageView mIvLogoUrl;
        @Bind(R.id.tv_shop_name)
        TextView mTvShopName;
        @Bind(R.id.tv_adderss)
        TextView mTvAdderss;
        @Bind(R.id.business_description)
        TextView mBusinessDescription;
        @Bind(R.id.tv_kb_price)
        TextView tvKbPrice;
        @Bind(R.id.tv_price)
        TextView tvPrice;
        @Bind(R.id.iv_buy)
        ImageView mBuy;
        @Bind(R.id.rating_bar)
        RatingBar mRatingBar;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
