// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base.BaseQuickAdapter),
// written from the app's calls: a RecyclerView adapter over a List<T> that inflates one row layout,
// binds each row through convert(), and adds a header row, a footer row, an empty view and a
// load-more row, with listeners for item clicks and for clicks on child views.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The library's item animations (openLoadAnimation), setLoadMoreView, setPreLoadNumber,
 * setHeaderAndEmpty, setHeaderFooterEmpty and the adapter-level setSpanSizeLookup are not
 * imitated.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    public static final int HEADER_VIEW = 0x00000111;
    public static final int LOADING_VIEW = 0x00000222;
    public static final int FOOTER_VIEW = 0x00000333;
    public static final int EMPTY_VIEW = 0x00000555;

    private static final int LOAD_IDLE = 1, LOAD_LOADING = 2, LOAD_FAIL = 3, LOAD_END = 4;

    protected Context mContext;
    protected int mLayoutResId;
    protected LayoutInflater mLayoutInflater;
    protected List<T> mData;

    private LinearLayout mHeaderLayout;
    private LinearLayout mFooterLayout;
    private FrameLayout mEmptyLayout;
    private RecyclerView mRecyclerView;

    private OnItemClickListener mOnItemClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;
    private OnItemChildLongClickListener mOnItemChildLongClickListener;

    private RequestLoadMoreListener mRequestLoadMoreListener;
    private boolean mLoadMoreEnable;
    private boolean mHeaderViewAsFlow;
    private boolean mFooterViewAsFlow;
    private boolean mLoadMoreEndGone;
    private int mLoadMoreStatus = LOAD_IDLE;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        if (layoutResId != 0) this.mLayoutResId = layoutResId;
    }

    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    /** Binds one data row. */
    protected abstract void convert(K helper, T item);

    // ---- data ----

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    public void setNewData(List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        if (mRequestLoadMoreListener != null) mLoadMoreEnable = true;
        mLoadMoreStatus = LOAD_IDLE;
        notifyDataSetChanged();
    }

    public void replaceData(Collection<? extends T> data) {
        if (data != mData) {
            mData.clear();
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void addData(T data) {
        mData.add(data);
        changedAt(mData.size() - 1, 1);
    }

    public void addData(int position, T data) {
        mData.add(position, data);
        changedAt(position, 1);
    }

    public void addData(Collection<? extends T> newData) {
        int start = mData.size();
        mData.addAll(newData);
        changedAt(start, newData.size());
    }

    public void setData(int index, T data) {
        mData.set(index, data);
        notifyItemChanged(index + getHeaderLayoutCount());
    }

    public void remove(int position) {
        mData.remove(position);
        if (mData.isEmpty() && getEmptyViewCount() == 1) {
            notifyDataSetChanged();
        } else {
            notifyItemRemoved(position + getHeaderLayoutCount());
            notifyItemRangeChanged(position + getHeaderLayoutCount(), mData.size() - position);
        }
    }

    private void changedAt(int position, int count) {
        if (mData.size() == count) {
            // the first rows replace the empty view
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(position + getHeaderLayoutCount(), count);
        }
    }

    // ---- header, footer, empty view ----

    public int getHeaderLayoutCount() {
        return mHeaderLayout == null || mHeaderLayout.getChildCount() == 0 ? 0 : 1;
    }

    public LinearLayout getFooterLayout() {
        return mFooterLayout;
    }

    public int getFooterLayoutCount() {
        return mFooterLayout == null || mFooterLayout.getChildCount() == 0 ? 0 : 1;
    }

    public int addHeaderView(View header) {
        return addHeaderView(header, -1);
    }

    public int addHeaderView(View header, int index) {
        if (mHeaderLayout == null) {
            mHeaderLayout = newRowLayout(header.getContext());
        }
        int count = mHeaderLayout.getChildCount();
        if (index < 0 || index > count) index = count;
        detach(header);
        mHeaderLayout.addView(header, index);
        if (mHeaderLayout.getChildCount() == 1) notifyDataSetChanged();
        return index;
    }

    /** Puts header in place of the first header view, or adds it when there is none. */
    public int setHeaderView(View header) {
        if (mHeaderLayout == null || mHeaderLayout.getChildCount() == 0) return addHeaderView(header);
        mHeaderLayout.removeViewAt(0);
        detach(header);
        mHeaderLayout.addView(header, 0);
        return 0;
    }

    /** With asFlow the header row takes the span of one row in a grid, not the whole width. */
    public void setHeaderViewAsFlow(boolean asFlow) {
        this.mHeaderViewAsFlow = asFlow;
    }

    /** With asFlow the footer row takes the span of one row in a grid, not the whole width. */
    public void setFooterViewAsFlow(boolean asFlow) {
        this.mFooterViewAsFlow = asFlow;
    }

    public void removeHeaderView(View header) {
        if (getHeaderLayoutCount() == 0) return;
        mHeaderLayout.removeView(header);
        if (mHeaderLayout.getChildCount() == 0) notifyDataSetChanged();
    }

    public int addFooterView(View footer) {
        if (mFooterLayout == null) {
            mFooterLayout = newRowLayout(footer.getContext());
        }
        detach(footer);
        mFooterLayout.addView(footer);
        if (mFooterLayout.getChildCount() == 1) notifyDataSetChanged();
        return mFooterLayout.getChildCount() - 1;
    }

    public void removeFooterView(View footer) {
        if (getFooterLayoutCount() == 0) return;
        mFooterLayout.removeView(footer);
        if (mFooterLayout.getChildCount() == 0) notifyDataSetChanged();
    }

    /** Shown in place of the rows while the data is empty. */
    public void setEmptyView(View emptyView) {
        if (mEmptyLayout == null) {
            mEmptyLayout = new FrameLayout(emptyView.getContext());
            mEmptyLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        mEmptyLayout.removeAllViews();
        detach(emptyView);
        ViewGroup.LayoutParams lp = emptyView.getLayoutParams();
        mEmptyLayout.addView(emptyView, new FrameLayout.LayoutParams(
                lp == null ? ViewGroup.LayoutParams.MATCH_PARENT : lp.width,
                lp == null ? ViewGroup.LayoutParams.WRAP_CONTENT : lp.height));
        notifyDataSetChanged();
    }

    public void setEmptyView(int layoutResId, ViewGroup viewGroup) {
        setEmptyView(LayoutInflater.from(viewGroup.getContext()).inflate(layoutResId, viewGroup, false));
    }

    public View getEmptyView() {
        return mEmptyLayout;
    }

    public int getEmptyViewCount() {
        return mEmptyLayout != null && mEmptyLayout.getChildCount() > 0 && mData.isEmpty() ? 1 : 0;
    }

    private static LinearLayout newRowLayout(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    private static void detach(View view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) ((ViewGroup) parent).removeView(view);
    }

    // ---- load more ----

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        this.mRequestLoadMoreListener = listener;
        this.mLoadMoreEnable = true;
        this.mLoadMoreStatus = LOAD_IDLE;
        if (mRecyclerView == null && recyclerView != null && recyclerView.getAdapter() != this) {
            mRecyclerView = recyclerView;
        }
        notifyDataSetChanged();
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener) {
        setOnLoadMoreListener(listener, null);
    }

    public void setEnableLoadMore(boolean enable) {
        boolean had = getLoadMoreViewCount() == 1;
        mLoadMoreEnable = enable;
        if (had != (getLoadMoreViewCount() == 1)) notifyDataSetChanged();
    }

    public boolean isLoadMoreEnable() {
        return mLoadMoreEnable;
    }

    /** The page asked for has arrived; the next one may be asked for. */
    public void loadMoreComplete() {
        if (getLoadMoreViewCount() == 0) return;
        mLoadMoreStatus = LOAD_IDLE;
        notifyItemChanged(getLoadMoreRow());
    }

    public void loadMoreFail() {
        if (getLoadMoreViewCount() == 0) return;
        mLoadMoreStatus = LOAD_FAIL;
        notifyItemChanged(getLoadMoreRow());
    }

    public void loadMoreEnd() {
        loadMoreEnd(false);
    }

    /** There are no more pages; gone hides the "no more" row. */
    public void loadMoreEnd(boolean gone) {
        if (getLoadMoreViewCount() == 0) return;
        mLoadMoreEndGone = gone;
        mLoadMoreStatus = LOAD_END;
        if (gone) {
            notifyItemRemoved(getLoadMoreRow());
        } else {
            notifyItemChanged(getLoadMoreRow());
        }
    }

    public int getLoadMoreViewCount() {
        if (mRequestLoadMoreListener == null || !mLoadMoreEnable || mData.isEmpty()) return 0;
        return mLoadMoreStatus == LOAD_END && mLoadMoreEndGone ? 0 : 1;
    }

    private int getLoadMoreRow() {
        return getHeaderLayoutCount() + mData.size() + getFooterLayoutCount();
    }

    /**
     * The load-more row is a plain TextView with fixed texts. The library draws it from a
     * LoadMoreView, by default SimpleLoadMoreView, which setLoadMoreView can replace.
     */
    private void bindLoadMore(TextView row) {
        switch (mLoadMoreStatus) {
            case LOAD_END:
                row.setText("没有更多数据了");
                row.setOnClickListener(null);
                break;
            case LOAD_FAIL:
                row.setText("加载失败，请点我重试");
                row.setOnClickListener(v -> {
                    mLoadMoreStatus = LOAD_IDLE;
                    notifyItemChanged(getLoadMoreRow());
                });
                break;
            default:
                row.setText("正在加载中...");
                row.setOnClickListener(null);
                // The next page is requested only when this row is bound, and the call is posted
                // to the row. The library can ask earlier, a distance from the end set by
                // setPreLoadNumber.
                if (mLoadMoreStatus == LOAD_IDLE) {
                    mLoadMoreStatus = LOAD_LOADING;
                    RequestLoadMoreListener listener = mRequestLoadMoreListener;
                    row.post(() -> {
                        if (listener == mRequestLoadMoreListener && mLoadMoreStatus == LOAD_LOADING) {
                            listener.onLoadMoreRequested();
                        }
                    });
                }
        }
    }

    // ---- listeners ----

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildLongClickListener {
        boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        mOnItemLongClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    public void setOnItemChildLongClickListener(OnItemChildLongClickListener listener) {
        mOnItemChildLongClickListener = listener;
    }

    public final OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public final OnItemChildClickListener getOnItemChildClickListener() {
        return mOnItemChildClickListener;
    }

    public final OnItemChildLongClickListener getOnItemChildLongClickListener() {
        return mOnItemChildLongClickListener;
    }

    // ---- RecyclerView ----

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    /** The view viewId of the row at data position, if that row is laid out. */
    public View getViewByPosition(RecyclerView recyclerView, int position, int viewId) {
        if (recyclerView == null) return null;
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForLayoutPosition(position + getHeaderLayoutCount());
        return holder instanceof BaseViewHolder ? ((BaseViewHolder) holder).getView(viewId) : null;
    }

    public View getViewByPosition(int position, int viewId) {
        return getViewByPosition(mRecyclerView, position, viewId);
    }

    @Override
    public int getItemCount() {
        // While the empty view shows, it is the only row, so the header and footer are hidden. The
        // library can keep them beside the empty view through setHeaderAndEmpty or
        // setHeaderFooterEmpty.
        if (getEmptyViewCount() == 1) return 1;
        return getHeaderLayoutCount() + mData.size() + getFooterLayoutCount() + getLoadMoreViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (getEmptyViewCount() == 1) return EMPTY_VIEW;
        int headers = getHeaderLayoutCount();
        if (position < headers) return HEADER_VIEW;
        int adjusted = position - headers;
        if (adjusted < mData.size()) return getDefItemViewType(adjusted);
        adjusted -= mData.size();
        return adjusted < getFooterLayoutCount() ? FOOTER_VIEW : LOADING_VIEW;
    }

    protected int getDefItemViewType(int position) {
        return 0;
    }

    protected boolean isFixedViewType(int type) {
        return type == EMPTY_VIEW || type == HEADER_VIEW || type == FOOTER_VIEW || type == LOADING_VIEW;
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        View view;
        switch (viewType) {
            case HEADER_VIEW:
                view = mHeaderLayout;
                break;
            case FOOTER_VIEW:
                view = mFooterLayout;
                break;
            case EMPTY_VIEW:
                view = mEmptyLayout;
                break;
            case LOADING_VIEW:
                TextView row = new TextView(mContext);
                row.setGravity(Gravity.CENTER);
                int pad = (int) (12 * mContext.getResources().getDisplayMetrics().density);
                row.setPadding(pad, pad, pad, pad);
                row.setLayoutParams(new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                view = row;
                break;
            default:
                return onCreateDefViewHolder(parent, viewType);
        }
        detach(view);
        K holder = createBaseViewHolder(view);
        holder.adapter = this;
        return holder;
    }

    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, mLayoutResId);
    }

    protected K createBaseViewHolder(ViewGroup parent, int layoutResId) {
        K holder = createBaseViewHolder(mLayoutInflater.inflate(layoutResId, parent, false));
        holder.adapter = this;
        return holder;
    }

    /** Makes the holder class that the subclass names for K (BaseViewHolder if it names none). */
    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        Class<?> holderClass = holderClass();
        if (holderClass != null && holderClass != BaseViewHolder.class) {
            try {
                if (holderClass.isMemberClass() && !Modifier.isStatic(holderClass.getModifiers())) {
                    Constructor<?> c = holderClass.getDeclaredConstructor(holderClass.getEnclosingClass(), View.class);
                    c.setAccessible(true);
                    return (K) c.newInstance(this, view);
                }
                Constructor<?> c = holderClass.getDeclaredConstructor(View.class);
                c.setAccessible(true);
                return (K) c.newInstance(view);
            } catch (ReflectiveOperationException e) {
                // A holder class that cannot be built throws here. The library instead falls back
                // to a plain BaseViewHolder.
                throw new IllegalStateException("cannot create " + holderClass, e);
            }
        }
        return (K) new BaseViewHolder(view);
    }

    private Class<?> holderClass() {
        for (Class<?> c = getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (!(type instanceof ParameterizedType)) continue;
            for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                if (arg instanceof Class && BaseViewHolder.class.isAssignableFrom((Class<?>) arg)) {
                    return (Class<?>) arg;
                }
            }
        }
        return null;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        holder.adapter = this;
        int viewType = holder.getItemViewType();
        if (viewType == LOADING_VIEW) {
            bindLoadMore((TextView) holder.itemView);
            return;
        }
        if (isFixedViewType(viewType)) return;
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                int pos = holder.itemPosition();
                if (pos >= 0 && mOnItemClickListener != null) mOnItemClickListener.onItemClick(this, v, pos);
            });
        }
        if (mOnItemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(v -> {
                int pos = holder.itemPosition();
                return pos >= 0 && mOnItemLongClickListener != null
                        && mOnItemLongClickListener.onItemLongClick(this, v, pos);
            });
        }
        convert(holder, getItem(position - getHeaderLayoutCount()));
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) manager;
            GridLayoutManager.SpanSizeLookup rows = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = getItemViewType(position);
                    // A flow header or footer takes the span that the grid's earlier lookup gives,
                    // whereas the library gives it a span of 1. That earlier lookup is called with
                    // adapter positions, which count the header row. The library's own span lookup
                    // is given data positions instead.
                    if (type == HEADER_VIEW && mHeaderViewAsFlow) return rows.getSpanSize(position);
                    if (type == FOOTER_VIEW && mFooterViewAsFlow) return rows.getSpanSize(position);
                    return isFixedViewType(type) ? grid.getSpanCount() : rows.getSpanSize(position);
                }
            });
        }
    }
}
