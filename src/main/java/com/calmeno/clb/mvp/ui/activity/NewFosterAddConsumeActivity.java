/*
 * Loads the goods list (product_list) and the supplier list (supplier_list) through the
 * presenter's getCashierData. Their answers, and the add_foster_consume answer, all arrive in
 * showFosterData, told apart by act. Picked product ids are kept in a set shared by the row tap,
 * the row renderer, the counter, clearing and the submit. Because picks are kept by id, they
 * survive reloads with another keyword or supplier. A change to the search text, a scan result,
 * pull to refresh or confirming the drawer fetches page 1 again. A successful add closes the
 * screen with RESULT_OK.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewFosterManageComponent;
import com.calmeno.clb.mvp.contract.NewFosterManageContract;
import com.calmeno.clb.mvp.model.entity.NewFosterListTypeData;
import com.calmeno.clb.mvp.model.entity.NewPhoneProductManage;
import com.calmeno.clb.mvp.model.entity.NewPhoneSupplierManage;
import com.calmeno.clb.mvp.presenter.NewFosterAddConsumePresenter;
import com.calmeno.clb.mvp.ui.widget.CustomDrawerLayout;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 添加消费 of the foster "fosterid": goods searched by name or scanned code, filtered by supplier in the side
 * drawer; tapped rows are picked (tv_selete_bottom counts them, tv_clear clears) and tv_next adds them to the
 * foster's consumptions (add_foster_consume, proids).
 */
public class NewFosterAddConsumeActivity extends BaseActivity<NewFosterAddConsumePresenter> implements NewFosterManageContract.View {

    /**
     * Request code for the barcode scanner. Its answer fills the search box in onActivityResult.
     */
    private static final int CODE_SCANNER = 2;

    ImageView navBack;
    TextView navTitle;
    NewClearEditText clearSerach;
    RecyclerView recyclerview;
    SmartRefreshLayout refreshLayout;
    RelativeLayout mMainLayout;
    TextView tvSeleteBottom;
    CustomDrawerLayout drawerLayout;
    RelativeLayout drawerContent;
    RecyclerView tvRightRecyclerview;
    TextView tvResetEnd;
    TextView tvConfirmEnd;
    RelativeLayout rlPinpai;
    TagFlowLayout tvRightFlowlayoutPinpai;
    CheckBox cbRightPinpai;

    private String fosterid;
    /**
     * An empty string means no supplier filter and is sent as supplier_id as it stands.
     */
    private String supplierId = "";
    private List<NewPhoneSupplierManage> suppliers = new ArrayList<>();
    /**
     * A LinkedHashSet keeps ids unique and in the order they were picked, which is the order they
     * take in proids.
     */
    private final Set<String> picked = new LinkedHashSet<>();
    private BaseQuickAdapter<NewPhoneProductManage, BaseViewHolder> mAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewFosterManageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_foster_add_consume;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        fosterid = getIntent().getStringExtra("fosterid");
        navTitle.setText("添加消费");
        navBack.setOnClickListener(v -> finish());
        mAdapter = new BaseQuickAdapter<NewPhoneProductManage, BaseViewHolder>(R.layout.item_foster_consume, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, NewPhoneProductManage item) {
                helper.setText(R.id.tv_name, item.getName());
                // After the price, the checkbox below is set from membership in picked rather than
                // left to its own state, so recycled rows show the right tick.
                helper.setText(R.id.tv_price, AppUtils.setPriceTextNormal(item.getSell_price()));
                ((CheckBox) helper.getView(R.id.cb_check)).setChecked(picked.contains(item.getId()));
            }
        };
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            String id = mAdapter.getItem(position).getId();
            // remove returns false when the id was not picked, so the tap adds it instead. Tapping
            // the row with id "12" twice gives 已选1件 and then 已选0件.
            if (!picked.remove(id)) {
                picked.add(id);
            }
            // Only the tapped row is redrawn, which is enough to update its checkbox.
            mAdapter.notifyItemChanged(position);
            showPicked();
        });
        // The indicator is closed in showFosterData, only when a product_list answer arrives.
        refreshLayout.setOnRefreshListener(layout -> getData());
        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including the setText done after a scan, sends a new product_list
                // request.
                getData();
            }
        });
        // Checking the box hides the supplier tags, and unchecking shows them again.
        cbRightPinpai.setOnCheckedChangeListener((b, checked) -> tvRightFlowlayoutPinpai.setVisibility(checked ? View.GONE : View.VISIBLE));
        tvResetEnd.setOnClickListener(v -> {
            // Reset clears the chosen supplier and the tag selection but does not reload. The
            // reload comes when confirm is tapped.
            supplierId = "";
            if (tvRightFlowlayoutPinpai.getAdapter() != null) {
                tvRightFlowlayoutPinpai.getAdapter().setSelectedList(new java.util.HashSet<>());
            }
        });
        tvConfirmEnd.setOnClickListener(v -> {
            drawerLayout.closeDrawer(Gravity.END);
            getData();
        });
        // The supplier list is asked for once, at start. Its answer builds the drawer's tags.
        mPresenter.getCashierData(AppUtils.getHashMapData(AppUtils.getRequestData("act", "supplier_list")));
        // Shows 已选0件 before anything is picked.
        showPicked();
        getData();
    }

    private void getData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "product_list");
        // The keyword is trimmed. An empty box sends an empty keyword.
        map.put("keyword", clearSerach.getText().toString().trim());
        map.put("supplier_id", supplierId);
        map.put("p", "1");
        map.put("rollpage", "100");
        mPresenter.getCashierData(AppUtils.getHashMapData(map));
    }

    private void showPicked() {
        tvSeleteBottom.setText("已选" + picked.size() + "件");
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_qr_code:
                startActivityForResult(new Intent(this, BaseScannerActivity.class), CODE_SCANNER);
                break;
            case R.id.tv_filtrate:
                drawerLayout.openDrawer(Gravity.END);
                break;
            case R.id.tv_clear:
                picked.clear();
                // Redraws every row, so all visible checkboxes untick after the set is cleared.
                mAdapter.notifyDataSetChanged();
                showPicked();
                break;
            case R.id.tv_next:
                // With nothing picked, a toast is shown and no request is sent.
                if (picked.isEmpty()) {
                    ToastUtils.showToast("请选择商品");
                    return;
                }
                HashMap<String, String> map = new HashMap<>();
                map.put("act", "add_foster_consume");
                map.put("fosterid", fosterid);
                // Picks "12" and then "7" give proids "12,7".
                map.put("proids", TextUtils.join(",", picked));
                mPresenter.getFosterData(AppUtils.getHashMapData(map));
                break;
        }
    }

    @Override
    public void showFosterData(String act, String json) {
        // A product_list answer always closes the refresh indicator. An empty answer clears the
        // list.
        if ("product_list".equals(act)) {
            refreshLayout.finishRefresh();
            mAdapter.setNewData(TextUtils.isEmpty(json) ? new ArrayList<>()
                    : new Gson().<List<NewPhoneProductManage>>fromJson(json, new TypeToken<List<NewPhoneProductManage>>() {
            }.getType()));
        } else if ("supplier_list".equals(act) && !TextUtils.isEmpty(json)) {
            // An empty supplier answer is ignored, which leaves the drawer's tags as they were.
            suppliers = new Gson().fromJson(json, new TypeToken<List<NewPhoneSupplierManage>>() {
            }.getType());
            tvRightFlowlayoutPinpai.setAdapter(new TagAdapter<NewPhoneSupplierManage>(suppliers) {
                @Override
                public View getView(FlowLayout parent, int position, NewPhoneSupplierManage s) {
                    TextView tv = (TextView) LayoutInflater.from(NewFosterAddConsumeActivity.this).inflate(R.layout.new_flowlayout_item, parent, false);
                    tv.setText(s.getCompanyname());
                    return tv;
                }
            });
            tvRightFlowlayoutPinpai.setOnTagClickListener((view, position, parent) -> {
                // The selected list shows whether the tapped tag is now selected. If it is,
                // supplierId is that supplier's contacts_id; if the tap unselected it, supplierId
                // goes back to "". The filter takes effect only on confirm.
                supplierId = tvRightFlowlayoutPinpai.getSelectedList().contains(position) ? suppliers.get(position).getContacts_id() : "";
                return true;
            });
        } else if ("add_foster_consume".equals(act) && !TextUtils.isEmpty(json)) {
            // Success is reported to the caller only through RESULT_OK.
            ToastUtils.showToast("添加成功");
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Required by the view contract. This screen never asks for a foster list.
     */
    @Override
    public void showFosterList(List<NewFosterListTypeData> list) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The scanned code goes into the search box, whose watcher then runs the search.
        if (requestCode == CODE_SCANNER && resultCode == Activity.RESULT_OK && data != null) {
            clearSerach.setText(data.getStringExtra("code"));
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }
}
