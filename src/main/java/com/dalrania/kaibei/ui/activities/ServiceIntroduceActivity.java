/*
 * Shows an image page for a service or product in a web view, with an optional button that selects
 * the service. startActivity copies two URLs and a serializable entity out of the intent's extras,
 * plus the parent view, into static fields, then starts that intent. setUpViews picks a URL, loads
 * it with zoom and JavaScript turned off, and shows the button only when a parent view was given.
 * The button checks the parent checkbox, marks the entity selected and posts a
 * ServicesIntroduceModel on the BusProvider bus. It then closes the screen.
 */
package com.dalrania.kaibei.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.BindString;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.model.Resp.services.AllMaintenanceServices;
import com.dalrania.kaibei.model.Resp.services.ServicesIntroduceModel;
import com.dalrania.kaibei.ui.activities.base.BaseActivity;
import com.dalrania.kaibei.ui.widget.KBCommonButton;
import com.dalrania.kaibei.ui.widget.ProgressWebView;
import com.dalrania.kaibei.utils.BusProvider;
import com.dalrania.kaibei.utils.ImageUtils;

public class ServiceIntroduceActivity extends BaseActivity {

    private static String productImageUrl;
    private static String serviceAppImageUrl;
    @Bind(R.id.webView)
    ProgressWebView webView;
    @Bind(R.id.middle_text)
    TextView middleText;
    @Bind(R.id.back)
    ImageView mBack;
    /**
     * Static, so the parent screen's view stays referenced here after this activity ends;
     * startActivity overwrites it on each launch.
     */
    private static View view;
    @Bind(R.id.submit)
    KBCommonButton submit;
    CheckBox check;

    private static AllMaintenanceServices.DataEntity.PageDataEntity entity;

    /**
     * 开启此页面
     *
     * @param context      context
     * @param intent       intent中携带参数
     * @param parentOPView 父页面
     */
    public static void startActivity(Context context, Intent intent, View parentOPView) {

        // The extras are cast to String, so a value of another type under either key throws
        // ClassCastException here.
        ServiceIntroduceActivity.serviceAppImageUrl = (String) intent.getExtras().get("SERVER_APP_URL");
        ServiceIntroduceActivity.productImageUrl = (String) intent.getExtras().get("PRODUCT_INTRODUCE");
        ServiceIntroduceActivity.view = parentOPView;
        entity = (AllMaintenanceServices.DataEntity.PageDataEntity) intent.getSerializableExtra("entity");

        context.startActivity(intent);

    }

    @BindString(R.string.product_introduce)
    String introduce;

    @Override
    protected void setUpViews() {

        // The service URL wins when both are present, and only the product URL also changes the
        // title; with neither present, an empty URL is loaded.
        String defineImageUrl = "";
        if (null != serviceAppImageUrl)
            defineImageUrl = ImageUtils.dealWithImage(serviceAppImageUrl);
        else if (null != productImageUrl) {// 商品页面
            defineImageUrl = ImageUtils.dealWithImage(productImageUrl);
            middleText.setText(introduce);
        }
        WebSettings webSettings = webView.getSettings();
        // Wide viewport and overview mode together make the page start zoomed out to fit the
        // screen width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        webSettings.setLoadWithOverviewMode(true);
        webView.loadUrl(defineImageUrl);

        // Without a parent view there is nothing to select, so the button is hidden and disabled.
        if (null == view) {
            submit.setVisibility(View.GONE);
            submit.setEnabled(false);
        } else {
            middleText.setText(R.string.appbar_introduce_service);
            submit.setVisibility(View.VISIBLE);
            submit.setEnabled(true);
            // The parent view is treated as a CheckBox only when an entity was passed along with
            // it.
            if (entity != null)
                check = (CheckBox) view;
        }
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkbox is checked first, so isChecked on the next line always reports true
                // for the entity.
                check.setChecked(true);
                entity.setIsSeleted(check.isChecked());
                // Subscribers on the same bus get the entity and checkbox together and can update
                // the list they came from.
                BusProvider.getInstance()
                        .post(new ServicesIntroduceModel(entity, check));
                finish();
            }
        });
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_service_introduce;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sets the slide animations used for this screen's exit once it is destroyed.
        overridePendingTransition(R.anim.slide_out_bottom, R.anim.slide_in_bottom);

    }
}
