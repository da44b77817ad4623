/*
 * Shows up to three picked pictures from a list of image paths, followed by an add tile while
 * fewer than three exist. getItemCount decides whether the extra tile is present, and
 * onBindViewHolder treats the position equal to the list size as that tile. Delete taps on picture
 * rows and taps on the add tile both go to the one VhOnItemClickListener. The listener can tell
 * them apart by the clicked view, or by whether the position equals the list size.
 */
package com.dalrania.kaibei.ui.adapter;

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

import java.util.List;

public class PicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private List<String> mList;
    private Context mContext;


    private VhOnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(VhOnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }


    public PicAdapter(Context context, List<String> imageList) {
        this.mContext = context;
        this.mList = imageList;

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_pic, null);

        return new PicVh(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        PicVh picVh = (PicVh) holder;

        // Positions below the list size are pictures, with a visible delete button and no click on
        // the image itself. The position equal to the size, or any position when the list is null,
        // is the add tile.
        if (mList != null && position != mList.size()) {
            ImageLoadUtils.loadImageCenterCrop(mContext, picVh.mIvPic, mList.get(position), R.mipmap.anim_logo0);
            picVh.mIvDelete.setVisibility(View.VISIBLE);
            picVh.mIvPic.setOnClickListener(null);
        } else {
            ImageLoadUtils.loadImageCenterCrop(mContext, picVh.mIvPic, R.mipmap.add_pic_icon, R.mipmap.add_pic_icon);
            picVh.mIvDelete.setVisibility(View.GONE);
        }


        if (mOnItemClickListener != null) {
            picVh.mIvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemOnclick(v, position);

                }
            });

            // the trailing "add picture" item is only clickable while fewer than 3 pictures exist
            if (mList == null || mList.size() < 3) {
                // With 2 pictures the add tile is position 2 and gets this click handler; with 3
                // pictures no row has that position, which matches getItemCount.
                if (position == (mList == null ? 0 : mList.size())) {
                    picVh.mIvPic.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnItemClickListener.onItemOnclick(v, position);
                        }
                    });
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // The count is size + 1 while there are fewer than three pictures, and size otherwise:
        // null gives 1, 2 gives 3 and 3 gives 3.
        int itemCount = 1;
        if (mList == null) {
            itemCount = 1;
        } else {
            if (mList.size() < 3) {
                itemCount = mList.size() + 1;
            } else {
                itemCount = mList.size();
            }
        }
        return itemCount;
    }

    public class PicVh extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_pic)
        ImageView mIvPic;
        @Bind(R.id.iv_pic_delete)
        ImageView mIvDelete;

        public PicVh(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
