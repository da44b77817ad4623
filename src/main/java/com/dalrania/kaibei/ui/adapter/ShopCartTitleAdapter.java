/*
 * Renders the shopping cart as one row per store group, each holding a nested list of that store's
 * goods built with a SlideAdapter and a ShopCartItemAdapter. The group whose store name is the
 * invalid-goods label is drawn as a disabled header with a clear button. Other groups show the
 * store name, a select-all checkbox, a coupon button when discounts exist and a full-reduction
 * banner when rules exist. Taps on the header, checkbox, coupon or banner, and callbacks from the
 * nested item adapters, all go to one VhOnItemClickCallBackListener together with the group
 * position.
 */
package com.dalrania.kaibei.ui.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.allinterface.VhOnItemClickCallBackListener;
import com.dalrania.kaibei.bean.ShopCartListBean;
import com.wyh.slideAdapter.SlideAdapter;

import java.util.List;

public class ShopCartTitleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<ShopCartListBean> mListBeen;

    public ShopCartTitleAdapter(Context context, List<ShopCartListBean> listMap) {
        this.mContext = context;
        this.mListBeen = listMap;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null root, the layout's own root layout parameters are not applied against the
        // parent.
        View inflate = View.inflate(parent.getContext(), R.layout.item_shop_cart_parent, null);
        return new ShopCartPatentVh(inflate);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ShopCartPatentVh shopCartPatentVh = (ShopCartPatentVh) holder;
        shopCartPatentVh.mCbTitle.setChecked(mListBeen.get(position).isAllCheck());
        // The group is recognised by its store name text. Its count is read from the last group's
        // list, so this group is expected to be last in mListBeen.
        if (mListBeen.get(position).getStoreName().equals("失效商品")) {
            shopCartPatentVh.mCbTitle.setText("    失效商品" + (mListBeen.get(mListBeen.size()-1).getList().size()) + "件");
            shopCartPatentVh.mCbTitle.setTextColor(0xff888888);
            // Removing the button drawable and disabling the checkbox leaves a plain label that
            // cannot be toggled.
            shopCartPatentVh.mCbTitle.setButtonDrawable(null);
            shopCartPatentVh.mCbTitle.setClickable(false);
            shopCartPatentVh.mCbTitle.setEnabled(false);
            shopCartPatentVh.mTvCoupon.setVisibility(View.VISIBLE);
            // The coupon view and its callback serve as the clear action here, reported with this
            // group's position.
            shopCartPatentVh.mTvCoupon.setText("清空失效商品");
        } else {
            shopCartPatentVh.mCbTitle.setText("    " + mListBeen.get(position).getStoreName());
            shopCartPatentVh.mCbTitle.setTextColor(0xff000000);
            // Each branch sets text colour, button drawable and enabled state, because a recycled
            // holder may last have shown the invalid group.
            shopCartPatentVh.mCbTitle.setButtonDrawable(R.drawable.chexkbox_style);
            shopCartPatentVh.mCbTitle.setClickable(true);
            shopCartPatentVh.mCbTitle.setEnabled(true);
            shopCartPatentVh.mTvCoupon.setText("优惠券");
            // The coupon button appears only when the discount map has entries.
            if (mListBeen.get(position).getDiscountMap() != null && mListBeen.get(position).getDiscountMap().size() > 0) {
                shopCartPatentVh.mTvCoupon.setVisibility(View.VISIBLE);
                Log.v("sss", position + "优惠券" + mListBeen.get(position).getDiscountMap() + "  " + mListBeen.get(position).getDiscountMap().size());
            } else {
                shopCartPatentVh.mTvCoupon.setVisibility(View.GONE);
            }

        }
        shopCartPatentVh.mRvContent.setLayoutManager(new LinearLayoutManager(mContext));
        // A new item adapter and layout manager are made on every bind; the group position is
        // passed in so that item callbacks name this group.
        ShopCartItemAdapter shopCartItemAdapter = new ShopCartItemAdapter(mContext, mListBeen.get(position).getList(), position);
        // item_shop_cart_child is the swipe content and item_delete is the menu revealed by
        // sliding. bind attaches the item adapter, and into sets the result on the nested list.
        SlideAdapter.load(mListBeen.get(position).getList())
                .item(R.layout.item_shop_cart_child, 0, 0, R.layout.item_delete, 0.3f)
                .bind(shopCartItemAdapter)
                .into(shopCartPatentVh.mRvContent);

        // The item adapter reads this listener when its rows bind and are clicked, so item and
        // group events reach the same instance.
        shopCartItemAdapter.setVhOnItemClickCallBackListener(mVhOnItemClickCallBackListener);
        if (mListBeen.get(position).getManSongMap() != null && mListBeen.get(position).getManSongMap().size() > 0) {
            shopCartPatentVh.mLyButton.setVisibility(View.VISIBLE);
            // Shows the full-reduction rule at getMansongIndex(). For example, price 100 and
            // discount 10 reads as spend 100 yuan, save 10 yuan.
            shopCartPatentVh.mTvMansongInfo.setText("购物满" + mListBeen.get(position).getManSongMap().get(mListBeen.get(position).getMansongIndex()).getPrice() + "元，立减" + mListBeen.get(position).getManSongMap().get(mListBeen.get(position).getMansongIndex()).getDiscount() + "元");
        } else {
            shopCartPatentVh.mLyButton.setVisibility(View.GONE);
        }
        // The checkbox and coupon handlers are attached only if a listener is already set at bind
        // time, while the header and banner handlers below check for null when clicked.
        if (mVhOnItemClickCallBackListener != null) {
            shopCartPatentVh.mCbTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mVhOnItemClickCallBackListener.onItemOnclick(v, position);
                }
            });
            shopCartPatentVh.mTvCoupon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    mVhOnItemClickCallBackListener.onItemOnclick(v, position);
                }
            });
        }

        shopCartPatentVh.mLyTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mVhOnItemClickCallBackListener != null)
                    mVhOnItemClickCallBackListener.onItemOnclick(v, position);
            }
        });
        shopCartPatentVh.mLyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mVhOnItemClickCallBackListener != null)
                    mVhOnItemClickCallBackListener.onItemOnclick(v, position);
            }
        });
    }

    private VhOnItemClickCallBackListener mVhOnItemClickCallBackListener;

    public void setVhOnItemClickCallBackListener(VhOnItemClickCallBackListener vhOnItemClickCallBackListener) {
        this.mVhOnItemClickCallBackListener = vhOnItemClickCallBackListener;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return mListBeen == null ? 0 : mListBeen.size();
    }

    /**
     * Holder for one store group; ButterKnife fills its view fields from item_shop_cart_parent
     * when it is constructed.
     */
    public class ShopCartPatentVh extends RecyclerView.ViewHolder {
        @Bind(R.id.cb_title)
        CheckBox mCbTitle;
        @Bind(R.id.tv_coupon)
        TextView mTvCoupon;
        @Bind(R.id.ly_car_title)
        LinearLayout mLyTitle;
        @Bind(R.id.rv_content)
        RecyclerView mRvContent;
        @Bind(R.id.ly_button)
        LinearLayout mLyButton;
        @Bind(R.id.tv_mansong_info)
        TextView mTvMansongInfo;
        @Bind(R.id.tv_join_single)
        TextView mTvJoinSingle;

        public ShopCartPatentVh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
