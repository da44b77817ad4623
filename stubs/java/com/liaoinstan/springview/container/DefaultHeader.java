/*
 * Stand-in for SpringView's DefaultHeader (com.liaoinstan.springview, not served by any
 * registry): a one-line text header that says the list is refreshing while a refresh runs.
 */
package com.liaoinstan.springview.container;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.liaoinstan.springview.widget.SpringView;

public class DefaultHeader implements SpringView.DragHander {
    private final Context context;
    private TextView textView;

    public DefaultHeader(Context context) {
        this.context = context;
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup viewGroup) {
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(pad, pad, pad, pad);
        textView.setText("下拉刷新");
        return textView;
    }

    @Override
    public void onStartAnim() {
        textView.setText("正在刷新...");
    }

    @Override
    public void onFinishAnim() {
        textView.setText("下拉刷新");
    }
}
