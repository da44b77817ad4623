/*
 * Shows the product categories of one service group in a RecyclerView, with each row showing the
 * first product of its category. Edit mode is chosen per category: it swaps the display layout for
 * the edit layout. In edit mode, add, reduce and delete buttons act through a per-row
 * ClickListener that changes the product's count or removes the category from the shared list.
 * After a change, the item-click listener is told the parentPosition given at construction, and a
 * delete also reports the remaining row count to the RemoveListener. The list comes from setData,
 * and with no list the adapter shows zero rows.
 */
package com.dalrania.kaibei.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.allinterface.VhOnItemClickListener;
import com.dalrania.kaibei.bean.UpkeepServiceNetBeanDetail;
import com.dalrania.kaibei.utils.DoubleUtils;
import com.dalrania.kaibei.utils.ImageLoadUtils;
import com.dalrania.kaibei.utils.ToastUtils;

import java.util.List;

class UpkeepServiceDetailAdapter extends RecyclerView.Adapter {

    private static final String TAG = "UpkeepServiceDetailAdapter" ;

    private List<UpkeepServiceNetBeanDetail.SuggestBean.ProductCategoryVoListBean> mData;

    private Context mContext;

    private boolean  isVis;
    private UpkeepServiceAdapter.RemoveListener mRemoveListener;
    /**
     * Position supplied by the creator, passed unchanged to the item-click listener whenever a row
     * change is reported.
     */
    private int parentPosition;
    /**
     * These public view fields are overwritten on every bind. After binding they point at the
     * views of the last row bound, not at any particular row.
     */
    public  LinearLayout mBeforeLinearLayout;
    public   LinearLayout mRearLinearLayout;


    public TextView mTvName;

    public  TextView mTvPrice;

    public   TextView mTvDisplayUnit;
    public   TextView mTvCount;
    public   ImageView mIvCommodityPic;
    public    TextView mTvGoodsNum;
    public   TextView mTvDelete;
    public   ImageView mIvReduce;
    public   ImageView mIvAdd;
    /* 选中 */
    public CheckBox mCbGoods;
    private VhOnItemClickListener mOnItemClickListener;
    public int I;

    /**
     * Holds the product of the row bound most recently.
     */
    private UpkeepServiceNetBeanDetail.SuggestBean.ProductCategoryVoListBean.ListProductVoBean mlistProductVoBean;

    /**
     * The context is used to inflate rows, resolve nothing else here, and load product images.
     */
    public UpkeepServiceDetailAdapter(Context context,int position) {

        mContext = context ;
        parentPosition = position;
    }

    /**
     * Stores the caller's list by reference and does not notify the adapter, so the caller must
     * refresh the view after changing data.
     */
    public void setData(List<UpkeepServiceNetBeanDetail.SuggestBean.ProductCategoryVoListBean> data){
        mData = data ;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_upkeep_service, parent, false);
        // The row's views are looked up when it is bound, so a reused row binds into its own views.
        return new UpkeepServiceDetailHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UpkeepServiceDetailHolder holder1 = (UpkeepServiceDetailHolder) holder;
        View view = holder1.itemView;
        mBeforeLinearLayout= (LinearLayout) view.findViewById(R.id.redact_before);
        mRearLinearLayout = (LinearLayout) view.findViewById(R.id.redact_rear);
        mTvName           = (TextView) view.findViewById(R.id.tv_name);
        mTvPrice          = (TextView) view.findViewById(R.id.tv_price);
        mTvDisplayUnit    = (TextView) view.findViewById(R.id.tv_displayUnit);
        mTvCount          = (TextView) view.findViewById(R.id.tv_count);
        mIvCommodityPic   = (ImageView) view.findViewById(R.id.iv_commodity_pic);
        mTvGoodsNum       = (TextView) view.findViewById(R.id.tv_goods_num);
        mTvDelete         = (TextView) view.findViewById(R.id.iv_delete);
        mIvReduce         = (ImageView) view.findViewById(R.id.iv_reduce);
        mIvAdd            = (ImageView) view.findViewById(R.id.iv_add);
        mCbGoods          = (CheckBox) view.findViewById(R.id.cb_goods);
        // Only the first product of each category is shown, so every category must hold at least
        // one product.
        UpkeepServiceNetBeanDetail.SuggestBean.ProductCategoryVoListBean.ListProductVoBean listProductVoBean = mData.get(position).getListProductVo().get(0) ;
        mlistProductVoBean = listProductVoBean;

        // isShowEdit picks between the display layout ("before") and the edit layout ("rear") for
        // this category.
        if (mData.get(position).isShowEdit()) {
            mBeforeLinearLayout.setVisibility(View.GONE);
            mRearLinearLayout.setVisibility(View.VISIBLE);
        } else {
            mBeforeLinearLayout.setVisibility(View.VISIBLE);
            mRearLinearLayout.setVisibility(View.GONE);
        }

        mTvName.setText(listProductVoBean.getName());

        // The price string is parsed as a double before formatting, so it must be numeric.
        mTvPrice.setText("￥" + DoubleUtils.formatString(Double.valueOf(listProductVoBean.getPrice())));

        mTvDisplayUnit.setText(listProductVoBean.getDisplayUnit());

        ImageLoadUtils.loadImageCenterCrop(mContext, mIvCommodityPic, listProductVoBean.getImageUrl(), 0);

        mTvCount.setText("x" + listProductVoBean.getCount());

        // The count is set as a string, not as a resource id.
        mTvGoodsNum.setText(listProductVoBean.getCount());

        String count = listProductVoBean.getCount();
        // A new listener per bind captures this row's position, its quantity view and the count at
        // bind time. All three buttons share this one listener.
        ClickListener clickListener = new ClickListener(position,mTvGoodsNum,count);
        mIvAdd.setOnClickListener(clickListener);
        mIvReduce.setOnClickListener(clickListener);
        mTvDelete.setOnClickListener(clickListener);

        mCbGoods.setChecked(listProductVoBean.isCheck());
    }

    public void setOnItemClickListener(VhOnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setRemoveListener(UpkeepServiceAdapter.RemoveListener removeListener){
        mRemoveListener = removeListener ;
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Handles the delete, reduce and add buttons for one row. It keeps its own quantity counter,
     * started from the count at bind time, alongside the bean's stored count.
     */
    public class ClickListener implements View.OnClickListener {
        private int index;
        private TextView tvGoodsNum;
        private String mCount;
        private int quantity;
        /**
         * Field initializers run before the constructor body, so index is still 0 here. This
         * therefore reads the first category's count, not this row's, and needs mData to be
         * non-empty.
         */
        String count = mData.get(index).getListProductVo().get(0).getCount();

        public ClickListener( int position,TextView tvGoodsNum, String count) {
            index = position;
            this.tvGoodsNum = tvGoodsNum;
            mCount = count;
            // The count must be an integer string, or parsing throws.
            quantity = Integer.parseInt(count);
        }

        @Override public void onClick(View v) {
            switch (v.getId()) {
                //删除
                case R.id.iv_delete:
                    // Guards against an index past the end, for example after earlier deletes
                    // shrank the list.
                    if (mData.size() > index) {
                        // remove(Object) removes the first element equal to this category.
                        mData.remove(mData.get(index));

                        // Called without a null check, so setRemoveListener must be called before
                        // any delete.
                        mRemoveListener.isRemoveSum(mData.size());
                        notifyItemRemoved(index);
                        // The following rows are rebound so their listeners get their new
                        // positions. For example, removing index 1 from four rows leaves three and
                        // rebinds from index 1 on. When one row is left, the range starts at 0.
                        if (mData.size() == 1) {
                            notifyItemRangeChanged(0, mData.size());
                        } else {
                            notifyItemRangeChanged(index, mData.size());
                        }
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemOnclick(v,parentPosition);
                        }
                    }
                    break;
                //减
                case R.id.iv_reduce:
                    // Reducing from 1 brings quantity to 0, which shows the "not below 1" toast
                    // and restores 1 without touching the bean. So this path never takes the count
                    // below 1. For example, count "3" becomes quantity 2, the view shows 2, and
                    // the bean's count becomes "2".
                    quantity--;
                    if (quantity == 0) {
                        ToastUtils.showMsg("不能低于1");
                        quantity = 1;
                    } else {
                        tvGoodsNum.setText("" + quantity);
                        // The bean's count is decremented from its own stored value, not set from
                        // quantity.
                        mData.get(index).getListProductVo().get(0).setCount(""+ (Integer.parseInt(mData.get(index).getListProductVo().get(0).getCount()) -1));
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemOnclick(v,parentPosition);

                        }
                    }
                    break;
                //加
                case R.id.iv_add:
                    // There is no upper bound on adding. Unlike reduce, the item-click listener is
                    // told only when the product is checked.
                    quantity++;
                    tvGoodsNum.setText("" + quantity);
                    mData.get(index).getListProductVo().get(0).setCount(""+ (Integer.parseInt(mData.get(index).getListProductVo().get(0).getCount()) +1));
                    if(mOnItemClickListener != null && mData.get(index).getListProductVo().get(0).isCheck()){
                        mOnItemClickListener.onItemOnclick(v,parentPosition);
                    }
                    break;
                default:
                    break;
            }
        }
    }
    /**
     * Holds only the item view; onBindViewHolder looks up the child views on each bind.
     */
    public class UpkeepServiceDetailHolder extends RecyclerView.ViewHolder {

        private UpkeepServiceNetBeanDetail.SuggestBean.ProductCategoryVoListBean.ListProductVoBean mData;

        public UpkeepServiceDetailHolder(View view) {
            super(view);

        }
    }

    /**
     * Stores the visibility flag given by the caller.
     */
    public void setVis(boolean isVis) {
        this.isVis = isVis;

    }
}
