/*
 * Makes a collapsing profile header stretch when the user pulls down past its fully expanded
 * height, then spring back on release. The first layout pass caches the header views and their
 * rest sizes. onNestedPreScroll feeds each touch drag step into zoomHeaderImageView, which turns
 * the accumulated pull into a scale factor and resizes the app bar bottom, image, toolbar layout
 * and info block together. onNestedPreFling records the fling velocity, and onStopNestedScroll
 * uses it with the last pre-scroll step to reset, play a short bounce, or animate back through
 * recovery. mTotalDy, mScaleValue and valueAnimator are shared across these callbacks, so a new
 * scroll cancels any running animation first.
 */
package com.solrilix.qqst.ui.view.meview;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.solrilix.qqst.R;

/**
 * @description : AppBarLayout 下拉时缩放头部图片的 behavior
 */
public class AppBarZoomBehavior extends AppBarLayout.Behavior {
    //缩放动画时间与缩放相关参数成正比
    private int rate = 600;
    //appbar的高度
    private int mAppBarHeight;
    //附带皮筋缩放附带动画
    private ValueAnimator valueAnimator;
    /**
     * Header image, collapsing toolbar layout and info block, looked up from the parent on first
     * layout and resized together on every stretch step.
     */
    private ImageView iv_uc_head_bg;
    private CollapsingToolbarLayout ctl_me_toolbarlayout;
    private RelativeLayout rl_layout_uc_head_info;
    //图片高度
    private int mIvScaleHeight;
    /**
     * Last dy seen by onNestedPreScroll, negative for a downward pull; onStopNestedScroll reads it
     * to size the release bounce.
     */
    private int mdYUnconsumed;
    //图片总共拉伸的距离
    private float mTotalDy;
    private int duration;
    /**
     * Current image scale: 1 at rest and at most 2 when mTotalDy reaches MAX_ZOOM_HEIGHT.
     */
    private float mScaleValue;
    /**
     * App bar height captured when a recovery animation starts, used as the fixed start point of
     * its shrink.
     */
    private int currentAppBarHeight;
    private int mAppBarLastBottom;
    //是否允许缩放图片，计算图片拉伸距离
    private boolean isAllowScale;
    //滚动速度
    private float mVelocityY;
    //原始布局文件的bottom
    private int mIvHeadBottom;
    //原始布局文件中图片和头像区域的高度
    private int mIvHeadHeight;
    /**
     * Guards the one-time setup in onLayoutChild; the heights read then are taken as the
     * unstretched rest sizes.
     */
    private int layoutInitCount;
    private RelativeLayout mTitleLayout;
    /**
     * 最大缩放的高度
     */
    private final static float MAX_ZOOM_HEIGHT = 2000f;
    /**
     * 所依附的 AppBarLayout
     */
    private AppBarLayout abl_me_appbar;

    public AppBarZoomBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, AppBarLayout abl_me_appbar, int layoutDirection) {
        // The base behavior lays out the app bar first, so the heights cached below are its
        // laid-out sizes.
        boolean handled = super.onLayoutChild(parent, abl_me_appbar, layoutDirection);
        if (layoutInitCount == 0) {
            layoutInitCount++;
            this.abl_me_appbar = abl_me_appbar;
            ctl_me_toolbarlayout = parent.findViewById(R.id.ctl_me_toolbarlayout);
            iv_uc_head_bg = parent.findViewById(R.id.iv_uc_head_bg);
            rl_layout_uc_head_info = parent.findViewById(R.id.rl_layout_uc_head_info);
            // Rest sizes: every later stretch is measured against mAppBarHeight, and the info
            // block keeps the gap mAppBarHeight - mIvHeadBottom from the app bar bottom.
            mAppBarHeight = this.abl_me_appbar.getHeight();
            mIvScaleHeight = iv_uc_head_bg.getHeight();
            mIvHeadHeight = rl_layout_uc_head_info.getHeight();
            mIvHeadBottom = rl_layout_uc_head_info.getBottom();

            mTitleLayout = parent.findViewById(R.id.title_layout);
            abl_me_appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                    mTitleLayout.setBackgroundColor(Color.parseColor("#000000"));
                    // The title bar darkens as the app bar collapses, with alpha equal to 255
                    // times the collapsed fraction; e.g. offset -150 over a scroll range of 300
                    // gives 127.
                    mTitleLayout.getBackground().setAlpha((int) (255f * Float.valueOf(Math.abs(verticalOffset)) / Float.valueOf(appBarLayout.getTotalScrollRange())));
                }
            });
        }
        return handled;
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int type) {
        // isScrollBack runs first, so an upward fling resets the header before either release case
        // below is chosen.
        super.onStopNestedScroll(coordinatorLayout, child, target, type);
        //这里防止快速下滑到底部，缩放图片未回弹的问题
        isScrollBack();
        // Bounce case: the header is at rest height, a downward fling past 100 was seen, and the
        // last pre-scroll step pulled down. Example: dy -40 gives mTotalDy 40, scale 1.02 and
        // about 24 ms, animating 1 to 1.02 and back to 1.
        if (child.getBottom() == mAppBarHeight && isAllowScale && mdYUnconsumed < 0) {
            //如果拉伸高度超过了最大缩放高度，则mTotalDy=最大缩放高度
            mTotalDy = Math.min(-mdYUnconsumed, MAX_ZOOM_HEIGHT);
            mScaleValue = Math.max(1f, mTotalDy / MAX_ZOOM_HEIGHT + 1f);
            mAppBarLastBottom = mAppBarHeight;
            //当松手时，动画执行时长和缩放系数成正比
            duration = (int) ((mScaleValue - 1f) * rate * 2);
            recovery(child, false, duration, 1f, mScaleValue, 1f);
        } else if (child.getHeight() > mAppBarHeight) {
            //缩放系数
            mScaleValue = (child.getBottom() - mAppBarHeight) * 2f / mIvScaleHeight + 1f;
            // Still stretched on release: the scale inverts the stretch formula bottom = rest +
            // imageHeight * (scale - 1) / 2. Example: a 600 px image with the bottom 150 over rest
            // gives 1.5, so duration is 300 and the shrink runs for 150 ms.
            duration = (int) ((mScaleValue - 1f) * rate);
            recovery(child, true, duration / 2, mScaleValue, 1f);
        }
    }


    /**
     * 由于使用快速下滑，到底部时滚动速度较快，导致onStartNestedScroll和onStopNestedScroll无法成对出现，导致属性值一些属性值错乱
     */
    private void isScrollBack() {
        // A positive velocity is an upward fling; everything is reset to rest height and the scale
        // state is cleared. The velocity is cleared at rest height too, so a later drag released
        // without a fling still rebounds.
        if (mVelocityY > 100f) {
            if (valueAnimator != null && valueAnimator.isRunning()) {
                valueAnimator.cancel();
            }

            if (abl_me_appbar.getHeight() == mAppBarHeight) {
                mVelocityY = 0;
                return;
            }
            ViewCompat.setScaleX(iv_uc_head_bg, 1f);
            ViewCompat.setScaleY(iv_uc_head_bg, 1f);
            // Snaps every size back to rest at once, with scale 1, instead of animating.
            abl_me_appbar.setBottom(mAppBarHeight);
            iv_uc_head_bg.getLayoutParams().height = abl_me_appbar.getBottom();
            iv_uc_head_bg.requestLayout();
            ctl_me_toolbarlayout.getLayoutParams().height = abl_me_appbar.getBottom();
            ctl_me_toolbarlayout.requestLayout();
            RelativeLayout.LayoutParams headViewHeight1 = (RelativeLayout.LayoutParams) rl_layout_uc_head_info.getLayoutParams();
            // Both margins follow the app bar bottom, offset by the rest gap mAppBarHeight -
            // mIvHeadBottom, and differ by mIvHeadHeight; zoomHeaderImageView and recovery use the
            // same formula.
            headViewHeight1.topMargin = abl_me_appbar.getBottom() - (mAppBarHeight - mIvHeadBottom) - mIvHeadHeight;
            headViewHeight1.bottomMargin = abl_me_appbar.getBottom() - (mAppBarHeight - mIvHeadBottom);
            rl_layout_uc_head_info.setLayoutParams(headViewHeight1);
            isAllowScale = false;
            mTotalDy = 0;
            mVelocityY = 0;
        }
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        // A new drag while stretched stops a running rebound so the drag takes over from the
        // current size.
        if (child.getHeight() > mAppBarHeight) {
            //图片处于拉伸状态时，取消正在执行的回弹动画
            if (valueAnimator != null && valueAnimator.isRunning()) {
                valueAnimator.cancel();
            }
        }
        // Stored before any branch, so onStopNestedScroll sees the sign of the last step whichever
        // branch handles it.
        mdYUnconsumed = dy;
        // Stretching happens only on a touch scroll (type 0) pulling down (dy < 0) with the views
        // cached and the app bar fully expanded; flings and upward drags go to the branches below.
        if (iv_uc_head_bg == null || child.getBottom() < mAppBarHeight || dy >= 0 || type != 0) {
            // 图片处于拉伸状态时上滑，缩小图片并消费此次滚动
            if (iv_uc_head_bg != null && child.getBottom() > mAppBarHeight && dy > 0 && type == 0) {
                zoomHeaderImageView(child, dy);
                // Reporting dy as consumed keeps the scrolling child still while the header
                // shrinks back.
                consumed[1] = dy;
            } else {
                // 未滚动到底部时，滚动 appbar_layout
                super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
            }
        } else {
            //当下滑到最底部时，再次下拉时缩放 ImageView
            zoomHeaderImageView(child, dy);
        }

    }

    /**
     * Adds -dy to mTotalDy, so pulls grow it and upward drags shrink it, then caps it at
     * MAX_ZOOM_HEIGHT and derives the scale. Example: mTotalDy 400 gives scale 1.2, and with a 600
     * px image the app bar bottom becomes rest + 60.
     */
    private void zoomHeaderImageView(AppBarLayout child, int dy) {
        //累积下拉的距离
        mTotalDy += -dy;
        //最大只允许下拉指定距离（防止无限下拉）
        mTotalDy = Math.min(mTotalDy, MAX_ZOOM_HEIGHT);
        //拉伸倍数，由下拉距离与 MAX_ZOOM_HEIGHT 之比得出，最大为 2 倍
        mScaleValue = Math.max(1f, mTotalDy / MAX_ZOOM_HEIGHT + 1f);
        ViewCompat.setScaleX(iv_uc_head_bg, mScaleValue);
        ViewCompat.setScaleY(iv_uc_head_bg, mScaleValue);

        // The bottom grows by half the image's extra scaled height, the formula that
        // onStopNestedScroll inverts.
        mAppBarLastBottom = mAppBarHeight + (int) (mIvScaleHeight * (mScaleValue - 1f) / 2);

        child.setBottom(mAppBarLastBottom);
        iv_uc_head_bg.getLayoutParams().height = mAppBarLastBottom;
        iv_uc_head_bg.requestLayout();

        ctl_me_toolbarlayout.getLayoutParams().height = mAppBarLastBottom;
        ctl_me_toolbarlayout.requestLayout();

        RelativeLayout.LayoutParams headViewHeight = (RelativeLayout.LayoutParams) rl_layout_uc_head_info.getLayoutParams();
        headViewHeight.topMargin = mAppBarLastBottom - (mAppBarHeight - mIvHeadBottom) - mIvHeadHeight;
        headViewHeight.bottomMargin = mAppBarLastBottom - (mAppBarHeight - mIvHeadBottom);
        rl_layout_uc_head_info.setLayoutParams(headViewHeight);
    }

    /**
     * Returns true, so every nested scroll reaches this behavior. If the header is stretched when
     * a scroll starts, the rebound is cancelled and the bounce permission is cleared.
     */
    @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent, AppBarLayout abl_me_appbar, View child, View target, int nestedScrollAxes, int type) {
        if (abl_me_appbar.getHeight() > mAppBarHeight) {
            if (valueAnimator != null) {
                isAllowScale = false;
                valueAnimator.cancel();
            }
        }
        return true;
    }

    @Override
    public boolean onNestedPreFling(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child, @NonNull View target, float velocityX, float velocityY) {
        /**
         * velocityY < -100的时候才允许缩放，因为未拉到最底部，传过来的值也是负数
         */
        if (velocityY < -100f) {
            // A negative velocity is a downward fling; only one past 100 allows the release bounce
            // in onStopNestedScroll.
            isAllowScale = true;
        }
        // Kept for isScrollBack, which resets the header after an upward fling above 100.
        mVelocityY = velocityY;
        return super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY);
    }

    //缩放高度恢复/增大动画
    private void recovery(final AppBarLayout abl, final boolean isRecovery, int duration, float... values) {
        // Animates the scale through values, such as 1, peak, 1 for a bounce or scale to 1 for a
        // shrink; it replaces any earlier animator in valueAnimator so later callbacks can cancel
        // it.
        valueAnimator = ValueAnimator.ofFloat(values).setDuration(duration);
        // Read once here, so each frame interpolates from a fixed starting height.
        currentAppBarHeight = abl.getHeight();
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float x = (float) animation.getAnimatedValue();
                ViewCompat.setScaleX(iv_uc_head_bg, x);
                ViewCompat.setScaleY(iv_uc_head_bg, x);
                if (isRecovery) {
                    int c = currentAppBarHeight - mAppBarHeight;
                    // Maps x linearly from mScaleValue..1 onto currentAppBarHeight..mAppBarHeight.
                    // Example: height 750, rest 600, scale 1.5 and x 1.25 give 750 - 150 * 0.5 =
                    // 675.
                    abl.setBottom((int) (currentAppBarHeight - c * (mScaleValue - x) / (mScaleValue - 1)));
                } else {
                    // The bounce uses the same bottom formula as zoomHeaderImageView, so each
                    // frame matches a drag to that scale.
                    abl.setBottom(mAppBarHeight + (int) (mIvScaleHeight * (x - 1f) / 2));
                }
                iv_uc_head_bg.getLayoutParams().height = abl.getBottom();
                iv_uc_head_bg.requestLayout();

                ctl_me_toolbarlayout.getLayoutParams().height = abl.getBottom();
                ctl_me_toolbarlayout.requestLayout();

                RelativeLayout.LayoutParams headViewHeight = (RelativeLayout.LayoutParams) rl_layout_uc_head_info.getLayoutParams();
                headViewHeight.topMargin = abl.getBottom() - (mAppBarHeight - mIvHeadBottom) - mIvHeadHeight;
                headViewHeight.bottomMargin = abl.getBottom() - (mAppBarHeight - mIvHeadBottom);
                rl_layout_uc_head_info.setLayoutParams(headViewHeight);
                // Keeps mTotalDy in step with the shown scale, so a drag that interrupts the
                // animation continues from the current stretch.
                mTotalDy = (x - 1f) * MAX_ZOOM_HEIGHT;
            }
        });
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Ending or cancelling clears the bounce permission, so the next release needs a
                // new downward fling.
                isAllowScale = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                isAllowScale = false;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        valueAnimator.start();
    }

    /**
     * 释放资源
     */
    public void recycle() {
        // Cancels any running animation and detaches its listeners before dropping it; a second
        // call does nothing because the field is then null.
        if (valueAnimator != null) {
            valueAnimator.cancel();
            valueAnimator.removeAllUpdateListeners();
            valueAnimator.removeAllListeners();
            valueAnimator = null;
        }
    }
}
