/*
 * Stand-in for SlideAdapter (com.wyh.slideAdapter, not served by any registry): a RecyclerView
 * adapter over a list whose rows are SlideLayouts, each holding the item layout and, beside it, a
 * right-hand menu layout as wide as the given share of the row. Built as
 * load(list).item(itemLayout, leftMenuLayout, leftMenuRatio, rightMenuLayout, rightMenuRatio)
 * .bind(itemBind).into(recyclerView); the app passes no left menu (0), and none is shown. Each
 * row has the id "yhaolpz_slideLayout", as the library's rows have.
 */
package com.wyh.slideAdapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class SlideAdapter<T> extends RecyclerView.Adapter<SlideAdapter.Holder> {
    private final List<T> data;
    private int itemLayoutId;
    private int rightMenuLayoutId;
    private float rightMenuRatio;
    private ItemBind<T> itemBind;

    private SlideAdapter(List<T> data) {
        this.data = data;
    }

    public static <T> SlideAdapter<T> load(List<T> data) {
        return new SlideAdapter<>(data);
    }

    public SlideAdapter<T> item(int itemLayoutId, int leftMenuLayoutId, float leftMenuRatio,
                                int rightMenuLayoutId, float rightMenuRatio) {
        this.itemLayoutId = itemLayoutId;
        this.rightMenuLayoutId = rightMenuLayoutId;
        this.rightMenuRatio = rightMenuRatio;
        return this;
    }

    public SlideAdapter<T> bind(ItemBind<T> itemBind) {
        this.itemBind = itemBind;
        return this;
    }

    /** Sets this adapter on the list (with a vertical LinearLayoutManager if it has none). */
    public SlideAdapter<T> into(RecyclerView recyclerView) {
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }
        recyclerView.setAdapter(this);
        return this;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        SlideLayout row = new SlideLayout(parent.getContext());
        // The library's row carries its own id, which ItemView.getView finds as the row.
        row.setId(parent.getResources().getIdentifier("yhaolpz_slideLayout", "id", parent.getContext().getPackageName()));
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        View content = inflater.inflate(itemLayoutId, row, false);
        View menu = rightMenuLayoutId != 0 ? inflater.inflate(rightMenuLayoutId, row, false) : null;
        row.setViews(content, menu, rightMenuRatio);
        return new Holder(row, new ItemView(row, content));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ((SlideLayout) holder.itemView).close();
        itemBind.onBind(holder.views, data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final ItemView views;

        Holder(SlideLayout row, ItemView itemView) {
            super(row);
            this.views = itemView;
        }
    }
}
