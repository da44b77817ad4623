/*
 * Renders a list of coupon groups, where each row shows a title and a flow layout of selectable
 * tips built from that group's child beans. onCreateViewHolder inflates the row, and the holder
 * binds its two views by annotation. onBindViewHolder fills them, builds a fresh TipFlowAdapter on
 * every bind and preselects the group's default choices. Tag taps go to the listener given to
 * setVhOnItemClickListener, together with both the row index and the tag index.
 */
package com.dalrania.kaibei.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.allinterface.VhOnItemClickCallBackListener;
import com.dalrania.kaibei.bean.OrderDialogParentBean;
import com.dalrania.kaibei.bean.OrderDialogTipBean;
import com.dalrania.kaibei.ui.widget.FlowLayout;
import com.dalrania.kaibei.ui.widget.TagFlowLayout;

import java.util.List;

public class OrderCouponParentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private List<OrderDialogParentBean> mList;
    private Context mContext;


    public interface TagOnItemCilckListener {
        void onItemListener(int postion, String str);
    }

    private VhOnItemClickCallBackListener mVhOnItemClickListener;

    /**
     * This must be set before the user taps a tag, because the tap handler calls it without a null
     * check.
     */
    public void setVhOnItemClickListener(VhOnItemClickCallBackListener vhOnItemClickListener) {
        mVhOnItemClickListener = vhOnItemClickListener;
    }


    public OrderCouponParentAdapter(Context context, List<OrderDialogParentBean> dataList) {
        mContext = context;
        mList = dataList;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_bottom_dialog_first, null);
        return new OrderCouponParentVh(view);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        OrderCouponParentVh parentVh = (OrderCouponParentVh) holder;

        //标题
        parentVh.mTvTitle.setText(mList.get(position).getTitle());

        List<OrderDialogTipBean> mChildBeanList = mList.get(position).getChildBeanList();
        TipFlowAdapter tipFlowAdapter = new TipFlowAdapter(mChildBeanList);
        parentVh.mFlTip.setAdapter(tipFlowAdapter);
        // This runs after setAdapter because getAdapter returns the adapter just installed; in the
        // reverse order the selection would land on the previous adapter, or on none.
        parentVh.mFlTip.getAdapter().setSelectedList(mList.get(position).getIsdefultCheck());
        parentVh.mFlTip.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position1, FlowLayout parent) {
                // position is the outer group row and position1 is the tapped tag, so tapping the
                // third tag of the second group reports (1, 2).
                mVhOnItemClickListener.onItemOnclick(view,position,position1);
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty instead of failing.
        return mList == null ? 0 : mList.size();
    }

    public class OrderCouponParentVh extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_title)
        TextView mTvTitle;
        @Bind(R.id.fl_tip)
        TagFlowLayout mFlTip;

        public OrderCouponParentVh(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

}
