/*
 * Fragment counterpart of BaseListActivity, built on BaseFragment and the same activity_base_list
 * layout. setUpViews looks up the list, the SuperSwipeRefreshLayout and a search view and button
 * inside mRootView, attaches custom header and footer views, and registers the refresh and
 * load-more callbacks. Gestures switch the header and footer between an arrow prompt and a
 * progress bar, then pass the layout to the subclass's onListRefresh or onListLoadMore. Subclasses
 * finish setup in initRefreshLayout, which runs after all listeners are attached.
 */
package com.dalrania.kaibei.ui.activities.base;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.ui.fragments.base.BaseFragment;
import com.dalrania.kaibei.ui.widget.SearchView;
import com.dalrania.kaibei.ui.widget.SuperSwipeRefreshLayout;

public abstract class BaseListFragment extends BaseFragment implements SuperSwipeRefreshLayout.OnPullRefreshListener {
    protected SuperSwipeRefreshLayout swipeRefreshLayout;
    protected SearchView searchView;
    protected TextView searchBtn;
    protected RecyclerView recyclerView;
    private TextView headerTv;
    private ImageView refresh_iv;
    private ProgressBar headerProgress;
    private TextView footerTextView;
    private ProgressBar footerProgressBar;
    private ImageView footerImageView;
    private int pageNum = 1;
    private static final int INDEX_PAGE_NUM = 10;

    @Override
    protected void setUpViews() {
        initSwipeRefreshLayout();
    }

    /**
     * swipeRefreshLayout must be found before the header and footer are created, since both
     * inflate with its context. Those views also assign the fields the gesture callbacks rely on.
     */
    private void initSwipeRefreshLayout() {
        // Lookups go through mRootView, so only views in this fragment's own layout are found.
        recyclerView = (RecyclerView) mRootView.findViewById(R.id.recyclerView);
        swipeRefreshLayout = (SuperSwipeRefreshLayout) mRootView.findViewById(R.id.swipeRefreshLayout);
        // These two are exposed to subclasses. This class only looks them up and never checks them
        // for null.
        searchView = (SearchView) mRootView.findViewById(R.id.searchView);
        searchBtn = (TextView) mRootView.findViewById(R.id.searchBtn);

        swipeRefreshLayout.setHeaderViewBackgroundColor(getResources().getColor(R.color.transparent));
        swipeRefreshLayout.setHeaderView(createHeaderView());
        swipeRefreshLayout.setFooterView(createFooterView());
        swipeRefreshLayout.setTargetScrollWithLayout(true);
        swipeRefreshLayout.setOnPullRefreshListener(this);
        // onLoadMore switches the footer to progress, calls setLoadMore(false) and delegates to
        // onListLoadMore. onPushEnable sets the label and puts the arrow at 0 degrees when release
        // would trigger and 180 otherwise.
        swipeRefreshLayout.setOnPushLoadMoreListener(new SuperSwipeRefreshLayout.OnPushLoadMoreListener() {
            @Override
            public void onLoadMore() {
                footerTextView.setText("正在加载...");
                footerImageView.setVisibility(View.GONE);
                footerProgressBar.setVisibility(View.VISIBLE);
                swipeRefreshLayout.setLoadMore(false);
                onListLoadMore(swipeRefreshLayout);
            }

            @Override
            public void onPushEnable(boolean enable) {
                footerTextView.setText(enable ? "松开加载" : "上拉加载");
                footerImageView.setVisibility(View.VISIBLE);
                footerProgressBar.setVisibility(View.GONE);
                footerImageView.setRotation(enable ? 0 : 180);
            }

            @Override
            public void onPushDistance(int distance) {
            }
        });
        // Called last, once every view and listener is in place.
        initRefreshLayout();
    }

    protected abstract void initRefreshLayout();

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_base_list;
    }

    protected void setEmptyView(View emptyView) {
    }

    /**
     * 下拉刷新
     *
     * @param swipeRefreshLayout
     */
    protected abstract void onListRefresh(SuperSwipeRefreshLayout swipeRefreshLayout);

    /**
     * 上拉加载
     *
     * @param swipeRefreshLayout
     */
    protected abstract void onListLoadMore(SuperSwipeRefreshLayout swipeRefreshLayout);

    /**
     * Leaves the header in its progress state; onPullEnable resets it on the next pull.
     */
    @Override
    public void onRefresh() {
        headerTv.setText("正在刷新");
        refresh_iv.setVisibility(View.GONE);
        headerProgress.setVisibility(View.VISIBLE);
        onListRefresh(swipeRefreshLayout);
    }

    @Override
    public void onPullDistance(int distance) {
    }

    /**
     * Restores the arrow, rotated 180 degrees when release would refresh, and hides the progress
     * bar.
     */
    @Override
    public void onPullEnable(boolean enable) {
        headerTv.setText(enable ? "松开刷新" : "下拉刷新");
        refresh_iv.setRotation(enable ? 180 : 0);
        refresh_iv.setVisibility(View.VISIBLE);
        headerProgress.setVisibility(View.GONE);
    }

    /**
     * Inflated with a null parent, so the root layout parameters in layout_footer are dropped; it
     * starts with the arrow visible and progress hidden.
     */
    private View createFooterView() {
        View footerView = LayoutInflater.from(swipeRefreshLayout.getContext()).inflate(R.layout.layout_footer, null);
        footerProgressBar = (ProgressBar) footerView.findViewById(R.id.footer_pb_view);
        footerImageView = (ImageView) footerView.findViewById(R.id.footer_image_view);
        footerTextView = (TextView) footerView.findViewById(R.id.footer_text_view);
        footerProgressBar.setVisibility(View.GONE);
        footerImageView.setVisibility(View.VISIBLE);
        footerImageView.setImageResource(R.mipmap.down_arrow);
        footerTextView.setText("上拉加载更多...");
        return footerView;
    }

    /**
     * Assigns the header fields that onRefresh and onPullEnable use and starts the header in its
     * idle pull state.
     */
    private View createHeaderView() {
        View headerView = LayoutInflater.from(swipeRefreshLayout.getContext()).inflate(R.layout.layout_head, null);
        headerProgress = (ProgressBar) headerView.findViewById(R.id.pb_view);
        headerTv = (TextView) headerView.findViewById(R.id.text_view);
        headerTv.setText("下拉刷新");
        refresh_iv = (ImageView) headerView.findViewById(R.id.image_view);
        refresh_iv.setVisibility(View.VISIBLE);
        refresh_iv.setImageResource(R.mipmap.down_arrow);
        headerProgress.setVisibility(View.GONE);
        return headerView;
    }

}
