/*
 * Shows a brand picker whose first row is a fixed text entry and whose other rows show brand
 * logos, so adapter positions run one ahead of the brand list. getItemViewType gives position 0
 * type 1, onCreateViewHolder inflates the text or image layout by that type, and onBindViewHolder
 * highlights the row whose position matches mSelectIndex. Clicks report the adapter position, not
 * the brand index, to the registered listener.
 */
package com.dalrania.kaibei.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.bean.BrandsDetails;
import com.dalrania.kaibei.utils.ImageLoadUtils;

import java.util.List;

/**
 * 品牌适配器
 */
public class PopBrandsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<BrandsDetails> mList;
    private Context mContext;
    /**
     * Adapter position of the highlighted row. The default 0 highlights the leading text row, and
     * brand i is highlighted by the value i + 1.
     */
    private int mSelectIndex;
    private PopOnItemClickListener mPopOnItemClickListener;

    public PopBrandsAdapter(Context context, List<BrandsDetails> mbrands) {
        mContext = context;
        mList = mbrands;
    }

    public class TextVh extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_all)
        TextView mTvAll;

        public TextVh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class ImageVh extends RecyclerView.ViewHolder {

        @Bind(R.id.iv_logo)
        ImageView mIvLogo;
        @Bind(R.id.ly_logo)
        LinearLayout mLyLogo;

        public ImageVh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        int type = 0;
        if (position == 0) {
            type = 1;
        } else {
            // Every other position takes the base adapter's type, 0, so those rows get the image
            // holder.
            type = super.getItemViewType(position);
        }
        return type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == 1) {
            View view = View.inflate(parent.getContext(), R.layout.item_pop_screen_brand, null);
            holder = new TextVh(view);
        } else {
            View view = View.inflate(parent.getContext(), R.layout.item_pop_screen_brand_pic, null);
            holder = new ImageVh(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The cast relies on getItemViewType having given position 0 a TextVh. With three brands,
        // position 2 shows mList.get(1).
        if (position == 0) {
            TextVh textVh = (TextVh) holder;
            if (mSelectIndex == 0) {
                textVh.mTvAll.setSelected(true);
            } else {
                textVh.mTvAll.setSelected(false);
            }
        } else {
            ImageVh imageVh = (ImageVh) holder;
            ImageLoadUtils.loadImageCenterCrop(mContext, imageVh.mIvLogo, mList.get(position - 1).getBrandPic(), R.mipmap.anim_logo0);
            if (position == mSelectIndex) {
                imageVh.mLyLogo.setSelected(true);
            } else {
                imageVh.mLyLogo.setSelected(false);
            }
        }
        // The listener is attached only if one was set before this bind. The captured value is the
        // adapter position, so brand i arrives as i + 1.
        if (mPopOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopOnItemClickListener.onItemListener(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The text row always exists, even with a null list; three brands give four rows.
        int count = 1;
        if (mList != null) {
            count = mList.size() + 1;
        }
        return count;
    }

    /**
     * Only stores the index and calls no notify method, so rows show the new highlight when they
     * are next bound.
     */
    public void setItemSelect(int position) {
        mSelectIndex = position;
    }

    public void setPopOnItemClickListener(PopOnItemClickListener popOnItemClickListener) {
        mPopOnItemClickListener = popOnItemClickListener;
    }

    public interface PopOnItemClickListener {
        void onItemListener(int position);
    }
}
