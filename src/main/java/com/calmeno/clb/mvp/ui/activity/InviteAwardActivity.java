/*
 * Shows the prizes the shop has won in a list whose empty view appears when there are none. load
 * asks the injected presenter for the list with act invitation_prize_list and the user's token,
 * and the presenter returns it through showAwardList. Claiming a prize opens WriteAddressActivity
 * for a result, and a RESULT_OK from it triggers load again so the prize's new state is shown.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerInviteAwardComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.InviteAwardContract;
import com.calmeno.clb.mvp.model.entity.MineAward;
import com.calmeno.clb.mvp.presenter.InviteAwardPresenter;
import com.calmeno.clb.mvp.ui.adapter.InviteAwardAdapter;
import com.calmeno.clb.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 我的奖品: the prizes the shop won by inviting (goods and coupons), from the invite screen's
 * "我的奖品" button; a prize to claim (待领取) is claimed to an address (WriteAddressActivity).
 */
public class InviteAwardActivity extends BaseActivity<InviteAwardPresenter> implements InviteAwardContract.View {

    /**
     * Created in initData and replaced wholesale by each showAwardList.
     */
    private InviteAwardAdapter mAdapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The Dagger component supplies mPresenter, which load needs to fetch anything.
        DaggerInviteAwardComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_invite_award;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.nav_title)).setText("我的奖品");
        findViewById(R.id.nav_back).setOnClickListener(v -> finish());
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter = new InviteAwardAdapter(new ArrayList<>()));
        // The empty layout is inflated with no parent and its inner layout_empty is forced
        // visible, since the adapter shows the whole view only when the list is empty.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.common_new_empty, null, false);
        emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        mAdapter.setEmptyView(emptyView);
        // 待领取: the claim asks for the address to send the prize to (WriteAddressActivity), then the list reloads
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the status button of a prize whose state is "0" starts a claim; taps on any
            // other state do nothing.
            if (view.getId() == R.id.btn_status && "0".equals(mAdapter.getItem(position).getState())) {
                startActivityForResult(new Intent(this, WriteAddressActivity.class), CODE_ACCEPT);
            }
        });
        load();
    }

    /**
     * Request code that ties the address screen's result back to the reload.
     */
    private static final int CODE_ACCEPT = 1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Backing out of the address screen without RESULT_OK leaves the list unchanged.
        if (requestCode == CODE_ACCEPT && resultCode == RESULT_OK) {
            load();
        }
    }

    private void load() {
        // Without an injected presenter nothing is requested and the list keeps its current
        // contents.
        if (mPresenter != null) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("act", "invitation_prize_list");
            hashMap.put("token", UserManage.getInstance().getUser().token);
            // The raw map is passed through AppUtils.getHashMapData before it reaches the
            // presenter.
            mPresenter.getAwardList(AppUtils.getHashMapData(hashMap));
        }
    }

    @Override
    public void showAwardList(ArrayList<MineAward> list) {
        // Replaces the whole list, so a reload never duplicates prizes.
        mAdapter.setNewData(list);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message instead of showing an empty snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Throws on a null intent before it is handed to ArmsUtils to start.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Lets the presenter close this screen.
        finish();
    }
}
