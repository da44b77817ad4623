/*
 * Holds a brand-list row's views the same way BrandItemViewHolder does, except that the image is
 * named by a numeric id rather than a full address. The view type picks the views: 0 looks up the
 * icon and the text, 2 only the hot image, and any other value only the text. Taps on types 0 and
 * 2 go to whichever listener is set at the moment of the tap.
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

public class ChildBrandItemViewHolder extends RecyclerView.ViewHolder {
    private ImageView mBrandIcon;
    private TextView mTextView;
    private GridView mGridView;
    private OnBrandItemClickListener onBrandItemClickListener;

    public ChildBrandItemViewHolder(View itemView, int viewType) {
        super(itemView);
        if (viewType == 0) {
            mBrandIcon = (ImageView) itemView.findViewById(R.id.brandIcon);
            mTextView = (TextView) itemView.findViewById(R.id.text);
            // A tap with no listener set does nothing.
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
     * Requires a holder of any type but 2, since only those find the text view.
     */
    public void bindItem(String text) {
        mTextView.setText(text);

    }

    public void bindContentItem(int id) {
        // Builds the image address by appending the id and ".png" to a fixed base, so id 12 loads
        // a file ending in 12.png. No placeholder is shown while it loads, and a holder of type 0
        // or 2 is required.
        Glide.with(mBrandIcon.getContext())
                .load("http://product.shop.example/maintenance/v2/images/car/" + id + ".png")
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .crossFade()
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
