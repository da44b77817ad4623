/*
 * Search screen. It takes a search type from the intent, opens a Realm file of past searches, and
 * shows that type's history as tags in a layout inflated from a ViewStub. Submitting from the
 * keyboard saves the query if it is new for the type, then opens a result screen chosen by the
 * label text. Tapping a tag opens a result screen chosen by the saved entry's own type. A popup
 * switches the type and reloads the list in place, and the Realm is closed in onDestroy.
 */
package com.dalrania.kaibei.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.base.BaseActivity;
import com.dalrania.kaibei.base.BasePresenter;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.reamlBean.SearchHistoryBean;
import com.dalrania.kaibei.ui.adapter.HisTortAdapter;
import com.dalrania.kaibei.ui.presenter.StoreSerachPersenter;
import com.dalrania.kaibei.ui.widget.FlowLayout;
import com.dalrania.kaibei.ui.widget.TagFlowLayout;
import com.dalrania.kaibei.utils.HistoryReamUtils;
import com.dalrania.kaibei.utils.PopWindowUtils;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * @Detail 搜索界面
 */
public class SearchStoreActivity extends BaseActivity<NetBean> implements View.OnClickListener, TagFlowLayout.OnTagClickListener {
    @Bind(R.id.tv_search_type)
    TextView mTvSearchType;//搜索类型
    @Bind(R.id.tv_search)
    EditText mTvSearch;//输入内容
    @Bind(R.id.tv_cancle)
    TextView mTvCancle;//取消
    @Bind(R.id.stub_history)
    ViewStub mStubHistory;//缓存搜索记录
    private StoreSerachPersenter mPersenter;
    private HistoryReamUtils mHistoryReamUtils;
    private PopWindowUtils mPopWindowUtils;
    private TextView mTvPopGoods;
    private TextView mTvPopStore;
    private TextView mTvPopBrand;
    /**
     * One-shot timer that opens the soft keyboard. Its task cancels the timer and clears this
     * field after it runs.
     */
    private Timer timer;
    /**
     * The popup sets it only to 0, 1 or 2. A value from the intent other than 0 or 1 gets the
     * type-2 label but keeps its own number for history queries.
     */
    private int type;//搜索的类型
    private TagFlowLayout mHisToryFl;//搜索历史
    private HisTortAdapter mHisTortAdapter;
    /**
     * Passed to HisTortAdapter and never reassigned, only cleared and refilled. After each change
     * showHisFl refreshes the tags.
     */
    private List<SearchHistoryBean> mHistoryBeanList = new ArrayList<SearchHistoryBean>();
    private TextView tvDeleteHistory;//删除历史记录
    private Realm mRealm;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_store;
    }
    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @SuppressLint("WrongViewCast")
    @Override
    protected void initView() {
        super.initView();
        // Defaults to 0 when the intent has no "type" extra.
        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            mTvSearchType.setText("商品");
        } else if (type == 1) {
            mTvSearchType.setText("门店");
        } else {
            mTvSearchType.setText("品牌店");
        }
        mTvSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts the IME search action or a hardware Enter key-down. The event can be
                // null for IME actions, so it is checked first. Returning true consumes the
                // action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    // The trimmed query is saved only when selectType finds no entry for it under
                    // the current type, so a repeated search is not stored twice.
                    if (mHistoryReamUtils.selectType(type,mTvSearch.getText().toString().trim()) == null) {
                        mHistoryReamUtils.add(mTvSearch.getText().toString().trim(), type);
                    }
                    Bundle bundle = new Bundle();
                    // The target screen is chosen by the label text, which the popup handlers
                    // always set together with type. The goods and brand screens both receive the
                    // untrimmed text under "goods_name", and the store screen receives it under
                    // "store_name".
                    if (mTvSearchType.getText().toString().equals("商品")) {//商品
                        bundle.putString("goods_name", mTvSearch.getText().toString());
                        jumpActivity(bundle, SearchClassifyActivity.class);
                    } else if (mTvSearchType.getText().toString().equals("门店")) {//门店
                        bundle.putString("store_name", mTvSearch.getText().toString());
                        jumpActivity(bundle, StoreActivity.class);
                    } else if (mTvSearchType.getText().toString().equals("品牌店")) {//品牌
                        bundle.putString("goods_name", mTvSearch.getText().toString());
                        jumpActivity(bundle, BrandSeekActivity.class);
                    }
                    return true;
                }
                return false;
            }
        });
        // History lives in its own Realm file at schema version 1. setRealm must run before
        // queryTypeAllDate, so this block comes before the list is loaded.
        RealmConfiguration configs = new RealmConfiguration.Builder()
                                                          .name("history.realm")
                                                          .schemaVersion(1L)
                                                          .build();
        mHistoryReamUtils = new HistoryReamUtils();
        mRealm = Realm.getInstance(configs);
        mHistoryReamUtils.setRealm(mRealm);
        mHistoryBeanList.clear();
        mHistoryBeanList.addAll(mHistoryReamUtils.queryTypeAllDate(type));
        showHisFl();
        timer = new Timer();
        // Runs once, 200 ms after initView, on the Timer's background thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(mTvSearch, 0);
                timer.cancel();
                timer = null;
            }
        }, 200);
    }

    /**
     * Inflates the stub lazily, the first time the list is non-empty. A ViewStub can be inflated
     * only once, so every later call just notifies the adapter. With an empty list and nothing
     * inflated yet, the call does nothing.
     */
    public void showHisFl() {
        if (mHisToryFl == null) {
            if (mHistoryBeanList.size() > 0) {
                mStubHistory.inflate();
                mHisToryFl = (TagFlowLayout) findViewById(R.id.tag_history_fl);
                tvDeleteHistory = (TextView) getView(R.id.tv_history_delede);
                mHisTortAdapter = new HisTortAdapter(mHistoryBeanList);
                mHisToryFl.setAdapter(mHisTortAdapter);
                tvDeleteHistory.setOnClickListener(this);
                mHisToryFl.setOnTagClickListener(this);
            }
        } else {
            mHisTortAdapter.notifyDataChanged();
        }
    }

    @Override
    public void bindDataToView(NetBean searchStoreNet) {

    }

    @OnClick({R.id.tv_search_type, R.id.tv_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search_type:
                // The popup is built only on the first click. Its three item views get this
                // activity as their click listener, so their taps reach onClick.
                if (mPopWindowUtils == null) {
                    mPopWindowUtils = PopWindowUtils.getInstance();
                    mPopWindowUtils.general(false, this, new PopWindowUtils.onViewListener() {
                        @Override
                        public void getView(PopupWindow pop, View view, View parent) {
                            mTvPopGoods = (TextView) view.findViewById(R.id.tv_pop_goods);
                            mTvPopStore = (TextView) view.findViewById(R.id.tv_pop_store);
                            mTvPopBrand = (TextView) view.findViewById(R.id.tv_pop_brand);
                            mTvPopGoods.setOnClickListener(SearchStoreActivity.this);
                            mTvPopStore.setOnClickListener(SearchStoreActivity.this);
                            mTvPopBrand.setOnClickListener(SearchStoreActivity.this);
                        }
                    }, mTvSearchType, R.layout.pop_search_type, true);
                }
                // Shown below the type label on every click, including the first.
                mPopWindowUtils.showAsDownViewPop(mTvSearchType, Gravity.BOTTOM);
                break;
            case R.id.tv_cancle:
                // Closes the screen. onDestroy then releases the Realm.
                finish();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_history_delede:
                // Empties both the in-memory list and the stored rows for the current type. The
                // showHisFl call after the switch then redraws the now-empty tags.
                if (mHistoryBeanList != null && mHistoryBeanList.size() > 0) {
                    mHistoryBeanList.clear();
                    mHistoryReamUtils.deleteTypeAllData(type);
                }
                break;
            case R.id.tv_pop_goods:
                mPopWindowUtils.hidePop();
                type = 0;
                mTvSearchType.setText("商品");
                // Reloads history for the new type. If no tag layout exists yet and this list is
                // non-empty, the showHisFl call below inflates it.
                mHistoryBeanList.clear();
                mHistoryBeanList.addAll(mHistoryReamUtils.queryTypeAllDate(type));
                break;
            case R.id.tv_pop_store:
                mPopWindowUtils.hidePop();
                type = 1;
                mTvSearchType.setText("门店");
                mHistoryBeanList.clear();
                mHistoryBeanList.addAll(mHistoryReamUtils.queryTypeAllDate(type));
                break;
            case R.id.tv_pop_brand:
                mPopWindowUtils.hidePop();
                type = 2;
                mTvSearchType.setText("品牌店");
                mHistoryBeanList.clear();
                mHistoryBeanList.addAll(mHistoryReamUtils.queryTypeAllDate(type));
                break;
        }
        // Runs after every case, and also for ids that no case matches.
        showHisFl();
    }

    @Override
    protected void onDestroy() {
        // Closes the Realm opened in initView. Setting the field to null ensures close runs only
        // once.
        if (mRealm != null) {
            mRealm.close();
            mRealm = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        Bundle bundle = new Bundle();
        // position indexes mHistoryBeanList, the list the adapter draws from. The entry's stored
        // type picks the screen, even if the current label shows another type. An entry whose type
        // is not 0, 1 or 2 opens nothing.
        if (mHistoryBeanList.get(position).getType() == 0) {//商品
            bundle.putString("goods_name", mHistoryBeanList.get(position).getHistory());
            jumpActivity(bundle, SearchClassifyActivity.class);
        } else if (mHistoryBeanList.get(position).getType() == 1) {//门店
            bundle.putString("store_name", mHistoryBeanList.get(position).getHistory());
            jumpActivity(bundle, StoreActivity.class);
        } else if (mHistoryBeanList.get(position).getType() == 2) {//品牌
            bundle.putString("goods_name", mHistoryBeanList.get(position).getHistory());
            jumpActivity(bundle, BrandSeekActivity.class);
        }
        return false;
    }
}
