/*
 * Lists share targets, each row a label from the share_text string array with the icon at the same
 * index in images drawn above it. Taps on a row are reported by position to the
 * VhOnItemClickListener given to setVhOnItemClickListener.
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
import com.dalrania.kaibei.allinterface.VhOnItemClickListener;

public class ShareAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private String[] mStrings;

    public void setVhOnItemClickListener(VhOnItemClickListener vhOnItemClickListener) {
        mVhOnItemClickListener = vhOnItemClickListener;
    }

    private VhOnItemClickListener mVhOnItemClickListener;
    /**
     * Index-aligned with share_text; position indexes both arrays, so the string array must hold
     * no more than these five entries.
     */
    private int[] images = {R.mipmap.wx_friend_icon, R.mipmap.wx_friends_icon, R.mipmap.share_qq_icon, R.mipmap.share_qq_zone_icon, R.mipmap.share_copy_icon};

    public ShareAdapter(Context context) {
        mContext = context;
        // Labels are read once here, and getItemCount follows their count.
        mStrings = mContext.getResources().getStringArray(R.array.share_text);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_share, null);
        return new ShareVh(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ShareVh vh = (ShareVh) holder;
        vh.mTvShareText.setText(mStrings[position]);
        // The arguments are left, top, right and bottom, so the icon sits above the text.
        vh.mTvShareText.setCompoundDrawablesWithIntrinsicBounds(0, images[position], 0, 0);
        // The listener is checked at bind time, so one set after rows are bound only reaches them
        // once they are bound again.
        if (mVhOnItemClickListener != null) {
            vh.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mVhOnItemClickListener.onItemOnclick(v, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mStrings == null ? 0 : mStrings.length;
    }

    public class ShareVh extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_share_text)
        TextView mTvShareText;

        public ShareVh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
