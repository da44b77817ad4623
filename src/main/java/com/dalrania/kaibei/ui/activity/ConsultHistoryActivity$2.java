/*
 * Item click listener for ConsultHistoryActivity that opens AfterBuyDetails for the tapped row.
 */
package com.dalrania.kaibei.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.dalrania.kaibei.allinterface.VhOnItemClickListener;
import com.dalrania.kaibei.bean.AfterBuyBean;

class ConsultHistoryActivity$2 implements VhOnItemClickListener {
    final ConsultHistoryActivity this$0;

    ConsultHistoryActivity$2(ConsultHistoryActivity this$0) {
        this.this$0 = this$0;
    }

    /**
     * The list from access$300 is indexed by position, so position must be within its size, and
     * each element is cast to AfterBuyBean.
     */
    @Override
    public void onItemOnclick(View view, int position) {
        Bundle b = new Bundle();
        // Passes orderType as an int and refundId as a string, under the same keys that
        // ConsultHistoryActivity reads from its own Intent.
        b.putInt("orderType", ((AfterBuyBean) ConsultHistoryActivity.access$300(this.this$0).get(position)).getOrderType());
        b.putString("refundId", ((AfterBuyBean) ConsultHistoryActivity.access$300(this.this$0).get(position)).getRefundId());
        this.this$0.jumpActivity(b, AfterBuyDetails.class);
    }
}
