/*
 * Shows the logged-in user's orders as a paged, pull-to-refresh list and routes each row action to
 * cancel, refund, pay, detail or comment screens. Page 1 is loaded when the fragment becomes
 * visible or when the user pulls down. Pushing up at the bottom loads pageNum + 1 until the server
 * reports no next page. Each page-1 response rebuilds the adapter through inflateList, later pages
 * are appended to it, and row events come back through onViewEvent. The pageNum and isCanLoadMore
 * fields are shared by the refresh, load-more and visibility paths, and each reset to page 1 also
 * re-enables loading more.
 */
package com.dalrania.kaibei.ui.fragments;

import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.apkfuns.logutils.LogUtils;
import com.dalrania.kaibei.R;
import com.dalrania.kaibei.listener.OnFinishedListener;
import com.dalrania.kaibei.model.Resp.OrderListModel;
import com.dalrania.kaibei.model.Resp.OrderListModel.DataEntity.PageDataEntity;
import com.dalrania.kaibei.model.Resp.order.CancelOrderModel;
import com.dalrania.kaibei.model.event.OnOrderPathLoginSuccessEvent;
import com.dalrania.kaibei.model.event.PayEvent;
import com.dalrania.kaibei.ui.activities.AfterSaleActivity;
import com.dalrania.kaibei.ui.activities.OrderDetailActivity;
import com.dalrania.kaibei.ui.activities.OrderDetailSelfActivity;
import com.dalrania.kaibei.ui.activities.OrderDetailToHomeActivity;
import com.dalrania.kaibei.ui.activities.PostCommentActivity;
import com.dalrania.kaibei.ui.activities.UserNormalLoginActivity;
import com.dalrania.kaibei.ui.bindable.OrderListBindLayout;
import com.dalrania.kaibei.ui.fragments.base.BaseFragment;
import com.dalrania.kaibei.ui.widget.DividerItemDecoration;
import com.dalrania.kaibei.ui.widget.MDDialog.SweetAlertDialog;
import com.dalrania.kaibei.ui.widget.SuperSwipeRefreshLayout;
import com.dalrania.kaibei.utils.BusProvider;
import com.dalrania.kaibei.utils.PayUtils;
import com.dalrania.kaibei.utils.debug.TS;
import com.dalrania.kaibei.ui.bindable.ActionIds;
import com.dalrania.kaibei.model.mapper.OrderTypeMapper;
import com.squareup.okhttp.Request;
import com.squareup.otto.Subscribe;
import com.zhy.http.okhttp.callback.ResultCallback;

import io.nlopez.smartadapters.SmartAdapter;
import io.nlopez.smartadapters.adapters.RecyclerMultiAdapter;
import io.nlopez.smartadapters.utils.ViewEventListener;

import java.util.ArrayList;

public class OrderFragment extends BaseFragment
                                   implements ViewEventListener<PageDataEntity>,
                                              SuperSwipeRefreshLayout.OnPullRefreshListener {
    /**
     * Passed to getOrderList right after the page number on every request, for the first page and
     * later pages alike.
     */
    private static final int INDEX_PAGE_NUM = 10;
    @Bind(R.id.back) ImageView back;
    @Bind(R.id.middle_text) TextView middleText;
    @Bind(R.id.recyclerView) RecyclerView recyclerView;
    @Bind(R.id.needLogin) TextView mNeedLogin;
    @Bind(R.id.swipeRefreshLayout) SuperSwipeRefreshLayout swipeRefreshLayout;
    ArrayList<PageDataEntity> pageDataEntities;
    private RecyclerMultiAdapter recyclerMultiAdapter;
    /**
     * Row count of the last page-1 response, recorded in inflateList; appended pages do not change
     * it.
     */
    int dataSize;
    private ImageView footerImageView;
    private ProgressBar footerProgressBar;
    private TextView footerTextView;
    /**
     * 1-based index of the last page requested. onLoadMore pre-increments it, so from 1 the next
     * request is page 2, and onRefresh and setUserVisibleHint reset it to 1.
     */
    private int pageNum = 1;
    /**
     * Cleared by loadOrderList when a response has no next page; while false, onLoadMore neither
     * calls the server nor changes pageNum.
     */
    private boolean isCanLoadMore = true;
    private String payType;
    private ProgressBar progressBar;
    private TextView refresh;
    private ImageView refresh_iv;
    private boolean notNetWork;
	/**
	 * Guards the page-1 load in setUserVisibleHint; while false, each time the fragment is shown
	 * to the user it loads page 1 again.
	 */
	boolean isHasLoadData;

    /**
     * Runs once the bound views exist; the loading view shown here stays up until a loadOrderList
     * response dismisses it.
     */
    @Override protected void setUpViews() {
        showLoadingView();
        back.setVisibility(View.GONE);
        middleText.setText(mRes.getString(R.string.appbar_order_list));
        recyclerView.addItemDecoration(new DividerItemDecoration(mContext, 1) {
            @Override public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                RecyclerView.State state) {
                // Every row gets a 30-pixel gap above it except the one at position 0, so the list
                // starts flush with the top.
                outRect.top = 30;
                if (parent.getChildPosition(view) == 0) {
                    outRect.top = 0;
                }
            }
        });
        closeNoDataView();
        initSwipeRefreshLayout();
    }

    /**
     * Header and footer are created before any load because onRefresh, onPullEnable, loadOrderList
     * and the load-more callbacks all write into the views these factories store in fields.
     */
    private void initSwipeRefreshLayout() {
        swipeRefreshLayout.setHeaderViewBackgroundColor(
            getResources().getColor(R.color.transparent));
        swipeRefreshLayout.setHeaderView(createHeaderView());
        swipeRefreshLayout.setFooterView(createFooterView());
        swipeRefreshLayout.setTargetScrollWithLayout(true);

        swipeRefreshLayout.setOnPullRefreshListener(this);
        swipeRefreshLayout.setOnPushLoadMoreListener(
            new SuperSwipeRefreshLayout.OnPushLoadMoreListener() {
                @Override public void onLoadMore() {
                    footerTextView.setText("正在加载...");
                    footerImageView.setVisibility(View.GONE);
                    footerProgressBar.setVisibility(View.VISIBLE);
                    // The push-to-load state is switched off straight away, without waiting for
                    // the response.
                    swipeRefreshLayout.setLoadMore(false);
                    if (isCanLoadMore) {
                        // Pre-increment: with pageNum at 3 this requests page 4 and leaves pageNum
                        // at 4 even if that request fails.
                        loadOrderList(++pageNum);
                    } else {
                        TS.Ss("已经是最后一页了");
                    }
                }

                @Override public void onPushEnable(boolean enable) {
                    footerTextView.setText(enable ? "松开加载" : "上拉加载");
                    footerImageView.setVisibility(View.VISIBLE);
                    // The arrow is rotated 180° until releasing would load, then shown unrotated.
                    footerImageView.setRotation(enable ? 0f : 180f);
                }

                @Override public void onPushDistance(int distance) {

                }
            });
    }

    /**
     * Requests one page of orders for the current user. The callback reads the parameter pageNum,
     * which shadows the field, so each response is handled as the page it asked for even if the
     * field moved on meanwhile.
     */
    private void loadOrderList(final int pageNum) {
        component.getOrderInteactor().getOrderList(getUserId(), pageNum, INDEX_PAGE_NUM, new OnFinishedListener<OrderListModel>() {
            @Override
            public void onFinished(OrderListModel items) {
                // Both the pull-down spinner and the header progress bar are stopped on every
                // response, whether it came from a pull, a push or the visibility load.
                swipeRefreshLayout.setRefreshing(false);
                progressBar.setVisibility(View.GONE);
                // Once the server reports no next page, further pushes only show a toast. onRefresh
                // and each page-1 load from setUserVisibleHint set isCanLoadMore back to true.
                if (!items.getData().isNextPage()) {
                    isCanLoadMore = false;
                    swipeRefreshLayout.setLoadMore(false);
                }

                // Page 1 replaces the whole list and any other page is appended. A later page is
                // dropped when no adapter exists yet because no page-1 response has arrived.
                if (pageNum == 1) {
                    inflateList(items);
                } else if (recyclerMultiAdapter != null) {
                    recyclerMultiAdapter.addItems(items.getData().getPageData());
                }
                dismissLoadingView();

            }
        });

    }

    /**
     * Inflated without a parent, the footer starts with the arrow shown and the progress bar
     * hidden; onLoadMore and onPushEnable later switch these views.
     */
    private View createFooterView() {
        View footerView = LayoutInflater.from(swipeRefreshLayout.getContext())
                .inflate(R.layout.layout_footer, null);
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
     * Stores the header's progress bar, text and arrow in fields for onRefresh, onPullEnable and
     * loadOrderList's response to update.
     */
    private View createHeaderView() {
        View headerView = LayoutInflater.from(swipeRefreshLayout.getContext())
                .inflate(R.layout.layout_head, null);
        progressBar = (ProgressBar) headerView.findViewById(R.id.pb_view);
        refresh = (TextView) headerView.findViewById(R.id.text_view);
        refresh.setText("下拉刷新");
        refresh_iv = (ImageView) headerView.findViewById(R.id.image_view);
        refresh_iv.setVisibility(View.VISIBLE);
        refresh_iv.setImageResource(R.mipmap.down_arrow);
        progressBar.setVisibility(View.GONE);
        return headerView;
    }

    @Override public void onResume() {
        super.onResume();
        // Login state is checked on every resume, not only at creation, so returning from the
        // login screen can swap the prompt for the list.
        onRealResume();
    }

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// Called with true when the fragment is shown to the user. It resets paging as well, so a
		// later push continues from page 2.
		if (isVisibleToUser && !isHasLoadData) {
			pageNum = 1;
			isCanLoadMore = true;
			loadOrderList(pageNum);
		}


	}

	/**
	 * With no user logged in, the list and swipe layout are hidden and the login prompt is shown;
	 * otherwise the reverse. This only changes visibility and loads nothing.
	 */
	public void onRealResume() {
        if (!isLogin()) {
            recyclerView.setVisibility(View.GONE);
            mNeedLogin.setVisibility(View.VISIBLE);
            swipeRefreshLayout.setVisibility(View.GONE);
        } else {
            mNeedLogin.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            swipeRefreshLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called for page-1 responses only. With a total of zero it shows the empty-orders image for a
     * logged-in user and hides the empty view otherwise.
     */
    private void inflateList(OrderListModel items) {
        if (items.getData().getDataTotal() == 0) {
            if (isLogin()) {
                showNoDataView(R.mipmap.not_orderinfo);
            } else {
                closeNoDataView();
            }
        } else {
            closeNoDataView();
        }

        // A fresh list and a fresh adapter are built every time, so rows from before a refresh are
        // not kept. The adapter maps each PageDataEntity to OrderListBindLayout and reports row
        // actions to onViewEvent.
        pageDataEntities = new ArrayList<>();
        dataSize = items.getData().getPageData().size();
        pageDataEntities.addAll(items.getData().getPageData());
        LogUtils.d(pageDataEntities.size());
        recyclerMultiAdapter = SmartAdapter.items(pageDataEntities)
            .map(PageDataEntity.class, OrderListBindLayout.class)
            .listener(OrderFragment.this)
            .into(recyclerView);
    }


    @Override protected int setLayoutRes() {
        return R.layout.activity_order_list;
    }

    @Override protected void afterSetUpViews() {

    }

    /**
     * Row actions arrive here with the row's entity; its typeCfg decides which detail and comment
     * screens apply.
     */
    @Override public void onViewEvent(int actionId, PageDataEntity pageDataEntity, int position,
        View view) {
        int typeCfg = pageDataEntity.getTypeCfg();
        switch (actionId) {
            case ActionIds.ORDERLIST_CANCEL://取消订单
                showCancelDialog(pageDataEntity);
                break;
            case ActionIds.ORDERLIST_AFTER_SALE://退款
                Intent intent = new Intent(mContext, AfterSaleActivity.class);
                intent.putExtra("ORDER_SERIAL_NO", pageDataEntity.getOrderNo());
                intent.putExtra("ORDER_SERIAL_ID", pageDataEntity.getId());
                // The refund screen gets the order number and id through the intent and the
                // service list as a separate argument.
                AfterSaleActivity.startActivity(mContext, intent, pageDataEntity.getServiceList());
                break;
            case ActionIds.ORDERLIST_PAY_NOW://立即付款
                showPayNowDialog(pageDataEntity);
                break;
            case ActionIds.ORDERLIST_SKIP_DETAIL:
                // Only three order types open a detail screen; a row with any other typeCfg does
                // nothing when tapped for detail.
                if (typeCfg == OrderTypeMapper.OrderType_UP_SHOP) {
                    OrderDetailActivity.startActivity(mContext, pageDataEntity.getId());
                } else if (typeCfg == OrderTypeMapper.OrderType_UP_HOME) {
                    OrderDetailToHomeActivity.startActivity(mContext, pageDataEntity.getId());
                } else if (typeCfg == OrderTypeMapper.OrderType_NON_PALTFORM_SERVICES) {
                    OrderDetailSelfActivity.startActivity(mContext, pageDataEntity.getId(), false);
                }
                break;
            case ActionIds.ORDERLIST_COMMENT://商品评价

                // Shop orders pass 1 to the comment screen and all other types pass 0.
                if (typeCfg == OrderTypeMapper.OrderType_UP_SHOP) {
                    PostCommentActivity.startActivity(mContext, pageDataEntity.getId(), 1);
                } else {
                    PostCommentActivity.startActivity(mContext, pageDataEntity.getId(), 0);
                }
                break;
        }
    }

    /**
     * Shows the payment sheet for this order's confirmPay amount. It then posts a PayEvent with
     * the order id and type on the bus at once, before the user has picked a channel or paid.
     */
    private void showPayNowDialog(PageDataEntity pageDataEntity) {

        PayDialogFragment payDialogFragment =
            PayDialogFragment.newInstance(pageDataEntity.getOrderNo(), pageDataEntity.getConfirmPay());
        payDialogFragment.show(getFragmentManager(), "tag");
        int typeCfg = pageDataEntity.getTypeCfg();
        BusProvider.getInstance().post(new PayEvent(pageDataEntity.getId(), typeCfg));


    }

    /**
     * Builds a two-button confirmation dialog of alert type 3. Only the confirm button goes on to
     * cancelOrder, which receives the same dialog so it can turn it into a success message.
     */
    private void showCancelDialog(final PageDataEntity pageDataEntity) {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(mContext, 3).setTitleText(
            getString(R.string.dialog_cancel_order))
            .setContentText("")
            .setCancelText(getString(R.string.dialog_cancel))
            .setConfirmText(getString(R.string.confirm))
            .showCancelButton(true);

        sweetAlertDialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismissWithAnimation();
            }
        });
        sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismissWithAnimation();
                //请求网络
                cancelOrder(pageDataEntity, sweetAlertDialog);
            }
        });

        sweetAlertDialog.show();
    }

    /**
     * Sends the cancel request and branches on the returned data code: 2 starts a refund, 1 means
     * cancelled and 0 means failed; any other value shows nothing.
     */
    private void cancelOrder(final PageDataEntity pageDataEntity, final SweetAlertDialog dialog) {
        component.getOrderInteactor().cancelOrder(getUserId(), pageDataEntity.getId(), new OnFinishedListener<CancelOrderModel>() {


            @Override
            public void onFinished(CancelOrderModel items) {
                // The refund amount is confirmPay in cents, rounded, e.g. 12.34 becomes 1234. The
                // list is refreshed and the server message shown right away, without waiting for
                // the refund callback.
                if (items.getData() == 2) {
                    // 已付款的订单取消后退款
                    PayUtils.refundMoney(pageDataEntity.getOrderNo(), (int) Math.round(pageDataEntity.getConfirmPay() * 100), new ResultCallback<CancelOrderModel>() {
                        @Override
                        public void onError(Request request, Exception e) {
                            TS.Ss("退款失败！");
                        }

                        @Override
                        public void onResponse(CancelOrderModel response) {
                            // Only a response code of "200" gets a success toast; any other code
                            // shows nothing.
                            if (response.code.equals("200")) {
                                TS.Ss("退款成功！");
                            }
                        }
                    });
                    onRefresh();
                    TS.Ss(items.message);

                } else if (items.getData() == 0) {
                    TS.Ss("取消失败");


                } else if (items.getData() == 1) {
                    TS.Ss("取消成功");
                    onRefresh();
                    // The dialog dismissed on confirm is reused: it is retitled, stripped of its
                    // cancel button and listener, and switched to alert type 2. It is then shown
                    // again with a confirm button that only dismisses it.
                    dialog.setTitleText(getString(R.string.cancel_success))
                            .setContentText("")
                            .setConfirmText(getString(R.string.confirm))
                            .showCancelButton(false)
                            .setCancelClickListener(null)
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    dialog.dismissWithAnimation();
                                }
                            }).changeAlertType(2);
                    dialog.show();

                }

            }
        });

    }

    /**
     * Only the needLogin id is bound here; tapping it opens the login screen.
     */
    @OnClick({ R.id.needLogin })
    public void doClick(View v) {
        switch (v.getId()) {
            case R.id.needLogin://需要登陆
                UserNormalLoginActivity.startAct(mContext);
                break;
        }
    }

    /**
     * Received through the bus. It only hides the no-data view, and only when the event carries no
     * model, without reloading the list.
     */
    @Subscribe public void OnLoginSuccess(OnOrderPathLoginSuccessEvent event) {
        if (event.getModel() == null) {
            closeNoDataView();
        }


    }

    /**
     * Resets paging to page 1, re-enables load-more and empties the adapter before requesting, so
     * the list is blank until the response rebuilds it in inflateList.
     */
    @Override public void onRefresh() {
        refresh.setText("正在刷新");
        refresh_iv.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        pageNum = 1;
        isCanLoadMore = true;
        if (recyclerMultiAdapter != null) {
            recyclerMultiAdapter.clearItems();
        }
        loadOrderList(pageNum);

    }

    @Override public void onPullDistance(int distance) {

    }

    @Override public void onPullEnable(boolean enable) {
        // When releasing would refresh, the text changes and the arrow is rotated 180°; otherwise
        // it goes back to 0°.
        refresh.setText(enable ? "松开刷新" : "下拉刷新");
        refresh_iv.setRotation(enable ? 180f : 0f);
        refresh_iv.setVisibility(View.VISIBLE);
    }
}
