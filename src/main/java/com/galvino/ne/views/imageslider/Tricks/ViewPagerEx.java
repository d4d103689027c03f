/*
 * Lays pages side by side, each as wide as the pager, at its adapter position times the width, and
 * moves between them by scrolling the pager itself. populate keeps adapter items only for the
 * current position and its two neighbours, layout places them, and every scroll change re-runs the
 * page transformer. Touch handling turns a drag into direct scrolling and its release into a
 * target item for setCurrentItemInternal, which then settles through scroll frames posted on the
 * animation clock. Adapter changes rebuild all items through a registered observer.
 */
package com.galvino.ne.views.imageslider.Tricks;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.os.ParcelableCompat;
import android.support.v4.view.AbsSavedState;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;

/**
 * A horizontal pager: one page per adapter position, a page wide each, the current one and its
 * two neighbours kept as views. Pages change by a swipe or by setCurrentItem, scrolling there with
 * the scroller; a page transformer may change how the pages look while they scroll.
 */
public class ViewPagerEx extends ViewGroup {

    /**
     * setScrollState stores these states, but only SETTLING is read back: by completeScroll, and
     * by a touch-down that interrupts a settle.
     */
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    private static final Comparator<ItemInfo> COMPARATOR = new ViewPagerEx$1();

    private static final Interpolator sInterpolator = new ViewPagerEx$2();

    /** A page the adapter made: its object and adapter position. */
    static class ItemInfo {
        Object object;
        int position;
    }

    /** Changes how a page looks from its position: 0 in the middle, -1 a page left, 1 right. */
    public interface PageTransformer {
        void transformPage(View page, float position);
    }

    public interface OnPageChangeListener {
        void onPageSelected(int position);
    }

    /**
     * The live adapter items. After populate they cover only mCurItem-1 to mCurItem+1, clipped to
     * the adapter's range, so there are at most three.
     */
    private final ArrayList<ItemInfo> mItems = new ArrayList<>();
    private final ArrayList<OnPageChangeListener> mListeners = new ArrayList<>();
    private final Runnable mEndScrollRunnable = new ViewPagerEx$3(this);
    private final Runnable mScrollStep = new ScrollStep();

    private PagerAdapter mAdapter;
    /**
     * Only ever assigned after clamping into 0..count-1. Multiplied by the width, it gives the
     * scroll position of its page.
     */
    private int mCurItem;
    private Scroller mScroller;
    private int mScrollState = SCROLL_STATE_IDLE;
    private PageTransformer mPageTransformer;
    /**
     * True from attach until the first onLayout. While it is true, setCurrentItem(int) jumps
     * instead of animating, and onLayout snaps the scroll to the current item.
     */
    private boolean mFirstLayout = true;

    private int mTouchSlop;
    private int mMinimumVelocity;
    private int mMaximumVelocity;
    private int mFlingDistance;
    private boolean mIsBeingDragged;
    /**
     * The x of the last handled point. Before a drag it stays at the down point, and during a drag
     * it turns each move into a scroll delta.
     */
    private float mLastMotionX;
    /**
     * The initial x measures how far a release travelled for fling detection, and the initial y
     * decides whether motion is mostly horizontal.
     */
    private float mInitialMotionX;
    private float mInitialMotionY;
    private VelocityTracker mVelocityTracker;

    public ViewPagerEx(Context context) {
        this(context, null);
    }

    public ViewPagerEx(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new Scroller(context, sInterpolator);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        float density = context.getResources().getDisplayMetrics().density;
        mTouchSlop = configuration.getScaledTouchSlop();
        // Both thresholds scale with density: at density 2, a fling needs more than 800 px/s and
        // more than 50 px of travel.
        mMinimumVelocity = (int) (400 * density);
        mMaximumVelocity = configuration.getScaledMaximumFlingVelocity();
        mFlingDistance = (int) (25 * density);
    }

    public void setScroller(Scroller scroller) {
        mScroller = scroller;
    }

    /** Sets the pages, once. */
    public void setAdapter(PagerAdapter adapter) {
        // setAdapter must run before setCurrentItem, touch handling, populate or state saving,
        // because all of them dereference mAdapter without a check.
        mAdapter = adapter;
        mAdapter.registerDataSetObserver(new PagerObserver());
        // Builds the current page and its neighbours at once, so they exist before the layout
        // requested next.
        populate();
        requestLayout();
    }

    public PagerAdapter getAdapter() {
        return mAdapter;
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        mListeners.add(listener);
    }

    /** Pages drawn from the right, so the page further left is on top. */
    public void setPageTransformer(PageTransformer transformer) {
        mPageTransformer = transformer;
        // Children are drawn in getChildDrawingOrder's order only while a transformer is set.
        // Otherwise they are drawn in index order.
        setChildrenDrawingOrderEnabled(transformer != null);
        // Applies the new transformer right away, so the pages don't wait for the next scroll or
        // layout.
        transformPages();
        invalidate();
    }

    public int getCurrentItem() {
        return mCurItem;
    }

    /** Scrolls to item, smoothly once the pager has been laid out. */
    public void setCurrentItem(int item) {
        setCurrentItemInternal(item, !mFirstLayout, false);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        setCurrentItemInternal(item, smoothScroll, false);
    }

    /**
     * Passing always=true skips the same-item early return, so a drag release or a restore still
     * re-scrolls to the exact page. For example, a drag released 30% into the next page settles
     * back.
     */
    private void setCurrentItemInternal(int item, boolean smoothScroll, boolean always) {
        // With no pages there is nothing to scroll to and no listener is called.
        if (mAdapter.getCount() <= 0) {
            return;
        }
        // An empty mItems means populate has not run yet, so even the same item goes on to build
        // pages.
        if (!always && mCurItem == item && mItems.size() != 0) {
            return;
        }
        // With 5 pages, item 9 becomes 4 and -2 becomes 0.
        item = Math.max(0, Math.min(item, mAdapter.getCount() - 1));
        boolean changed = mCurItem != item;
        mCurItem = item;
        populate();
        // Page n sits at n times the width, so page 3 of a 400-pixel pager scrolls to 1200. Before
        // the first layout the width is 0 and this gives 0, which onLayout corrects on its first
        // pass.
        int destX = getWidth() * item;
        if (smoothScroll) {
            smoothScrollTo(destX);
        } else {
            // Aborting any settle means a frame still queued finds the scroller finished and does
            // not move the pager away from destX.
            mScroller.abortAnimation();
            scrollTo(destX, 0);
            setScrollState(SCROLL_STATE_IDLE);
        }
        if (changed) {
            // Iterates over a copy, so a listener may add listeners during its callback.
            for (OnPageChangeListener listener : new ArrayList<>(mListeners)) {
                // Fires once the scroll has been started, not when it ends, and only if the item
                // actually changed.
                listener.onPageSelected(item);
            }
        }
    }

    /**
     * Animates the scroll over 400 ms using the scroller's interpolator.
     */
    private void smoothScrollTo(int x) {
        int sx = getScrollX();
        int dx = x - sx;
        // When the pager is already there, completeScroll still ends a settle that was running. It
        // checks for SETTLING before the state is set to IDLE below.
        if (dx == 0) {
            completeScroll();
            setScrollState(SCROLL_STATE_IDLE);
            return;
        }
        setScrollState(SCROLL_STATE_SETTLING);
        // Moving to the next page on a 400-pixel pager scrolls from 400 to 800.
        mScroller.startScroll(sx, 0, dx, 0, 400);
        // Drops any frame already queued, so only one ScrollStep chain drives the scroller.
        removeCallbacks(mScrollStep);
        ViewCompat.postOnAnimation(this, mScrollStep);
    }

    /** One frame of a settling scroll. */
    private class ScrollStep implements Runnable {
        /**
         * computeScrollOffset advances the scroller to the current time, and each frame scrolls
         * there, which re-runs the transformer through onScrollChanged. Once the scroller has
         * finished or been aborted, completeScroll ends the settle.
         */
        @Override
        public void run() {
            if (mScroller.computeScrollOffset()) {
                scrollTo(mScroller.getCurrX(), 0);
                if (!mScroller.isFinished()) {
                    ViewCompat.postOnAnimation(ViewPagerEx.this, this);
                    return;
                }
            }
            completeScroll();
        }
    }

    /** Ends a settling scroll at its destination; the pager goes idle on the next frame ($3). */
    private void completeScroll() {
        // Only a settle is ended here. After a drag or a jump the state is not SETTLING, so
        // nothing happens.
        if (mScrollState == SCROLL_STATE_SETTLING) {
            mScroller.abortAnimation();
            // The view can lag the scroller's last position, so it is moved to the final x
            // explicitly.
            if (getScrollX() != mScroller.getFinalX()) {
                scrollTo(mScroller.getFinalX(), 0);
            }
            ViewCompat.postOnAnimation(this, mEndScrollRunnable);
        }
    }

    void setScrollState(int newState) {
        mScrollState = newState;
    }

    /** Keeps views for the current item and its neighbours, the items sorted by position. */
    void populate() {
        // With mCurItem 0 the window is 0..1, and with a count of 1 it is 0..0. With a count of 0,
        // end is -1, so every item is destroyed and none is made.
        int start = Math.max(0, mCurItem - 1);
        int end = Math.min(mAdapter.getCount() - 1, mCurItem + 1);
        // startUpdate and finishUpdate bracket every adapter change, as PagerAdapter expects.
        mAdapter.startUpdate(this);
        // Items outside the window are destroyed first, so the at-most-three rule holds once the
        // loop below is done.
        for (Iterator<ItemInfo> it = mItems.iterator(); it.hasNext(); ) {
            ItemInfo ii = it.next();
            if (ii.position < start || ii.position > end) {
                mAdapter.destroyItem(this, ii.position, ii.object);
                it.remove();
            }
        }
        for (int pos = start; pos <= end; pos++) {
            // Positions already alive are kept, so moving one page only creates the newly
            // uncovered neighbour.
            if (infoForPosition(pos) == null) {
                ItemInfo ii = new ItemInfo();
                ii.position = pos;
                ii.object = mAdapter.instantiateItem(this, pos);
                mItems.add(ii);
            }
        }
        // New items are appended at the end, so the list is re-sorted on every pass.
        Collections.sort(mItems, COMPARATOR);
        ItemInfo current = infoForPosition(mCurItem);
        // Names the primary page to the adapter. The object is null if the current position has no
        // item, as with an empty adapter.
        mAdapter.setPrimaryItem(this, mCurItem, current != null ? current.object : null);
        mAdapter.finishUpdate(this);
    }

    /**
     * Destroys every live item inside one update batch and clears the list only afterwards.
     */
    private void removeAllItems() {
        mAdapter.startUpdate(this);
        for (ItemInfo ii : mItems) {
            mAdapter.destroyItem(this, ii.position, ii.object);
        }
        mAdapter.finishUpdate(this);
        mItems.clear();
    }

    /** The adapter's pages changed: all pages are made again. */
    private void dataSetChanged() {
        removeAllItems();
        // Clamps to the new count: current item 7 with 5 pages left becomes 4, and an empty
        // adapter gives 0.
        mCurItem = Math.max(0, Math.min(mCurItem, mAdapter.getCount() - 1));
        populate();
        requestLayout();
    }

    /**
     * A linear search is enough because mItems holds at most three entries.
     */
    private ItemInfo infoForPosition(int position) {
        for (ItemInfo ii : mItems) {
            if (ii.position == position) {
                return ii;
            }
        }
        return null;
    }

    /**
     * The adapter decides which item owns a child. A child that no item claims gives null, and
     * onLayout leaves it where it is.
     */
    private ItemInfo infoForChild(View child) {
        for (ItemInfo ii : mItems) {
            if (mAdapter.isViewFromObject(child, ii.object)) {
                return ii;
            }
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize with 0 gives 0 for an unspecified dimension. Otherwise the spec's size is
        // used, and every child is measured at exactly that size.
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height);
        int childWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int childHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childWidthSpec, childHeightSpec);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only a width change moves the pages: item 2 shifts from 800 to 1200 when the width goes
        // from 400 to 600, so the scroll is re-aligned to match.
        if (w != oldw) {
            mScroller.abortAnimation();
            scrollTo(mCurItem * w, 0);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ItemInfo ii = infoForChild(child);
            if (ii != null) {
                // Children are placed by their item's adapter position, not their child index:
                // position 2 on a 400-pixel pager spans 800 to 1200.
                int left = ii.position * width;
                child.layout(left, 0, left + width, height);
            }
        }
        // The first layout after attaching snaps to the current page, because any earlier scroll
        // was computed with a width of 0.
        if (mFirstLayout) {
            scrollTo(mCurItem * width, 0);
        }
        mFirstLayout = false;
        // Pages are re-transformed after every layout, because their lefts, from which positions
        // are computed, may have changed.
        transformPages();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        transformPages();
    }

    private void transformPages() {
        int width = getWidth();
        // Skipping a zero width keeps a division by zero from passing an infinite or undefined
        // position to the transformer.
        if (mPageTransformer == null || width == 0) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // A child whose left is 800, under a scroll of 600 on a 400-pixel pager, gets position
            // 0.5.
            mPageTransformer.transformPage(child, (child.getLeft() - getScrollX()) / (float) width);
        }
    }

    /**
     * With children at lefts 0, 400 and 800, the one at 800 is drawn first because none is right
     * of it. The one at 0 is drawn last, so it is on top.
     */
    @Override
    protected int getChildDrawingOrder(int childCount, int i) {
        // The i-th child drawn is the one with i pages right of it.
        for (int c = 0; c < childCount; c++) {
            int rightOfIt = 0;
            for (int d = 0; d < childCount; d++) {
                if (getChildAt(d).getLeft() > getChildAt(c).getLeft()) {
                    rightOfIt++;
                }
            }
            if (rightOfIt == i) {
                return c;
            }
        }
        // Reached when children share a left, since then no count matches i.
        return i;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        // Up and cancel end any drag and release the tracker before it is fed, and return false so
        // children still receive them.
        if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            endDrag();
            return false;
        }
        // Velocity is tracked from the down onward, so a drag taken over mid-gesture has the
        // earlier samples.
        trackVelocity(ev);
        if (action == MotionEvent.ACTION_DOWN) {
            mLastMotionX = mInitialMotionX = ev.getX();
            mInitialMotionY = ev.getY();
            mIsBeingDragged = false;
            // A touch during a settle stops the scroll where it is and starts dragging at once,
            // without waiting for the slop.
            if (mScrollState == SCROLL_STATE_SETTLING) {
                mScroller.abortAnimation();
                startDrag(ev.getX());
            }
        } else if (action == MotionEvent.ACTION_MOVE && !mIsBeingDragged) {
            checkStartDrag(ev);
        }
        // The gesture is taken from the children only once a drag has started.
        return mIsBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // With no pages the touch is declined, so it goes back to the parent.
        if (mAdapter.getCount() == 0) {
            return false;
        }
        trackVelocity(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mScroller.abortAnimation();
                mLastMotionX = mInitialMotionX = ev.getX();
                mInitialMotionY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mIsBeingDragged) {
                    checkStartDrag(ev);
                }
                if (mIsBeingDragged) {
                    // dx is positive when the finger moves left, which scrolls toward later pages.
                    float dx = mLastMotionX - ev.getX();
                    mLastMotionX = ev.getX();
                    // Computed as a long because width times a large count, such as
                    // Integer.MAX_VALUE pages, overflows an int. The scroll is then clamped
                    // between the first page and the last.
                    long maxX = (long) getWidth() * (mAdapter.getCount() - 1);
                    scrollTo((int) Math.max(0, Math.min(maxX, getScrollX() + (int) dx)), 0);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mIsBeingDragged) {
                    // Gives pixels per second, capped at the system's maximum fling velocity.
                    mVelocityTracker.computeCurrentVelocity(1000, mMaximumVelocity);
                    int velocity = (int) mVelocityTracker.getXVelocity();
                    int width = getWidth();
                    // page is the page whose left edge is at or before the scroll, and offset is
                    // the fraction past it: a scroll of 500 on a 400-pixel pager gives page 1 and
                    // offset 0.25.
                    int page = getScrollX() / width;
                    float offset = (getScrollX() - page * width) / (float) width;
                    int deltaX = (int) (ev.getX() - mInitialMotionX);
                    int target;
                    // A fling needs both distance and speed. A fast swipe right (positive
                    // velocity) goes to page, the one partly shown on the left, and a fast swipe
                    // left goes to page + 1.
                    if (Math.abs(deltaX) > mFlingDistance && Math.abs(velocity) > mMinimumVelocity) {
                        target = velocity > 0 ? page : page + 1;
                    } else {
                        // Otherwise the nearer page wins: offset 0.25 rounds to page 1, and 0.6
                        // rounds to page 2.
                        target = (int) (page + offset + 0.5f);
                    }
                    // always=true re-scrolls even when the target is the current item, so the
                    // pager settles back onto it.
                    setCurrentItemInternal(target, true, true);
                }
                endDrag();
                break;
            case MotionEvent.ACTION_CANCEL:
                if (mIsBeingDragged) {
                    // A cancelled drag settles back on the current item.
                    setCurrentItemInternal(mCurItem, true, true);
                }
                endDrag();
                break;
        }
        // Claims every event, so the rest of the gesture keeps coming here after the down.
        return true;
    }

    private void checkStartDrag(MotionEvent ev) {
        // Measures horizontal travel from the down point, because mLastMotionX is only updated
        // once dragging.
        float xDiff = Math.abs(ev.getX() - mLastMotionX);
        // The motion must pass the slop and be more horizontal than vertical, so mostly vertical
        // gestures stay with the parent or children.
        if (xDiff > mTouchSlop && xDiff > Math.abs(ev.getY() - mInitialMotionY)) {
            startDrag(ev.getX());
        }
    }

    private void startDrag(float x) {
        mIsBeingDragged = true;
        mLastMotionX = x;
        setScrollState(SCROLL_STATE_DRAGGING);
        if (getParent() != null) {
            // Stops ancestors from intercepting the rest of this gesture.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    private void trackVelocity(MotionEvent ev) {
        // The tracker is created lazily for each gesture and recycled by endDrag.
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(ev);
    }

    private void endDrag() {
        mIsBeingDragged = false;
        if (mVelocityTracker != null) {
            // Recycled and nulled, so the next event obtains a fresh tracker.
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-arms the first-layout snap and the non-animated setCurrentItem(int) for each new
        // attach.
        mFirstLayout = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removes the queued frame and the end-of-scroll runnable, so neither runs while the pager
        // is detached.
        removeCallbacks(mEndScrollRunnable);
        removeCallbacks(mScrollStep);
        super.onDetachedFromWindow();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        SavedState ss = new SavedState(super.onSaveInstanceState());
        ss.position = mCurItem;
        // Saves whatever the adapter returns from saveState alongside the current item.
        ss.adapterState = mAdapter.saveState();
        return ss;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        // The adapter restores first. The item is then set without animation, and always=true
        // applies it even when it is unchanged.
        mAdapter.restoreState(ss.adapterState, ss.loader);
        setCurrentItemInternal(ss.position, false, true);
    }

    /** The current item and the adapter's own state, kept across a rebuild of the screen. */
    public static class SavedState extends AbsSavedState {
        public static final Parcelable.Creator<SavedState> CREATOR = ParcelableCompat.newCreator(new ViewPagerEx$SavedState$1());

        int position;
        Parcelable adapterState;
        ClassLoader loader;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        /**
         * A null loader falls back to this class's own loader, which is kept for the adapter's
         * restoreState.
         */
        SavedState(Parcel in, ClassLoader loader) {
            super(in, loader);
            if (loader == null) {
                loader = getClass().getClassLoader();
            }
            position = in.readInt();
            adapterState = in.readParcelable(loader);
            this.loader = loader;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // The order must match the Parcel constructor: the super state, then position, then
            // adapter state.
            super.writeToParcel(out, flags);
            out.writeInt(position);
            out.writeParcelable(adapterState, flags);
        }
    }

    /**
     * A change and an invalidation are handled alike: every item is rebuilt, even ones whose data
     * did not change.
     */
    private class PagerObserver extends DataSetObserver {
        @Override
        public void onChanged() {
            dataSetChanged();
        }

        @Override
        public void onInvalidated() {
            dataSetChanged();
        }
    }
}
