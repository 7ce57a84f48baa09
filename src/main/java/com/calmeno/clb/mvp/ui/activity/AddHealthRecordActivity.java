/*
 * Screen that adds a new health record to a living entry, or shows an existing one for editing or
 * read-only viewing. initData picks the mode from intent extras. A "data" record with no "type"
 * extra opens the edit form with name, category and number locked. A "data" record with a "type"
 * extra opens a read-only detail view with the save button hidden, and no record opens an empty
 * add form. The staff list requested from the presenter must arrive and be non-empty before the
 * category or operator pickers will open. The chosen category decides which list the name field
 * launches, and submit gathers the fields for the presenter, whose reply in showsavaHealthState
 * closes the screen.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerAddHealthRecordComponent;
import com.calmeno.clb.mvp.contract.AddHealthRecordContract;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.HealthRecord;
import com.calmeno.clb.mvp.model.entity.LivingListData;
import com.calmeno.clb.mvp.model.entity.NewManagerLis;
import com.calmeno.clb.mvp.model.entity.NewPhoneProductManage;
import com.calmeno.clb.mvp.model.entity.ShopServiceManage;
import com.calmeno.clb.mvp.presenter.AddHealthRecordPresenter;
import com.calmeno.clb.mvp.ui.wheelview.WheelView;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

import pl.droidsonroids.gif.GifDrawable;

/**
 * @描述: 新增或者编辑健康记录
 */
public class AddHealthRecordActivity extends BaseActivity<AddHealthRecordPresenter> implements AddHealthRecordContract.View {
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.clear_number)
    NewClearEditText clearNumber;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_ser_mid)
    TextView tvSerMid;
    @BindView(R.id.clear_note)
    NewClearEditText clearNote;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_print)
    TextView tvPrint;
    @BindView(R.id.tv_name)
    TextView tvName;

    /**
     * Passed as "livingData"; submit reads only its id, as living_id, and only when adding.
     */
    LivingListData livingListData;
    /**
     * Holds the "type" extra; it is non-empty only in detail mode, where initViews uses it to lock
     * every field.
     */
    private String type1 = "";

    /**
     * Record being edited or shown; null means add mode, which makes submit send add_living_record
     * instead of edit_living_record.
     */
    private HealthRecord healthRecord;
    /**
     * Built on the first showLoading and reused after that; onDestroy dismisses it and drops the
     * reference.
     */
    private Dialog loadingDialog;
    /**
     * Staff list set by showManagerLis. While it is null or empty, both wheel pickers stay closed.
     */
    ArrayList<NewManagerLis> newManagerLis;
    /**
     * Id of the product or service picked through the name field. It is cleared whenever the
     * category changes, and submit requires it only when adding.
     */
    private String produrctOrServId = "";
    /**
     * Operator id, taken from the record or from the operator picker; submit refuses to send an
     * empty value.
     */
    private String ser_mid = "";
    /**
     * Category id from Constants.getLivingRecordType. It is sent as "type" and decides whether the
     * name field opens the product list or the service list.
     */
    private String type = "";

    /**
     * Schedules runnableLoading, the timeout that closes the loading dialog if hideLoading never
     * comes.
     */
    private Handler mHandler = new Handler();
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };
    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult to tell which
     * list answered.
     */
    private static final int CODE_PRODUCT = 2;
    private static final int CODE_SERVICE = 3;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAddHealthRecordComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_add_health_record;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        livingListData = (LivingListData) getIntent().getSerializableExtra("livingData");
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        // The mode is chosen from extras: a record plus an empty "type" means edit, a record plus
        // a "type" means detail, and no record means add.
        if (getIntent().getSerializableExtra("data") != null) {
            healthRecord = (HealthRecord) getIntent().getSerializableExtra("data");
            // In edit mode name, category and number stay fixed, so only time, operator and note
            // can change. The name and category views also lose their compound drawables.
            if (TextUtils.isEmpty(getIntent().getStringExtra("type"))) {
                tvName.setEnabled(false);
                tvName.setCompoundDrawables(null, null, null, null);
                tvType.setCompoundDrawables(null, null, null, null);
                tvType.setEnabled(false);
                // 不能编辑
                clearNumber.setFocusable(false);
                navTitle.setText("编辑档案");
                tvPrint.setText("保存");
            } else {
                tvPrint.setVisibility(View.GONE);
                navTitle.setText("记录详情");
                // type1 must be set before initViews runs, because initViews reads it to lock the
                // remaining fields.
                type1 = getIntent().getStringExtra("type");
            }
            initViews(healthRecord);
        } else {
            navTitle.setText("新增记录");
            tvPrint.setText("保存");
        }
        // The text check means a click submits only while the button reads "保存", which the edit
        // and add branches set. In detail mode the button is hidden.
        AppUtils.setOnRepetitionView(tvPrint, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                if (tvPrint.getText().toString().equals("保存")) {
                    submit();
                }

            }
        });
        // The list is fetched in every mode; the pickers stay inert until showManagerLis fills
        // newManagerLis.
        getManageList();
    }

    /**
     * Asks the presenter for manager_list; the answer comes back through showManagerLis. Nothing
     * is sent while mPresenter is null.
     */
    private void getManageList() {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("act", "manager_list");
        if (mPresenter != null) {
            mPresenter.getManagerList(AppUtils.getHashMapData(paramsMap));
        }
    }

    /**
     * Edit sends the record's id and living_id and no pid. Add sends livingListData's id plus pid,
     * and stops with a message if nothing was picked. Next, an empty name returns silently, and an
     * empty type or ser_mid stops with a message.
     */
    private void submit() {
        HashMap<String, String> paramsMap = new HashMap<>();

        if (healthRecord != null) {
            paramsMap.put("act", "edit_living_record");
            paramsMap.put("id", healthRecord.getId());
            paramsMap.put("living_id", healthRecord.getLiving_id());
        } else {
            paramsMap.put("act", "add_living_record");
            paramsMap.put("living_id", livingListData.getId());
            if (TextUtils.isEmpty(produrctOrServId)) {
                DialogUtil.showFail("请选择项目名称");
                return;
            }
            paramsMap.put("pid", produrctOrServId);
        }
        String s = tvName.getText().toString();
        if (TextUtils.isEmpty(s)) {
            return;
        }
        paramsMap.put("name", s);
        paramsMap.put("type", type);
        // "type" is already in the map, but the map is dropped on this return, so nothing is sent.
        if (TextUtils.isEmpty(type)) {
            DialogUtil.showFail("请选择项目分类");
            return;
        }
        if (TextUtils.isEmpty(ser_mid)) {
            DialogUtil.showFail("请选择操作人");
            return;
        }
        // Number, time and note are sent exactly as displayed and may be empty. Time is the
        // formatted text from the picker or initViews, not the raw number the record holds.
        paramsMap.put("number", clearNumber.getText().toString());
        paramsMap.put("time", tvTime.getText().toString());
        paramsMap.put("note", clearNote.getText().toString());
        paramsMap.put("ser_mid", ser_mid);
        if (mPresenter != null) {
            mPresenter.savaHealthData(AppUtils.getHashMapData(paramsMap));
        }
    }

    /**
     * Copies the record into the fields and keeps its type and ser_mid. An untouched save
     * therefore resends the same category and operator.
     */
    private void initViews(HealthRecord healthRecord) {
        tvName.setText(healthRecord.getName());
        tvType.setText(Constants.getLivingRecordTypetoName(healthRecord.getType()));
        type = healthRecord.getType();
        clearNumber.setText(healthRecord.getNumber());
        // The record holds time as a numeric string, which is parsed to long and formatted as date
        // plus hours and minutes. An empty value leaves the field blank.
        if (!TextUtils.isEmpty(healthRecord.getTime()))
            tvTime.setText(TimeUtils.getTimeStrDatehhmm(Long.parseLong(healthRecord.getTime())));

        tvSerMid.setText(healthRecord.getManager_name());
        ser_mid = healthRecord.getSer_mid();
        clearNote.setText(healthRecord.getNote());
        // Detail mode also locks note, time and operator, which edit mode leaves open.
        if (!TextUtils.isEmpty(type1)) {
            clearNote.setFocusable(false);
            clearNumber.setFocusable(false);
            tvType.setEnabled(false);
            tvTime.setEnabled(false);
            tvSerMid.setEnabled(false);
            tvName.setEnabled(false);
            tvName.setCompoundDrawables(null, null, null, null);
            tvType.setCompoundDrawables(null, null, null, null);
            tvType.setEnabled(false);
        }
    }

    /**
     * Same steps as closeDialog: it dismisses a showing dialog and cancels the pending timeout.
     * Exceptions are only printed.
     */
    @Override
    public void hideLoading() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A timeout still pending after this finds loadingDialog null, so closeDialog does
        // nothing.
        if (loadingDialog != null) {
            //如果当前的Dialog显示
            if (loadingDialog.isShowing()) {
                //关闭当前的Dialog
                loadingDialog.dismiss();
            }
            //并且释放
            loadingDialog = null;
        }
    }

    /**
     * On first use this builds a non-cancelable dialog that holds a 60 dp square GIF.
     */
    @Override
    public void showLoading() {
        try {
            if (loadingDialog == null) {
                GifDrawable gifDrawable = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(this, R.style.CustomDialog);
                ImageView imageView = new ImageView(this);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60), AppUtils.dip2px(this, 60));
                imageView.setImageDrawable(gifDrawable);
                loadingDialog.setContentView(imageView, layoutParams);
                loadingDialog.setCanceledOnTouchOutside(false);
                loadingDialog.setCancelable(false);
            }
            // A repeated call while the dialog is showing does not stack a second one.
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // 20 * 1000 = 20000 ms. Every call replaces any earlier timeout.
            mHandler.removeCallbacks(runnableLoading);
            mHandler.postDelayed(runnableLoading, 20 * 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Target of the 20-second timeout; it does the same work as hideLoading.
     */
    protected void closeDialog() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);

    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    /**
     * Disabled views send no clicks, so in edit and detail modes the locked fields never reach
     * this switch.
     */
    @OnClick({R.id.nav_back, R.id.tv_type, R.id.tv_time, R.id.tv_ser_mid, R.id.tv_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                finish();
                break;
            case R.id.tv_type:
                seletelivingType();
                break;
            case R.id.tv_time:
                // The time picker writes its formatted result straight into tvTime, and submit
                // sends that text.
                TimeUtils.showNewTime(this, tvTime, "选择执行时间", true, null);
                break;
            case R.id.tv_ser_mid:
                seleteSerMid();
                break;
            case R.id.tv_name:
                seleteProductOrServer();
                break;
        }
    }

    /**
     * With no category yet, this opens the category picker first. Otherwise it maps the category
     * id to its name and opens the product or service list with "type" "2". Any other name opens
     * nothing.
     */
    private void seleteProductOrServer() {
        if (TextUtils.isEmpty(type)) {
            seletelivingType();
        } else {
            if (Constants.getLivingRecordTypetoName(type).equals("商品")) {
                Intent intent = new Intent(AddHealthRecordActivity.this, NewPhoneProductManageActivity.class);
                intent.putExtra("type", "2");
                startActivityForResult(intent, CODE_PRODUCT);

            }
            if (Constants.getLivingRecordTypetoName(type).equals("服务")) {
                Intent intent = new Intent(AddHealthRecordActivity.this, ShopServiceManageActivity.class);
                intent.putExtra("type", "2");
                startActivityForResult(intent, CODE_SERVICE);
            }
        }
    }

    /**
     * Only RESULT_OK is handled; a cancelled list leaves the name and produrctOrServId unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CODE_PRODUCT:
                    NewPhoneProductManage sele = (NewPhoneProductManage) data.getSerializableExtra("data");
                    tvName.setText(sele.getName());
                    produrctOrServId = sele.getId();
                    break;
                case CODE_SERVICE:
                    ShopServiceManage ser = (ShopServiceManage) data.getSerializableExtra("data");
                    tvName.setText(ser.getName());
                    produrctOrServId = ser.getId();
                    break;
            }
        }
    }

    /**
     * The wheel shows the fixed category list, but it still stays closed until a non-empty staff
     * list has loaded.
     */
    private void seletelivingType() {
        if (newManagerLis != null && newManagerLis.size() > 0) {
            DialogUtil.showSeleteOneLineDialog(this, type, "选择项目分类", Constants.getLivingRecordType(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WheelView wheelView = (WheelView) v;
                    Log.e("print", "onClick: " + wheelView.getSelectedItem());
                    Log.e("print", "onClick: " + wheelView.getSelectedPosition());
                    // The wheel position indexes the same list the dialog was given. For example,
                    // position 1 stores Constants.getLivingRecordType().get(1).getId().
                    type = Constants.getLivingRecordType().get(wheelView.getSelectedPosition()).getId();
                    Log.e("print", wheelView.getSelectedItem() + "选择项目分类" + type);

                    tvType.setText(wheelView.getSelectedItem());
                    // A new category drops the earlier pick and puts a prompt in the name field.
                    // The prompt is non-empty, so in add mode it is the empty pid that blocks
                    // submit.
                    produrctOrServId = "";
                    if (wheelView.getSelectedItem().equals("商品")) {
                        tvName.setText("请选择商品");
                    }
                    if (wheelView.getSelectedItem().equals("服务")) {
                        tvName.setText("请选择服务");
                    }
                }
            });
        }
    }

    /**
     * Turns each staff member into a DialogSelete of id and truename, with the current ser_mid
     * preselected.
     */
    private void seleteSerMid() {
        if (newManagerLis != null && newManagerLis.size() > 0) {
            ArrayList<DialogSelete> dialogSeletes = new ArrayList<>();
            for (int i = 0; i < newManagerLis.size(); i++) {
                dialogSeletes.add(new DialogSelete(newManagerLis.get(i).getId(), newManagerLis.get(i).getTruename()));
            }
            DialogUtil.showSeleteOneLineDialog(this, ser_mid, "选择操作人", dialogSeletes, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WheelView wheelView = (WheelView) v;
                    Log.e("print", "onClick: " + wheelView.getSelectedItem());
                    Log.e("print", "onClick: " + wheelView.getSelectedPosition());
                    // The position maps back through dialogSeletes; picking the third name stores
                    // dialogSeletes.get(2).getId().
                    ser_mid = dialogSeletes.get(wheelView.getSelectedPosition()).getId();
                    Log.e("print", wheelView.getSelectedItem() + "操作人" + ser_mid);
                    tvSerMid.setText(wheelView.getSelectedItem());
                }
            });
        }
    }

    /**
     * Sets RESULT_OK so the caller can react, shows the edit or add completion text, and finishes.
     * A false reply leaves the form open.
     */
    @Override
    public void showsavaHealthState(Boolean success) {
        if (success) {
            setResult(RESULT_OK);
            if (healthRecord != null) {
                DialogUtil.showCompleted("编辑完成");

            } else {
                DialogUtil.showCompleted("新增完成");

            }
            finish();
        }
    }

    /**
     * An empty reply gives an empty list, which keeps both pickers closed. Otherwise Gson parses a
     * JSON array, and the TypeToken keeps the element type.
     */
    @Override
    public void showManagerLis(String data) {
        if (TextUtils.isEmpty(data)) {
            newManagerLis = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:店员管理" + data);
            newManagerLis = new Gson().fromJson(data, new TypeToken<ArrayList<NewManagerLis>>() {
            }.getType());
        }

    }
}
