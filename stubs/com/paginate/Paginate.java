// Stand-in for Paginate (com.paginate.Paginate). The registry's com.github.markomilos:paginate:0.5.1
// is built on the support library's RecyclerView (android.support.v7), which the app's androidx
// RecyclerView cannot be passed to. It watches a RecyclerView's scrolling: when the last shown row
// is within the trigger threshold of the end, and the callbacks say it is not loading and not all
// is loaded, it asks for more (onLoadMore).
package com.paginate;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class Paginate {

    public interface Callbacks {
        void onLoadMore();

        boolean isLoading();

        boolean hasLoadedAllItems();
    }

    private final RecyclerView recyclerView;
    private final Callbacks callbacks;
    private final int threshold;
    private boolean hasMoreDataToLoad = true;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
            checkEndOffset();
        }
    };

    private Paginate(RecyclerView recyclerView, Callbacks callbacks, int threshold) {
        this.recyclerView = recyclerView;
        this.callbacks = callbacks;
        this.threshold = threshold;
        recyclerView.addOnScrollListener(scrollListener);
    }

    public static Builder with(RecyclerView recyclerView, Callbacks callbacks) {
        return new Builder(recyclerView, callbacks);
    }

    /** Whether a loading row is due at the end of the list; false once all is loaded. */
    public void setHasMoreDataToLoad(boolean hasMoreDataToLoad) {
        this.hasMoreDataToLoad = hasMoreDataToLoad;
    }

    public void unbind() {
        recyclerView.removeOnScrollListener(scrollListener);
    }

    private void checkEndOffset() {
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (!(lm instanceof LinearLayoutManager) || recyclerView.getAdapter() == null) return;
        int total = recyclerView.getAdapter().getItemCount();
        int last = ((LinearLayoutManager) lm).findLastVisibleItemPosition();
        if (total - 1 - last <= threshold && !callbacks.isLoading() && !callbacks.hasLoadedAllItems()) {
            callbacks.onLoadMore();
        }
    }

    public static class Builder {
        private final RecyclerView recyclerView;
        private final Callbacks callbacks;
        private int threshold = 5;

        Builder(RecyclerView recyclerView, Callbacks callbacks) {
            this.recyclerView = recyclerView;
            this.callbacks = callbacks;
        }

        public Builder setLoadingTriggerThreshold(int threshold) {
            this.threshold = threshold;
            return this;
        }

        public Paginate build() {
            return new Paginate(recyclerView, callbacks, threshold);
        }
    }
}
