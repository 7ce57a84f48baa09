/*
 * Shows a paged, searchable list of shop services that the user can tick for the host activity,
 * filter by category tags, mark as frequent, delete or edit. initData first asks for the
 * categories, makes every change to the search box reload page 1, and builds the list. getData
 * builds each request from the page index, the search text, the chosen category and the page size.
 * The presenter answers through showServiceListData, which replaces or appends rows and then
 * re-ticks the ids recorded in the host's proOrSerIdsList. Ticks are pushed to the host with type
 * "1", and the host can untick rows through setDelItem and setClearItem.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerShopServiceManageComponent;
import com.calmeno.clb.mvp.contract.ShopServiceManageContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.ServiceTypelist;
import com.calmeno.clb.mvp.model.entity.ShopServiceManage;
import com.calmeno.clb.mvp.presenter.ShopServiceManagePresenter;
import com.calmeno.clb.mvp.ui.activity.AddShopServiceActivity;
import com.calmeno.clb.mvp.ui.activity.BaseScannerActivity;
import com.calmeno.clb.mvp.ui.activity.NewSeleteProOrSerActivity;
import com.calmeno.clb.mvp.ui.activity.ServiceTypeListActivity;
import com.calmeno.clb.mvp.ui.adapter.ServiceTypelistTagAdapter;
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

/**
 * The presenter arrives through setupFragmentComponent; request methods check mPresenter for null
 * before using it.
 */
public class ShopServiceManageFragment extends BaseFragment<ShopServiceManagePresenter> implements ShopServiceManageContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right)
    TextView navRight;
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.recyclerview_tag)
    RecyclerView recyclerViewTag;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    /**
     * Lets initRecyclerView install the refresh listener and fire the first autoRefresh only once.
     */
    private boolean isFirstEnter = true;
    /**
     * Current 1-based page; getData sets it, and showServiceListData reads it to choose between
     * replacing and appending rows.
     */
    private int indexs = 1;
    /**
     * nowNum is the row count of the last page received, and pageNumber is the page size sent as
     * "rollpage"; a page shorter than pageNumber means there are no more pages.
     */
    private int nowNum = 0, pageNumber = 10;
    /**
     * Request codes passed to startActivityForResult and handled in onActivityResult.
     */
    private static final int CODE_ADD = 2, CODE_EDIT = 3, CODE_SCANNER = 4;
    /**
     * Host activity that collects ticked rows; the cast in initData throws ClassCastException if
     * the fragment sits in any other activity.
     */
    NewSeleteProOrSerActivity mActivity;

    public static ShopServiceManageFragment newInstance() {
        ShopServiceManageFragment fragment = new ShopServiceManageFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerShopServiceManageComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_shop_service_manage, container, false);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        //获得勾选结果值的所属activity
        mActivity = (NewSeleteProOrSerActivity) getActivity();
        // The category response fills the tag bar through showServiceTypelistData.
        getServiceTypelist();

        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every edit, including the setText from a scan result, so each change
                // restarts at page 1 with the new keyword.
                getData(1);

            }
        });


        // initRecyclerView calls getView(), so it must run after the layout is inflated.
        initRecyclerView();
    }

    /**
     * 获得服务分类列表
     */
    private void getServiceTypelist() {
        if (mPresenter != null) {
            HashMap hashMap = new HashMap<>();
            // "act" names the server action; the map goes through AppUtils.getHashMapData before
            // it reaches the presenter.
            hashMap.put("act", "service_type_list");
            mPresenter.getServiceTypelist(AppUtils.getHashMapData(hashMap));
        }
    }

    private void initRecyclerView() {
        if (isFirstEnter) {
            isFirstEnter = false;
            // Looks up the same id as the bound field, this time from the fragment's root view.
            refreshLayout = getView().findViewById(R.id.refreshLayout);
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {

                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {

                    // Closes the header after a 300 ms delay, whether or not the request has
                    // returned.
                    refreshLayout.finishRefresh(300);
                    getData(1);

                }

                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                }
            });
            // Triggers onRefresh, so the first page of the list is loaded from here.
            refreshLayout.autoRefresh();
        }
        ArrayList<ShopServiceManage> arrayList = new ArrayList<>();

        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));

        mAdapter = new ShopServiceManageAdapter(arrayList);
        recyclerview.setAdapter(mAdapter);
        // The placeholder shows while the adapter has no rows; tapping it starts again from page
        // 1.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.common_new_empty, null, false);
        emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        emptyView.setOnClickListener((v -> {
            refreshLayout.autoRefresh();
            getData(1);
        }));

        mAdapter.setEmptyView(emptyView);
        mAdapter.setOnLoadMoreListener(() -> {

            // Example: with pageNumber 10, a last page of 7 rows gives nowNum 7 < 10, so loading
            // stops; a full page of 10 moves indexs from 1 to 2 and requests page 2.
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                // A zero delay still defers the request until the current load-more callback has
                // returned.
                recyclerview.postDelayed(() -> getData(indexs), 0);
            }
        }, recyclerview);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {

            Log.e("print", "initRecyclerView: 加载更多");

        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ShopServiceManage item = (ShopServiceManage) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.main:
                    //切换选中状态，并同步给所属activity
                    if (item.isSelected()) {
                        item.setSelected(false);
                    } else {
                        item.setSelected(true);
                    }
                    mAdapter.notifyItemChanged(position);
                    // Reports the row to the host as type "1" with its id, name and new state;
                    // showServiceListData later matches the same "1" to restore ticks.
                    mActivity.setListData("1", item.getId(), item.getName(), item.isSelected());

                    break;

                case R.id.tv_changyong:

                    HashMap hashMap = new HashMap();
                    hashMap.put("act", "switch_product_frequent");
                    // A frequent row ("1") sends type "2" and any other value sends "1"; on
                    // success showProductFrequentState reloads page 1.
                    if (item.getIs_frequent().equals("1")) {
                        hashMap.put("type", "2");
                    } else {
                        hashMap.put("type", "1");
                    }
                    hashMap.put("serids", item.getId());
                    mPresenter.switchProductFrequent(AppUtils.getHashMapData(hashMap));
                    break;


                case R.id.tv_delete:
                    // The delete request goes out only from the left button ("确定"), which first
                    // stores the row position in positon.
                    dialogDelet = DialogUtil.showNewCommonConfirm(getContext(), "删除品种", "是否删除该品种？", new DialogUtil.DialogUtilClick() {
                        @Override
                        public void onclickLeft() {
                            //确定
                            HashMap hashMap = new HashMap();
                            hashMap.put("act", "shop_service_delete");
                            hashMap.put("id", item.getId());
                            positon = position;
                            mPresenter.deleteShopServiceState(AppUtils.getHashMapData(hashMap));
                        }
                    }, "确定", "取消");
                    break;
                case R.id.tv_edit:
                    //编辑
                    Intent intent = new Intent(getContext(), AddShopServiceActivity.class);
                    intent.putExtra("data", item);
                    // The editor receives the row as the "data" extra; a RESULT_OK return reloads
                    // page 1.
                    startActivityForResult(intent, CODE_EDIT);

                    break;
            }
        });

    }

    /**
     * The parameter hides the field; it is copied into the field first so that showServiceListData
     * knows which page the response belongs to. The keyword is left out when the search text is
     * empty.
     */
    private void getData(int indexs) {
        this.indexs = indexs;
        if (mPresenter != null) {
            HashMap hashMap = new HashMap();
            hashMap.put("act", "service_list");
            hashMap.put("p", this.indexs + "");
            String s = clearSerach.getText().toString();
            if (!TextUtils.isEmpty(s)) {
                hashMap.put("keyword", s);
            }

            hashMap.put("type_id", type_id);
            hashMap.put("rollpage", pageNumber + "");
            mPresenter.getServiceList(AppUtils.getHashMapData(hashMap));
        }
    }

    /**
     * type_id holds the selected category id; it is "" before any tag is chosen and when "全部" is
     * chosen.
     */
    private String type_id = "", type = "";

    /**
     * Binds one service row; rows come from the ShopServiceManage entities that
     * showServiceListData parses.
     */
    class ShopServiceManageAdapter extends BaseQuickAdapter<ShopServiceManage, BaseViewHolder> {
        public ShopServiceManageAdapter(List<ShopServiceManage> data) {
            super(R.layout.shopservicemanageadapter_item_yhq, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ShopServiceManage item) {
            ImageView iv = helper.getView(R.id.iv);
            TextView tvName = helper.getView(R.id.tv_name);
            TextView tvPrice = helper.getView(R.id.tv_price);
            TextView tvMenberPrice = helper.getView(R.id.tv_menber_price);
            RelativeLayout main = helper.getView(R.id.main);
            // The member price is shown raw after a label, while the sell price is formatted
            // through AppUtils.setPriceText.
            tvMenberPrice.setText("会员价: ￥" + item.getMember_price());
            AppUtils.setPriceText(mContext, item.getSell_price(), tvPrice);
            tvName.setText(item.getName());
            ImageUrl.setImageURL3(mContext, iv, item.getThumb(), 0);

            TextView tvChangyong = helper.getView(R.id.tv_changyong);
            // The icon depends only on is_frequent being "1".
            if (item.getIs_frequent().equals("1")) {
                tvChangyong.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.icon_ch_cy), null, null, null);

            } else {
                tvChangyong.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.icon_ch_sc), null, null, null);

            }
            // Registering these ids sends taps on them to the OnItemChildClickListener set in
            // initRecyclerView.
            helper.addOnClickListener(R.id.tv_changyong);
            helper.addOnClickListener(R.id.tv_delete);
            helper.addOnClickListener(R.id.tv_edit);
            helper.addOnClickListener(R.id.main);
            // The background follows isSelected, so the notifyItemChanged after a toggle is what
            // redraws the tick.
            if (item.isSelected()) {
                //选中项使用选中背景
                main.setBackgroundResource(R.drawable.new_common_bg2_selete);
            } else {
                main.setBackgroundResource(R.drawable.new_common_bg2);
            }
        }
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored.
        if (resultCode == Activity.RESULT_OK) {
            // Add and edit results reload page 1. A scan result is written into the search box,
            // and its TextWatcher then reloads using the code as the keyword.
            switch (requestCode) {
                case CODE_ADD:
                case CODE_EDIT:
                    getData(1);
                    break;

                case CODE_SCANNER:
                    clearSerach.setText(data.getStringExtra("code"));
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

    @Override
    public void showMessage(String message) {
        // Only checks for null; nothing is shown.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // Only checks for null; no activity is started here.
        Preconditions.checkNotNull(intent);
    }

    @Override
    public void killMyself() {

    }

    /**
     * nav_back is bound here but has no case, so a tap on it does nothing in this method.
     */
    @OnClick({R.id.nav_back, R.id.nav_right, R.id.iv_qr_code, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                //新增服务
                Intent intent = new Intent(getContext(), AddShopServiceActivity.class);
                startActivityForResult(intent, CODE_ADD);
                break;
            case R.id.iv_qr_code:
                startActivityForResult(new Intent(getContext(), BaseScannerActivity.class), CODE_SCANNER);
                break;

            case R.id.nav_right:
                // Uses CODE_ADD, so a RESULT_OK from the category screen reloads page 1.
                startActivityForResult(new Intent(getContext(), ServiceTypeListActivity.class), CODE_ADD);
                //服务分类
                break;
        }
    }

    /**
     * Created in initRecyclerView and null until then.
     */
    ShopServiceManageAdapter mAdapter;
    Dialog dialogDelet;

    @Override
    public void showdeleteShopServiceState(Boolean data) {
        // The list is reloaded only when the server returns true.
        if (data) {
            DialogUtil.showCompleted("删除完成");
            getData(1);
        }
    }

    @Override
    public void showServiceListData(String data) {
        // A response that arrives before the adapter exists is dropped.
        if (mAdapter == null) {
            return;
        }
        ArrayList<ShopServiceManage> arrayList;
        // A null or empty response counts as a page with no rows.
        if (TextUtils.isEmpty(data)) {
            arrayList = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版服务列表" + data);
            Gson gson = new Gson();
            arrayList = gson.fromJson(data, new TypeToken<ArrayList<ShopServiceManage>>() {
            }.getType());
        }
        // Stored for the load-more check in initRecyclerView.
        nowNum = arrayList.size();
        // Page 1 replaces all rows. With pageNumber 10, 10 rows call loadMoreComplete so more
        // pages can load, while 4 rows or 0 rows call loadMoreEnd(true) and hide the footer.
        if (indexs == 1) {
            if (arrayList.size() > 0) {
                Log.e("print", "showData: " + arrayList.size());
                mAdapter.setNewData(arrayList);
                if (arrayList.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(arrayList);

            }
        } else {
            // Later pages are appended, and loading ends once a page is short or empty.
            if (arrayList.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(arrayList);

                if (arrayList.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);

            }
        }
        // Re-ticks each loaded row whose id the host holds with type "1", so ticks survive
        // reloads, paging and filtering.
        for (int i = 0; mActivity.proOrSerIdsList != null && i < mActivity.proOrSerIdsList.size(); i++) {

            for (int j = 0; j < mAdapter.getData().size(); j++) {

                if (mActivity.proOrSerIdsList.get(i).getType().equals("1")) {

                    if (mAdapter.getData().get(j).getId().equals(mActivity.proOrSerIdsList.get(i).getId())) {
                        mAdapter.getData().get(j).setSelected(true);

                    }
                }
            }
        }


    }

    @Override
    public void showServiceTypelistData(String data) {
        ArrayList<ServiceTypelist> arrayList;
        if (TextUtils.isEmpty(data)) {
            arrayList = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版服务分类列表" + data);
            Gson gson = new Gson();
            arrayList = gson.fromJson(data, new TypeToken<ArrayList<ServiceTypelist>>() {
            }.getType());
        }

        // Puts a "全部" tag with id "" in front, so choosing it clears the category filter in
        // getData; with no categories the tag bar is hidden.
        if (arrayList.size() > 0) {
            recyclerViewTag.setVisibility(View.VISIBLE);
            ServiceTypelist serviceTypelist = new ServiceTypelist();
            serviceTypelist.setIscheck(false);
            serviceTypelist.setName("全部");
            serviceTypelist.setId("");
            arrayList.add(0, serviceTypelist);

            conRecyclerViewTaglayout(recyclerViewTag, arrayList);
        } else {
            //隐藏列表
            recyclerViewTag.setVisibility(View.GONE);
        }
    }

    @Override
    public void showProductFrequentState(Boolean data) {
        // Reloads page 1 only when the frequent switch succeeded.
        if (data) {
            getData(1);
        }
    }

    /**
     * Horizontal tag bar. Choosing a tag stores its id in type_id, and autoRefresh runs onRefresh,
     * which calls getData(1) with the new filter.
     */
    private void conRecyclerViewTaglayout(RecyclerView recyclerView, ArrayList<ServiceTypelist> tagList) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        ServiceTypelistTagAdapter serviceTypelistTagAdapter = new ServiceTypelistTagAdapter(tagList, recyclerView);
        recyclerView.setAdapter(serviceTypelistTagAdapter);
        serviceTypelistTagAdapter.setServiceTypelistTag(new ServiceTypelistTagAdapter.ServiceTypelistTag() {
            @Override
            public void onServiceTypelistTag(String id) {
                type_id = id;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }
            }
        });
    }

    /**
     * Unticks the first loaded row with this id and redraws it. It does nothing if the row is not
     * loaded, and it does not call back into the host.
     */
    public void setDelItem(String id) {

        //找到id在的位置
        int index = -1;
        for (int i = 0; mAdapter != null && mAdapter.getData() != null && i < mAdapter.getData().size(); i++) {
            if (id.equals(mAdapter.getData().get(i).getId())) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            mAdapter.getData().get(index).setSelected(false);
            mAdapter.notifyItemChanged(index);
        }
    }

    /**
     * Unticks every loaded row and redraws the whole list; the host is not notified.
     */
    public void setClearItem() {

        for (int i = 0; mAdapter != null && mAdapter.getData() != null && i < mAdapter.getData().size(); i++) {

            mAdapter.getData().get(i).setSelected(false);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Position of the row being deleted, set in the delete confirmation callback.
     */
    int positon = -1;

}
