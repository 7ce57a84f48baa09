/*
 * Adds or edits a reminder without a presenter. Each server call goes through post, which sends a
 * request map to UserService.getReMall on an io thread and runs a callback on the main thread only
 * when the reply reports success. Typing in the search box looks up a member and fills name, phone
 * and userid; the pet picker then needs that userid. save checks the form and sends add_remind or
 * edit_remind, and both saving and deleting end in done, which returns 2001. Pending requests live
 * in one CompositeDisposable that onDestroy drops.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.MemberPetList;
import com.calmeno.clb.mvp.model.entity.NewTabRemindData;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import butterknife.BindView;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 新增 / 编辑提醒 ("in_type" add / edit, 编辑时 "data" 为 NewTabRemindData): 会员 (搜索填入姓名与电话), 宠物, 提醒项目,
 * 提醒时间, 备注, 以短信 / 微信提醒; 保存 (add_remind / edit_remind) 或删除 (delete_remind) 后以 2001 返回列表.
 */
public class NewAddRemindActivity extends BaseActivity<IPresenter> {
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right)
    TextView navRight;
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(R.id.clear_name)
    NewClearEditText clearName;
    @BindView(R.id.clear_phone)
    NewClearEditText clearPhone;
    @BindView(R.id.clear_nickname)
    NewClearEditText clearNickname;
    @BindView(R.id.tv_pet)
    TextView tvPet;
    @BindView(R.id.view_line_pet)
    View viewLinePet;
    @BindView(R.id.view_line_nickname)
    View viewLineNickname;
    @BindView(R.id.tv_project)
    TextView tvProject;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.rl_sousuo)
    RelativeLayout rlSousuo;
    @BindView(R.id.ll_send_msg)
    LinearLayout llSendMsg;
    @BindView(R.id.clear_note)
    NewClearEditText clearNote;

    /**
     * Every request from post is added here so onDestroy can cancel them all at once.
     */
    private final CompositeDisposable requests = new CompositeDisposable();
    /**
     * The reminder being edited, null when adding; save uses it to choose add_remind or
     * edit_remind, and it is read only in edit mode, the only mode that shows the delete button.
     */
    private NewTabRemindData data;
    /**
     * Member id from the latest search hit, sent as it is, so it stays "" when no member was
     * found.
     */
    private String userid = "";
    private String petId = "";
    /**
     * Whether to remind by SMS or WeChat; each flips on its button's tap and shows as that
     * button's selected state.
     */
    private boolean sms;
    private boolean wechat;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_new_add_remind;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Only in_type "edit" turns on edit mode; any other value, null included, means adding.
        boolean edit = "edit".equals(getIntent().getStringExtra("in_type"));
        navTitle.setText(edit ? "编辑提醒" : "新增提醒");
        navRight.setText("保存");
        navBack.setOnClickListener(v -> finish());
        navRight.setOnClickListener(v -> save());
        findViewById(R.id.tv_del_btn).setVisibility(edit ? View.VISIBLE : View.GONE);
        if (edit) {
            data = (NewTabRemindData) getIntent().getSerializableExtra("data");
            clearName.setText(data.getRemindman());
            clearPhone.setText(data.getPhone());
            tvProject.setText(data.getName());
            clearNote.setText(data.getNote());
            // remind_time is parsed as a long and shown formatted; an empty value leaves the time
            // blank.
            if (!TextUtils.isEmpty(data.getRemind_time())) {
                tvTime.setText(TimeUtils.getTimeStrDate3(Long.valueOf(data.getRemind_time())));
            }
            // Only "1" turns a send way on.
            sms = "1".equals(data.getIs_sms());
            wechat = "1".equals(data.getIs_wechat());
        }
        showSendWays();
        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Search starts at two characters, and every later change sends another lookup.
                if (s.length() >= 2) findMember(s.toString());
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pet:
                // Pets are listed per member, so a member must be found first.
                if (TextUtils.isEmpty(userid)) {
                    UiUtils.alertShowError(this, "请先搜索会员");
                } else {
                    pickPet();
                }
                break;
            case R.id.tv_project:
                DialogUtil.quchongTypeSelect(this, tvProject.getText().toString(), tvProject::setText);
                break;
            case R.id.tv_time:
                // The picker writes the chosen time into tvTime itself; the callback does nothing.
                TimeUtils.showNewTime(this, tvTime, "请选择提醒时间", true, () -> {
                });
                break;
            case R.id.tv_sms_btn:
                sms = !sms;
                showSendWays();
                break;
            case R.id.tv_wx_btn:
                wechat = !wechat;
                showSendWays();
                break;
            case R.id.tv_del_btn:
                // Deletes by the edited reminder's remind_id and returns to the list as a save
                // does.
                post(AppUtils.getRequestData("act", "delete_remind", "id", data.getRemind_id()), response -> done());
                break;
        }
    }

    private void showSendWays() {
        findViewById(R.id.tv_sms_btn).setSelected(sms);
        findViewById(R.id.tv_wx_btn).setSelected(wechat);
    }

    /** 按姓名或电话找会员, 找到的第一位填入姓名与电话. */
    private void findMember(String keyword) {
        post(AppUtils.getRequestData("act", "member_list", "keyword", keyword), response -> {
            JsonElement list = read(response);
            // An empty or non-array result changes nothing; with several hits only the first is
            // used.
            if (list != null && list.isJsonArray() && list.getAsJsonArray().size() > 0) {
                JsonObject member = list.getAsJsonArray().get(0).getAsJsonObject();
                userid = text(member, "id");
                clearName.setText(text(member, "name"));
                clearPhone.setText(text(member, "phone"));
            }
        });
    }

    private void pickPet() {
        // Up to 1000 pets on one page.
        post(AppUtils.getRequestData("act", "member_pet_list", "userid", userid, "p", "1", "rollpage", "1000"), response -> {
            JsonElement list = read(response);
            List<MemberPetList> pets = list == null || !list.isJsonArray() ? new ArrayList<>()
                    : new Gson().fromJson(list, new TypeToken<ArrayList<MemberPetList>>() {
            }.getType());
            if (pets.isEmpty()) {
                UiUtils.alertShowError(this, "该会员还没有宠物");
                return;
            }
            String[] names = new String[pets.size()];
            for (int i = 0; i < names.length; i++) names[i] = pets.get(i).getName();
            // Picking a pet sets petId and writes its name to both the pet field and the nickname
            // box.
            new AlertDialog.Builder(this).setTitle("选择宠物").setItems(names, (dialog, which) -> {
                petId = pets.get(which).getId();
                tvPet.setText(names[which]);
                clearNickname.setText(names[which]);
            }).show();
        });
    }

    private void save() {
        // Checks run in order and only the first failing one is shown: member, then project, then
        // time.
        if (TextUtils.isEmpty(clearName.getText()) || TextUtils.isEmpty(clearPhone.getText())) {
            UiUtils.alertShowError(this, "请输入会员姓名与电话");
        } else if (TextUtils.isEmpty(tvProject.getText())) {
            UiUtils.alertShowError(this, "请选择提醒项目");
        } else if (TextUtils.isEmpty(tvTime.getText())) {
            UiUtils.alertShowError(this, "请选择提醒时间");
        } else {
            // remind_time is sent as the displayed text, and type is derived from the project
            // text.
            HashMap<String, String> map = AppUtils.getRequestData("act", data == null ? "add_remind" : "edit_remind",
                    "remindman", clearName.getText().toString(), "phone", clearPhone.getText().toString(), "userid", userid,
                    "pet_id", petId, "nickname", clearNickname.getText().toString(), "name", tvProject.getText().toString(),
                    "type", AppUtils.getQuchongType2(tvProject.getText().toString()), "remind_time", tvTime.getText().toString(),
                    "note", clearNote.getText().toString(), "is_sms", sms ? "1" : "0", "is_wechat", wechat ? "1" : "0");
            // Editing adds the reminder's id so the server knows which one to change.
            if (data != null) map.put("id", data.getRemind_id());
            post(map, response -> done());
        }
    }

    private void done() {
        setResult(2001);
        finish();
    }

    private void post(HashMap<String, String> map, Consumer<ReceiveData.BaseResponse> then) {
        Observable<ReceiveData.BaseResponse> request = ArmsUtils.obtainAppComponentFromContext(this).repositoryManager()
                .obtainRetrofitService(UserService.class).getReMall(AppUtils.getHashMapData(map));
        requests.add(request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Success is result "0", read from result or from Result when result is empty.
                    // Any other value shows msg, or Message when msg is empty.
                    if ("0".equals(TextUtils.isEmpty(response.result) ? response.Result : response.result)) {
                        then.accept(response);
                    } else {
                        UiUtils.alertShowError(this, TextUtils.isEmpty(response.msg) ? response.Message : response.msg);
                    }
                }, e -> UiUtils.alertShowError(this, "网络连接错误")));
    }

    private static JsonElement read(ReceiveData.BaseResponse response) {
        // data, or Data when data is empty, holds Base64-encoded JSON. An empty body or the text
        // "null" gives null, which callers treat as no records.
        String body = TextUtils.isEmpty(response.data) ? response.Data : response.data;
        return TextUtils.isEmpty(body) || "null".equals(body) ? null : JsonParser.parseString(new String(Base64.decode(body, Base64.DEFAULT)));
    }

    private static String text(JsonObject record, String field) {
        // A missing field or a JSON null reads as "".
        return record.has(field) && !record.get(field).isJsonNull() ? record.get(field).getAsString() : "";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels pending requests so no callback runs on a finished screen.
        requests.dispose();
    }
}
