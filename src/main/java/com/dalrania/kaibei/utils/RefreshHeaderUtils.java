/*
 * Builds the library's default SpringView header and footer for pull-to-refresh views. Each call
 * returns a new instance. The context is read back from the weak reference at once, while the
 * parameter still holds it, so the view receives the caller's own context.
 */
package com.dalrania.kaibei.utils;

import android.content.Context;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import java.lang.ref.WeakReference;

public class RefreshHeaderUtils {

    public static SpringView.DragHander getHeaderView(Context context) {
        WeakReference<Context> mContext = new WeakReference<>(context);
        return new DefaultHeader(mContext.get());
    }

    public static SpringView.DragHander getFooterView(Context context) {
        WeakReference<Context> mContext = new WeakReference<>(context);
        return new DefaultFooter(mContext.get());
    }
}
