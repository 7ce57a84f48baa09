/*
 * Shows a foster order taken from the intent, then refreshes it with three presenter requests.
 * foster_list answers in showFosterList, which replaces item and redraws the header. foster_info
 * answers in showFosterData, which keeps the raw JSON in foster, lists consumptions and state, and
 * hides settlement once the stay is over. pet_model_list brings the care records. Every action
 * screen is started with REQUEST_CHANGE, and any return repeats these requests. Printing and
 * editing read breed, colour, note and type from foster, so before foster_info answers those are
 * empty and the edit button does nothing.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewFosterManageComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewFosterManageContract;
import com.calmeno.clb.mvp.model.entity.FosterPrint;
import com.calmeno.clb.mvp.model.entity.NewFosterListTypeData;
import com.calmeno.clb.mvp.model.entity.NewFosterManageRecordData;
import com.calmeno.clb.mvp.presenter.NewFosterManagePresenter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.ToastUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 寄养详情: the foster order passed as the "NewFosterListTypeData" extra (pet, owner, stay, price and deposit),
 * read again from foster_list with its consumptions; from here a consumption is added (goods or services), the
 * deposit topped up or refunded, a care record written, the agreement printed (old tablet) and the stay ended
 * and settled at the cashier.
 */
public class NewFosterDetailsActivity extends BaseActivity<NewFosterManagePresenter> implements NewFosterManageContract.View {

    /**
     * The only request code. Its result code is never checked, so even a cancelled screen triggers
     * a reload.
     */
    private static final int REQUEST_CHANGE = 1;

    private NewFosterListTypeData item;
    /**
     * Starts as an empty object, so optString gives "" and length() gives 0 until foster_info
     * answers.
     */
    private JSONObject foster = new JSONObject();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewFosterManageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_new_foster_details;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.nav_title)).setText("寄养详情");
        findViewById(R.id.nav_back).setOnClickListener(v -> finish());
        item = (NewFosterListTypeData) getIntent().getSerializableExtra("NewFosterListTypeData");
        // Without the extra, only the title and back button are set up. No action is wired and
        // nothing is fetched.
        if (item == null) {
            return;
        }
        show();
        findViewById(R.id.tv_add_consume).setOnClickListener(v -> open(NewFosterAddConsumeActivity.class));
        findViewById(R.id.tv_add_server).setOnClickListener(v -> open(FosterNewServerActivity.class));
        findViewById(R.id.tv_add_deposit).setOnClickListener(v -> open(NewFosterAddDepositActivity.class));
        findViewById(R.id.tv_return_deposit).setOnClickListener(v -> {
            Intent intent = new Intent(this, NewReturnDepositActivity.class);
            intent.putExtra("fosterid", item.getId());
            // An empty deposit is passed as "0" so the refund screen gets a number.
            intent.putExtra("prepaid_amount", TextUtils.isEmpty(item.getDeposit()) ? "0" : item.getDeposit());
            startActivityForResult(intent, REQUEST_CHANGE);
        });
        findViewById(R.id.tv_add_record).setOnClickListener(v -> {
            // The care record form gets the foster's id under "id".
            Intent intent = new Intent(this, AddPetModelActivity.class);
            intent.putExtra("id", item.getId());
            startActivityForResult(intent, REQUEST_CHANGE);
        });
        // the agreement screen prints through the main screen's printer broadcast
        findViewById(R.id.tv_protocol).setOnClickListener(v -> {
            // The pet's breed, colour and note come from foster. The other fields come from item
            // and the logged-in user.
            FosterPrint print = new FosterPrint();
            print.jiafang = item.getTruename();
            print.jiafang_dh = item.getPhone();
            print.yifang = UserManage.getInstance().getUser().shopname;
            print.yifang_dh = UserManage.getInstance().getUser().getPhone();
            print.yifang_dizhi = UserManage.getInstance().getUser().getAddress();
            print.petName = item.getPetname();
            print.petSex = Constants.getLivingSextoName(item.getSex());
            print.petType = foster.optString("breed");
            print.petColor = foster.optString("hair_color");
            print.price = item.getPrice();
            // time() turns an empty or "0" start or end into "".
            print.startTime = time(item.getStartime());
            print.entTime = time(item.getEndtime());
            print.yucun = item.getDeposit();
            print.remark = foster.optString("note");
            Intent intent = new Intent(this, FosterProtocolActivity.class);
            intent.putExtra("foster", print);
            startActivity(intent);
        });
        // Uses this screen's presenter for the force_foster_over request.
        findViewById(R.id.tv_settlement).setOnClickListener(v -> settle(this, mPresenter, item.getId()));
        // 编辑: the form of its kind (a hotel stay keeps its room) with the foster as kept
        findViewById(R.id.nav_right).setOnClickListener(v -> {
            // Until foster_info has answered, the edit tap is ignored.
            if (foster.length() == 0) {
                return;
            }
            Class<?> form = "2".equals(foster.optString("type")) ? NewAddFosterHotelActivity.class : NewAddFosterActivity.class;
            // The chosen form gets the whole kept JSON as a string.
            startActivityForResult(new Intent(this, form).putExtra("foster", foster.toString()), REQUEST_CHANGE);
        });
        getData();
    }

    private void open(Class<?> screen) {
        Intent intent = new Intent(this, screen);
        // Every screen opened this way gets the foster's id as "fosterid".
        intent.putExtra("fosterid", item.getId());
        startActivityForResult(intent, REQUEST_CHANGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CHANGE) {
            getData();
        }
    }

    private void getData() {
        // Skips silently if injection has not set the presenter.
        if (mPresenter == null) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "foster_list");
        map.put("id", item.getId());
        mPresenter.getFosterList(AppUtils.getHashMapData(map));
        // The same map is reused: act is replaced with foster_info while id stays the same.
        map.put("act", "foster_info");
        mPresenter.getFosterData(AppUtils.getHashMapData(map));
        // pet_model_list is asked for with pet_id set to the foster's id.
        mPresenter.getFosterData(AppUtils.getHashMapData(AppUtils.getRequestData("act", "pet_model_list", "pet_id", item.getId())));
    }

    private static String time(String seconds) {
        // Takes seconds in a string and formats them with TimeUtils. Empty or "0" gives "", and
        // text that is not a number makes Long.parseLong throw.
        return TextUtils.isEmpty(seconds) || "0".equals(seconds) ? "" : TimeUtils.getTimeStrDate2(Long.parseLong(seconds));
    }

    private void show() {
        ((TextView) findViewById(R.id.tv_petname)).setText(item.getPetname());
        ((TextView) findViewById(R.id.tv_truename)).setText(item.getTruename() + "-" + item.getPhone());
        // The stay line is filled only when a start time exists. Otherwise the layout's own text
        // stays.
        if (!TextUtils.isEmpty(item.getStartime())) {
            ((TextView) findViewById(R.id.tv_startime)).setText(time(item.getStartime()) + "~" + time(item.getEndtime()));
        }
        ((TextView) findViewById(R.id.tv_price)).setText("单价: " + AppUtils.setPriceTextNormal(item.getPrice()) + "/天");
        ((TextView) findViewById(R.id.tv_deposit)).setText("预存款: " + AppUtils.setPriceTextNormal(item.getDeposit()));
    }

    @Override
    public void showFosterList(List<NewFosterListTypeData> list) {
        // The first entry replaces the order shown. An empty answer keeps the previous one.
        if (!list.isEmpty()) {
            item = list.get(0);
            show();
        }
    }

    /** The foster as kept (foster_info): its state and consumptions; or its care records (pet_model_list). */
    @Override
    public void showFosterData(String act, String json) {
        // An empty answer changes nothing, for either act.
        if (TextUtils.isEmpty(json)) {
            return;
        }
        // Records are drawn separately, and foster is not replaced by them.
        if ("pet_model_list".equals(act)) {
            showRecords(json);
            return;
        }
        try {
            // Malformed JSON returns here, which keeps the previous foster and the views as they
            // were.
            foster = new JSONObject(json);
        } catch (JSONException e) {
            return;
        }
        StringBuilder lines = new StringBuilder();
        JSONArray consume = foster.optJSONArray("consume_list");
        // A missing consume_list skips the loop, and the box then reads 暂无消费. An entry with name
        // A, num 2 and price 10 adds the line "A x2" followed by two spaces and the formatted
        // price.
        for (int i = 0; consume != null && i < consume.length(); i++) {
            JSONObject line = consume.optJSONObject(i);
            lines.append(line.optString("name")).append(" x").append(line.optString("num"))
                    .append("  ").append(AppUtils.setPriceTextNormal(line.optString("price"))).append('\n');
        }
        ((TextView) findViewById(R.id.tv_consume)).setText(lines.length() == 0 ? "暂无消费" : lines.toString().trim());
        // State "2" shows 已结束 and hides settlement. Any other state shows 寄养中 and the settlement
        // button.
        boolean over = "2".equals(foster.optString("state"));
        ((TextView) findViewById(R.id.tv_state)).setText(over ? "已结束" : "寄养中");
        findViewById(R.id.tv_settlement).setVisibility(over ? View.GONE : View.VISIBLE);
    }

    /** The care records written with AddPetModelActivity, newest last; a tap opens one (NewFosterManageRecordDetailActivity). */
    private void showRecords(String json) {
        // The list is cleared first, so each answer rebuilds it rather than adding to it.
        LinearLayout records = findViewById(R.id.ll_records);
        records.removeAllViews();
        try {
            JSONArray list = new JSONArray(json);
            for (int i = 0; i < list.length(); i++) {
                JSONObject r = list.getJSONObject(i);
                NewFosterManageRecordData data = new NewFosterManageRecordData();
                data.setId(r.optString("id"));
                data.setDate_time(r.optString("create_time"));
                // A record without a state counts as "0".
                data.setState(r.optString("state", "0"));
                data.setCharger_name(r.optString("manager_name"));
                data.setNote(r.optString("note"));
                List<NewFosterManageRecordData.ThumbBean> thumbs = new ArrayList<>();
                // src is split on commas and empty pieces are skipped, so "a.jpg,,b.jpg" gives two
                // thumbs and an empty src gives none.
                for (String src : r.optString("src").split(",")) {
                    if (!src.isEmpty()) {
                        NewFosterManageRecordData.ThumbBean thumb = new NewFosterManageRecordData.ThumbBean();
                        thumb.setThumb(src);
                        thumbs.add(thumb);
                    }
                }
                data.setThumb(thumbs);
                TextView row = new TextView(this);
                // The padding values are in pixels.
                row.setPadding(0, 8, 0, 8);
                row.setText(time(data.getDate_time()) + "  " + data.getNote());
                // The record detail is opened for a result, so returning from it reloads the whole
                // screen.
                row.setOnClickListener(v -> startActivityForResult(new Intent(this, NewFosterManageRecordDetailActivity.class).putExtra("data", data), REQUEST_CHANGE));
                records.addView(row);
            }
        } catch (JSONException e) {
            // Rows built before a bad entry stay on screen.
            e.printStackTrace();
        }
    }

    /**
     * Ends the stay of this foster and takes it to the cashier: on the phone the main screen's cashier picks it
     * (setPagetoCashier: confirm_product, and an unfinished stay asks whether to end it, force_foster_over); on the
     * pad and the old tablet, after a confirm, the stay is ended and put into the cart here.
     */
    public static void settle(Activity from, NewFosterManagePresenter presenter, String fosterid) {
        // Works on a copy, so finishing activities in the loop does not change the list being
        // walked.
        List<Activity> stack = new ArrayList<>(AppManager.getAppManager().getActivityList());
        for (int i = 0; i < stack.size(); i++) {
            // The first NewPhoneMainActivity found takes the foster into its cashier. Every
            // activity after it in the list is finished, and the method returns without a dialog.
            if (stack.get(i) instanceof NewPhoneMainActivity) {
                ((NewPhoneMainActivity) stack.get(i)).setPagetoCashier("", fosterid);
                for (Activity above : stack.subList(i + 1, stack.size())) {
                    above.finish();
                }
                return;
            }
        }
        // A one-element array lets the click lambda dismiss the dialog that is assigned only after
        // the lambda is created.
        Dialog[] dialog = new Dialog[1];
        dialog[0] = DialogUtil.showNewCommonConfirm(from, "温馨提示", "结束寄养并转到收银台结算？", v -> {
            dialog[0].dismiss();
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "force_foster_over");
            map.put("ids", fosterid);
            // The toast and finish happen as soon as the request is sent, not when it answers.
            presenter.getCashierData(AppUtils.getHashMapData(map));
            ToastUtils.showToast("已转到收银台");
            from.finish();
        }, "确定", "取消");
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Messages from the presenter are shown as a snackbar.
        ArmsUtils.snackbarText(message);
    }
}
