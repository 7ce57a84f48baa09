/*
 * Lets the user pick a place by typing into a search box and choosing one of the Baidu map
 * suggestions for a city. initData reads the city from the launching intent, sets up the list,
 * creates the SuggestionSearch and registers its result listener. startSearch then attaches a text
 * watcher, and each non-empty edit sends a suggestion request. The listener replaces the shared
 * searchList with the reply and refreshes the adapter. Tapping a row returns the chosen
 * SuggestionInfo to the caller with RESULT_OK and closes the screen.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerMapSiteSelectComponent;
import com.calmeno.clb.mvp.contract.MapSiteSelectContract;
import com.calmeno.clb.mvp.presenter.MapSiteSelectPresenter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.MyDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MapSiteSelectActivity extends BaseActivity<MapSiteSelectPresenter> implements MapSiteSelectContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Created in initData and released in onDestroy.
     */
    SuggestionSearch mSuggestionSearch;
    SelectAdapter mAdapter;
    /**
     * Shared by the adapter, the watcher and the listener. The listener may point this field at
     * the list returned by the search, so other code must not keep an older reference to it.
     */
    List<SuggestionResult.SuggestionInfo> searchList = new ArrayList<>();
    /**
     * City sent with every suggestion request.
     */
    String city = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMapSiteSelectComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {

        return R.layout.activity_map_site_select;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        navBack.setOnClickListener(view -> finish());
        tvCancel.setOnClickListener(view -> finish());
        navTitle.setText("地图位置选择");
        // A missing or empty "city" extra falls back to 全国, so requests from this screen never
        // carry an empty city.
        city = getIntent().getStringExtra("city");
        if (TextUtils.isEmpty(city)) {
            city = "全国";
        }
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerview.addItemDecoration(new MyDividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL,
                AppUtils.dip2px(getContext(), 1), R.color.new_rv_line_color));
        searchList.clear();
        mAdapter = new SelectAdapter(searchList);
        recyclerview.setAdapter(mAdapter);
        mSuggestionSearch = SuggestionSearch.newInstance();

        // The listener is registered before the watcher is attached, so a reply to the very first
        // keyword already has a receiver.
        mSuggestionSearch.setOnGetSuggestionResultListener(listener);
        startSearch();
    }


    /**
     * Sends no request itself; it only attaches the watcher, so searching begins with the first
     * edit. Each call adds another watcher, and each watcher sends its own request per edit.
     */
    public void startSearch() {
        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String s = editable.toString();
                // Non-empty text asks for suggestions asynchronously, and the reply reaches the
                // listener. Empty text clears the rows at once without a request. For example,
                // deleting the last character empties the list.
                if (!TextUtils.isEmpty(s)) {

                    mSuggestionSearch.requestSuggestion(new SuggestionSearchOption()
                            .city(city)
                            .keyword(s));
                } else {
                    searchList.clear();
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Shows one suggestion per row with the item layout map_site_select_item.
     */
    private class SelectAdapter extends BaseQuickAdapter<SuggestionResult.SuggestionInfo, BaseViewHolder> {

        public SelectAdapter(List<SuggestionResult.SuggestionInfo> data) {
            super(R.layout.map_site_select_item, data);
        }


        @Override
        protected void convert(BaseViewHolder holder, SuggestionResult.SuggestionInfo item) {
            // Title shows the suggestion key, and detail shows its address.
            holder.setText(R.id.tv_title, item.getKey());
            holder.setText(R.id.tv_detail, item.getAddress());
            // The click listener is reset on every bind and captures that bind's item, so a
            // recycled row returns the item it currently shows.
            holder.getView(R.id.main).setOnClickListener(v -> {
                Intent intent = new Intent();
                // The chosen suggestion travels back in the result intent under the key
                // "SuggestionInfo".
                intent.putExtra("SuggestionInfo", item);
                setResult(RESULT_OK, intent);
                finish();
            });
        }
    }

    OnGetSuggestionResultListener listener = new OnGetSuggestionResultListener() {
        public void onGetSuggestionResult(SuggestionResult res) {
            // A null result, an error, a null list or an empty list all leave the list cleared.
            // Matches from the previous keyword are therefore not shown.
            // A reply that arrives after the box was emptied is ignored.
            if (TextUtils.isEmpty(clearSerach.getText())) {
                return;
            }
            searchList.clear();
            if (res == null || res.error != SearchResult.ERRORNO.NO_ERROR) {//搜索无结果
            } else {
                if (res.getAllSuggestions() != null) {
                    if (res.getAllSuggestions().size() > 0) {
                        // Keeps the list returned by the search instead of copying it into the old
                        // list.
                        searchList = res.getAllSuggestions();
                    }
                }
            }
            // Runs on every accepted reply, so the adapter is always handed the list that
            // searchList now refers to.
            mAdapter.setNewData(searchList);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the suggestion search after the base class has run its own destroy steps.
        mSuggestionSearch.destroy();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through MapSiteSelectActivity_ViewBinding, which looks them
        // up under the window's decor view.
        ButterKnife.bind(this);
    }
}
