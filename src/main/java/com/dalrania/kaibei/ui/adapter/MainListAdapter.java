package com.dalrania.kaibei.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 首页列表：每一行是一个已经建好的版块 View（轮播、菜单、推荐品牌...），按列表顺序显示。
 */
public class MainListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<View> mViews;

    public MainListAdapter(Context context, List<View> views) {
        mViews = views;
    }

    /**
     * Each section is its own view type, so row n always gets a holder around mViews.get(n).
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mViews.get(viewType);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new MainViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The sections fill themselves from their own data, so there is nothing to bind here.
    }

    @Override
    public int getItemCount() {
        return mViews == null ? 0 : mViews.size();
    }

    public class MainViewHolder extends RecyclerView.ViewHolder {
        public MainViewHolder(View itemView) {
            super(itemView);
        }
    }
}
