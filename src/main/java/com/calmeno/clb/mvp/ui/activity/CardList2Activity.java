/*
 * Lists the member cards of the UserInfo passed as the "member" extra, ten at a time, and lets
 * staff add, return, edit and recharge cards or view recharge records. The static indexs holds the
 * next page to request: getData stores it, and showData advances it after each non-null answer.
 * Page 1 replaces the adapter data, and later pages are appended. Any page with other than ten
 * rows ends load-more. Every child screen is started for a result, and any result reloads page 1.
 * On tablets the window is placed at the right.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerCardList2Component;
import com.calmeno.clb.di.module.CardList2Module;
import com.calmeno.clb.manage.Permission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.CardList2Contract;
import com.calmeno.clb.mvp.model.entity.CardList2;
import com.calmeno.clb.mvp.model.entity.UserInfo;
import com.calmeno.clb.mvp.presenter.CardList2Presenter;
import com.calmeno.clb.mvp.ui.adapter.CardList2Adapter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;

/**
 * 会员卡列表
 */
public class CardList2Activity extends BaseActivity<CardList2Presenter> implements CardList2Contract.View {

    private CardList2Adapter mAdapter;
    /**
     * Static, so it is shared by every instance; onDestroy resets it to 1 so the next opening
     * starts at page 1.
     */
    private static int indexs = 1; //初始页
    private int pageNumber = 10; //加载的条数
    private View emptyView;
    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private ArrayList<CardList2> jhtjBeanArrayList = new ArrayList<>();
    /**
     * Public and static; it is filled from the intent in initData and passed on to the recharge
     * screen.
     */
    public static UserInfo userInfo;

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.tv_addCart)
    TextView tvAddCart;
    private View headView;
    private TextView mHendText1;
    private TextView mHendText2;
    private TextView mHendText3;
    private TextView text1;
    private TextView text2;
    private TextView text3;

    /**
     * The adapter is made before any view exists so that initData can attach the empty view and
     * listeners to it.
     */
    public CardList2Activity() {
        mAdapter = new CardList2Adapter(jhtjBeanArrayList);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCardList2Component
                .builder()
                .appComponent(appComponent)
                .cardList2Module(new CardList2Module(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        //平板上窗口靠右显示
        if (AppUtils.isPad(CardList2Activity.this)) {
            CardList2Activity.this.getWindow().getAttributes().gravity = Gravity.RIGHT;
        }
        return R.layout.activity_card_list2;
    }


    private void gotoCard() {
        Intent intent = new Intent(this, AddCardActivity.class);
        startActivityForResult(intent, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("print", "onActivityReenter: " + resultCode);
        //重置页码并重新加载
        indexs = 1;
        getData(indexs, pageNumber);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // 0 equals Activity.RESULT_CANCELED, which stays the result unless it is changed later.
        setResult(0);
        userInfo = (UserInfo) getIntent().getSerializableExtra("member");
        Log.e("print", "initData:---》 "+userInfo);
        tvAddCart.setText("添加");
        navTitle.setText("会员卡");
        tvAddCart.setOnClickListener(v -> gotoCard());
        navBack.setOnClickListener(v -> finish());
        mRecyclerView = findViewById(R.id.recyclerView);
        mSwipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        emptyView = LayoutInflater.from(this).inflate(R.layout.common_empty, null);
        emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        // Tapping the empty view shows the spinner and reloads page 1.
        emptyView.setOnClickListener(v -> {
            mSwipeRefreshLayout.setRefreshing(true);
            indexs = 1;
            getData(indexs, pageNumber);
        });
        mAdapter.setEmptyView(emptyView);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        // 设置刷新时动画的颜色
        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_color1, R.color.refresh_color2);
        mSwipeRefreshLayout.setRefreshing(true);
        // Waits 1200 ms, re-sets the adapter to the current list, and requests page 1; the spinner
        // is stopped right after the request is issued, and showData stops it again.
        mSwipeRefreshLayout.setOnRefreshListener(() -> new Handler().postDelayed(() -> {
            mAdapter.setNewData(jhtjBeanArrayList);
            indexs = 1;
            getData(indexs, pageNumber);
            mSwipeRefreshLayout.setRefreshing(false);
        }, 1200));
        getData(indexs, pageNumber);
        //加载更多
        mAdapter.setOnLoadMoreListener(() -> {
            //如果加载到最后一条数据就设置全部加载完成
            if (jhtjBeanArrayList.size() < pageNumber) {
                mAdapter.loadMoreEnd();
            } else {
                // The zero delay still defers the request until after the adapter's load-more
                // callback returns.
                mRecyclerView.postDelayed(() -> getData(indexs, pageNumber), 0);
            }
        }, mRecyclerView);
        //点击事件
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CardList2 item = (CardList2) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.tv_return: //退卡
                        Intent intent = new Intent(CardList2Activity.this, ReturnMenmerCartActivity.class);
                        intent.putExtra("cardList2", item);
                        startActivityForResult(intent, 0);
                        break;
                    case R.id.tv_edit: //编辑
                        Intent intent1 = new Intent(CardList2Activity.this, EditMenberCardActivity.class);
                        intent1.putExtra("cardList2", item);
                        startActivityForResult(intent1, 0);
                        break;
                    case R.id.tv_rechenge: //充卡
                        // Recharging requires the permission code "176" from the user's auth list;
                        // without it the tap does nothing.
                        boolean hasAuth = Permission.checkAccess(CardList2Activity.this, UserManage.getInstance().getAuthList(), "176");
                        if (hasAuth) {
                            Intent intent2 = new Intent(CardList2Activity.this, RechargeCardActivity.class);
                            intent2.putExtra("cardList2", item);
                            intent2.putExtra("userinfo", userInfo);
                            startActivityForResult(intent2, 0);
                        } else {
                            return;
                        }
                        break;
                    case R.id.tv_rechenge_record: //充值记录
                        // Records are opened only for cards with a non-empty id, which is passed
                        // as "cid".
                        if (!TextUtils.isEmpty(item.getId())) {
                            Intent intent3 = new Intent(CardList2Activity.this, PrepaidRecordsActivity.class);
                            intent3.putExtra("cid", item.getId());
                            startActivity(intent3);
                        }
                        break;
                }
            }
        });
    }

    /**
     * The parameter shadows the static field, so the class name is needed to store the page; the
     * request is skipped until the presenter has been injected.
     */
    public void getData(int indexs, int pageSize) {
        CardList2Activity.indexs = indexs;
        if (mPresenter != null)
            mPresenter.getData(userInfo.id, indexs, pageSize);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Only checks that message is non-null; nothing is shown.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * 获取会员卡列表信息
     *
     * @param jhtjBeanArrayList
     */
    @Override
    public void showData(ArrayList<CardList2> jhtjBeanArrayList) {
        // The spinner stops even when the answer is null, but a null list leaves the load-more
        // state unchanged.
        mSwipeRefreshLayout.setRefreshing(false);
        if (jhtjBeanArrayList == null)
            return;
        if (indexs == 1) {
            if (jhtjBeanArrayList != null) {
                // On page 1 the received list becomes the held list, which the load-more listener
                // measures; indexs then moves to 2.
                this.jhtjBeanArrayList = jhtjBeanArrayList;
                mAdapter.setNewData(jhtjBeanArrayList);
                indexs++;
                //设置是否可以加载更多
                if (jhtjBeanArrayList.size() != pageNumber) {
                    mAdapter.loadMoreEnd();
                }

            } else {
                mAdapter.loadMoreEnd();
            }

        } else {
            if (jhtjBeanArrayList != null) {
                indexs++;
                // Completes the current load-more before appending, then advances indexs to the
                // following page.
                mAdapter.loadMoreComplete();
                mAdapter.addData(jhtjBeanArrayList);
                // 设置是否可以继续加载，当返回的数据小于每页的数目时，说明后台已经没有更多的数据了
                if (jhtjBeanArrayList.size() != pageNumber) {
                    mAdapter.loadMoreEnd();
                }
            } else {
                mAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the shared page counter after super.onDestroy, so a later instance starts at page
        // 1.
        indexs = 1;
    }

}
