/*
 * Banner slide for the slider library. getView inflates the banner layout and sizes the image
 * container from the screen width. It then passes the view and its ImageView to the library's
 * bindEventAndShow and returns the view.
 */
package com.dalrania.kaibei.ui.widget;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.dalrania.kaibei.R;
import com.dalrania.kaibei.utils.DisplayUtils;
import com.dalrania.kaibei.utils.OSUtils;

public class KBSliderView extends BaseSliderView {
    public KBSliderView(Context context) {
        super(context);
    }

    @Override
    public View getView() {
        View v = View.inflate(getContext(),R.layout.rennder_banner,null);
        View container = v.findViewById(R.id.daimajia_slider_image);
        DisplayMetrics screenMetrics = OSUtils.getScreenMetrics(getContext());
        // The container spans the screen width minus 16dp on each side at a 2:1 width-to-height
        // ratio, 22dp below the top; e.g. on a 1080px screen where 16dp converts to 48px, it is
        // 984x492px.
        int width = screenMetrics.widthPixels;
        int left = DisplayUtils.convertDpToPx(getContext(), 16);
        int right = DisplayUtils.convertDpToPx(getContext(), 16);
        int top = DisplayUtils.convertDpToPx(getContext(), 22);
        int width2 = width - left - right;
        int height = width2 / 2;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width2, height);
        layoutParams.setMargins(left, top, right, 0);
        container.setLayoutParams(layoutParams);
        ImageView target = (ImageView) v.findViewById(R.id.slider_image);
        bindEventAndShow(v, target);
        return v;
    }
}
