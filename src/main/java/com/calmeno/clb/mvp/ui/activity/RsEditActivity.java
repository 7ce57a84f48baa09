/*
 * Reuses the new-appointment form to edit one appointment. After the parent sets up the form, it
 * requests service_order_info for the id extra, fills every field and the service from that reply,
 * then loads the member's pets. The pet picker and pickPet keep the pet label and nickname in step
 * with the chosen pet. submit sends the parent's validated fields with service_order_edit, the id
 * and the nickname. Replies other than the order info go to the parent, so the pet list and the
 * save reply are handled there.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;

import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerReservationServiceDetailComponent;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.RsAddData;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 编辑预约 "id": the new appointment's form (RsAddActivity) filled from the appointment (service_order_info), the
 * pet picked again from the member's pets (tv_pet, with its nickname), saved with service_order_edit.
 */
public class RsEditActivity extends RsAddActivity {

    NewClearEditText clearNickname;
    TextView tvPet;

    /**
     * The appointment id from the extra, used by both the info request and the edit.
     */
    private String id;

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
        return R.layout.activity_rs_edit;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The parent runs first to wire the shared fields and listeners; the title is then
        // replaced.
        super.initData(savedInstanceState);
        ((TextView) findViewById(R.id.nav_title)).setText("编辑预约");
        id = getIntent().getStringExtra("id");
        tvPet.setOnClickListener(v -> {
            // pets is filled only by a member_pet_list reply, so the dialog is refused until a
            // reply with pets arrives.
            if (pets.isEmpty()) {
                ToastUtils.showToast("该会员暂无宠物");
                return;
            }
            List<DialogSelete> names = new ArrayList<>();
            for (JSONObject pet : pets) {
                names.add(new DialogSelete(pet.optString("id"), pet.optString("name")));
            }
            DialogUtil.showSeleteOneLineDialog(this, petid, "选择宠物", names, (send, pid, name) -> {
                // Applies the pet whose id matches the chosen one, and only when send is true.
                for (JSONObject pet : pets) {
                    if (send && pet.optString("id").equals(pid)) {
                        pickPet(pet);
                    }
                }
            });
        });
        mPresenter.getBespeak(AppUtils.getHashMapData(AppUtils.getRequestData("act", "service_order_info", "id", id)));
    }

    @Override
    void pickPet(JSONObject pet) {
        super.pickPet(pet);
        tvPet.setText(pet.optString("name"));
        clearNickname.setText(pet.optString("name"));
    }

    @Override
    void submit() {
        HashMap<String, String> map = new HashMap<>();
        if (put(map)) {
            // No state is sent here, unlike the new appointment's state 0.
            map.put("act", "service_order_edit");
            map.put("id", id);
            map.put("pet_nickname", clearNickname.getText().toString());
            mPresenter.getBespeak(AppUtils.getHashMapData(map));
        }
    }

    @Override
    public void showData(String act, String json) {
        if (!"service_order_info".equals(act)) {
            super.showData(act, json);
            return;
        }
        try {
            // An empty reply is read as an empty object. Every field then falls back to empty,
            // makeWay to 1 and makeDate to 0, which put refuses.
            JSONObject order = new JSONObject(TextUtils.isEmpty(json) ? "{}" : json);
            userid = order.optString("userid");
            // Taking petid from the order stops the later pet list from replacing the pet with its
            // first one.
            petid = order.optString("petid");
            clearName.setText(order.optString("truename"));
            clearPhone.setText(order.optString("phone"));
            tv_pet_name.setText(order.optString("pet_name"));
            tvPet.setText(order.optString("pet_name"));
            clearNickname.setText(order.optString("pet_nickname"));
            tv_pet_breed.setText(order.optString("pet_breed"));
            sex = order.optString("pet_sex");
            tv_pet_sex.setText(Constants.getLivingSextoName(sex));
            tv_coat_color.setText(order.optString("pet_color"));
            clear_weight.setText(order.optString("pet_weight"));
            makeWay = order.optString("make_way", "1");
            // Any way other than 2 is shown as way 1, while makeWay keeps the raw value.
            tv_make_way.setText(ReservationServiceActivity.WAYS["2".equals(makeWay) ? 2 : 1]);
            makeDate = order.optLong("make_date");
            tv_make_date.setText(ReservationServiceActivity.time(order.optString("make_date")));
            tv_address.setText(order.optString("address"));
            // The service is rebuilt from the order fields so put can send it without reopening
            // the service screen; here the label always joins type and project with a hyphen.
            service = new RsAddData();
            service.setTypeId(order.optString("type_id"));
            service.setTypeName(order.optString("type"));
            service.setProjectId(order.optString("project_id"));
            service.setProjectName(order.optString("price_name"));
            ((TextView) findViewById(R.id.tv_service)).setText(service.getTypeName() + "-" + service.getProjectName());
            // Pets are requested only when the order has a member id.
            if (!TextUtils.isEmpty(userid)) {
                mPresenter.getMember(AppUtils.getHashMapData(AppUtils.getRequestData("act", "member_pet_list", "userid", userid, "p", "1", "rollpage", "100")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
