// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout), written
// from the app's calls: a layout around one scrolling content view. Pulling the content down past
// its top (or autoRefresh()) starts a refresh; pulling it up past its end, or scrolling a list to its
// end, starts loading more. Each calls its listener and lasts until finishRefresh / finishLoadMore.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.view.ScrollingView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    private final int headerHeight;
    private final Header header;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private SimpleMultiPurposeListener multiPurposeListener;

    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean enableAutoLoadMore = true;
    private boolean refreshing;
    private boolean loading;
    private boolean noMoreData;

    private float downY;
    private int dragging; // 1 pulling down, -1 pulling up
    private RecyclerView watchedList;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerHeight = (int) (60 * context.getResources().getDisplayMetrics().density);
        header = new Header(context);
    }

    /** The header: a line of text over the top of the content while it is pulled or refreshing. */
    private static class Header extends TextView implements RefreshHeader {
        Header(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
            setTextColor(Color.DKGRAY);
            setBackgroundColor(Color.rgb(0xEE, 0xEE, 0xEE));
            setVisibility(GONE);
        }

        @Override
        public View getView() {
            return this;
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        attachHeader();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attachHeader();
        View scrolling = findScrolling(getContent());
        if (scrolling instanceof RecyclerView && scrolling != watchedList) {
            watchedList = (RecyclerView) scrolling;
            watchedList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && enableAutoLoadMore && !recyclerView.canScrollVertically(1)) startLoadMore();
                }
            });
        }
    }

    private void attachHeader() {
        if (header.getParent() == null) {
            addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, headerHeight, Gravity.TOP));
        }
    }

    /** The first child that is not the header. */
    private View getContent() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != header) return getChildAt(i);
        }
        return null;
    }

    private static View findScrolling(View view) {
        if (view == null) return null;
        if (view instanceof ScrollingView || view instanceof AbsListView || view instanceof ScrollView) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findScrolling(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private boolean canScroll(int direction) {
        View content = getContent();
        View scrolling = findScrolling(content);
        return (scrolling != null ? scrolling : content) != null
                && (scrolling != null ? scrolling : content).canScrollVertically(direction);
    }

    // ---- touch ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dy > touchSlop && canPullDown() && !canScroll(-1)) {
                    dragging = 1;
                } else if (dy < -touchSlop && canPullUp() && !canScroll(1)) {
                    dragging = -1;
                }
                break;
        }
        return dragging != 0 || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (dragging == 0) {
            return super.onTouchEvent(ev) || ev.getActionMasked() == MotionEvent.ACTION_DOWN;
        }
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (dragging > 0) {
                    int offset = (int) Math.max(0, dy / 2);
                    moveContent(offset, true);
                    header.setText(offset >= headerHeight ? "释放立即刷新" : "下拉可以刷新");
                } else {
                    moveContent((int) Math.min(0, dy / 2), true);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int direction = dragging;
                dragging = 0;
                // On release the content springs straight back to 0 even when a refresh starts,
                // with the header laid over its top, unlike SmartRefreshLayout, which keeps the
                // content pulled down by the header's height until the refresh finishes.
                moveContent(0, false);
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(dy / 2) >= headerHeight) {
                    if (direction > 0) startRefresh(); else startLoadMore();
                } else if (!refreshing) {
                    header.setVisibility(GONE);
                }
                return true;
        }
        return true;
    }

    private void moveContent(int offset, boolean isDragging) {
        View content = getContent();
        if (content != null) content.setTranslationY(offset);
        if (offset > 0) header.setVisibility(VISIBLE);
        // Only pulls down are reported; SmartRefreshLayout also reports pulls up through
        // onFooterMoving, which nothing here calls.
        if (offset >= 0 && multiPurposeListener != null) {
            multiPurposeListener.onHeaderMoving(header, isDragging, offset / (float) headerHeight,
                    offset, headerHeight, headerHeight * 3);
        }
    }

    private boolean canPullDown() {
        return enableRefresh && !refreshing;
    }

    private boolean canPullUp() {
        return enableLoadMore && loadMoreListener != null && !noMoreData && !refreshing && !loading;
    }

    // ---- refresh ----

    private void startRefresh() {
        if (refreshing) return;
        refreshing = true;
        loading = false;
        noMoreData = false;
        header.setText("正在刷新...");
        header.setVisibility(VISIBLE);
        header.bringToFront();
        if (multiPurposeListener != null) {
            multiPurposeListener.onHeaderMoving(header, false, 1f, headerHeight, headerHeight, headerHeight * 3);
        }
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        } else {
            finishRefresh(1000);
        }
    }

    private void startLoadMore() {
        if (!canPullUp()) return;
        loading = true;
        // No footer is shown while loading more, unlike SmartRefreshLayout, which shows its
        // refresh footer during the load.
        loadMoreListener.onLoadMore(this);
    }

    @Override
    public boolean autoRefresh() {
        if (refreshing) return false;
        handler.post(this::startRefresh);
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(0);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        handler.postDelayed(() -> {
            if (!refreshing) return;
            refreshing = false;
            // The header is hidden at once, with none of the retracting animation
            // SmartRefreshLayout plays.
            header.setVisibility(GONE);
            if (multiPurposeListener != null) {
                multiPurposeListener.onHeaderMoving(header, false, 0f, 0, headerHeight, headerHeight * 3);
            }
        }, Math.max(0, delayed));
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(0);
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        handler.postDelayed(() -> loading = false, Math.max(0, delayed));
        return this;
    }

    /** Ends the load; no more loads start until the next refresh. */
    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        noMoreData = true;
        return finishLoadMore();
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean isLoading() {
        return loading;
    }

    // ---- settings ----

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
        return this;
    }

    /**
     * Here the multi-purpose listener replaces both the refresh and load-more listeners, and a
     * later setOnRefreshListener or setOnLoadMoreListener replaces it in turn; SmartRefreshLayout
     * keeps them apart and calls each.
     */
    public RefreshLayout setOnMultiPurposeListener(SimpleMultiPurposeListener listener) {
        multiPurposeListener = listener;
        refreshListener = listener;
        loadMoreListener = listener;
        return this;
    }
}
