/*
 * Keeps the parent from intercepting a drag while a finger is down on this scroll view, so the
 * whole gesture stays with the view's own nested scrolling.
 */
package com.solrilix.qqst.ui.view.meview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

/**
 * 个人主页头部背景的容器。手指按下期间不让父布局（AppBarLayout 的拖动）拦截触摸，拖动就以嵌套滚动
 * 交给 AppBarZoomBehavior（下拉放大头图、上推折叠）。
 */
public class DisInterceptNestedScrollView extends NestedScrollView {

    public DisInterceptNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        // Disallow is set on DOWN and MOVE and lifted on UP or CANCEL, before super runs, so the
        // parent can intercept again from the next gesture.
        getParent().requestDisallowInterceptTouchEvent(action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
        return super.dispatchTouchEvent(ev);
    }
}
