/*
 * Shows a store's comments in a pull-to-refresh list. getPresenter builds a CommentPresenter from
 * the shop_id extra. Its results arrive through bindDataToView, which replaces the list, or
 * bindMoreDataToView, which appends to it, and both write into the one list the adapter was given.
 * Pulling down or up disables the SpringView, and closeRefreshView enables it again once data has
 * been bound.
 */
package com.dalrania.kaibei.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.base.BaseActivity;
import com.dalrania.kaibei.base.BasePresenter;
import com.dalrania.kaibei.bean.StoreCommentBean;
import com.dalrania.kaibei.bean.StoreCommentListNetBean;
import com.dalrania.kaibei.ui.adapter.StoreCommentAdapter;
import com.dalrania.kaibei.ui.presenter.CommentPresenter;
import com.dalrania.kaibei.ui.widget.TitleLayout;
import com.dalrania.kaibei.utils.RefreshHeaderUtils;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.List;

public class CommentListActivity extends BaseActivity<StoreCommentListNetBean> {

    @Bind(R.id.ly_title)
    TitleLayout mLyTitle;
    @Bind(R.id.recycle_list)
    RecyclerView mRecycleList;
    @Bind(R.id.spring_list)
    SpringView mSpringList;
    private StoreCommentAdapter mCommentAdapter;
    /**
     * Given to the adapter in initView; both bind methods change this same list in place and then
     * notify the adapter.
     */
    private List<StoreCommentBean> mBeanList = new ArrayList<>();
    private CommentPresenter mPresenter;
    private String shop_id;

    @Override
    public int getLayoutId() {
        return R.layout.activity_comment_list;
    }

    @Override
    protected void initView() {
        super.initView();
        mLyTitle.setTitle("评论列表");
        mSpringList.setType(SpringView.Type.FOLLOW);
        mSpringList.setHeader(RefreshHeaderUtils.getHeaderView(this));
        mSpringList.setFooter(RefreshHeaderUtils.getFooterView(this));
        mRecycleList.setLayoutManager(new LinearLayoutManager(this));
        mCommentAdapter = new StoreCommentAdapter(this, mBeanList);
        mRecycleList.setAdapter(mCommentAdapter);
        mSpringList.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Refresh re-runs the inherited initPresenter instead of calling a refresh method
                // on a presenter.
                mSpringList.setEnable(false);
                showSuccessView();
                initPresenter();
            }

            @Override
            public void onLoadmore() {
                mSpringList.setEnable(false);
                showSuccessView();
                // Load-more goes through the inherited presenter field; when that field is null,
                // no request is made.
                if (presenter == null) {
                    showSuccessView();
                } else {
                    presenter.loadMoreNetData();
                }

            }
        });
    }

    @Override
    public BasePresenter getPresenter() {
        // Reads shop_id from the launching Intent; a missing extra gives null, which is passed to
        // CommentPresenter as it is.
        shop_id = getIntent().getStringExtra("shop_id");
        mPresenter = new CommentPresenter(this, shop_id);
        return mPresenter;
    }

    @Override
    public void bindDataToView(StoreCommentListNetBean storeCommentBean) {
        // A full load replaces the list: with 10 items shown and a response of 8 comments, 8
        // remain.
        mBeanList.clear();
        mBeanList.addAll(storeCommentBean.getData().getComment());
        mCommentAdapter.notifyDataSetChanged();
        closeRefreshView();
    }

    @Override
    public void bindMoreDataToView(StoreCommentListNetBean storeCommentBean) {
        // Load-more appends in response order: 10 items shown plus 8 returned gives 18.
        mBeanList.addAll(storeCommentBean.getData().getComment());
        mCommentAdapter.notifyDataSetChanged();
        closeRefreshView();
    }

    /**
     * Enables the SpringView again after the refresh or load-more listener disabled it, and ends
     * its header and footer animation.
     */
    private void closeRefreshView() {
        mSpringList.setEnable(true);
        mSpringList.onFinishFreshAndLoad();
    }
}
