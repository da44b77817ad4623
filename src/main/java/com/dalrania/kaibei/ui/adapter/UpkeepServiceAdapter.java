/*
 * Lists upkeep service groups, each row a checkbox header over a nested list of the group's
 * product categories drawn by UpkeepServiceDetailAdapter. Check, edit and visibility state live in
 * the SuggestBean objects given to setData, and the click handlers change them in place before
 * calling the VhOnItemClickListener. On the first bind of the row whose position equals the
 * constructor's position, that group is preselected once and the hosting UpkeepServiceActivity
 * recalculates the price. Menu wires the discount label, and onBindViewHolder wires the checkbox,
 * edit, details and row clicks.
 */
package com.dalrania.kaibei.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.allinterface.VhOnItemClickListener;
import com.dalrania.kaibei.bean.UpkeepServiceNetBeanDetail;
import com.dalrania.kaibei.ui.activity.UpkeepServiceActivity;
import com.dalrania.kaibei.ui.activity.UpkeepServiceCouponDialog;
import com.dalrania.kaibei.ui.activity.UpkeepServiceDetailsActivity;

import java.util.List;

public class UpkeepServiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private String[] mData;
    /**
     * Row index to preselect, compared with the bind position in onBindViewHolder.
     */
    private int parentPosition;
    private UpkeepServiceDetailAdapter mUpkeepServiceDetailAdapter;
    private List<UpkeepServiceNetBeanDetail.SuggestBean> mSuggestBean;
    private VhOnItemClickListener mOnItemClickListener;
    /**
     * Starts false. It is passed to the detail listener and flipped by each setOnDetailListener
     * call that has a non-null listener.
     */
    private boolean isDetailVis;
    private CarDetailListener mListenter;
    private OnContentChangeListener mOnContentChangeListener;
    /**
     * Stays true until the preselection for parentPosition has run once; no later bind repeats it,
     * even for the same row.
     */
    private boolean mBoolean = true;
    private static final String TAG = "CarTestAdapter";

    public UpkeepServiceAdapter(Context context, String[] data, int position) {
        mContext = context;
        mData = data;
        parentPosition = position;
    }

    /**
     * Keeps the caller's list by reference and does not notify, so the caller must refresh the
     * adapter afterwards. The click handlers below change these same beans.
     */
    public void setData(List<UpkeepServiceNetBeanDetail.SuggestBean> data) {
        mSuggestBean = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent without attaching keeps the row's XML layout params;
        // RecyclerView adds the view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_upkeep_service_title,
                parent, false);
        return new Menu(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        final Menu carMenu = (Menu) holder;

        final UpkeepServiceNetBeanDetail.SuggestBean suggestBean = mSuggestBean.get(position);
        carMenu.mCbSelect.setChecked(mSuggestBean.get(position).isAllCheck());
        carMenu.mCbSelect.setText(suggestBean.getName());

        // A new layout manager and detail adapter are built on every bind, so a recycled holder's
        // nested list shows the current group's categories, not the previous group's.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        carMenu.mRecyclerViewCarDetail.setLayoutManager(layoutManager);
        mUpkeepServiceDetailAdapter = new UpkeepServiceDetailAdapter(mContext, position);
        carMenu.mRecyclerViewCarDetail.setAdapter(mUpkeepServiceDetailAdapter);
        // Remove events from every nested list go to mRemoveListener.
        mUpkeepServiceDetailAdapter.setRemoveListener(mRemoveListener);
        List<UpkeepServiceNetBeanDetail.SuggestBean.ProductCategoryVoListBean>
                productCategoryVoList = suggestBean.getProductCategoryVoList();

        mUpkeepServiceDetailAdapter.setData(productCategoryVoList);
        mUpkeepServiceDetailAdapter.notifyDataSetChanged();
        mUpkeepServiceDetailAdapter.setOnItemClickListener(mOnItemClickListener);

        // The checkbox and edit handlers are attached only if a listener was set before this bind,
        // because each ends by calling it. Rows bound earlier without a listener get no handler
        // until they are rebound.
        if (mOnItemClickListener != null) {

            carMenu.mCbSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Toggles the whole group and copies the new all-check value to the first
                    // product of every category. The details, discount and edit labels and the
                    // nested list are then shown or hidden to match. For example, a checked group
                    // with three categories becomes unchecked, its three first products get false,
                    // and the four views go GONE.
                    if (mSuggestBean.get(position).isAllCheck()) {

                        mSuggestBean.get(position).setAllCheck(false);

                        for (int i = 0; i < mSuggestBean.get(position)
                                .getProductCategoryVoList().size(); i++) {
                            // Only index 0 of each category's product list is touched, so every
                            // category needs at least one product.
                            mSuggestBean.get(position)
                                    .getProductCategoryVoList()
                                    .get(i)
                                    .getListProductVo()
                                    .get(0)
                                    .setCheck(false);
                        }

                        carMenu.mTvDetails.setVisibility(View.GONE);
                        carMenu.mTvDiscount.setVisibility(View.GONE);
                        carMenu.mTvRedact.setVisibility(View.GONE);
                        carMenu.mRecyclerViewCarDetail.setVisibility(View.GONE);
                    } else {

                        mSuggestBean.get(position).setAllCheck(true);

                        for (int i = 0; i < mSuggestBean.get(position)
                                .getProductCategoryVoList().size(); i++) {

                            mSuggestBean.get(position)
                                    .getProductCategoryVoList()
                                    .get(i)
                                    .getListProductVo()
                                    .get(0)
                                    .setCheck(true);
                        }


                        carMenu.mTvDetails.setVisibility(View.VISIBLE);
                        carMenu.mTvDiscount.setVisibility(View.VISIBLE);
                        carMenu.mTvRedact.setVisibility(View.VISIBLE);
                        carMenu.mRecyclerViewCarDetail.setVisibility(View.VISIBLE);
                    }

                    // Runs after the bean is updated, so the listener sees the new state.
                    mOnItemClickListener.onItemOnclick(v, position);
                }
            });
        }

        if (mOnItemClickListener != null) {
            carMenu.mTvRedact.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Flips isShowEdit on every category and sets the label from the last one
                    // flipped: true becomes false with "编辑", and false becomes true with "保存".
                    // With flags [true, false], the first becomes false, the second becomes true,
                    // and the label ends as "保存".
                    for (int i = 0; i < mSuggestBean.get(position)
                            .getProductCategoryVoList().size()
                            ; i++) {
                        if (mSuggestBean.get(position)
                                .getProductCategoryVoList().get(i).isShowEdit()) {
                            Log.v("ssss", "点击后isShowEdit   " +
                                    mSuggestBean.get(position)
                                            .getProductCategoryVoList().get(i).isShowEdit());
                            carMenu.mTvRedact.setText("编辑");

                            mSuggestBean.get(position)
                                    .getProductCategoryVoList().get(i).setShowEdit(false);
                        } else {
                            Log.v("ssss", "默认isShowEdit   " +
                                    mSuggestBean.get(position)
                                            .getProductCategoryVoList().get(i).isShowEdit());
                            carMenu.mTvRedact.setText("保存");

                            mSuggestBean.get(position)
                                    .getProductCategoryVoList().get(i).setShowEdit(true);
                        }
                    }

                    // Redraws the nested list so its rows can reflect the new edit flags.
                    carMenu.mRecyclerViewCarDetail.getAdapter().notifyDataSetChanged();
                    mOnItemClickListener.onItemOnclick(v, position);
                }
            });
        }

        // Opens the details screen with the bind-time group's web image URL as the "webImageUrl"
        // extra.
        carMenu.mTvDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, UpkeepServiceDetailsActivity.class);
                intent.putExtra("webImageUrl", suggestBean.getWebImageUrl());
                mContext.startActivity(intent);
            }
        });

        // Visibility is reset from isShow() on every bind, so what a checkbox click sets lasts
        // only until the row is rebound. The preselection block below can override it.
        if (!suggestBean.isShow()) {
            carMenu.mTvDetails.setVisibility(View.GONE);
            carMenu.mTvDiscount.setVisibility(View.GONE);
            carMenu.mTvRedact.setVisibility(View.GONE);
            carMenu.mRecyclerViewCarDetail.setVisibility(View.GONE);

        } else {

            carMenu.mTvDetails.setVisibility(View.VISIBLE);
            carMenu.mTvDiscount.setVisibility(View.VISIBLE);
            carMenu.mTvRedact.setVisibility(View.VISIBLE);
            carMenu.mRecyclerViewCarDetail.setVisibility(View.VISIBLE);
        }

        // Row clicks report the position captured at bind time.
        carMenu.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemOnclick(v, position);
            }
        });

        // One-time preselection: on the first bind of the row at parentPosition, its views are
        // shown and the group and each category's first product are checked. mBoolean is then
        // cleared so later binds keep the user's choices. With parentPosition 2, binds of rows 0
        // and 1 skip this block, and the first bind of row 2 runs it.
        if (mBoolean) {
            if (parentPosition == position) {
                carMenu.mTvDetails.setVisibility(View.VISIBLE);
                carMenu.mTvDiscount.setVisibility(View.VISIBLE);
                carMenu.mTvRedact.setVisibility(View.VISIBLE);
                carMenu.mRecyclerViewCarDetail.setVisibility(View.VISIBLE);
                carMenu.mCbSelect.setChecked(true);
                mSuggestBean.get(position).setAllCheck(true);

                for (int i = 0; i < mSuggestBean.get(position)
                        .getProductCategoryVoList().size(); i++) {
                    mSuggestBean.get(position)
                            .getProductCategoryVoList()
                            .get(i)
                            .getListProductVo()
                            .get(0)
                            .setCheck(true);
                }

                mBoolean = false;
                // mContext must be an UpkeepServiceActivity, because it is cast here to
                // recalculate the price after preselection; any other Context throws
                // ClassCastException.
                UpkeepServiceActivity upkeepServiceActivity = (UpkeepServiceActivity) mContext;
                upkeepServiceActivity.calculatePrice();
            }
        }
    }

    /**
     * Receives the removed-item count from each nested detail adapter and only logs it.
     */
    RemoveListener mRemoveListener = new RemoveListener() {
        @Override
        public void isRemoveSum(int removeSum) {

            Log.v("ssss", "    删除完商品回调监听改变状态      " + removeSum);
        }
    };

    public void setOnItemClickListener(VhOnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }


    @Override
    public int getItemCount() {
        // Null data counts as zero rows, so the adapter can be attached before setData is called.
        return mSuggestBean == null ? 0 : mSuggestBean.size();
    }


    /**
     * Calls a non-null listener right away with the current flag, then flips it, so successive
     * calls pass false, true, false and so on. A null listener is stored, but nothing is called or
     * flipped.
     */
    public void setOnDetailListener(CarDetailListener carDetailListener) {
        mListenter = carDetailListener;
        if (mListenter != null) {
            mListenter.onDetailClick(isDetailVis);
            isDetailVis = !isDetailVis;
        }
    }

    public void setOnContentChangeListener(OnContentChangeListener listener) {
        mOnContentChangeListener = listener;
    }

    interface CarDetailListener {
        void onDetailClick(boolean isVis);
    }

    /**
     * tab切换监听,包含点击和滑动切换tab
     */
    public interface OnContentChangeListener {
        void onTabSwitch(int index);

        void onTabPageMenuClick();
    }

    public interface RemoveListener {
        void isRemoveSum(int removeSum);
    }

    /**
     * Holder for one group row. The discount click does not depend on position, so it is wired
     * once here rather than on every bind.
     */
    public class Menu extends RecyclerView.ViewHolder {
        boolean isVis;
        @Bind(R.id.cb_select)
        CheckBox mCbSelect;
        @Bind(R.id.tv_details)
        TextView mTvDetails;
        @Bind(R.id.tv_discounts)
        TextView mTvDiscount;
        @Bind(R.id.tv_redact)
        TextView mTvRedact;
        @Bind(R.id.rv_car_detail_thing)
        RecyclerView mRecyclerViewCarDetail;

        public Menu(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Starts UpkeepServiceCouponDialog as an activity from the adapter's context.
            mTvDiscount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, UpkeepServiceCouponDialog.class);
                    mContext.startActivity(intent);
                }
            });
        }
    }

}
