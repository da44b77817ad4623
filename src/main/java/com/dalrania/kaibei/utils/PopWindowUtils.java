/*
 * Builds PopupWindows from a layout and remembers the latest one in a lazily created shared
 * instance, so later show and hide calls need no window reference. Each general overload ends in
 * the six-argument one, which inflates the layout, sizes and configures the window, and lets the
 * listener bind its views before anything is shown. A later general call replaces the remembered
 * window, after which showPop, showAsDownViewPop and hidePop act only on the new one.
 */
package com.dalrania.kaibei.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * 弹窗工具，全局共用一个实例，只保存最近一次 general 创建的弹窗；
 * showPop/showAsDownViewPop/hidePop 都作用在这个弹窗上。
 */
public class PopWindowUtils {

    private static PopWindowUtils mPopWindowUtils;
    private PopupWindow mPopupWindow;

    /**
     * 弹窗布局加载后回调，pop 为弹窗，view 为弹窗的根布局，parent 为创建时传入的依附控件
     */
    public interface onViewListener {
        void getView(PopupWindow pop, View view, View parent);
    }

    public static PopWindowUtils getInstance() {
        if (mPopWindowUtils == null) {
            mPopWindowUtils = new PopWindowUtils();
        }
        return mPopWindowUtils;
    }

    /**
     * 宽度铺满、高度自适应的弹窗，focusable 见下
     */
    public PopupWindow general(Context context, onViewListener listener, View parent, int layoutId, boolean focusable) {
        return general(false, context, listener, parent, layoutId, focusable);
    }

    /**
     * 可获得焦点（点外部关闭、可输入）的弹窗
     */
    public PopupWindow general(boolean isFullScreen, Context context, onViewListener listener, View parent, int layoutId) {
        return general(isFullScreen, context, listener, parent, layoutId, true);
    }

    /**
     * 创建弹窗并记为当前弹窗
     *
     * @param isFullScreen true 时宽高都铺满，false 时宽度铺满、高度自适应
     * @param focusable    true 时可获得焦点，点击弹窗外部关闭
     */
    public PopupWindow general(boolean isFullScreen, Context context, onViewListener listener, View parent,
                               int layoutId, boolean focusable) {
        // With a null parent the layout root's own layout parameters are not applied; the window's
        // MATCH_PARENT or WRAP_CONTENT size decides.
        View view = LayoutInflater.from(context).inflate(layoutId, null);
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                isFullScreen ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setFocusable(focusable);
        // One flag drives both focus and outside touch, so a focusable window also closes on a
        // touch outside it.
        mPopupWindow.setOutsideTouchable(focusable);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (listener != null) {
            // The listener runs after the window is configured but before it is shown, so it can
            // look up views in view and set click handlers.
            listener.getView(mPopupWindow, view, parent);
        }
        return mPopupWindow;
    }

    /**
     * 在 parent 所在窗口底部显示，已显示时关闭
     */
    public void showPop(View parent) {
        showPop(parent, Gravity.BOTTOM);
    }

    /**
     * 在 parent 所在窗口按 gravity 显示；已显示时关闭（弹窗里的“确定”“关闭”都调用它）
     */
    public void showPop(View parent, int gravity) {
        if (mPopupWindow == null) {
            return;
        }
        // A second call while the window is showing closes it instead of showing it again.
        if (mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        } else {
            mPopupWindow.showAtLocation(parent, gravity, 0, 0);
        }
    }

    /**
     * 在 anchor 下方显示，gravity 为与 anchor 的对齐方式
     */
    public void showAsDownViewPop(View anchor, int gravity) {
        if (mPopupWindow != null && !mPopupWindow.isShowing()) {
            mPopupWindow.showAsDropDown(anchor, 0, 0, gravity);
        }
    }

    /**
     * 关闭当前弹窗
     */
    public void hidePop() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }
}
