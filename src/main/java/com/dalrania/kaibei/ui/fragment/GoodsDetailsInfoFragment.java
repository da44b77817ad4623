/*
 * Shows the HTML body of one goods item inside a WebView. getIntance stores goods_id and store_id
 * in the fragment's arguments. getPresenter reads them back and hands them to
 * GoodsDetailsInfoPersenter, so the fragment depends on that Bundle being set before the presenter
 * is requested. When the data arrives, bindDataToView wraps the chosen body in a small UTF-8 HTML
 * page that scales images to full width. It then loads that page without a base URL.
 */
package com.dalrania.kaibei.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.Bind;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.base.BaseFragment;
import com.dalrania.kaibei.base.BasePresenter;
import com.dalrania.kaibei.bean.GoodsDetailsBean;
import com.dalrania.kaibei.bean.GoodsDetailsNetBean;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.ui.presenter.GoodsDetailsInfoPersenter;

/**
 * desc   : 图文详情fragment，商品详情页的第二页。加载商品详情，把其中的详情 html 显示在 WebView 中。
 */
public class GoodsDetailsInfoFragment extends BaseFragment<NetBean> {

    @Bind(R.id.web_view)
    WebView mWebView;

    /**
     * Both ids stay null until getPresenter copies them out of the arguments.
     */
    private String goods_id;
    private String store_id;

    /**
     * goods_id 和 store_id 存进 arguments，getPresenter 里读取。
     */
    public static GoodsDetailsInfoFragment getIntance(String goods_id, String store_id) {
        GoodsDetailsInfoFragment fragment = new GoodsDetailsInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("goods_id", goods_id);
        bundle.putString("store_id", store_id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_details_info;
    }

    @Override
    public BasePresenter getPresenter() {
        // Reads the keys written by getIntance; the keys must match the putString calls above.
        goods_id = getArguments().getString("goods_id");
        store_id = getArguments().getString("store_id");
        return new GoodsDetailsInfoPersenter(this, goods_id, store_id);
    }

    @Override
    public void bindDataToView(NetBean netBean) {
        // The success view is shown before any check. If the bean is not a GoodsDetailsNetBean or
        // carries no data, the WebView keeps whatever it showed before.
        showSuccessView();
        if (netBean instanceof GoodsDetailsNetBean) {
            // An empty response loads nothing.
            if (((GoodsDetailsNetBean) netBean).getData() == null) return;
            GoodsDetailsBean goodsDetails = ((GoodsDetailsNetBean) netBean).getData().getGoodsDetails();
            // goods_body2 is the picture-and-text body; goods without one show goods_body, the
            // body the goods page shows.
            String body = goodsDetails.getGoods_body2();
            if (TextUtils.isEmpty(body)) {
                body = goodsDetails.getGoods_body();
            }
            //加载html
            StringBuffer sb = new StringBuffer();
            // The charset meta tag and the "utf-8" arguments of loadDataWithBaseURL together keep
            // the Chinese text from being decoded with another encoding.
            sb.append("<html><head><meta http-equiv='content-type' content='text/html; charset=utf-8'>");
            // img{width:100%} stretches every image in the body to the page width, so wide
            // pictures fit the screen instead of running off its side.
            sb.append("<meta charset='utf-8'  content='1'></head><style>img{width:100%}</style><body style='color: black'><p></p>");
            sb.append(body);
            sb.append("</body></html>");
            WebSettings webSettings = mWebView.getSettings();
            webSettings.setDefaultTextEncodingName("utf-8");
            webSettings.setUseWideViewPort(true);//将图片调整到适合webview的大小
            webSettings.setBuiltInZoomControls(false);
            webSettings.setSupportZoom(false);
            // The base URL and history URL are both null, so relative src and href values in the
            // body have no origin to resolve against.
            mWebView.loadDataWithBaseURL(null, sb.toString(), "text/html", "utf-8", null);
        }
    }
}
