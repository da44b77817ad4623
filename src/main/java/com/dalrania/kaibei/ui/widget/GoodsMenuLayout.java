/*
 * Builds a home-page block made of a five-column menu grid and a flash-sale strip. The strip holds
 * a horizontal item list, an image that opens the flash-sale screen, and an hours/minutes/seconds
 * countdown. setdata refills the strip's list, while setTime runs a CountDownTimer whose ticks and
 * end write the three time fields through setHMS. The timer sits in one field shared by setTime,
 * its callbacks and cancleTimer, so each setTime call first stops the previous timer. A stored
 * is_sale value of "1" hides the strip when the view is built, and setViewVis can change that
 * later.
 */
package com.dalrania.kaibei.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.bean.LimitTimeBean;
import com.dalrania.kaibei.bean.LimitTimeDataBean;
import com.dalrania.kaibei.ui.activity.LimitTimeBuyActivity;
import com.dalrania.kaibei.ui.adapter.FlashSaleAdapter;
import com.dalrania.kaibei.ui.adapter.MenuAdapter;
import com.dalrania.kaibei.utils.TimeUtils;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

public class GoodsMenuLayout extends LinearLayout {
    private RecyclerView mRecyclerView;
    private MenuAdapter mMenuAdapter;
    private Context mContext;
    private LinearLayout mLyLitimit;
    /**
     * Flash-sale items, handed to FlashSaleAdapter once in initView and only cleared and refilled
     * after that, never replaced.
     */
    private List<LimitTimeDataBean> mBeanList = new ArrayList<>();

    public GoodsMenuLayout(Context context) {
        super(context);
        initView(context);
    }

    public GoodsMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);

    }

    public GoodsMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        inflate(context, R.layout.layout_goods_menu, this);
        mRecyclerView = (RecyclerView) findViewById(R.id.rv_goods_menu);
        mMenuAdapter = new MenuAdapter(mContext);
        // Five columns; this class passes MenuAdapter no item list and never refreshes it.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        mRecyclerView.setAdapter(mMenuAdapter);
        mLyLitimit = (LinearLayout) findViewById(R.id.ly_limit_root);
        mIvFlashSale = (ImageView) findViewById(R.id.iv_flash_sale);
        mTvHourTime = (TextView) findViewById(R.id.tv_hour_time);
        mTvBranchTime = (TextView) findViewById(R.id.tv_branch_time);
        mTvSecondTime = (TextView) findViewById(R.id.tv_second_time);
        mRecyclerViewlit = (RecyclerView) findViewById(R.id.rv_content);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        // Flash-sale items scroll sideways in one row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerViewlit.setLayoutManager(linearLayoutManager);
        mSaleAdapter = new FlashSaleAdapter(context, mBeanList);
        mRecyclerViewlit.setAdapter(mSaleAdapter);
        // Opens LimitTimeBuyActivity with the stored context and no extras.
        mIvFlashSale.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, LimitTimeBuyActivity.class);
                mContext.startActivity(intent);
            }
        });
        // Hawk returns "0" when is_sale was never stored, so the strip stays visible unless the
        // flag is exactly "1".
        if (Hawk.get("is_sale", "0").equals("1")) mLyLitimit.setVisibility(GONE);
    }

    public void setdata(LimitTimeBean netBean) {
        mBeanList.clear();
        // getData() must not be null, since addAll would throw; the list the adapter was built
        // with is refilled, then the adapter is notified.
        mBeanList.addAll(netBean.getData());
        mSaleAdapter.notifyDataSetChanged();
    }

    /**
     * Declared after the methods but assigned in initView, except mCountDownTimer, which only
     * setTime and its callbacks set.
     */
    ImageView mIvFlashSale;
    TextView mTvHourTime;
    TextView mTvBranchTime;
    TextView mTvSecondTime;
    RecyclerView mRecyclerViewlit;
    FlashSaleAdapter mSaleAdapter;
    CountDownTimer mCountDownTimer;

    /**
     * Stops ticking but keeps the reference.
     */
    public void cancleTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    /**
     * Both arguments are in seconds from now. A non-zero strData is counted down first, and when
     * it ends the count continues with what is left of da. For example, strData 3661 runs a 3,661,000 ms timer that ticks
     * once a second.
     */
    public void setTime(final long da, final long strData) {
        // Leaves any running timer untouched when the strip's container was not found in the
        // inflated layout.
        if(mLyLitimit == null)return;
        // A non-zero strData picks the first phase, otherwise da alone is counted; a negative
        // strData is still picked and ends in the zero display with no second phase.
        long date = strData != 0 ? strData : da;
        cancleTimer();
        mCountDownTimer = null;
        if (date > 0) {
            if (mCountDownTimer == null) {
                mCountDownTimer = new CountDownTimer(date * 1000, 1000) {

                    @Override
                    public void onTick(long millisUntilFinished) {

                        // The remaining milliseconds go to TimeUtils.secHourTime, and its result
                        // is split at colons, the first three pieces becoming hours, minutes and
                        // seconds.
                        setHMS(TimeUtils.secHourTime(millisUntilFinished).split(":"));

                    }

                    @Override
                    public void onFinish() {
                        mCountDownTimer.cancel();
                        mCountDownTimer = null;
                        if (strData != 0) {
                            // The second phase counts da - strData seconds: da 3600 with strData
                            // 600 gives a 600 s run then a 3000 s run, while da 600 with strData
                            // 600 ends straight in 00:00:00.
                            setTime(da - strData, 0);
                        } else {
                            setHMS(new String[]{"00", "00", "00"});
                        }

                    }
                }.start();
            } else {
                mCountDownTimer.start();
            }
        } else {
            // Zero or negative durations show 00 in all three fields and start no timer.
            setHMS(new String[]{"00", "00", "00"});
        }
    }

    /**
     * If hms has fewer than three entries, the exception is swallowed after the earlier fields are
     * set, so the later fields keep their previous text.
     */
    public void setHMS(String[] hms) {
        try {
            mTvHourTime.setText(hms[0]);
            mTvBranchTime.setText(hms[1]);
            mTvSecondTime.setText(hms[2]);
        } catch (Exception e) {
        }
    }
    /**
     * Does nothing if the container was not found; otherwise applies the given visibility to the
     * whole flash-sale strip.
     */
    public void setViewVis(int visibility){
        if(mLyLitimit != null){
            mLyLitimit.setVisibility(visibility);
        }
    }
}
