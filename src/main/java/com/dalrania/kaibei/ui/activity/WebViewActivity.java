/*
 * Shows a web page whose title and URL come from the "title" and "url" intent extras, embedding an
 * AgentWeb view in the mLyWebview container. Back key presses go to AgentWeb first, and the
 * activity's pause, resume and destroy are forwarded to the web view's lifecycle. When AgentWeb
 * reports a finished download, the file is handed to the system through a view intent with the APK
 * MIME type.
 */
package com.dalrania.kaibei.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.base.BaseActivity;
import com.dalrania.kaibei.base.BasePresenter;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.ui.widget.TitleLayout;
import com.just.library.AgentWeb;
import com.just.library.DownLoadResultListener;

import java.io.File;

/**
 * 公共页面
 */
public class WebViewActivity extends BaseActivity<NetBean> {

    @Bind(R.id.ly_title)
    TitleLayout mLyTitle;
    @Bind(R.id.ly_webview)
    LinearLayout mLyWebview;
    private String title;
    private String url;
    private AgentWeb mWebView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initView() {
        super.initView();
        title = this.getIntent().getStringExtra("title");
        url = this.getIntent().getStringExtra("url");
        mLyTitle.setTitle(title);
        // LayoutParams(-1, -1) is MATCH_PARENT in both directions. mWebView is assigned only here,
        // and onKeyDown and the lifecycle overrides dereference it.
        mWebView = AgentWeb.with(this)//传入Activity or Fragment
                .setAgentWebParent(mLyWebview, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb 的父控件。
                .useDefaultIndicator()// 使用默认进度条
                .defaultProgressBarColor() // 使用默认进度条颜色
                .setReceivedTitleCallback(null) //设置 Web 页面的 title 回调
                .addDownLoadResultListener(mDownLoadResultListener)//下载回调
                .createAgentWeb()//创建AgentWeb
                .ready()
                .go(url);
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void bindDataToView(NetBean netBean) {

    }

    /**
     * Built as a field initializer, so it already exists when initView passes it to the AgentWeb
     * builder.
     */
    public DownLoadResultListener mDownLoadResultListener = new DownLoadResultListener() {
        @Override
        public void success(String path) {
            Log.v("ssss", "ssssssssssss下載成功" + path + "====>");
            File file = new File(path);
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Intent.ACTION_VIEW);
            // Every downloaded file is opened with the package-archive MIME type, whatever it
            // contains.
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            startActivity(intent);
        }

        @Override
        public void error(String path, String resUrl, String cause, Throwable e) {
            Log.v("ssss", resUrl + "ssssssssssss下載失敗" + path + "====>" + e);
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A true result means AgentWeb consumed the key. Otherwise the normal activity handling
        // runs.
        if (mWebView.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        mWebView.getWebLifeCycle().onPause();
        super.onPause();

    }

    @Override
    protected void onResume() {
        mWebView.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // The web view is torn down before the activity's own onDestroy runs.
        mWebView.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }
}
