package com.calmeno.clb.jpush;

import android.content.Context;
import android.util.SparseArray;

import cn.jpush.android.api.JPushInterface;

import java.util.Set;

/**
 * Hands tag and alias operations to JPush. Each operation goes under its own sequence number and
 * is kept under it until JPush answers, so an answer can be matched to what was asked.
 */
public class TagAliasOperatorHelper {
    public static final int ACTION_SET = 2;

    private static TagAliasOperatorHelper mInstance;

    private final SparseArray<TagAliasBean> setActionCache = new SparseArray<>();

    public static synchronized TagAliasOperatorHelper getInstance() {
        if (mInstance == null) {
            mInstance = new TagAliasOperatorHelper();
        }
        return mInstance;
    }

    public TagAliasBean get(int sequence) {
        return setActionCache.get(sequence);
    }

    /**
     * Sets the bean's tags, or its alias when isAliasAction; only ACTION_SET is sent.
     */
    public void handleAction(Context context, int sequence, TagAliasBean tagAliasBean) {
        if (tagAliasBean == null || tagAliasBean.action != ACTION_SET) {
            return;
        }
        setActionCache.put(sequence, tagAliasBean);
        if (tagAliasBean.isAliasAction) {
            JPushInterface.setAlias(context, sequence, tagAliasBean.alias);
        } else {
            JPushInterface.setTags(context, sequence, tagAliasBean.tags);
        }
    }

    public static class TagAliasBean {
        public int action;
        public Set<String> tags;
        public String alias;
        public boolean isAliasAction;

        @Override
        public String toString() {
            return "TagAliasBean{action=" + action + ", tags=" + tags + ", alias='" + alias + "', isAliasAction=" + isAliasAction + '}';
        }
    }
}
