/*
 * Keeps the content as the target child plus two FrameLayout containers laid out just outside the
 * top and bottom edges, and reveals them by setting translationY from mPullOffset and mPushOffset.
 * onInterceptTouchEvent claims a gesture once it passes the touch slop at an edge of the content.
 * onTouchEvent then turns finger travel into offsets, and on release either pins the offset at the
 * container height and notifies the listener, or returns it to 0. setRefreshing and setLoadMore
 * set the same state from outside, and each layout applies it again after the containers are
 * measured. While refreshing, no touch is handled here.
 */
package com.dalrania.kaibei.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Pull-to-refresh and push-to-load-more container around one content view (its first child from
 * the layout). Pulling down at the top of the content reveals the header view; released past the
 * header's height it starts refreshing (OnPullRefreshListener.onRefresh) and keeps the header
 * shown until setRefreshing(false). Pushing up at the end of the content reveals the footer view
 * the same way and calls OnPushLoadMoreListener.onLoadMore; setLoadMore(false) hides it again.
 */
public class SuperSwipeRefreshLayout extends ViewGroup {

    /**
     * 下拉刷新回调
     */
    public interface OnPullRefreshListener {
        void onRefresh();

        /**
         * Receives the header offset in pixels, already halved from the finger travel.
         */
        void onPullDistance(int distance);

        /**
         * True once the offset reaches the release threshold and false when it falls back below;
         * sent only on changes, and with false at the start of each pull.
         */
        void onPullEnable(boolean enable);
    }

    /**
     * 上拉加载更多回调
     */
    public interface OnPushLoadMoreListener {
        void onLoadMore();

        /**
         * Same as onPullDistance, for the footer.
         */
        void onPushDistance(int distance);

        void onPushEnable(boolean enable);
    }

    /**
     * Finger travel is halved: 100 px of drag moves the header 50 px.
     */
    private static final float DRAG_RATE = 0.5f;
    private static final int DRAG_NONE = 0;
    private static final int DRAG_PULL = 1;
    private static final int DRAG_PUSH = 2;

    private final FrameLayout mHeadContainer;
    private final FrameLayout mFooterContainer;
    /**
     * The content child, looked up lazily and looked up again if it leaves this layout.
     */
    private View mTarget;
    private final int mTouchSlop;

    private OnPullRefreshListener mPullRefreshListener;
    private OnPushLoadMoreListener mPushLoadMoreListener;

    private boolean mRefreshing;
    private boolean mLoadMore;
    private boolean mTargetScrollWithLayout = true;

    private int mDragMode = DRAG_NONE;
    private float mInitialDownY;
    /**
     * The drag origin moved by the touch slop, so the offset starts at 0 instead of jumping by the
     * slop.
     */
    private float mInitialMotionY;
    /**
     * Pixels of header shown; when the content moves with the layout it shifts by mPullOffset -
     * mPushOffset.
     */
    private int mPullOffset;
    private int mPushOffset;
    private boolean mPullEnable;
    private boolean mPushEnable;

    public SuperSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeadContainer = new FrameLayout(context);
        mFooterContainer = new FrameLayout(context);
        // Added in the constructor, ahead of any inflated children, so ensureTarget must skip both
        // when it looks for the content.
        addView(mHeadContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(mFooterContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnPullRefreshListener(OnPullRefreshListener listener) {
        mPullRefreshListener = listener;
    }

    public void setOnPushLoadMoreListener(OnPushLoadMoreListener listener) {
        mPushLoadMoreListener = listener;
    }

    /**
     * 设置下拉时显示的头部
     */
    public void setHeaderView(View child) {
        mHeadContainer.removeAllViews();
        if (child != null) {
            mHeadContainer.addView(child, new FrameLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        // Later children draw on top, so the header covers the content when the content does not
        // move with it.
        mHeadContainer.bringToFront();
    }

    /**
     * 设置上拉时显示的底部
     */
    public void setFooterView(View child) {
        mFooterContainer.removeAllViews();
        if (child != null) {
            mFooterContainer.addView(child, new FrameLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        mFooterContainer.bringToFront();
    }

    public void setHeaderViewBackgroundColor(int color) {
        mHeadContainer.setBackgroundColor(color);
    }

    /**
     * true: the content moves down/up together with the header/footer; false: the header/footer
     * slide over the content.
     */
    public void setTargetScrollWithLayout(boolean targetScrollWithLayout) {
        mTargetScrollWithLayout = targetScrollWithLayout;
        // Applies at once to the current offsets.
        applyOffsets();
    }

    /**
     * Shows (true) or hides (false) the refreshing header. Does not call onRefresh.
     */
    public void setRefreshing(boolean refreshing) {
        mRefreshing = refreshing;
        // Before the first measure the header height is 0, so the 60 dp fallback is used until
        // onLayout replaces it with the real height.
        mPullOffset = refreshing ? getPullThreshold() : 0;
        mPullEnable = false;
        applyOffsets();
    }

    /**
     * Shows (true) or hides (false) the loading footer. Does not call onLoadMore.
     */
    public void setLoadMore(boolean loadMore) {
        mLoadMore = loadMore;
        mPushOffset = loadMore ? getPushThreshold() : 0;
        mPushEnable = false;
        applyOffsets();
    }

    private void ensureTarget() {
        // Rescans only when the cached child was removed or moved to another parent.
        if (mTarget != null && mTarget.getParent() == this) {
            return;
        }
        mTarget = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeadContainer && child != mFooterContainer) {
                mTarget = child;
                break;
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        ensureTarget();
        int horizontalPadding = getPaddingLeft() + getPaddingRight();
        int verticalPadding = getPaddingTop() + getPaddingBottom();
        int width;
        int height;
        if (mTarget != null && mTarget.getVisibility() != GONE) {
            // The first pass lets the content pick its size under the parent's specs; the second
            // forces it to fill the resolved size minus padding.
            measureChild(mTarget, widthMeasureSpec, heightMeasureSpec);
            width = resolveSize(mTarget.getMeasuredWidth() + horizontalPadding, widthMeasureSpec);
            height = resolveSize(mTarget.getMeasuredHeight() + verticalPadding, heightMeasureSpec);
            mTarget.measure(
                    MeasureSpec.makeMeasureSpec(Math.max(0, width - horizontalPadding), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.max(0, height - verticalPadding), MeasureSpec.EXACTLY));
        } else {
            width = resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec);
            height = resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        }
        setMeasuredDimension(width, height);
        int childWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        // An unspecified height lets each container take its natural height, which becomes its
        // release threshold.
        int childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        mHeadContainer.measure(childWidthSpec, childHeightSpec);
        mFooterContainer.measure(childWidthSpec, childHeightSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        ensureTarget();
        if (mTarget != null) {
            mTarget.layout(getPaddingLeft(), getPaddingTop(),
                    width - getPaddingRight(), height - getPaddingBottom());
        }
        // The header sits just above the top edge and the footer just below the bottom edge;
        // the offsets translate them into view.
        int headerHeight = mHeadContainer.getMeasuredHeight();
        mHeadContainer.layout(0, -headerHeight, width, 0);
        int footerHeight = mFooterContainer.getMeasuredHeight();
        mFooterContainer.layout(0, height, width, height + footerHeight);
        // Thresholds depend on the measured heights, so an active refresh or load is pinned again
        // to the new height on each layout.
        if (mRefreshing) {
            mPullOffset = getPullThreshold();
        }
        if (mLoadMore) {
            mPushOffset = getPushThreshold();
        }
        applyOffsets();
    }

    private void applyOffsets() {
        mHeadContainer.setTranslationY(mPullOffset);
        mFooterContainer.setTranslationY(-mPushOffset);
        if (mTarget != null) {
            // Example: pull 80 and push 0 move the content down 80; with scrolling off it stays at
            // 0 and the header slides over it.
            mTarget.setTranslationY(mTargetScrollWithLayout ? mPullOffset - mPushOffset : 0);
        }
    }

    private int getPullThreshold() {
        int height = mHeadContainer.getMeasuredHeight();
        // With no header view the container measures 0, and 60 dp is used so a pull can still
        // reach a threshold.
        return height > 0 ? height : dp(60);
    }

    private int getPushThreshold() {
        int height = mFooterContainer.getMeasuredHeight();
        return height > 0 ? height : dp(60);
    }

    private boolean canChildScrollUp() {
        // -1 asks whether the content can still scroll toward its top; a pull starts only when it
        // cannot.
        return mTarget != null && mTarget.canScrollVertically(-1);
    }

    private boolean canChildScrollDown() {
        return mTarget != null && mTarget.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        ensureTarget();
        // A running refresh ignores gestures; a running load-more does not.
        if (!isEnabled() || mRefreshing) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialDownY = ev.getY();
                mDragMode = DRAG_NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                startDragIfNeeded(ev.getY());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragMode = DRAG_NONE;
                break;
        }
        // Returning true takes the rest of the gesture from the content and sends it to
        // onTouchEvent.
        return mDragMode != DRAG_NONE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || mRefreshing) {
            return false;
        }
        float y = ev.getY();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialDownY = y;
                mDragMode = DRAG_NONE;
                // Claims the gesture when no child took the down event, so the following moves
                // arrive here.
                return true;
            case MotionEvent.ACTION_MOVE:
                startDragIfNeeded(y);
                if (mDragMode == DRAG_PULL) {
                    // Example: slop 16, down at 100, now at 130: mInitialMotionY is 116 and the
                    // offset is (130 - 116) × 0.5 = 7; travel back past the origin is clamped to
                    // 0.
                    movePull((int) Math.max(0, (y - mInitialMotionY) * DRAG_RATE));
                } else if (mDragMode == DRAG_PUSH) {
                    movePush((int) Math.max(0, (mInitialMotionY - y) * DRAG_RATE));
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mDragMode == DRAG_PULL) {
                    // Release decides by mPullEnable: past the threshold it starts refreshing,
                    // otherwise the header hides.
                    finishPull();
                } else if (mDragMode == DRAG_PUSH) {
                    finishPush();
                }
                mDragMode = DRAG_NONE;
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (mDragMode == DRAG_PULL) {
                    // A cancelled gesture never triggers a refresh or load; the header or footer
                    // just hides.
                    setRefreshing(false);
                } else if (mDragMode == DRAG_PUSH) {
                    setLoadMore(false);
                }
                mDragMode = DRAG_NONE;
                return true;
        }
        return true;
    }

    /**
     * A drag down at the top of the content starts a pull, a drag up at its end starts a push.
     */
    private void startDragIfNeeded(float y) {
        if (mDragMode != DRAG_NONE) {
            return;
        }
        float dy = y - mInitialDownY;
        // Both checks are needed: travel past the slop in this direction and content already at
        // its top, so ordinary scrolling inside the content is not taken over.
        if (dy > mTouchSlop && !canChildScrollUp()) {
            mDragMode = DRAG_PULL;
            mInitialMotionY = mInitialDownY + mTouchSlop;
            mPullEnable = false;
            if (mPullRefreshListener != null) {
                // Each pull starts below the threshold, so the listener is told false first.
                mPullRefreshListener.onPullEnable(false);
            }
        } else if (dy < -mTouchSlop && !canChildScrollDown()) {
            mDragMode = DRAG_PUSH;
            mInitialMotionY = mInitialDownY - mTouchSlop;
            mPushEnable = false;
            if (mPushLoadMoreListener != null) {
                mPushLoadMoreListener.onPushEnable(false);
            }
        }
    }

    private void movePull(int offset) {
        mPullOffset = offset;
        applyOffsets();
        if (mPullRefreshListener != null) {
            mPullRefreshListener.onPullDistance(offset);
        }
        // Checked against the threshold on every move; the listener hears only the transitions.
        boolean enable = offset >= getPullThreshold();
        if (enable != mPullEnable) {
            mPullEnable = enable;
            if (mPullRefreshListener != null) {
                mPullRefreshListener.onPullEnable(enable);
            }
        }
    }

    private void movePush(int offset) {
        mPushOffset = offset;
        applyOffsets();
        if (mPushLoadMoreListener != null) {
            mPushLoadMoreListener.onPushDistance(offset);
        }
        boolean enable = offset >= getPushThreshold();
        if (enable != mPushEnable) {
            mPushEnable = enable;
            if (mPushLoadMoreListener != null) {
                mPushLoadMoreListener.onPushEnable(enable);
            }
        }
    }

    private void finishPull() {
        if (mPullEnable) {
            // The state is set before the callback, so the listener may end it at once.
            setRefreshing(true);
            if (mPullRefreshListener != null) {
                mPullRefreshListener.onRefresh();
            }
        } else {
            setRefreshing(false);
        }
    }

    private void finishPush() {
        if (mPushEnable) {
            // Same order as finishPull: state first, then onLoadMore.
            setLoadMore(true);
            if (mPushLoadMoreListener != null) {
                mPushLoadMoreListener.onLoadMore();
            }
        } else {
            setLoadMore(false);
        }
    }

    private int dp(float dp) {
        // Converts density-independent pixels to whole pixels, dropping the fraction.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics());
    }
}
