/*
 * Shows at most two service stores in a dialog list. Each row gives the store's name, address with
 * distance, rating, total price, and a highlight for the checked store. A "look store" link on
 * every row opens store details. Taps on the whole row go to an optional VhOnItemClickListener
 * that the caller sets. Rows read the list passed in by reference, both when bound and when
 * clicked.
 */
package com.dalrania.kaibei.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.allinterface.VhOnItemClickListener;
import com.dalrania.kaibei.bean.ServiceStoreBean;
import com.dalrania.kaibei.ui.activity.StoreDetailsActivity;

import java.util.List;

public class DialogStoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<ServiceStoreBean.DataBean> mList;
    private VhOnItemClickListener mVhOnItemClickListener;

    /**
     * Must be set before rows are bound. Rows bound earlier get no item click handler until they
     * are rebound.
     */
    public void setVhOnItemClickListener(VhOnItemClickListener vhOnItemClickListener) {
        mVhOnItemClickListener = vhOnItemClickListener;
    }

    public DialogStoreAdapter(Context context, List<ServiceStoreBean.DataBean> storeInfoBeen) {
        mContext = context;
        mList = storeInfoBeen;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_dialog_store, null);
        return new DialogStoreVh(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        DialogStoreVh vh = (DialogStoreVh) holder;
        vh.mTvStoreName.setText(mList.get(position).getStoreInfo().getShop_name());
        // Distance is divided by 1000.0 before display, so 2500 after the address shows as
        // "2.5KM".
        vh.mTvStoreInfo.setText(mList.get(position).getStoreInfo().getAdderss() + "   " + (mList.get(position).getStoreInfo().getDistance() / 1000.0) + "KM");
        vh.mTvStoreSouce.setText(Float.valueOf(mList.get(position).getStoreInfo().getPingfen()) + "分");
        // The same rating value drives both the numeric text with its "分" suffix and the star bar.
        vh.mStoreRatingBar.setRating(Float.valueOf(mList.get(position).getStoreInfo().getPingfen()));
        vh.mTvServicePrice.setText("￥ " + mList.get(position).getSumPrice());

        // Checked stores get the orange background and others get white. Both branches set a
        // background, so a recycled row never keeps a stale highlight.
        if (mList.get(position).getStoreInfo().isCheck()) {
            vh.mLyRoot.setBackgroundResource(R.drawable.dialog_store_item_bg_orange);
        } else {
            vh.mLyRoot.setBackgroundResource(R.drawable.dialog_store_item_bg_white);
        }

        vh.mTvLookStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, StoreDetailsActivity.class);
                // The id and the raw distance are read from the list at click time, using the
                // position captured at bind time.
                intent.putExtra("id", mList.get(position).getStoreInfo().getStoreId());
                intent.putExtra("distance", mList.get(position).getStoreInfo().getDistance());
                mContext.startActivity(intent);
            }
        });

        if (mVhOnItemClickListener != null) {
            vh.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the tapped view and the bind-time position, leaving the caller to act
                    // on the chosen store.
                    mVhOnItemClickListener.onItemOnclick(v, position);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // A null list gives 0; otherwise the count is capped at 2. Five stores show two rows, and
        // one store shows one.
        return mList == null ? 0 : mList.size() > 2 ? 2 : mList.size();
    }


    public class DialogStoreVh extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_store_name)
        TextView mTvStoreName;
        @Bind(R.id.tv_store_info)
        TextView mTvStoreInfo;
        @Bind(R.id.store_rating_bar)
        RatingBar mStoreRatingBar;
        @Bind(R.id.tv_store_souce)
        TextView mTvStoreSouce;
        @Bind(R.id.tv_service_price)
        TextView mTvServicePrice;
        @Bind(R.id.tv_look_store)
        TextView mTvLookStore;
        @Bind(R.id.ly_root)
        LinearLayout mLyRoot;

        public DialogStoreVh(View itemView) {
            super(itemView);
            // Binds all seven @Bind fields from item_dialog_store.
            ButterKnife.bind(this, itemView);
        }
    }
}
