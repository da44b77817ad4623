/*
 * Shows a paged list of special events with a search box that submits a conversion code.
 * setUpViews both prepares the views and requests the page given by pageNum. Each response appends
 * to pageData and rebuilds the adapter. Pull-to-refresh resets pageNum to 1, and scrolling down to
 * the last item bumps pageNum and calls setUpViews again. isLoadingMore is set at the start of
 * each request and cleared only when a page arrives, which keeps scrolling from asking for another
 * page while one is outstanding.
 */
package com.dalrania.kaibei.ui.fragments;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.apkfuns.logutils.LogUtils;
import com.dalrania.kaibei.R;
import com.dalrania.kaibei.listener.OnFinishedListener;
import com.dalrania.kaibei.model.Resp.BaseBean;
import com.dalrania.kaibei.model.Resp.SpecialEventModel;
import com.dalrania.kaibei.ui.activities.WebViewPagerActivity;
import com.dalrania.kaibei.ui.bindable.SpecialEventLayout;
import com.dalrania.kaibei.ui.fragments.base.BaseFragment;
import com.dalrania.kaibei.ui.widget.SearchView;
import com.dalrania.kaibei.ui.bindable.ActionIds;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import io.nlopez.smartadapters.SmartAdapter;
import io.nlopez.smartadapters.utils.ViewEventListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 热门活动
 */
@Deprecated
public class SpecialEventFragment extends BaseFragment implements TextWatcher, SwipeRefreshLayout.OnRefreshListener {

    private boolean isLoadingMore = true;
    /**
     * This is the 1-based page index sent to findAdvPage. When it is 1, the callback rebuilds the
     * list from scratch.
     */
    private int pageNum = 1;
    /**
     * The page size is sent with each request, and the callback appends whatever count the server
     * returns.
     */
    private int pageSize = 20;
    @Bind(R.id.recyclerView)
    RecyclerView mSpecialEvents;
    @Bind(R.id.back)
    ImageView mBack;
    @Bind(R.id.middle_text)
    TextView mMiddleText;
    @Bind(R.id.searchView)
    SearchView mSearchView;
    @Bind(R.id.searchBtn)
    TextView mSearchBtn;

    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Holds the events from all loaded pages. The same list instance is handed to each new
     * adapter, so it is created once and is cleared only for page 1.
     */
    List<SpecialEventModel.DataEntity.PageDataEntity> pageData;


    public SpecialEventFragment() {
    }

    @Override
    protected void setUpViews() {
        // setUpViews runs again for every page and every refresh, so the list is created only on
        // the first call and kept afterwards.
        if (pageData == null) {
            pageData = new ArrayList<>();
        }
        isLoadingMore = true;
        mBack.setVisibility(View.GONE);
        mMiddleText.setText(mRes.getString(R.string.appbar_hot_activities));
        // Removing the watcher before adding it keeps repeated setUpViews calls from registering
        // it more than once, which would run afterTextChanged several times per edit.
        mSearchView.removeTextChangedListener(this);
        mSearchView.addTextChangedListener(this);

        component.getHomeInteractor().findAdvPage(pageNum, pageSize, new OnFinishedListener<SpecialEventModel>() {
            @Override
            public void onFinished(SpecialEventModel items) {
                // The adapter is built from pageData, which keeps the running total across pages.
                if (pageNum == 1) {
                    pageData.clear();
                }
                // Targets the count held before this page. For example,
                // after two pages of 20 it scrolls to position 40.
                int position = pageData.size();
                pageData.addAll(items.getData().getPageData());
                inflateSpecialEventItem(items);
                mSpecialEvents.scrollToPosition(position);
                // Clears both the refresh spinner and the load-more guard, so the next scroll to
                // the bottom can fetch another page.
                mSwipeRefreshLayout.setRefreshing(false);
                isLoadingMore = false;
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Clearing first leaves a single scroll listener. Without it, each page load would add
        // another, and one scroll could advance pageNum several times.
        mSpecialEvents.clearOnScrollListeners();
        mSpecialEvents.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                int totalItemCount = layoutManager.getItemCount();

                // For example, with 20 items a last visible position of 19 meets 19 >= 20 - 1 and
                // loads the next page. The dy > 0 check limits this to downward scrolls.
                if (!isLoadingMore && lastVisibleItemPosition >= totalItemCount - 1 && dy > 0) {
                    pageNum++;
                    setUpViews();
                }
            }
        });
    }


    private void inflateSpecialEventItem(SpecialEventModel items) {
        int size = items.getData().getPageData().size();

        // The adapter is rebuilt from the whole of pageData each time, not only from the new page,
        // which is why onFinished then scrolls to the first newly added item.
        SmartAdapter.items(pageData)
                .map(SpecialEventModel.DataEntity.PageDataEntity.class, SpecialEventLayout.class)
                .listener(new ViewEventListener() {
                    @Override
                    public void onViewEvent(int actionId, Object item, int position, View view) {
                        switch (actionId) {
                            case ActionIds.SKIP_TO_H5_EVENT_PAGE://加载活动详情url
                                // Items sent with this action are PageDataEntity instances, and
                                // the entity's id fills the %d placeholder in the URL template
                                // below.
                                SpecialEventModel.DataEntity.PageDataEntity pageDataEntity = (SpecialEventModel.DataEntity.PageDataEntity) item;
                                int id = pageDataEntity.getId();
                                String hotActivity_url = "http://activity.shop.example/Index/index?aid=%d&type=app";
                                hotActivity_url = String.format(hotActivity_url, id);
                                LogUtils.d(hotActivity_url);
                                WebViewPagerActivity.startActivity(mContext, hotActivity_url
                                        , getString(R.string.appbar_hot_activities));
                                break;
                            default:
                                break;
                        }
                    }
                }).into(mSpecialEvents);
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.frag_special_event;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @OnClick({
            R.id.searchBtn
    })
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.searchBtn:
                // Leading and trailing spaces are trimmed before the code is sent.
                final String convertCode = mSearchView.getText().toString().trim();
                component.getUserInfoInteractor().getConvertCoupon(
                        convertCode,
                        getUserId(),
                        new OnFinishedListener<BaseBean>() {
                            @Override
                            public void onFinished(BaseBean items) {
                                // The dialog is built only in the success callback. Because it is
                                // not cancelable, only its confirm button closes it.
                                final View contentView = View.inflate(mContext, R.layout.dialog_common_one_btn, null);
                                TextView View = (TextView) contentView.findViewById(R.id.content);
                                View.setText(mRes.getString(R.string.tips_covert_success));
                                ViewHolder holder = new ViewHolder(contentView);
                                final DialogPlus dialog = DialogPlus.newDialog(mContext)
                                        .setContentHolder(holder)
                                        .setCancelable(false)
                                        .setGravity(Gravity.CENTER)
                                        .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                                        .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                                        .create();
                                dialog.show();
                                contentView.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });
                            }
                        }
                );
                break;
            default:
                break;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The button slides out only when the text is empty and the search view is on screen.
        // Every other case, including any non-empty text, slides it in.
        if (TextUtils.isEmpty(s.toString()) && mSearchView.isShown()) {
            mSearchBtn.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.slide_out_right));
            mSearchBtn.setVisibility(View.GONE);
        } else {
            mSearchBtn.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.slide_right_in));
            mSearchBtn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes the callback clear pageData before adding, so a refresh replaces
        // the list instead of appending to it.
        pageNum = 1;
        setUpViews();
    }

}
