/*
 * Shows one order-status list of orders on top of BaseListFragment. getPresenter builds an
 * OrderPersenter from the "type" argument that getIntance stores. The presenter's results come
 * back through bindDataToView, which replaces the list, and bindMoreDataToView, which appends to
 * it, and both fill the mDataList that OrderAdapter renders. Taps on buttons inside a row reach
 * onItemOnclick, which opens an activity with order details or calls the presenter. The data is
 * reloaded on resume and whenever an UpdateOrderEventBus event arrives while the fragment is
 * registered on the default EventBus.
 */
package com.dalrania.kaibei.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalrania.kaibei.MainActivity;
import com.dalrania.kaibei.R;
import com.dalrania.kaibei.allinterface.VhOnItemClickListener;
import com.dalrania.kaibei.base.BaseListFragment;
import com.dalrania.kaibei.base.BasePresenter;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.bean.OrderListNetBean;
import com.dalrania.kaibei.bean.OrderModelBean;
import com.dalrania.kaibei.bean.OrderPageData;
import com.dalrania.kaibei.eventbus.MainBroadcastEventBus;
import com.dalrania.kaibei.eventbus.UpdateOrderEventBus;
import com.dalrania.kaibei.ui.activity.ApplyInterveneActivity;
import com.dalrania.kaibei.ui.activity.ApplyRefundActivity;
import com.dalrania.kaibei.ui.activity.CancleOrderActivity;
import com.dalrania.kaibei.ui.activity.GoodsCommentActivity;
import com.dalrania.kaibei.ui.activity.KbPayActivity;
import com.dalrania.kaibei.ui.activity.LookTransportActivity;
import com.dalrania.kaibei.ui.adapter.OrderAdapter;
import com.dalrania.kaibei.ui.presenter.OrderPersenter;
import com.dalrania.kaibei.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 全部订单
 */
public class AllOrderFragment extends BaseListFragment<NetBean> implements VhOnItemClickListener, View.OnClickListener {

    /**
     * The same list instance is handed to OrderAdapter, so it is cleared and refilled in place,
     * never replaced, to keep the adapter reading current data.
     */
    private List<OrderPageData> mDataList = new ArrayList<>();

    private OrderAdapter mOrderAdapter;

    private OrderPersenter mPersenter;

    private DialogUtils mDialogUtils;

    /**
     * Set on every row tap to the tapped entry's first order model; onClick's confirm branch reads
     * it later, so it always holds the last tapped row.
     */
    OrderModelBean orderModelBean;

    /**
     * The order status is stored under "type", and getPresenter reads it back from the arguments
     * to build the presenter.
     */
    public static AllOrderFragment getIntance(String orderStatus) {
        AllOrderFragment allOrderFragment = new AllOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", orderStatus);
        allOrderFragment.setArguments(bundle);
        return allOrderFragment;
    }

    @Override
    protected void initView() {
        super.initView();
        // This registration is paired with the unregister in onDestroyView, so updateOrder only
        // receives events while the view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The reload is skipped until getPresenter has created the presenter.
        if (mPersenter != null) {
            mPersenter.initRefreshData();
        }
    }

    @Override
    protected RecyclerView.Adapter getChildAdapter() {
        // The fragment is passed as the row click listener, so taps inside rows arrive at
        // onItemOnclick; mOrderAdapter is also kept for the notify calls in the bind methods.
        mOrderAdapter = new OrderAdapter(getActivity(), mDataList, this);
        return mOrderAdapter;
    }

    @Override
    public BasePresenter getPresenter() {
        String orderStatue = getArguments().getString("type");
        mPersenter = new OrderPersenter(this, orderStatue);
        return mPersenter;
    }

    @Override
    public void bindDataToView(NetBean netBean) {
        showSuccessView();
        // Any other NetBean type leaves the list unchanged, but the empty-state view below is
        // still set from the current list size.
        if (netBean instanceof OrderListNetBean) {
            mDataList.clear();
            mDataList.addAll(((OrderListNetBean) netBean).getData().getPageData());

            mOrderAdapter.notifyDataSetChanged();
        }
        if (mDataList.size() == 0) {
            mTvNoData.setVisibility(View.VISIBLE);
        } else {
            mTvNoData.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindMoreDataToView(NetBean netBean) {
        super.bindMoreDataToView(netBean);
        showSuccessView();
        if (netBean instanceof OrderListNetBean) {

            // The next page is appended without clearing, and the empty-state view is not updated
            // on this path.
            mDataList.addAll(((OrderListNetBean) netBean).getData().getPageData());

            mOrderAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe
    public void updateOrder(UpdateOrderEventBus eventBus) {
        // Any posted update reloads the list through the presenter, provided the presenter exists.
        if (eventBus != null && mPersenter != null) {
            mPersenter.initRefreshData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemOnclick(View v, int position) {
        // The actions below read the entry's first order model; only cancleOrder and toPay also
        // walk the other models.
        orderModelBean = mDataList.get(position).getOrderModel().get(0);

        // One bundle is shared by all branches, and each branch fills only the keys its target
        // activity reads.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.tv_apply_intervene:
                //申请介入
                Intent applyInterveneIntent = new Intent(mContext, ApplyInterveneActivity.class);
                bundle.putInt("goods_type", orderModelBean.getType());
                bundle.putString("order_num", orderModelBean.getId());
                bundle.putString("store_id", orderModelBean.getStoreId());
                applyInterveneIntent.putExtras(bundle);
                mContext.startActivity(applyInterveneIntent);
                break;
            case R.id.tv_look_transport:
                //查看物流
                Intent look = new Intent(mContext, LookTransportActivity.class);
                bundle.putString("e_code", orderModelBean.getEcode());
                bundle.putString("e_name", orderModelBean.getShippingExpressName());
                // The shipping code is passed as the tracking number after toString and trimming
                // surrounding whitespace.
                bundle.putString("order_num", orderModelBean.getShippingCode().toString().trim());
                bundle.putString("order_status", mDataList.get(position).getOrderStatus());
                look.putExtras(bundle);
                mContext.startActivity(look);
                break;
            case R.id.tv_buy_again:
                //再次购买
                mPersenter.addShop(orderModelBean.getIsGroup(), orderModelBean.getGoodsId(), orderModelBean.getStoreId(),
                        orderModelBean.getSpecId(), 2, orderModelBean.getSelectSpecName());
                break;
            case R.id.tv_cancle_order:
                //取消订单
                cancleOrder(position);
                break;
            case R.id.tv_sure_get_goods:
                //确认收货
                if (mDialogUtils == null) {
                    mDialogUtils = DialogUtils.getInstance();
                    mDialogUtils.creat(getActivity(), AllOrderFragment.this);
                }
                mDialogUtils.showOrHide();
                break;
            case R.id.tv_order_comment:
                //评价
                Intent intent = new Intent(mContext, GoodsCommentActivity.class);
                bundle.putString("orderid", orderModelBean.getId());
                bundle.putInt("type", orderModelBean.getType());
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                break;
            case R.id.tv_apply_refund:
                //申请退款
                Intent applyRefund = new Intent(mContext, ApplyRefundActivity.class);
                bundle.putInt("goods_type", orderModelBean.getType());
                bundle.putDouble("goods_price", orderModelBean.getPrice());
                bundle.putString("order_num", orderModelBean.getId());
                bundle.putParcelable("data", orderModelBean);
                bundle.putString("shopid", orderModelBean.getStoreId());
                applyRefund.putExtras(bundle);
                mContext.startActivity(applyRefund);
                break;
            case R.id.tv_expend_state:
                // A first model of type 1 goes through newServiceOrder with that model's id, and
                // any other type goes through newOrder with the entry's store id. Both calls also
                // pass the row position.
                if (mDataList.get(position).getOrderModel().get(0).getType() == 1) {
                    mPersenter.newServiceOrder(mDataList.get(position).getOrderId(), mDataList.get(position).getOrderModel().get(0).getId(), position);
                } else {
                    mPersenter.newOrder(mDataList.get(position).getOrderId(), mDataList.get(position).getStoreId(), position);
                }

                break;
        }
    }

    private void cancleOrder(int position) {
        // Joins all model ids of the entry with commas and no trailing comma, e.g. ids A, B and C
        // give "A,B,C". State and type are still taken from the first model only.
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < mDataList.get(position).getOrderModel().size(); i++) {
            sb.append(mDataList.get(position).getOrderModel().get(i).getId());
            if (i != mDataList.get(position).getOrderModel().size() - 1) {
                sb.append(",");
            }
        }
        String ordriIds = sb.toString();
        Bundle cancleBundle = new Bundle();
        Intent cancle = new Intent(mContext, CancleOrderActivity.class);
        cancleBundle.putString("orderid", ordriIds);
        cancleBundle.putInt("state", mDataList.get(position).getOrderModel().get(0).getStatus());
        cancleBundle.putInt("type", mDataList.get(position).getOrderModel().get(0).getType());
        cancle.putExtras(cancleBundle);
        mContext.startActivity(cancle);
    }

    /**
     * Opens MainActivity and posts a MainBroadcastEventBus event with value 2 for subscribers on
     * the main screen.
     */
    public void addSuccess() {
        Intent intent = new Intent(getActivity(), MainActivity.class);
        getActivity().startActivity(intent);
        EventBus.getDefault().post(new MainBroadcastEventBus(2));
    }

    /**
     * The amount is the sum of payAmount over all models of the entry, e.g. 12.5 and 7.5 give
     * 20.0. The passed string is sent on as the order id.
     */
    public void toPay(String data, int position) {
        double money = 0;
        for (int i = 0; i < mDataList.get(position).getOrderModel().size(); i++) {
            money = mDataList.get(position).getOrderModel().get(i).getPayAmount() + money;
        }
        Bundle payBundle = new Bundle();
        Intent kbPay = new Intent(mContext, KbPayActivity.class);
        payBundle.putDouble("money", money);
        payBundle.putString("orderId", data);
        kbPay.putExtras(payBundle);
        mContext.startActivity(kbPay);
    }

    @Override
    public void onClick(View v) {
        // Every click on the dialog first toggles it, so any button closes it, and only the
        // confirm button then asks the presenter to confirm receipt for the last tapped row's
        // first model.
        if (mDialogUtils != null) {
            mDialogUtils.showOrHide();
        }
        switch (v.getId()) {
            case R.id.tv_confirm:
                mPersenter.getGoods(orderModelBean.getId());

                break;
        }
    }

}
