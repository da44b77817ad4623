/*
 * Shows a flat list of cart entries as rows, each with a store header, picture, name, price and
 * quantity buttons, and lets the user raise or lower each entry's quantity. onBindViewHolder fills
 * a ShopCartVh from the entry at the row's position and decides header visibility by comparing
 * store names with the previous entry, so entries of one store are expected to sit next to each
 * other. A ClickListener made on each bind keeps that position, edits the count in the shared
 * list, then calls notifyItemChanged so the row is bound again and shows the new count.
 */
package com.dalrania.kaibei.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.bean.ShopCartGoodsDetails;
import com.dalrania.kaibei.utils.ImageLoadUtils;
import com.dalrania.kaibei.utils.ToastUtils;

import java.util.List;

public class ShopCartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * The list passed in is stored as is, so quantity edits write straight into the caller's
     * entries.
     */
    private List<ShopCartGoodsDetails> mList;

    public ShopCartAdapter(Context mContext, List<ShopCartGoodsDetails> list) {
        this.mContext = mContext;
        mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_shop_cart, null);
        return new ShopCartVh(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ShopCartVh shopCartVh = (ShopCartVh) holder;
        final ShopCartGoodsDetails mShopDetails = mList.get(position);

        //      头部店铺名称
        shopCartVh.mCbTitle.setText("    " + mShopDetails.getStore_name());

        // The first row has no previous entry, so its store header is shown, without the spacer
        // above it.
        if (position == 0) {
            shopCartVh.mLyTitle.setVisibility(View.VISIBLE);
            shopCartVh.mVSpace.setVisibility(View.GONE);
        }
        //      判断需不需要显示头部，需要与上一个对比
        if (position > 0) {
            // Example: entries for stores A, A, B give a header on row 0, none on row 1, and
            // header plus spacer on row 2. equals is called on the current entry's name, so that
            // name must not be null.
            if (mShopDetails.getStore_name().equals(mList.get(position - 1).getStore_name())) {
                shopCartVh.mLyTitle.setVisibility(View.GONE);
                shopCartVh.mVSpace.setVisibility(View.GONE);
            } else {
                shopCartVh.mLyTitle.setVisibility(View.VISIBLE);
                shopCartVh.mVSpace.setVisibility(View.VISIBLE);
            }
        }

        ImageLoadUtils.loadImageCenterCrop(mContext, shopCartVh.mIvPic, mShopDetails.getGoods_image(), R.mipmap.user_defult_pic);
        shopCartVh.mTvGoodsTitle.setText(mShopDetails.getGoods_name());
        shopCartVh.mTvPrice.setText("￥" + mShopDetails.getGoods_store_price());
        // Appending an empty string turns the count into text; an int passed alone to setText
        // would be read as a string resource id.
        shopCartVh.mTvGoodsNum.setText(mShopDetails.getGoods_num() + "");

        //      添加数量点击事件
        ClickListener mListener = new ClickListener(position);
        shopCartVh.mIvAdd.setOnClickListener(mListener);
        shopCartVh.mIvReduce.setOnClickListener(mListener);

        //      点击店铺复选框
        shopCartVh.mLyTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (shopCartVh.mCbTitle.isChecked()){

                }
            }
        });

        //      点击子Item CheckBox
        shopCartVh.mCbGoods.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                shopCartVh.mCbGoods.setChecked(isChecked);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, giving no rows.
        return mList == null ? 0 : mList.size();
    }


    public class ShopCartVh extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_coupon)
        TextView mTvCoupon;
        @Bind(R.id.ly_title)
        LinearLayout mLyTitle;
        @Bind(R.id.cb_title)
        CheckBox mCbTitle;
        @Bind(R.id.cb_goods)
        CheckBox mCbGoods;
        @Bind(R.id.tv_goods_title)
        TextView mTvGoodsTitle;
        @Bind(R.id.iv_reduce)
        ImageView mIvReduce;
        @Bind(R.id.tv_goods_num)
        TextView mTvGoodsNum;
        @Bind(R.id.iv_add)
        ImageView mIvAdd;
        @Bind(R.id.v_space)
        View mVSpace;
        @Bind(R.id.iv_pic)
        ImageView mIvPic;
        @Bind(R.id.tv_price)
        TextView mTvPrice;

        public ShopCartVh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Count example: 3 becomes 2 on reduce or 4 on add, and the row rebinds. At 1, reduce shows a
     * toast and returns before notifyItemChanged, so nothing is redrawn and the count stays 1.
     */
    public class ClickListener implements View.OnClickListener {
        private int index;

        public ClickListener(int index) {
            this.index = index;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_reduce://        减少数量
                    if (mList.get(index).getGoods_num() == 1) {
                        ToastUtils.showMsg("不能低于1");
                        return;
                    }
                    mList.get(index).setGoods_num(mList.get(index).getGoods_num() - 1);
                    break;

                case R.id.iv_add://        增加数量
                    mList.get(index).setGoods_num(mList.get(index).getGoods_num() + 1);
                    break;
            }
            notifyItemChanged(index);
        }
    }
}
