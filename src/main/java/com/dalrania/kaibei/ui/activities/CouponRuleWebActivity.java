/*
 * Shows a web page inside a ProgressWebView, using the shared web layout and a coupon-rule title.
 * Callers go through startActivity, which puts the address under the "url" extra; setUpViews reads
 * it back, sets the WebView up without JavaScript and with the page scaled to fit, and loads it.
 */
package com.dalrania.kaibei.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.ui.activities.base.BaseActivity;
import com.dalrania.kaibei.ui.widget.ProgressWebView;

public class CouponRuleWebActivity extends BaseActivity {

    private static final String URL = "url";
    private static final String TITLE = "title";
    private ProgressWebView mWebView;
    private String url;

    /**
     * Only the address is passed; the app-bar text comes from setAppBarMiddleText, not from an
     * extra.
     */
    public static void startActivity(Context context, String url) {
        Intent intent = new Intent(context, CouponRuleWebActivity.class);
        intent.putExtra(URL, url);
        context.startActivity(intent);
    }

    @Override
    protected void setUpViews() {
        mWebView = (ProgressWebView) findViewById(R.id.baseweb_webview);
        Intent intent = getIntent();
        Bundle extra = intent.getExtras();

        // When the activity was started with no extras, nothing is loaded, but the long-click
        // listener below is still attached.
        if (extra != null) {
            WebSettings webSettings = mWebView.getSettings();
            // With the wide viewport off and overview mode on, the WebView zooms the content out
            // so that the page fits the screen width.
            webSettings.setUseWideViewPort(false);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setJavaScriptEnabled(false);
            webSettings.setBuiltInZoomControls(true);
            webSettings.setSupportZoom(false);

            mWebView.setFitsSystemWindows(true);
            mWebView.loadUrl(extra.getString(URL));
        }

        // consume long clicks so no context menu appears
        mWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
    }

    @Override
    protected String setAppBarMiddleText() {
        return  getString(R.string.coupon_rult);
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_baseweb;
    }

}
