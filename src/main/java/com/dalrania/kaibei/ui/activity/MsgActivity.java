/*
 * Lists three message categories (order, promotion and system) with each one's unread message
 * text, and opens a detail screen for a tapped category. initView sets the title and asks the
 * presenter for unread messages. bindDataToView receives the MsgBean result and fills in each
 * category's text and tip marker. onViewClicked passes a title and a numeric type to
 * MsgDetailsActivity.
 */
package com.dalrania.kaibei.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.base.BaseActivity;
import com.dalrania.kaibei.base.BasePresenter;
import com.dalrania.kaibei.bean.MsgBean;
import com.dalrania.kaibei.ui.presenter.MsgPresenter;
import com.dalrania.kaibei.ui.widget.TitleLayout;

public class MsgActivity extends BaseActivity<MsgBean> {
    @Bind(R.id.ly_title)
    TitleLayout mLyTitle;
    @Bind(R.id.iv_order_msg)
    ImageView mIvOrderMsg;
    @Bind(R.id.iv_order_tip)
    ImageView mIvOrderTip;
    @Bind(R.id.rl_order_iv)
    RelativeLayout mRlOrderIv;
    @Bind(R.id.tv_order_time)
    TextView mTvOrderTime;
    @Bind(R.id.tv_order_msg_content)
    TextView mTvOrderMsgContent;
    @Bind(R.id.iv_act_msg)
    ImageView mIvActMsg;
    @Bind(R.id.iv_act_tip)
    ImageView mIvActTip;
    @Bind(R.id.rl_act_iv)
    RelativeLayout mRlActIv;
    @Bind(R.id.rv_act_time)
    TextView mRvActTime;
    @Bind(R.id.tv_act_msg_content)
    TextView mTvActMsgContent;
    @Bind(R.id.iv_sys_msg)
    ImageView mIvSysMsg;
    @Bind(R.id.iv_sys_tip)
    ImageView mIvSysTip;
    @Bind(R.id.rl_sys_iv)
    RelativeLayout mRlSysIv;
    @Bind(R.id.tv_sys_time)
    TextView mTvSysTime;
    @Bind(R.id.tv_sys_msg_content)
    TextView mTvSysMsgContent;
    private MsgPresenter mPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_msg;
    }

    @Override
    protected void initView() {
        super.initView();
        mLyTitle.setTitle("消息");
        // mPresenter is assigned only in getPresenter, so that method must have run before
        // initView; otherwise this call throws a NullPointerException.
        mPresenter.getNoReadMsg();
    }

    @Override
    public BasePresenter getPresenter() {
        return mPresenter = new MsgPresenter(this);
    }

    @Override
    public void bindDataToView(MsgBean t) {
        // A null data object leaves the screen unchanged. Each category is updated only when its
        // entry exists and its content is non-empty.
        if (t.getData() != null) {
            // get_$1 feeds the system row, get_$2 the promotion row and get_$3 the order row. This
            // matches the type numbers 1, 2 and 3 sent from onViewClicked.
            if (t.getData().get_$1() != null && !TextUtils.isEmpty(t.getData().get_$1().getContent())) {
                mTvSysMsgContent.setText(t.getData().get_$1().getContent());
                // Tips are only ever made visible here; a later result without content does not
                // hide them.
                mIvSysTip.setVisibility(View.VISIBLE);
            }
            if (t.getData().get_$2() != null && !TextUtils.isEmpty(t.getData().get_$2().getContent())) {
                mTvActMsgContent.setText(t.getData().get_$2().getContent());
                mIvActTip.setVisibility(View.VISIBLE);
            }
            if (t.getData().get_$3() != null && !TextUtils.isEmpty(t.getData().get_$3().getContent())) {
                mTvOrderMsgContent.setText(t.getData().get_$3().getContent());
                mIvOrderTip.setVisibility(View.VISIBLE);
            }

        }
    }

    @OnClick({R.id.rl_order, R.id.rl_act, R.id.rl_sys})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        // Each row sends its category title and type; for example, tapping rl_order opens
        // MsgDetailsActivity with type 3. Any other id falls through and does nothing.
        switch (view.getId()) {
            case R.id.rl_order:
                bundle.putString("title", "订单消息");
                bundle.putInt("type", 3);
                jumpActivity(bundle, MsgDetailsActivity.class);
                break;
            case R.id.rl_act:
                bundle.putString("title", "活动促销");
                bundle.putInt("type", 2);
                jumpActivity(bundle, MsgDetailsActivity.class);
                break;
            case R.id.rl_sys:
                bundle.putString("title", "系统消息");
                bundle.putInt("type", 1);
                jumpActivity(bundle, MsgDetailsActivity.class);
                break;
        }
    }
}
