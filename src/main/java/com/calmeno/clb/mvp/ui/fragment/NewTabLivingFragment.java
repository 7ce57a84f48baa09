/*
 * Lists a shop's living animals and keeps the list in step with the search box, the kind filter
 * and the screens this fragment opens. Every reload goes through getData, which calls the static
 * list with the current search text and kindId. The static kinds fills the filter choices once,
 * and rows wires each row's buttons. The three static helpers take the activity, the disposable
 * set and the adapter as arguments and never read this fragment's fields. Every request gets the
 * loading set, which onDestroy disposes.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.LivingKind;
import com.calmeno.clb.mvp.model.entity.LivingListData;
import com.calmeno.clb.mvp.ui.activity.AddLivingActivity;
import com.calmeno.clb.mvp.ui.activity.BaseScannerActivity;
import com.calmeno.clb.mvp.ui.activity.HealthRecordActivity;
import com.calmeno.clb.mvp.ui.activity.LivingKindManageActivity;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.wechat.mall.mvp.adapter.LivingAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.Consumer;

import butterknife.BindView;
import butterknife.OnClick;
import io.reactivex.disposables.CompositeDisposable;

/**
 * 平板商品服务的活体管理: 店里的活体 (living_list, 按名称搜索, 按品种筛选), 新增 / 点行编辑 (AddLivingActivity),
 * 上下架到微商城 (operation_living), 更多: 活体品种, 健康记录.
 */
public class NewTabLivingFragment extends BaseFragment<IPresenter> {
    /**
     * Request codes: CODE_EDIT is used for both adding and editing an animal, and CODE_SCANNER for
     * the scan whose text becomes the search keyword.
     */
    private static final int CODE_EDIT = 1, CODE_SCANNER = 2;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.tv_shuaixuan)
    TextView tvShuaixuan;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(R.id.layout_access)
    RelativeLayout layoutAccess;
    @BindView(R.id.layout_access_new)
    RelativeLayout layoutAccessNew;

    /**
     * Passed to every request helper; disposed in onDestroy.
     */
    private final CompositeDisposable loading = new CompositeDisposable();
    /**
     * Choices of the kind filter dialog. Once kinds answers, the first entry is 全部品种 with an empty
     * id.
     */
    private final List<DialogSelete> kinds = new ArrayList<>();
    private LivingAdapter mAdapter;
    /**
     * Sent as living_type_id. It stays empty until a kind is picked, which is the same id the 全部品种
     * entry carries.
     */
    private String kindId = "";

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_tab_living, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerview.setAdapter(mAdapter = new LivingAdapter(new ArrayList<>()));
        mAdapter.setEmptyView(R.layout.common_new_empty, recyclerview);
        // Row buttons reload through getData. A row's edit screen is opened with CODE_EDIT, so a
        // RESULT_OK from it reloads the list.
        rows(getActivity(), loading, mAdapter, this::getData, intent -> startActivityForResult(intent, CODE_EDIT));
        refreshLayout.setOnRefreshListener(layout -> {
            // The spinner closes after 300 ms on its own timer, apart from the request, which
            // reloads with the current filters.
            layout.finishRefresh(300);
            getData();
        });
        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each change to the search text starts a new living_list request, including a
                // scan result written by onActivityResult.
                getData();
            }
        });
        // The empty-id entry goes first, so picking it sets kindId back to "" as before any
        // filter.
        kinds(getActivity(), loading, list -> {
            kinds.clear();
            kinds.add(new DialogSelete("", "全部品种"));
            kinds.addAll(list);
        });
        getData();
    }

    private void getData() {
        // The state is always empty, so this screen never sends a sale-state filter.
        list(getActivity(), loading, clearSerach.getText().toString().trim(), kindId, "", mAdapter);
    }

    /**
     * A row opens the animal to edit (open, AddLivingActivity); its 上架/下架 puts it on or off the mall and its 删除
     * deletes it (delete_living, once confirmed), then reload.
     */
    public static void rows(Activity activity, CompositeDisposable loading, LivingAdapter adapter, Runnable reload, Consumer<Intent> open) {
        // One listener serves every child view of a row. The view id chooses between on/off sale
        // and delete, and any other child opens the editor.
        adapter.setOnItemChildClickListener((a, view, position) -> {
            LivingListData living = adapter.getItem(position);
            if (view.getId() == R.id.tvPutaway) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("act", "operation_living");
                map.put("ids", living.getId());
                // Flips the sale state: an isonline of "0" sends 1, and any other value, null
                // included, sends 0. For example, an animal with "1" is taken off sale with 0.
                map.put("isonline", "0".equals(living.getIsonline()) ? 1 : 0);
                HealthRecordActivity.post(activity, loading, true, map, data -> reload.run());
            } else if (view.getId() == R.id.tvDelete) {
                // The one-element array lets the click lambda reach the dialog that this same call
                // returns, so the lambda can dismiss it before posting.
                Dialog[] confirm = new Dialog[1];
                confirm[0] = DialogUtil.showNewCommonConfirm(activity, "删除活体", "删除活体后将自动下架小程序对应的\n活体，是否继续？", (View.OnClickListener) v -> {
                    confirm[0].dismiss();
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("act", "delete_living");
                    map.put("id", living.getId());
                    HealthRecordActivity.post(activity, loading, true, map, data -> reload.run());
                }, "确定", "取消");
            } else {
                // The row's LivingListData goes as the "data" extra; tv_add starts the same
                // activity without it.
                open.accept(new Intent(activity, AddLivingActivity.class).putExtra("data", living));
            }
        });
    }

    /** The shop's living kinds (living_type_list). */
    public static void kinds(Activity activity, CompositeDisposable loading, Consumer<List<DialogSelete>> show) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("act", "living_type_list");
        // Only "p" 1 with rollpage 1000 is asked for; kinds has no further paging.
        map.put("p", "1");
        map.put("rollpage", "1000");
        HealthRecordActivity.post(activity, loading, false, map, data -> {
            List<DialogSelete> kinds = new ArrayList<>();
            // A response that does not start with "[" gives an empty list. show is still called,
            // so the filter then offers only 全部品种.
            if (data.startsWith("[")) {
                List<LivingKind> list = new Gson().fromJson(data, new TypeToken<List<LivingKind>>() {
                }.getType());
                // Each kind becomes an id and name pair, which the filter dialog hands back when
                // it is picked.
                for (LivingKind kind : list) kinds.add(new DialogSelete(kind.getId(), kind.getName()));
            }
            show.accept(kinds);
        });
    }

    /** The shop's animals (living_list) by name, kind and sale state, into the adapter. */
    public static void list(Activity activity, CompositeDisposable loading, String keyword, String kindId, String state, LivingAdapter adapter) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("act", "living_list");
        map.put("keyword", keyword);
        map.put("living_type_id", kindId);
        map.put("state", state);
        map.put("p", "1");
        // This is a single request for "p" 1 with rollpage 100. The screen has no load-more, so
        // nothing beyond that answer is shown.
        map.put("rollpage", "100");
        // setNewData replaces the rows. A response that is not an array clears them, so the empty
        // view shows.
        HealthRecordActivity.post(activity, loading, false, map, data -> adapter.setNewData(data.startsWith("[")
                ? new Gson().fromJson(data, new TypeToken<ArrayList<LivingListData>>() {
        }.getType()) : new ArrayList<>()));
    }

    @OnClick({R.id.iv_qr_code, R.id.tv_shuaixuan, R.id.tv_add, R.id.tv_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_qr_code:
                // The scanned code comes back in onActivityResult under the "code" extra.
                startActivityForResult(new Intent(getContext(), BaseScannerActivity.class), CODE_SCANNER);
                break;
            case R.id.tv_shuaixuan:
                // The current kindId is passed as the selection. On a pick, the label and kindId
                // change together before the reload.
                DialogUtil.showPadMultipleChoice(getContext(), view, true, 2, kinds, kindId, 0.1f, 10,
                        (DialogUtil.PadSeleteListener) (id, name) -> {
                            kindId = id;
                            tvShuaixuan.setText(name);
                            getData();
                        }, 300, 400);
                break;
            case R.id.tv_add:
                startActivityForResult(new Intent(getContext(), AddLivingActivity.class), CODE_EDIT);
                break;
            case R.id.tv_more:
                ArrayList<DialogSelete> more = new ArrayList<>();
                more.add(new DialogSelete("1", "活体品种"));
                // The menu has a single entry, so any pick opens kind management. It is started
                // without a request code, so onActivityResult does not reload after it.
                DialogUtil.showPadMultipleChoice(getContext(), view, true, 2, more, "", 0.1f, 10,
                        (DialogUtil.PadSeleteListener) (id, name) -> startActivity(new Intent(getContext(), LivingKindManageActivity.class)), 300, 400);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK counts. A scan with data writes the code into the search box, and its
        // watcher reloads. Every other OK result, such as a save or a scan without data, reloads
        // directly.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CODE_SCANNER && data != null) {
                clearSerach.setText(data.getStringExtra("code"));
            } else {
                getData();
            }
        }
    }

    /** Shown again (its menu item or the pad's tab picked, or back from a screen): an animal may have been sold. */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // clearSerach is null until the views are bound, and the hint can arrive before that;
        // initData makes the first load in that case.
        if (isVisibleToUser && clearSerach != null) getData();
    }

    @Override
    public void onDestroy() {
        // This disposes rather than clears, so any request added to the set after onDestroy is
        // disposed at once.
        loading.dispose();
        super.onDestroy();
    }

    @Override
    public void setData(Object data) {
    }
}
