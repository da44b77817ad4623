/*
 * Shows a coupon list in an activity window anchored to the bottom of the screen at full width.
 * The presenter's CouponListBean replies refill the list the adapter was built with, and the
 * confirm button just closes the screen.
 */
package com.dalrania.kaibei.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.Bind;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.base.BaseActivity;
import com.dalrania.kaibei.base.BasePresenter;
import com.dalrania.kaibei.bean.CouponDataBean;
import com.dalrania.kaibei.bean.CouponListBean;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.ui.adapter.UpkeepServiceCouponAdapter;
import com.dalrania.kaibei.ui.presenter.UpkeepServiceCouponPresenter;

import java.util.ArrayList;
import java.util.List;

public class UpkeepServiceCouponDialog extends BaseActivity<NetBean> {
    @Bind(R.id.rv_recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.determine)
    TextView mDetermine;
    private UpkeepServiceCouponPresenter mPersenter;
    /**
     * Shared with the adapter by reference, so bindDataToView refills it in place instead of
     * replacing it, and notifyDataSetChanged is enough to redraw.
     */
    private List<CouponDataBean> mCouponDataBeanList = new ArrayList<>();
    private           UpkeepServiceCouponAdapter mAdapter;

    @Override
    public void bindDataToView(NetBean t) {
        if (t instanceof CouponListBean){
            mCouponDataBeanList.clear();
            mCouponDataBeanList.addAll(((CouponListBean) t).getData().getPageData());
            mAdapter.notifyDataSetChanged();
        }
        // Called for any reply type, not only coupon lists.
        showSuccessView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_upkeep_service_coupon;
    }

    @Override
    public BasePresenter getPresenter() {
        return mPersenter = new UpkeepServiceCouponPresenter(this, "1", "1");
    }

    @Override
    protected void initView() {
        super.initView();

        mAdapter = new UpkeepServiceCouponAdapter(this, mCouponDataBeanList, 0);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        mDetermine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes without returning any selection to the caller.
                finish();
            }
        });
    }
    /**
     * Once the window is attached its layout params exist, so they are rewritten here to pin the
     * window to the bottom-left corner at offset 0,0, full width and as tall as its content, then
     * pushed back through the window manager.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        View decorView = getWindow().getDecorView();
        WindowManager.LayoutParams lp = (WindowManager.LayoutParams) decorView.getLayoutParams();
        lp.gravity = Gravity.BOTTOM | Gravity.LEFT;
        lp.x = 0;// 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT; // 高度
        getWindowManager().updateViewLayout(decorView, lp);
    }
}
