/*
 * Lists index letters as RecyclerView rows and reports the tapped row's position to a
 * LetterIndexesListener, if one is set. onCreateViewHolder inflates item_letter into a LetterVh,
 * and onBindViewHolder sets the letter text and a click listener. Each click reads the listener
 * field at click time, so the listener can be set before or after binding.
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
import com.dalrania.kaibei.net.imterface.LetterIndexesListener;

import java.util.List;

/**
 * 字母索引，每行一个字母（如 "热"、"A"）。点击把该行的位置交给索引监听器。
 */
public class LetterIndexesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<String> mList;
    /**
     * Null until setIndexesListener is called; clicks before then are ignored.
     */
    private LetterIndexesListener mIndexesListener;

    public LetterIndexesAdapter(Context context, List<String> list) {
        mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_letter, null);
        return new LetterVh(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        LetterVh vh = (LetterVh) holder;
        vh.mTvLetter.setText(mList.get(position));
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIndexesListener != null) {
                    // Reports the row index, not the letter text; tapping the second row reports
                    // 1.
                    mIndexesListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Passing null turns reporting off for all rows, including rows bound earlier.
     */
    public void setIndexesListener(LetterIndexesListener indexesListener) {
        mIndexesListener = indexesListener;
    }

    public class LetterVh extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_letter)
        TextView mTvLetter;

        public LetterVh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
