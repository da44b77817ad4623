/*
 * Shows one special event as a banner image whose height follows the screen width. bind sizes the
 * image, loads it with Glide through a rounded-corner transform, and sets a row click listener.
 * That listener reports the current entity as SKIP_TO_H5_EVENT_PAGE.
 */
package com.dalrania.kaibei.ui.bindable;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dalrania.kaibei.R;
import com.dalrania.kaibei.model.Resp.SpecialEventModel;
import com.dalrania.kaibei.utils.GlideRoundTransform;
import com.dalrania.kaibei.utils.ImageUtils;
import com.dalrania.kaibei.utils.OSUtils;

import io.nlopez.smartadapters.views.BindableFrameLayout;

public class SpecialEventLayout extends BindableFrameLayout<SpecialEventModel.DataEntity.PageDataEntity> {

    @Bind(R.id.image)
    ImageView mImage;

    public SpecialEventLayout(Context context) {
        super(context);
    }

    public SpecialEventLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpecialEventLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override public int getLayoutId() {
        return R.layout.list_speical_event;
    }

    @Override public void bind(final SpecialEventModel.DataEntity.PageDataEntity specialEventEntity) {
        // Image height is half the screen width
        DisplayMetrics dm = OSUtils.getScreenMetrics(getContext());
        // This is integer division, so a 1080-pixel-wide screen gives 540, and a 1081-pixel one
        // also gives 540.
        int mImageHeight = dm.widthPixels/2;
        // A fresh FrameLayout.LayoutParams replaces whatever the layout XML gave the image, so any
        // margins or gravity set there are not kept.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, mImageHeight);
        mImage.setLayoutParams(layoutParams);

        // fitCenter scales the whole image into the view without cropping, and the placeholder
        // stays until the rounded image is ready.
        Glide.with(getContext())
                .load(ImageUtils.dealWithImage(ImageUtils.dealWithImage(specialEventEntity.getImageUrl())))
                .fitCenter()
                .placeholder(R.mipmap.hotactivity_loading)
                .transform(new GlideRoundTransform(getContext(), 12))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .crossFade()
                .into(mImage);
        // The listener sits on the whole row, so v is the row itself. It is replaced on every
        // bind.
        setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                notifyItemAction(ActionIds.SKIP_TO_H5_EVENT_PAGE, specialEventEntity, v);
            }
        });
    }

    @Override public void onViewInflated() {
        super.onViewInflated();
        ButterKnife.bind(this);
    }
}
