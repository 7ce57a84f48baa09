/*
 * Keeps the form's state in plain fields (owner id, pet id, sex, payment and clerk ids, start and
 * end in epoch seconds) and leaves every request to the subclass's abstract calls, whose answers
 * come back through the public show methods. A search keystroke sends scan_user; showMemberList
 * takes the first hit and sends member_pet_list; picking a pet sends foster_list, and
 * showFosterInfo drops a pet already staying. submit checks the common fields, lets putOwn add the
 * kind's own, then calls commit or, when editing, edit; showSaved closes the form after the save.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.NewFosterListTypeData;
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
 * The form of a new foster order, normal (NewAddFosterActivity) or in a hotel room (NewAddFosterHotelActivity):
 * the owner found by name or phone (scan_user; a member's pet is then picked from member_pet_list, and a pet
 * already in foster is refused), or typed in for a walk-in; the pet, the stay's dates, the deposit and how it was
 * paid, the clerk, own food, a note; saved with the form's act and, when asked, the agreement printed. Opened with
 * a kept foster (the "foster" extra, as foster_info answers it) the form shows it and saves it with edit_foster.
 */
public abstract class NewAddFosterBaseActivity<P extends IPresenter> extends BaseActivity<P> {

    /**
     * View fields the base reads and writes; the subclass must have them set before initData runs,
     * since initData uses them at once.
     */
    ImageView navBack;
    TextView navTitle;
    NewClearEditText clearSerach;
    NewClearEditText clearName;
    NewClearEditText clearPhone;
    NewClearEditText clearNickname;
    NewClearEditText clearAge;
    NewClearEditText clearHrcolor;
    NewClearEditText clearWeight;
    NewClearEditText clearDeposit;
    NewClearEditText clearNote;
    NewClearEditText clearBreed;
    TextView tvVariety;
    TextView tvSex;
    TextView tvStartTime;
    TextView tvEndTime;
    TextView tvPayment;
    TextView tvSalesman;
    TextView tvPet;
    CheckBox cbMember;
    CheckBox cbGrain;
    CheckBox cbPrintAgreement;
    RelativeLayout rlDeposit;
    RelativeLayout rlPayment;
    RelativeLayout rlPrint;
    RelativeLayout rlSousuo;
    TextView tvPrint;
    View viewLineNickname;
    View viewLinePet;

    /**
     * Empty userid and petid mean a walk-in owner or no pet picked; submit sends them as they
     * stand.
     */
    String userid = "";
    String petid = "";
    String sex = "";
    String payment = "";
    String salerId = "";
    /**
     * Stay times are epoch seconds; the start defaults to the moment the form is built, and an
     * endtime of 0 means none was chosen and is sent as an empty string.
     */
    long startime = System.currentTimeMillis() / 1000;
    long endtime;
    /**
     * Answers of member_pet_list and manager_list, kept for the pick dialogs; each answer replaces
     * the whole list.
     */
    private final List<JSONObject> pets = new ArrayList<>();
    private final List<DialogSelete> managers = new ArrayList<>();
    /** The foster being edited, else null. */
    JSONObject editing;

    /** Calls of the form's presenter. */
    abstract void getMemberList(HashMap<String, String> map);

    abstract void getUserInfo(HashMap<String, String> map);

    abstract void getManagerList(HashMap<String, String> map);

    abstract void getFosterInfo(HashMap<String, String> map);

    abstract void commit(HashMap<String, String> map);

    abstract void edit(HashMap<String, String> map);

    /** The fields of the form's own kind; false (after saying why) when one is missing. */
    abstract boolean putOwn(HashMap<String, String> map);

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        navBack.setOnClickListener(v -> finish());
        tvStartTime.setText(TimeUtils.getTimeStrDatehhmm(startime));
        // Starts as a walk-in, with the pet picker hidden, until a member is found or a kept
        // foster says otherwise.
        showMember(false);
        cbMember.setOnCheckedChangeListener((b, checked) -> showMember(checked));
        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each change that leaves text sends a fresh scan_user for page 1, so typing a
                // name fires one search per keystroke; clearing the box sends nothing and keeps
                // the last owner.
                if (s.length() > 0) {
                    getMemberList(AppUtils.getHashMapData(AppUtils.getRequestData("act", "scan_user", "keyword", s.toString(), "p", "1")));
                }
            }
        });
        // Clerks load at once; if a kept foster's saler_id is set by the time the list arrives,
        // its name is shown.
        getManagerList(AppUtils.getHashMapData(AppUtils.getRequestData("act", "manager_list")));
        findViewById(R.id.tv_add).setOnClickListener(v -> submit());
        // A missing or unparsable extra leaves a new, empty form.
        String kept = getIntent().getStringExtra("foster");
        if (!TextUtils.isEmpty(kept)) {
            try {
                show(new JSONObject(kept));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /** The kept foster's fields in the form. */
    private void show(JSONObject foster) {
        // Set first: submit reads it to choose edit_foster over the subclass's save.
        editing = foster;
        String owner = foster.optString("userid");
        // An empty or 0 userid marks a walk-in; the box is set before userid is assigned, because
        // unchecking runs showMember(false), which would wipe the ids just read.
        cbMember.setChecked(!TextUtils.isEmpty(owner) && !"0".equals(owner));
        userid = owner;
        petid = foster.optString("petid");
        tvPet.setText(foster.optString("petname"));
        clearName.setText(foster.optString("truename"));
        clearPhone.setText(foster.optString("phone"));
        clearNickname.setText(foster.optString("petname"));
        clearAge.setText(foster.optString("age"));
        clearHrcolor.setText(foster.optString("hair_color"));
        clearWeight.setText(foster.optString("weight"));
        clearBreed.setText(foster.optString("breed"));
        tvVariety.setText(foster.optString("breed"));
        sex = foster.optString("sex");
        tvSex.setText(Constants.getLivingSextoName(sex));
        // Without a startime the form keeps the current time; without an endtime, 0 leaves the end
        // label blank.
        startime = foster.optLong("startime", startime);
        tvStartTime.setText(TimeUtils.getTimeStrDatehhmm(startime));
        endtime = foster.optLong("endtime");
        tvEndTime.setText(endtime == 0 ? "" : TimeUtils.getTimeStrDatehhmm(endtime));
        clearDeposit.setText(foster.optString("deposit"));
        payment = foster.optString("payment");
        tvPayment.setText(paymentName(payment));
        salerId = foster.optString("saler_id");
        cbGrain.setChecked("1".equals(foster.optString("is_grain")));
        clearNote.setText(foster.optString("note"));
    }

    /**
     * Same ids as the payment dialog offers; any other id shows an empty label.
     */
    private static String paymentName(String id) {
        switch (id) {
            case "1":
                return "现金";
            case "3":
                return "支付宝";
            case "4":
                return "微信";
            case "5":
                return "POS机";
            default:
                return "";
        }
    }

    /** A member's pet is picked from the member's pets; a walk-in's pet is typed in. */
    private void showMember(boolean member) {
        tvPet.setVisibility(member ? View.VISIBLE : View.GONE);
        viewLinePet.setVisibility(member ? View.VISIBLE : View.GONE);
        // Turning the box off drops the owner and pet ids so a walk-in is sent with none; the
        // typed name and phone stay.
        if (!member) {
            userid = "";
            petid = "";
            tvPet.setText("");
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sex:
                // In each pick dialog the choice is stored only when send is true.
                DialogUtil.showSeleteOneLineDialog(this, sex, "宠物性别", Constants.getLivingSex(), (send, id, name) -> {
                    if (send) {
                        sex = id;
                        tvSex.setText(name);
                    }
                });
                break;
            case R.id.tv_start_time:
            case R.id.tv_end_time:
                boolean start = view.getId() == R.id.tv_start_time;
                // The calendar starts at now, so the picker opens on today and set(y, m, d) keeps
                // the current time of day: a date picked at 15:30 is stored as that day at 15:30,
                // in seconds.
                Calendar c = Calendar.getInstance();
                // The clicked label shows the picked value, because start and end share this
                // branch.
                new DatePickerDialog(this, (picker, y, m, d) -> {
                    c.set(y, m, d);
                    if (start) {
                        startime = c.getTimeInMillis() / 1000;
                    } else {
                        endtime = c.getTimeInMillis() / 1000;
                    }
                    ((TextView) view).setText(TimeUtils.getTimeStrDatehhmm(c.getTimeInMillis() / 1000));
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.tv_payment:
                List<DialogSelete> ways = new ArrayList<>();
                ways.add(new DialogSelete("1", "现金"));
                ways.add(new DialogSelete("3", "支付宝"));
                ways.add(new DialogSelete("4", "微信"));
                ways.add(new DialogSelete("5", "POS机"));
                DialogUtil.showSeleteOneLineDialog(this, payment, "支付方式", ways, (send, id, name) -> {
                    if (send) {
                        payment = id;
                        tvPayment.setText(name);
                    }
                });
                break;
            case R.id.tv_salesman:
                // No dialog until manager_list has answered with at least one clerk.
                if (managers.isEmpty()) {
                    ToastUtils.showToast("暂无店员");
                    return;
                }
                DialogUtil.showSeleteOneLineDialog(this, salerId, "选择店员", managers, (send, id, name) -> {
                    if (send) {
                        salerId = id;
                        tvSalesman.setText(name);
                    }
                });
                break;
            case R.id.tv_pet:
                if (pets.isEmpty()) {
                    ToastUtils.showToast("该会员暂无宠物");
                    return;
                }
                // names is built in the same order as pets, so the index indexOf finds is also the
                // pet's index in pets.
                List<DialogSelete> names = new ArrayList<>();
                for (JSONObject pet : pets) {
                    names.add(new DialogSelete(pet.optString("id"), pet.optString("name")));
                }
                DialogUtil.showSeleteOneLineDialog(this, petid, "选择宠物", names, (send, id, name) -> {
                    if (send) {
                        pickPet(pets.get(indexOf(names, id)));
                    }
                });
                break;
        }
    }

    /**
     * Falls back to 0 when no entry matches, which picks the first pet.
     */
    private static int indexOf(List<DialogSelete> list, String id) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId().equals(id)) {
                return i;
            }
        }
        return 0;
    }

    /** Fills the pet's fields, and asks whether the pet is in foster already. */
    void pickPet(JSONObject pet) {
        // A picked pet overwrites the typed pet fields and the sex.
        petid = pet.optString("id");
        tvPet.setText(pet.optString("name"));
        clearNickname.setText(pet.optString("name"));
        clearBreed.setText(pet.optString("breed"));
        tvVariety.setText(pet.optString("breed"));
        clearHrcolor.setText(pet.optString("color"));
        clearWeight.setText(pet.optString("weight"));
        sex = pet.optString("sex");
        tvSex.setText(Constants.getLivingSextoName(sex));
        // Only stays with state 1 are asked for; a non-empty answer in showFosterInfo undoes this
        // pick.
        getFosterInfo(AppUtils.getHashMapData(AppUtils.getRequestData("act", "foster_list", "petid", petid, "state", "1")));
    }

    /** The members found: the first is taken as the owner and their pets are read. */
    public void showMemberList(String str) {
        // Only the first hit is used; an empty or bad answer leaves the form untouched.
        JSONArray list = array(str);
        JSONObject member = list.optJSONObject(0);
        if (member == null) {
            return;
        }
        userid = member.optString("id");
        // The previous owner's pet and pet list are dropped before the new ones load, so a stale
        // pet cannot be sent with the new owner.
        petid = "";
        tvPet.setText("");
        pets.clear();
        // The name falls back from truename to name.
        clearName.setText(member.optString("truename", member.optString("name")));
        clearPhone.setText(member.optString("phone"));
        // Checking the box shows the pet picker; it does not clear the id just set.
        cbMember.setChecked(true);
        // Only page 1 is asked for, with rollpage 100.
        getUserInfo(AppUtils.getHashMapData(AppUtils.getRequestData("act", "member_pet_list", "userid", userid, "p", "1", "rollpage", "100")));
    }

    /** The member's pets. */
    public void showUserInfoData(String str) {
        // Replaces the cached pets; the pick dialog reads them.
        pets.clear();
        JSONArray list = array(str);
        for (int i = 0; i < list.length(); i++) {
            pets.add(list.optJSONObject(i));
        }
    }

    public void showManagerList(String str) {
        managers.clear();
        JSONArray list = array(str);
        for (int i = 0; i < list.length(); i++) {
            JSONObject m = list.optJSONObject(i);
            // Each clerk's label falls back from truename to name, and the clerk matching the
            // current saler_id gets its name written to the salesman label.
            managers.add(new DialogSelete(m.optString("id"), m.optString("truename", m.optString("name"))));
            if (!TextUtils.isEmpty(salerId) && salerId.equals(m.optString("id"))) {
                tvSalesman.setText(m.optString("truename", m.optString("name")));
            }
        }
    }

    /** The pet's stays still going on: one refuses the pet. */
    public void showFosterInfo(List<NewFosterListTypeData> fosters) {
        // Clearing petid makes submit refuse a member's order until another pet is picked; the
        // typed pet fields stay.
        if (!fosters.isEmpty()) {
            ToastUtils.showToast("该宠物正在寄养中");
            petid = "";
            tvPet.setText("");
        }
    }

    /**
     * Empty, null or malformed text yields an empty array, so callers loop zero times or get null
     * from optJSONObject(0).
     */
    private static JSONArray array(String str) {
        try {
            return TextUtils.isEmpty(str) ? new JSONArray() : new JSONArray(str);
        } catch (JSONException e) {
            return new JSONArray();
        }
    }

    private void submit() {
        // Checks run in form order and stop at the first failure; the subclass's own check in
        // putOwn comes only after these.
        if (cbMember.isChecked() && TextUtils.isEmpty(petid)) {
            ToastUtils.showToast("请选择宠物");
            return;
        }
        if (TextUtils.isEmpty(clearName.getText()) || TextUtils.isEmpty(clearPhone.getText())) {
            ToastUtils.showToast("请输入主人姓名和手机号");
            return;
        }
        if (TextUtils.isEmpty(clearNickname.getText())) {
            ToastUtils.showToast("请输入宠物昵称");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        if (!putOwn(map)) {
            return;
        }
        // Common fields are put after putOwn, so a key set by both would end with the value here.
        map.put("userid", userid);
        map.put("petid", petid);
        map.put("truename", clearName.getText().toString());
        map.put("phone", clearPhone.getText().toString());
        map.put("petname", clearNickname.getText().toString());
        map.put("age", clearAge.getText().toString());
        map.put("hair_color", clearHrcolor.getText().toString());
        map.put("weight", clearWeight.getText().toString());
        map.put("breed", clearBreed.getText().toString());
        map.put("sex", sex);
        map.put("startime", String.valueOf(startime));
        // An unset end goes as empty text and an empty deposit as 0.
        map.put("endtime", endtime == 0 ? "" : String.valueOf(endtime));
        map.put("deposit", TextUtils.isEmpty(clearDeposit.getText()) ? "0" : clearDeposit.getText().toString());
        map.put("payment", payment);
        map.put("saler_id", salerId);
        map.put("is_grain", cbGrain.isChecked() ? "1" : "0");
        map.put("note", clearNote.getText().toString());
        // When editing, act is replaced with edit_foster and the kept id is added.
        if (editing != null) {
            map.put("act", "edit_foster");
            map.put("id", editing.optString("id"));
            edit(AppUtils.getHashMapData(map));
        } else {
            commit(AppUtils.getHashMapData(map));
        }
    }

    /** The saved foster: its agreement printed when asked, and the form closed. */
    void showSaved(String json) {
        // An empty answer leaves the form open with nothing done.
        if (TextUtils.isEmpty(json)) {
            return;
        }
        // Printing goes by local broadcast with type 1 and the saved id; a bad answer skips
        // printing but the form still closes.
        if (cbPrintAgreement.isChecked()) {
            try {
                Intent intent = new Intent("ACTION_PRINT_FOSTER");
                intent.putExtra("type", "1");
                intent.putExtra("id", new JSONObject(json).optString("id"));
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        ToastUtils.showToast("新增寄养成功");
        // RESULT_OK lets the opening screen know a foster was saved.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Messages from the presenter go to a snackbar.
     */
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }
}
