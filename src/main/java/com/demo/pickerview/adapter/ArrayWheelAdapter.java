/*
 * Adapts an array to the wheel: the count is the array length, or 0 for a null array, and each
 * item's text is the element itself when it is a CharSequence, otherwise its toString().
 */
package com.demo.pickerview.adapter;

import android.content.Context;

/**
 * 数组转轮适配器，每一项显示数组元素的 toString()。
 *
 * @param <T> 元素类型
 */
public class ArrayWheelAdapter<T> extends AbstractWheelTextAdapter {

    private T[] items;

    public ArrayWheelAdapter(Context context, T[] items) {
        super(context);
        this.items = items;
    }

    @Override
    public CharSequence getItemText(int index) {
        if (index >= 0 && index < items.length) {
            T item = items[index];
            if (item instanceof CharSequence) {
                return (CharSequence) item;
            }
            return item.toString();
        }
        return null;
    }

    @Override
    public int getItemsCount() {
        return items == null ? 0 : items.length;
    }
}
