/*
 * Builds a new appointment from the form and sends it as service_order_add with state 0. Typing in
 * the search box asks for member_list. The first member found fills name and phone and triggers
 * member_pet_list, whose first pet fills the pet fields unless a pet is already set. The service
 * and breed come back from other screens through onActivityResult, the time comes from pickTime,
 * and choice fields keep their ids in sex and makeWay. put validates the form and fills the
 * request map, and the edit screen shares it. showData handles every reply and treats any act
 * other than the two lists as a successful save.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerReservationServiceDetailComponent;
import com.calmeno.clb.mvp.contract.ReservationServiceDetailContract;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.LivingKind;
import com.calmeno.clb.mvp.model.entity.RsAddData;
import com.calmeno.clb.mvp.presenter.RsAddPresenter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.ToastUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * 新增预约: the owner found by name or phone (member_list) or typed in, the pet (name, breed, sex, coat, weight),
 * the service (RsServiceManageActivity), to the shop or at the door (with the address) and when; saved as an
 * appointment waiting to be accepted, 0 待接受 (service_order_add).
 */
public class RsAddActivity extends BaseActivity<RsAddPresenter> implements ReservationServiceDetailContract.View {

    /**
     * Request codes that tell the service screen's result from the breed screen's in
     * onActivityResult.
     */
    static final int CODE_SERVICE = 1, CODE_BREED = 2;
    /**
     * Coat colours offered in the dialog. Each is used as both id and name, so the value sent is
     * the text shown.
     */
    static final String[] COLORS = {"白色", "黑色", "黄色", "灰色", "棕色", "花色", "其他"};

    NewClearEditText clearSerach;
    NewClearEditText clear_weight;
    TextView tv_coat_color;
    TextView tv_pet_sex;
    NewClearEditText tv_pet_name;
    TextView tv_make_way;
    TextView tv_make_date;
    NewClearEditText tv_address;
    NewClearEditText clearName;
    NewClearEditText clearPhone;
    TextView tv_pet_breed;

    /**
     * userid and petid stay empty when the owner and pet are typed in rather than found; sex holds
     * the id from the sex dialog.
     */
    String userid = "";
    String petid = "";
    String sex = "";
    /**
     * Service way id, 1 or 2, labelled by ReservationServiceActivity.WAYS at the same index; only
     * 2 makes the address required.
     */
    String makeWay = "1";
    /**
     * Appointment time in epoch seconds; 0 means none has been chosen, and put refuses it.
     */
    long makeDate;
    RsAddData service;
    /**
     * The current member's pets from the last member_pet_list reply, replaced whole each time.
     */
    final List<JSONObject> pets = new ArrayList<>();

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
        return R.layout.activity_rs_add;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.nav_title)).setText("新增预约");
        findViewById(R.id.nav_back).setOnClickListener(v -> finish());
        // Matches the default makeWay of 1.
        tv_make_way.setText(ReservationServiceActivity.WAYS[1]);
        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An emptied box sends nothing. Every other change sends a page-1 search, and each
                // reply refills the owner.
                if (s.length() > 0) {
                    mPresenter.getMember(AppUtils.getHashMapData(AppUtils.getRequestData("act", "member_list", "keyword", s.toString(), "p", "1")));
                }
            }
        });
        // The choice dialogs apply a choice only when their callback's send flag is true.
        tv_pet_sex.setOnClickListener(v -> DialogUtil.showSeleteOneLineDialog(this, sex, "宠物性别", Constants.getLivingSex(), (send, id, name) -> {
            if (send) {
                sex = id;
                tv_pet_sex.setText(name);
            }
        }));
        tv_coat_color.setOnClickListener(v -> {
            List<DialogSelete> colors = new ArrayList<>();
            for (String c : COLORS) {
                colors.add(new DialogSelete(c, c));
            }
            DialogUtil.showSeleteOneLineDialog(this, tv_coat_color.getText().toString(), "毛色", colors, (send, id, name) -> {
                if (send) {
                    tv_coat_color.setText(name);
                }
            });
        });
        // The breed screen returns a LivingKind as data with RESULT_OK, which onActivityResult
        // reads.
        tv_pet_breed.setOnClickListener(v -> startActivityForResult(new Intent(this, LivingKindManageActivity.class).putExtra("type", "1"), CODE_BREED));
        tv_make_way.setOnClickListener(v -> {
            List<DialogSelete> ways = new ArrayList<>();
            ways.add(new DialogSelete("1", ReservationServiceActivity.WAYS[1]));
            ways.add(new DialogSelete("2", ReservationServiceActivity.WAYS[2]));
            DialogUtil.showSeleteOneLineDialog(this, makeWay, "服务方式", ways, (send, id, name) -> {
                if (send) {
                    makeWay = id;
                    tv_make_way.setText(name);
                }
            });
        });
        // Stores the picked time in seconds for put.
        tv_make_date.setOnClickListener(v -> pickTime(this, tv_make_date, seconds -> makeDate = seconds));
        // This screen's result is accepted with result code 113 rather than RESULT_OK.
        findViewById(R.id.tv_service).setOnClickListener(v ->
                startActivityForResult(new Intent(this, RsServiceManageActivity.class).putExtra("type", "1"), CODE_SERVICE));
        findViewById(R.id.tv_add).setOnClickListener(v -> submit());
    }

    /**
     * Receives the chosen moment in epoch seconds.
     */
    interface Picked {
        void seconds(long seconds);
    }

    /** A day and then a time of it. */
    static void pickTime(Context context, TextView shown, Picked picked) {
        // Both dialogs open at the current date and time. The date listener opens the time dialog,
        // and only the time listener sets the calendar (with seconds zeroed), reports it in
        // seconds and writes the label. Cancelling either dialog reports nothing.
        Calendar c = Calendar.getInstance();
        new DatePickerDialog(context, (picker, y, m, d) -> new TimePickerDialog(context, (tp, h, min) -> {
            c.set(y, m, d, h, min, 0);
            picked.seconds(c.getTimeInMillis() / 1000);
            shown.setText(TimeUtils.getTimeStrDatehhmm(c.getTimeInMillis() / 1000));
        }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), true).show(),
                c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    /** The appointment's fields; false (after saying why) when one is missing. */
    boolean put(HashMap<String, String> map) {
        // Checks stop at the first missing item, in this order: name and phone, service, time,
        // then the address, which is needed only for way 2.
        if (TextUtils.isEmpty(clearName.getText()) || TextUtils.isEmpty(clearPhone.getText())) {
            ToastUtils.showToast("请输入姓名和手机号");
            return false;
        }
        if (service == null) {
            ToastUtils.showToast("请选择服务项目");
            return false;
        }
        if (makeDate == 0) {
            ToastUtils.showToast("请选择预约时间");
            return false;
        }
        if ("2".equals(makeWay) && TextUtils.isEmpty(tv_address.getText())) {
            ToastUtils.showToast("请输入上门地址");
            return false;
        }
        // Found owner and pet ids, which may be empty, go with the typed values; the pet fields
        // are sent as typed, with no checks.
        map.put("userid", userid);
        map.put("petid", petid);
        map.put("truename", clearName.getText().toString());
        map.put("phone", clearPhone.getText().toString());
        map.put("pet_name", tv_pet_name.getText().toString());
        map.put("pet_breed", tv_pet_breed.getText().toString());
        map.put("pet_sex", sex);
        map.put("pet_color", tv_coat_color.getText().toString());
        map.put("pet_weight", clear_weight.getText().toString());
        // A service without a type sends empty type fields.
        map.put("type_id", service.getTypeId() == null ? "" : service.getTypeId());
        map.put("type", service.getTypeName() == null ? "" : service.getTypeName());
        map.put("project_id", service.getProjectId());
        map.put("price_name", service.getProjectName());
        map.put("make_way", makeWay);
        map.put("make_date", String.valueOf(makeDate));
        map.put("address", tv_address.getText().toString());
        return true;
    }

    void submit() {
        HashMap<String, String> map = new HashMap<>();
        if (put(map)) {
            map.put("act", "service_order_add");
            // New appointments start in state 0, waiting to be accepted.
            map.put("state", "0");
            mPresenter.getBespeak(AppUtils.getHashMapData(map));
        }
    }

    void pickPet(JSONObject pet) {
        petid = pet.optString("id");
        tv_pet_name.setText(pet.optString("name"));
        tv_pet_breed.setText(pet.optString("breed"));
        tv_coat_color.setText(pet.optString("color"));
        clear_weight.setText(pet.optString("weight"));
        sex = pet.optString("sex");
        tv_pet_sex.setText(Constants.getLivingSextoName(sex));
    }

    @Override
    public void showData(String act, String json) {
        if (TextUtils.isEmpty(json)) {
            return;
        }
        try {
            switch (act) {
                case "member_list": {
                    // Only the first match is used. A different member clears petid so that their
                    // pet list picks its first pet, while the same member keeps the current pet.
                    JSONObject member = new JSONArray(json).optJSONObject(0);
                    if (member != null) {
                        if (!userid.equals(member.optString("id"))) {
                            petid = "";
                        }
                        userid = member.optString("id");
                        // truename falls back to name when absent.
                        clearName.setText(member.optString("truename", member.optString("name")));
                        clearPhone.setText(member.optString("phone"));
                        // Asks for up to 100 of the member's pets on one page.
                        mPresenter.getMember(AppUtils.getHashMapData(AppUtils.getRequestData("act", "member_pet_list", "userid", userid, "p", "1", "rollpage", "100")));
                    }
                    break;
                }
                case "member_pet_list": {
                    JSONArray list = new JSONArray(json);
                    pets.clear();
                    for (int i = 0; i < list.length(); i++) {
                        pets.add(list.getJSONObject(i));
                    }
                    // A pet is filled in only when none is set, so a pet chosen or loaded earlier
                    // is kept.
                    if (!pets.isEmpty() && TextUtils.isEmpty(petid)) {
                        pickPet(pets.get(0));
                    }
                    break;
                }
                // Every act other than the two lists is taken as the save reply. An empty reply
                // returns before the switch, so it never closes the screen.
                default:
                    ToastUtils.showToast("保存成功");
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
        // The label is the project alone when there is no type name; otherwise it joins type and
        // project with a hyphen.
        if (requestCode == CODE_SERVICE && resultCode == 113 && data != null) {
            service = (RsAddData) data.getSerializableExtra("data");
            ((TextView) findViewById(R.id.tv_service)).setText(service.getTypeName() == null ? service.getProjectName()
                    : service.getTypeName() + "-" + service.getProjectName());
        } else if (requestCode == CODE_BREED && resultCode == Activity.RESULT_OK && data != null) {
            // Only the breed's name is kept, and it is sent as the pet_breed text.
            tv_pet_breed.setText(((LivingKind) data.getSerializableExtra("data")).getName());
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }
}
