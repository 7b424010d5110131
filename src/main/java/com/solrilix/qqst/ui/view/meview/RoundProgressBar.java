/*
 * Draws a white ring spinner: a faint full circle with a solid quarter arc on top, redrawn every
 * frame while the view is shown.
 */
package com.solrilix.qqst.ui.view.meview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 个人主页标题栏里的圆形进度圈：一圈细环，可见时转动（下拉刷新时的等待标志）。
 */
public class RoundProgressBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float angle;

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Inset by half the 3 dp stroke so the ring is not clipped at the view's edges.
        float half = paint.getStrokeWidth() / 2;
        // The shared paint's alpha is set for the faint circle and restored to 255 for the arc.
        paint.setAlpha(80);
        canvas.drawOval(half, half, getWidth() - half, getHeight() - half, paint);
        paint.setAlpha(255);
        canvas.drawArc(half, half, getWidth() - half, getHeight() - half, angle, 90, false, paint);
        if (isShown()) {
            // 8 degrees per frame, so one turn takes 45 frames; once the view is hidden no further
            // frame is posted and the loop stops.
            angle = (angle + 8) % 360;
            postInvalidateOnAnimation();
        }
    }
}
