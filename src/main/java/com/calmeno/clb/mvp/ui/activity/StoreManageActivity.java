/*
 * Lists the chain's shops in the pull-to-refresh list that BaseRRCActivity supplies, reusing the
 * clerk-management presenter's getShops. getData calls the presenter only while pullToRefresh is
 * set. The reply lands in renderShops, which refills mData and has the base class redraw. Adding,
 * opening and editing all launch NewTabAddShopActivity with one request code, and any return with
 * that code reloads the list whatever the result code.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerClerkManageComponent;
import com.calmeno.clb.di.module.ClerkManageModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.ClerkManageContract;
import com.calmeno.clb.mvp.model.entity.Clerk;
import com.calmeno.clb.mvp.model.entity.Shop;
import com.calmeno.clb.mvp.presenter.ClerkManagePresenter;
import com.calmeno.clb.mvp.ui.widget.SwipeItemLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;

/**
 * 店铺管理 (旧版系统设置打开, "title" 为标题): 连锁的店铺 (shop_list) 名称、电话、地址; 点一家看详情, 滑开编辑,
 * 右上角添加新店 (NewTabAddShopActivity), 回来后列表刷新.
 */
public class StoreManageActivity extends BaseRRCActivity<ClerkManagePresenter> implements ClerkManageContract.View {
    /**
     * Shared by the add, open and edit launches, so onActivityResult cannot tell which screen
     * returned.
     */
    private static final int REQUEST_CODE = 1;
    /**
     * Backs the adapter directly. renderShops changes this same list instead of replacing it, so
     * the adapter keeps seeing the current data.
     */
    private final ArrayList<Shop> mData = new ArrayList<>();
    private BaseQuickAdapter<Shop, BaseViewHolder> adapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerClerkManageComponent.builder().appComponent(appComponent).clerkManageModule(new ClerkManageModule(this)).build().inject(this);
    }

    @Override
    protected void initData() {
        String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.nav_title)).setText(TextUtils.isEmpty(title) ? "店铺管理" : title);
        findViewById(R.id.nav_back).setOnClickListener(v -> finish());
        findViewById(R.id.nav_right_text1).setVisibility(View.GONE);
        TextView add = findViewById(R.id.nav_right_text2);
        add.setText("添加");
        // Adding passes type "0" and no shop; open passes the Shop as "data" along with its own
        // type.
        add.setOnClickListener(v -> startActivityForResult(new Intent(this, NewTabAddShopActivity.class).putExtra("type", "0"), REQUEST_CODE));
        layoutKey.setVisibility(View.GONE);
        // Lets rows slide sideways so each item_swipe_address row can show its edit button.
        mRecyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        adapter = new BaseQuickAdapter<Shop, BaseViewHolder>(R.layout.item_swipe_address, mData) {
            @Override
            protected void convert(BaseViewHolder helper, Shop item) {
                helper.setText(R.id.tv_name, item.shopname);
                helper.setText(R.id.tv_phone, item.telephone);
                helper.setText(R.id.tv_address, item.address);
                // A tap on the row body opens the shop with type "2"; the edit button opens it
                // with type "1".
                helper.itemView.findViewById(R.id.main).setOnClickListener(v -> open(item, "2"));
                helper.itemView.findViewById(R.id.edit).setOnClickListener(v -> open(item, "1"));
            }
        };
        mRecyclerView.setAdapter(adapter);
    }

    private void open(Shop shop, String type) {
        startActivityForResult(new Intent(this, NewTabAddShopActivity.class).putExtra("type", type).putExtra("data", shop), REQUEST_CODE);
    }

    @Override
    protected void initSearch() {
    }

    @Override
    protected void getData() {
        // Without pullToRefresh, no request is made and only the view state is redrawn.
        if (pullToRefresh) mPresenter.getShops(UserManage.getInstance().getUser().getToken());
        else refreshView();
    }

    @Override
    public int getDataSize() {
        return mData.size();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            // The flag is set first so that getData really calls the presenter; the result code is
            // not checked.
            pullToRefresh = true;
            getData();
        }
    }

    @Override
    public void renderShops(ArrayList<Shop> shops) {
        mData.clear();
        mData.addAll(shops);
        adapter.notifyDataSetChanged();
        NullTime = 3;
        // refreshView runs after mData has been filled, so getDataSize already reports the new
        // count.
        refreshView();
    }

    @Override
    public void renderClerkListResult(ArrayList<Clerk> clerks) {
    }

    @Override
    public void deleteClerkResult(boolean success, String message) {
    }
}
