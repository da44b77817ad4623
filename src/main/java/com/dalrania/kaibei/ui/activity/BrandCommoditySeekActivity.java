/*
 * Shows a searchable list of goods that can be refreshed and paged. getPresenter reads the
 * brandId, store_Id, stc_id and goods_name extras and builds the presenter. initView sets up the
 * pull-to-refresh list, the adapter over pageData and the search box. Results come back through
 * bindDataToView, which replaces pageData, and bindMoreDataToView, which appends to it, and both
 * then show the success view. A search re-queries with the edited text while the other ids stay as
 * they were taken from the Intent.
 */
package com.dalrania.kaibei.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.base.BaseActivity;
import com.dalrania.kaibei.base.BasePresenter;
import com.dalrania.kaibei.bean.BrandHomeALLBean;
import com.dalrania.kaibei.bean.BrandHomeALLBeanDetail;
import com.dalrania.kaibei.bean.BrandInfoDetail;
import com.dalrania.kaibei.bean.BrandListAppBean;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.ui.adapter.BrandCommoditySeekAdapter;
import com.dalrania.kaibei.ui.presenter.BrandCommoditySeekPresenter;
import com.dalrania.kaibei.utils.RefreshHeaderUtils;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.List;

public class BrandCommoditySeekActivity extends BaseActivity<NetBean> {


    @Bind(R.id.ly_back)
    LinearLayout mLyBack;
    @Bind(R.id.et_serach)
    TextView mEtSerach;
    @Bind(R.id.tv_search)
    EditText mTvSearch;
    @Bind(R.id.spring_list)
    SpringView mSpringList;
    @Bind(R.id.recycle_list)
    RecyclerView mRecycleList;
    @Bind(R.id.ly_top_menu)
    LinearLayout mLinearLayout;
    private BrandCommoditySeekPresenter mPresenter;
    private BrandCommoditySeekAdapter mBrandCommoditySeekAdapter;
    /**
     * These four values are set only in getPresenter, and initView and the search listener reuse
     * them. An empty goods_name or stc_id is stored as null.
     */
    private String goodsName;
    private String storeId;
    private String brandId;
    private String stcid;


    List<BrandListAppBean.DataBean.StorelistBean> storelist = new ArrayList<>();
    List<BrandInfoDetail> data = new ArrayList<>();

    /**
     * This is the list handed to the adapter in initView, so it is cleared and refilled in place.
     * Reassigning the field would leave the adapter holding the old list.
     */
    private List<BrandHomeALLBeanDetail> pageData = new ArrayList<>();

    @Override
    public void bindDataToView(NetBean netBean) {


        // Other bean types leave the list untouched but still reach showSuccessView.
        if (netBean instanceof BrandHomeALLBean) {
            // Clearing first makes this a full replacement: a result of 5 goods arriving while 30
            // are shown leaves exactly 5 rows.
            pageData.clear();
            pageData.addAll(((BrandHomeALLBean) netBean).getData().getPageData());
            mBrandCommoditySeekAdapter.notifyDataSetChanged();
        }

        showSuccessView();
    }

    @Override
    public void bindMoreDataToView(NetBean netBean) {


        if (netBean instanceof BrandHomeALLBean) {
            // Appends without clearing, so a page of 10 arriving after 30 rows leaves 40.
            pageData.addAll(((BrandHomeALLBean) netBean).getData().getPageData());
            mBrandCommoditySeekAdapter.notifyDataSetChanged();
        }
        showSuccessView();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_brand_commodity_seek;
    }

    @Override
    public BasePresenter getPresenter() {
        // The extras are read here, and the fields they fill are later read by initView and the
        // search listener.
        goodsName = getIntent().getStringExtra("goods_name");
        storeId = getIntent().getStringExtra("store_Id");
        brandId = getIntent().getStringExtra("brandId");
        stcid = getIntent().getStringExtra("stc_id");

        // TextUtils.isEmpty is true for both null and "", so the presenter gets null and never an
        // empty string for the goods name and stc_id. storeId and brandId are passed on unchanged.
        if (TextUtils.isEmpty(goodsName)) {
            goodsName = null;
        }
        if (TextUtils.isEmpty(stcid)) {
            stcid = null;
        }
        mPresenter = new BrandCommoditySeekPresenter(this, brandId, goodsName, storeId, stcid);
        return mPresenter;
    }

    @Override
    protected void initView() {
        super.initView();


        mSpringList.setType(SpringView.Type.FOLLOW);
        mSpringList.setHeader(RefreshHeaderUtils.getHeaderView(this));
        mSpringList.setFooter(RefreshHeaderUtils.getFooterView(this));
        mSpringList.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Pulling is disabled here and stays off until closeRefreshView re-enables it.
                mSpringList.setEnable(false);
                showSuccessView();
                // closeRefreshView runs as soon as initPresenter returns, so the header closes
                // without waiting for bindDataToView.
                initPresenter();
                closeRefreshView();
            }

            @Override
            public void onLoadmore() {
                mSpringList.setEnable(false);
                showSuccessView();
                // With no presenter nothing is requested and only the success view is shown.
                // closeRefreshView runs only in the other branch.
                if (presenter == null) {
                    showSuccessView();
                } else {
                    presenter.loadMoreNetData();
                    closeRefreshView();
                }
            }
        });


        // Pre-fills the search box with the incoming name. A name that getPresenter turned into
        // null leaves the box blank.
        if (!TextUtils.isEmpty(goodsName)) {

            mTvSearch.setText(goodsName);
        }

        mRecycleList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives pageData itself, which the bind methods change in place.
        mBrandCommoditySeekAdapter = new BrandCommoditySeekAdapter(this, pageData);
        mRecycleList.setAdapter(mBrandCommoditySeekAdapter);


        mTvSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;

                // Either the keyboard's search action or a hardware Enter key-down starts a
                // search. event can be null, hence the check before reading it.
                if ((actionId == EditorInfo.IME_ACTION_SEARCH)
                        || (event != null
                        && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {

                    // This local shadows the goodsName field, so the field keeps the Intent value.
                    // The text is sent untrimmed, and an empty box sends "" rather than null.
                    String goodsName = mTvSearch.getText().toString();
                    // Re-queries with the literal strings "1" and "30" plus the brand, store and
                    // stc ids stored from the Intent.
                    mPresenter.getAllGoodsList("1", "30", brandId, storeId, goodsName, stcid);

                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.showSoftInput(mLinearLayout, InputMethodManager.SHOW_FORCED);
                    // The hide call comes last, so the keyboard for the top menu's window ends up
                    // closed after a search.
                    imm.hideSoftInputFromWindow(mLinearLayout.getWindowToken(), 0);

                    handled = true;
                }

                // Returning true consumes the search action. Any other action or key returns false
                // and gets default handling.
                return handled;
            }
        });


        mLyBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


    /**
     * Both spring callbacks use this to allow pulling again and to close the header or footer
     * through onFinishFreshAndLoad.
     */
    private void closeRefreshView() {
        mSpringList.setEnable(true);
        mSpringList.onFinishFreshAndLoad();
    }
}
