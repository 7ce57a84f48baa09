/*
 * Lists the shop's members for one sort order and an optional keyword, with add and recharge
 * buttons and a lock for users without member access. getData builds a member_list request from
 * the chosen sort and the search text, and showMemberList puts the answer into the list the
 * adapter shows. The list is read again when the tab changes, when a search is started or cleared,
 * when the fragment is shown again, when an add or recharge screen returns OK and after a delete.
 * The access check runs on each onResume, so a change of rights takes effect when the user comes
 * back. open is static so other screens can reuse the row buttons with their own host and
 * presenter.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerMembersComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.manage.Permission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.MembersContract;
import com.calmeno.clb.mvp.model.entity.UserInfo;
import com.calmeno.clb.mvp.presenter.MembersPresenter;
import com.calmeno.clb.mvp.ui.activity.CardList2Activity;
import com.calmeno.clb.mvp.ui.activity.MemberAddActivity;
import com.calmeno.clb.mvp.ui.activity.NewCashierActivity;
import com.calmeno.clb.mvp.ui.activity.NewMenberDetailActivity;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity.TabMemberRechargeActivity;
import com.calmeno.clb.mvp.ui.adapter.TbMemmerAdapter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 老版平板主界面的会员页: 按排序方式 (标签) 与关键字列出店铺的会员. 没有会员权限 "3" 时盖上 layoutAccess.
 */
public class MembersFragment extends BaseFragment<MembersPresenter> implements MembersContract.View {

    /**
     * 排序方式, 与 arrSortName 一一对应; TbMemmerAdapter 按它决定每行显示的数值.
     */
    public static final String[] arrSort = {"0", "1", "2", "3", "4"};
    /**
     * Tab i shows arrSortName[i] and sends arrSort[i], so the tab "消费金额" at position 2 sends sort
     * "2".
     */
    private static final String[] arrSortName = {"默认", "余额", "消费金额", "消费次数", "积分"};

    /**
     * These views are used directly in initData and onResume, so they must be bound before either
     * runs.
     */
    TabLayout mTabLayout;
    NoScrollViewPager mViewPager;
    TextView tvLeft;
    TextView tvTitle;
    TextView tvRight;
    TextView tvRight2;
    ClearEditText editText;
    RelativeLayout mLayout;
    RecyclerView mRecyclerView;
    RelativeLayout layoutAccess;
    TextView AccessTis;
    TextView tvSearch;
    /**
     * Final and shared with the adapter: showMemberList changes it in place so the adapter sees
     * the new rows, and replacing the list object would leave the adapter showing the old one.
     */
    private final ArrayList<UserInfo> members = new ArrayList<>();
    private TbMemmerAdapter mAdapter;
    /**
     * Starts at "0" to match the first tab, because adding the tabs before the listener means no
     * selection event sets it.
     */
    private String mSort = arrSort[0];

    public static MembersFragment newInstance() {
        return new MembersFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerMembersComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_members, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText("会员");
        tvRight.setText("添加会员");
        tvRight.setVisibility(View.VISIBLE);
        tvRight2.setText("会员充值");
        tvRight2.setVisibility(View.VISIBLE);
        // The tabs are added before the listener is set, so the first tab's automatic selection
        // starts no request.
        for (String name : arrSortName) {
            mTabLayout.addTab(mTabLayout.newTab().setText(name));
        }
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab position indexes arrSort directly: position 3 sets mSort to "3".
                mSort = arrSort[tab.getPosition()];
                // The adapter gets the same sort so each row shows the value that was sorted on.
                mAdapter.setmSort(mSort);
                getData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        mAdapter = new TbMemmerAdapter(members);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);
        // The position indexes members, the same list the adapter shows.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> open(this, mPresenter, members.get(position), view));
        tvSearch.setOnClickListener(v -> getData());
        getData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Users without right "3" see the overlay; the empty click listener below makes it take
        // every tap.
        if (!Permission.hasAuth(UserManage.getInstance().getAuthList(), "3")) {
            layoutAccess.setVisibility(View.VISIBLE);
            // 拦截点击，防止操作被遮挡的内容
            layoutAccess.setOnClickListener(view -> {
            });
        } else {
            layoutAccess.setVisibility(View.GONE);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A fragment switched by hide and show is not resumed again, so the list is read again
        // when it becomes visible.
        if (!hidden) {
            getData();
        }
    }

    private void getData() {
        // Without a presenter no request is built.
        if (mPresenter == null) return;
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "member_list");
        map.put("shopid", UserManage.getInstance().getUser().shopid);
        map.put("sort", mSort);
        // An empty keyword is left out, so the request lists every member of the shop.
        String keyword = editText.getText().toString();
        if (!TextUtils.isEmpty(keyword)) {
            map.put("keyword", keyword);
        }
        // The map goes through AppUtils.getHashMapData before the presenter sends it; the answer
        // comes back in showMemberList.
        mPresenter.getMemberList(AppUtils.getHashMapData(map));
    }

    /**
     * 左上角清空搜索并重新读取; 右上角添加会员 (MemberAddActivity) 与会员充值 (TabMemberRechargeActivity).
     */
    public void doClick(TextView view) {
        // Only the three navigation ids are handled; any other view does nothing.
        if (view.getId() == R.id.nav_left) {
            editText.setText("");
            getData();
        } else if (view.getId() == R.id.nav_right_text1) {
            // Code 1 is the code onActivityResult checks, so a member added here reloads the list.
            startActivityForResult(new Intent(getActivity(), MemberAddActivity.class), 1);
        } else if (view.getId() == R.id.nav_right_text2) {
            startActivityForResult(new Intent(getActivity(), TabMemberRechargeActivity.class), 1);
        }
    }

    /**
     * A row's 会员卡 (the member's cards), 消费 (the old cashier, selling to the member), 宠物 (the member's pets) and
     * 删除 (confirmed, as the phone's member list deletes; the list is then read again).
     */
    static void open(Fragment host, MembersPresenter presenter, UserInfo member, View button) {
        // Each branch starts its screen from the given host; a view with none of these ids does
        // nothing.
        if (button.getId() == R.id.tv_btnMemberCart) {
            host.startActivity(new Intent(host.getContext(), CardList2Activity.class).putExtra("member", member));
        } else if (button.getId() == R.id.tv_btnConsume) {
            host.startActivity(new Intent(host.getContext(), NewCashierActivity.class).putExtra("userid", member.id).putExtra("name", member.truename));
        } else if (button.getId() == R.id.tv_btnPet) {
            host.startActivity(new Intent(host.getContext(), NewMenberDetailActivity.class).putExtra("userid", member.id).putExtra("parger", "1"));
        } else if (button.getId() == R.id.tv_btnDelete && NewPermission.checkAccess(host.getContext(), "114")) {
            // The cast picks the dialog's click-listener form; confirming asks the given presenter
            // to delete the member by id, and memberDeleted then reads the list again.
            DialogUtil.showNewCommonConfirm(host.getContext(), "删除会员", "是否删除该会员？", (View.OnClickListener) v -> presenter.deleteMember(
                    AppUtils.getHashMapData(AppUtils.getRequestData("act", "member_system_delete", "id", member.id))), "确定", "取消");
        }
    }

    /** A member added is listed, and a recharge shows in the balances. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both code 1 and RESULT_OK are needed, so a cancelled screen does not reload.
        if (requestCode == 1 && resultCode == android.app.Activity.RESULT_OK) getData();
    }

    @Override
    public void showMemberList(ArrayList<UserInfo> list) {
        // Cleared and filled in place, so the adapter keeps the same list object.
        members.clear();
        members.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void memberDeleted() {
        getData();
    }

    @Override
    public void setData(Object data) {
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here.
        Preconditions.checkNotNull(message);
        UiUtils.makeText(getActivity(), message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }
}
