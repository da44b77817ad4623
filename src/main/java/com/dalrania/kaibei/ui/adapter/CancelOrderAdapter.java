/*
 * Lists refund reasons as checkboxes and allows only one to be selected. indexSelect holds the
 * chosen row, and every bind checks only that row. A tap reports its position to the listener,
 * stores it as the new selection, and refreshes all rows so the previously checked box is cleared.
 */
package com.dalrania.kaibei.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.allinterface.VhOnItemClickListener;
import com.dalrania.kaibei.bean.RefundResonBean;

import java.util.List;

public class CancelOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * A value of -1 means no row is checked. Nothing resets it when the list changes.
     */
    private int indexSelect = -1;
    private Context mContext;
    private List<RefundResonBean.DataBean> mList;

    public CancelOrderAdapter(Context context, List<RefundResonBean.DataBean> list) {
        this.mContext = context;
        mList = list;
    }

    private VhOnItemClickListener mOnItemClickListener;

    /**
     * Set this before the rows are bound. onBindViewHolder only attaches a click handler when the
     * listener is already present, and without one a tap toggles the checkbox visually but never
     * updates indexSelect.
     */
    public void setOnItemClickListener(VhOnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_cancle_order, null);

        return new CancleOrderVh(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        CancleOrderVh cancleOrderVh = (CancleOrderVh) holder;
        // The check state is set both ways because recycled holders would otherwise keep the state
        // of the row they showed last.
        if (position == indexSelect) {
            cancleOrderVh.mCbSelect.setChecked(true);
        } else {
            cancleOrderVh.mCbSelect.setChecked(false);
        }

        cancleOrderVh.mCbSelect.setText("    " + mList.get(position).getReasonInfo());

        if (mOnItemClickListener != null) {
            cancleOrderVh.mCbSelect.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    mOnItemClickListener.onItemOnclick(v, position);
                    // Example: if row 0 is checked and row 2 is tapped, indexSelect becomes 2 and
                    // the full refresh unchecks row 0.
                    indexSelect = position;
                    notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public class CancleOrderVh extends RecyclerView.ViewHolder {

        @Bind(R.id.cb_select)
        CheckBox mCbSelect;
        @Bind(R.id.ly_check)
        LinearLayout mLyCheck;


        public CancleOrderVh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
