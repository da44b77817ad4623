/*
 * Dialog that builds its whole layout in code in onCreate and keeps its state in fields: type,
 * texts, cancel-button visibility and two listeners. Every text setter stores its value and calls
 * updateTexts, and changeAlertType calls updateType. Both return early until onCreate has created
 * the views, and onCreate then applies the stored state, so setters work before and after show().
 * Both buttons go through onClick, which calls the matching listener or else dismisses. The type
 * decides the icon glyph and colour and whether the progress spinner shows.
 */
package com.dalrania.kaibei.ui.widget.MDDialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Alert dialog with an icon for its type, a title, a content line and confirm/cancel buttons.
 * The setters can be called before or after show() and can turn a shown dialog into another one
 * (e.g. a warning into a success). A button without a listener closes the dialog.
 */
public class SweetAlertDialog extends Dialog implements View.OnClickListener {

    /**
     * Types without a case in updateType, including 0, 5 and any unknown value, show no icon.
     */
    private static final int NORMAL_TYPE = 0;
    public static final int ERROR_TYPE = 1;
    public static final int SUCCESS_TYPE = 2;
    public static final int WARNING_TYPE = 3;
    /**
     * 进度（等待中）
     */
    private static final int PROGRESS_TYPE = 5;

    public interface OnSweetClickListener {
        void onClick(SweetAlertDialog sweetAlertDialog);
    }

    private int mAlertType;
    private String mTitleText;
    private String mContentText;
    /**
     * Default button labels, replaced through setCancelText and setConfirmText.
     */
    private String mCancelText = "取消";
    private String mConfirmText = "确定";
    /**
     * The cancel button stays hidden unless showCancelButton(true) is called; the confirm button
     * always shows.
     */
    private boolean mShowCancel;
    private OnSweetClickListener mCancelClickListener;
    private OnSweetClickListener mConfirmClickListener;

    /**
     * The view fields stay null until onCreate; updateTexts and updateType treat null as "not
     * built yet".
     */
    private TextView mIconView;
    private ProgressBar mProgressBar;
    private TextView mTitleView;
    private TextView mContentView;
    private Button mCancelButton;
    private Button mConfirmButton;

    public SweetAlertDialog(Context context) {
        this(context, NORMAL_TYPE);
    }

    public SweetAlertDialog(Context context, int alertType) {
        super(context);
        mAlertType = alertType;
        // The back key cancels the dialog; touches outside it do not.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = getContext();

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = dp(20);
        root.setPadding(padding, padding, padding, padding);
        // A white card with rounded corners. The window background is made transparent further
        // down so the rounded corners show.
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(6));
        root.setBackgroundDrawable(background);

        mIconView = new TextView(context);
        mIconView.setGravity(Gravity.CENTER);
        mIconView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 36);
        // A 64dp square that holds the glyph and the ring that updateType draws around it.
        root.addView(mIconView, new LinearLayout.LayoutParams(dp(64), dp(64)));

        mProgressBar = new ProgressBar(context);
        // The icon and the spinner are both always added; updateType hides whichever one the type
        // does not use.
        root.addView(mProgressBar, new LinearLayout.LayoutParams(dp(48), dp(48)));

        mTitleView = new TextView(context);
        mTitleView.setGravity(Gravity.CENTER);
        mTitleView.setTextColor(Color.parseColor("#333333"));
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mTitleView.setPadding(0, dp(10), 0, 0);
        root.addView(mTitleView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mContentView = new TextView(context);
        mContentView.setGravity(Gravity.CENTER);
        mContentView.setTextColor(Color.parseColor("#666666"));
        mContentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mContentView.setPadding(0, dp(10), 0, 0);
        root.addView(mContentView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.CENTER);
        buttons.setPadding(0, dp(16), 0, 0);
        mCancelButton = new Button(context);
        mCancelButton.setOnClickListener(this);
        LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A 10dp gap between cancel and confirm. When cancel is GONE, LinearLayout skips it and
        // its margin with it.
        cancelParams.rightMargin = dp(10);
        buttons.addView(mCancelButton, cancelParams);
        mConfirmButton = new Button(context);
        mConfirmButton.setOnClickListener(this);
        buttons.addView(mConfirmButton, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(buttons, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // The card has a fixed width of 280dp, and its height wraps the content.
        setContentView(root, new ViewGroup.LayoutParams(dp(280), ViewGroup.LayoutParams.WRAP_CONTENT));
        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        // Applies the state set before show(), since the views did not exist when those setters
        // ran.
        updateType();
        updateTexts();
    }

    public SweetAlertDialog setTitleText(String text) {
        mTitleText = text;
        updateTexts();
        // Returns this so calls can be chained, e.g. new SweetAlertDialog(ctx,
        // WARNING_TYPE).setTitleText(..).setConfirmText(..).show().
        return this;
    }

    public SweetAlertDialog setContentText(String text) {
        mContentText = text;
        updateTexts();
        return this;
    }

    public SweetAlertDialog setCancelText(String text) {
        mCancelText = text;
        updateTexts();
        return this;
    }

    public SweetAlertDialog setConfirmText(String text) {
        mConfirmText = text;
        updateTexts();
        return this;
    }

    public SweetAlertDialog showCancelButton(boolean isShow) {
        mShowCancel = isShow;
        updateTexts();
        return this;
    }

    public SweetAlertDialog setCancelClickListener(OnSweetClickListener listener) {
        mCancelClickListener = listener;
        // Listeners are only stored, and onClick reads them at click time, so they can be replaced
        // while the dialog is showing.
        return this;
    }

    public SweetAlertDialog setConfirmClickListener(OnSweetClickListener listener) {
        mConfirmClickListener = listener;
        return this;
    }

    /**
     * Switches the icon to the given type, e.g. from WARNING_TYPE to SUCCESS_TYPE after the
     * request went through. Texts and listeners stay as set.
     */
    public void changeAlertType(int alertType) {
        // Only the icon and spinner change; texts, button visibility and listeners are left as
        // they are.
        mAlertType = alertType;
        updateType();
    }

    /**
     * 关闭对话框
     */
    public void dismissWithAnimation() {
        // The default action of both buttons when no listener is set.
        dismiss();
    }

    @Override
    public void onClick(View v) {
        if (v == mCancelButton) {
            if (mCancelClickListener != null) {
                // With a listener set, the dialog stays open; the listener has to dismiss it if
                // that is wanted.
                mCancelClickListener.onClick(this);
            } else {
                dismissWithAnimation();
            }
        } else if (v == mConfirmButton) {
            if (mConfirmClickListener != null) {
                mConfirmClickListener.onClick(this);
            } else {
                dismissWithAnimation();
            }
        }
    }

    private void updateTexts() {
        if (mTitleView == null) {
            return;
        }
        mTitleView.setText(mTitleText);
        // A null or empty text hides its TextView entirely, so no blank gap is left in the card.
        mTitleView.setVisibility(TextUtils.isEmpty(mTitleText) ? View.GONE : View.VISIBLE);
        mContentView.setText(mContentText);
        mContentView.setVisibility(TextUtils.isEmpty(mContentText) ? View.GONE : View.VISIBLE);
        mCancelButton.setText(mCancelText);
        mCancelButton.setVisibility(mShowCancel ? View.VISIBLE : View.GONE);
        // The confirm button's visibility is never changed.
        mConfirmButton.setText(mConfirmText);
    }

    private void updateType() {
        if (mIconView == null) {
            return;
        }
        // The spinner shows only for PROGRESS_TYPE.
        mProgressBar.setVisibility(mAlertType == PROGRESS_TYPE ? View.VISIBLE : View.GONE);
        String icon;
        int color;
        switch (mAlertType) {
            case ERROR_TYPE:
                icon = "\u2715";
                color = Color.parseColor("#f27474");
                break;
            case SUCCESS_TYPE:
                icon = "\u2713";
                color = Color.parseColor("#a5dc86");
                break;
            case WARNING_TYPE:
                icon = "!";
                color = Color.parseColor("#f8bb86");
                break;
            default:
                // No glyph and a transparent ring; the icon view is hidden below.
                icon = null;
                color = Color.TRANSPARENT;
                break;
        }
        mIconView.setVisibility(icon == null ? View.GONE : View.VISIBLE);
        mIconView.setText(icon);
        mIconView.setTextColor(color);
        // A new oval drawable is made on every call, stroked 3dp in the type's colour, so
        // switching type also recolours the ring.
        GradientDrawable ring = new GradientDrawable();
        ring.setShape(GradientDrawable.OVAL);
        ring.setStroke(dp(3), color);
        mIconView.setBackgroundDrawable(ring);
    }

    private int dp(float dp) {
        // Converts dp to pixels and truncates: dp(6) at density 2.625 is 15.75, which gives 15.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getContext().getResources().getDisplayMetrics());
    }
}
