/*
 * Lets the user pick living animals from the shop's list and publish them to the online mall in
 * one request. getLivingData fetches the whole list (page 1, rollpage 1000), filtered by the
 * search box and by the category and state confirmed in the end drawer. categoryId and stateId
 * keep those filters between reloads. Row taps toggle a check flag that showSelected counts.
 * tv_submit sends the checked ids, and a successful sync returns RESULT_OK.
 */
package com.calmeno.clb.wechat.mall.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerLivingSelectComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.LivingKind;
import com.calmeno.clb.mvp.model.entity.LivingListData;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.ToastUtils;
import com.calmeno.clb.wechat.mall.mvp.adapter.LivingSelectAdapter;
import com.calmeno.clb.wechat.mall.mvp.contract.LivingSelectContract;
import com.calmeno.clb.wechat.mall.mvp.presenter.LivingPadPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 同步活体 (LivingPadFragment 的 "同步活体"): 店里的活体 (living_list, 抽屉里按品种和状态筛选), 选中后上架到微商城
 * (operation_living, ids, isonline 1).
 */
public class LivingSelectActivity extends BaseActivity<LivingPadPresenter> implements LivingSelectContract.View {
    @BindView(R.id.et_search)
    NewClearEditText etClearSearch;
    @BindView(R.id.rv_living)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.drawerContent)
    RelativeLayout drawerContent;
    @BindView(R.id.tv_right_recyclerview)
    RecyclerView tvRightRecyclerview;
    @BindView(R.id.tv_right_flowlayout_gys)
    TagFlowLayout tagRightFlowlayoutGys;
    @BindView(R.id.tv_confirm_end)
    TextView tvConfirmEnd;
    @BindView(R.id.tv_reset_end)
    TextView tvResetEnd;
    @BindView(R.id.rl_gys)
    RelativeLayout rlGys;
    @BindView(R.id.cb_right_gys)
    CheckBox cbRightGys;
    @BindView(R.id.rl_gys2)
    RelativeLayout rlGys2;
    @BindView(R.id.cb_right_gys2)
    CheckBox cbRightGys2;
    @BindView(R.id.tv_right_flowlayout_gys2)
    TagFlowLayout tagRightFlowlayoutGys2;
    @BindView(R.id.navTitle)
    TextView navTitle;
    @BindView(R.id.tv_selete_bottom)
    TextView tvSeleteBottom;
    @BindView(R.id.rl_buttom)
    RelativeLayout rlButtom;

    LivingSelectAdapter mAdapter;
    List<LivingKind> categories = new ArrayList<>();
    /**
     * State tags come fixed from Constants; category tags are built from categories, which stays
     * empty until getLivingCategory fills it.
     */
    List<DialogSelete> states = Constants.getLivingState();
    /**
     * An empty string means no filter, and getLivingData leaves the matching key out of the
     * request.
     */
    String categoryId = "";
    String stateId = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLivingSelectComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_living_select;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        navTitle.setText("同步活体");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new LivingSelectAdapter(new ArrayList<>());
        recyclerView.setAdapter(mAdapter);
        // Toggles only the tapped row and redraws that one item, then recounts the selection for
        // the bottom label.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            LivingListData item = mAdapter.getData().get(position);
            item.setCheck(!item.isCheck());
            mAdapter.notifyItemChanged(position);
            showSelected();
        });
        // The refresh indicator is closed at once, not when the data arrives; the new rows come
        // later through getLivingDataResult.
        refreshLayout.setOnRefreshListener(layout -> {
            getLivingData();
            layout.finishRefresh();
        });
        // There is no paging, since getLivingData always asks for page 1 with rollpage 1000.
        refreshLayout.setEnableLoadMore(false);
        // Any editor action, such as the keyboard's search key, reloads with the current keyword;
        // returning true consumes the action.
        etClearSearch.setOnEditorActionListener((v, actionId, event) -> {
            getLivingData();
            return true;
        });
        cbRightGys.setOnCheckedChangeListener((b, checked) -> tagRightFlowlayoutGys.setVisibility(checked ? View.VISIBLE : View.GONE));
        cbRightGys2.setOnCheckedChangeListener((b, checked) -> tagRightFlowlayoutGys2.setVisibility(checked ? View.VISIBLE : View.GONE));
        // Each drawer group allows a single tag, which picked relies on when it reads the first
        // selected index.
        tagRightFlowlayoutGys.setMaxSelectCount(1);
        tagRightFlowlayoutGys2.setMaxSelectCount(1);
        // Built from an empty category list at this point; getLivingCategory replaces the adapter
        // once the categories load.
        tagRightFlowlayoutGys.setAdapter(tags(categoryDialogs()));
        tagRightFlowlayoutGys2.setAdapter(tags(states));
        tvConfirmEnd.setOnClickListener(v -> {
            // categoryDialogs is rebuilt from the same categories the tag adapter was built from,
            // so a selected index maps to the same entry; for example, index 2 gives the id of
            // categories.get(2).
            categoryId = picked(tagRightFlowlayoutGys, categoryDialogs());
            stateId = picked(tagRightFlowlayoutGys2, states);
            drawerLayout.closeDrawer(GravityCompat.END);
            getLivingData();
        });
        // Reset only clears the tag selections; the filters in categoryId and stateId stay in
        // force until confirm is pressed.
        tvResetEnd.setOnClickListener(v -> {
            tagRightFlowlayoutGys.getAdapter().setSelectedList();
            tagRightFlowlayoutGys2.getAdapter().setSelectedList();
        });
        // The living list and the category list are requested separately and may answer in either
        // order.
        getLivingData();
        HashMap<String, Object> map = new HashMap<>();
        map.put("act", "living_type_list");
        map.put("token", UserManage.getInstance().getUser().token);
        map.put("p", "1");
        map.put("rollpage", "1000");
        mPresenter.getLivingCategory(map);
    }

    /**
     * Keeps the order of categories, so tag indexes match list indexes.
     */
    private List<DialogSelete> categoryDialogs() {
        List<DialogSelete> list = new ArrayList<>();
        for (LivingKind kind : categories) {
            list.add(new DialogSelete(kind.getId(), kind.getName()));
        }
        return list;
    }

    private TagAdapter<DialogSelete> tags(List<DialogSelete> list) {
        return new TagAdapter<DialogSelete>(list) {
            @Override
            public View getView(FlowLayout parent, int position, DialogSelete s) {
                TextView tv = (TextView) LayoutInflater.from(LivingSelectActivity.this).inflate(R.layout.new_flowlayout_item, parent, false);
                tv.setText(s.getName());
                return tv;
            }
        };
    }

    /** The id of the tag picked in the layout, "" for none. */
    private static String picked(TagFlowLayout layout, List<DialogSelete> list) {
        // Returns on the first index in the selected set; with a max select count of 1 there is at
        // most one.
        for (Integer i : layout.getSelectedList()) {
            return list.get(i).getId();
        }
        return "";
    }

    /**
     * Builds the whole request from the current keyword and confirmed filters each time. Passing
     * true has no effect, because getLivingDataResult replaces the list whatever the flag is.
     */
    private void getLivingData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("act", "living_list");
        map.put("token", UserManage.getInstance().getUser().token);
        map.put("keyword", etClearSearch.getText().toString().trim());
        if (!categoryId.isEmpty()) {
            map.put("living_type_id", categoryId);
        }
        if (!stateId.isEmpty()) {
            map.put("sale_type", stateId);
        }
        map.put("p", 1);
        map.put("rollpage", 1000);
        mPresenter.getLivingData(map, true);
    }

    private List<String> selectedIds() {
        List<String> ids = new ArrayList<>();
        for (LivingListData item : mAdapter.getData()) {
            if (item.isCheck()) {
                ids.add(item.getId());
            }
        }
        return ids;
    }

    private void showSelected() {
        // Shows 取消全选 only when every row is checked and the list is not empty. For example, 3 of 3
        // gives "取消全选 (已选3个)", 2 of 3 gives "全选 (已选2个)", and an empty list gives "全选 (已选0个)".
        tvSeleteBottom.setText((selectedIds().size() == mAdapter.getData().size() && !mAdapter.getData().isEmpty() ? "取消全选" : "全选")
                + " (已选" + selectedIds().size() + "个)");
    }

    @OnClick({R.id.navBack, R.id.tv_submit, R.id.tv_empty_extra_click, R.id.tv_clear, R.id.tv_selete_bottom})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.navBack:
                finish();
                break;
            case R.id.tv_empty_extra_click:
                getLivingData();
                break;
            case R.id.tv_clear:
            case R.id.tv_selete_bottom:
                // tv_clear always unchecks every row. tv_selete_bottom checks all rows unless all
                // are already checked, and then it unchecks them; for example, 2 of 5 checked sets
                // all 5, while 5 of 5 clears them.
                boolean all = view.getId() == R.id.tv_selete_bottom && selectedIds().size() < mAdapter.getData().size();
                for (LivingListData item : mAdapter.getData()) {
                    item.setCheck(all);
                }
                mAdapter.notifyDataSetChanged();
                showSelected();
                break;
            case R.id.tv_submit:
                List<String> ids = selectedIds();
                // Nothing is sent when no row is checked; the toast asks the user to choose.
                if (ids.isEmpty()) {
                    ToastUtils.showToast("请选择活体");
                    return;
                }
                HashMap<String, Object> map = new HashMap<>();
                map.put("act", "operation_living");
                map.put("token", UserManage.getInstance().getUser().token);
                // The ids go as one comma-joined string, for example 12,15.
                map.put("ids", String.join(",", ids));
                map.put("isonline", 1);
                mPresenter.setSyncData(map);
                break;
            default:
                break;
        }
    }

    @Override
    public void getLivingDataResult(List<LivingListData> data, boolean isLoadMore) {
        // setNewData swaps in the new rows, so checks on the previous rows are not carried over;
        // the empty text and its retry link follow the new list.
        mAdapter.setNewData(data);
        tvEmpty.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
        findViewById(R.id.tv_empty_extra_click).setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
        showSelected();
    }

    @Override
    public void getLivingCategory(List<LivingKind> data) {
        // A null answer keeps the current categories and tags.
        if (data != null) {
            categories = data;
            tagRightFlowlayoutGys.setAdapter(tags(categoryDialogs()));
        }
    }

    @Override
    public void setSyncDataResult(boolean result) {
        // On false the screen stays open with the selection intact, so the user can submit again.
        if (result) {
            ToastUtils.showToast("同步成功");
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * This method and deleteDataResult belong to LivingSelectContract.View; this screen takes no
     * action on either.
     */
    @Override
    public void setPutAwayResult(boolean b) {
    }

    @Override
    public void deleteDataResult(boolean result) {
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
