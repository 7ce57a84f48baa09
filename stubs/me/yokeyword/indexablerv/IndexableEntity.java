// Stand-in for IndexableRecyclerView (me.yokeyword.indexablerv.IndexableEntity): an item that names
// the text it is indexed by (its pinyin gives its letter).
package me.yokeyword.indexablerv;

public interface IndexableEntity {
    String getFieldIndexBy();

    void setFieldIndexBy(String indexField);

    void setFieldPinyinIndexBy(String pinyin);
}
