/*
 * Shows a list of reasons, each as a check box row whose checked state and text come from the bean
 * at that position. Taps on a box are passed with the row position to the listener set through
 * setOnItemClickListener. The adapter never writes the check flags itself, so a box shows a new
 * state only after its bean changes and the row is bound again.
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

public class InterveneAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private VhOnItemClickListener mOnItemClickListener;

    /**
     * Must be set before rows are bound; rows bound while it is null get no click handler on the
     * box.
     */
    public void setOnItemClickListener(VhOnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    private Context mContext;
    private List<RefundResonBean.DataBean> mDataBeen;

    public InterveneAdapter(Context context,List<RefundResonBean.DataBean> resonList){
        this.mContext = context;
        this.mDataBeen = resonList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_check_text,null);
        return new InterveneVH(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        InterveneVH vh = (InterveneVH) holder;
        // Both branches set the state explicitly, so a recycled check box never keeps the previous
        // row's check.
        if(mDataBeen.get(position).isCheck()){
            vh.mCbSelect.setChecked(true);
        }else{
            vh.mCbSelect.setChecked(false);
        }
        // Two leading spaces pad the reason text away from the box.
        vh.mCbSelect.setText("  "+mDataBeen.get(position).getReasonInfo());
        if(mOnItemClickListener!=null){
            vh.mCbSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemOnclick(v,position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are shown.
        return mDataBeen == null ?0:mDataBeen.size();
    }

    public class InterveneVH extends RecyclerView.ViewHolder {
        @Bind(R.id.cb_select)
        CheckBox mCbSelect;
        @Bind(R.id.ly_item)
        LinearLayout mLyItem;
        public InterveneVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
