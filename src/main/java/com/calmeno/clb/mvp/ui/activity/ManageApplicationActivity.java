/*
 * Shows the shop's apps in two four-column grids, the common ones in `mine` and the rest in
 * `more`, and lets the user move apps between the grids while editing. The full list `all` arrives
 * from the presenter as JSON, and split fills `mine` and `more` from each item's is_common flag.
 * Both adapters wrap those two lists directly, so every change to them must be followed by
 * notifyDataSetChanged. Saving compares each item's grid with its flag and sends one request for
 * each item that changed; the presenter's answer comes back through saveResult.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.contract.ManageApplicationContract;
import com.calmeno.clb.mvp.model.ManageApplicationModel;
import com.calmeno.clb.mvp.model.entity.ManageFragmentItem;
import com.calmeno.clb.mvp.presenter.ManageApplicationPresenter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 全部应用: the apps on the manage tab ("我的应用") and the others ("更多应用"). In edit mode a tap
 * moves an app between the two; saving sends the apps whose place changed and closes the page.
 */
public class ManageApplicationActivity extends BaseActivity<ManageApplicationPresenter> implements ManageApplicationContract.View {
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.recyclerview_more)
    RecyclerView recyclerviewMore;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.tv_exit)
    TextView tvExit;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.ll_bianji)
    LinearLayout llBianji;

    /**
     * Server copy of every app. It is replaced as a whole in showManageApplication and never
     * changed by moves, so it stays the reference that split restores and save compares against.
     */
    private List<ManageFragmentItem> all = new ArrayList<>();
    /**
     * The adapters hold these exact list objects, which is why the lists are only cleared and
     * refilled and never reassigned.
     */
    private final List<ManageFragmentItem> mine = new ArrayList<>();
    private final List<ManageFragmentItem> more = new ArrayList<>();
    private AppAdapter mineAdapter;
    private AppAdapter moreAdapter;
    private boolean editing;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        mPresenter = new ManageApplicationPresenter(new ManageApplicationModel(appComponent.repositoryManager()), this,
                appComponent.rxErrorHandler(), BaseApplication.GetAppContext(), appComponent.imageLoader(), appComponent.appManager());
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_manage_application;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        navTitle.setText("全部应用");
        navBack.setOnClickListener(v -> finish());
        mineAdapter = new AppAdapter(mine);
        moreAdapter = new AppAdapter(more);
        recyclerview.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerview.setAdapter(mineAdapter);
        recyclerviewMore.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerviewMore.setAdapter(moreAdapter);
        // Tapping an app in one grid moves it to the end of the other grid; outside edit mode,
        // move ignores the tap.
        mineAdapter.setOnItemClickListener((adapter, view, position) -> move(mine, more, position));
        moreAdapter.setOnItemClickListener((adapter, view, position) -> move(more, mine, position));
        tvEdit.setOnClickListener(v -> setEditing(true));
        // Leaving edit mode without saving throws away the moves by rebuilding both grids from
        // `all`.
        tvExit.setOnClickListener(v -> {
            setEditing(false);
            split();
        });
        tvSave.setOnClickListener(v -> save());
        // Starts outside edit mode, so the edit button shows and the save/exit bar is hidden
        // before any data arrives.
        setEditing(false);
        mPresenter.getManageApplication(AppUtils.getRequestData("act", "manage_application_list"));
    }

    private void setEditing(boolean editing) {
        this.editing = editing;
        tvEdit.setVisibility(editing ? View.GONE : View.VISIBLE);
        llBianji.setVisibility(editing ? View.VISIBLE : View.GONE);
    }

    private void move(List<ManageFragmentItem> from, List<ManageFragmentItem> to, int position) {
        // Both adapters are refreshed because one list shrinks and the other grows; position is
        // the tapped index in `from`.
        if (!editing) return;
        to.add(from.remove(position));
        mineAdapter.notifyDataSetChanged();
        moreAdapter.notifyDataSetChanged();
    }

    /**
     * Puts each app back where the server has it.
     */
    private void split() {
        mine.clear();
        more.clear();
        for (ManageFragmentItem item : all) {
            ("1".equals(item.getIs_common()) ? mine : more).add(item);
        }
        mineAdapter.notifyDataSetChanged();
        moreAdapter.notifyDataSetChanged();
    }

    private void save() {
        List<HashMap<String, String>> changes = new ArrayList<>();
        for (ManageFragmentItem item : all) {
            // Example: an app with is_common "0" that was moved into `mine` gives "1", which
            // differs, so a request with its id and is_common "1" is added. An app moved there and
            // back ends where it started and sends nothing.
            String isCommon = mine.contains(item) ? "1" : "0";
            if (!isCommon.equals(item.getIs_common())) {
                changes.add(AppUtils.getRequestData("act", "edit_manage_application", "id", item.getId(), "is_common", isCommon));
            }
        }
        // With nothing changed, no request is sent; the page just leaves edit mode and stays open.
        if (changes.isEmpty()) {
            setEditing(false);
        } else {
            mPresenter.saveManageApplication(changes);
        }
    }

    @Override
    public void showManageApplication(String data) {
        // An empty or null response counts as no apps; otherwise the JSON array is parsed into a
        // new list that replaces `all`.
        all = TextUtils.isEmpty(data) ? new ArrayList<>() : new Gson().fromJson(data, new TypeToken<ArrayList<ManageFragmentItem>>() {
        }.getType());
        split();
    }

    @Override
    public void saveResult(Boolean success) {
        // Only a successful save reports RESULT_OK to the caller and closes the page; a failure
        // keeps the edits on screen so the user can save again.
        if (success) {
            setResult(RESULT_OK);
            finish();
        } else {
            UiUtils.alertShowError(this, "保存失败，请重试");
        }
    }

    @Override
    public void showMessage(String message) {
        // Skips empty messages and messages that arrive after the page has started finishing, so
        // no dialog opens on a closing page.
        if (!TextUtils.isEmpty(message) && !isFinishing()) {
            UiUtils.alertShowError(this, message);
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    static class AppAdapter extends BaseQuickAdapter<ManageFragmentItem, BaseViewHolder> {
        AppAdapter(List<ManageFragmentItem> data) {
            super(R.layout.item_phone_manage_app, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ManageFragmentItem item) {
            helper.setText(R.id.tv_title, item.getName());
        }
    }
}
