/*
 * Shows one image whose address arrives as the "image" intent extra, loaded into mIvImage through
 * ImageLoadUtils together with the anim_logo0 mipmap resource; it has no presenter and its data
 * binding does nothing.
 */
package com.dalrania.kaibei.ui.activity;

import android.widget.ImageView;

import butterknife.Bind;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.base.BaseActivity;
import com.dalrania.kaibei.base.BasePresenter;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.utils.ImageLoadUtils;

public class QualificationsActivity extends BaseActivity<NetBean> {
    @Bind(R.id.iv_image)
    ImageView mIvImage;

    @Override
    public void bindDataToView(NetBean netBean) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_qualifications;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        super.initView();
        String image = getIntent().getStringExtra("image");
        ImageLoadUtils.loadImage(this,mIvImage,image, R.mipmap.anim_logo0);
    }
}
