/*
 * Manages the shop's live animals as a list filtered by search text, a sale state and a kind.
 * Loading, row actions and the kind list are handed to static helpers of NewTabLivingFragment.
 * getData rebuilds the request from the search text and the state and kindId fields. Typing, a
 * scan, a pull to refresh, confirming the drawer and an OK result from add or edit each call it.
 * The drawer's two tag groups allow one pick each, and a non-empty fixedState pins the state so
 * the drawer changes only the kind. Every request shares the loading disposable, which onDestroy
 * disposes.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.ui.fragment.NewTabLivingFragment;
import com.calmeno.clb.mvp.ui.widget.CustomDrawerLayout;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.wechat.mall.mvp.adapter.LivingAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 手机的活体管理: 店里的活体 (living_list) 按名称搜索或扫码, 筛选 (右侧抽屉: 状态, 品种), 新增 / 点行编辑
 * (AddLivingActivity), 上下架到微商城; 右上角打开活体品种.
 */
public class LivingRecordActivity extends BaseActivity<IPresenter> {
    /**
     * CODE_EDIT covers both adding and editing a row, and CODE_SCANNER the scanner's result.
     */
    private static final int CODE_EDIT = 1, CODE_SCANNER = 2;
    ImageView navBack;
    TextView navTitle;
    TextView navRight;
    NewClearEditText clearSerach;
    ImageView ivQrCode;
    RecyclerView recyclerview;
    SmartRefreshLayout refreshLayout;
    TextView tvAdd;
    TextView tvFiltrate;
    TextView tvResetEnd;
    TextView tvConfirmEnd;
    RelativeLayout drawerContent;
    CustomDrawerLayout drawerLayout;
    RelativeLayout rlSousuo;
    CheckBox cbRightZhuangtai;
    RelativeLayout rlZhuangtai;
    TagFlowLayout tvRightFlowlayoutZhuangtai;
    CheckBox cbRightPinzhong;
    RelativeLayout rlPinzhong;
    TagFlowLayout tvRightFlowlayoutPinzhong;
    RelativeLayout layoutAccessNew;

    /**
     * Passed to every NewTabLivingFragment helper, so their requests all end with this screen.
     */
    private final CompositeDisposable loading = new CompositeDisposable();
    /** The sale states without 全部, and the kinds, as the drawer's tags. */
    private final List<DialogSelete> states = new ArrayList<>(Constants.getLivingState().subList(1, 6));
    /**
     * Filled in place once the kinds load, so the kind tags' selected positions index straight
     * into it.
     */
    private final List<DialogSelete> kinds = new ArrayList<>();
    LivingAdapter mAdapter;
    /**
     * The state filter actually sent; set on drawer confirm, or in advance by a subclass.
     */
    String state = "";
    /** The sale state that the drawer's pick doesn't change (the picker's unsold animals), else "". */
    String fixedState = "";
    /**
     * The kind id picked in the drawer, "" when none; sent with each getData.
     */
    private String kindId = "";

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_living_record;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        navTitle.setText("活体管理");
        navRight.setText("活体品种");
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(mAdapter = new LivingAdapter(new ArrayList<>()));
        mAdapter.setEmptyView(R.layout.common_new_empty, recyclerview);
        // Called after the adapter exists and before any load, so a subclass can swap the row
        // behaviour through this hook.
        rows();
        refreshLayout.setOnRefreshListener(layout -> {
            // The spinner stops after 300 ms whether or not getData's reply has arrived.
            layout.finishRefresh(300);
            getData();
        });
        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every change reloads, including the text set from a scan, so each keystroke
                // sends a new request.
                getData();
            }
        });
        tags(tvRightFlowlayoutZhuangtai, states);
        // A checked box collapses its tag group, and unchecking shows the group again.
        cbRightZhuangtai.setOnCheckedChangeListener((v, checked) -> tvRightFlowlayoutZhuangtai.setVisibility(checked ? View.GONE : View.VISIBLE));
        cbRightPinzhong.setOnCheckedChangeListener((v, checked) -> tvRightFlowlayoutPinzhong.setVisibility(checked ? View.GONE : View.VISIBLE));
        // The kinds load asynchronously, so the kind group has no adapter until this callback
        // runs, which is why reset checks for null.
        NewTabLivingFragment.kinds(this, loading, list -> {
            kinds.clear();
            kinds.addAll(list);
            tags(tvRightFlowlayoutPinzhong, kinds);
        });
        tvResetEnd.setOnClickListener(v -> {
            // Reset only clears the tag selections; state and kindId keep their old values until
            // confirm.
            tvRightFlowlayoutZhuangtai.getAdapter().setSelectedList(new java.util.HashSet<>());
            if (tvRightFlowlayoutPinzhong.getAdapter() != null) {
                tvRightFlowlayoutPinzhong.getAdapter().setSelectedList(new java.util.HashSet<>());
            }
        });
        tvConfirmEnd.setOnClickListener(v -> {
            // With fixedState "0", state stays "0" whatever tag is chosen; otherwise picking the
            // third state tag sends states.get(2).getId(), and picking none sends "".
            state = fixedState.isEmpty() ? picked(tvRightFlowlayoutZhuangtai, states) : fixedState;
            kindId = picked(tvRightFlowlayoutPinzhong, kinds);
            drawerLayout.closeDrawer(Gravity.END);
            getData();
        });
        getData();
    }

    /** What a row does: opens its animal to edit, puts it on or off the mall, deletes it. */
    protected void rows() {
        NewTabLivingFragment.rows(this, loading, mAdapter, this::getData, intent -> startActivityForResult(intent, CODE_EDIT));
    }

    /** One choice at most of the items, as tags. */
    private void tags(TagFlowLayout flow, List<DialogSelete> items) {
        // Caps each group at one selected tag, which picked() relies on.
        flow.setMaxSelectCount(1);
        flow.setAdapter(new TagAdapter<DialogSelete>(items) {
            @Override
            public View getView(FlowLayout parent, int position, DialogSelete item) {
                TextView tv = (TextView) getLayoutInflater().inflate(R.layout.new_flowlayout_item, parent, false);
                tv.setText(item.getName());
                return tv;
            }
        });
    }

    /**
     * Returns the id of the single selected item by its position in items, or "" when nothing is
     * selected.
     */
    private static String picked(TagFlowLayout flow, List<DialogSelete> items) {
        return flow.getSelectedList().isEmpty() ? "" : items.get(flow.getSelectedList().iterator().next()).getId();
    }

    private void getData() {
        // The search text is trimmed, so text of only spaces searches as "".
        NewTabLivingFragment.list(this, loading, clearSerach.getText().toString().trim(), kindId, state, mAdapter);
    }

    /**
     * Handles the clicks of the back, kind-manager, scan, add and filter views, switching on their
     * ids.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                finish();
                break;
            case R.id.nav_right:
                // Opened without a type extra, so the kind screen runs in manage mode, and no
                // result is awaited.
                startActivity(new Intent(this, LivingKindManageActivity.class));
                break;
            case R.id.iv_qr_code:
                startActivityForResult(new Intent(this, BaseScannerActivity.class), CODE_SCANNER);
                break;
            case R.id.tv_add:
                startActivityForResult(new Intent(this, AddLivingActivity.class), CODE_EDIT);
                break;
            case R.id.tv_filtrate:
                drawerLayout.openDrawer(Gravity.END);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results matter. A scan with data puts its code in the search box, and the
        // TextWatcher then reloads; any other OK result, including a scan without data, reloads
        // directly.
        if (resultCode == RESULT_OK) {
            if (requestCode == CODE_SCANNER && data != null) {
                clearSerach.setText(data.getStringExtra("code"));
            } else {
                getData();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Disposes every pending list, kind and row request with the screen.
        loading.dispose();
        super.onDestroy();
    }
}
