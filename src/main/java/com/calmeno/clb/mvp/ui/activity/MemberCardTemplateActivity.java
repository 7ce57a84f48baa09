/*
 * Lists the shop's member-card or count-card templates, switchable by the nav-right button, and
 * opens the matching add-card screen for the chosen template and member. getData picks the list
 * action from counts and asks the presenter. showMenberModelList parses the reply into
 * MemberCardTemplate rows for the adapter and, for count cards, parses it a second time into
 * MemberCiCardTemplate objects in ciTemplates; a tap uses the same position to index both. The add
 * screen is started for a result, and its RESULT_OK is passed on to this screen's caller before
 * this screen finishes.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerMemberCardTemplateComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.MemberCardTemplateContract;
import com.calmeno.clb.mvp.model.entity.MemberCardTemplate;
import com.calmeno.clb.mvp.model.entity.MemberCiCardTemplate;
import com.calmeno.clb.mvp.presenter.MemberCardTemplatePresenter;
import com.calmeno.clb.mvp.ui.adapter.MemberCardTemplateAdapter;
import com.calmeno.clb.utils.AppUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 选择会员卡模板: the shop's card templates; picking one opens AddMemberCardActivity to open a card
 * of it for the member ("userid"); with type "ci" the count-card templates, opening AddMemberCiCardActivity. An
 * opened card closes this screen with RESULT_OK too.
 */
public class MemberCardTemplateActivity extends BaseActivity<MemberCardTemplatePresenter> implements MemberCardTemplateContract.View {
    private static final int CODE_OPEN = 1;
    ImageView navBack;
    TextView navTitle;
    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerview;
    private MemberCardTemplateAdapter mAdapter;
    private String userid = "";
    /** With type "ci" the shop's count-card templates, opening AddMemberCiCardActivity. */
    private boolean counts;
    private ArrayList<MemberCiCardTemplate> ciTemplates = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMemberCardTemplateComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_member_card_template;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        navBack = findViewById(R.id.nav_back);
        navTitle = findViewById(R.id.nav_title);
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerview = findViewById(R.id.recyclerview);
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        // Only the exact value "ci" starts on count cards; a missing or other type shows
        // member-card templates.
        counts = "ci".equals(getIntent().getStringExtra("type"));
        navTitle.setText(counts ? "选择次卡" : "选择会员卡");
        // 次卡 / 会员卡: the other kind of template
        TextView navRight = findViewById(R.id.nav_right);
        navRight.setText(counts ? "会员卡" : "次卡");
        navRight.setOnClickListener(v -> {
            // counts is flipped before reloading, so getData requests the other list and the tap
            // handler opens the other add screen.
            counts = !counts;
            navTitle.setText(counts ? "选择次卡" : "选择会员卡");
            navRight.setText(counts ? "会员卡" : "次卡");
            getData();
        });
        navBack.setOnClickListener(v -> finish());
        // userid stays "" when the extra is absent, and is passed on to the add screen as it is.
        if (getIntent().getStringExtra("userid") != null) {
            userid = getIntent().getStringExtra("userid");
        }
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MemberCardTemplateAdapter(new ArrayList<>());
        recyclerview.setAdapter(mAdapter);
        // The empty view appears whenever the parsed list is empty, including when the reply data
        // was blank.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.common_new_empty, null, false);
        emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        mAdapter.setEmptyView(emptyView);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.main) {
                // counts is read at tap time, so the add screen opened matches the list last
                // requested.
                Intent intent = new Intent(this, counts ? AddMemberCiCardActivity.class : AddMemberCardActivity.class);
                intent.putExtra("userid", userid);
                // A count card passes the MemberCiCardTemplate at the tapped position, and a
                // member card passes the row object itself. Both lists come from the same data
                // string in the same order.
                intent.putExtra("model", counts ? ciTemplates.get(position) : (MemberCardTemplate) adapter.getItem(position));
                startActivityForResult(intent, CODE_OPEN);
            }
        });
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(refresh -> {
            // The pull indicator closes after 300 ms, without waiting for the reply.
            refresh.finishRefresh(300);
            getData();
        });
        getData();
    }

    private void getData() {
        // When no presenter was injected, nothing is requested and the list stays as it is.
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", counts ? "card_ci_model_list" : "card_model_list");
            map.put("p", "1");
            // A single request of up to 100 templates is made; load-more is off.
            map.put("rollpage", "100");
            map.put("shopid", UserManage.getInstance().getUser().shopid);
            mPresenter.getMenberModelList(AppUtils.getHashMapData(map));
        }
    }

    @Override
    public void showMenberModelList(String data) {
        ArrayList<MemberCardTemplate> list = null;
        if (!TextUtils.isEmpty(data)) {
            list = new Gson().fromJson(data, new TypeToken<ArrayList<MemberCardTemplate>>() {
            }.getType());
        }
        // ciTemplates is replaced only when counts is on and data is non-empty; otherwise the
        // earlier list stays.
        if (counts && !TextUtils.isEmpty(data)) {
            ciTemplates = new Gson().fromJson(data, new TypeToken<ArrayList<MemberCiCardTemplate>>() {
            }.getType());
        }
        mAdapter.setNewData(list == null ? new ArrayList<>() : list);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a completed card opening closes this screen. If the add screen is cancelled, the
        // user returns here to pick again.
        if (requestCode == CODE_OPEN && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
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
}
