// Stand-in for IndexableRecyclerView (me.yokeyword.indexablerv.EntityWrapper): one row of an
// IndexableLayout: a letter title, or an item under its letter.
package me.yokeyword.indexablerv;

public class EntityWrapper<T> {
    private final String index;
    private final String pinyin;
    private final T data;
    private final int originalPosition;

    EntityWrapper(String index, String pinyin, T data, int originalPosition) {
        this.index = index;
        this.pinyin = pinyin;
        this.data = data;
        this.originalPosition = originalPosition;
    }

    /** The letter ("A".."Z", or "#"). */
    public String getIndex() {
        return index;
    }

    public String getIndexTitle() {
        return index;
    }

    public String getPinyin() {
        return pinyin;
    }

    /** The item; null on a title row. */
    public T getData() {
        return data;
    }

    public int getOriginalPosition() {
        return originalPosition;
    }

    public boolean isTitle() {
        return data == null;
    }

    @Override
    public String toString() {
        return isTitle() ? "title " + index : index + " " + pinyin + " " + data;
    }
}
