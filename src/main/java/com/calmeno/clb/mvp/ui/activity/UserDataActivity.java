/*
 * Shows a two-section menu of card statistics screens and opens the chosen one after a permission
 * check. initData builds a fixed list of eight UserDataBean rows: type "1" rows are section
 * headers and type "2" rows are entries. UserDataAdapter picks a layout for each row from that
 * type. The click listener maps each list position to a target activity, so the list order and the
 * case numbers must change together. The remaining View methods pass messages and intents to
 * ArmsUtils or close the screen.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerUserDataComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.mvp.contract.UserDataContract;
import com.calmeno.clb.mvp.presenter.UserDataPresenter;

import java.util.ArrayList;
import java.util.List;

public class UserDataActivity extends BaseActivity<UserDataPresenter> implements UserDataContract.View {

    /**
     * Filled by ButterKnife.bind in onCreate through UserDataActivity_ViewBinding, which throws if
     * the layout lacks any of these ids.
     */
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app-wide AppComponent and this view, then calls
        // inject(this) to fill the activity's injected members, such as its presenter.
        DaggerUserDataComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Only returns the layout id; no view is inflated in this method.
        return R.layout.activity_user_data;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        navTitle.setText("会员卡/次卡");
        navBack.setOnClickListener(v -> {
            finish();
        });
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Row order is part of the click mapping below: positions 0 and 4 are headers, 1 to 3
        // belong to the first section and 5 to 7 to the second.
        List<UserDataBean> list = new ArrayList<>();
        // The first argument is the row type as a string; getItemType parses it, so "1" selects
        // the header layout and "2" the entry layout.
        list.add(new UserDataBean("1", "会员卡"));
        list.add(new UserDataBean("2", "充值/开卡"));
        list.add(new UserDataBean("2", "消费流水"));
        list.add(new UserDataBean("2", "退卡记录"));
        list.add(new UserDataBean("1", "次卡"));
        list.add(new UserDataBean("2", "开卡记录"));
        list.add(new UserDataBean("2", "消费流水"));
        list.add(new UserDataBean("2", "退卡记录"));
        UserDataAdapter userDataAdapter = new UserDataAdapter(list);
        recyclerview.setAdapter(userDataAdapter);
        // position is the row's index in list; the headers at 0 and 4 match no case, so tapping
        // them does nothing.
        userDataAdapter.setOnItemClickListener((adapter, view, position) -> {
            switch (position) {
                case 1:
                    // The screen opens only if NewPermission.checkAccess returns true for code
                    // "145"; on false the listener returns without navigating. Rows 1 to 3 share
                    // this code.
                    boolean status = NewPermission.checkAccess(UserDataActivity.this, "145");
                    if (!status) {
                        return;
                    }
                    startActivity(new Intent(UserDataActivity.this, NewTabStatMenberCardOpenActivity.class));
                    break;
                case 2:
                    boolean status2 = NewPermission.checkAccess(UserDataActivity.this, "145");
                    if (!status2) {
                        return;
                    }
                    startActivity(new Intent(UserDataActivity.this, NewTabStatMenberCardBuckleActivity.class));
                    break;
                case 3:
                    boolean status3 = NewPermission.checkAccess(UserDataActivity.this, "145");
                    if (!status3) {
                        return;
                    }
                    startActivity(new Intent(UserDataActivity.this, NewTabStatMemberCardReturnActivity.class));
                    break;
                case 5:
                    // The second section uses the same check-then-start pattern with code "146";
                    // for example, tapping row 6 opens NewTabStatMenberCiCardBuckleActivity only
                    // when the check passes.
                    boolean status4 = NewPermission.checkAccess(UserDataActivity.this, "146");
                    if (!status4) {
                        return;
                    }
                    startActivity(new Intent(UserDataActivity.this, NewTabStatMenberCiCardOpenActivity.class));
                    break;
                case 6:
                    boolean status5 = NewPermission.checkAccess(UserDataActivity.this, "146");
                    if (!status5) {
                        return;
                    }
                    startActivity(new Intent(UserDataActivity.this, NewTabStatMenberCiCardBuckleActivity.class));
                    break;
                case 7:
                    boolean status6 = NewPermission.checkAccess(UserDataActivity.this, "146");
                    if (!status6) {
                        return;
                    }
                    startActivity(new Intent(UserDataActivity.this, NewTabStatMemberCiCardReturnActivity.class));
                    break;
            }
        });
    }


    /**
     * This screen shows no loading indicator, so showLoading and hideLoading do nothing.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before it reaches the snackbar helper.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Same null guard as showMessage; the intent is started through ArmsUtils rather than
        // through this activity's own startActivity.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches the @BindView fields through UserDataActivity_ViewBinding, which searches this
        // activity's window decor view.
        ButterKnife.bind(this);
    }


    /**
     * Multi-type adapter: each row's layout comes from UserDataBean.getItemType, which must be one
     * of the two types registered in the constructor.
     */
    private class UserDataAdapter extends BaseMultiItemQuickAdapter<UserDataBean, BaseViewHolder> {


        public UserDataAdapter(List<UserDataBean> data) {
            super(data);
            // Maps type 1 to the header layout and type 2 to the entry layout; these numbers must
            // match the strings passed to UserDataBean.
            addItemType(1, R.layout.userdata_item1);
            addItemType(2, R.layout.userdata_item2);

        }

        @Override
        protected void convert(BaseViewHolder helper, UserDataBean item) {

            // Writes the bean's name into the row's text view for either type; any other type
            // leaves the row unchanged.
            switch (helper.getItemViewType()) {
                case 1:
                    TextView tv3 = ((TextView) helper.getView(R.id.userdata_item1_tv1));
                    tv3.setText(item.getName());
                    break;
                case 2:
                    TextView tv4 = ((TextView) helper.getView(R.id.userdata_item1_tv1));
                    tv4.setText(item.getName());
                    break;
            }
        }
    }

    /**
     * Row model for the adapter. itemType is stored as a string and parsed on every getItemType
     * call, so a non-numeric value throws NumberFormatException when the adapter asks for the row
     * type.
     */
    private class UserDataBean implements MultiItemEntity {

        private String itemType;
        private String name;

        public UserDataBean(String itemType, String name) {
            this.itemType = itemType;
            this.name = name;
        }

        public void setItemType(String itemType) {
            this.itemType = itemType;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public int getItemType() {
            return Integer.parseInt(itemType);
        }
    }
}
