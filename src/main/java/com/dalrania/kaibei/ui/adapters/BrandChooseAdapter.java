/*
 * Feeds a sectioned brand list to a RecyclerView laid out by the SuperSLiM layout manager, turning
 * each BrandsLineItem into a header, a normal row or a hot-brand tile. getItemViewType maps the
 * item's type to a view type, onCreateViewHolder picks the layout for it, and onBindViewHolder
 * fills the holder and writes SuperSLiM layout params. Those params place the row in its section
 * and give the section either a linear layout or a four-column grid. Header settings held in the
 * adapter are reapplied by rebinding only header rows, and taps on hot and normal rows hand the
 * item to the callback registered with setCallback.
 */
package com.dalrania.kaibei.ui.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.model.BrandsLineItem;
import com.dalrania.kaibei.ui.adapters.holder.BrandItemViewHolder;
import com.tonicartos.superslim.GridSLM;
import com.tonicartos.superslim.LinearSLM;

import java.util.List;

public class BrandChooseAdapter extends RecyclerView.Adapter<BrandItemViewHolder> {
    public static final int GRID = 1;
    public static final int LINEAR = 0;
    public static final int VIEW_TYPE_CONTENT = 0;
    public static final int VIEW_TYPE_HEADER = 1;
    public static final int VIEW_TYPE_HOT = 2;
    private final Context mContext;
    private List<BrandsLineItem> mDataSource;
    private BrandItemViewHolder.OnBrandItemClickListener mListener;
    /**
     * When true, header widths and margins are fixed instead of being left to the layout manager;
     * see the header branch of onBindViewHolder.
     */
    private boolean mMarginsFixed;
    /**
     * SuperSLiM header display flags, copied into each header's layout params at bind time.
     */
    private int mHeaderDisplay;
    /**
     * When 1, normal rows are inflated with their brand icon hidden; any other value keeps the
     * icon. Only the four-argument constructor sets it.
     */
    private int isChildItem = 0;
    private OnFragMentCallBack callback;

    public BrandChooseAdapter(Context context, int headerMode, List<BrandsLineItem> dataSet) {
        mContext = context;
        mHeaderDisplay = headerMode;
        mDataSource = dataSet;
    }
    public BrandChooseAdapter(Context context, int headerMode, List<BrandsLineItem> dataSet,int childItem) {
        mContext = context;
        mHeaderDisplay = headerMode;
        mDataSource = dataSet;
        isChildItem = childItem;


    }

    /**
     * Returns the content text of the item at the position; the position must be within the list.
     */
    public String itemToString(int position) {
        return mDataSource.get(position).getContent();
    }

    @Override
    public BrandItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View item;
        // Hot tiles and headers get their own layouts whatever isChildItem is, so only normal rows
        // reach the branch that can hide the icon.
        if (viewType == VIEW_TYPE_HOT) {
            item = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_maintenance_hot_brand, viewGroup, false);
        } else if (viewType == VIEW_TYPE_HEADER) {
            item = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_brand_chosoe_header_item, viewGroup, false);
        } else if (isChildItem == 1) {
            item = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_brand_choose_text_line_item, viewGroup, false);
            ((ImageView) item.findViewById(R.id.brandIcon)).setVisibility(View.GONE);
        } else {

            item = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_brand_choose_text_line_item, viewGroup, false);
        }

        // The view type is passed on so the holder looks up only the child views that this layout
        // has.
        return new BrandItemViewHolder(item, viewType);
    }

    @Override
    public void onBindViewHolder(BrandItemViewHolder viewHolder, final int position) {
        final BrandsLineItem item = mDataSource.get(position);
        View view = viewHolder.itemView;
        // Wraps the row's current params in SuperSLiM params, which every branch below adjusts and
        // the end of the method sets back on the view.
        GridSLM.LayoutParams lp = GridSLM.LayoutParams.from(view.getLayoutParams());
        // Each branch touches only the views its holder found: hot tiles bind just the image,
        // headers just the text, and normal rows both.
        if (item.getType() == BrandsLineItem.BrandsLineItemType.HOT) {
            viewHolder.bindContentItem(item.getImgIcon());
            viewHolder.setOnBrandItemClickListener(new BrandItemViewHolder.OnBrandItemClickListener() {
                @Override
                public void doClick() {
                    // A tap with no callback registered does nothing.
                    if (null != callback) {
                        callback.callBack(item);
                    }
                }
            });
        } else {
            viewHolder.bindItem(item.getContent());
            if (item.getType() != BrandsLineItem.BrandsLineItemType.HEADER) {
                viewHolder.bindContentItem(item.getImgIcon());
                viewHolder.setOnBrandItemClickListener(new BrandItemViewHolder.OnBrandItemClickListener() {
                    @Override
                    public void doClick() {
                        if (null != callback) {
                            callback.callBack(item);
                        }
                    }
                });
            }

            if (item.getType() == BrandsLineItem.BrandsLineItemType.HEADER) {

                lp.headerDisplay = mHeaderDisplay;
                // Inline headers, and headers that are not overlays while margins are fixed, span
                // the full width; any other header wraps its content, so a non-inline header with
                // auto margins is WRAP_CONTENT.
                if (lp.isHeaderInline()
                        || (mMarginsFixed && !lp.isHeaderOverlay())) {
                    lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                } else {
                    lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
                // Margins are automatic exactly when mMarginsFixed is false.
                lp.headerEndMarginIsAuto = !mMarginsFixed;
                lp.headerStartMarginIsAuto = !mMarginsFixed;

            }
        }

        // An mSm of 0 gives the section a linear layout, and any other value gives it a grid of
        // four columns, each the grid_column_width dimension wide.
        if (item.getmSm() == 0) {


            lp.setSlm(LinearSLM.ID);

        } else {

            lp.setSlm(GridSLM.ID);
            lp.setColumnWidth(mContext.getResources()
                    .getDimensionPixelSize(R.dimen.grid_column_width));
            lp.setNumColumns(4);
        }
        // Tells SuperSLiM the adapter position where this row's section starts, so rows that share
        // a section position are laid out together.
        lp.setFirstPosition(item.getSectionPos());
        view.setLayoutParams(lp);

    }

    @Override
    public int getItemViewType(int position) {
        int viewType = VIEW_TYPE_CONTENT;
        // Any type not matched below keeps the VIEW_TYPE_CONTENT default.
        switch (mDataSource.get(position).getType()) {
            case HEADER:
                viewType = VIEW_TYPE_HEADER;
                break;
            case NORMAL:
                viewType = VIEW_TYPE_CONTENT;
                break;
            case HOT:
                viewType = VIEW_TYPE_HOT;
                break;

        }
        return viewType;
    }

    @Override
    public int getItemCount() {
        return mDataSource.size();
    }

    /**
     * Changing the header display or the margin mode rebinds only header rows, since only they
     * read these fields.
     */
    public void setHeaderDisplay(int headerDisplay) {
        mHeaderDisplay = headerDisplay;
        notifyHeaderChanges();
    }

    public void setMarginsFixed(boolean marginsFixed) {
        mMarginsFixed = marginsFixed;
        notifyHeaderChanges();
    }

    /**
     * Walks the whole list and notifies each header position, so the next bind applies the current
     * settings.
     */
    private void notifyHeaderChanges() {
        for (int i = 0; i < mDataSource.size(); i++) {
            BrandsLineItem li = mDataSource.get(i);
            if (li.getType() == BrandsLineItem.BrandsLineItemType.HEADER) {
                notifyItemChanged(i);
            }
        }
    }

    public void setCallback(OnFragMentCallBack callback) {
        this.callback = callback;
    }

    /**
     * Receives the item behind a tapped hot or normal row.
     */
    public interface OnFragMentCallBack {
        void callBack(BrandsLineItem item);
    }

}
