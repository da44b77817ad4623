/*
 * Supplies wheel items as single-line, centred TextViews whose text comes from the subclass's
 * getItemText, reusing a passed-in TextView when there is one. It also keeps the DataSetObservers
 * a wheel registers and passes change or invalidation notices on to each of them.
 */
package com.demo.pickerview.adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 文字转轮适配器：每一项是一个居中的 TextView，文字由子类的 getItemText 给出。
 */
public abstract class AbstractWheelTextAdapter implements WheelViewAdapter {

    /**
     * 默认文字颜色
     */
    public static final int DEFAULT_TEXT_COLOR = 0xFF585858;
    /**
     * 默认文字大小，单位 sp
     */
    public static final int DEFAULT_TEXT_SIZE = 18;

    protected Context context;
    private List<DataSetObserver> datasetObservers;

    protected AbstractWheelTextAdapter(Context context) {
        this.context = context;
    }

    /**
     * 返回第 index 项的文字
     */
    protected abstract CharSequence getItemText(int index);

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        // Out-of-range indexes yield null; WheelView then asks for getEmptyItem instead.
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        TextView textView = convertView instanceof TextView ? (TextView) convertView : createTextView();
        CharSequence text = getItemText(index);
        // A null item text shows as an empty line.
        textView.setText(text == null ? "" : text);
        return textView;
    }

    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        TextView textView = convertView instanceof TextView ? (TextView) convertView : createTextView();
        textView.setText("");
        return textView;
    }

    private TextView createTextView() {
        TextView view = new TextView(context);
        view.setTextColor(DEFAULT_TEXT_COLOR);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, DEFAULT_TEXT_SIZE);
        view.setLines(1);
        // Top and bottom padding is 8 dp, e.g. 24 px each at density 3, and so adds to the item
        // height the wheel measures.
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        view.setPadding(0, padding, 0, padding);
        return view;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        if (datasetObservers == null) {
            // The list is created on first registration; registering the same observer twice makes
            // it notified twice.
            datasetObservers = new ArrayList<>();
        }
        datasetObservers.add(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        if (datasetObservers != null) {
            // Removes one occurrence; an observer that was never registered is ignored.
            datasetObservers.remove(observer);
        }
    }

    /**
     * 通知转轮数据已改变，转轮按新数据重绘。
     */
    public void notifyDataChangedEvent() {
        if (datasetObservers != null) {
            // Iterating a copy lets an observer unregister itself during the callback without
            // breaking the loop.
            for (DataSetObserver observer : new ArrayList<>(datasetObservers)) {
                observer.onChanged();
            }
        }
    }

    /**
     * 通知转轮数据已失效，转轮清掉滚动状态后重绘。
     */
    public void notifyDataInvalidatedEvent() {
        if (datasetObservers != null) {
            for (DataSetObserver observer : new ArrayList<>(datasetObservers)) {
                observer.onInvalidated();
            }
        }
    }
}
