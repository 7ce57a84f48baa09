// Stand-in for IndexableRecyclerView (me.yokeyword.indexablerv.IndexableLayout), written from the
// app's calls: a RecyclerView of an IndexableAdapter's letter groups with a bar of the letters on the
// right; touching a letter scrolls to its group and shows the letter large in the middle.
package me.yokeyword.indexablerv;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class IndexableLayout extends FrameLayout {

    private static final int TYPE_TITLE = 1, TYPE_CONTENT = 2;

    private final RecyclerView recyclerView;
    private final LinearLayout indexBar;
    private final TextView overlay;
    private IndexableAdapter<?> adapter;
    private int compareMode;

    public IndexableLayout(Context context) {
        this(context, null);
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This stub shows no letter title pinned at the top of the list as it scrolls;
        // IndexableRecyclerView keeps the current group's title stuck there.
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indexBar = new LinearLayout(context);
        indexBar.setOrientation(LinearLayout.VERTICAL);
        indexBar.setGravity(Gravity.CENTER);
        addView(indexBar, new LayoutParams(dp(24), LayoutParams.MATCH_PARENT, Gravity.END));
        overlay = new TextView(context);
        overlay.setGravity(Gravity.CENTER);
        overlay.setTextColor(Color.WHITE);
        overlay.setTextSize(32);
        overlay.setVisibility(GONE);
        addView(overlay, new LayoutParams(dp(72), dp(72), Gravity.CENTER));
        setOverlayStyle_MaterialDesign(Color.GRAY);
        indexBar.setOnTouchListener((v, event) -> {
            int count = indexBar.getChildCount();
            if (count == 0) return false;
            int i = Math.max(0, Math.min(count - 1, (int) (event.getY() / indexBar.getHeight() * count)));
            String letter = ((TextView) indexBar.getChildAt(i)).getText().toString();
            if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                overlay.setVisibility(GONE);
            } else {
                overlay.setText(letter);
                overlay.setVisibility(VISIBLE);
                scrollToLetter(letter);
            }
            return true;
        });
    }

    private int dp(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) layoutManager;
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return adapter != null && position < adapter.getRows().size()
                            && adapter.getRows().get(position).isTitle() ? grid.getSpanCount() : 1;
                }
            });
        }
        recyclerView.setLayoutManager(layoutManager);
    }

    /** 0 sorts each letter's items by their whole pinyin; any other mode keeps their given order. */
    public void setCompareMode(int mode) {
        compareMode = mode;
    }

    int getCompareMode() {
        return compareMode;
    }

    /**
     * In this stub the material style only tints a fixed circle in the middle of the layout. The
     * library's material overlay is a bubble beside the index bar that moves to the height of the
     * touched letter.
     */
    public void setOverlayStyle_MaterialDesign(int color) {
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(color);
        overlay.setBackground(circle);
    }

    public <T extends IndexableEntity> void setAdapter(IndexableAdapter<T> indexableAdapter) {
        adapter = indexableAdapter;
        indexableAdapter.attach(this);
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemViewType(int position) {
                return indexableAdapter.getRows().get(position).isTitle() ? TYPE_TITLE : TYPE_CONTENT;
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return viewType == TYPE_TITLE ? indexableAdapter.onCreateTitleViewHolder(parent)
                        : indexableAdapter.onCreateContentViewHolder(parent);
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                indexableAdapter.bind(holder, position);
            }

            @Override
            public int getItemCount() {
                return indexableAdapter.getRows().size();
            }
        });
        onDataChanged();
    }

    void onDataChanged() {
        if (recyclerView.getAdapter() != null) recyclerView.getAdapter().notifyDataSetChanged();
        indexBar.removeAllViews();
        List<String> letters = new ArrayList<>();
        for (EntityWrapper<?> row : adapter.getRows()) {
            if (row.isTitle()) letters.add(row.getIndexTitle());
        }
        for (String letter : letters) {
            TextView view = new TextView(getContext());
            view.setText(letter);
            view.setTextSize(11);
            view.setGravity(Gravity.CENTER);
            indexBar.addView(view, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private void scrollToLetter(String letter) {
        List<? extends EntityWrapper<?>> rows = adapter.getRows();
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).isTitle() && rows.get(i).getIndexTitle().equals(letter)) {
                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                if (manager instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) manager).scrollToPositionWithOffset(i, 0);
                } else {
                    recyclerView.scrollToPosition(i);
                }
                return;
            }
        }
    }
}
