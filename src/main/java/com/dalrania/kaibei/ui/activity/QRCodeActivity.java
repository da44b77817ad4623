/*
 * Service code screen: initView sets the title bar text and copies two Intent string extras into
 * the name view and the code view.
 */
package com.dalrania.kaibei.ui.activity;

import android.widget.TextView;

import butterknife.Bind;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.base.BaseActivity;
import com.dalrania.kaibei.base.BasePresenter;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.ui.widget.TitleLayout;

/**
 * 服务码：显示服务名称和到店消费时出示的服务码。两者来自订单详情传入的 "service_name" 和
 * "service_eq"。没有 presenter，bindDataToView 不会被调用。
 */
public class QRCodeActivity extends BaseActivity<NetBean> {
    /**
     * These fields are package-private because the binder in this package assigns them directly.
     */
    @Bind(R.id.ly_title)
    TitleLayout mLyTitle;
    @Bind(R.id.tv_service_name)
    TextView mTvServiceName;
    @Bind(R.id.tv_service_code)
    TextView mTvServiceCode;

    @Override
    public void bindDataToView(NetBean netBean) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_qr_code;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        // The base initView runs first, before any of these fields is touched.
        super.initView();
        mLyTitle.setTitle("服务码");
        // A missing extra gives null, which the TextView shows as empty text.
        mTvServiceName.setText(getIntent().getStringExtra("service_name"));
        mTvServiceCode.setText(getIntent().getStringExtra("service_eq"));
    }
}
