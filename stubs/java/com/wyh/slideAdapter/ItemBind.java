/*
 * Stand-in for SlideAdapter's ItemBind (com.wyh.slideAdapter, not served by any registry): the
 * app's binder of one row, given the row's views, its item and its position.
 */
package com.wyh.slideAdapter;

public abstract class ItemBind<T> {

    public abstract void onBind(ItemView itemView, T data, int position);
}
