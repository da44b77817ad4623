/*
 * Shows a five-column service grid and a coupon image that opens the get-coupon screen. The grid's
 * adapter gets only the context here, and setVisi lets the host show or hide the coupon image.
 */
package com.dalrania.kaibei.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.ui.activity.GetCouponActivity;
import com.dalrania.kaibei.ui.adapter.MainServiceAdapter;

public class ServiceMenuLayout extends LinearLayout {
    private RecyclerView mRecyclerView;
    private MainServiceAdapter mServiceAdapter;
    private Context mContext;
    private ImageView mIvGetCoupon ;

    public ServiceMenuLayout(Context context) {
        super(context);
        initView(context);
    }

    public ServiceMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ServiceMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        inflate(context, R.layout.layout_service, this);
        mRecyclerView = (RecyclerView) findViewById(R.id.gv_service_meun);
        mIvGetCoupon = (ImageView)findViewById(R.id.iv_get_coupon) ;
        mServiceAdapter = new MainServiceAdapter(mContext);
        // Five columns; this class passes MainServiceAdapter no item list and never refreshes it.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        mRecyclerView.setAdapter(mServiceAdapter);
        mIvGetCoupon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent is built from the stored context and the target class directly, with
                // no extras.
                Intent intent = new Intent(mContext, GetCouponActivity.class);
                mContext.startActivity(intent);
            }
        });
    }
    public void setVisi(int vis){
        // Applies the given visibility to the coupon image only, leaving the grid as it is.
        mIvGetCoupon.setVisibility(vis);
    }
}
