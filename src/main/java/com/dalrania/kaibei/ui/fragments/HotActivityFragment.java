/*
 * Shows a paged list of special events from the home interactor, and on the same screen a text box
 * for redeeming an exchange code. initView sets up the header and search box, then requests page
 * pageNum in pages of 20. Its callback merges the results into pageData and rebuilds the list
 * adapter from that list. Pull-to-refresh resets pageNum to 1, load-more increments it, and
 * isLoadingMore turns off once the server reports there is no next page. Typing in the search box
 * shows or hides the exchange button, and tapping the button submits the code and pops a
 * one-button confirmation dialog.
 */
package com.dalrania.kaibei.ui.fragments;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.apkfuns.logutils.LogUtils;
import com.dalrania.kaibei.R;
import com.dalrania.kaibei.listener.OnFinishedListener;
import com.dalrania.kaibei.model.Resp.BaseBean;
import com.dalrania.kaibei.model.Resp.SpecialEventModel;
import com.dalrania.kaibei.ui.activities.WebViewPagerActivity;
import com.dalrania.kaibei.ui.activities.base.BaseListFragment;
import com.dalrania.kaibei.ui.bindable.SpecialEventLayout;
import com.dalrania.kaibei.ui.widget.SearchView;
import com.dalrania.kaibei.ui.widget.SuperSwipeRefreshLayout;
import com.dalrania.kaibei.utils.debug.TS;
import com.dalrania.kaibei.ui.bindable.ActionIds;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import io.nlopez.smartadapters.SmartAdapter;
import io.nlopez.smartadapters.utils.ViewEventListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 精选活动
 */

public class HotActivityFragment extends BaseListFragment implements TextWatcher {


    @Bind(R.id.back) ImageView mBack;
    @Bind(R.id.middle_text) TextView mMiddleText;
    @Bind(R.id.searchView) SearchView mSearchView;
    @Bind(R.id.search) RelativeLayout search;
    @Bind(R.id.searchBtn) TextView mSearchBtn;


    /**
     * Stays true until a response says there is no next page. While it is false, load-more only
     * shows a toast. onListRefresh sets it back to true.
     */
    private boolean isLoadingMore=true;
    /**
     * One-based index of the page to request. The value 1 also tells the callback to discard the
     * pages loaded earlier.
     */
    private int pageNum=1;


    /**
     * Every event loaded so far across pages, in request order. It is created lazily in initView
     * and read when the adapter is built.
     */
    List<SpecialEventModel.DataEntity.PageDataEntity> pageData;


    /**
     * Runs for the first load and again for every refresh, so each step here must be safe to
     * repeat.
     */
    protected void initView() {
        if (pageData == null) {
            pageData = new ArrayList<>();
        }

        mBack.setVisibility(View.GONE);
        mMiddleText.setText(mRes.getString(R.string.appbar_hot_activities));

        searchBtn.setText(R.string.exchange);
        search.setVisibility(View.VISIBLE);
        // Removing this fragment as a watcher before adding it back stops repeated initView calls
        // from registering it several times. Without this, afterTextChanged would run more than
        // once per edit.
        mSearchView.removeTextChangedListener(this);
        mSearchView.addTextChangedListener(this);



        mSearchView.setTextHint(getString(R.string.please_input_exchange_code));


        // Requests 20 events for the current pageNum. The result arrives later in onFinished.
        component
                .getHomeInteractor()
                .findAdvPage(pageNum, 20, new OnFinishedListener<SpecialEventModel>() {
                    @Override
                    public void onFinished(SpecialEventModel items) {


                        swipeRefreshLayout.setRefreshing(false);


                        // Once the server reports no further page, load-more is turned off both in
                        // this fragment and in the refresh layout.
                        if (!items.getData().isNextPage()) {
                            //没有下一页
                            isLoadingMore=false;
                            swipeRefreshLayout.setLoadMore(false);
                        }

                        // Page 1 means a fresh load or a refresh, so old entries are dropped
                        // first. For example, after pages 1 and 2 have loaded, a refresh leaves
                        // only the new page 1 items.
                        if(pageNum==1){
                            pageData.clear();
                        }
                        //追加本页数据
                        pageData.addAll(items.getData().getPageData());

                        inflateSpecialEventItem(items);

                    }
                });
    }

    /**
     * Each call attaches a new adapter to recyclerView, holding every item accumulated in pageData.
     */
    private void inflateSpecialEventItem(SpecialEventModel items) {

        final int size=items.getData().getPageData().size();



        // The adapter gets a copy of pageData. Later appends to pageData therefore do not reach a
        // list already on screen until this method runs again.
        SmartAdapter.items(new ArrayList<>(pageData))
                .map(SpecialEventModel.DataEntity.PageDataEntity.class, SpecialEventLayout.class)
                .listener(new ViewEventListener() {

                    @Override
                    public void onViewEvent(int actionId, final Object item, int position, View view) {
                        switch (actionId) {
                            // Tapping an event opens a web page built from the event's id in the
                            // in-app web view, with the hot-activities string as its title.
                            case ActionIds.SKIP_TO_H5_EVENT_PAGE:


                                SpecialEventModel.DataEntity.PageDataEntity
                                        pageDataEntity
                                        = (SpecialEventModel.DataEntity.PageDataEntity) item;


                                int id= pageDataEntity.getId();

                                String hotActivity_url = "http://activity.shop.example/Index/index?aid=%d&type=app";
                                // The %d placeholder is replaced by the event id, so an id of 42
                                // puts aid=42 in the query.
                                hotActivity_url=String.format(hotActivity_url,id);

                                LogUtils.d(hotActivity_url);
                                WebViewPagerActivity.startActivity(mContext,hotActivity_url,getString(R.string.appbar_hot_activities));
                                break;
                        }
                    }


                }).into(recyclerView);
    }


    /**
     * The refresh layout's first load runs the same setup that a refresh uses.
     */
    @Override
    protected void initRefreshLayout() {
        initView();
    }


    /**
     * Advances pageNum before calling setUpViews, so the next request asks for the following page.
     * When isLoadingMore is false, it only shows a toast saying all data has been loaded.
     */
    @Override
    protected void onListLoadMore(SuperSwipeRefreshLayout swipeRefreshLayout) {
        if (isLoadingMore) {
            pageNum+=1;
            setUpViews();
        }else {
            TS.Ss("数据已加载完毕");
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Resets paging so the next response replaces the list starting from page 1, and load-more is
     * possible again.
     */
    @Override
    protected void onListRefresh(SuperSwipeRefreshLayout swipeRefreshLayout) {
        pageNum=1;
        isLoadingMore=true;
        initView();
    }



    @OnClick({R.id.searchBtn})
    public void doClick(View view){
        switch (view.getId()) {
            case R.id.searchBtn:


                // The code is trimmed of surrounding spaces and sent with the current user id.
                String convertCode = mSearchView.getText().toString().trim();
                component
                        .getUserInfoInteractor()
                        .getConvertCoupon(
                                convertCode,
                                getUserId(),
                                new OnFinishedListener<BaseBean>() {
                                    // A new success dialog is built on each callback. Because it
                                    // is not cancelable, only its confirm button closes it.
                                    @Override
                                    public void onFinished(BaseBean items) {

                                        View contentView=View.inflate(mContext,R.layout.dialog_common_one_btn,null);

                                        TextView content= (TextView) contentView.findViewById(R.id.content);
                                        content.setText(mRes.getString(R.string.tips_covert_success));

                                        ViewHolder holder=new ViewHolder(contentView);
                                        final DialogPlus dialog = DialogPlus.newDialog(mContext)
                                                .setContentHolder(holder)
                                                .setCancelable(false)
                                                .setGravity(Gravity.CENTER)
                                                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                                                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                                                .create();
                                        dialog.show();

                                        contentView.findViewById(R.id.confirm)
                                                .setOnClickListener(new View.OnClickListener(){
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
        // The button slides out only when the box is empty and the search view is on screen. In
        // every other case, including whenever text is present, it slides in.
        if (TextUtils.isEmpty(s.toString())&&mSearchView.isShown()) {
            mSearchBtn.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.slide_out_right));
            mSearchBtn.setVisibility(View.GONE);
        }else{
            mSearchBtn.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.slide_right_in));
            mSearchBtn.setVisibility(View.VISIBLE);
        }
    }


}
