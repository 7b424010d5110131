package com.solrilix.qqst.ui.view.homevideolayoutmanager;

/**
 * 自定义监听
 */
public interface OnViewPagerListener {
    //初始完选中第一个
    void onInitComplete();
    //释放选中的
    void onPageRelease(boolean isNext,int position);//isNext 判断是向下翻页还是向上
    //选中的页面
    void onPageSelected(int position,boolean isBottom);//isBottom 判断是不是最后一页
}
