/*
 * Lists choice rows from ConditionMsgBean messages and marks one of them as the current choice.
 * The marked position is kept in mHightLight, set by setHighlight and read in onBindViewHolder.
 * That row gets the master color and a visible status icon, while every other row gets gray text
 * and no icon. A click passes only the position to the optional OnItemClickListeners, and the
 * adapter does not move the highlight itself, so the caller calls setHighlight and refreshes the
 * rows.
 */
package com.dalrania.kaibei.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.bean.ConditionMsgBean;

import java.util.List;

public class StorePopAddressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;

    private OnItemClickListeners mOnItemClickListeners;

    /**
     * Receives the position from the bind of the clicked row, not the bean.
     */
    public interface OnItemClickListeners {
        void onItemClick(int position);
    }
    private List<ConditionMsgBean> mBeanList;
    public StorePopAddressAdapter(Context context, List<ConditionMsgBean> areaInfoList) {
        mBeanList = areaInfoList;
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_pop_store_address, null);
        return new PopAddressViewHolder(view);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        PopAddressViewHolder viewHolder = (PopAddressViewHolder) holder;
        ConditionMsgBean beanInfo = mBeanList.get(position);
        viewHolder.mTvLeft.setText(beanInfo.getMsg());
        // Both branches set the text color and both visibilities, so a recycled row never keeps
        // the look of the row it showed before.
        if (position == mHightLight) {
            viewHolder.mTvLeft.setTextColor(mContext.getResources().getColor(R.color.master_color));
            viewHolder.mTvMySelect.setVisibility(View.GONE);
            viewHolder.mIvStatus.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mTvLeft.setTextColor(mContext.getResources().getColor(R.color.gray_111111));
            viewHolder.mTvMySelect.setVisibility(View.GONE);
            viewHolder.mIvStatus.setVisibility(View.GONE);
        }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is optional. With none set, a click does nothing.
                if (mOnItemClickListeners != null) {
                    mOnItemClickListeners.onItemClick(position);
                }
            }
        });
    }

    /**
     * Defaults to 0, so the first row is highlighted until another position is set. A value
     * outside 0 to getItemCount()-1, such as -1, highlights no row.
     */
    private int mHightLight;
    /**
     * Only stores the position. Rows already on screen change only after the caller notifies the
     * adapter.
     */
    public void setHighlight(int highLight) {
        this.mHightLight = highLight;
    }

    @Override
    public int getItemCount() {
        return mBeanList == null ? 0 : mBeanList.size();
    }

    public void setOnItemClickListeners(OnItemClickListeners onItemClickListeners) {
        mOnItemClickListeners = onItemClickListeners;
    }
    public class PopAddressViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_left)
        TextView mTvLeft;
        @Bind(R.id.tv_my_select)
        TextView mTvMySelect;
        @Bind(R.id.iv_status)
        ImageView mIvStatus;
        public PopAddressViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
