/*
 * Shows one service appointment loaded by its id and lets staff change it, decide on it, or pass
 * it to the cashier. Edits are kept in changed under server field names until save sends them,
 * together with the three toggles, in one service_order_edit request. A saved answer clears
 * changed and reloads the order. order holds the last loaded appointment, and its state decides
 * what the bottom buttons do and whether they show. Every server answer — clerk list, order, edit
 * and adding to the cashier — comes back through showData and is told apart by act.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerReservationServiceDetailComponent;
import com.calmeno.clb.mvp.contract.ReservationServiceDetailContract;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.ReservationMsgEvent;
import com.calmeno.clb.mvp.model.entity.RsAddData;
import com.calmeno.clb.mvp.presenter.ReservationServiceDetailPresenter;
import com.calmeno.clb.mvp.ui.fragment.NewTabCashierFragment;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.mvp.ui.widget.RecordNewTextView;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.ToastUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 预约详情 "id" (service_order_info): the owner, the pet, the service, the way and time; a waiting appointment is
 * accepted or refused (leftBt / rightBt), an accepted one cancelled or taken to the cashier (its service order into
 * the open cashier's cart, toCashier); the state, way, service, clerk, time,
 * service times, deposit, door-to-door and push notice are changed and saved (leftSave: service_order_edit);
 * nav_right_text edits the owner and pet (RsEditActivity), lookBt opens the member.
 */
public class ReservationServiceDetailActivity extends BaseActivity<ReservationServiceDetailPresenter> implements ReservationServiceDetailContract.View {

    /**
     * Request codes for the category picker, the service picker and the owner/pet editor.
     * onActivityResult reloads the order for CODE_EDIT and reads a picked RsAddData for the other
     * two.
     */
    private static final int CODE_TYPE = 1, CODE_SERVICE = 2, CODE_EDIT = 3;

    TextView nav_right_text;
    ImageView navBack;
    TextView navTitle;
    TextView mOrderStatusTv;
    TextView mMakeWayTv;
    NewClearEditText clearName;
    RecordNewTextView tvPhone;
    NewClearEditText clearPhone;
    TextView tvVariety;
    TextView serviceClassifyTv;
    TextView serviceItemsTv;
    TextView executiveTv;
    TextView noteTv;
    CheckBox togbtnDeposit;
    TextView depositTv;
    CheckBox togbtnDtd;
    TextView tvAddress;
    TextView tvPetBreed;
    TextView petAge;
    TextView tvCoatColor;
    TextView clearWeight;
    TextView tvPetSterilization;
    TextView petNameTv;
    TextView makeDateTv;
    TextView tvPetSex;
    TextView leftBt;
    TextView rightBt;
    TextView lookBt;
    TextView tvStartTime;
    RelativeLayout startTimeRl;
    TextView tvEndTime;
    RelativeLayout endTimeRl;
    RelativeLayout tvAddressRl;
    TextView leftSave;
    RecordNewTextView tvBPush;
    CheckBox togbtnBPush;
    View mRootView;

    private String id;
    /**
     * Replaced by every loaded answer in show; pickers and the bottom buttons read its current
     * values.
     */
    private JSONObject order = new JSONObject();
    /**
     * Field name to new value, sent on the next save and cleared only after a saved answer. A
     * later pick of the same field replaces the earlier one.
     */
    private final HashMap<String, String> changed = new HashMap<>();
    /**
     * Clerks for the 服务人员 picker, each an id and a name, filled from the manager_list answer.
     */
    private final List<DialogSelete> managers = new ArrayList<>();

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
        return R.layout.activity_reservation_service_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        id = getIntent().getStringExtra("id");
        navTitle.setText("预约详情");
        nav_right_text.setText("编辑");
        // These listeners are set before the first show, so the checked states set there also show
        // or hide the deposit and address rows.
        togbtnDeposit.setOnCheckedChangeListener((b, checked) -> depositTv.setVisibility(checked ? View.VISIBLE : View.GONE));
        togbtnDtd.setOnCheckedChangeListener((b, checked) -> tvAddressRl.setVisibility(checked ? View.VISIBLE : View.GONE));
        // The answer fills managers through showData.
        mPresenter.getManager(AppUtils.getHashMapData(AppUtils.getRequestData("act", "manager_list")));
        getData();
    }

    private void getData() {
        mPresenter.getBespeak(AppUtils.getHashMapData(AppUtils.getRequestData("act", "service_order_info", "id", id)));
    }

    private void pick(String title, String current, List<DialogSelete> list, String field, TextView shown) {
        // Opens a one-line choice preselected by current. Only a confirmed choice (send true)
        // records the picked id under field and shows its name, so a cancelled dialog leaves
        // changed untouched.
        DialogUtil.showSeleteOneLineDialog(this, current, title, list, (send, pid, name) -> {
            if (send) {
                changed.put(field, pid);
                shown.setText(name);
            }
        });
    }

    /** The names after the first ("全部"), each with its index less shift as its id. */
    private static List<DialogSelete> names(String[] names, int shift) {
        List<DialogSelete> list = new ArrayList<>();
        for (int i = 1; i < names.length; i++) {
            list.add(new DialogSelete(String.valueOf(i - shift), names[i]));
        }
        return list;
    }

    /** Saves the changed fields, and the state given. */
    private void save(String state) {
        // Starts from a copy so changed keeps its edits until the server confirms. act, id and an
        // explicit state are put afterwards and win over the same keys in changed; for example, a
        // state chosen in the picker is replaced by "1" when the appointment is accepted.
        HashMap<String, String> map = new HashMap<>(changed);
        map.put("act", "service_order_edit");
        map.put("id", id);
        if (state != null) {
            map.put("state", state);
        }
        // The three toggles are sent on every save, changed or not.
        map.put("is_deposit", togbtnDeposit.isChecked() ? "1" : "0");
        map.put("is_dtd", togbtnDtd.isChecked() ? "1" : "0");
        map.put("is_push", togbtnBPush.isChecked() ? "1" : "0");
        mPresenter.getBespeak(AppUtils.getHashMapData(map));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                finish();
                break;
            case R.id.nav_right_text:
                startActivityForResult(new Intent(this, RsEditActivity.class).putExtra("id", id), CODE_EDIT);
                break;
            case R.id.mOrderStatusTv:
                // names(STATES, 1) drops "全部" and numbers the rest from 0, giving 0 待接受 up to 6
                // 已完成, the same numbers the list screen uses.
                pick("预约状态", order.optString("state"), names(ReservationServiceActivity.STATES, 1), "state", mOrderStatusTv);
                break;
            case R.id.mMakeWayTv:
                // names(WAYS, 0) keeps the positions, giving 1 到店服务 and 2 上门服务.
                pick("服务方式", order.optString("make_way"), names(ReservationServiceActivity.WAYS, 0), "make_way", mMakeWayTv);
                break;
            case R.id.serviceClassifyTv:
                startActivityForResult(new Intent(this, NewServiceTypeActivity.class), CODE_TYPE);
                break;
            case R.id.serviceItemsTv:
                // Both pickers answer with result code 113, which onActivityResult checks.
                startActivityForResult(new Intent(this, RsServiceManageActivity.class).putExtra("type", "1"), CODE_SERVICE);
                break;
            case R.id.executiveTv:
                pick("服务人员", order.optString("executive_id"), managers, "executive_id", executiveTv);
                break;
            case R.id.makeDateTv:
                // Each time picker records seconds under its server field and updates the shown
                // text.
                RsAddActivity.pickTime(this, makeDateTv, seconds -> changed.put("make_date", String.valueOf(seconds)));
                break;
            case R.id.tv_start_time:
                RsAddActivity.pickTime(this, tvStartTime, seconds -> changed.put("start_time", String.valueOf(seconds)));
                break;
            case R.id.tv_end_time:
                RsAddActivity.pickTime(this, tvEndTime, seconds -> changed.put("end_time", String.valueOf(seconds)));
                break;
            case R.id.tv_b_push:
                // Tapping the row toggles the push box as well.
                togbtnBPush.toggle();
                break;
            case R.id.leftSave:
                save(null);
                break;
            case R.id.leftBt:
                // a waiting appointment is refused (2 已拒绝), an accepted one cancelled (4 已取消)
                save("0".equals(order.optString("state")) ? "2" : "4");
                break;
            case R.id.rightBt:
                // A waiting appointment (state "0") is accepted as state 1; any other state goes
                // to the cashier.
                if ("0".equals(order.optString("state"))) {
                    save("1");
                } else {
                    toCashier();
                }
                break;
            case R.id.lookBt:
                // Without a userid the appointment has no member, so only a toast is shown.
                if (!TextUtils.isEmpty(order.optString("userid"))) {
                    launchActivity(new Intent(this, NewMenberDetailActivity.class).putExtra("userid", order.optString("userid")));
                } else {
                    ToastUtils.showToast("散客预约");
                }
                break;
        }
    }

    /**
     * The appointment's service into the open cashier, which attaches its member (a walk-in's mid is "0") and reloads
     * its cart and waiting orders: the phone's main screen turns to its cashier, the pad's 门店业务 holds one; with no
     * cashier open (the old tablet) it is added here.
     */
    private void toCashier() {
        String mid = TextUtils.isEmpty(order.optString("userid")) ? "0" : order.optString("userid");
        // Activities are checked in the app manager's order. The first one that is the phone main
        // screen, or that holds a cashier fragment, receives the order, and this screen then
        // closes.
        for (Activity a : AppManager.getAppManager().getActivityList()) {
            if (a instanceof NewPhoneMainActivity) {
                ReservationMsgEvent event = new ReservationMsgEvent();
                event.mid = mid;
                event.ids = id;
                // The event carries the member and this appointment's id, posted under the
                // RESERVATIONMSGEVENT tag.
                EventBus.getDefault().post(event, NewPhoneMainActivity.RESERVATIONMSGEVENT);
                finish();
                return;
            }
            NewTabCashierFragment till = a instanceof FragmentActivity ? till(((FragmentActivity) a).getSupportFragmentManager().getFragments()) : null;
            if (till != null) {
                till.addServiceOrder(mid, id);
                finish();
                return;
            }
        }
        // Reached only when no activity matched; the answer is handled in showData as
        // add_service_order.
        mPresenter.getBespeak(AppUtils.getHashMapData(AppUtils.getRequestData("act", "add_service_order", "id_str", id)));
    }

    /** The cashier among these fragments or the pages they hold. */
    private static NewTabCashierFragment till(List<Fragment> fragments) {
        for (Fragment f : fragments) {
            // Depth-first: a cashier fragment is returned itself, and any other fragment has its
            // children searched only while it is added.
            NewTabCashierFragment till = f instanceof NewTabCashierFragment ? (NewTabCashierFragment) f
                    : f.isAdded() ? till(f.getChildFragmentManager().getFragments()) : null;
            if (till != null) return till;
        }
        return null;
    }

    @Override
    public void showData(String act, String json) {
        try {
            switch (act) {
                case "manager_list": {
                    JSONArray list = new JSONArray(TextUtils.isEmpty(json) ? "[]" : json);
                    for (int i = 0; i < list.length(); i++) {
                        JSONObject m = list.getJSONObject(i);
                        // A clerk without truename is listed under its name field instead.
                        managers.add(new DialogSelete(m.optString("id"), m.optString("truename", m.optString("name"))));
                    }
                    break;
                }
                case "service_order_info":
                    // An empty answer leaves the screen as it was.
                    if (!TextUtils.isEmpty(json)) {
                        show(new JSONObject(json));
                    }
                    break;
                case "add_service_order":
                    ToastUtils.showToast("已加入收银台");
                    finish();
                    break;
                default:
                    // Only save sends another act here, service_order_edit. An empty answer shows
                    // nothing and keeps changed, so the same edits go out again on the next save.
                    if (!TextUtils.isEmpty(json)) {
                        ToastUtils.showToast("保存成功");
                        changed.clear();
                        getData();
                    }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void show(JSONObject o) {
        order = o;
        // Clamped to 0..6 as in the list; a missing state reads as 0, which shows 待接受 with the
        // refuse and accept buttons.
        int state = Math.max(0, Math.min(6, o.optInt("state", 0)));
        mOrderStatusTv.setText(ReservationServiceActivity.STATES[state + 1]);
        // Any make_way other than "2" shows 到店服务.
        mMakeWayTv.setText(ReservationServiceActivity.WAYS["2".equals(o.optString("make_way")) ? 2 : 1]);
        clearName.setText(o.optString("truename"));
        clearPhone.setText(o.optString("phone"));
        tvVariety.setText(o.optString("pet_variety"));
        serviceClassifyTv.setText(o.optString("type"));
        serviceItemsTv.setText(o.optString("price_name"));
        executiveTv.setText(o.optString("executive_name"));
        noteTv.setText(o.optString("note"));
        togbtnDeposit.setChecked("1".equals(o.optString("is_deposit")));
        depositTv.setText(AppUtils.setPriceTextNormal(o.optString("deposit", "0")));
        // Door-to-door is on when flagged or when the way is 2. Setting it fires the listener that
        // shows the address row.
        togbtnDtd.setChecked("1".equals(o.optString("is_dtd")) || "2".equals(o.optString("make_way")));
        tvAddress.setText(o.optString("address"));
        tvPetBreed.setText(o.optString("pet_breed"));
        petAge.setText(o.optString("pet_age"));
        tvCoatColor.setText(o.optString("pet_color"));
        clearWeight.setText(o.optString("pet_weight"));
        tvPetSterilization.setText(o.optString("pet_sterilization"));
        petNameTv.setText(o.optString("pet_name"));
        tvPetSex.setText(Constants.getLivingSextoName(o.optString("pet_sex")));
        makeDateTv.setText(ReservationServiceActivity.time(o.optString("make_date")));
        tvStartTime.setText(ReservationServiceActivity.time(o.optString("start_time")));
        tvEndTime.setText(ReservationServiceActivity.time(o.optString("end_time")));
        togbtnBPush.setChecked("1".equals(o.optString("is_push")));
        // 0 待接受: refuse or accept; 1 待服务: cancel or settle; taken to the cashier, refused, cancelled or done: nothing more
        leftBt.setText(state == 0 ? "拒绝" : "取消预约");
        rightBt.setText(state == 0 ? "接单" : "去结算");
        leftBt.setVisibility(state <= 1 ? View.VISIBLE : View.GONE);
        rightBt.setVisibility(state <= 1 ? View.VISIBLE : View.GONE);
        // The start and end time rows appear only from state 1 onwards.
        startTimeRl.setVisibility(state >= 1 ? View.VISIBLE : View.GONE);
        endTimeRl.setVisibility(state >= 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The order is reloaded after the editor returns, whatever its result, since the owner or
        // pet may have changed.
        if (requestCode == CODE_EDIT) {
            getData();
        } else if (resultCode == 113 && data != null) {
            RsAddData picked = (RsAddData) data.getSerializableExtra("data");
            changed.put("type_id", picked.getTypeId());
            changed.put("type", picked.getTypeName());
            serviceClassifyTv.setText(picked.getTypeName());
            if (requestCode == CODE_SERVICE) {
                changed.put("project_id", picked.getProjectId());
                changed.put("price_name", picked.getProjectName());
                serviceItemsTv.setText(picked.getProjectName());
            }
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        ArmsUtils.startActivity(intent);
    }
}
