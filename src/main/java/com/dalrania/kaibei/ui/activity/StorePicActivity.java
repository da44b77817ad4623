/*
 * Shows a list of store photos supplied by the caller. initView reads the picture list from the
 * launching intent and hands it to an adapter on a vertical list, and the screen uses no presenter
 * or network data.
 */
package com.dalrania.kaibei.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.base.BaseActivity;
import com.dalrania.kaibei.base.BasePresenter;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.bean.PicBean;
import com.dalrania.kaibei.ui.adapter.StorePicAdapter;
import com.dalrania.kaibei.ui.widget.TitleLayout;

import java.util.List;

/**
 * 门店照片
 */

public class StorePicActivity extends BaseActivity<NetBean> {
    @Bind(R.id.ly_title)
    TitleLayout mLyTitle;
    @Bind(R.id.rv_pic)
    RecyclerView mRvPic;
    private List<PicBean> mList ;
    private StorePicAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_pic;
    }

    @Override
    protected void initView() {
        super.initView();
        mLyTitle.setTitle("门店照片");
        // The caller must put a serializable List of PicBean under "list". The cast is unchecked,
        // and if the extra is missing, null is passed to the adapter.
        mList= (List<PicBean>) getIntent().getSerializableExtra("list");
        mRvPic.setLayoutManager(new LinearLayoutManager(this));
        mAdapter=new StorePicAdapter(this,mList);
        mRvPic.setAdapter(mAdapter);


    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void bindDataToView(NetBean netBean) {

    }
}
