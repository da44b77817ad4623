/*
 * Shows a list of flash-sale items with a countdown to the sale's start or end. getIntance stores
 * a type in the arguments, and getPresenter turns it into the string the presenter is built with.
 * The presenter's results come back through bindDataToView, which replaces the list, sets the
 * adapter state and restarts the countdown, or through bindMoreDataToView, which only appends. A
 * single CountDownTimer is kept in mCountDownTimer and is cancelled when the fragment stops or its
 * view is destroyed.
 */
package com.dalrania.kaibei.ui.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.base.BaseListFragment;
import com.dalrania.kaibei.base.BasePresenter;
import com.dalrania.kaibei.bean.FlaseSaleBean;
import com.dalrania.kaibei.bean.LimitTimeDataBean;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.ui.adapter.LimitTimeAdapter;
import com.dalrania.kaibei.ui.presenter.LimitTimePersenter;
import com.dalrania.kaibei.ui.view.LimitTimeView;
import com.dalrania.kaibei.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class LimitTimeFragment extends BaseListFragment<NetBean> {
    @Bind(R.id.tv_time_distance)
    TextView mTvTimeDistance;
    @Bind(R.id.ly_limit_time)
    LimitTimeView mLimitTimeView;
    @Bind(R.id.iv_clock)
    ImageView mIvClock;
    /**
     * Holds the current countdown or null; showLitTime cancels the old timer before starting
     * another, so two timers it started never update the views together.
     */
    CountDownTimer mCountDownTimer;
    /**
     * Created once in the constructor and handed to the adapter in getChildAdapter; both bind
     * methods change this list and then call notifyDataSetChanged.
     */
    private List<LimitTimeDataBean> mLimitTimeDataBeen;
    private int type;
    private LimitTimeAdapter mAdapter;
    private LimitTimePersenter mPersenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_limittime;
    }

    public LimitTimeFragment() {
        mLimitTimeDataBeen = new ArrayList<>();
    }

    @Override
    protected void initView() {
        super.initView();
    }

    public static LimitTimeFragment getIntance(int types) {
        LimitTimeFragment _Fragment = new LimitTimeFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("type", types);
        _Fragment.setArguments(arguments);
        return _Fragment;
    }

    @Override
    protected RecyclerView.Adapter getChildAdapter() {
        mAdapter = new LimitTimeAdapter(getActivity(), mLimitTimeDataBeen);
        return mAdapter;
    }

    @Override
    public BasePresenter getPresenter() {
        // Expects the arguments set by getIntance, since getArguments() is null for an instance
        // built any other way. A missing type and an explicit -1 both become null: getIntance(3)
        // passes "3" and getIntance(-1) passes null.
        type = getArguments().getInt("type", -1);
        String temp = null;
        if (type != -1) {
            temp = String.valueOf(type);
        }
        mPersenter = new LimitTimePersenter(this, temp);
        return mPersenter;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void bindDataToView(NetBean netBean) {
        // Requires getChildAdapter to have run first, because mAdapter is used without a null
        // check. Beans of any other type only switch to the success view.
        if (netBean instanceof FlaseSaleBean) {
            mLimitTimeDataBeen.clear();
            for (int i = 0; i < ((FlaseSaleBean) netBean).getData().getShopGoodsGroupons().size(); i++) {
                mLimitTimeDataBeen.add(((FlaseSaleBean) netBean).getData().getShopGoodsGroupons().get(i));
            }
            // Dates are seconds remaining. Both positive gives state 0; a start of zero or less
            // with a positive end gives 1; an end of zero or less gives 2. For example, strDate 0
            // and endDate 3600 selects 1.
            if (((FlaseSaleBean) netBean).getData().getDate().getEndDate() > 0 && ((FlaseSaleBean) netBean).getData().getDate().getStrDate() > 0) {
                //待开始
                mAdapter.setState(0);
            } else if (((FlaseSaleBean) netBean).getData().getDate().getStrDate() <= 0 && ((FlaseSaleBean) netBean).getData().getDate().getEndDate() > 0) {
                //已开始
                mAdapter.setState(1);
            } else {
                //已结束
                mAdapter.setState(2);
            }
            mAdapter.notifyDataSetChanged();
            showLitTime(((FlaseSaleBean) netBean).getData().getDate().getEndDate(), ((FlaseSaleBean) netBean).getData().getDate().getStrDate());
        }
        showSuccessView();
    }

    @Override
    public void bindMoreDataToView(NetBean netBean) {
        if (netBean instanceof FlaseSaleBean) {
            for (int i = 0; i < ((FlaseSaleBean) netBean).getData().getShopGoodsGroupons().size(); i++) {
                mLimitTimeDataBeen.add(((FlaseSaleBean) netBean).getData().getShopGoodsGroupons().get(i));
            }
            mAdapter.notifyDataSetChanged();
        }
        showSuccessView();
    }

    private void cancleTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // The timer is only cancelled here, and nothing in this class restarts it on resume; a new
        // countdown starts only when bindDataToView runs again.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    /**
     * A positive startTime counts down to the start, otherwise to endTimes. A remaining time of
     * zero or less shows the ended state at once.
     */
    private void showLitTime(final long endTimes, final long startTime) {
        cancleTimer();
        mCountDownTimer = null;
        long leftTime = startTime <= 0 ? endTimes : startTime;
        if (leftTime > 0) {
            if (mCountDownTimer == null) {
                // Seconds are scaled to milliseconds for CountDownTimer, which ticks once a
                // second.
                mCountDownTimer = new CountDownTimer(1000 * leftTime, 1000) {
                    @Override
                    public void onTick(long l) {
                        // l is the milliseconds left; the formatted time is split on colons into
                        // the three parts setHMS shows. The label and icon depend only on which
                        // phase this timer covers.
                        mLimitTimeView.setHMS(TimeUtils.secHourTime(l).split(":"));
                        if (startTime <= 0) {
                            mTvTimeDistance.setText("距结束");
                            mIvClock.setImageResource(R.mipmap.panic_buying_icon);
                        } else {
                            mTvTimeDistance.setText("距开始");
                            mIvClock.setImageResource(R.mipmap.panic_buy_icon);
                        }
                    }

                    @Override
                    public void onFinish() {
                        if (startTime <= 0) {
                            mLimitTimeView.setHMS(new String[]{"00", "00", "00"});
                            mTvTimeDistance.setText("已结束");
                            mIvClock.setImageResource(R.mipmap.panic_buyed_icon);
                        } else {
                            // When the start countdown ends, the end countdown follows. endTimes -
                            // startTime is the time from start to end because both were measured
                            // from the same moment: start 600 and end 4200 give 600 s to the
                            // start, then 3600 s to the end, and passing 0 as startTime puts the
                            // second call in the counting-to-end branch.
                            mCountDownTimer.cancel();
                            mCountDownTimer = null;
                            showLitTime(endTimes - startTime, 0);
                        }
                    }
                }.start();
            } else {
                mCountDownTimer.start();
            }
        } else {
            mLimitTimeView.setHMS(new String[]{"00", "00", "00"});
            mTvTimeDistance.setText("已结束");
            mIvClock.setImageResource(R.mipmap.panic_buyed_icon);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mCountDownTimer != null) {

            mCountDownTimer.cancel();
        }
    }

}
