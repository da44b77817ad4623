/*
 * Shows the cart entries of one group as rows with a selection checkbox, picture, name, price and
 * quantity buttons, and reports changes upward through a VhOnItemClickListener using the group
 * index given at construction. Toggling the checkbox flips the entry's check flag in the shared
 * list; changing a quantity updates the entry, tells the listener when the entry is checked, and
 * sends the new count to the user API. Tapping the row body opens GoodsDetailsActivity for entries
 * whose goods-or-service value is 1, and ClickListener ends by rebinding the row from the edited
 * list.
 */
package com.dalrania.kaibei.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.allinterface.VhOnItemClickListener;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.bean.ShopCartGoodsDetails;
import com.dalrania.kaibei.net.Net;
import com.dalrania.kaibei.net.NetSubscriber;
import com.dalrania.kaibei.net.SubscriberListener;
import com.dalrania.kaibei.ui.activity.GoodsDetailsActivity;
import com.dalrania.kaibei.utils.ImageLoadUtils;
import com.dalrania.kaibei.utils.ToastUtils;

import java.util.List;

public class ShopCartChildAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<ShopCartGoodsDetails> mList;
    private VhOnItemClickListener mOnItemClickListener;

    /**
     * Index of the group this adapter renders; it is the value handed to the listener, never the
     * child row position.
     */
    private int parentPosition;

    public ShopCartChildAdapter(Context context, List<ShopCartGoodsDetails> data, int newPosition) {
        mContext = context;
        mList = data;
        parentPosition = newPosition;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_shop_cart_child, null);
        return new ShopCartChildVh(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ShopCartChildVh shopCartVh = (ShopCartChildVh) holder;
        final ShopCartGoodsDetails mShopDetails = mList.get(position);

        ImageLoadUtils.loadImageCenterCrop(mContext, shopCartVh.mIvPic, mShopDetails.getGoods_image(), R.mipmap.user_defult_pic);
        shopCartVh.mTvGoodsTitle.setText(mShopDetails.getGoods_name());
        shopCartVh.mTvPrice.setText("￥" + mShopDetails.getGoods_store_price());
        shopCartVh.mTvGoodsNum.setText(mShopDetails.getGoods_num() + "");
        // The checkbox state is set from the entry on every bind, so a recycled holder does not
        // carry over the previous entry's state.
        shopCartVh.mCbGoods.setChecked(mShopDetails.isCheck());

        //      点击Item CheckBox
        if (mOnItemClickListener != null) {

            shopCartVh.mCbGoods.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Flips the stored flag; the CheckBox has already toggled itself on the click,
                    // so widget and entry stay in agreement.
                    if (mList.get(position).isCheck()) {
                        mList.get(position).setCheck(false);
                    } else {
                        mList.get(position).setCheck(true);
                    }

                    mOnItemClickListener.onItemOnclick(v, parentPosition);
                }
            });
        }

        //      数量及Item点击事件
        ClickListener mListener = new ClickListener(position);
        shopCartVh.mIvAdd.setOnClickListener(mListener);
        shopCartVh.mIvReduce.setOnClickListener(mListener);
        shopCartVh.mLyItem.setOnClickListener(mListener);
    }


    public void setOnItemClickListener(VhOnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }


    public class ShopCartChildVh extends RecyclerView.ViewHolder {

        @Bind(R.id.cb_goods)
        CheckBox mCbGoods;
        @Bind(R.id.iv_pic)
        ImageView mIvPic;
        @Bind(R.id.tv_goods_title)
        TextView mTvGoodsTitle;
        @Bind(R.id.tv_price)
        TextView mTvPrice;
        @Bind(R.id.iv_reduce)
        ImageView mIvReduce;
        @Bind(R.id.tv_goods_num)
        TextView mTvGoodsNum;
        @Bind(R.id.iv_add)
        ImageView mIvAdd;
        @Bind(R.id.ly_item)
        LinearLayout mLyItem;

        public ShopCartChildVh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class ClickListener implements View.OnClickListener {
        private int index;

        public ClickListener(int index) {
            this.index = index;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_reduce://        减少数量
                    // Reduce stops at 1 with a toast and returns before any listener call, request
                    // or rebind.
                    if (mList.get(index).getGoods_num() == 1) {
                        ToastUtils.showMsg("不能低于1");
                        return;
                    }
                    // Example: a count of 3 becomes 2 here, and "2" is the quantity sent in the
                    // request below, because the entry is edited first.
                    mList.get(index).setGoods_num(mList.get(index).getGoods_num() - 1);
                    // The group is told only about quantity changes of checked entries; unchecked
                    // entries change without notifying the owner.
                    if (mOnItemClickListener != null && mList.get(index).isCheck()) {
                        mOnItemClickListener.onItemOnclick(v, parentPosition);

                    }
                    //      请求网络
                    Net.getUserApiIml().removeGoodsNum(
                            mList.get(index).getGoods_id(),
                            String.valueOf(mList.get(index).getGoods_num()),
                            mList.get(index).getStore_id() + "",
                            mList.get(index).getSpec_id(),
                            new NetSubscriber<NetBean>(new SubscriberListener<NetBean>(null) {
                                // The request carries the goods id, the new count as a string, the
                                // store id as a string and the spec id; the local count was
                                // already changed before sending, and this onNext does not touch
                                // the list.
                                @Override
                                public void onNext(NetBean netBean) {

                                }
                            }));
                    break;

                case R.id.iv_add://        增加数量
                    // Add has no upper bound check; for example 4 becomes 5 and "5" is sent.
                    mList.get(index).setGoods_num(mList.get(index).getGoods_num() + 1);

                    if (mOnItemClickListener != null && mList.get(index).isCheck()) {

                        mOnItemClickListener.onItemOnclick(v, parentPosition);
                    }

                    //      请求网络
                    Net.getUserApiIml().addGoodsNum(
                            mList.get(index).getGoods_id(),
                            String.valueOf(mList.get(index).getGoods_num()),
                            mList.get(index).getStore_id() + "",
                            mList.get(index).getSpec_id(),
                            new NetSubscriber<NetBean>(new SubscriberListener<NetBean>(null) {
                                @Override
                                public void onNext(NetBean netBean) {

                                }
                            }));

                    break;
                case R.id.ly_item:

                    // Only entries with goods-or-service value 1 open the details screen; for any
                    // other value the tap just rebinds the row.
                    if (mList.get(index).getGoodsOrService() == 1) {
                        Intent intent = new Intent();
                        intent.setClass(mContext, GoodsDetailsActivity.class);
                        // Ids go as strings under the keys goodId and storeId, name and image
                        // under goods_name and goods_img; the receiving screen must read these
                        // same keys.
                        intent.putExtra("goodId", String.valueOf(mList.get(index).getGoods_id()));
                        intent.putExtra("storeId", String.valueOf(mList.get(index).getStore_id()));
                        intent.putExtra("goods_name", mList.get(index).getGoods_name());
                        intent.putExtra("goods_img", mList.get(index).getGoods_image());
                        mContext.startActivity(intent);
                    }

                    break;
            }
            // Runs for every view id, including the row-body tap, once the entry has been updated.
            notifyItemChanged(index);
        }
    }
}
