/*
 * Shows brands grouped by initial letter in a RecyclerView, with a header view supplied by the
 * caller at position 0. Each later position shows one MapAllBrand group: its letter as a title and
 * a nested vertical list of its brands. Each nested list is driven by an AllBrandDetailsAdapter.
 */
package com.dalrania.kaibei.ui.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.bean.BrandsDetails;
import com.dalrania.kaibei.bean.MapAllBrand;

import java.util.List;

public class AllBrandAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<MapAllBrand> mData;
    private View mHeadView;

    public AllBrandAdapter(Context commodityClassifyActivity, List<MapAllBrand> data) {
        mContext = commodityClassifyActivity;
        mData = data;
    }

    /**
     * Must be called before the header holder is created; a null header view makes the ViewHolder
     * constructor throw.
     */
    public void setHeadView(View headView) {
        this.mHeadView = headView;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder;
        if (viewType == 0) {
            holder = new HeadVh(mHeadView);
        } else {
            View view = View.inflate(parent.getContext(), R.layout.item_all_brand, null);
            holder = new MyViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position != 0) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            // Row positions are one past the data index because of the header, so position 1 shows
            // mData[0] and position 3 shows mData[2].
            MapAllBrand dataBean = mData.get(position - 1);
            // The title comes from the first brand's initial, upper-cased, so each group's list
            // must hold at least one brand.
            myViewHolder.mTvName.setText(dataBean.getList().get(0).getInitial().toUpperCase());

            List<BrandsDetails> list = dataBean.getList();
            // A new layout manager and adapter are made on every bind, replacing those left on the
            // reused holder.
            myViewHolder.mRvDetail.setLayoutManager(new LinearLayoutManager(mContext));
            AllBrandDetailsAdapter mAllBrandDetailsAdapter = new AllBrandDetailsAdapter(mContext, list);
            myViewHolder.mRvDetail.setAdapter(mAllBrandDetailsAdapter);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows, not even the header, while a list of 5 groups gives 6 rows.
        return mData == null ? 0 : mData.size()+1;
    }

    public class HeadVh extends RecyclerView.ViewHolder {
        public HeadVh(View headView) {
            super(headView);
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.second_title)
        TextView mTvName;
        @Bind(R.id.rv_detail)
        RecyclerView mRvDetail;
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
