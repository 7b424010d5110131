package com.scwang.smartrefresh.layout.api;

/** Stand-in for SmartRefreshLayout 1.x (not served under these names): marks a footer view. */
public interface RefreshFooter {
}
