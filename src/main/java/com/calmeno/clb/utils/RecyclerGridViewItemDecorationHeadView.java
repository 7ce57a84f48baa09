/*
 * Grid spacing with headCount fixed at 1. Adapter item 0 gets no offsets, and the items after it
 * are spaced as if numbered from zero.
 */
package com.calmeno.clb.utils;

/**
 * 带一个头部的网格列表的间距: 第一项 (头部) 不留间距, 其余同 {@link RecyclerGridViewItemDecoration}
 */
public class RecyclerGridViewItemDecorationHeadView extends RecyclerGridViewItemDecoration {

    public RecyclerGridViewItemDecorationHeadView(int spanCount, int horizontalSpace, int verticalSpace) {
        super(spanCount, horizontalSpace, verticalSpace);
    }

    @Override
    protected int headCount() {
        return 1;
    }
}
