/*
 * Builds a brand list made of one header row of hot brands followed by one row per MapAllBrand
 * group. getItemViewType maps position 0 to the header type and every later position to a group
 * row, which reads mData at position minus one. The header holder attaches a three-column grid
 * over mList when it is created. Each group row gets a new vertical list adapter over its
 * BrandsDetails every time it is bound. getItemCount adds one for the header and returns 0 when
 * mData is null.
 */
package com.dalrania.kaibei.ui.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.bean.BrandsDetails;
import com.dalrania.kaibei.bean.HotBrandInfoDetail;
import com.dalrania.kaibei.bean.MapAllBrand;
import com.dalrania.kaibei.ui.activity.MoreActivity;

import java.util.List;

public class MoreSerachNewAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<HotBrandInfoDetail> mList;
    private List<MapAllBrand> mData;

    /**
     * Holds the group most recently bound. It is shared by all group rows and is overwritten on
     * each bind.
     */
    private MapAllBrand mDataBean;


    public MoreSerachNewAdapter(MoreActivity moreSerachNewActivity, List<HotBrandInfoDetail> hotList, List<MapAllBrand> list) {
        mContext = moreSerachNewActivity;
        mList = hotList;
        mData = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // View types are enum ordinals: 0 is the hot header and 1 is a group row.
        if (viewType == ITEM_TYPE.ITEM_TYPE_HOT.ordinal()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_type_hom_base, parent, false);
            holder = new HotViewHolder(view);
        } else if (viewType == ITEM_TYPE.ITEM_TYPE_Video.ordinal()) {
            // The view is inflated with a null parent, so the root layout params of item_all_brand
            // are not applied.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_all_brand,null);
            holder = new AddViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HotViewHolder) {
            HotViewHolder vh = (HotViewHolder) holder;
            vh.mText.setText("热门品牌");
            // On bind the header only sets its title and refreshes the nested grid, because the
            // grid's adapter was attached once in the holder's constructor.
            vh.mRvHotBrand.getAdapter().notifyDataSetChanged();
        } else if (holder instanceof AddViewHolder) {
            AddViewHolder addHolder = (AddViewHolder) holder;
            // This skips the header row: adapter position 1 reads mData index 0, and position 2
            // reads index 1.
            position = position - 1;
            AddViewHolder myViewHolder = (AddViewHolder) holder;
            Log.v("ssss", "    size  " + mData.size() + "    position    " + position);
            if (mData.size() >= 1) {
                mDataBean = mData.get(position);
            }
            // The letter heading is the first brand's initial in upper case, so every group's list
            // must hold at least one brand with a non-null initial.
            myViewHolder.mSecondTitle.setText(mDataBean.getList().get(0).getInitial().toUpperCase());
            List<BrandsDetails> list = mDataBean.getList();
            // A fresh layout manager and adapter are set on every bind, so a recycled row never
            // shows the previous group's brands.
            myViewHolder.mRvDetail.setLayoutManager(new LinearLayoutManager(mContext));
            AllBrandDetailsAdapter mAllBrandDetailsAdapter = new AllBrandDetailsAdapter(mContext, list);
            myViewHolder.mRvDetail.setAdapter(mAllBrandDetailsAdapter);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // 根据ViewType来分辨当前的类型
       return position == 0 ? ITEM_TYPE.ITEM_TYPE_HOT.ordinal() : ITEM_TYPE.ITEM_TYPE_Video.ordinal();
    }

    /**
     * 枚举条目类型
     */
    public enum ITEM_TYPE {
        ITEM_TYPE_HOT,
        ITEM_TYPE_Video
    }

    /**
     * 返回条目的数量
     */
    @Override
    public int getItemCount() {
        // For example, three groups give four rows: the header plus three group rows.
        return mData == null ? 0 : mData.size() + 1;
    }

    public class HotViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.text)
        TextView mText;
        @Bind(R.id.rv_hot_brand)
        RecyclerView mRvHotBrand;

        public HotViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The hot-brand grid shows mList in three columns; binding the header refreshes it.
            HotBrandAdapter mHotBrandAdapter = new HotBrandAdapter(mContext, mList);
            mRvHotBrand.setLayoutManager(new GridLayoutManager(mContext,3));
            mRvHotBrand.setAdapter(mHotBrandAdapter);
        }
    }

    /**
     * Holds the row for one group: a letter heading and a nested list of that group's brands.
     */
    public class AddViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.second_title)
        TextView mSecondTitle;
        @Bind(R.id.rv_detail)
        RecyclerView mRvDetail;

        public AddViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }



}
