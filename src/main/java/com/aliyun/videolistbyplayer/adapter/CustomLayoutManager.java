/*
 * Lays out a RecyclerView that snaps one full page at a time and tells a listener when the page
 * changes. A PagerSnapHelper is attached when the view joins the window. When scrolling goes idle,
 * or after the first layout, the page it snaps to is compared with the last selected one. If they
 * differ, onPageRelease is called for the old page, then onPageSelected for the new one. The
 * listener must be set before the first layout completes, because it is called without a null
 * check.
 */
package com.aliyun.videolistbyplayer.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 整页滑动的列表布局
 */
public class CustomLayoutManager extends LinearLayoutManager {

    private final PagerSnapHelper mSnapHelper = new PagerSnapHelper();
    private OnViewPagerListener mOnViewPagerListener;
    private int mPreloadItemCount;
    /**
     * Last selected adapter position. It stays NO_POSITION until the first page is chosen, so no
     * release is reported on that first selection.
     */
    private int mPosition = RecyclerView.NO_POSITION;

    public CustomLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public void setPreloadItemCount(int preloadItemCount) {
        mPreloadItemCount = preloadItemCount;
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        mOnViewPagerListener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        mSnapHelper.attachToRecyclerView(view);
    }

    @Override
    protected void calculateExtraLayoutSpace(RecyclerView.State state, int[] extraLayoutSpace) {
        // Reserves space after the visible area for mPreloadItemCount extra pages. With a count of
        // 1 and a 1920-pixel-high list, the next page is laid out 1920 pixels ahead.
        extraLayoutSpace[1] = mPreloadItemCount * getHeight();
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        // Runs the idle check once after layout, so the first page is selected without any scroll.
        if (mPosition == RecyclerView.NO_POSITION) {
            onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        View view = mSnapHelper.findSnapView(this);
        if (state != RecyclerView.SCROLL_STATE_IDLE || view == null || getPosition(view) == mPosition) {
            return;
        }
        if (mPosition != RecyclerView.NO_POSITION) {
            mOnViewPagerListener.onPageRelease(mPosition);
        }
        mPosition = getPosition(view);
        mOnViewPagerListener.onPageSelected(mPosition);
    }

    public interface OnViewPagerListener {

        void onPageShow(int position);

        void onPageSelected(int position);

        void onPageRelease(int position);

        void onPageHideHalf(int position);
    }
}
