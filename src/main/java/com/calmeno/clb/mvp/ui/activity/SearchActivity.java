/*
 * Keeps a most-recent-first history of search strings, shows it as tags in a flow layout, and
 * passes a chosen query to StockStoreSearchResultActivity. initData loads the saved history from
 * UserManage into arrayList, and the tag adapter is built over that same list, so each change to
 * the list is followed by adapter.notifyDataChanged(). The search button, the keyboard search
 * action and a tag selection each move the query to index 0, save the list, and call
 * startActivity(String). That call either opens the result screen or returns the key to the
 * caller, depending on the "type" extra. When the "isHind" extra is non-empty, typing also filters
 * the agent brand list into a suggestion list below the field.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.util.KeyboardUtils;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerSearchComponent;
import com.calmeno.clb.di.module.SearchModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.SearchContract;
import com.calmeno.clb.mvp.model.entity.Brand1;
import com.calmeno.clb.mvp.presenter.SearchPresenter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.UiUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public class SearchActivity extends BaseActivity<SearchPresenter> implements SearchContract.View {
    @BindView(R.id.flowlayout_id)
    TagFlowLayout flowlayoutId;
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.search_et_input)
    ClearEditText searchEtInput;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * 搜索
     */
    @BindView(R.id.search_btn)
    TextView searchBtn;
    @BindView(R.id.tv_history
    )
    TextView tvHistory;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    /**
     * Assigned in configJifen; the clear, search and editor handlers call notifyDataChanged on it,
     * so configJifen must run before those listeners can fire.
     */
    private TagAdapter adapter;
    /**
     * Backing list shared by the tag adapter and the saved history, with index 0 the most recent
     * entry; it is changed in place and never reassigned, because the adapter holds this same
     * object.
     */
    private ArrayList<String> arrayList = new ArrayList<>();
    /**
     * Holds the "type" extra; when it is null or empty a search opens a new result screen,
     * otherwise the key is handed back with setResult.
     */
    String list = "";
    /**
     * Holds the "isHind" extra; null or empty turns brand suggestions off in onTextChanged.
     */
    String isHind = "";

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSearchComponent.builder()
                .appComponent(appComponent)
                .searchModule(new SearchModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // On a tablet, as reported by AppUtils.isPad, the window's gravity is set to the right
        // edge.
        if (AppUtils.isPad(this)) {
            getWindow().getAttributes().gravity = Gravity.RIGHT;
        }
        return R.layout.activity_search;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));

        // A null history leaves arrayList empty, so no tags are shown.
        if (UserManage.getInstance().getSearchHistory() != null) {
            List<String> history = UserManage.getInstance().getSearchHistory();
            arrayList.addAll(history);
        }
        isHind = getIntent().getStringExtra("isHind");

        // A grid with one column lays the brand suggestions out as a single vertical list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        recyclerview.setLayoutManager(gridLayoutManager);
        final Intent intent = getIntent();
        if (intent != null) {
            list = intent.getStringExtra("type");
            Log.e("print", "initData: " + list);
        }
        // configJifen runs here so that adapter exists before any of the listeners below can use
        // it.
        configJifen(flowlayoutId);
        navBack.setOnClickListener(view -> killMyself());
        // Clearing empties only the in-memory list; the stored history is changed when the screen
        // is left through killMyself or onBackPressed, which clear it when the list is empty.
        tvClear.setOnClickListener(view -> {
            arrayList.clear();
            adapter.notifyDataChanged();
        });
        // Empty keys are ignored. Equal entries are dropped and the key is inserted at index 0.
        // For example, ["a","b"] plus "c" becomes
        // ["c","a","b"].
        searchBtn.setOnClickListener(view -> {
                    // The text is used as typed, with no trimming, so "a" and " a" are kept as
                    // separate entries.
                    String key = searchEtInput.getText().toString();
                    if (!TextUtils.isEmpty(key)) {
                        for (int i = 0; i < arrayList.size(); i++) {

                            if (arrayList.get(i).equals(key)) {
                                arrayList.remove(i);
                                // Stepping i back after a removal re-checks the element that slid
                                // into slot i, so neighbouring duplicates are all removed; with
                                // ["x","x"] and key "x" the list is empty before the insert.
                                i--;
                            }

                        }
                        arrayList.add(0, key);
                        // The list is saved before startActivity(key), because that call finishes
                        // the screen and its finishing path does not save.
                        UserManage.getInstance().saveSearchHistory(arrayList);

                        startActivity(key);
                        adapter.notifyDataChanged();

                    }

                }
        );

        searchEtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // With no isHind value the suggestion list is never shown or changed by typing.
                if (TextUtils.isEmpty(isHind)) {
                    return;
                }
                String text = s.toString();
                if (TextUtils.isEmpty(text)) {
                    recyclerview.setVisibility(View.GONE);
                } else {
                    // When the brand list is null or empty, neither branch below runs, so the
                    // suggestion list keeps the visibility and adapter it already had.
                    ArrayList<Brand1> agentBrandList = UserManage.getInstance().getAgentBrandList();
                    if (agentBrandList != null && agentBrandList.size() > 0) {
                        ArrayList<Brand1> brands = UserManage.getInstance().getAgentBrandList();
                        ArrayList<Brand1>  matchingBrands = new ArrayList<>();
                        for (int i=0;i<brands.size();i++){
                            // Matching is a case-sensitive substring test; typing "ab" matches
                            // "cab" but not "AB".
                            if (brands.get(i).getName().contains(text)){
                                matchingBrands.add(brands.get(i));
                                Log.e("print", "onTextChanged: "+brands.get(i).getName());
                            }
                        }

                        if (matchingBrands.size()>0) {
                            recyclerview.setVisibility(View.VISIBLE);
                            Log.e("print", "onTextChanged: "+matchingBrands.toString());
                            // A new adapter over just the matches replaces the previous one on
                            // each keystroke that finds at least one brand.
                            SearchEndAdapter searchEndAdapter = new SearchEndAdapter(matchingBrands);
                            recyclerview.setAdapter(searchEndAdapter);
                            // A picked brand opens results by brand id and name, not by key, and
                            // this screen stays open. Equal entries are dropped and the name is
                            // inserted at index 0 before saving.
                            searchEndAdapter.setOnItemClickListener((adapter, view, position) -> {
                                // The adapter parameter here is the suggestion adapter; it shadows
                                // the field, which is why the tag adapter is reached below as
                                // SearchActivity.this.adapter.
                                Brand1 item = (Brand1) adapter.getItem(position);
                                Intent intent1 = new Intent(SearchActivity.this, StockStoreSearchResultActivity.class);
                                intent1.putExtra("brandid", item.getId());
                                intent1.putExtra("brandName", item.getName());
                                startActivity(intent1);
                                arrayList.removeAll(Collections.singletonList(item.getName()));
                                arrayList.add(0, item.getName());
                                UserManage.getInstance().saveSearchHistory(arrayList);
                                SearchActivity.this.adapter.notifyDataChanged();
                            });
                        }else{
                            recyclerview.setVisibility(View.GONE);
                        }
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Only IME_ACTION_SEARCH is handled, with the same history update as the search button;
        // other actions fall through to the return.
        searchEtInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String key = searchEtInput.getText().toString();

                    if (!TextUtils.isEmpty(key)) {
                        for (int i = 0; i < arrayList.size(); i++) {
                            if (arrayList.get(i).equals(key)) {
                                arrayList.remove(i);
                                i--;
                            }

                        }
                        arrayList.add(0, key);
                        UserManage.getInstance().saveSearchHistory(arrayList);

                        startActivity(key);
                        adapter.notifyDataChanged();
                    }
                }
                // Returning false leaves the action unconsumed, so the framework's default
                // handling still runs.
                return false;
            }
        });
        // Focus and the soft keyboard are requested 500 ms later, posted on the input view,
        // instead of while initData is still running.
        searchEtInput.postDelayed(new Runnable() {
            public void run() {
                searchEtInput.requestFocus();
                KeyboardUtils.showSoftInput(searchEtInput);
            }
        }, 500);
    }

    /**
     * Finishes directly, without calling super, after storing a non-empty history or clearing the
     * stored one when the list is empty; killMyself applies the same rule for the back arrow.
     */
    @Override
    public void onBackPressed() {
        Log.e("print", "onBackPressed: ");
        if (arrayList.size() > 0) {
            Log.e("print", "onBackPressed:有数据 ");
            UserManage.getInstance().saveSearchHistory(arrayList);
        } else {
            UserManage.getInstance().clearHistory();
            Log.e("print", "onBackPressed:没有数据 ");
        }

        finish();
    }

    @Override
    public void killMyself() {
        Log.e("print", "killMyself: ");
        if (arrayList.size() > 0) {
            Log.e("print", "killMyself:有数据 ");
            UserManage.getInstance().saveSearchHistory(arrayList);
        } else {
            UserManage.getInstance().clearHistory();
            Log.e("print", "killMyself:没有数据 ");
        }

        finish();
    }

    /**
     * In both branches this screen finishes. With an empty list field, the result screen opens
     * with "key". Otherwise the caller receives RESULT_OK with "key"; for example, a screen opened
     * with type "x" and a search for "shoes" gets "shoes" back.
     */
    private void startActivity(String key) {
        Log.e("print", "startActivity: " + key);
        Intent intent1 = new Intent(SearchActivity.this, StockStoreSearchResultActivity.class);
        intent1.putExtra("key", key);
        if (TextUtils.isEmpty(list)) {
            startActivity(intent1);
            finish();
            Log.e("print", "start  finish");
        } else {
            Log.e("print", "startActivity:  setResult(RESULT_OK, intent1); ");
            Intent intent = new Intent();
            intent.putExtra("key", key);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Builds the tag adapter over arrayList and limits selection to one tag. Each tag view comes
     * from flowlayout_item4, with child 0 as the label and child 1 as a delete control.
     */
    void configJifen(TagFlowLayout flowlayout) {
        //设置只有一个是否被选中
        flowlayout.setMaxSelectCount(1);
        adapter = new TagAdapter<String>(arrayList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // attachToRoot is false, so the flow layout adds the returned view itself.
                RelativeLayout inflate = (RelativeLayout) LayoutInflater.from(SearchActivity.this).inflate(R.layout.flowlayout_item4, flowlayout, false);
                View childAt = inflate.getChildAt(0);
                // The label is only set when the first child is a TextView.
                if (childAt instanceof TextView) {
                    TextView textView = (TextView) childAt;
                    textView.setText(s);
                }
                View childAt1 = inflate.getChildAt(1);
                Log.e("print", "getView: " + position);
                // Delete removes by the position captured when this view was built; the removal
                // shifts later entries down, and notifyDataChanged redraws the tags with the new
                // indices.
                childAt1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.e("print", "onClick删除 " + position);
                        arrayList.remove(position);
                        adapter.notifyDataChanged();
                    }
                });

                return inflate;
            }
        };

        flowlayout.setAdapter(adapter);
        flowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                return false;
            }
        });
        flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // With a maximum selection count of 1 the set holds at most one position; an empty
                // set skips straight to the redraw.
                Object[] objects = selectPosSet.toArray();

                if (objects.length > 0) {
                    int integer = (int) objects[0];
                    String selected = arrayList.get(integer);
                    Log.e("print", "onSelected: " + selected);//当前点击的字符串是什么。。。
                    // startActivity(selected) asks the screen to finish, but this handler still
                    // reorders and saves the list below.
                    startActivity(selected);

                    // Moves the matching entry to the front; for ["a","b","c"] with "c" selected,
                    // i=2 matches, so "c" is removed and inserted at 0, giving ["c","a","b"].
                    for (int i = 0; i < arrayList.size(); i++) {
                        if (selected.equals(arrayList.get(i))) {
                            String temp = arrayList.get(i);
                            arrayList.remove(i);
                            arrayList.add(0, temp);
                        }

                    }
                    UserManage.getInstance().saveSearchHistory(arrayList);
                }

                adapter.notifyDataChanged();

            }
        });

    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }


    /**
     * Builds one row per matching Brand1 from item_searchendadapter and writes the brand name into
     * the headhimg_iv view.
     */
    private class SearchEndAdapter extends BaseQuickAdapter<Brand1, BaseViewHolder> {
        public SearchEndAdapter(List<Brand1> data) {
            super(R.layout.item_searchendadapter, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Brand1 item) {
            helper.setText(R.id.headhimg_iv, item.getName());

        }
    }
}
