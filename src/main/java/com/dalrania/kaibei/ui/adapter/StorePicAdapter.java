/*
 * Shows pictures as rows, each with an image and its name from one PicBean. Rows are inflated from
 * item_store_pic, their views are bound by StorePicVh, and they are filled by position from the
 * list given to the constructor. Rows have no click handling.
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
import com.dalrania.kaibei.bean.PicBean;
import com.dalrania.kaibei.utils.ImageLoadUtils;

import java.util.List;

public class StorePicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private Context mContext;
    private List<PicBean> mPicBeen;
    public StorePicAdapter(Context context, List<PicBean> picBeen) {
        mContext = context;
        mPicBeen = picBeen;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null root, the layout_ attributes of the row root are not applied.
        View view = View.inflate(parent.getContext(), R.layout.item_store_pic, null);
        return new StorePicVh(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        StorePicVh vh = (StorePicVh) holder;
        vh.mTvTitle.setText(mPicBeen.get(position).getName());
        // The image load uses the constructor's context rather than the row's, with
        // user_defult_pic passed along with the URL.
        ImageLoadUtils.loadImageCenterCrop(mContext,vh.mIvPic,mPicBeen.get(position).getUrl(),R.mipmap.user_defult_pic);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mPicBeen == null ? 0 : mPicBeen.size();
    }


    public class StorePicVh extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_pic)
        ImageView mIvPic;
        @Bind(R.id.tv_title)
        TextView mTvTitle;
        public StorePicVh(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
