/*
 * Drives the add, edit and detail form for a package combo. initData reads typeFrom and the
 * serialized "data" combo from the intent and fills the inputs from it. In detail mode it disables
 * the inputs and hides the submit button. Type and customer-scope choices go through the shared
 * pick helper on AddNewActivityGiftActivity; choosing type "2" shows the quantity row. Goods come
 * back through onActivityResult and dates through pickDate callbacks into begin and end. submit
 * checks the required fields and sends an add or edit request through the presenter, and
 * showSavePackageActivity closes the screen with RESULT_OK.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerAddNewActivityPackageComponent;
import com.calmeno.clb.mvp.contract.AddNewActivityPackageContract;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.NewActivityPackageList;
import com.calmeno.clb.mvp.presenter.AddNewActivityPackagePresenter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 新增/编辑套餐组合. typeFrom "0" 新增, "1" 编辑 and "2" 详情 (read only) of the combo passed as "data".
 * A save ends with RESULT_OK so that the list reloads.
 */
public class AddNewActivityPackageActivity extends BaseActivity<AddNewActivityPackagePresenter> implements AddNewActivityPackageContract.View {
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.clear_name)
    NewClearEditText clearName;
    @BindView(R.id.tv_persion)
    TextView tvPersion;
    @BindView(R.id.tv_use_type)
    TextView tvUseType;
    @BindView(R.id.tv_gift)
    TextView tvGift;
    @BindView(R.id.tv_begin)
    TextView tvBegin;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.clear_note)
    NewClearEditText clearNote;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.clear_number)
    NewClearEditText clearNumber;
    @BindView(R.id.rl_number)
    RelativeLayout rlNumber;
    @BindView(R.id.clear_price)
    NewClearEditText clearPrice;
    /**
     * Defaults to "0", so a missing extra opens the add form. The title treats any value other
     * than "0" and "1" as detail, but only "2" locks the inputs and hides submit.
     */
    String typeFrom = "0";//0：新增;1：编辑;2：详情;
    NewActivityPackageList data;
    /**
     * Stays empty until a saved combo or the dialog sets it. submit rejects an empty type, and
     * setType derives the quantity row's visibility from it.
     */
    String type = "";//1：固定组合;2：任选组合;
    /**
     * Starts at "0", so a scope is always sent even if the user never opens the dialog.
     */
    String persion = "0";//0：全部顾客;1：会员;
    /**
     * begin and end hold the values returned by setDate or passed back by the date picker, not the
     * label text. submit checks these fields, not what the labels show.
     */
    String begin = "";
    String end = "";
    /**
     * Code/label pairs shared by the choice dialogs and by pick. They are filled in initData
     * before any saved code is looked up in them.
     */
    ArrayList<DialogSelete> typeList = new ArrayList<>();
    ArrayList<DialogSelete> persionList = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAddNewActivityPackageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_new_package;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        navBack.setOnClickListener(view -> finish());
        typeList.add(new DialogSelete("1", "固定组合"));
        typeList.add(new DialogSelete("2", "任选组合"));
        persionList.add(new DialogSelete("0", "全部顾客"));
        persionList.add(new DialogSelete("1", "会员"));
        // Only a non-empty extra replaces the default, so both null and "" keep add mode.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("typeFrom"))) {
            typeFrom = getIntent().getStringExtra("typeFrom");
        }
        data = (NewActivityPackageList) getIntent().getSerializableExtra("data");
        navTitle.setText(typeFrom.equals("0") ? "新增套餐组合" : typeFrom.equals("1") ? "编辑套餐组合" : "套餐组合详情");
        // The row is hidden first, and setType shows it again only when the resulting type is "2".
        rlNumber.setVisibility(View.GONE);
        if (data != null) {
            clearName.setText(data.getName());
            clearPrice.setText(data.getPrice());
            clearNumber.setText(data.getNumber());
            clearNote.setText(data.getNote());
            tvGift.setText(data.getGoods());
            // The saved codes go through setType and setPersion, so the labels and the quantity
            // row match the saved combo.
            setType(data.getType());
            setPersion(data.getPersion());
            // setDate writes the saved date into the label, and its return value becomes the begin
            // or end that submit validates.
            begin = AddNewActivityGiftActivity.setDate(tvBegin, data.getBegin());
            end = AddNewActivityGiftActivity.setDate(tvEnd, data.getEnd());
        }
        // 详情: nothing can be changed or saved.
        if (typeFrom.equals("2")) {
            for (View view : new View[]{clearName, clearPrice, clearNumber, clearNote, tvPersion, tvUseType, tvGift, tvBegin, tvEnd}) {
                view.setEnabled(false);
            }
            tvSubmit.setVisibility(View.GONE);
        }
        tvSubmit.setOnClickListener(view -> submit());
    }

    private void setType(String code) {
        // pick receives the list, the new code, the current value and the label view, and its
        // result replaces type. The row is then recomputed from it: type "2" (任选组合) shows the
        // quantity row, and "1" hides it.
        type = AddNewActivityGiftActivity.pick(typeList, code, type, tvUseType);
        rlNumber.setVisibility("2".equals(type) ? View.VISIBLE : View.GONE);
    }

    private void setPersion(String code) {
        persion = AddNewActivityGiftActivity.pick(persionList, code, persion, tvPersion);
    }

    @OnClick({R.id.tv_persion, R.id.tv_use_type, R.id.tv_gift, R.id.tv_begin, R.id.tv_end})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_persion:
                // The current persion is passed as the dialog's selected value. Only the picked
                // code is used from the callback; the other arguments are ignored.
                DialogUtil.showPadMultipleChoice(this, view, true, 1, persionList, persion, 0.1f, 10, new DialogUtil.SetOnClickDialogSelete() {
                    @Override
                    public void setOnClicks(String code, String name, String billType, String splitBillPeople, String splitBillDiscount, String classs) {
                        setPersion(code);
                    }
                }, 150, 200);
                break;
            case R.id.tv_use_type:
                DialogUtil.showPadMultipleChoice(this, view, true, 1, typeList, type, 0.1f, 10, new DialogUtil.SetOnClickDialogSelete() {
                    @Override
                    public void setOnClicks(String code, String name, String billType, String splitBillPeople, String splitBillDiscount, String classs) {
                        setType(code);
                    }
                }, 150, 200);
                break;
            case R.id.tv_gift:
                // The picker is opened with an empty list. Its answer is read in onActivityResult
                // under CODE_GIFT.
                AddNewActivityGiftActivity.pickGoods(this, AddNewActivityGiftActivity.CODE_GIFT, new ArrayList<>());
                break;
            case R.id.tv_begin:
                // The callback's code becomes begin; the label itself is handed to pickDate. The
                // end date below works the same way.
                AddNewActivityGiftActivity.pickDate(this, tvBegin, true, (code, name, b, sp, sd, c) -> begin = code);
                break;
            case R.id.tv_end:
                AddNewActivityGiftActivity.pickDate(this, tvEnd, false, (code, name, b, sp, sd, c) -> end = code);
                break;
        }
    }

    //保存
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only an OK result under CODE_GIFT replaces the goods label, so a cancelled pick keeps
        // the earlier text. That label text is what submit sends as goods.
        if (requestCode == AddNewActivityGiftActivity.CODE_GIFT && resultCode == Activity.RESULT_OK) {
            tvGift.setText(AddNewActivityGiftActivity.names(AddNewActivityGiftActivity.picked(intent), false));
        }
    }

    private void submit() {
        // The checks run in order and stop at the first failure with a toast. For example, a blank
        // name is reported even when the type is also missing.
        if (TextUtils.isEmpty(clearName.getText().toString().trim())) {
            ToastUtils.showToast("请输入套餐名称");
            return;
        }
        if (TextUtils.isEmpty(type)) {
            ToastUtils.showToast("请选择套餐类型");
            return;
        }
        if (TextUtils.isEmpty(clearPrice.getText().toString().trim())) {
            ToastUtils.showToast("请输入套餐价格");
            return;
        }
        if (TextUtils.isEmpty(begin) || TextUtils.isEmpty(end)) {
            ToastUtils.showToast("请选择活动时间");
            return;
        }
        // With no presenter, nothing is sent and no message is shown.
        if (mPresenter != null) {
            HashMap<String, String> keys = new HashMap<String, String>();
            // Only typeFrom "1" sends the edit action; "0" and any other value send the add
            // action.
            keys.put("act", typeFrom.equals("1") ? "edit_package_activity" : "add_package_activity");
            // The id is added only when editing a loaded combo.
            if (typeFrom.equals("1") && data != null) {
                keys.put("id", "" + data.getId());
            }
            keys.put("name", clearName.getText().toString().trim());
            keys.put("type", type);
            keys.put("persion", persion);
            keys.put("price", clearPrice.getText().toString().trim());
            // The quantity is sent only for type "2". Otherwise it is an empty string, even if the
            // hidden field still holds text.
            keys.put("number", "2".equals(type) ? clearNumber.getText().toString().trim() : "");
            keys.put("goods", tvGift.getText().toString());
            keys.put("begin", begin);
            keys.put("end", end);
            keys.put("note", clearNote.getText().toString().trim());
            // The presenter receives the map returned by AppUtils.getHashMapData, not keys itself.
            HashMap<String, String> key = AppUtils.getHashMapData(keys);
            mPresenter.getSavePackageActivity(key);
        }
    }

    @Override
    public void showSavePackageActivity(String data) {
        DialogUtil.showCompleted("保存成功");
        // The result is set before finish so the calling list receives RESULT_OK and reloads.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void showMessage(@NonNull String message) {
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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
