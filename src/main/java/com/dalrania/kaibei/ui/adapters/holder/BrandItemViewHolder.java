/*
 * Holds the child views of one brand-list row and forwards row taps to a listener that can be
 * replaced. The view type decides which views are looked up: 0 finds the icon and the text, 2
 * finds only the hot image, and any other value finds only the text. Click handling is wired only
 * for types 0 and 2.
 */
package com.dalrania.kaibei.ui.adapters.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dalrania.kaibei.R;

public class BrandItemViewHolder extends RecyclerView.ViewHolder {
    private ImageView mBrandIcon;
    private TextView mTextView;
    private GridView mGridView;
    private BrandItemViewHolder.OnBrandItemClickListener onBrandItemClickListener;

    public BrandItemViewHolder(View itemView, int viewType) {
        super(itemView);
        if (viewType == 0) {
            mBrandIcon = (ImageView) itemView.findViewById(R.id.brandIcon);
            mTextView = (TextView) itemView.findViewById(R.id.text);
            // The view listener is attached once and reads the field at tap time, so a rebind can
            // swap the listener without touching the view; with none set, the tap is ignored.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onBrandItemClickListener != null) {
                        onBrandItemClickListener.doClick();
                    }
                }
            });
        } else {
            if (viewType == 2) {
                mBrandIcon = (ImageView) itemView.findViewById(R.id.hotIv);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onBrandItemClickListener != null) {
                            onBrandItemClickListener.doClick();
                        }
                    }
                });
            } else {
                mTextView = (TextView) itemView.findViewById(R.id.text);
            }
        }
    }


    /**
     * Needs a holder whose type looked up the text view, meaning any type but 2.
     */
    public void bindItem(String text) {
        mTextView.setText(text);
    }

    public void bindContentItem(String icon) {

        // Loads the icon address into the image, center-cropped, cached on disk in both source and
        // resized forms, cross-faded in, with a placeholder shown until it arrives; needs a holder
        // of type 0 or 2.
        Glide.with(mBrandIcon.getContext())
                .load(icon)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .crossFade()
                .placeholder(R.mipmap.morentx_bg1)
                .into(mBrandIcon);

    }

    @Override
    public String toString() {
        // Returns the row's text and has the same requirement as bindItem.
        return mTextView.getText().toString();
    }

    public void setOnBrandItemClickListener(OnBrandItemClickListener onBrandItemClickListener) {
        this.onBrandItemClickListener = onBrandItemClickListener;
    }

    public interface OnBrandItemClickListener {
        void doClick();
    }
}
