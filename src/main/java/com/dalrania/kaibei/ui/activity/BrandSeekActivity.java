/*
 * Searches stores by goods name and lists them with pull-to-refresh and load-more. getPresenter
 * turns the goods_name extra into the presenter's query, putting a single space in its place when
 * it is empty. initView shows that query, decides whether the top menu is focusable, and wires up
 * the list, search box and back button. Results replace storelist in bindDataToView or extend it
 * in bindMoreDataToView, and the adapter is notified after each.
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
import com.dalrania.kaibei.bean.BrandInfoDetail;
import com.dalrania.kaibei.bean.BrandListAppBean;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.ui.adapter.BrandSeekAdapter;
import com.dalrania.kaibei.ui.presenter.BrandSeekPromotion;
import com.dalrania.kaibei.utils.RefreshHeaderUtils;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.List;

public class BrandSeekActivity extends BaseActivity<NetBean> {


    @Bind(R.id.ly_back)
    LinearLayout mLyBack;
    @Bind(R.id.tv_search)
    EditText mTvSearch;
    @Bind(R.id.spring_list)
    SpringView mSpringList;
    @Bind(R.id.recycle_list)
    RecyclerView mRecycleList;
    @Bind(R.id.ly_top_menu)
    LinearLayout mLinearLayout;
    /**
     * Kept with its concrete type so that the search listener can call goodsAppList. Loading more
     * goes through the inherited presenter field.
     */
    private BrandSeekPromotion mPresenter;
    private BrandSeekAdapter mBrandSeekAdapter;
    private String goodsName;


    /**
     * This is the adapter's backing list, so it is cleared and refilled in place.
     */
    List<BrandListAppBean.DataBean.StorelistBean> storelist = new ArrayList<>();
    List<BrandInfoDetail> data = new ArrayList<>();

    @Override
    public void bindDataToView(NetBean netBean) {
        // Called before the type check, so every result type ends in the success view.
        showSuccessView();

        // The list is cleared before the type check, so any result empties it. Only a
        // BrandListAppBean notifies the adapter.
        storelist.clear();
        if (netBean instanceof BrandListAppBean) {
            if (!((BrandListAppBean) netBean).getData().getStorelist().isEmpty()) {
                BrandListAppBean.DataBean.StorelistBean storelistBean = ((BrandListAppBean) netBean).getData().getStorelist().get(0);
                String store_name = storelistBean.getStore_name();
            }
            storelist.addAll(((BrandListAppBean) netBean).getData().getStorelist());
            mBrandSeekAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void bindMoreDataToView(NetBean netBean) {


        if (netBean instanceof BrandListAppBean) {
            // Appends the next page: 20 stores plus a page of 10 leaves 30 rows.
            storelist.addAll(((BrandListAppBean) netBean).getData().getStorelist());
            mBrandSeekAdapter.notifyDataSetChanged();
        }
        showSuccessView();


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_brand_seek;
    }

    @Override
    public BasePresenter getPresenter() {
        goodsName = getIntent().getStringExtra("goods_name");

        // An absent or empty extra becomes a single space, so the presenter and initView never get
        // null or "". A value such as "abc" passes through unchanged.
        if (TextUtils.isEmpty(goodsName)) {
            goodsName = " ";
        }


        mPresenter = new BrandSeekPromotion(this, goodsName);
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
                // Pulling stays disabled until closeRefreshView, which runs as soon as
                // initPresenter returns.
                mSpringList.setEnable(false);
                showSuccessView();
                initPresenter();
                closeRefreshView();
            }

            @Override
            public void onLoadmore() {
                mSpringList.setEnable(false);
                showSuccessView();
                // closeRefreshView runs before the presenter check, so the footer closes and
                // pulling is re-enabled whether or not a load starts.
                closeRefreshView();
                if (presenter == null) {
                    showSuccessView();
                } else {
                    presenter.loadMoreNetData();
                }
            }
        });


        // After getPresenter, goodsName is never empty, so the box shows either the Intent text or
        // a lone space.
        if (!TextUtils.isEmpty(goodsName)) {

            mTvSearch.setText(goodsName);
        }


        // Trace: "shoes" leaves the top menu focusable, including in touch mode. The " "
        // placeholder first sets both flags and then clears them, so only a real incoming name
        // makes the top menu focusable.
        if (!TextUtils.isEmpty(goodsName)) {
            mLinearLayout.setFocusable(true);
            mLinearLayout.setFocusableInTouchMode(true);
            if (goodsName.equals(" ")) {
                mLinearLayout.setFocusable(false);
                mLinearLayout.setFocusableInTouchMode(false);

            }
        }
        mRecycleList.setLayoutManager(new LinearLayoutManager(this));
        mBrandSeekAdapter = new BrandSeekAdapter(this, storelist);
        mRecycleList.setAdapter(mBrandSeekAdapter);


        mTvSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                boolean handled = false;

                // Either the IME search action or a hardware Enter key-down starts a search. event
                // can be null, hence the check before reading it.
                if ((actionId == EditorInfo.IME_ACTION_SEARCH)
                        || (event != null
                        && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {


                    // The text is trimmed, so a box holding only spaces sends "" rather than the "
                    // " placeholder. This local shadows the goodsName field, which keeps the
                    // Intent value.
                    String goodsName = mTvSearch.getText().toString().trim();

                    mPresenter.goodsAppList(goodsName);
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.showSoftInput(mLinearLayout, InputMethodManager.SHOW_FORCED);
                    // The hide call runs last, so the keyboard for the top menu's window ends up
                    // closed.
                    imm.hideSoftInputFromWindow(mLinearLayout.getWindowToken(), 0);


                    handled = true;
                }

                // true consumes the search action, and everything else falls through to default
                // handling.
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
     * Both spring callbacks use this to allow pulling again and to close the header or footer.
     */
    private void closeRefreshView() {
        mSpringList.setEnable(true);
        mSpringList.onFinishFreshAndLoad();
    }
}
