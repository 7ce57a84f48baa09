/*
 * Keeps one list of LivingListData that is filled from the "list" extra, shown by the adapter,
 * grown by picks from LivingRecordRestSeleteActivity and returned whole on 确定. It reuses the
 * product-check layout, hiding the right nav text and rl. The presenter type is the bare
 * IPresenter and setupActivityComponent sets nothing, so no presenter is used. onViewClicked tells
 * nav_back, tv_add and tv_selete apart by id.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.LivingListData;
import com.calmeno.clb.utils.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看赠送的活体, the living twin of CheckSeleteProductActivity: the animals given as "list" (LivingListData), 添加
 * picks one more among the unsold ones (LivingRecordRestSeleteActivity), 确定 hands the list back as "list".
 */
public class CheckSeleteLivingtActivity extends BaseActivity<IPresenter> {
    /**
     * Only results carrying this request code are taken in onActivityResult.
     */
    private static final int CODE_SELETE_LIVING = 2;
    ImageView navBack;
    TextView navTitle;
    RecyclerView recyclerview;
    SmartRefreshLayout refreshLayout;
    TextView tvAdd;
    TextView navRight;
    TextView tvSelete;
    RelativeLayout rl;
    RelativeLayout rlButtom;

    /**
     * The same list backs the adapter and the result extra; as an ArrayList it can be put into the
     * intent as Serializable.
     */
    private final ArrayList<LivingListData> livings = new ArrayList<>();
    private BaseQuickAdapter<LivingListData, BaseViewHolder> mAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_check_selete_product;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        navTitle.setText("查看赠送的活体");
        navRight.setVisibility(View.GONE);
        rl.setVisibility(View.GONE);
        if (getIntent().getSerializableExtra("list") != null) {
            // The extra is cast unchecked and its elements are added to livings, so additions
            // change this screen's list until 确定 sends it back.
            livings.addAll((List<LivingListData>) getIntent().getSerializableExtra("list"));
        }
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(mAdapter = new BaseQuickAdapter<LivingListData, BaseViewHolder>(R.layout.checkseleteproductadapter_item, livings) {
            @Override
            protected void convert(BaseViewHolder helper, LivingListData item) {
                helper.setText(R.id.tv_name, item.getName());
                // A null breed shows as "品种：" with nothing after it.
                helper.setText(R.id.tv_guig_kucun, "品种：" + (item.getBreedname() == null ? "" : item.getBreedname()));
                // The count is fixed at x1 for every row.
                helper.setText(R.id.tv_count, "x1");
                AppUtils.setPriceText(mContext, item.getSell_price(), helper.getView(R.id.tv_price));
            }
        });
        mAdapter.setEmptyView(R.layout.common_new_empty, recyclerview);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                finish();
                break;
            case R.id.tv_add:
                startActivityForResult(new Intent(this, LivingRecordRestSeleteActivity.class), CODE_SELETE_LIVING);
                break;
            case R.id.tv_selete:
                // The whole list is returned, the given animals included; e.g. two given and one
                // added returns three.
                setResult(RESULT_OK, new Intent().putExtra("list", livings));
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, a missing intent or another request code changes nothing.
        if (requestCode == CODE_SELETE_LIVING && resultCode == RESULT_OK && data != null) {
            LivingListData picked = (LivingListData) data.getSerializableExtra("data");
            for (LivingListData living : livings) {
                // Animals are matched by id: picking one already listed returns without adding it
                // or refreshing.
                if (living.getId().equals(picked.getId())) return;
            }
            livings.add(picked);
            mAdapter.notifyDataSetChanged();
        }
    }
}
