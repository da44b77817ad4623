/*
 * Dialog whose content is built in onCreate: a dark translucent vertical box with a ProgressBar
 * above the tips text. The tips string is fixed when the dialog is constructed. The window
 * background is made transparent so only the box shows. Touches outside the box do not close it,
 * while the back key still cancels.
 */
package com.dalrania.kaibei.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载中对话框：转圈加提示文字，默认提示为“加载中...”。点外部不关闭，返回键可关闭。
 */
public class KBLoadingDialog extends Dialog {

    private String mTips;

    public KBLoadingDialog(Context context) {
        this(context, "加载中...");
    }

    public KBLoadingDialog(Context context, String tips) {
        super(context);
        mTips = tips;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView below, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 16dp, e.g. 48 px at density 3; the tips text gets half of it as top padding.
        int padding = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.setPadding(padding, padding, padding, padding);
        content.setBackgroundColor(Color.parseColor("#b3000000"));

        ProgressBar progressBar = new ProgressBar(getContext());
        content.addView(progressBar);

        TextView tipsView = new TextView(getContext());
        tipsView.setText(mTips);
        tipsView.setTextColor(Color.WHITE);
        tipsView.setPadding(0, padding / 2, 0, 0);
        content.addView(tipsView);

        setContentView(content);
        if (getWindow() != null) {
            // The transparent window background keeps the dialog's default frame from showing
            // around the box.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setCanceledOnTouchOutside(false);
    }
}
