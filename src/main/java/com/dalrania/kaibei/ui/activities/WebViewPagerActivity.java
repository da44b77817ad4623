/*
 * Shows a web page whose url comes in through the starting intent, and lets the page call back
 * into the app through JavaScript alerts. startActivity packs the url and title extras. setUpViews
 * turns on JavaScript, installs KBWebChromeClient, loads the url, shows the maintenance button for
 * the service page and sets the app-bar title. An alert whose text contains comebackApp carries
 * JSON, which is parsed into H5AlertModel and routed through dealAction; any other alert appears
 * in a one-button DialogPlus. The maintenance button and dealAction id "1" both open
 * MaintenanceSelectServiceActivity.
 */
package com.dalrania.kaibei.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.apkfuns.logutils.LogUtils;
import com.google.gson.Gson;
import com.dalrania.kaibei.R;
import com.dalrania.kaibei.config.ConstantsValue;
import com.dalrania.kaibei.model.H5AlertModel;
import com.dalrania.kaibei.ui.activities.base.BaseActivity;
import com.dalrania.kaibei.ui.widget.KBCommonButton;
import com.dalrania.kaibei.ui.widget.KBWebView;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

public class WebViewPagerActivity extends BaseActivity {

  /**
   * startActivity and setUpViews share these extra keys, and the url and title arrive only while
   * both use the same keys.
   */
  private static final String URL = "url";
  private static final String TITLE = "title";

  /**
   * url stays empty until setUpViews reads the extras. title stays null when there are none, and
   * setAppBarMiddleText treats null as empty and uses the default title.
   */
  String url = "";
  private String title;

  public static void startActivity(Context context, String url, String title) {
    Intent intent = new Intent(context, WebViewPagerActivity.class);
    intent.putExtra(URL, url);
    intent.putExtra(TITLE, title);
    context.startActivity(intent);
  }

  @Bind(R.id.webView)
  KBWebView mWebView;

  @Nullable
  @Bind(R.id.need_maintenance)
  KBCommonButton need_maintenance;

  @OnClick(R.id.need_maintenance)
  public void doClick(View view) {
    MaintenanceSelectServiceActivity.startAct(mContext);
  }

  @Override
  protected void setUpViews() {

    //WebView加载web资源
    WebSettings settings = mWebView.getSettings();
    settings.setJavaScriptEnabled(true);
    settings.setSaveFormData(false);
    mWebView.setWebChromeClient(new KBWebChromeClient());

    //获取焦点
    mWebView.requestFocus();

    WebSettings webSettings = mWebView.getSettings();
    webSettings.setUseWideViewPort(false);
    //设置允许显示概述 广屏动作...etc
    webSettings.setLoadWithOverviewMode(true);
    webSettings.setJavaScriptEnabled(true);
    webSettings.setBuiltInZoomControls(false);
    webSettings.setSupportZoom(false);
    webSettings.setLoadWithOverviewMode(true);

    mWebView.setFitsSystemWindows(true);

    Intent intent = getIntent();
    Bundle bundle = intent.getExtras();
    // With no extras, nothing is loaded, the maintenance button keeps its layout visibility and no
    // title is set here.
    if (bundle != null) {
      url = bundle.getString(URL);
      title = bundle.getString(TITLE);
      mWebView.loadUrl(url);
      //判断url是否是个service页面
      if (TextUtils.equals(url, ConstantsValue.SERVICE_URL)) {
        need_maintenance.setVisibility(View.VISIBLE);
      }
      LogUtils.d(url);
      // An empty or missing title falls back to the appbar_web_view_title string, the same rule
      // setAppBarMiddleText uses.
      if (!TextUtils.isEmpty(title)){
        setAppBarTitle(title);
      }else {
        setAppBarTitle(getString(R.string.appbar_web_view_title));

      }
    }
    mWebView.setOnCustomScroolChangeListener(new KBWebView.ScrollInterface() {
      @Override
      public void onSChanged(int l, int t, int oldl, int oldt) {
        float webViewContentHeight = mWebView.getContentHeight() * mWebView.getScale();// webview的高度
        float webViewCurrentHeight = mWebView.getHeight() + mWebView.getScrollY();// 当前webview的高度
      }
    });

    // Returning true consumes every long press, so the WebView's own long-press handling never
    // runs.
    mWebView.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return true;
      }
    });

  }

  @Override
  protected int setLayoutRes() {
    return R.layout.activity_web_view_pager;
  }

  @Override
  protected String setAppBarMiddleText() {
    return TextUtils.isEmpty(title) ? getString(R.string.appbar_web_view_title)
            : title;
  }

  /**
   * 根据点击的dialog按钮处理相应的操作
   *
   * @param viewId 被点击按钮的id 1为打开保养服务选择页
   */
  private void dealAction(String viewId) {
    // Only id "1" has an action; any other id is ignored.
    switch (viewId) {
      case "1":
        MaintenanceSelectServiceActivity.startAct(mContext);
        break;
    }
  }

  /**
   * The prompt, confirm and before-unload handlers log the message and answer the page at once, as
   * no dialog is shown: the navigation goes on, confirm and prompt are cancelled. Returning true
   * tells WebView the dialog was handled.
   */
  class KBWebChromeClient extends WebChromeClient {
    @Override
    public boolean onJsBeforeUnload(WebView view, String url, String message,
                                    JsResult result) {
      System.out.println("onJsPrompt "+message);
      result.confirm();
      return true;
    }
    @Override
    public boolean onJsConfirm(WebView view, String url, String message,
                               JsResult result) {
      System.out.println("onJsPrompt "+message);
      result.cancel();
      return true;
    }
    @Override
    public boolean onJsPrompt(WebView view, String url, String message,
                              String defaultValue, JsPromptResult result) {
      System.out.println("onJsPrompt "+message);
      result.cancel();
      return true;
    }

    /**
     * The alert is confirmed to the page at once, and the app then decides what to do. For a
     * message such as comebackApp:{...}, the first 12 characters (the 11-letter marker plus one
     * separator) are cut off. The rest is parsed as H5AlertModel JSON, and its viewId goes to
     * dealAction. A message without the marker is shown in the app's own dialog. Returning true
     * keeps WebView from showing its default alert.
     */
    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
      Log.i("onJsAlert", result.toString());
      result.confirm();

      if (message.contains("comebackApp")) {
        //包含comebackApp开头就拦截
        String substring = message.substring("comebackApp".length() + 1, message.length());
        Gson gson = new Gson();
        H5AlertModel h5AlertModel = gson.fromJson(substring, H5AlertModel.class);
        dealAction(h5AlertModel.getViewId());
      } else {
        showDialog(message);
      }

      return true;
    }


  }

  /**
   * Inflates the one-button dialog layout and shows it centred at full width, then sets the
   * content text. The confirm button only dismisses the dialog, and setCancelable(true) also lets
   * the user cancel it.
   */
  private void showDialog(String msg) {

    int resId = R.layout.dialog_common_one_btn;

    View view = View.inflate(mContext, resId, null);
    ViewHolder viewHolder = new ViewHolder(view);
    final DialogPlus dialogPlus = DialogPlus.newDialog(mContext).setContentHolder
            (viewHolder).setCancelable(true).setGravity(Gravity.CENTER)
            .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT).setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT).create();
    dialogPlus.show();

    TextView message = (TextView) view.findViewById(R.id.content);
    message.setText(msg);

    view.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dialogPlus.dismiss();
      }
    });
  }

}
