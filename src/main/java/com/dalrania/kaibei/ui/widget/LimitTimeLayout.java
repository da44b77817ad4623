/*
 * Builds the home flash-sale strip: a horizontal item list, an image that opens the flash-sale
 * screen, and a countdown shown as hours, minutes and seconds in three text views. setdata refills
 * the item list. setTime runs one CountDownTimer, kept in a field shared with cancleTimer, whose
 * ticks and end write the fields through setHMS.
 */
package com.dalrania.kaibei.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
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
import com.dalrania.kaibei.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页限时
 */

public class LimitTimeLayout extends LinearLayout {
    RecyclerView mRecyclerView ;
    public LimitTimeLayout(Context context) {
        super(context);
        initView(context);
    }

    public LimitTimeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LimitTimeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(final Context context) {
        inflate(context,R.layout.layout_limit_time,this);
        mIvFlashSale = (ImageView) findViewById(R.id.iv_flash_sale);
        mTvHourTime = (TextView) findViewById(R.id.tv_hour_time);
        mTvBranchTime = (TextView) findViewById(R.id.tv_branch_time);
        mTvSecondTime = (TextView) findViewById(R.id.tv_second_time);
        mRecyclerView = (RecyclerView) findViewById(R.id.rv_content);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        // Items scroll sideways in one row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mSaleAdapter = new FlashSaleAdapter(context,mBeanList);
        mRecyclerView.setAdapter(mSaleAdapter);
        mIvFlashSale.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Uses the constructor's context, captured as final, to open LimitTimeBuyActivity
                // with no extras.
                intent.setClass(context, LimitTimeBuyActivity.class);
              context.startActivity(intent);
            }
        });
    }
    public void setdata(LimitTimeBean netBean) {
        mBeanList.clear();
        // getData() must not be null; the list the adapter was built with is cleared, refilled and
        // then announced to the adapter.
        mBeanList.addAll(netBean.getData());
        mSaleAdapter.notifyDataSetChanged();
    }
    ImageView mIvFlashSale ;
    TextView mTvHourTime ;
    TextView mTvBranchTime ;
    TextView mTvSecondTime ;
    /**
     * Declared after the methods, but its initializer runs before the constructor body, so the
     * list exists when initView hands it to FlashSaleAdapter.
     */
    private List<LimitTimeDataBean> mBeanList = new ArrayList<>();
    FlashSaleAdapter mSaleAdapter ;
    CountDownTimer mCountDownTimer ;
    /**
     * Cancels without nulling; setTime clears the field itself before building a new timer.
     */
    public void cancleTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    public void setTime(final long da, final long strData) {
        // A non-zero strData is counted first, otherwise da alone; a negative choice falls through
        // to the zero display.
        long date = strData != 0 ? strData : da;
        cancleTimer();
        mCountDownTimer = null;
        if (date > 0) {
            if (mCountDownTimer == null) {
                mCountDownTimer = new CountDownTimer(date * 1000, 1000) {

                    @Override
                    public void onTick(long millisUntilFinished) {

                        // The remaining milliseconds are formatted by TimeUtils.secHourTime and
                        // split at colons into hours, minutes and seconds.
                        setHMS(TimeUtils.secHourTime(millisUntilFinished).split(":"));

                    }

                    @Override
                    public void onFinish() {
                        mCountDownTimer.cancel();
                        mCountDownTimer = null;
                        if (strData != 0) {
                            // The second phase counts the full da again, not what is left of it:
                            // setTime(300, 60) runs 60 s, then 300 s, then shows zeros.
                            setTime(da, 0);
                        } else {
                            setHMS(new String[]{"00", "00", "00"});
                        }

                    }
                }.start();
            } else {
                mCountDownTimer.start();
            }
        } else {
            // Zero or negative durations show 00 in every field without starting a timer.
            setHMS(new String[]{"00", "00", "00"});
        }
    }

    /**
     * With fewer than three entries, the exception is swallowed after the earlier fields are set,
     * and the remaining fields keep their old text.
     */
    public void setHMS(String[] hms) {
        try {
            mTvHourTime.setText(hms[0]);
            mTvBranchTime.setText(hms[1]);
            mTvSecondTime.setText(hms[2]);
        } catch (Exception e) {
        }
    }


}
