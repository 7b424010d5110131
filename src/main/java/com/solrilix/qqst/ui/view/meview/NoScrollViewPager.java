/*
 * A ViewPager whose swipe paging can be switched off, while page changes made in code still work.
 */
package com.solrilix.qqst.ui.view.meview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * setNoScroll(true) 时不能左右滑动翻页（仍可点标签切换）。
 */
public class NoScrollViewPager extends ViewPager {

    /**
     * Read on every touch event, so a change takes effect from the next event.
     */
    private boolean noScroll = false;

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When noScroll is true, super is never reached and false is returned, so swipes go to the
        // pages' children instead of turning pages.
        return !noScroll && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !noScroll && super.onTouchEvent(ev);
    }
}
