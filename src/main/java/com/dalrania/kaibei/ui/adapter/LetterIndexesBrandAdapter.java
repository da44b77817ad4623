/*
 * Shows one row for each MapAllBrand group, labelled with a capital letter, and reports which row
 * was tapped. Both the row count and the labels come from the list of groups passed to the
 * constructor. Taps go to the LetterIndexesListener if one has been set, together with the row's
 * position.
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
import com.dalrania.kaibei.bean.MapAllBrand;
import com.dalrania.kaibei.net.imterface.LetterIndexesListener;

import java.util.List;

public class LetterIndexesBrandAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Brand groups shown one per row; a null list gives zero rows.
     */
    private List<MapAllBrand> mlist;
    private Context mContext;
    private String[] mList;
    private LetterIndexesListener mIndexesListener;

    public LetterIndexesBrandAdapter(Context context, String[] sides, List<MapAllBrand> list) {
        mContext = context;
        mList = sides;
        mlist = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_letter, null);
        RecyclerView.ViewHolder holder = new LetterViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        LetterViewHolder letterViewHolder = (LetterViewHolder) holder;
        // The group at the same index as the row supplies its label.
        MapAllBrand mapAllBrand = mlist.get(position);
        // Every group must have at least one entry. The letter shown is its first entry's initial
        // in upper case.
        letterViewHolder.mTvLetter.setText(mapAllBrand.getList().get(0).getInitial().toUpperCase());
        // The handler keeps this bind's position; taps made while no listener is set are ignored.
        letterViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIndexesListener != null) {
                    mIndexesListener.onItemClick(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mlist == null ? 0 : mlist.size();
    }

    /**
     * Inner class, so each holder keeps a reference to its adapter; ButterKnife binds mTvLetter
     * when the holder is built.
     */
    public class LetterViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_letter)
        TextView mTvLetter;

        public LetterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public int getIndexes(String key) {
        return 0;
    }

    /**
     * The listener is read when a tap happens, so rows that are already bound use whichever
     * listener was set last.
     */
    public void setIndexesListener(LetterIndexesListener indexesListener) {
        mIndexesListener = indexesListener;
    }
}
