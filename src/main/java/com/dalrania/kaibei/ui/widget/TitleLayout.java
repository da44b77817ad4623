/*
 * A title bar that inflates its layout into itself, binds a back icon, a title text and a back
 * container, and handles back taps. A registered OnBackListener receives the tap; without one, the
 * hosting activity is finished. The setters change the icon and text after construction.
 */
package com.dalrania.kaibei.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalrania.kaibei.R;

public class TitleLayout extends LinearLayout {
    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.ly_back)
    LinearLayout mLyBack;
    View mView;
    private OnBackListener mOnBackListener;
    public TitleLayout(Context context) {
        super(context);
        initView(context);
    }

    public TitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TitleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Every constructor calls this; inflating with this as root attaches the layout as children
     * and returns this widget, so binding against mView finds the child ids.
     */
    private void initView(Context context) {
        mView = inflate(context, R.layout.inculde_title, this);
        ButterKnife.bind(this, mView);
    }

    @OnClick(R.id.ly_back)
    public void onViewClicked() {
        // Without a listener, getContext() is cast to Activity, which holds only when the widget
        // was created with an activity context.
        if (mOnBackListener != null) {
            mOnBackListener.onClick();
        } else {
            ((Activity) getContext()).finish();
        }
    }

    public void setLeftImage(int res) {
        mIvBack.setImageResource(res);
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    /**
     * Passing null restores the default behaviour of finishing the activity.
     */
    public void setOnBackListener(OnBackListener onBackListener) {
        mOnBackListener = onBackListener;
    }

    public interface OnBackListener {
        void onClick();
    }
}
