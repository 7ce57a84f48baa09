// Stand-in for IndexableRecyclerView (me.yokeyword.indexablerv.IndexableAdapter), written from the
// app's calls: sorts its items by the pinyin of their index text, puts a letter title before each
// group, and makes the rows through the subclass's title and content view holders.
package me.yokeyword.indexablerv;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.github.promeg.pinyinhelper.Pinyin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Turns the items into rows. Each item gets the upper-case pinyin of its index field and a letter,
 * A to Z, or # when the pinyin starts with anything else. Rows sort by letter with # last, then by
 * whole pinyin in compare mode 0, and a title row precedes each letter group. Click listeners read
 * the row at the holder's current adapter position.
 */
public abstract class IndexableAdapter<T extends IndexableEntity> {

    public interface IndexCallback<T> {
        void onFinished(List<EntityWrapper<T>> datas);
    }

    public interface OnItemContentClickListener<T> {
        void onItemClick(View v, int originalPosition, int currentPosition, T entity);
    }

    public interface OnItemTitleClickListener {
        void onItemClick(View v, int currentPosition, String indexTitle);
    }

    private final List<EntityWrapper<T>> rows = new ArrayList<>();
    private OnItemContentClickListener<T> contentClickListener;
    private OnItemTitleClickListener titleClickListener;
    private IndexableLayout layout;

    public abstract RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    public void setDatas(List<T> datas) {
        setDatas(datas, null);
    }

    /**
     * Grouping and the callback both run within this call, so the rows are final when it returns.
     */
    public void setDatas(List<T> datas, IndexCallback<T> callback) {
        List<EntityWrapper<T>> items = new ArrayList<>();
        for (int i = 0; datas != null && i < datas.size(); i++) {
            T entity = datas.get(i);
            String field = entity.getFieldIndexBy() == null ? "" : entity.getFieldIndexBy();
            String pinyin = Pinyin.toPinyin(field, "").toUpperCase(Locale.ROOT);
            entity.setFieldPinyinIndexBy(pinyin);
            char first = pinyin.isEmpty() ? '#' : pinyin.charAt(0);
            String letter = first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
            items.add(new EntityWrapper<>(letter, pinyin, entity, i));
        }
        boolean byWhole = layout == null || layout.getCompareMode() == 0;
        Collections.sort(items, new Comparator<EntityWrapper<T>>() {
            @Override
            public int compare(EntityWrapper<T> a, EntityWrapper<T> b) {
                int letters = key(a.getIndex()).compareTo(key(b.getIndex()));
                return letters != 0 || !byWhole ? letters : a.getPinyin().compareTo(b.getPinyin());
            }

            private String key(String index) {
                return "#".equals(index) ? "[" : index; // '#' after Z
            }
        });
        rows.clear();
        String last = null;
        for (EntityWrapper<T> item : items) {
            if (!item.getIndex().equals(last)) {
                last = item.getIndex();
                rows.add(new EntityWrapper<T>(last, last, null, -1));
            }
            rows.add(item);
        }
        if (layout != null) layout.onDataChanged();
        if (callback != null) callback.onFinished(new ArrayList<>(rows));
    }

    public void setOnItemContentClickListener(OnItemContentClickListener<T> listener) {
        contentClickListener = listener;
    }

    public void setOnItemTitleClickListener(OnItemTitleClickListener listener) {
        titleClickListener = listener;
    }

    void attach(IndexableLayout layout) {
        this.layout = layout;
    }

    List<EntityWrapper<T>> getRows() {
        return rows;
    }

    void bind(RecyclerView.ViewHolder holder, int position) {
        EntityWrapper<T> row = rows.get(position);
        if (row.isTitle()) {
            onBindTitleViewHolder(holder, row.getIndexTitle());
            holder.itemView.setOnClickListener(v -> {
                int current = holder.getAdapterPosition();
                if (titleClickListener != null && current >= 0) {
                    titleClickListener.onItemClick(v, current, rows.get(current).getIndexTitle());
                }
            });
        } else {
            onBindContentViewHolder(holder, row.getData());
            holder.itemView.setOnClickListener(v -> {
                int current = holder.getAdapterPosition();
                if (contentClickListener != null && current >= 0) {
                    EntityWrapper<T> clicked = rows.get(current);
                    contentClickListener.onItemClick(v, clicked.getOriginalPosition(), current, clicked.getData());
                }
            });
        }
    }
}
