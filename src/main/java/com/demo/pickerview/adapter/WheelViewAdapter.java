/*
 * Declares the data source a wheel view draws from: how many items it has, a view for each index
 * or for a blank slot, and observer registration for data changes.
 */
package com.demo.pickerview.adapter;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * Wheel view adapter.
 */
public interface WheelViewAdapter {
	/**
	 * 获取一个可用的数据数量
	 */
	public int getItemsCount();

	/**
	 * 根据index返回的一个view
	 */
	public View getItem(int index, View convertView, ViewGroup parent);

	/**
	 * 即将显示空白Item的View
	 */
	public View getEmptyItem(View convertView, ViewGroup parent);

	/**
	 * Observers registered here should be told when the item data changes.
	 */
	void registerDataSetObserver(DataSetObserver observer);

	void unregisterDataSetObserver(DataSetObserver observer);
}
