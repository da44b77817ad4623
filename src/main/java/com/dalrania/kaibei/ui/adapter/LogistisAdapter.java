/*
 * Shows an alphabetical list of logistics companies. A letter header appears above the first row
 * of each run of rows with the same letter. Binding records the position of each header it shows,
 * and getLetterPosition uses those positions to find where a letter's run begins. Name taps go to
 * VhOnItemClickCallBackListener with the row's position.
 */
package com.dalrania.kaibei.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.allinterface.VhOnItemClickCallBackListener;
import com.dalrania.kaibei.bean.LogistisBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LogistisAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<LogistisBean> mList;
    private Context mContext;
    /**
     * Letter-to-position cache filled only as header rows are bound, so it can be incomplete
     * before the list has been scrolled.
     */
    private Map<String, Integer> letterMap = new HashMap<String, Integer>();
    private VhOnItemClickCallBackListener mVhOnItemClickCallBackListener;

    public LogistisAdapter(Context context, List<LogistisBean> city) {
        mContext = context;
        mList = city;
    }

    public void setVhOnItemClickCallBackListener(VhOnItemClickCallBackListener vhOnItemClickCallBackListener) {
        mVhOnItemClickCallBackListener = vhOnItemClickCallBackListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_logistics, null);
        RecyclerView.ViewHolder holder = new LogisticsVh(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        LogisticsVh logisticsVh = (LogisticsVh) holder;
        logisticsVh.mTvLogistisName.setText(mList.get(position).geteName());
        logisticsVh.mTvLogistisLetter.setText(mList.get(position).geteLetter());

        // The first row always shows its header, because no earlier row has a letter to compare
        // with.
        if (position == 0) {
            logisticsVh.mTvLogistisLetter.setVisibility(View.VISIBLE);
            letterMap.put(mList.get(position).geteLetter(), position);
        } else {
            // A header shows only when the letter differs from the row above. For letters A, A, B:
            // rows 0 and 2 show headers, row 1 hides its header, and B maps to 2.
            if (!(mList.get(position).geteLetter()).equals(mList.get(position - 1).geteLetter())) {
                logisticsVh.mTvLogistisLetter.setVisibility(View.VISIBLE);
                letterMap.put(mList.get(position).geteLetter(), position);
            } else {
                // Hidden explicitly, because a reused holder may still show the header from an
                // earlier bind.
                logisticsVh.mTvLogistisLetter.setVisibility(View.GONE);
            }
        }

        // The listener is attached only when a callback is already set; rows bound earlier do not
        // get one later.
        if (mVhOnItemClickCallBackListener != null) {
            logisticsVh.mTvLogistisName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mVhOnItemClickCallBackListener.onItemOnclick(v, position);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Returns -1 for a letter that is absent from the list.
     */
    public int getLetterPosition(String key) {
        // The cache is tried first; otherwise a linear scan returns the first row with that
        // letter. For letters A, A, B, the result is 2 for B even if row 2 was never bound.
        if (letterMap.containsKey(key)) {
            return letterMap.get(key);
        }
        if (mList != null) {
            for (int i = 0; i < mList.size(); i++) {
                if (mList.get(i).geteLetter().equals(key)) {
                    return i;
                }
            }
        }
        return -1;
    }


    /**
     * ButterKnife fills the header, logo and name views when the holder is built.
     */
    public class LogisticsVh extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_logistis_letter)
        TextView mTvLogistisLetter;
        @Bind(R.id.iv_logistis_logo)
        ImageView mIvLogistisLogo;
        @Bind(R.id.tv_logistis_name)
        TextView mTvLogistisName;

        public LogisticsVh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
