/*
 * Builds a confirm dialog from a layout, keeps the latest dialog and its four text views, and
 * toggles its visibility. creat must run before showOrHide does anything, and each creat replaces
 * the held dialog, so showOrHide acts only on the most recent one.
 */
package com.dalrania.kaibei.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dalrania.kaibei.R;

public class DialogUtils {

    private static DialogUtils dia;

    /**
     * One shared instance is created on the first call and reused afterwards.
     */
    public static DialogUtils getInstance() {
        if (dia == null) {
            dia = new DialogUtils();
        }
        return dia;
    }

    private Dialog mDialog;

    public Dialog creat(Context mContext, View.OnClickListener mCliclListener) {
        mDialog = new Dialog(mContext);
        View mView = View.inflate(mContext, R.layout.dialog_confirm, null);
        mTvTitle = (TextView) mView.findViewById(R.id.tv_title);
        mTvContent = (TextView) mView.findViewById(R.id.tv_content);
        mTvCancle = (TextView) mView.findViewById(R.id.tv_cancle);
        mTvConfirm = (TextView) mView.findViewById(R.id.tv_confirm);


        mDialog.setContentView(mView);
        // Clearing the window background leaves only the inflated layout to draw the dialog's
        // look.
        mDialog.getWindow().setBackgroundDrawable(null);

        // One listener serves both buttons, so it has to tell them apart by view id; with null,
        // neither button reacts to clicks.
        if (null != mCliclListener) {

            mTvCancle.setOnClickListener(mCliclListener);
            mTvConfirm.setOnClickListener(mCliclListener);
        }


        return mDialog;
    }

    /**
     * Does nothing before creat has been called; otherwise dismisses a showing dialog or shows a
     * hidden one.
     */
    public void showOrHide() {
        if (null != mDialog) {
            if (mDialog.isShowing()) {
                mDialog.dismiss();
            } else {
                mDialog.show();
            }
        }
    }

    private TextView mTvTitle;
    private TextView mTvContent;
    private TextView mTvCancle;
    private TextView mTvConfirm;
}
