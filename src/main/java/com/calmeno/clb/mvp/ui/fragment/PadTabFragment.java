/*
 * Holds a menu list on the left and a page area on the right. Subclasses fill items before the
 * view is created, since onCreateView reads items for the menu names. A page item creates its
 * fragment on first selection and tags it with its position; later selections hide every tagged
 * page and show the chosen one, so each page keeps its state. An open item only starts an activity
 * and leaves the current selection as it was.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.calmeno.clb.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 平板主界面 (NewPadMainActivity) 的一个竖排标签页: 左边是它的菜单, 每一项或在右边显示一个页面 (fragment),
 * 或打开一个页面 (activity). 子类在构造时一行加一项:
 * {@code page("收银台", NewTabCashierFragment::newInstance);} / {@code open("挂单", NewCancellListActivity.class);}
 * 打开时显示第一个页面; 右边的页面选中时才建, 之后留着, 切换时显示或隐藏 (setUserVisibleHint 随之).
 */
public abstract class PadTabFragment extends Fragment {

    /**
     * 右边显示的页面.
     */
    public interface Page {
        Fragment create();
    }

    /**
     * 菜单的一项: 名字, 右边显示的页面或打开的页面.
     */
    public static class Item {
        public final String name;
        final Page page;
        final Class<?> screen;
        final String[] extras;

        Item(String name, Page page, Class<?> screen, String... extras) {
            this.name = name;
            this.page = page;
            this.screen = screen;
            this.extras = extras;
        }
    }

    /**
     * Filled by page and open. Positions double as fragment tags, so the list must keep its order
     * once pages exist.
     */
    protected final List<Item> items = new ArrayList<>();
    private ListView lvPages;
    /**
     * Index of the page item being shown, -1 until one is selected; open items never change it.
     */
    private int current = -1;

    /**
     * 加一项, 选中时在右边显示 page 建的页面.
     */
    protected void page(String name, Page page) {
        items.add(new Item(name, page, null));
    }

    /**
     * 加一项, 点它打开 screen, extras 是给它的字符串参数 (名, 值, 名, 值 …).
     */
    protected void open(String name, Class<?> screen, String... extras) {
        items.add(new Item(name, null, screen, extras));
    }

    /**
     * 第 position 项的页面显示了 (本页在前台): 要刷新的页面在这里发它们的事件.
     */
    protected void onPageShown(int position) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pad_tab, container, false);
        lvPages = view.findViewById(R.id.lv_pages);
        List<String> names = new ArrayList<>();
        for (Item item : items) {
            names.add(item.name);
        }
        lvPages.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        lvPages.setAdapter(new ArrayAdapter<>(view.getContext(), R.layout.item_pad_tab_page, names));
        lvPages.setOnItemClickListener((parent, v, position, id) -> select(position));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Selects the first page item only. If every item is an open item, nothing is shown and
        // current stays -1.
        for (int i = 0; current < 0 && i < items.size(); i++) {
            if (items.get(i).page != null) select(i);
        }
    }

    /**
     * 选中第 position 项: 打开它的页面, 或在右边显示它的页面.
     */
    public void select(int position) {
        Item item = items.get(position);
        if (item.screen != null) {
            // The list has already checked the clicked row, so the check is moved back to the page
            // that is still shown.
            if (current >= 0) lvPages.setItemChecked(current, true);
            Intent intent = new Intent(getContext(), item.screen);
            // Extras are read in name/value pairs and an odd last entry is ignored; for example,
            // three extras put only the first pair.
            for (int i = 0; i + 1 < item.extras.length; i += 2) {
                intent.putExtra(item.extras[i], item.extras[i + 1]);
            }
            startActivity(intent);
            return;
        }
        current = position;
        lvPages.setItemChecked(position, true);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // only the menu's pages (tagged by their position): a page's own pager may keep its pages here too
        for (int i = 0; i < items.size(); i++) {
            Fragment page = getChildFragmentManager().findFragmentByTag(String.valueOf(i));
            if (page == null) continue;
            transaction.hide(page);
            page.setUserVisibleHint(false);
        }
        Fragment page = currentPage();
        if (page == null) {
            // On the first selection of this item, the page is created and added with its position
            // as tag.
            page = item.page.create();
            transaction.add(R.id.pad_tab_page, page, String.valueOf(position));
        } else {
            transaction.show(page);
        }
        // commitNow attaches the page before it is marked visible and announced below.
        transaction.commitNow();
        page.setUserVisibleHint(true);
        // Before resume, onResume makes this announcement instead, as happens for the first
        // selection made from onViewCreated.
        if (isResumed()) onPageShown(position);
    }

    /**
     * 本页到了前台 (主界面选中了这个标签, 或从打开的页面回来): 当前的页面再一次显示给用户.
     */
    @Override
    public void onResume() {
        super.onResume();
        Fragment page = currentPage();
        if (page != null) {
            page.setUserVisibleHint(true);
            onPageShown(current);
        }
    }

    public Item currentItem() {
        return current < 0 ? null : items.get(current);
    }

    public Fragment currentPage() {
        // Null before any page item has been selected.
        return current < 0 ? null : getChildFragmentManager().findFragmentByTag(String.valueOf(current));
    }
}
