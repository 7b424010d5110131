/*
 * Spacing decoration for a StaggeredGridLayoutManager. Left and right offsets are computed from
 * each item's span index so every column gives up the same total width. Every item gets bottom
 * spacing, and with edges on the first spanCount items also get top spacing. Header items and
 * views without staggered layout params get no offsets.
 */
package com.solrilix.qqst.ui.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 两列瀑布流的间距。space 为像素间距；includeEdge 为 1 时左右外边和第一行上方也留 space；
 * 前 headerCount 个条目不加间距。(20, 1, 0) 时两列之间与两侧都是 20px，正好配合卡片宽 (屏宽 - 60) / 2。
 */
public class ExploreFindWaterfallManager extends RecyclerView.ItemDecoration {

    private final int space;
    private final boolean includeEdge;
    private final int headerCount;

    public ExploreFindWaterfallManager(int space, int includeEdge, int headerCount) {
        this.space = space;
        this.includeEdge = includeEdge == 1;
        this.headerCount = headerCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Subtracting headerCount makes the first real item position 0; headers, and the -1
        // returned for views without an adapter position, come out negative and are skipped.
        int position = parent.getChildAdapterPosition(view) - headerCount;
        if (position < 0 || !(view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams)) {
            return;
        }
        int spanCount = ((StaggeredGridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int column = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
        if (includeEdge) {
            // Trace with space 20, two spans and edges on: column 0 gets left 20 and right 10, and
            // column 1 gets left 10 and right 20. Each item gives up 30px, and the gap between the
            // columns adds up to 20.
            outRect.left = space - column * space / spanCount;
            outRect.right = (column + 1) * space / spanCount;
            // This check uses adapter position rather than span index, treating the first
            // spanCount items as the first row.
            if (position < spanCount) {
                outRect.top = space;
            }
        } else {
            // Without edges, with space 20 and two spans, column 0 gets left 0 and right 10, and
            // column 1 gets left 10 and right 0.
            outRect.left = column * space / spanCount;
            outRect.right = space - (column + 1) * space / spanCount;
        }
        // Bottom spacing applies to every non-header item, including those in the last row.
        outRect.bottom = space;
    }
}
