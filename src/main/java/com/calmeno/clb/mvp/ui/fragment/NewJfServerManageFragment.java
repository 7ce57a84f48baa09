/*
 * Shows a searchable, paged list of services from which gift entries are picked, with a horizontal
 * row of category tags above it that filters the list. initData asks the presenter for the
 * categories, wires the search box to reload, and sets up pull-to-refresh. Each list reload goes
 * through getData, which sends the page, keyword, category and page size. The presenter's answer
 * reaches showServiceListData, which replaces or appends rows. Tapping a row opens a dialog whose
 * confirm marks the row selected and passes a DataBean to the listener set by
 * setNewFragmentAddGiftNotify, while the static mINewAddGiftNotify clears selections through the
 * static adapter.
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
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewJfServerManageComponent;
import com.calmeno.clb.mvp.contract.NewJfServerManageContract;
import com.calmeno.clb.mvp.model.entity.ServiceTypelist;
import com.calmeno.clb.mvp.model.entity.ShopServiceManage;
import com.calmeno.clb.mvp.presenter.NewJfServerManagePresenter;
import com.calmeno.clb.mvp.ui.activity.AddShopServiceActivity;
import com.calmeno.clb.mvp.ui.activity.BaseScannerActivity;
import com.calmeno.clb.mvp.ui.activity.NewAddGiftActivity;
import com.calmeno.clb.mvp.ui.activity.ServiceTypeListActivity;
import com.calmeno.clb.mvp.ui.adapter.RsServiceManageAdapter;
import com.calmeno.clb.mvp.ui.adapter.ServiceTypelistTagAdapter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * View side of the service-picking screen; the presenter calls back into the show* methods with
 * raw JSON strings or success flags.
 */
public class NewJfServerManageFragment extends BaseFragment<NewJfServerManagePresenter> implements NewJfServerManageContract.View {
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
     * Static so the static mINewAddGiftNotify listener can reach it without a fragment instance;
     * it is set in initRecyclerView and nulled in onDestroy, and that listener reads it without a
     * null check.
     */
    private static RsServiceManageAdapter mAdapter;

    private boolean isFirstEnter = true;
    /**
     * Current 1-based page; getData stores it so showServiceListData knows whether to replace the
     * rows (page 1) or append them.
     */
    private int indexs = 1;
    /**
     * Row count of the last response; load-more compares it with pageNumber to decide whether
     * another page can exist.
     */
    private int nowNum = 0;
    /**
     * Page size sent as "rollpage"; a response of exactly this many rows is taken to mean more may
     * follow.
     */
    private int pageNumber = 10;
    /**
     * Row index of the item whose deletion was last confirmed.
     */
    int positon = -1;
    /**
     * Selected category id, sent with every list request; it is empty when the prepended "全部" tag
     * is chosen.
     */
    private String type_id = "";
    private String type = "";

    private Dialog mDialog = null;
    /**
     * onActivityResult reloads page 1 for any request code other than CODE_SCANNER, so add and
     * edit results are handled the same way.
     */
    private static final int CODE_ADD = 2;
    private static final int CODE_EDIT = 3;
    private static final int CODE_SCANNER = 4;

    /**
     * Receives picked gifts from the row dialog; it must be set through
     * setNewFragmentAddGiftNotify before a dialog is confirmed, because confirm calls it directly.
     */
    private NewAddGiftActivity.INewFragmentAddGiftNotify mNewFragmentAddGiftNotify;

    public static NewJfServerManageFragment newInstance() {
        NewJfServerManageFragment fragment = new NewJfServerManageFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerNewJfServerManageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_jf_server_manage, container, false);
    }

    /**
     * Requests categories first, then hooks the search box, sets the title and builds the list;
     * the first page load comes from autoRefresh in initRecyclerView.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        getServiceTypelist();
        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit, including clearing the box or the scanner's setText, restarts from
                // page 1 with the current text.
                getData(1);
            }
        });
        navTitle.setText("选择服务");
        initRecyclerView();


    }

    ////////////////////////接口请求

    /**
     * 服务分类列表
     */
    private void getServiceTypelist() {
        if (mPresenter != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("act", "service_type_list");
            mPresenter.getServiceTypelist(AppUtils.getHashMapData(params));
        }
    }

    /**
     * The isFirstEnter guard attaches the refresh listener and triggers autoRefresh once, but the
     * adapter, empty view and click listeners are rebuilt on every call, starting from an empty
     * list.
     */
    private void initRecyclerView() {
        if (isFirstEnter) {
            isFirstEnter = false;
            refreshLayout = getView().findViewById(R.id.refreshLayout);
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // The header is closed after 300 ms regardless of when the response arrives;
                    // the refresh itself is a page-1 reload.
                    refreshLayout.finishRefresh(300);
                    getData(1);
                }

                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                }
            });
            // Fires onRefresh, which issues the first getData(1).
            refreshLayout.autoRefresh();
        }

        ArrayList<ShopServiceManage> list = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new RsServiceManageAdapter(list);
        recyclerview.setAdapter(mAdapter);
        // The empty view shows the layout_empty placeholder, and tapping it asks for page 1 again.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.common_new_empty, null, false);
        view.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refreshLayout.autoRefresh();
                getData(1);
            }
        });
        mAdapter.setEmptyView(view);
        mAdapter.setOnLoadMoreListener(() -> {
            // Example: if the last response had 7 rows, 7 < 10 ends paging; if it had 10, indexs
            // becomes 2 and page 2 is requested.
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: " + "加载更多");
                // A zero delay still defers the request to a later turn of the main-thread queue,
                // after this load-more callback returns.
                recyclerview.postDelayed(() -> {
                    getData(indexs);
                }, 0);
            }

        }, recyclerview);

        mAdapter.setOnItemClickListener((adapter, itemView, position) -> {
            Log.e("print", "initRecyclerView: " + "加载更多");

        });
        // Child clicks are dispatched by the id of the tapped view; item is the tapped row's
        // entity.
        mAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            ShopServiceManage item = (ShopServiceManage) adapter.getItem(position);
            switch (view1.getId()) {
                case R.id.main:
                    if (mAdapter != null) {
                        // This local shadows the static field with the same value, so the lookup
                        // below reads the live adapter data.
                        RsServiceManageAdapter mAdapter = NewJfServerManageFragment.mAdapter;
                        ShopServiceManage shopServiceManage = mAdapter.getData().get(position);
                        showDialog(shopServiceManage, position);
                    }
                    break;
                case R.id.tv_edit:
                    Intent intent = new Intent(getActivity(), AddShopServiceActivity.class);
                    intent.putExtra("data", item);
                    startActivityForResult(intent, CODE_EDIT);
                    break;
                case R.id.tv_changyong:
                    HashMap<String, String> par1 = new HashMap<>();
                    par1.put("act", "switch_product_frequent");
                    // Toggles the flag: an is_frequent of "1" sends type "2", anything else sends
                    // "1"; showProductFrequentState reloads page 1 on success.
                    if (item.getIs_frequent().equals("1")) {
                        par1.put("type", "2");
                    } else {
                        par1.put("type", "1");
                    }
                    par1.put("serids", item.getId());
                    mPresenter.switchProductFrequent(AppUtils.getHashMapData(par1));
                    break;
                case R.id.tv_delete:
                    // Only the confirm path sends the delete request; showdeleteShopServiceState
                    // reloads page 1 when the server reports success.
                    dialogDelet = DialogUtil.showNewCommonConfirm(getActivity(), "删除品种", "是否删除该品种？", new DialogUtil.ConfirmCallBack() {
                        @Override
                        public void onConfirm() {
                            positon = position;
                            HashMap<String, String> par2 = new HashMap<>();
                            par2.put("act", "delete_product");
                            par2.put("serids", item.getId());
                            mPresenter.deleteShopServiceState(AppUtils.getHashMapData(par2));
                        }

                        @Override
                        public void onCancel() {
                            if (!dialogDelet.isShowing()) {
                                dialogDelet.dismiss();
                            }
                        }
                    }, "确定", "取消");
                    break;
                default:
                    break;
            }
        });

    }

    /**
     * The argument overwrites the indexs field before the request, so the response is interpreted
     * for this page. Example: page 2 with search "abc" and no category sends act=service_list,
     * p=2, keyword=abc, type_id="" and rollpage=10. The keyword is omitted when the box is empty,
     * and nothing is sent while mPresenter is null.
     */
    private void getData(int indexs) {
        this.indexs = indexs;
        if (mPresenter != null) {
            HashMap<String, String> par = new HashMap<>();
            par.put("act", "service_list");
            par.put("p", indexs + "");
            String search = clearSerach.getText().toString();
            if (!TextUtils.isEmpty(search)) {
                par.put("keyword", search);
            }
            par.put("type_id", type_id);
            par.put("rollpage", pageNumber + "");
            mPresenter.getServiceList(AppUtils.getHashMapData(par));
        }
    }

    /**
     * 完善标签RecyclerView布局，设置数据和监听
     *
     * @param mRecyclerView      标签RecyclerView
     * @param ServiceTypelistList 标签集合
     */
    private void conRecyclerViewTaglayout(RecyclerView mRecyclerView, ArrayList<ServiceTypelist> ServiceTypelistList) {
        // Lays the tags out horizontally and reloads the list whenever a tag is chosen.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        ServiceTypelistTagAdapter serviceTypelistTagAdapter = new ServiceTypelistTagAdapter(ServiceTypelistList, mRecyclerView);
        mRecyclerView.setAdapter(serviceTypelistTagAdapter);
        serviceTypelistTagAdapter.setServiceTypelistTag(new ServiceTypelistTagAdapter.ServiceTypelistTag() {
            @Override
            public void onServiceTypelistTag(String typeId) {
                // Stores the chosen id, then autoRefresh runs onRefresh, which calls getData(1)
                // with the new type_id.
                type_id = typeId;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }
            }
        });

    }

    /**
     * Back does nothing here; the right nav button and the add button both use CODE_ADD, and the
     * QR icon opens the scanner.
     */
    @OnClick({R.id.nav_back, R.id.nav_right, R.id.iv_qr_code, R.id.tv_add})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.nav_back:
                break;
            case R.id.nav_right:
                Intent intent1 = new Intent(getActivity(), ServiceTypeListActivity.class);
                startActivityForResult(intent1, CODE_ADD);
                break;
            case R.id.iv_qr_code:
                Intent intent6 = new Intent(getActivity(), BaseScannerActivity.class);
                startActivityForResult(intent6, CODE_SCANNER);
                break;
            case R.id.tv_add:
                Intent intent = new Intent(getActivity(), AddShopServiceActivity.class);
                startActivityForResult(intent, CODE_ADD);
                break;

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A scanned code goes into the search box, whose watcher reloads page 1 with it; an
        // added or edited service reloads page 1.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CODE_SCANNER) {
                clearSerach.setText(data.getStringExtra("code"));
            } else {
                getData(1);
            }
        }
    }





/////////////////////返回信息处理

    Dialog dialogDelet;

    @Override
    public void showdeleteShopServiceState(Boolean data) {
        // Reloads page 1 once the server reports success.
        if (data) {
            DialogUtil.showCompleted("删除完成");
            getData(1);
        }
    }


    /**
     * A null adapter means the fragment was destroyed, so a late response is dropped. An empty
     * string is treated as an empty list, and otherwise Gson parses a JSON array of
     * ShopServiceManage.
     */
    @Override
    public void showServiceListData(String data) {
        if (mAdapter == null) {
            return;
        }
        ArrayList<ShopServiceManage> xcEntities;
        if (TextUtils.isEmpty(data)) {
            xcEntities = new ArrayList<ShopServiceManage>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:" + "新版服务列表" + data);
            Gson gson = new Gson();
            Type listType = new TypeToken<ArrayList<ShopServiceManage>>() {
            }.getType();
            xcEntities = gson.fromJson(data, listType);
        }
        nowNum = xcEntities.size();
        // Page 1 replaces the data. Example: 10 rows keep load-more open, 4 rows end it, and 0
        // rows end it and show the empty view.
        if (indexs == 1) {
            if (xcEntities.size() > 0) {
                Log.e("print", "showData: " + xcEntities.size());
                mAdapter.setNewData(xcEntities);
                if (xcEntities.size() == pageNumber) {
                    mAdapter.loadMoreComplete();
                } else {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(xcEntities);
            }
        } else {
            // Later pages append; a short or empty page ends load-more so no further page is
            // requested.
            if (xcEntities.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(xcEntities);
                if (xcEntities.size() == pageNumber) {
                } else {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }
    }

    /**
     * Opens a dialog titled with the service name in which the user enters the needed points and
     * the quantity. Confirm builds a type "1" DataBean from the typed text and the service's id,
     * name and sell price, marks the row selected and reports it with the tag "jf".
     */
    private void showDialog(ShopServiceManage shopServiceManage, int position) {
        Dialog dialog = new Dialog(getActivity(), R.style.CustomDialog);
        dialog.setContentView(R.layout.layout_add_gitf_setup_dialog);
        TextView tv_good_name = dialog.findViewById(R.id.tv_good_name);
        TextView et_need_integral = dialog.findViewById(R.id.et_need_integral);
        TextView et_surplus_num = dialog.findViewById(R.id.et_surplus_num);
        TextView tv_confirm = dialog.findViewById(R.id.tv_confirm);
        TextView tv_cancel = dialog.findViewById(R.id.tv_cancel);
        tv_good_name.setText(shopServiceManage.getName());
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                //找到 观察者，将数据通知到 Adapter 刷勾选的状态
                NewAddGiftActivity.DataBean dataBean = new NewAddGiftActivity.DataBean();
                dataBean.setIntegral(et_need_integral.getText().toString());
                dataBean.setNumbers(et_surplus_num.getText().toString());
                dataBean.setType("1");
                dataBean.setProductid(shopServiceManage.getId());
                dataBean.setName(shopServiceManage.getName());
                dataBean.setSpec_price(shopServiceManage.getSell_price());
                // The row position captured at click time is stored so a later "1" notification in
                // mINewAddGiftNotify can deselect the same row.
                dataBean.setPosition(position);
                mAdapter.getData().get(position).setSelected(true);
                mAdapter.notifyItemChanged(position);
                mNewFragmentAddGiftNotify.onNewAddGiftNotify("jf", position, dataBean);
            }
        });
        dialog.show();
    }


    /**
     * An empty string means no categories, which hides the tag row. Otherwise a "全部" entry with an
     * empty id is put in front of the parsed list, so choosing it clears the category filter.
     */
    @Override
    public void showServiceTypelistData(String data) {
        ArrayList<ServiceTypelist> xcEntities;
        if (TextUtils.isEmpty(data)) {
            xcEntities = new ArrayList<ServiceTypelist>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:" + "新版服务分类列表" + data);
            Gson gson = new Gson();
            Type listType = new TypeToken<ArrayList<ServiceTypelist>>() {
            }.getType();
            xcEntities = gson.fromJson(data, listType);
        }
        if (xcEntities.size() > 0) {
            recyclerViewTag.setVisibility(View.VISIBLE);
            ServiceTypelist serviceTypelist = new ServiceTypelist();
            serviceTypelist.setIscheck(false);
            serviceTypelist.setName("全部");
            serviceTypelist.setId("");
            xcEntities.add(0, serviceTypelist);
            conRecyclerViewTaglayout(recyclerViewTag, xcEntities);
        } else {
            recyclerViewTag.setVisibility(View.GONE);
        }
    }

    /**
     * A successful frequent toggle reloads page 1 so the changed flag is shown.
     */
    @Override
    public void showProductFrequentState(Boolean data) {
        if (data) {
            getData(1);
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
        // A null message throws before the snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(Object data) {

    }

    /**
     * Drops the static adapter reference so it does not outlive this fragment's views;
     * showServiceListData then ignores any late responses.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mAdapter = null;
    }


    /**
     * Receives removals from the gift screen. "1" deselects the row stored in dataBean's position,
     * "3" deselects every selected row and refreshes each one, and other values are ignored.
     */
    public static final NewAddGiftActivity.INewAddGiftNotify mINewAddGiftNotify = new NewAddGiftActivity.INewAddGiftNotify() {
        @Override
        public void onNewAddGiftNotify(String item, int position, NewAddGiftActivity.DataBean dataBean) {
            if ("1".equals(item)) {//拿到已被删除项的位置，刷新选中状态
                int position1 = dataBean.getPosition();
                mAdapter.getData().get(position1).setSelected(false);
                mAdapter.notifyItemChanged(position1);
            } else if ("3".equals(item)) {
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    ShopServiceManage td = mAdapter.getData().get(i);
                    if (td.isSelected()) {
                        td.setSelected(false);
                        mAdapter.notifyItemChanged(i);
                    }
                }
            }
        }
    };


    /**
     * Returns this fragment so the call can be chained where the fragment is created.
     */
    public Fragment setNewFragmentAddGiftNotify(NewAddGiftActivity.INewFragmentAddGiftNotify mNewFragmentAddGiftNotify) {
        this.mNewFragmentAddGiftNotify = mNewFragmentAddGiftNotify;
        return this;
    }
}
