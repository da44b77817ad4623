/*
 * Shows a list of strings as dialog menu rows and passes each tap to VhOnItemClickListener with
 * the row's view and position. The list is shown exactly as given, and a null list shows nothing.
 * Taps are handled only on rows bound after the listener was set.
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
import com.dalrania.kaibei.allinterface.VhOnItemClickListener;

import java.util.List;

public class MDdialogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<String> mList;
    private Context mContext;
    private VhOnItemClickListener mOnItemClickListener;

    /**
     * Set this before the rows are bound, because onBindViewHolder attaches click handlers only
     * when a listener is present.
     */
    public void setOnItemClickListener(VhOnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public MDdialogAdapter(Context mContext, List<String> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = View.inflate(parent.getContext(), R.layout.item_dialog, null);
        // The holder binds its menu text view through ButterKnife as it is built.
        RecyclerView.ViewHolder mRecyclerView = new DialogVh(itemView);
        return mRecyclerView;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        DialogVh dialogVh = (DialogVh) holder;
        dialogVh.mTvDialogMenu.setText(mList.get(position));
        // A reused row bound while the listener is null keeps any click handler it was given
        // earlier.
        if (mOnItemClickListener != null) {
            dialogVh.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemOnclick(v, position);
                }
            });

        }

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return mList == null ? 0 : mList.size();
    }

    /**
     * Inner class holding the menu text view that ButterKnife binds.
     */
    public class DialogVh extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_dialog_menu)
        TextView mTvDialogMenu;

        public DialogVh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }
}
