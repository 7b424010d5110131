/*
 * Vertical one-page-at-a-time pager. It is a LinearLayoutManager that attaches a PagerSnapHelper
 * when added to a RecyclerView, so each fling settles on a single item, and it turns RecyclerView
 * callbacks into page events. initPending starts true and is set again whenever the items or the
 * adapter change; onLayoutCompleted clears it and fires onInitComplete the first time a layout
 * produces children. scrollVerticallyBy saves the latest delta in drift, which the child-detach
 * listener uses to report the direction a page left in. onScrollStateChanged reports the snapped
 * page once scrolling goes idle.
 */
package com.solrilix.qqst.ui.view.homevideolayoutmanager;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 竖直方向一次翻一页的 LayoutManager（LinearLayoutManager + PagerSnapHelper），翻页结果报给 OnViewPagerListener：
 * 首次排好（以及每次 notifyDataSetChanged / 换 adapter 后排好）时 onInitComplete，
 * 停在某页时 onPageSelected(页号, 是否最后一页)，某页移出屏幕时 onPageRelease(是否向下翻, 页号)。
 */
public class ViewPagerLayoutManager extends LinearLayoutManager {

    /**
     * attachToRecyclerView installs this helper as the RecyclerView's fling listener and snaps
     * scrolls to whole items.
     */
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private OnViewPagerListener listener;
    private boolean initPending = true;
    /**
     * A delta of exactly zero also counts as downward, because the check is >= 0.
     */
    private int drift; // 最近一次滚动的方向，>= 0 为向下翻

    private final RecyclerView.OnChildAttachStateChangeListener attachListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(@NonNull View view) {
        }

        @Override
        public void onChildViewDetachedFromWindow(@NonNull View view) {
            if (listener != null) {
                // getPosition gives the adapter position of the detaching view, which is the page
                // that just scrolled out.
                listener.onPageRelease(drift >= 0, getPosition(view));
            }
        }
    };

    public ViewPagerLayoutManager(Context context) {
        super(context, RecyclerView.VERTICAL, false);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // SnapHelper throws if the RecyclerView already has a different fling listener, so
        // attaching is skipped whenever any fling listener is present, including this helper from
        // an earlier attach.
        if (view.getOnFlingListener() == null) {
            snapHelper.attachToRecyclerView(view);
        }
        // Removing the listener before adding it keeps a single registration if the manager is
        // attached more than once.
        view.removeOnChildAttachStateChangeListener(attachListener);
        view.addOnChildAttachStateChangeListener(attachListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeOnChildAttachStateChangeListener(attachListener);
    }

    @Override
    public void onItemsChanged(@NonNull RecyclerView recyclerView) {
        // Called on notifyDataSetChanged; the next completed layout with children fires
        // onInitComplete again.
        initPending = true;
    }

    @Override
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        initPending = true;
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        // Requiring at least one child means an empty adapter postpones the event until items are
        // laid out.
        if (initPending && getChildCount() > 0) {
            initPending = false;
            if (listener != null) {
                listener.onInitComplete();
            }
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Only the sign is used later: a positive dy scrolls toward later items, which counts as a
        // downward page turn.
        drift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public void onScrollStateChanged(int state) {
        // Only the idle state matters, which comes after the snap scroll has settled.
        if (state != RecyclerView.SCROLL_STATE_IDLE || listener == null) {
            return;
        }
        View snapView = snapHelper.findSnapView(this);
        if (snapView != null) {
            int position = getPosition(snapView);
            // The second argument is true only on the last adapter item, for example position 9 of
            // 10 items.
            listener.onPageSelected(position, position == getItemCount() - 1);
        }
    }
}
