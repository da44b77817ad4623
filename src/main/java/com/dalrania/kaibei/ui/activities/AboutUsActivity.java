/*
 * Shows the fixed About page in a progress web view. setUpViews finds the view, turns off wide
 * viewport and zoom, fits the page to the screen width, loads the URL from ConstantsValue and
 * swallows long presses; the other two overrides supply the title text and the layout.
 */
package com.dalrania.kaibei.ui.activities;

import android.view.View;
import android.webkit.WebSettings;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.config.ConstantsValue;
import com.dalrania.kaibei.ui.activities.base.BaseActivity;
import com.dalrania.kaibei.ui.widget.ProgressWebView;

/**
 * 关于我们: 打开 ConstantsValue.About_us_url
 */
public class AboutUsActivity extends BaseActivity {

    private ProgressWebView mWebView;

    @Override
    protected void setUpViews() {
        mWebView = (ProgressWebView) findViewById(R.id.about_us_webview);
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setUseWideViewPort(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(false);
        mWebView.loadUrl(ConstantsValue.About_us_url);
        // 屏蔽长按菜单
        mWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true marks the long press as consumed, so the web view never shows its
                // own selection or context menu.
                return true;
            }
        });
    }

    @Override
    protected String setAppBarMiddleText() {
        return "关于我们";
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_about_us;
    }
}
