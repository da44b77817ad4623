/*
 * Shows a store's qualification images as RecyclerView cells and opens QualificationsActivity for
 * the tapped image. onCreateViewHolder inflates item_qualifications into a QualificationsVh.
 * onBindViewHolder loads the image at that position center-cropped and attaches a click listener.
 * The listener sends the same image string to the viewer. A null list shows no cells.
 */
package com.dalrania.kaibei.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.ui.activity.QualificationsActivity;
import com.dalrania.kaibei.utils.ImageLoadUtils;

import java.util.List;

/**
 * 店铺资质图片，横向排列。点击一张在 QualificationsActivity 里查看大图。
 */
public class QualificationsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Each entry is one image address string, used both for the thumbnail and as the click extra.
     */
    private List<String> mList;

    public QualificationsAdapter(Context context, List<String> imageList) {
        mContext = context;
        mList = imageList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The null root drops the XML layout params; RecyclerView supplies default ones.
        View view = View.inflate(parent.getContext(), R.layout.item_qualifications, null);
        return new QualificationsVh(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        QualificationsVh vh = (QualificationsVh) holder;
        ImageLoadUtils.loadImageCenterCrop(mContext, vh.mIvQualifications, mList.get(position), R.mipmap.anim_logo0);
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // QualificationsActivity reads the address from the "image" extra.
                Intent intent = new Intent();
                intent.setClass(mContext, QualificationsActivity.class);
                // The address is read from the list at the position captured when the cell was
                // bound.
                intent.putExtra("image", mList.get(position));
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public class QualificationsVh extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_qualifications)
        ImageView mIvQualifications;

        public QualificationsVh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
