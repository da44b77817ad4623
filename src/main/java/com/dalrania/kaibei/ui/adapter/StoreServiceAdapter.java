/*
 * Shows a store's services as selectable rows, each with title, description, app price and
 * struck-out store price from a StoreServiceBean. onBindViewHolder takes the selected look from
 * the bean's isSelect flag. When a VhOnItemClickListener is set, clicks on the whole row and on
 * the ly_select area both go to it with the row position. Selection lives in the beans and the
 * adapter never changes it, so a caller that toggles a bean must refresh that row.
 */
package com.dalrania.kaibei.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.allinterface.VhOnItemClickListener;
import com.dalrania.kaibei.bean.StoreServiceBean;

import java.util.List;

public class StoreServiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<StoreServiceBean> mList;
    /**
     * Gets the clicked view and position. It must be set before rows are bound for those rows to
     * react to clicks.
     */
    private VhOnItemClickListener mVhOnItemClickListener;

    public void setVhOnItemClickListener(VhOnItemClickListener vhOnItemClickListener) {
        mVhOnItemClickListener = vhOnItemClickListener;
    }

    public StoreServiceAdapter(Context context, List<StoreServiceBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_store_service_v2, null);
        return new StoreServiceHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        StoreServiceHolder storeServiceHolder = (StoreServiceHolder) holder;
        StoreServiceBean storeServiceBean = mList.get(position);

        storeServiceHolder.mTvServiceTitle.setText(storeServiceBean.getTitle());
        storeServiceHolder.mTvServiceInfo.setText(storeServiceBean.getServiceDescribe());
        // Both prices carry a label and the yuan sign, so a kbPrice of 88 reads 开呗价：￥88.
        storeServiceHolder.mTvPrice.setText("开呗价：￥"+storeServiceBean.getKbPrice());
        storeServiceHolder.mTvOldPrice.setText("门店价：￥"+storeServiceBean.getPrice());
        // OR-ing the strike-through flag into the current paint flags keeps the other paint
        // settings, and repeating it on each bind of a reused row changes nothing.
        storeServiceHolder.mTvOldPrice.getPaint().setFlags(storeServiceHolder.mTvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Set on every bind so that a recycled row shows this bean's choice, not that of the bean
        // it showed before.
        storeServiceHolder.mIvSelect.setSelected(storeServiceBean.isSelect());


        // Listeners are attached only when a callback exists at bind time, so a callback set later
        // reaches only rows bound after it.
        if (mVhOnItemClickListener != null) {
            storeServiceHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mVhOnItemClickListener.onItemOnclick(v,position);
                }
            });

            // The select area has its own listener with the same callback, so v is ly_select here
            // and the callback can tell a tap on the selector from a tap elsewhere on the row.
            storeServiceHolder.mLySelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mVhOnItemClickListener.onItemOnclick(v,position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list means zero rows.
        return mList == null ? 0 : mList.size();
    }

    public class StoreServiceHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_select)
        ImageView mIvSelect;
        @Bind(R.id.tv_service_title)
        TextView mTvServiceTitle;
        @Bind(R.id.tv_price)
        TextView mTvPrice;
        @Bind(R.id.tv_service_info)
        TextView mTvServiceInfo;
        @Bind(R.id.tv_old_price)
        TextView mTvOldPrice;
        @Bind(R.id.ly_select)
        LinearLayout mLySelect;
        public StoreServiceHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
