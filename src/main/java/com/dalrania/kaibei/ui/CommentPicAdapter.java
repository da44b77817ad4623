/*
 * RecyclerView adapter that shows an array of picture URLs as a read-only grid or list.
 * onCreateViewHolder inflates item_pic and lets ButterKnife fill the holder's views.
 * onBindViewHolder hides the delete icon, loads the image at that position and forwards taps to
 * the listener with the position.
 */
package com.dalrania.kaibei.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.allinterface.VhOnItemClickListener;
import com.dalrania.kaibei.utils.ImageLoadUtils;

public class CommentPicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private String[] mList;

    /**
     * The click handler in onBindViewHolder calls this listener without checking it, so it has to
     * be set before the first picture is tapped.
     */
    private VhOnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(VhOnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public CommentPicAdapter(Context context, String[] imageList) {
        this.mContext = context;
        this.mList = imageList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_pic, null);
        return new CommentPicVh(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        CommentPicVh picVh = (CommentPicVh) holder;
        // Hidden on every bind, including recycled rows, because this adapter offers no deletion.
        picVh.mIvDelete.setVisibility(View.GONE);
        ImageLoadUtils.loadImageCenterCrop(mContext, picVh.mIvPic, mList[position], R.mipmap.anim_logo0);
        // The listener is replaced on each bind, and the final position it captures is the one
        // reported to the callback.
        picVh.mIvPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemOnclick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null array is treated as an empty list rather than failing.
        return mList == null ? 0 : mList.length;
    }

    public class CommentPicVh extends RecyclerView.ViewHolder {

        @Bind(R.id.iv_pic)
        ImageView mIvPic;
        @Bind(R.id.iv_pic_delete)
        ImageView mIvDelete;

        public CommentPicVh(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
