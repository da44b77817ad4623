/*
 * Shows a single image, whose URL arrives as the "webImageUrl" intent extra, center-cropped into
 * the bound ImageView. It has no presenter and does nothing with network data.
 */
package com.dalrania.kaibei.ui.activity;

import android.widget.ImageView;

import butterknife.Bind;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.base.BaseActivity;
import com.dalrania.kaibei.base.BasePresenter;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.utils.ImageLoadUtils;

/**
 * 保养详情
 */
public class UpkeepServiceDetailsActivity extends BaseActivity<NetBean> {


    @Bind(R.id.iv_webImageUrl)
    ImageView mIvWebImageUrl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_upkeep_service_details;
    }

    @Override
    protected void initView() {
        super.initView();
        String webImageUrl = this.getIntent().getStringExtra("webImageUrl");
        ImageLoadUtils.loadImageCenterCrop(this,mIvWebImageUrl,webImageUrl,0);
    }

    @Override
    public BasePresenter getPresenter() {
        // Returns no presenter because this screen makes no requests, and bindDataToView is left
        // empty to match.
        return null;
    }

    @Override
    public void bindDataToView(NetBean netBean) {

    }
}
