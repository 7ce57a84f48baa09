/*
 * Edits which salespeople share a consumption record's amount and how much each one receives. Rows
 * come in through the intent's "list" extra and are shown by the inner adapter. They are changed
 * in place by a number-keyboard popup, by a salesperson picker filled from the presenter's manager
 * list, or by a delete confirmation. After each change, setCount recomputes the unassigned
 * remainder. Saving sends the rows as manager_id/amount JSON with the consumeid to the presenter,
 * and showDataState closes the screen on success. When "from" is "orderlistdetail", the row, add
 * and save actions first need NewPermission.checkAccess to pass.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerChierBonusListUpDataComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.mvp.contract.ChierBonusListUpDataContract;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.NewCashierConsumeList;
import com.calmeno.clb.mvp.model.entity.NewManagerLis;
import com.calmeno.clb.mvp.presenter.ChierBonusListUpDataPresenter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * description：修改销售员及其分配金额
 */
public class ChierBonusListUpDataActivity extends BaseActivity<ChierBonusListUpDataPresenter> implements ChierBonusListUpDataContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    /**
     * Holds the rows that all handlers read and change. It is null until initData creates it,
     * which is why settingProduct and setCount check it.
     */
    ChierBonusListUpDataAdapter chierBonusListUpDataAdapter;
    @BindView(R.id.tv_count)
    TextView tvCount;
    ArrayList<NewCashierConsumeList.ProListBean.BonusListBean> bonusListArrayList;
    /**
     * The total to be shared, as a string from the intent. It is parsed with Double.valueOf in
     * initData, setCount and settingProduct, so a value that is not numeric throws in each of
     * them.
     */
    String amount;
    String consumeid;
    Dialog dialog;
    @BindView(R.id.nav_right)
    TextView navRight;
    /**
     * This is overwritten in initData by getStringExtra, which may return null. Each check calls
     * TextUtils.isEmpty before equals, so null simply skips the permission check.
     */
    String mfrom = "";


    /**
     * Stays null until showManagerLis runs. The salesperson picker shows a failure message instead
     * of opening while this is null or empty.
     */
    ArrayList<NewManagerLis> newManagerLis;


    /**
     * Binds each bonus row to the item layout. The edits themselves happen in the child-click
     * listener set in initData.
     */
    private class ChierBonusListUpDataAdapter extends BaseQuickAdapter<NewCashierConsumeList.ProListBean.BonusListBean, BaseViewHolder> {

        public ChierBonusListUpDataAdapter(List<NewCashierConsumeList.ProListBean.BonusListBean> data) {
            super(R.layout.chierbonuslistupdataadapter_item, data);
        }


        @Override
        protected void convert(BaseViewHolder helper, NewCashierConsumeList.ProListBean.BonusListBean item) {
            // These registrations are what make taps on the price, name and delete views reach the
            // OnItemChildClickListener.
            helper.addOnClickListener(R.id.clear_price);
            helper.addOnClickListener(R.id.tv_xiaoshouyaun);
            helper.addOnClickListener(R.id.tv_delete);
            TextView clear_price = helper.getView(R.id.clear_price);
            TextView tv_xiaoshouyaun = helper.getView(R.id.tv_xiaoshouyaun);
            clear_price.setText(item.getPrice());
            // An empty manager name leaves the name view's current text as it is, rather than
            // clearing it.
            if (!TextUtils.isEmpty(item.getManager_name())) {
                tv_xiaoshouyaun.setText(item.getManager_name());
            }

        }
    }

    /**
     * Remainder left to share, equal to the amount minus the sum of row prices. Both
     * settingProduct and setCount overwrite it.
     */
    double cuamount = 0;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerChierBonusListUpDataComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Requests page 1 with up to 1000 managers. The reply comes back through showManagerLis, and
     * the picker relies on it. Nothing is sent when no presenter was injected.
     */
    public void getManagerList() {
        if (mPresenter != null) {

            HashMap<String, String> conditions = new HashMap<>();
            conditions.put("act", "manager_list");
            conditions.put("p", "1");
            conditions.put("rollpage", "1000");
            mPresenter.getManagerList(AppUtils.getHashMapData(conditions));
        }
    }

    /*********************************
     * 自定义键盘
     ********************************/
    private void settingProduct(View v, NewCashierConsumeList.ProListBean.BonusListBean bean) {

        // Pads use the pad keyboard layout and a 400-high popup. Phones use the phone layout and a
        // 600-high popup.
        int keyboard;
        int popupheight;
        if (AppUtils.isPad(this)) {
            keyboard = R.xml.number_keyboard;
            popupheight = 400;
        } else {
            keyboard = R.xml.number_keyboard_phone;
            popupheight = 600;
        }
        // amount and every row price must parse as numbers. Double.valueOf throws on anything else,
        // including null.
        BigDecimal sum = BigDecimal.ZERO;
        BigDecimal sumprice = BigDecimal.valueOf(Double.valueOf(amount));
        if (chierBonusListUpDataAdapter != null) {
            for (int i = 0; i < chierBonusListUpDataAdapter.getData().size(); i++) {
                sum = sum.add(BigDecimal.valueOf(Double.valueOf(chierBonusListUpDataAdapter.getData().get(i).getPrice())));
            }

        }
        // The remainder counts every row, including the tapped one. For example, an amount of 100
        // with rows 30 and 50 leaves a rest of 20.0.
        BigDecimal rest = sumprice.subtract(sum);
        cuamount = rest.doubleValue();
        View popleftview = DialogUtil.showPadPopup(ChierBonusListUpDataActivity.this, R.layout.newpad_input_layout, v, 0.1f, 10, popupheight, 0).getDecorView();
        Keyboard mKeyboard = new Keyboard(this, keyboard);
        KeyboardView keyboardView = popleftview.findViewById(R.id.keyboardview);
        NewClearEditText input = popleftview.findViewById(R.id.clear_text);
        input.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL);
        TextView tv_title = popleftview.findViewById(R.id.tv_title);
        tv_title.setText("分配金额");

        // Sets the prefill. A zero rest keeps the row's price and a negative rest starts empty. A
        // positive rest offers the price plus the rest, so the row would take up the whole
        // remainder: in the example the tapped 30 row is offered "50.0".
        if (rest.signum() == 0) {
            input.setText(bean.getPrice());
        } else if (rest.signum() < 0) {
            input.setText("");
        } else {
            input.setText(rest.add(BigDecimal.valueOf(Double.valueOf(bean.getPrice()))).toPlainString());
        }

        // Puts the cursor at the end, because all key handling edits at the cursor position.
        input.setSelection(input.getText().toString().length());
        input.setHint("请输入分配金额");
        keyboardView.setKeyboard(mKeyboard);
        keyboardView.setPreviewEnabled(false);//禁止弹出label
        keyboardView.setOnKeyboardActionListener(new KeyboardView.OnKeyboardActionListener() {

            @Override
            public void onKey(int primaryCode, int[] keyCodes) {
                // The editing cases below all act at the current selection start.
                Editable editable = input.getText();
                int start = input.getSelectionStart();

                switch (primaryCode) {
                    case Keyboard.KEYCODE_DELETE:// 回退
                        if (editable != null && editable.length() > 0) {
                            if (start > 0) {
                                editable.delete(start - 1, start);
                            }
                        }
                        break;
                    // The cancel key code is used as the confirm key. Empty text is rejected with
                    // a message and nothing changes.
                    case Keyboard.KEYCODE_CANCEL:// 确认
                        String string = input.getText().toString();
                        if (TextUtils.isEmpty(string)) {
                            DialogUtil.showFail("尚未输入内容");
                            return;
                        }
                        // The value is stored as typed and is not checked against the remainder.
                        // If the rows then exceed the amount, setCount shows a negative figure.
                        if (AppUtils.isFloat(string)) {
                            bean.setPrice(string);
                            chierBonusListUpDataAdapter.notifyDataSetChanged();
                            setCount();


                        } else {
                            DialogUtil.showFail("输入有误");
                        }
                        break;
                    case 9994:// 左移
                        if (start > 0) {
                            input.setSelection(start - 1);
                        }
                        break;
                    case 9995:// 清空
                        editable.clear();
                        break;
                    case 9996:// 右移
                        if (start < input.length()) {
                            input.setSelection(start + 1);
                        }
                        break;
                    // Any other key inserts the character whose code is primaryCode. The digit and
                    // point keys therefore have to send their character codes.
                    default:// 输入键盘值
                        editable.insert(start, Character.toString((char) primaryCode));

                        break;
                }
            }

            @Override
            public void onPress(int primaryCode) {

            }

            @Override
            public void onRelease(int primaryCode) {

            }


            @Override
            public void onText(CharSequence text) {
            }

            @Override
            public void swipeDown() {
            }

            @Override
            public void swipeLeft() {
            }

            @Override
            public void swipeRight() {
            }

            @Override
            public void swipeUp() {
            }
        });
    }


    /**
     * Sums every row price as a double and subtracts the sum from the amount, then shows the
     * result to two decimals. For example, an amount of "100" with rows "30" and "45.5" shows
     * 24.50. A row price that is null or not numeric throws, so new rows start at "0".
     */
    private void setCount() {
        Double price = 0.0;
        Double total = Double.valueOf(amount);
        Double sum = 0.0;
        if (chierBonusListUpDataAdapter != null) {
            for (int i = 0; i < chierBonusListUpDataAdapter.getData().size(); i++) {
                price = Double.valueOf(chierBonusListUpDataAdapter.getData().get(i).getPrice());
                Log.e("print", "setCount: "+price );
                sum = sum + price;
                Log.e("print", "sum: "+sum );
            }
        }
        cuamount = total - sum;
        tvCount.setText("当前可分配金额" + String.format("%.2f", cuamount) + "元");
    }

    /**
     * This reads the extras "amount", "consumeid", "from" and "list". amount must be numeric. list
     * must be an ArrayList of BonusListBean, or the cast throws. The label shows the amount less
     * the prices of the rows passed in.
     */
    @Override
    public void initData(Bundle savedInstanceState) {

        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        navTitle.setText("销售员");
        navRight.setVisibility(View.VISIBLE);
        navRight.setText("新增");
        // The manager list is requested before the rows are shown, so it can arrive before the
        // user opens the picker.
        getManagerList();
        amount = getIntent().getStringExtra("amount");

        consumeid = getIntent().getStringExtra("consumeid");
        mfrom = getIntent().getStringExtra("from");
        // Shows the full amount for a moment. The setCount call below replaces it once the rows
        // are loaded.
        tvCount.setText("当前可分配金额" + String.format("%.2f", Double.valueOf(amount)) + "元");
        recyclerview.setLayoutManager(new GridLayoutManager(this, 1));
        bonusListArrayList = (ArrayList<NewCashierConsumeList.ProListBean.BonusListBean>) getIntent().getSerializableExtra("list");
        chierBonusListUpDataAdapter = new ChierBonusListUpDataAdapter(bonusListArrayList);
        recyclerview.setAdapter(chierBonusListUpDataAdapter);
        setCount();

        chierBonusListUpDataAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // This captured item is what the dialog callbacks below change later, not a fresh
                // lookup.
                NewCashierConsumeList.ProListBean.BonusListBean item = (NewCashierConsumeList.ProListBean.BonusListBean) adapter.getItem(position);

                switch (view.getId()) {
                    case R.id.clear_price:
                        if (!TextUtils.isEmpty(mfrom) && mfrom.equals("orderlistdetail")) {
                            if (!NewPermission.checkAccess(ChierBonusListUpDataActivity.this, "278")) {
                                return;
                            }
                        }
                        settingProduct(view, item);

                        break;
                    case R.id.tv_xiaoshouyaun:

                        if (!TextUtils.isEmpty(mfrom) && mfrom.equals("orderlistdetail")) {
                            if (!NewPermission.checkAccess(ChierBonusListUpDataActivity.this, "278")) {
                                return;
                            }
                        }

                        if (newManagerLis != null && newManagerLis.size() > 0) {

                            // Turns the managers into id/name options for the picker. The row's
                            // current manager id is passed to the dialog along with them.
                            ArrayList<DialogSelete> deletes = new ArrayList<>();
                            for (int i = 0; i < newManagerLis.size(); i++) {
                                deletes.add(new DialogSelete(newManagerLis.get(i).getId(), newManagerLis.get(i).getTruename()));
                            }
                            Log.e("print", "initData: " + item.getManagerid());
                            DialogUtil.showSeleteOneLineDialog(ChierBonusListUpDataActivity.this, item.getManagerid(), "选择销售员", deletes, new DialogUtil.SeleteDialogOneLineCallBack() {
                                @Override
                                public void compileData(boolean send, String id, String name) {
                                    item.setManagerid(id);
                                    item.setManager_name(name);
                                    adapter.notifyDataSetChanged();
                                    setCount();
                                }
                            });
                        } else {
                            DialogUtil.showFail("暂无销售员");
                        }
                        break;
                    case R.id.tv_delete:
                        if (!TextUtils.isEmpty(mfrom) && mfrom.equals("orderlistdetail")) {
                            if (!NewPermission.checkAccess(ChierBonusListUpDataActivity.this, "278")) {
                                return;
                            }
                        }
                        // The dialog is kept in a field so that the confirm callback can dismiss
                        // it.
                        dialog = DialogUtil.showNewCommonConfirm(ChierBonusListUpDataActivity.this, "删除提醒", "是否删除「" + item.getManager_name() + "」销售员", new DialogUtil.ConfirmCallBack() {
                            @Override
                            public void execute(View view) {
                                dialog.dismiss();
                                // Clears the row before removing it at the position captured when
                                // the user tapped. The remainder is then recomputed without that
                                // row.
                                item.setManagerid("");
                                item.setPrice("0");
                                item.setManager_name("");
                                adapter.remove(position);
                                adapter.notifyDataSetChanged();
                                setCount();
                            }
                        }, "删除", "取消");
                        break;
                }
            }
        });
        // tvAdd acts as the save button. It builds the payload from the current rows.
        AppUtils.setOnRepetitionView(tvAdd, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                if (!TextUtils.isEmpty(mfrom) && mfrom.equals("orderlistdetail")) {
                    if (!NewPermission.checkAccess(ChierBonusListUpDataActivity.this, "278")) {
                        return;
                    }
                }
                if (mPresenter != null) {


                    ArrayList<ManagerBoun> maps = new ArrayList<>();
                    for (int i = 0; i < chierBonusListUpDataAdapter.getData().size(); i++) {
                        NewCashierConsumeList.ProListBean.BonusListBean bean = chierBonusListUpDataAdapter.getData().get(i);
                        // The first row with no manager id stops the save with a message, so
                        // nothing is sent until every row has a salesperson.
                        if (TextUtils.isEmpty(bean.getManagerid())) {

                            DialogUtil.showFail("尚未选择销售员");
                            return;
                        }

                        ManagerBoun map = new ManagerBoun(bean.getManagerid(), bean.getPrice());
                        maps.add(map);

                    }

                    // An empty row list is also rejected before any request is made.
                    if (maps.size() == 0) {
                        DialogUtil.showFail("请添加销售员");
                        return;
                    }
                    Gson gson = new Gson();
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("act", "change_saler_bonus");
                    hashMap.put("consumeid", consumeid);

                    // Gson takes the JSON keys from ManagerBoun's field names. A row with manager
                    // id 12 and price 30 becomes {"manager_id":"12","amount":"30"}.
                    hashMap.put("json_str", gson.toJson(maps));


                    // The outcome returns through showDataState.
                    mPresenter.saveData(AppUtils.getHashMapData(hashMap));

                }
            }
        });

    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_chier_bonus_list_up_data;
    }

    /**
     * Binds the annotated views and the onViewClicked handler through the matching ViewBinding
     * class.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Back closes the screen without returning a result. The right button appends a row with price
     * "0" and no manager. That row does not change the remainder, but saving is blocked until it
     * has a salesperson.
     */
    @OnClick({R.id.nav_back, R.id.nav_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                finish();
                break;
            case R.id.nav_right:
                if (!TextUtils.isEmpty(mfrom) && mfrom.equals("orderlistdetail")) {
                    if (!NewPermission.checkAccess(ChierBonusListUpDataActivity.this, "278")) {
                        return;
                    }
                }
                NewCashierConsumeList.ProListBean.BonusListBean bean = new NewCashierConsumeList.ProListBean.BonusListBean();
                bean.setPrice("0");
                bean.setManager_name("");
                chierBonusListUpDataAdapter.addData(bean);
                chierBonusListUpDataAdapter.notifyDataSetChanged();

                break;
        }
    }

    /**
     * An empty reply becomes an empty list, so the picker reports that there are no salespeople.
     * Otherwise the JSON array is parsed, and malformed JSON makes Gson throw.
     */
    @Override
    public void showManagerLis(String s) {
        if (TextUtils.isEmpty(s)) {
            newManagerLis = new ArrayList<>();
        } else {

            LogUtils.i("print", "showMobileSalesStatement:店员管理" + s);
            Gson gson = new Gson();
            java.lang.reflect.Type type = new TypeToken<ArrayList<NewManagerLis>>() {

            }.getType();
            newManagerLis = gson.fromJson(s, type);
        }

    }

    /**
     * On success this returns RESULT_OK to the caller and closes. A false value leaves the
     * screen as it is.
     */
    @Override
    public void showDataState(Boolean saved) {
        if (saved) {
            DialogUtil.showCompleted("销售员修改成功");
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * One element of the json_str payload. The field names are the JSON keys, so renaming them
     * changes what the server receives.
     */
    private class ManagerBoun {

        private String manager_id;
        private String amount;

        public ManagerBoun(String manager_id, String amount) {
            this.manager_id = manager_id;
            this.amount = amount;
        }

        public String getManager_id() {
            return manager_id;
        }

        public void setManager_id(String manager_id) {
            this.manager_id = manager_id;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }
    }
}
