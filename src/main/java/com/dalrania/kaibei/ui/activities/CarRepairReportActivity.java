/*
 * Report screen for a car service order. startActivity stores the order detail in a static field
 * that setUpViews reads, so the field must be set before the launched activity builds its views.
 * setUpViews fills the counters from the mechanic's remark. It then stacks four key-value rows,
 * for car model, check date, current mileage and next service mileage, into the service item
 * container.
 */
package com.dalrania.kaibei.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.model.Resp.OrderDetailModel;
import com.dalrania.kaibei.ui.activities.base.BaseActivity;
import com.dalrania.kaibei.ui.widget.KeyValueLayout;
import com.dalrania.kaibei.utils.StringUtil;

public class CarRepairReportActivity extends BaseActivity {
    private static OrderDetailModel orderDetail;
    @Bind(R.id.service_item_ll)
    LinearLayout service_item_ll;
    //检测项总数
    @Bind(R.id.detection_sum_tv)
    TextView detection_sum_tv;
    //异常项
    @Bind(R.id.execption_item_tv)
    TextView execption_item_tv;
    //已检测项
    @Bind(R.id.checked_tv)
    TextView checked_tv;
    private double amount;
    private String key;
    private String value;

    public static void startActivity(Context context, OrderDetailModel orderDetailModel) {
        context.startActivity(new Intent(context, CarRepairReportActivity.class));
        // Assigned after the launch call; startActivity only queues the new activity, so this
        // still runs before its setUpViews.
        orderDetail = orderDetailModel;
    }

    @Override
    protected void setUpViews() {
        final OrderDetailModel.DataEntity data = orderDetail.getData();
        OrderDetailModel.DataEntity.OrderMechanic orderMechanic = data.getOrderMechanic();

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        KeyValueLayout carLicense = new KeyValueLayout(this);
        carLicense.setKeyValue("车型", data.getCarName());
        KeyValueLayout date = new KeyValueLayout(this);
        KeyValueLayout currentMile = new KeyValueLayout(this);
        KeyValueLayout nextMile = new KeyValueLayout(this);
        // Without mechanic data both mileage rows show 0km and the date row is left empty; with
        // it, each mileage gets a km suffix only when present.
        if (orderMechanic!=null) {
            if (orderMechanic.getCurrentMile() != null)currentMile.setKeyValue("本次公里数",orderMechanic.getCurrentMile()+"km");
            if (orderMechanic.getNextMile() != null)nextMile.setKeyValueWeight("下次维护公里数",orderMechanic.getNextMile()+"km");
            date.setKeyValue("检测日期", data.getMaintenanceEndDate());
            String remark = orderMechanic.getRemark();
            if (!TextUtils.isEmpty(remark)) {
                // Each colon-separated part counts as one exception item: "a:b:c" gives 3, a
                // remark without a colon gives 1, and because split drops trailing empty parts,
                // "a:b:" gives 2.
                String[] split = remark.split(":");
                execption_item_tv.setText(Html.fromHtml(getString(R.string.exception_item) + StringUtil.strToGreen(split.length + "项")));
                detection_sum_tv.setText(remark);
                checked_tv.setText(R.string.checked_num);
            } else {
                checked_tv.setText("已检查项:0");
            }
        } else {
            currentMile.setKeyValue("本次公里数", "0km");
            nextMile.setKeyValueWeight("下次维护公里数", "0km");
        }

        // Rows are added full width in this fixed order, whether or not their values were set.
        service_item_ll.addView(carLicense, lp);
        service_item_ll.addView(date, lp);
        service_item_ll.addView(currentMile, lp);
        service_item_ll.addView(nextMile, lp);


    }

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_service_list;
    }

    @Override
    protected String setAppBarMiddleText() {
        return getString(R.string.car_repair_report);
    }
}
