/*
 * Binds one cart line within a store group. It shows the image, name, chosen spec, quantity and a
 * price picked from quantity tiers, and hides the checkbox and stepper for lines whose failure
 * state is not 0. Clicks on the checkbox, plus, minus, row body and swipe delete button change the
 * ShopCartGoodsDetails beans in mList and report to the VhOnItemClickCallBackListener with
 * parentPosition, the store index. Quantity changes also send a server request, and each handled
 * click then rebinds the row through the slide layout's adapter.
 */
package com.dalrania.kaibei.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.allinterface.VhOnItemClickCallBackListener;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.bean.ShopCartGoodsDetails;
import com.dalrania.kaibei.net.Net;
import com.dalrania.kaibei.net.NetSubscriber;
import com.dalrania.kaibei.net.SubscriberListener;
import com.dalrania.kaibei.App;
import com.dalrania.kaibei.ui.activity.GoodsDetailsActivity;
import com.dalrania.kaibei.utils.DoubleUtils;
import com.dalrania.kaibei.utils.ImageLoadUtils;
import com.dalrania.kaibei.utils.ToastUtils;
import com.wyh.slideAdapter.ItemBind;
import com.wyh.slideAdapter.ItemView;
import com.wyh.slideAdapter.SlideLayout;

import java.util.List;

public class ShopCartItemAdapter extends ItemBind<ShopCartGoodsDetails> {
    private Context mContext;
    /**
     * Goods of one store group, indexed by the row position passed to onBind; the click handlers
     * change quantity and check flags on these beans directly.
     */
    private List<ShopCartGoodsDetails> mList;
    /**
     * May be null. When it is null at bind time the checkbox gets no click handler, and the click
     * handlers skip every callback, but quantity changes and server requests still happen.
     */
    private VhOnItemClickCallBackListener mVhOnItemClickCallBackListener;


    public void setVhOnItemClickCallBackListener(VhOnItemClickCallBackListener vhOnItemClickCallBackListener) {
        this.mVhOnItemClickCallBackListener = vhOnItemClickCallBackListener;
    }

    /**
     * Index of the owning store group in the outer list, passed back with every callback so the
     * listener knows which group changed.
     */
    private int parentPosition;

    public ShopCartItemAdapter(Context context, List<ShopCartGoodsDetails> list, int position) {
        this.mContext = context;
        this.mList = list;
        this.parentPosition = position;
    }


    @Override
    public void onBind(final ItemView itemView, final ShopCartGoodsDetails mShopDetails, final int position) {
        CheckBox mCbGoods = (CheckBox) itemView.getView(R.id.cb_goods);
        ImageView mIvPic = (ImageView) itemView.getView(R.id.iv_pic);
        TextView mTvGoodsTitle = (TextView) itemView.getView(R.id.tv_goods_title);
        TextView mTvPrice = (TextView) itemView.getView(R.id.tv_price);
        final ImageView mIvReduce = (ImageView) itemView.getView(R.id.iv_reduce);
        TextView mTvGoodsNum = (TextView) itemView.getView(R.id.tv_goods_num);
        final ImageView mIvAdd = (ImageView) itemView.getView(R.id.iv_add);
        LinearLayout mLyItem = (LinearLayout) itemView.getView(R.id.ly_item);
        TextView mTvDelete = (TextView) itemView.getView(R.id.tv_item_delete);
        TextView mTvStatus = (TextView) itemView.getView(R.id.tv_goods_status);
        RelativeLayout mRlAddReduce = (RelativeLayout) itemView.getView(R.id.rl_add_reduce);
        TextView mTvSelectSpecName = (TextView) itemView.getView(R.id.tv_selectSpecName);

        mTvSelectSpecName.setText(mShopDetails.getSelectSpecName());

                //加载数据
        ImageLoadUtils.loadImageCenterCrop(App.getInstance(), mIvPic, mShopDetails.getGoods_image(), R.mipmap.user_defult_pic);
        mTvGoodsTitle.setText(mShopDetails.getGoods_name());
        // Tier pricing: saleData pairs thresholds (purchaseNum) with unit prices (purchasePeice)
        // and is compared in list order, so thresholds are expected to ascend. With tiers [5 →
        // 8.0, 10 → 7.0], quantity 3 is below 5 and gets the store price, 7 falls in [5,10) and
        // gets 8.0, and 12 reaches 10 and gets 7.0.
        double goodsPrice;
        if (mShopDetails.getSaleData() != null && mShopDetails.getSaleData().size() > 0) {

            int goodsNum = mShopDetails.getGoods_num();
            // A single tier applies once the quantity reaches its threshold.
            if (mShopDetails.getSaleData().size() == 1) {
                if (mShopDetails.getSaleData().get(0).getPurchaseNum() > goodsNum) {
                    goodsPrice = mShopDetails.getGoods_store_price();
                } else {//purchaseNum<=goodsNum
                    goodsPrice = mShopDetails.getSaleData().get(0).getPurchasePeice();
                }
            } else if (mShopDetails.getSaleData().size() == 2) {
                if (mShopDetails.getSaleData().get(0).getPurchaseNum() > goodsNum) {
                    goodsPrice = mShopDetails.getGoods_store_price();
                } else if (mShopDetails.getSaleData().get(0).getPurchaseNum() <= goodsNum && goodsNum < mShopDetails.getSaleData().get(1).getPurchaseNum()) {
                    goodsPrice = mShopDetails.getSaleData().get(0).getPurchasePeice();
                } else {
                    goodsPrice = mShopDetails.getSaleData().get(1).getPurchasePeice();
                }
            } else {//size>=3, only the first three tiers are used
                if (mShopDetails.getSaleData().get(0).getPurchaseNum() > goodsNum) {
                    goodsPrice = mShopDetails.getGoods_store_price();
                } else if (mShopDetails.getSaleData().get(0).getPurchaseNum() <= goodsNum && goodsNum < mShopDetails.getSaleData().get(1).getPurchaseNum()) {
                    goodsPrice = mShopDetails.getSaleData().get(0).getPurchasePeice();
                } else if (mShopDetails.getSaleData().get(1).getPurchaseNum() <= goodsNum && goodsNum < mShopDetails.getSaleData().get(2).getPurchaseNum()) {
                    goodsPrice = mShopDetails.getSaleData().get(1).getPurchasePeice();
                } else {
                    goodsPrice = mShopDetails.getSaleData().get(2).getPurchasePeice();
                }
            }
        } else {
            // A null or empty tier list means the plain store price.
            goodsPrice = mShopDetails.getGoods_store_price();
        }
        // Only state 0 shows a price and keeps the checkbox and quantity stepper. States 1 to 3
        // replace the price with a status text (low stock, taken off sale, deleted) and hide both
        // controls, so the line cannot be selected or changed.
        if (mShopDetails.getFailureState() == 0) {
            mTvPrice.setText("￥" + DoubleUtils.formatString(goodsPrice));
            mCbGoods.setVisibility(View.VISIBLE);
            mTvStatus.setVisibility(View.GONE);
            mRlAddReduce.setVisibility(View.VISIBLE);
        } else if (mShopDetails.getFailureState() == 1) {
            mTvPrice.setText("库存不足");
            mCbGoods.setVisibility(View.GONE);
            mTvStatus.setVisibility(View.VISIBLE);
            mRlAddReduce.setVisibility(View.GONE);
        } else if (mShopDetails.getFailureState() == 2) {
            mTvPrice.setText("商品下架");
            mCbGoods.setVisibility(View.GONE);
            mTvStatus.setVisibility(View.VISIBLE);
            mRlAddReduce.setVisibility(View.GONE);
        } else if (mShopDetails.getFailureState() == 3) {
            mTvPrice.setText("被删除了");
            mCbGoods.setVisibility(View.GONE);
            mTvStatus.setVisibility(View.VISIBLE);
            mRlAddReduce.setVisibility(View.GONE);
        }
        mTvGoodsNum.setText(mShopDetails.getGoods_num() + "");
        // The checked state comes from the bean, so a recycled row shows this item's selection
        // rather than the previous item's.
        mCbGoods.setChecked(mShopDetails.isCheck());
        if (mVhOnItemClickCallBackListener != null) {
            // Flips the bean's check flag before notifying, so the listener reads the new
            // selection; the two-argument callback reports only the store index.
            mCbGoods.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mList.get(position).isCheck()) {
                        mList.get(position).setCheck(false);
                    } else {
                        mList.get(position).setCheck(true);
                    }
                    mVhOnItemClickCallBackListener.onItemOnclick(v, parentPosition);
                }
            });
        }

        // One listener per bind captures this position and itemView, so the handlers act on the
        // item shown at bind time.
        ClickListener clickListener = new ClickListener(position, itemView);

        mIvAdd.setOnClickListener(clickListener);
        mIvReduce.setOnClickListener(clickListener);
        mLyItem.setOnClickListener(clickListener);
        mTvDelete.setOnClickListener(clickListener);
    }

    public class ClickListener implements View.OnClickListener {
        private int index;
        private ItemView itemView;

        public ClickListener(int position, ItemView itemView) {
            this.index = position;
            this.itemView = itemView;
        }

        @Override
        public void onClick(View v) {
            // Every branch except the minus-at-1 early return falls through to rebinding this row,
            // which redraws quantity, price and check state from the beans.
            switch (v.getId()) {
                case R.id.tv_item_delete:
                    //删除
                    if (mVhOnItemClickCallBackListener != null) {
                        // The three-argument callback carries both the store index and the item
                        // index, so the listener can identify the exact line.
                        mVhOnItemClickCallBackListener.onItemOnclick(v, parentPosition, index);
                    }
                    break;
                case R.id.ly_item:
                    //跳转详情
                    if (mList.get(index).getGoodsOrService() == 2) {
                        Intent intent = new Intent();
                        intent.setClass(mContext, GoodsDetailsActivity.class);
                        // Ids are sent as strings; the spec id and its display name let the detail
                        // screen open on the chosen spec.
                        intent.putExtra("goodId", String.valueOf(mList.get(index).getGoods_id()));
                        intent.putExtra("storeId", String.valueOf(mList.get(index).getStore_id()));
                        intent.putExtra("goods_name", mList.get(index).getGoods_name());
                        intent.putExtra("goods_img", mList.get(index).getGoods_image());

                        intent.putExtra("goods_space_id", mList.get(index).getSpec_id());
                        intent.putExtra("goods_space_name", mList.get(index).getSelectSpecName());


                        mContext.startActivity(intent);
                    }

                    break;
                case R.id.iv_reduce:
                    //减少加入购物车
                    if (mList.get(index).getGoods_num() == 1) {
                        ToastUtils.showMsg("不能低于1");
                        return;
                    }
                    mList.get(index).setGoods_num(mList.get(index).getGoods_num() - 1);
                    // The parent is notified only when this line is checked.
                    if (mVhOnItemClickCallBackListener != null && mList.get(index).isCheck()) {
                        mVhOnItemClickCallBackListener.onItemOnclick(v, parentPosition);
                    }
                    // The request gets the quantity from before the decrement (new value plus 1):
                    // going from 4 to 3 sends "4". The reply is ignored and the local count is
                    // left as changed.
                    Net.getUserApiIml().removeGoodsNum(mList.get(index).getGoods_id(), String.valueOf(mList.get(index).getGoods_num() + 1), mList.get(index).getStore_id() + "", mList.get(index).getSpec_id(), new NetSubscriber<NetBean>(new SubscriberListener<NetBean>(null) {
                        @Override
                        public void onNext(NetBean netBean) {

                        }
                    }));
                    break;
                case R.id.iv_add:
                    //根据参数新增加入购物车
                    mList.get(index).setGoods_num(mList.get(index).getGoods_num() + 1);
                    if (mVhOnItemClickCallBackListener != null && mList.get(index).isCheck()) {
                        mVhOnItemClickCallBackListener.onItemOnclick(v, parentPosition);
                    }
                    // Mirrors the minus case: the request carries the quantity before the
                    // increment (new value minus 1), so going from 3 to 4 sends "3", and the reply
                    // is ignored.
                    Net.getUserApiIml().addGoodsNum(mList.get(index).getGoods_id(), String.valueOf(mList.get(index).getGoods_num() - 1), mList.get(index).getStore_id() + "", mList.get(index).getSpec_id(), new NetSubscriber<NetBean>(new SubscriberListener<NetBean>(null) {
                        @Override
                        public void onNext(NetBean netBean) {

                        }
                    }));

                    break;
                default:
                    break;
            }
            ((SlideLayout) (itemView.getView(R.id.yhaolpz_slideLayout))).getAdapter().notifyItemChanged(index);
        }
    }


}
