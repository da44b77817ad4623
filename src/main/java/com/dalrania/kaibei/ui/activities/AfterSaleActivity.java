/*
 * Screen for filing an after-sale request on an order. Callers must open it through startActivity,
 * which stores the intent and the order's service list in static fields; setUpViews later reads
 * them to show the serial number and the service names. Submitting sends the trimmed description,
 * with the order id, user id and serial number, to the order interactor. The interactor's
 * onFinished callback thanks the user and closes the screen.
 */
package com.dalrania.kaibei.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.listener.OnFinishedListener;
import com.dalrania.kaibei.model.Resp.BaseBean;
import com.dalrania.kaibei.model.Resp.OrderListModel;
import com.dalrania.kaibei.ui.activities.base.BaseActivity;
import com.dalrania.kaibei.ui.widget.KBCommonButton;

import java.util.List;

public class AfterSaleActivity extends BaseActivity implements OnFinishedListener<BaseBean> {

    @Bind(R.id.orderSerial)
    TextView orderSerial;
    @Bind(R.id.serviceItems)
    TextView serviceItems;
    @Bind(R.id.submit)
    KBCommonButton submit;
    @Bind(R.id.content)
    EditText mContent;

    static Intent mIntent;
    String orderSerialNo;
    int orderId;
    private static List<OrderListModel.DataEntity.PageDataEntity.ServiceListEntity> mServices;

    public static void startActivity(Context context, Intent i, List<OrderListModel.DataEntity.PageDataEntity.ServiceListEntity> servicesDataEntities) {
        mIntent = i;
        mServices = servicesDataEntities;
        context.startActivity(mIntent);
    }

    @Override
    protected void setUpViews() {
        orderSerialNo = (String) mIntent.getExtras().get("ORDER_SERIAL_NO");
        // The id extra must have been put as an int; the cast unboxes it through Integer.
        orderId = (int) mIntent.getExtras().get("ORDER_SERIAL_ID");
        orderSerial.setText(orderSerialNo);
        String str = "";
        // Appends each name with a trailing comma, so "Wash" and "Wax" build "Wash,Wax," before
        // the cut below, and an empty list leaves an empty string.
        for (OrderListModel.DataEntity.PageDataEntity.ServiceListEntity entity : mServices) {
            str += entity.getName() + ",";
        }
        // drop the trailing separator
        serviceItems.setText(str.isEmpty() ? str : str.substring(0, str.length() - 1));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_after_sales;
    }

    @Override
    protected String setAppBarMiddleText() {
        return mGlobalRes.getString(R.string.appbar_after_sales);
    }


    @OnClick(R.id.submit)
    public void doClick(View view) {

        String des = mContent.getText().toString().trim();
        component.getOrderInteactor().addcustomerService(orderId, getUserId(), des, orderSerialNo, this);

    }

    @Override
    public void onFinished(BaseBean items) {
        Toast.makeText(mContext, R.string.thx_feedback1, Toast.LENGTH_SHORT).show();
        this.finish();
    }
}
