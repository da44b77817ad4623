/*
 * Shows one order summary in a list row: its type, its services joined with "+", the order number,
 * the amount, a status label, and up to two action buttons. Button visibility, text and click
 * actions depend on the pay status, order status and after-sale codes. bind first handles an
 * unpaid, uncancelled order. It then maps refunding or refunded payments onto the cancelled status
 * and runs an else-if chain on the order status that sets the final label and buttons. Button
 * clicks report an action id plus the entity through setTouchEvent, and a click on the whole row
 * reports a detail action.
 */
package com.dalrania.kaibei.ui.bindable;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.model.Resp.OrderListModel;
import com.dalrania.kaibei.model.mapper.OrderTypeMapper;
import com.dalrania.kaibei.model.mapper.OrderPayStatusMapper;
import com.dalrania.kaibei.model.mapper.OrderStatusMapper;

import io.nlopez.smartadapters.views.BindableFrameLayout;

import java.util.List;

public class OrderListBindLayout extends BindableFrameLayout<OrderListModel.DataEntity.PageDataEntity> {
    @Bind(R.id.order_serial)
    TextView orderSerial;
    @Bind(R.id.order_status)
    TextView mOrderStatus;
    @Bind(R.id.orderSerial)
    TextView mOrderSerial;
    @Bind(R.id.orderAmount)
    TextView mOrderAmount;
    @Bind(R.id.orderMaintanceServices)
    TextView mOrderMaintanceServices;
    @Bind(R.id.orderType)
    TextView mOrderType;
    @Bind(R.id.pay_tv)
    TextView pay_tv;
    @Bind(R.id.cancel_tv)
    TextView cancel_tv;
    /**
     * Read from the context on each bind and used only for the comment and after-sale button
     * texts.
     */
    private Resources resources;

    public OrderListBindLayout(Context context) {
        super(context);

    }

    public OrderListBindLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OrderListBindLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_order;
    }

    @Override
    public void bind(final OrderListModel.DataEntity.PageDataEntity entity) {
        resources = getContext().getResources();
        int typeCfg = entity.getTypeCfg();
        int saleStatusCfg = entity.getSaleStatusCfg();//售后状态
        mOrderType.setText(OrderTypeMapper.mapper.get(typeCfg));
        String maintanceServices = "";
        int payCfg = entity.getPayCfg();
        int orderStatus = entity.getStatusCfg();
        String orderServiceName;
        List<OrderListModel.DataEntity.PageDataEntity.ServiceListEntity> services = entity.getServiceList();
        // getServiceList must not return null. An empty list leaves the text empty, and null or
        // empty names are skipped. For names "Wash", "" and "Wax", the loop builds "+Wash+Wax".
        for (OrderListModel.DataEntity.PageDataEntity.ServiceListEntity service : services
                ) {
            orderServiceName = service.getName();
            maintanceServices += TextUtils.isEmpty(orderServiceName) ? "" : "+" + orderServiceName;
        }
        // drop the leading "+"
        if (maintanceServices.length() > 1) {
            // Dropping the first character turns "+Wash+Wax" into "Wash+Wax". The length check
            // leaves an empty string untouched.
            maintanceServices = maintanceServices.substring(1, maintanceServices.length());
        }
        mOrderMaintanceServices.setText(maintanceServices);
        // This block runs before the status chain below, and that chain may overwrite the label,
        // visibility and listeners set here. For example, an unpaid WAIT_VERIFY order ends with
        // the pay-now and cancel buttons set by the chain.
        if (payCfg == OrderPayStatusMapper.ORDER_PAY_WAIT && orderStatus != OrderStatusMapper.OrderStatus_CANCEL) {
            mOrderStatus.setText("待付款");
            if (typeCfg == OrderTypeMapper.OrderType_NON_PALTFORM_SERVICES) {
                if (orderStatus == OrderStatusMapper.OrderStatus_Have_Completed) {
                    pay_tv.setVisibility(View.VISIBLE);
                    cancel_tv.setVisibility(View.GONE);
                } else {
                    cancel_tv.setVisibility(View.GONE);
                    pay_tv.setVisibility(View.GONE);
                }
            }
            setTouchEvent(cancel_tv, ActionIds.ORDERLIST_CANCEL, entity);//取消订单
            setTouchEvent(pay_tv, ActionIds.ORDERLIST_PAY_NOW, entity);
        } else if (payCfg == OrderPayStatusMapper.ORDER_PAY_REFUNDING ||
                payCfg == OrderPayStatusMapper.ORDER_PAY_REFUNDED) {
            // Rewriting the local status sends refunding and refunded orders into the cancelled
            // branch below. They then show the cancelled label with both buttons hidden, whatever
            // status code the order carries.
            orderStatus = OrderStatusMapper.OrderStatus_CANCEL;
        }

        // Each branch sets both buttons' visibility explicitly. A status that matches no branch
        // leaves the label and buttons as the block above, or an earlier bind of this row, left
        // them.
        if (orderStatus == OrderStatusMapper.OrderStatus_CANCEL) {
            mOrderStatus.setText("已取消");
            //已取消2个按钮不显示
            pay_tv.setVisibility(View.GONE);
            cancel_tv.setVisibility(View.GONE);
        } else if (orderStatus == OrderStatusMapper.OrderStatus_Have_Completed) {
            // A completed non-platform order is still labelled awaiting payment and shows only the
            // pay-now button, wired to ORDERLIST_PAY_NOW.
            if (typeCfg == OrderTypeMapper.OrderType_NON_PALTFORM_SERVICES) {
                mOrderStatus.setText("待付款");
                pay_tv.setVisibility(View.VISIBLE);
                cancel_tv.setVisibility(View.GONE);
                pay_tv.setText("立即付款");
                setTouchEvent(pay_tv, ActionIds.ORDERLIST_PAY_NOW, entity);//订单额付款
            } else {
                mOrderStatus.setText("服务完成");
                // A positive after-sale status hides the after-sale button and leaves only the
                // comment button. Zero or a negative value shows both buttons.
                if (saleStatusCfg > 0) {
                    cancel_tv.setVisibility(View.GONE);
                    pay_tv.setVisibility(View.VISIBLE);
                    pay_tv.setText(resources.getString(R.string.goto_comment));
                    setTouchEvent(pay_tv, ActionIds.ORDERLIST_COMMENT, entity);
                } else {
                    pay_tv.setVisibility(View.VISIBLE);
                    cancel_tv.setVisibility(View.VISIBLE);
                    pay_tv.setText(resources.getString(R.string.goto_comment));//前往评论
                    cancel_tv.setText(resources.getString(R.string.after_sale));//申请售后

                    setTouchEvent(cancel_tv, ActionIds.ORDERLIST_AFTER_SALE, entity);
                    setTouchEvent(pay_tv, ActionIds.ORDERLIST_COMMENT, entity);
                }
            }

        } else if (orderStatus == OrderStatusMapper.OrderStatus_COMPLETE) {
            mOrderStatus.setText("已完成");
            pay_tv.setVisibility(View.GONE);
            cancel_tv.setVisibility(View.GONE);
        } else if (orderStatus == OrderStatusMapper.OrderStatus_CLOSE) {
            mOrderStatus.setText("已关闭");
            pay_tv.setVisibility(View.GONE);
            cancel_tv.setVisibility(View.GONE);
        } else if (orderStatus == OrderStatusMapper.OrderStatus_WAIT_VERIFY) {
            // For orders awaiting verification, the pay status decides the result. An unpaid order
            // gets pay-now and cancel buttons. Any other pay status shows the paid label with only
            // the cancel button.
            if (payCfg == OrderPayStatusMapper.ORDER_PAY_WAIT) {
                mOrderStatus.setText("待付款");
                pay_tv.setVisibility(View.VISIBLE);
                cancel_tv.setVisibility(View.VISIBLE);
                cancel_tv.setText("取消订单");
                pay_tv.setText("立即付款");
                setTouchEvent(pay_tv, ActionIds.ORDERLIST_PAY_NOW, entity);
                setTouchEvent(cancel_tv, ActionIds.ORDERLIST_CANCEL, entity);
            } else {
                mOrderStatus.setText("已支付");
                // INVISIBLE rather than GONE keeps the pay button's space in the layout.
                pay_tv.setVisibility(View.INVISIBLE);
                cancel_tv.setVisibility(View.VISIBLE);
                cancel_tv.setText("取消订单");
                setTouchEvent(cancel_tv, ActionIds.ORDERLIST_CANCEL, entity);
            }
        } else if (orderStatus == OrderStatusMapper.OrderStatus_Waiting_list) {
            mOrderStatus.setText("待派单");
            pay_tv.setVisibility(View.GONE);
            cancel_tv.setVisibility(View.GONE);
        } else if (orderStatus == OrderStatusMapper.OrderStatus_Wait_service) {
            if (typeCfg == OrderTypeMapper.OrderType_NON_PALTFORM_SERVICES) {
                mOrderStatus.setText("已预约");
            } else {
                mOrderStatus.setText("待服务");
            }
            pay_tv.setVisibility(View.GONE);
            cancel_tv.setVisibility(View.GONE);
        } else if (orderStatus == OrderStatusMapper.OrderStatus_Serviceing) {
            mOrderStatus.setText("服务中");
            pay_tv.setVisibility(View.GONE);
            cancel_tv.setVisibility(View.GONE);
        } else if (orderStatus == OrderStatusMapper.OrderStatus_WaitSendProduce) {
            mOrderStatus.setText("待发货");
            pay_tv.setVisibility(View.GONE);
            cancel_tv.setVisibility(View.GONE);
        } else if (orderStatus == OrderStatusMapper.OrderStatus_Delivered) {
            mOrderStatus.setText("已发货");
            pay_tv.setVisibility(View.GONE);
            cancel_tv.setVisibility(View.GONE);
        }
        mOrderSerial.setText(entity.getOrderNo());
        mOrderAmount.setText("￥" + entity.getConfirmPay());
        // The row click reports ORDERLIST_SKIP_DETAIL with only the clicked view, not the entity.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyItemAction(ActionIds.ORDERLIST_SKIP_DETAIL, v);
            }
        });
    }

    /**
     * setOnClickListener replaces any earlier listener, so the last setTouchEvent call for a
     * button during one bind decides its action. actionId and entity are captured when the
     * listener is created.
     */
    private void setTouchEvent(View view, final int actionId, final OrderListModel.DataEntity.PageDataEntity entity) {
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyItemAction(actionId, entity, v);
            }
        });
    }

    @Override
    public void onViewInflated() {
        super.onViewInflated();
        ButterKnife.bind(this);
    }
}
