/*
 * Shows the small categories under one big category, where the user can search them, page through
 * them, edit, delete and add them. It also offers static helpers that read list acts from the
 * server and let the user pick a category on a wheel. The static open goes through pickCategory,
 * which goes through read, and then launches this screen with the chosen big category as the
 * "data" extra. On screen, initData reads that extra and initRecyclerView wires the refresh layout
 * and the adapter. Every reload goes through getData, and the presenter answers in
 * showCategoryChildListData or deleteCategoryState; the page fields indexs, nowNum and pageNumber
 * are shared by getData, the load-more listener and showCategoryChildListData.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewPhoneAddCategoryComponent;
import com.calmeno.clb.mvp.contract.NewPhoneAddCategoryContract;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.NewPhoneCategoryManage;
import com.calmeno.clb.mvp.model.entity.NewPhoneChildCategory;
import com.calmeno.clb.mvp.presenter.NewPhoneAddCategoryPresenter;
import com.calmeno.clb.mvp.ui.adapter.NewPhoneChildCategoryAdapter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 商品分类管理页面
 */
public class NewPhoneAddCategoryActivity extends BaseActivity<NewPhoneAddCategoryPresenter> implements NewPhoneAddCategoryContract.View {


    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.edit_code)
    NewClearEditText editCode;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    /**
     * Guards the one-time setup of the refresh listener and its first autoRefresh in
     * initRecyclerView.
     */
    private boolean isFirstEnter = true;
    NewPhoneChildCategoryAdapter mAdapter;
    /**
     * Page number of the current request, starting at 1; getData sets it and load more increments
     * it.
     */
    private int indexs = 1;
    /**
     * Row count of the last page received; load more goes on only while it has reached pageNumber.
     */
    private int nowNum = 0;
    /**
     * Page size sent as rollpage; a page with fewer rows than this marks the end of the list.
     */
    private int pageNumber = 10;
    /**
     * Big category whose small categories are listed; set from the "data" extra, and its id goes
     * with every list request.
     */
    NewPhoneCategoryManage newPhoneProductManage;
    Dialog dialogDelet;
    /**
     * Request codes for the edit and add screens; onActivityResult reloads page 1 for either on
     * RESULT_OK.
     */
    private static final int CODE_EDIT = 2;
    private static final int CODE_ADD = 3;
    /**
     * Adapter position of the row whose delete was confirmed, stored just before the delete
     * request is sent.
     */
    int positon = -1;

    /** What a category picker hands on: the big category and its small one (null when the big one has none). */
    public interface CategoryPicked {
        void picked(NewPhoneCategoryManage big, NewPhoneCategoryManage small);
    }

    /** Reads a list act of the manager's server (category_list, brand_list) and hands on the JSON of its data. */
    public static void read(Context context, String act, Consumer<String> json) {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", act);
        // The request runs on the io scheduler and is observed on the main thread, so the consumer
        // may touch views.
        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(UserService.class)
                .getNewReManager(AppUtils.getHashMapData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(r -> {
                    // The consumer runs only when result is "0" and data is non-empty, and it
                    // receives the Base64-decoded data as a string; any other reply calls nothing,
                    // and a request error shows a failure toast instead.
                    if ("0".equals(r.result) && !TextUtils.isEmpty(r.data)) json.accept(new String(Base64.decode(r.data, Base64.DEFAULT)));
                }, e -> DialogUtil.showFail("网络连接错误"));
    }

    /** Offers the big categories (category_list) on a wheel; with small, each big one's small ones as "大类/小类". */
    public static void pickCategory(Context context, boolean small, CategoryPicked picked) {
        read(context, "category_list", json -> {
            // The decoded JSON is expected to be an array of big categories, each possibly holding
            // its small ones in child.
            List<NewPhoneCategoryManage> bigs = new Gson().fromJson(json, new TypeToken<List<NewPhoneCategoryManage>>() {
            }.getType());
            List<NewPhoneCategoryManage[]> pairs = new ArrayList<>();
            ArrayList<DialogSelete> names = new ArrayList<>();
            for (NewPhoneCategoryManage big : bigs) {
                // The list is copied so that the null added below never lands in the big
                // category's own child list; with small false every big starts with an empty list.
                List<NewPhoneCategoryManage> children = new ArrayList<>(small && big.getChild() != null ? big.getChild() : new ArrayList<>());
                // A null placeholder gives a big with no small ones a single row of its own, and
                // null is what the picker then hands on as small. Example: big A with small x and
                // y and big B with none, with small true, yield the pairs [A,x], [A,y], [B,null]
                // and the names "A/x", "A/y", "B".
                if (children.isEmpty()) children.add(null);
                for (NewPhoneCategoryManage child : children) {
                    pairs.add(new NewPhoneCategoryManage[]{big, child});
                    // The id is the row's index in names, which matches its index in pairs because
                    // both lists grow together, so the callback finds the pair by parsing the id.
                    names.add(new DialogSelete(String.valueOf(names.size()), child == null ? big.getName() : big.getName() + "/" + child.getName()));
                }
            }
            // Empty only when the server list holds no big categories.
            if (names.isEmpty()) {
                DialogUtil.showFail("暂无分类");
                return;
            }
            DialogUtil.showSeleteOneLineDialog(context, "", "选择分类", names, (send, id, name) -> {
                // The callback fires only when send is true.
                if (send) picked.picked(pairs.get(Integer.parseInt(id))[0], pairs.get(Integer.parseInt(id))[1]);
            });
        });
    }

    /** Opens this screen for the big category picked on a wheel: the "data" that it reads. */
    public static void open(Context context) {
        // With small false the second category is always null, so only the big one is passed on as
        // "data".
        pickCategory(context, false, (big, none) -> context.startActivity(new Intent(context, NewPhoneAddCategoryActivity.class).putExtra("data", big)));
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the view and injects the presenter; getData
        // does nothing until mPresenter is set.
        DaggerNewPhoneAddCategoryComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_phone_add_category;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));

        // Without the extra, the title keeps its layout text and newPhoneProductManage stays null,
        // though getData reads its id.
        if (getIntent().getSerializableExtra("data") != null) {
            newPhoneProductManage = (NewPhoneCategoryManage) getIntent().getSerializableExtra("data");
            navTitle.setText(newPhoneProductManage.getName());
        }
        editCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit of the search box reloads from page 1, so the list follows the
                // keyword as it is typed.
                getData(1);
            }
        });
        initRecyclerView();

    }

    private void initRecyclerView() {
        if (isFirstEnter) {
            isFirstEnter = false;
            refreshLayout = findViewById(R.id.refreshLayout);
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                }

                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // The refresh animation closes after 300 ms whatever the request does, and the
                    // list then reloads from page 1.
                    refreshLayout.finishRefresh(300);
                    getData(1);
                }

                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                }


            });
            // The automatic refresh triggers onRefresh, which makes the first fetch for the
            // screen.
            refreshLayout.autoRefresh();
        }

        List<NewPhoneChildCategory> datas = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new NewPhoneChildCategoryAdapter(datas);
        recyclerview.setAdapter(mAdapter);
        // The empty view shows while the adapter holds no rows, including after an empty first
        // page.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.common_new_empty, null, false);


        ((View) emptyView.findViewById(R.id.layout_empty)).setVisibility(View.VISIBLE);
        // Tapping it starts the refresh animation, whose onRefresh calls getData(1), and it also
        // calls getData(1) directly.
        emptyView.setOnClickListener(v -> {
            //空布局点击 重新刷新
            refreshLayout.autoRefresh();
            getData(1);
        });

        mAdapter.setEmptyView(emptyView);

        // Example with pageNumber 10: after a full page of 10 rows, indexs goes from 1 to 2 and
        // page 2 is requested; after a page of 7 rows, nowNum is 7 and loading ends.
        mAdapter.setOnLoadMoreListener(() -> {
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                // The zero delay posts the fetch to the next pass of the main looper instead of
                // running it inside the adapter's callback.
                recyclerview.postDelayed(() -> {
                    getData(indexs);
                }, 0);
            }
        }, recyclerview);

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            NewPhoneChildCategory item = (NewPhoneChildCategory) adapter.getItem(position);
            switch (view.getId()) {
                // Opens this screen again with the same big category as "data" and the tapped row
                // as "data1".
                case R.id.main:
                    Intent intent = new Intent(this, NewPhoneAddCategoryActivity.class);
                    intent.putExtra("data", newPhoneProductManage);
                    intent.putExtra("data1", item);
                    startActivity(intent);
                    break;
                case R.id.tv_delete:
                    dialogDelet = DialogUtil.showNewCommonConfirm(this, "删除分类", "是否删除该分类？"
                            , () -> {
                        // Only confirming the dialog sends small_category_delete with the row's
                        // id; the outcome comes back through deleteCategoryState.
                        positon = position;
                        HashMap<String, String> list = new HashMap<>();
                        list.put("act", "small_category_delete");
                        list.put("id", "" + item.getId());
                        mPresenter.getDeleteCategory(AppUtils.getHashMapData(list));

                    }, "确定", "取消");
                    break;
                case R.id.tv_edit:
                    // The edit screen gets both the big category and the row, and a RESULT_OK
                    // under CODE_EDIT reloads page 1.
                    Intent intent2 = new Intent(this, NewAddChildCategoryActivity.class);
                    intent2.putExtra("data", newPhoneProductManage);
                    intent2.putExtra("data1", item);
                    startActivityForResult(intent2, CODE_EDIT);
                    break;
            }
        });

    }


    private void getData(int index) {
        // Storing the page first lets showCategoryChildListData tell a first page, which replaces
        // the rows, from a later one, which appends them.
        this.indexs = index;
        // Before injection there is no presenter, and the call then sends nothing.
        if (mPresenter != null) {
            HashMap<String, String> list = new HashMap<>();
            list.put("act", "small_category_list");
            list.put("p", indexs + "");
            list.put("rollpage", pageNumber + "");
            list.put("id", newPhoneProductManage.getId());
            String str=editCode.getText().toString();
            // The keyword is sent only when the search box is non-empty, so an empty box lists
            // every small category of the big one.
            if (!TextUtils.isEmpty(str))
            list.put("keyword", editCode.getText().toString());
            // The parameters pass through AppUtils.getHashMapData before reaching the presenter,
            // and the reply arrives in showCategoryChildListData.
            mPresenter.getCategoryChildList(AppUtils.getHashMapData(list));

        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("print", "requestCode: " + requestCode);
        Log.e("print", "resultCode: " + resultCode);
        // Only a successful return refreshes; a cancelled edit or add leaves the list as it is.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CODE_EDIT:
                    getData(1);
                    break;
                case CODE_ADD:
                    getData(1);
                    break;
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Only checks the message for null; nothing is shown to the user.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
    }

    /**
     * Only checks the intent for null; nothing is started.
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public void deleteCategoryState(Boolean state) {
        // A false state leaves the list unchanged and shows nothing; true shows a done toast and
        // reloads page 1.
        if (state) {
            DialogUtil.showCompleted("删除完成");
            getData(1);
        }
    }

    @Override
    public void showCategoryChildListData(String data) {
        // A reply that arrives before initRecyclerView has created the adapter is dropped.
        if (mAdapter == null) {
            return;
        }
        ArrayList<NewPhoneChildCategory> mData = new ArrayList<>();
        // A null or empty reply counts as a page with no rows.
        if (TextUtils.isEmpty(data)) {
            mData = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:子分类列表" + data);
            Gson gson = new Gson();
            mData = gson.fromJson(data, new TypeToken<ArrayList<NewPhoneChildCategory>>() {
            }.getType());
        }
        nowNum = mData.size();
        // Page 1 replaces the rows and later pages append them; a page of exactly pageNumber rows
        // leaves load more open. Example: page 1 with 10 rows is set and completed, and then page
        // 2 with 4 rows is appended and ends loading.
        if (indexs == 1) {
            if (mData.size() > 0) {
                Log.e("print", "showData: " + mData.size());
                mAdapter.setNewData(mData);
                if (mData.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                // An empty first page clears the rows, which brings up the empty view, and stops
                // load more.
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(mData);
            }
        } else {
            if (mData.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(mData);
                if (mData.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }
    }

    @OnClick({R.id.nav_back, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                finish();
                break;
            case R.id.tv_add:
                // Adding opens the child-category screen with only the big category, and a
                // RESULT_OK under CODE_ADD reloads page 1.
                Intent intent = new Intent(this, NewAddChildCategoryActivity.class);
                intent.putExtra("data", newPhoneProductManage);
                startActivityForResult(intent, CODE_ADD);
                break;
        }
    }
}
