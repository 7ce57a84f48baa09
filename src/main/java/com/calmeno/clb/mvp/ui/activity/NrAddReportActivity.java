/*
 * Adds or edits a wash report. initData loads staff (manager_list) and inspection items
 * (inspect_list). In edit mode the inspect_list reply then requests washInfo, so the saved labels
 * can be attached to items that already exist. Every reply comes back through showData, keyed by
 * act. Picking a member loads that member's pets, and the first pet fills the pet fields. Each
 * ticked label is stored as a "chosen" array on its item's JSONObject, which save later reads. The
 * save reply finishes the screen and, for saveTv1, opens the report details.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerReservationServiceDetailComponent;
import com.calmeno.clb.mvp.contract.ReservationServiceDetailContract;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.LocalMedias;
import com.calmeno.clb.mvp.model.entity.NewMenbersSearchResult;
import com.calmeno.clb.mvp.model.entity.RsAddData;
import com.calmeno.clb.mvp.presenter.ReservationServiceDetailPresenter;
import com.calmeno.clb.mvp.ui.adapter.NewImgAdapter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 新增 (or, with "isEdit" and "id", 编辑) 洗护报告: the member (clear_serach: NewMenbersSeleteListActivity) and their
 * pet, the service (category and item), the clerk, the weight, each inspection item's labels ticked (the shop's
 * items, inspect_list), the remarks; saved with addWash / editWash (saveTv), or saved and opened (saveTv1).
 */
public class NrAddReportActivity extends BaseActivity<ReservationServiceDetailPresenter> implements ReservationServiceDetailContract.View {

    /**
     * CODE_TYPE and CODE_SERVICE both return with result code 113; requestCode only decides
     * whether the service item text is also set.
     */
    private static final int CODE_MEMBER = 1, CODE_TYPE = 2, CODE_SERVICE = 3;

    TextView navTitle;
    TextView serviceClassifyTv;
    TextView clearName;
    TextView clearPhone;
    TextView serviceItemsTv;
    TextView executorTv;
    TextView tv_kg;
    TextView petNameTv;
    TextView kgEt;
    TextView saveTv;
    TextView clearSerach;
    RecyclerView projectItemRv;
    TextView tv_pet_name1;
    TextView saveTv1;
    RecyclerView recyclerview;
    SmartRefreshLayout refreshLayout;
    NewClearEditText mCareAndPrecautionsEt;
    View rl_sousuo;
    View clear_serach_rl;

    /**
     * Null or empty means a new report. Otherwise it switches save to editWash and causes washInfo
     * to be loaded.
     */
    private String id;
    /**
     * Set by the member picker or by washInfo, and sent with save as is, even when empty.
     */
    private String userid = "";
    /**
     * Set by the staff dialog or by washInfo, and also used to preselect the dialog's current
     * entry.
     */
    private String managerId = "";
    /**
     * Records which save button was pressed, so the save reply knows whether to open the details
     * screen.
     */
    private boolean open;
    /**
     * Replaced by whatever the type or service screen returns; only its names are shown.
     */
    private RsAddData service = new RsAddData();
    /**
     * Filled only from member_pet_list, which is requested after a member is picked. In edit mode
     * it stays empty until a member is picked again.
     */
    private final List<JSONObject> pets = new ArrayList<>();
    private final List<DialogSelete> managers = new ArrayList<>();
    /**
     * Backs projectAdapter. Each item may gain a "chosen" JSONArray, set by tag taps or by
     * washInfo, which save reads.
     */
    private final List<JSONObject> projects = new ArrayList<>();
    /**
     * Filled only from washInfo's images here. save sends the path of each entry.
     */
    private final List<LocalMedias> images = new ArrayList<>();
    private BaseQuickAdapter<JSONObject, BaseViewHolder> projectAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerReservationServiceDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_nr_add_report;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        id = getIntent().getStringExtra("id");
        navTitle.setText(getIntent().getBooleanExtra("isEdit", false) ? "编辑报告" : "新增报告");
        clearSerach.setText("搜索会员");
        clearSerach.setOnClickListener(v -> startActivityForResult(new Intent(this, NewMenbersSeleteListActivity.class), CODE_MEMBER));
        projectItemRv.setLayoutManager(new LinearLayoutManager(this));
        // convert rebuilds the tag adapter on every bind, so the selection has to live on the item
        // itself as "chosen".
        projectAdapter = new BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.layout_inspect_project_item, projects) {
            @Override
            protected void convert(BaseViewHolder holder, JSONObject item) {
                // Numbering is 1-based: position 0 shows "1." before the name.
                holder.setText(R.id.textView, (holder.getLayoutPosition() + 1) + "." + item.optString("name"));
                TagFlowLayout flow = holder.getView(R.id.mFlowLayout);
                List<String> labels = new ArrayList<>();
                // Empty pieces are skipped, so "a,,b" gives two labels and an empty label field
                // gives none.
                for (String l : item.optString("label").split(",")) {
                    if (!l.isEmpty()) {
                        labels.add(l);
                    }
                }
                TagAdapter<String> tagAdapter = new TagAdapter<String>(labels) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        TextView tv = (TextView) LayoutInflater.from(NrAddReportActivity.this).inflate(R.layout.new_flowlayout_item, flow, false);
                        tv.setBackgroundResource(R.drawable.new_checked_bg1);
                        tv.setText(s);
                        return tv;
                    }
                };
                // Maps the stored label texts back to tag indices. Texts no longer in the label
                // list are dropped, and a repeated label resolves to its first index.
                Set<Integer> picked = new HashSet<>();
                JSONArray was = item.optJSONArray("chosen");
                if (was != null) {
                    for (int j = 0; j < was.length(); j++) {
                        int k = labels.indexOf(was.optString(j));
                        if (k >= 0) {
                            picked.add(k);
                        }
                    }
                }
                tagAdapter.setSelectedList(picked);
                flow.setAdapter(tagAdapter);
                // Rebuilds "chosen" from the whole selected set on each change, so unticking
                // removes a label.
                flow.setOnSelectListener(set -> {
                    JSONArray chosen = new JSONArray();
                    for (Integer i : set) {
                        chosen.put(labels.get(i));
                    }
                    try {
                        item.put("chosen", chosen);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                });
            }
        };
        projectItemRv.setAdapter(projectAdapter);
        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerview.setAdapter(new NewImgAdapter(images, "1"));
        // Both replies reach showData under their act, and their order matters only because
        // washInfo waits for inspect_list.
        mPresenter.getManager(AppUtils.getHashMapData(AppUtils.getRequestData("act", "manager_list")));
        mPresenter.getBespeak(AppUtils.getHashMapData(AppUtils.getRequestData("act", "inspect_list")));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                finish();
                break;
            case R.id.serviceClassifyTv:
                startActivityForResult(new Intent(this, NewServiceTypeActivity.class), CODE_TYPE);
                break;
            case R.id.serviceItemsTv:
                startActivityForResult(new Intent(this, RsServiceManageActivity.class).putExtra("type", "1"), CODE_SERVICE);
                break;
            case R.id.executorTv:
                // Only a confirmed choice changes managerId and the shown name.
                DialogUtil.showSeleteOneLineDialog(this, managerId, "服务人员", managers, (send, mid, name) -> {
                    if (send) {
                        managerId = mid;
                        executorTv.setText(name);
                    }
                });
                break;
            case R.id.petNameTv:
            case R.id.tv_pet_name1:
                // Without loaded pets there is nothing to offer, so the user is sent to pick a
                // member first.
                if (pets.isEmpty()) {
                    ToastUtils.showToast("请先选择会员");
                    return;
                }
                List<DialogSelete> names = new ArrayList<>();
                for (JSONObject pet : pets) {
                    names.add(new DialogSelete(pet.optString("id"), pet.optString("name")));
                }
                // Applies the pet whose id matches the chosen one, and only on confirm.
                DialogUtil.showSeleteOneLineDialog(this, "", "选择宠物", names, (send, pid, name) -> {
                    for (JSONObject pet : pets) {
                        if (send && pet.optString("id").equals(pid)) {
                            pickPet(pet);
                        }
                    }
                });
                break;
            case R.id.saveTv:
            case R.id.saveTv1:
                // Both buttons save the same way; only the flag read by the save reply differs.
                open = view.getId() == R.id.saveTv1;
                save();
                break;
        }
    }

    /**
     * Overwrites whatever weight was typed with the pet's stored weight.
     */
    private void pickPet(JSONObject pet) {
        petNameTv.setText(pet.optString("name"));
        tv_pet_name1.setText(pet.optString("breed"));
        kgEt.setText(pet.optString("weight"));
    }

    private void save() {
        // Only the member name and pet name are required; service, staff, weight and remarks may
        // go empty.
        if (TextUtils.isEmpty(clearName.getText()) || TextUtils.isEmpty(petNameTv.getText())) {
            ToastUtils.showToast("请选择会员和宠物");
            return;
        }
        // Each item becomes {name, label}, with an empty array when nothing is ticked. For
        // example, an item "耳朵" with "干净" ticked becomes {"name":"耳朵","label":["干净"]}.
        JSONArray project = new JSONArray();
        for (JSONObject p : projects) {
            try {
                project.put(new JSONObject().put("name", p.optString("name")).put("label", p.optJSONArray("chosen") == null ? new JSONArray() : p.optJSONArray("chosen")));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        HashMap<String, String> map = new HashMap<>();
        // Only the presence of id chooses between creating and updating.
        map.put("act", TextUtils.isEmpty(id) ? "addWash" : "editWash");
        if (!TextUtils.isEmpty(id)) {
            map.put("id", id);
        }
        map.put("userid", userid);
        map.put("m_name", clearName.getText().toString());
        map.put("m_phone", clearPhone.getText().toString());
        map.put("pet_name", petNameTv.getText().toString());
        map.put("pet_breed", tv_pet_name1.getText().toString());
        map.put("pet_weight", kgEt.getText().toString());
        // The type and service item are sent as their displayed texts, not as values from service.
        map.put("type", serviceClassifyTv.getText().toString());
        map.put("price_name", serviceItemsTv.getText().toString());
        map.put("executor_id", managerId);
        map.put("manager_name", executorTv.getText().toString());
        map.put("remarks", mCareAndPrecautionsEt.getText().toString());
        map.put("project", project.toString());
        JSONArray photos = new JSONArray();
        for (LocalMedias m : images) {
            photos.put(m.getPath());
        }
        map.put("images", photos.toString());
        // Reuses the generic getBespeak request with the save act; an act that matches no case in
        // showData takes the default branch.
        mPresenter.getBespeak(AppUtils.getHashMapData(map));
    }

    /**
     * A malformed reply throws JSONException, which is caught below, so the screen keeps its
     * current state.
     */
    @Override
    public void showData(String act, String json) {
        try {
            switch (act) {
                case "manager_list": {
                    // An empty reply becomes an empty array, which adds nobody.
                    JSONArray list = new JSONArray(TextUtils.isEmpty(json) ? "[]" : json);
                    for (int i = 0; i < list.length(); i++) {
                        JSONObject m = list.getJSONObject(i);
                        // Uses truename when present and falls back to name.
                        managers.add(new DialogSelete(m.optString("id"), m.optString("truename", m.optString("name"))));
                    }
                    break;
                }
                case "inspect_list": {
                    JSONArray list = new JSONArray(TextUtils.isEmpty(json) ? "[]" : json);
                    for (int i = 0; i < list.length(); i++) {
                        projects.add(list.getJSONObject(i));
                    }
                    projectAdapter.notifyDataSetChanged();
                    // washInfo is requested only now, so the projects exist before the saved
                    // labels are matched onto them.
                    if (!TextUtils.isEmpty(id)) {
                        mPresenter.getBespeak(AppUtils.getHashMapData(AppUtils.getRequestData("act", "washInfo", "id", id)));
                    }
                    break;
                }
                case "member_pet_list": {
                    JSONArray list = new JSONArray(TextUtils.isEmpty(json) ? "[]" : json);
                    // Cleared first so that switching members does not mix in the previous
                    // member's pets.
                    pets.clear();
                    for (int i = 0; i < list.length(); i++) {
                        pets.add(list.getJSONObject(i));
                    }
                    // The first pet is filled in automatically; another one can still be chosen
                    // from the dialog.
                    if (!pets.isEmpty()) {
                        pickPet(pets.get(0));
                    }
                    break;
                }
                case "washInfo": {
                    JSONObject r = new JSONObject(TextUtils.isEmpty(json) ? "{}" : json);
                    userid = r.optString("userid");
                    clearName.setText(r.optString("m_name"));
                    clearPhone.setText(r.optString("m_phone"));
                    petNameTv.setText(r.optString("pet_name"));
                    tv_pet_name1.setText(r.optString("pet_breed"));
                    kgEt.setText(r.optString("pet_weight"));
                    serviceClassifyTv.setText(r.optString("type"));
                    serviceItemsTv.setText(r.optString("price_name"));
                    managerId = r.optString("executor_id");
                    executorTv.setText(r.optString("manager_name"));
                    mCareAndPrecautionsEt.setText(r.optString("remarks"));
                    // The saved project may arrive as a JSON array or as a string that holds one;
                    // both forms are accepted.
                    JSONArray saved = r.optJSONArray("project");
                    if (saved == null && !TextUtils.isEmpty(r.optString("project"))) {
                        saved = new JSONArray(r.optString("project"));
                    }
                    if (saved != null) {
                        for (int i = 0; i < saved.length(); i++) {
                            JSONObject s = saved.optJSONObject(i);
                            // Entries without a label array are skipped and leave their items
                            // unticked.
                            if (s == null || s.optJSONArray("label") == null) {
                                continue;
                            }
                            for (JSONObject p : projects) {
                                // Matches by name: every item with that name gets the labels, and
                                // saved names not in the current list are dropped.
                                if (p.optString("name").equals(s.optString("name"))) {
                                    p.put("chosen", s.optJSONArray("label"));
                                }
                            }
                        }
                        projectAdapter.notifyDataSetChanged();
                    }
                    JSONArray photos = r.optJSONArray("images");
                    // Photos are appended to whatever images already holds.
                    for (int i = 0; photos != null && i < photos.length(); i++) {
                        LocalMedias m = new LocalMedias();
                        m.setPath(photos.optString(i));
                        images.add(m);
                    }
                    recyclerview.getAdapter().notifyDataSetChanged();
                    break;
                }
                // The save reply. An empty body does nothing, so the screen stays open. Otherwise
                // the id from the reply opens the details screen when saveTv1 was used, and the
                // caller gets RESULT_OK.
                default:
                    if (TextUtils.isEmpty(json)) {
                        return;
                    }
                    ToastUtils.showToast("保存成功");
                    if (open) {
                        startActivity(new Intent(this, NrReportDetailsActivity.class).putExtra("id", new JSONObject(json).optString("id")));
                    }
                    setResult(RESULT_OK);
                    finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled child screen returns no data and changes nothing.
        if (data == null) {
            return;
        }
        if (requestCode == CODE_MEMBER && resultCode == RESULT_OK) {
            NewMenbersSearchResult member = (NewMenbersSearchResult) data.getSerializableExtra("data");
            userid = member.getId();
            clearName.setText(member.getName());
            clearPhone.setText(member.getPhone());
            // Asks for up to 100 pets on page 1; the reply arrives as member_pet_list.
            mPresenter.getMember(AppUtils.getHashMapData(AppUtils.getRequestData("act", "member_pet_list", "userid", userid, "p", "1", "rollpage", "100")));
        } else if (resultCode == 113) {
            service = (RsAddData) data.getSerializableExtra("data");
            serviceClassifyTv.setText(service.getTypeName());
            if (requestCode == CODE_SERVICE) {
                serviceItemsTv.setText(service.getProjectName());
            }
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }
}
