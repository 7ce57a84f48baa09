/*
 * Edits the commission rates of one position, taken as a NewManagerGroup from the "data" intent
 * extra. The four rate fields and a checkable list of the group's roles are filled from it.
 * Submitting sends act=set_csn with the four texts and the comma-joined ids of the checked roles
 * through the presenter; a true answer in showSetCsn closes the screen with RESULT_OK. The product
 * and service detail screens are opened for a result, and a RESULT_OK from either also closes this
 * screen with RESULT_OK. The static helpers edit one item's rate: they read the position's stored
 * value from manager_group_list, show an edit dialog and post set_csn with only that item's field.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewPointSettingComponent;
import com.calmeno.clb.mvp.contract.NewPointSettingContract;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.NewManagerGroup;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.presenter.NewPointSettingPresenter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.RecordNewTextView;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewPointSettingActivity extends BaseActivity<NewPointSettingPresenter> implements NewPointSettingContract.View {
    /**
     * The product and service detail screens share this request code, so onActivityResult treats a
     * result from either one the same way.
     */
    private final int CODE_SET = 2;
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.set_product)
    ClearEditText setProduct;
    @BindView(R.id.product_set_detail)
    TextView productSetDetail;
    @BindView(R.id.set_service)
    ClearEditText setService;
    @BindView(R.id.service_set_detail)
    TextView serviceSetDetail;
    @BindView(R.id.set_foster)
    ClearEditText setFoster;
    @BindView(R.id.set_huoti)
    ClearEditText setHuoti;
    @BindView(R.id.rntv_group)
    RecordNewTextView rntvGroup;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Set in initRecyclerView; toStr reads the selection state from its data.
     */
    GroupListAdapter mAdapter;
    /**
     * Every handler on this screen reads this object, so the "data" extra must be present; when it
     * is absent, initDataView fails at once.
     */
    NewManagerGroup newManagerGroup;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewPointSettingComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_point_setting;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        navBack.setOnClickListener(view -> finish());
        navTitle.setText("提成设置");
        newManagerGroup = (NewManagerGroup) getIntent().getSerializableExtra("data");
        // Both calls need newManagerGroup, and initRecyclerView must run before any submit,
        // because toStr reads mAdapter.
        initDataView();
        initRecyclerView();
        AppUtils.setOnRepetitionView(tvSubmit, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                // The request map is rebuilt on each click from whatever the fields hold at that
                // moment, so edits are never cached.
                HashMap<String, String> maps = new HashMap<>();
                maps.put("act", "set_csn");
                maps.put("groupid", newManagerGroup.getGroupid());
                String pro_com = setProduct.getText().toString();
                String ser_com = setService.getText().toString();
                String jy_com = setFoster.getText().toString();
                String liveing_com = setHuoti.getText().toString();

                maps.put("pro_com", pro_com);
                maps.put("ser_com", ser_com);
                maps.put("jy_com", jy_com);
                // The server key is "living_com" even though the local variable is spelled
                // liveing_com.
                maps.put("living_com", liveing_com);
                // Example: checked roles with ids 4 and 9 give "4,9"; with none checked an empty
                // string is sent.
                maps.put("groupids", toStr());
                // When no presenter has been injected, the click sends nothing.
                if (mPresenter != null) {
                    mPresenter.setCsn(AppUtils.getHashMapData(maps));
                }
            }
        });
        rntvGroup.setOnClickListener(view -> {
            DialogUtil.showTextRemind(this, view, "店家可授权该店员角色可查看的其他店员角色提成的权限，数据统计-店员统计根据设置好的角色提成权限展示提成数据，默认可看自己的提成", 0.1f);
        });
    }


    /**
     * Reused by every toStr call and emptied at its start, so no earlier result leaks into the
     * next.
     */
    StringBuilder str = new StringBuilder();

    /**
     * Walks the adapter's rows in list order and appends the groupid of each row whose is_selected
     * is "1", putting a comma before every id but the first. For rows (4,"1"), (5,"0"), (9,"1")
     * the result is "4,9".
     */
    public String toStr() {
        str.delete(0, str.length());
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).getIs_selected().equals("1")) {
                if (str.length() > 0) {
                    str.append(",");
                }
                str.append(mAdapter.getData().get(i).getGroupid());
            }
        }
        return str.toString();
    }

    private void initRecyclerView() {
        // The new list holds the same bean objects, so toggling is_selected also changes the beans
        // inside newManagerGroup.
        List<NewManagerGroup.GroupListBean> mList = new ArrayList<>();
        mList.addAll(newManagerGroup.getGroup_list());
        GroupListAdapter mAdapter = new GroupListAdapter(mList);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Stores the adapter in the field and attaches it in one step; the local of the same name
        // shadows the field inside this method.
        recyclerview.setAdapter(this.mAdapter = mAdapter);
        // Only clicks on the row's R.id.main child toggle it. "1" becomes "0" and any other value
        // becomes "1", then notifyItemChanged reruns convert so the checkbox shows the new state.
        mAdapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
            NewManagerGroup.GroupListBean bean = (NewManagerGroup.GroupListBean) baseQuickAdapter.getItem(i);
            if (view.getId() == R.id.main) {
                if (bean.getIs_selected().equals("1")) {
                    bean.setIs_selected("0");
                } else {
                    bean.setIs_selected("1");
                }
                mAdapter.notifyItemChanged(i);
            }
        });
    }

    /**
     * 设置数据
     */
    private void initDataView() {
        // Shows the position's stored rates as the starting text of the four fields.
        setProduct.setText(newManagerGroup.getPro_com());
        setService.setText(newManagerGroup.getSer_com());
        setHuoti.setText(newManagerGroup.getLiving_com());
        setFoster.setText(newManagerGroup.getJy_com());
    }

    @Override
    public void showLoading() {

    }


    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
        // Throws on a null message instead of showing an empty snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Wires the @BindView fields and the @OnClick handler through
        // NewPointSettingActivity_ViewBinding, searching from the window's decor view.
        ButterKnife.bind(this);
    }

    @Override
    public void showSetProductOrServiceList(String result) {

    }


    @OnClick({R.id.product_set_detail, R.id.service_set_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.product_set_detail:
                Intent intent = new Intent(this, NewPhoneSetProductManageActivity.class);
                // The detail screen receives the same groupid, so its edits apply to this
                // position.
                intent.putExtra("groupid", newManagerGroup.getGroupid());
                startActivityForResult(intent, CODE_SET);
                break;
            case R.id.service_set_detail:
                Intent intentService = new Intent(this, ShopSetServiceManageActivity.class);
                intentService.putExtra("groupid", newManagerGroup.getGroupid());
                startActivityForResult(intentService, CODE_SET);
                break;
        }
    }

    @Override
    public void showSetCsn(Boolean result) {
        // A false result does nothing here, leaving the screen open with the user's input.
        if (result) {
            DialogUtil.showCompleted("设置成功");
            setResult(RESULT_OK);
            finish();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A detail screen that saved passes RESULT_OK up through this screen, which closes as
        // well.
        if (requestCode == CODE_SET && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * 单品 / 单项提成: 职位 (groupid) 对一件商品或一项服务 (kind "pro" / "ser") 的提成点, 随 set_csn 保存为职位的
     * "kind_csn_id" 字段, 对话框先填入职位已存的该字段 (manager_group_list); 成功后详细设置页以 RESULT_OK 返回, 本页随之关闭.
     */
    static void showItemCommission(Activity activity, String groupid, String kind, String itemId, String itemName) {
        // Asks for page 1 with rollpage 100 and builds the field name as kind + "_csn_" + itemId,
        // for example "pro_csn_12". A JSONException thrown by keptRate inside the success callback
        // is routed by RxJava to the error callback, so a malformed answer shows the same network
        // error as a failed request.
        ArmsUtils.obtainAppComponentFromContext(activity).repositoryManager().obtainRetrofitService(UserService.class)
                .getNewReManager(AppUtils.getHashMapData(AppUtils.getRequestData("act", "manager_group_list", "p", "1", "rollpage", "100")))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> editItemCommission(activity, groupid, kind, itemId, itemName, keptRate(response, groupid, kind + "_csn_" + itemId)),
                        e -> DialogUtil.showFail("网络连接错误"));
    }

    /** The position's kept field of manager_group_list's answer, "" when it keeps none. */
    private static String keptRate(ReceiveData.BaseResponse response, String groupid, String field) throws JSONException {
        // Only result "0" with non-empty data counts as an answer; anything else opens the dialog
        // empty.
        if (!"0".equals(response.result) || TextUtils.isEmpty(response.data)) {
            return "";
        }
        // The data is Base64 text that decodes to a JSON array of position objects; the bytes
        // become a String in the platform's default charset.
        JSONArray groups = new JSONArray(new String(Base64.decode(response.data, Base64.DEFAULT)));
        for (int i = 0; i < groups.length(); i++) {
            // The first object whose groupid matches wins, and optString gives "" when that object
            // has no such field.
            if (groupid.equals(groups.getJSONObject(i).optString("groupid"))) {
                return groups.getJSONObject(i).optString(field);
            }
        }
        return "";
    }

    private static void editItemCommission(Activity activity, String groupid, String kind, String itemId, String itemName, String kept) {
        // The dialog opens prefilled with the stored rate, or empty when there is none.
        DialogUtil.showCommonEdit(activity, itemName + " 提成点(%)", kept, s -> {
            // An empty entry is refused before any request is built.
            if (TextUtils.isEmpty(s)) {
                DialogUtil.showFail("提成点不能为空");
                return;
            }
            HashMap<String, String> maps = new HashMap<>();
            maps.put("act", "set_csn");
            maps.put("groupid", groupid);
            // Only this one item field is sent with act and groupid; the position's other rates
            // are not included.
            maps.put(kind + "_csn_" + itemId, s);
            ArmsUtils.obtainAppComponentFromContext(activity).repositoryManager().obtainRetrofitService(UserService.class)
                    .getReMall(AppUtils.getHashMapData(maps))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        if ("0".equals(response.result)) {
                            DialogUtil.showCompleted("设置成功");
                            // Marks the caller's result as RESULT_OK but leaves the activity open.
                            activity.setResult(RESULT_OK);
                        } else {
                            DialogUtil.showFail(response.msg);
                        }
                    }, e -> DialogUtil.showFail("网络连接错误"));
        });
    }

    /**
     * Renders each role of the position as one row of grouplist_item, with a checkbox and the
     * role's name.
     */
    private class GroupListAdapter extends BaseQuickAdapter<NewManagerGroup.GroupListBean, BaseViewHolder> {

        public GroupListAdapter(List<NewManagerGroup.GroupListBean> dataList) {
            super(R.layout.grouplist_item, dataList);
        }


        @Override
        protected void convert(@NonNull BaseViewHolder helper, NewManagerGroup.GroupListBean bean) {
            // Registers R.id.main for child clicks; this is what the listener in initRecyclerView
            // reacts to.
            helper.addOnClickListener(R.id.main);
            CheckBox checkBox = helper.getView(R.id.checkBox);
            // The checkbox only mirrors is_selected; the row click is what changes the bean.
            checkBox.setChecked(bean.getIs_selected().equals("1"));
            checkBox.setText(bean.getName());

        }
    }
}
