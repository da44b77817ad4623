/*
 * Feeds a wheel picker from a list of any element type, turning each element into display text.
 * CharSequence items are shown as they are, refund reason beans show their reason text, null shows
 * as empty, and anything else uses toString.
 */
package com.dalrania.kaibei.ui.adapter.wheeladapter;

import android.content.Context;

import com.demo.pickerview.adapter.AbstractWheelTextAdapter;
import com.dalrania.kaibei.bean.RefundResonBean;

import java.util.List;

/**
 *  列表数据适配器
 */
public class ListWheelTextAdapter<T> extends AbstractWheelTextAdapter {
    List<T> mList;


    public ListWheelTextAdapter(Context context, List<T> mlist) {
        super(context);
        this.mList = mlist;
    }

    @Override
    protected CharSequence getItemText(int index) {
        CharSequence text = null;
        // An index outside the list yields null instead of throwing, e.g. index 5 on a three-item
        // list.
        if (index >= 0 && index < mList.size()) {
            T item = mList.get(index);
            // The type checks come first; instanceof is false for null, so a null item falls
            // through to the explicit null branch.
            if (item instanceof CharSequence) {
                text = (CharSequence) item;
            } else if (item instanceof RefundResonBean.DataBean) {
                text = ((RefundResonBean.DataBean) item).getReasonInfo();
            } else if (item == null) {
                text = "";
            } else {
                text = item.toString();
            }

        }
        return text;
    }

    @Override
    public int getItemsCount() {
        return mList.size();
    }

    /**
     * Fires both the changed and the invalidated event, so the wheel is told the data changed and
     * also that it is invalid.
     */
    @Override
    public void notifyDataChangedEvent() {
        super.notifyDataChangedEvent();
        super.notifyDataInvalidatedEvent();
    }
}
