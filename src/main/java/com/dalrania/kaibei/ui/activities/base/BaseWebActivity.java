/*
 * Opens any URL in a progress web view under a title chosen by the caller. startActivity puts the
 * url and the title into the Intent under the URL and TITLE keys. setUpViews reads the url back
 * from the extras and loads it, and setAppBarMiddleText reads the title the same way.
 */
package com.dalrania.kaibei.ui.activities.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.ui.widget.ProgressWebView;

/**
 * 通用网页: 打开 startActivity 传入的 url, 标题栏显示传入的标题
 */
public class BaseWebActivity extends BaseActivity {

    /**
     * startActivity and the readers below share these keys, so renaming only one side leaves the
     * page blank or without a title.
     */
    private static final String URL = "url";
    private static final String TITLE = "title";
    private ProgressWebView mWebView;

    public static void startActivity(Context context, String url, String title) {
        Intent intent = new Intent(context, BaseWebActivity.class);
        intent.putExtra(URL, url);
        intent.putExtra(TITLE, title);
        context.startActivity(intent);
    }

    @Override
    protected void setUpViews() {
        mWebView = (ProgressWebView) findViewById(R.id.baseweb_webview);
        Bundle extra = getIntent().getExtras();
        // If there are no extras, nothing is loaded and the web settings stay at their defaults;
        // the long-press blocker below is still attached.
        if (extra != null) {
            WebSettings webSettings = mWebView.getSettings();
            webSettings.setUseWideViewPort(false);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setSupportZoom(false);
            mWebView.loadUrl(extra.getString(URL));
        }
        // 屏蔽长按菜单
        mWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
    }

    @Override
    protected String setAppBarMiddleText() {
        // Returns null when the Intent carries no title.
        return getIntent().getStringExtra(TITLE);
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_baseweb;
    }
}
