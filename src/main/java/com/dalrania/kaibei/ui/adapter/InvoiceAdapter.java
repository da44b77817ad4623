/*
 * Shows a list of saved invoice titles, one row each, and turns taps into callbacks or server
 * deletions. The adapter keeps the caller's list itself rather than a copy, so a successful delete
 * also removes the entry from the caller's list. Tapping a title reports that entry's position,
 * open type, title and tax number to OnContentChangeListener. Tapping the delete icon sends the
 * entry's id to deleteInvoice. When the response reports status 200, the entry is removed and
 * RecyclerView is told which rows changed.
 */
package com.dalrania.kaibei.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.bean.UserInvoiceListBean;
import com.dalrania.kaibei.bean.deleteInvoiceBean;
import com.dalrania.kaibei.net.Net;
import com.dalrania.kaibei.net.NetSubscriber;
import com.dalrania.kaibei.net.SubscriberListener;

import java.util.List;

public class InvoiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<UserInvoiceListBean.DataBean> mData;
    /**
     * Optional; while it is null, title taps do nothing.
     */
    private OnContentChangeListener mOnContentChangeListener;

    public InvoiceAdapter(List<UserInvoiceListBean.DataBean> invoice) {
        mData = invoice;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the root's layout parameters are not resolved against
        // the RecyclerView.
        View view = View.inflate(parent.getContext(), R.layout.item_invoice_name, null);
        RecyclerView.ViewHolder holder = new InvoiceViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,final  int position) {
        final InvoiceViewHolder invoiceViewHolder = (InvoiceViewHolder) holder;
        invoiceViewHolder.mTvName.setText(mData.get(position).getInvoiceTitle());
        invoiceViewHolder.mTvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The size check only rules out an empty list; the position used is the one
                // captured at this bind.
                if (mData.size() >= 1) {
                    if (mOnContentChangeListener != null) {
                        mOnContentChangeListener.onTabSwitch(position,mData.get(position).getOpenType(),mData.get(position).getInvoiceTitle(),mData.get(position).getTaxNum());
                    }
                }
            }
        });
        invoiceViewHolder.mIvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entry is captured when the icon is tapped, so the response handler can look
                // it up by equality even if rows moved while the request was pending.
                final UserInvoiceListBean.DataBean item = mData.get(position);
                // The call completes asynchronously; only onNext is overridden, so the list
                // changes only when a response object is delivered.
                Net.getMainApiIml().deleteInvoice(item.getId(), new NetSubscriber<deleteInvoiceBean>(new SubscriberListener<deleteInvoiceBean>(null) {
                    @Override
                    public void onNext(deleteInvoiceBean netBean) {
                        // Any status other than 200 leaves the list and the rows unchanged.
                        if (netBean.getStatus() == 200) {
                            // Skips the removal when the tapped entry is no longer in the
                            // current list.
                            int index = mData.indexOf(item);
                            if (index >= 0) {
                                mData.remove(index);
                                //展开升级自带的小动画；
                                notifyItemRemoved(index);
                                //复位数据集；
                                if (mData.size() == 1) {
                                    // Rebinding refreshes the positions captured by the click
                                    // handlers. With one entry left, every row is rebound from 0.
                                    // Otherwise rows from the removed index onward are rebound;
                                    // for example, removing index 1 of 3 leaves 2 entries and
                                    // starts the rebind at 1.
                                    InvoiceAdapter.this.notifyItemRangeChanged(0, mData.size());

                                } else {
                                    InvoiceAdapter.this.notifyItemRangeChanged(index, mData.size());

                                }
                            }
                        }
                    }
                }));


            }
        });

    }

    public void setOnContentChangeListener(OnContentChangeListener contentChangeListener) {
        mOnContentChangeListener = contentChangeListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mData == null ? 0 : mData.size();
    }

    /**
     * Receives the tapped row's position together with that entry's open type, title and tax
     * number.
     */
    public interface OnContentChangeListener {
        void onTabSwitch(int position, int openType, String invoiceTitle, String taxNum);
    }


    /**
     * ButterKnife fills the name text and delete icon from the item_invoice_name row when the
     * holder is constructed.
     */
    static class InvoiceViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_name)
        TextView mTvName;
        @Bind(R.id.iv_delete)
        ImageView mIvDelete;

        InvoiceViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
