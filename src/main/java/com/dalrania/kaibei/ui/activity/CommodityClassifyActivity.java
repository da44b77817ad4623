/*
 * Shows a store's product categories, with a search box and a menu of further actions.
 * getPresenter reads the store id from the Intent extras and creates CommodityClassifyPresenter,
 * and the category data arrives in bindDataToView, which appends it to the list the adapter holds.
 * The all-goods row and the search box both open BrandCommoditySeekActivity with a goods name and
 * the store id. The share button opens a popup whose entries lead back to onClick; its share entry
 * opens a bottom sheet whose items reach onItemOnclick, which starts a Umeng share for the chosen
 * platform.
 */
package com.dalrania.kaibei.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.dalrania.kaibei.MainActivity;
import com.dalrania.kaibei.R;
import com.dalrania.kaibei.allinterface.VhOnItemClickListener;
import com.dalrania.kaibei.base.BaseActivity;
import com.dalrania.kaibei.base.BasePresenter;
import com.dalrania.kaibei.bean.CommodityClassifyBean;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.ui.adapter.CommodityClassifyAdapter;
import com.dalrania.kaibei.ui.adapter.ShareAdapter;
import com.dalrania.kaibei.ui.presenter.CommodityClassifyPresenter;
import com.dalrania.kaibei.utils.PopWindowUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.List;

public class CommodityClassifyActivity extends BaseActivity<NetBean> implements View.OnClickListener, VhOnItemClickListener {
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.rv_list)
    RecyclerView mRvList;
    @Bind(R.id.rl_all)
    RelativeLayout mRlAll;
    @Bind(R.id.tv_search)
    EditText mTvSearch;
    @Bind(R.id.ly_share)
    LinearLayout mLyShare;
    /**
     * The category rows given to the adapter; bindDataToView only appends, so a second response
     * adds its categories after those of the first.
     */
    List<CommodityClassifyBean.DataBean> mData = new ArrayList<>();
    CommodityClassifyAdapter mCommodityClassifyAdapter;

    private CommodityClassifyPresenter mPresenter;
    private PopWindowUtils mPopWindowUtils;
    private TextView mTvPopMain;
    private TextView mTvPopShare;
    private TextView mTvPopMsg;
    private BottomSheetDialog mDialog;
    private TextView mTvShareCancle;
    private RecyclerView mShareRv;
    private ShareAdapter mShareAdapter;
    private String store_id;

    @Override
    public void bindDataToView(NetBean netBean) {
        // Other NetBean types are ignored; only a CommodityClassifyBean updates the list.
        if (netBean instanceof CommodityClassifyBean) {
            if (!((CommodityClassifyBean) netBean).getData().isEmpty()) {
                ((CommodityClassifyBean) netBean).getData().get(0).getStcName();
            }
            mData.addAll(((CommodityClassifyBean) netBean).getData());
            mCommodityClassifyAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getLayoutId() {

        return R.layout.activity_commodity_classify;
    }

    @Override
    public BasePresenter getPresenter() {
        Intent intent = getIntent();
        // getExtras() is used directly, so the activity must be started with extras; the key
        // store_Id, with a capital I, is the same key passed on to BrandCommoditySeekActivity.
        store_id = intent.getExtras().getString("store_Id");
        mPresenter = new CommodityClassifyPresenter(this, store_id);
        return mPresenter;
    }

    @Override
    protected void initView() {
        super.initView();
        mTvTitle.setText("店铺分类");
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        // store_id here is the value set in getPresenter, so that method has to run before
        // initView for the adapter to receive the id.
        mCommodityClassifyAdapter = new CommodityClassifyAdapter(this, mData, store_id);
        mRvList.setAdapter(mCommodityClassifyAdapter);

        mRlAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // An empty goods name opens the search screen for the whole store.
                bundle.putString("goods_name", "");
                bundle.putString("store_Id",store_id);
                jumpActivity(bundle, BrandCommoditySeekActivity.class);
            }
        });
        mTvSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean ifTrue = false;
                // Accepts the keyboard's search action or an Enter key-down; any other key, and
                // Enter's key-up, returns false and leaves the event unconsumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) { //判断是否是搜索键或回车键

                    Bundle bundle = new Bundle();
                    bundle.putString("goods_name", mTvSearch.getText().toString());
                    bundle.putString("store_Id", store_id);
                    jumpActivity(bundle, BrandCommoditySeekActivity.class);
                    ifTrue = true;
                }

                // True tells the editor that the action was handled.
                return ifTrue;
            }
        });
        mLyShare.setVisibility(View.VISIBLE);
        mLyShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is built on the first tap and reused after that; its view listener
                // connects the three menu entries to this activity's onClick.
                if (mPopWindowUtils == null) {
                    mPopWindowUtils = PopWindowUtils.getInstance();
                    mPopWindowUtils.general(false, CommodityClassifyActivity.this, new PopWindowUtils.onViewListener() {
                        @Override
                        public void getView(PopupWindow pop, View view, View parent) {
                            mTvPopMain = (TextView) view.findViewById(R.id.tv_pop_main);
                            mTvPopShare = (TextView) view.findViewById(R.id.tv_pop_share);
                            mTvPopShare.setVisibility(View.GONE);
                            mTvPopMsg = (TextView) view.findViewById(R.id.tv_pop_msg);
                            mTvPopMain.setOnClickListener(CommodityClassifyActivity.this);
                            mTvPopShare.setOnClickListener(CommodityClassifyActivity.this);
                            mTvPopMsg.setOnClickListener(CommodityClassifyActivity.this);
                        }
                    }, mLyShare, R.layout.pop_more_word_select, true);
                }
                // Shown anchored below the share button on every tap, including the first one,
                // after it has been built.
                mPopWindowUtils.showAsDownViewPop(mLyShare, Gravity.BOTTOM);
            }


        });

    }

    /**
     * Hides the popup first, whatever was tapped. The home and messages entries finish this screen
     * before they open the next one, so pressing back does not return here.
     */
    @Override
    public void onClick(View v) {
        mPopWindowUtils.hidePop();
        switch (v.getId()) {
            case R.id.tv_pop_main:
                finish();
                jumpActivity(null, MainActivity.class);
                break;
            case R.id.tv_pop_share:
                showShareDialog();
                break;
            case R.id.tv_pop_msg:
                finish();
                jumpActivity(null, MsgActivity.class);
                break;
        }

    }

    private void showShareDialog() {
        // The bottom sheet and its horizontal share list are built once, on first use; the cancel
        // text calls this activity's onClick and the share items call its onItemOnclick.
        if (mDialog == null) {
            mDialog = new BottomSheetDialog(this);
            View view = View.inflate(this, R.layout.dialog_share_layout, null);
            mTvShareCancle = (TextView) view.findViewById(R.id.tv_pop_share_cancle);
            mShareRv = (RecyclerView) view.findViewById(R.id.rv_share);
            LinearLayoutManager linearLayout = new LinearLayoutManager(this);
            linearLayout.setOrientation(LinearLayoutManager.HORIZONTAL);
            mShareRv.setLayoutManager(linearLayout);
            mShareAdapter = new ShareAdapter(this);
            mShareRv.setAdapter(mShareAdapter);
            mDialog.setContentView(view);
            mTvShareCancle.setOnClickListener(this);
            mShareAdapter.setVhOnItemClickListener(this);
        }
        // Works as a toggle: a dialog that is showing is dismissed, and otherwise it is shown.
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        } else {
            mDialog.show();
        }
    }

    @Override
    public void onItemOnclick(View v, int position) {
        // Closes the sheet before the share is handed to the share SDK.
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        // 调用第三方工具进行分享
        switch (position) {
            // Position 0 shares to WEIXIN, 1 to WEIXIN_CIRCLE, 2 to QQ and 3 to QZONE, all with
            // the same text; any other position does nothing.
            case 0:
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN).withText("SearchBrand").withMedia(new UMImage(this, "https://ss3.bdstatic.com/70cFv8Sh_Q1YnxGkpoWK1HF6hhy/it/u=1406668637,2493237568&fm=26&gp=0.jpg")).setCallback(mUMShareListener).share();
                break;
            case 1:
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withText("SearchBrand").withMedia(new UMImage(this, "https://ss3.bdstatic.com/70cFv8Sh_Q1YnxGkpoWK1HF6hhy/it/u=1406668637,2493237568&fm=26&gp=0.jpg")).setCallback(mUMShareListener).share();
                break;
            case 2:
                new ShareAction(this).setPlatform(SHARE_MEDIA.QQ).withText("SearchBrand").withMedia(new UMImage(this, "https://ss3.bdstatic.com/70cFv8Sh_Q1YnxGkpoWK1HF6hhy/it/u=1406668637,2493237568&fm=26&gp=0.jpg")).setCallback(mUMShareListener).share();
                break;
            case 3:
                // QZONE gets text only, without the image that the other three platforms receive.
                new ShareAction(this).setPlatform(SHARE_MEDIA.QZONE).withText("SearchBrand").setCallback(mUMShareListener).share();
                break;
        }
    }

    /**
     * 分享监听
     */
    UMShareListener mUMShareListener = new UMShareListener() {
        // All four callbacks are empty, so a share that starts, succeeds, fails or is cancelled
        // gives the user no feedback.
        @Override
        public void onStart(SHARE_MEDIA platform) {
            //分享开始的回调
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };
}
