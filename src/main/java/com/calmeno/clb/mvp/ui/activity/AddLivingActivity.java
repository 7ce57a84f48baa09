/*
 * Works as a form that creates a live animal record or edits the one passed as the "data" extra.
 * initData starts filling the breed list into kinds. For an existing record it also requests
 * living_info, and show copies the reply into the fields. The picker dialogs keep the chosen
 * breed, sex and state ids in typeId, sex and state, while the TextViews beside them hold only the
 * names shown. save reads those ids together with the text fields and posts them. Every request
 * here shares the loading container, which onDestroy disposes.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.fragment.NewTabLivingFragment;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.LivingListData;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import io.reactivex.disposables.CompositeDisposable;

/**
 * 新增 / 编辑活体: 名称, 品种 (living_type_list), 性别, 毛色, 体重, 身高, 生日, 来源, 进货价, 零售价, 备注, 状态;
 * 保存 (tv_print) 发 add_living 或 (有 "data" 时) edit_living, 成功后关闭.
 */
public class AddLivingActivity extends BaseActivity<IPresenter> {
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.clear_living_name)
    NewClearEditText clearLivingName;
    @BindView(R.id.tv_living_type)
    TextView tvLivingType;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.clear_color)
    NewClearEditText clearColor;
    @BindView(R.id.clear_weight)
    NewClearEditText clearWeight;
    @BindView(R.id.clear_height)
    NewClearEditText clearHeight;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.clear_source)
    NewClearEditText clearSource;
    @BindView(R.id.clear_p_price)
    NewClearEditText clearPPrice;
    @BindView(R.id.clear_lingshoujia)
    NewClearEditText clearLingshoujia;
    @BindView(R.id.clear_note)
    NewClearEditText clearNote;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_print)
    TextView tvPrint;

    /**
     * Passed to the breed loader and to every post call made here, and disposed in onDestroy.
     */
    private final CompositeDisposable loading = new CompositeDisposable();
    /**
     * Filled by the breed loader's callback through addAll and starts empty. The breed picker
     * refuses to open while it is empty.
     */
    private final List<DialogSelete> kinds = new ArrayList<>();
    private LivingListData living;
    /**
     * An empty typeId means no breed has been chosen yet, and save refuses to send. The picker or
     * a loaded record sets it.
     */
    private String typeId = "";
    private String sex = "";
    /**
     * A new record starts at "0". A loaded record's own state replaces it, and so does a choice
     * from the state picker.
     */
    private String state = "0";

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_living;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // This is null when the screen is opened for a new record. That null decides the title,
        // whether living_info is requested, and the act that save sends.
        living = (LivingListData) getIntent().getSerializableExtra("data");
        navTitle.setText(living == null ? "新增活体" : "编辑活体");
        refreshLayout.setEnableRefresh(false);
        tvPrint.setOnClickListener(v -> save());
        // The breed list is requested on every open and appended to kinds once here.
        NewTabLivingFragment.kinds(this, loading, kinds::addAll);
        if (living != null) {
            HashMap<String, Object> info = new HashMap<>();
            info.put("act", "living_info");
            info.put("id", living.getId());
            // The reply string is parsed with Gson into a JsonObject and handed to show.
            HealthRecordActivity.post(this, loading, false, info, data -> show(new Gson().fromJson(data, JsonObject.class)));
        }
    }

    /**
     * Returns "" for a key that is missing or JSON null, so every setText in show gets a string. A
     * number such as 12.5 comes back as "12.5".
     */
    private static String text(JsonObject rec, String key) {
        return rec.has(key) && !rec.get(key).isJsonNull() ? rec.get(key).getAsString() : "";
    }

    /**
     * Stores the record's ids in typeId, sex and state as well as showing them. A save that never
     * opens a picker therefore resends the loaded values. Sex and state names come from the
     * Constants lookups.
     */
    private void show(JsonObject rec) {
        clearLivingName.setText(text(rec, "name"));
        typeId = text(rec, "living_type_id");
        tvLivingType.setText(text(rec, "breedname"));
        sex = text(rec, "sex");
        tvSex.setText(Constants.getLivingSextoName(sex));
        clearColor.setText(text(rec, "color"));
        clearWeight.setText(text(rec, "weight"));
        clearHeight.setText(text(rec, "height"));
        tvBirthday.setText(text(rec, "birthday"));
        clearSource.setText(text(rec, "source"));
        clearPPrice.setText(text(rec, "p_price"));
        clearLingshoujia.setText(text(rec, "sell_price"));
        clearNote.setText(text(rec, "note"));
        state = text(rec, "state");
        tvState.setText(Constants.getLivingStatetoName(state));
    }

    private void save() {
        // The name is trimmed, so a name of only spaces counts as empty and is refused.
        String name = clearLivingName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast("请输入活体名称");
            return;
        }
        if (TextUtils.isEmpty(typeId)) {
            ToastUtils.showToast("请选择品种");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        if (living != null) {
            map.put("act", "edit_living");
            map.put("id", living.getId());
        } else {
            map.put("act", "add_living");
        }
        map.put("name", name);
        map.put("living_type_id", typeId);
        // The breed name is read from the TextView. The picker and show always set it together
        // with typeId, so the two match.
        map.put("breedname", tvLivingType.getText().toString());
        map.put("sex", sex);
        map.put("color", clearColor.getText().toString().trim());
        map.put("weight", clearWeight.getText().toString().trim());
        map.put("height", clearHeight.getText().toString().trim());
        // The birthday is taken straight from its TextView, which the date picker writes into. It
        // stays empty if the user never sets it.
        map.put("birthday", tvBirthday.getText().toString());
        map.put("source", clearSource.getText().toString().trim());
        map.put("p_price", clearPPrice.getText().toString().trim());
        map.put("sell_price", clearLingshoujia.getText().toString().trim());
        map.put("note", clearNote.getText().toString().trim());
        map.put("state", state);
        // The callback shows a toast, returns RESULT_OK to the caller and closes the screen.
        HealthRecordActivity.post(this, loading, false, map, data -> {
            ToastUtils.showToast("保存成功");
            setResult(RESULT_OK);
            finish();
        });
    }

    @OnClick({R.id.nav_back, R.id.tv_living_type, R.id.tv_sex, R.id.tv_birthday, R.id.tv_state})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                finish();
                break;
            case R.id.tv_living_type:
                // An empty list can mean no breeds exist yet, or the breed reply has not arrived.
                if (kinds.isEmpty()) {
                    ToastUtils.showToast("请先在活体品种中添加品种");
                    return;
                }
                // The current typeId is passed as the dialog's current choice. The id and name are
                // taken only when send is true, so cancelling leaves both as they were.
                DialogUtil.showSeleteOneLineDialog(this, typeId, "选择品种", kinds, (DialogUtil.SeleteDialogOneLineCallBack) (send, id, name) -> {
                    if (send) {
                        typeId = id;
                        tvLivingType.setText(name);
                    }
                });
                break;
            case R.id.tv_sex:
                DialogUtil.showSeleteOneLineDialog(this, sex, "选择性别", Constants.getLivingSex(), (DialogUtil.SeleteDialogOneLineCallBack) (send, id, name) -> {
                    if (send) {
                        sex = id;
                        tvSex.setText(name);
                    }
                });
                break;
            case R.id.tv_birthday:
                // TimeUtils writes the picked date into tvBirthday itself; no field keeps it.
                TimeUtils.showNewTime(this, tvBirthday, "选择生日", false, null);
                break;
            case R.id.tv_state:
                // subList(1, 6) copies entries at indices 1 through 5, which is five states with
                // the first one left out. The source list must hold at least six entries.
                DialogUtil.showSeleteOneLineDialog(this, state, "选择状态", new ArrayList<>(Constants.getLivingState().subList(1, 6)), (DialogUtil.SeleteDialogOneLineCallBack) (send, id, name) -> {
                    if (send) {
                        state = id;
                        tvState.setText(name);
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Disposed before super.onDestroy, so pending requests are dropped while the activity is
        // still in its closing step.
        loading.dispose();
        super.onDestroy();
    }
}
