/*
 * Runs the screen that splits one unit of a large stock item into smaller units and sends that
 * split to the server. initData reads the large item from the intent and calls getBreakupInfo,
 * which asks the presenter for any split already saved for it. The answer comes back through
 * showBreakupInfo. That method parses it into breakupInfo and fills the form, either with defaults
 * or with the saved split. It also adds a watcher that recomputes the per-unit prices whenever the
 * split count changes. The Add button calls getBreakup, which validates the form and submits it,
 * and showBreakup closes the screen once the server replies. The price fields are shared state:
 * showBreakupInfo and the watcher write them, and getBreakup reads avg_price.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerInventoryBreakupComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.mvp.contract.InventoryBreakupContract;
import com.calmeno.clb.mvp.model.entity.BreakupInfo;
import com.calmeno.clb.mvp.model.entity.NewInventoryData;
import com.calmeno.clb.mvp.presenter.InventoryBreakupPresenter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;

import java.util.HashMap;
import java.util.Locale;

public class InventoryBreakupActivity extends BaseActivity<InventoryBreakupPresenter> implements InventoryBreakupContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.clear_name)
    NewClearEditText clearName;
    @BindView(R.id.clear_barcode)
    NewClearEditText clearBarcode;
    @BindView(R.id.clear_spec)
    NewClearEditText clearSpec;
    @BindView(R.id.clear_inventory)
    NewClearEditText clearInventory;
    @BindView(R.id.clear_breakup_num)
    NewClearEditText clearBreakupNum;
    @BindView(R.id.clear_avg_price)
    NewClearEditText clearAvgPrice;
    @BindView(R.id.clear_sell_price)
    NewClearEditText clearSellPrice;
    @BindView(R.id.clear_member_price)
    NewClearEditText clearMemberPrice;
    @BindView(R.id.tv_add)
    TextView tvAdd;


    /**
     * Taken from the intent extra "data" in initData. Every request and every price calculation
     * reads it without a null check, so the launching intent must carry this extra.
     */
    NewInventoryData newInventoryData;//大商品的库存对象
    //拆解金额的临时数据
    double sell_price=0;
    /**
     * These hold the per-unit prices last computed for the small item. Of the three, only
     * avg_price is read again when submitting, and it is sent as the computed number rather than
     * the text shown in its field.
     */
    double member_price=0;
    double avg_price=0;

    /**
     * Stays null until a non-empty info response has been parsed. The Add button refuses to submit
     * while it is null.
     */
    BreakupInfo breakupInfo = null;//拆解的商品信息

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerInventoryBreakupComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // The ids in this layout are the ones the view binding looks up, so each bound widget must
        // exist in it.
        return R.layout.activity_inventory_breakup;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        navBack.setOnClickListener(v -> finish());
        navTitle.setText("拆散");

        // This must run before getBreakupInfo, because that request uses the item's id.
        newInventoryData = (NewInventoryData) getIntent().getSerializableExtra("data");

        // The average cost is display-only and is written only through setAvg_price.
        clearAvgPrice.setFocusable(false);
        clearAvgPrice.setEnabled(false);

        getBreakupInfo();

        //添加
        AppUtils.setOnRepetitionView(tvAdd, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                // A null value means the info response has not arrived yet or came back empty.
                if (breakupInfo == null) {
                    DialogUtil.showFail("获取拆散商品信息失败，请退出稍后重试");
                } else {
                    getBreakup();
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
    public void showMessage(String message) {
        // checkNotNull throws when given null, so an empty message can be shown but a missing one
        // cannot.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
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


    //获取商品详情基本信息
    public void getBreakupInfo() {
        // Without a presenter no request is sent, so breakupInfo stays null and the Add button
        // only ever shows the failure message.
        if (mPresenter != null) {

            HashMap<String, String> paramsMap = new HashMap<>();

            paramsMap.put("act", "breakup_info");
            paramsMap.put("product_id", newInventoryData.getId());

            mPresenter.getBreakupInfo(AppUtils.getHashMapData(paramsMap));

        }
    }


    @Override
    public void showBreakupInfo(String data) {
        breakupInfo = null;
        if (!TextUtils.isEmpty(data)) {
            LogUtils.i("print", "showMobileSalesStatement:拆散商品信息" + data);
            Gson gson = new Gson();
            breakupInfo = gson.fromJson(data, new TypeToken<BreakupInfo>() {
            }.getType());

            // By default one unit of the large item is used for the split.
            clearInventory.setText("1");

            // A has_breakup value of "0" means no small item exists yet, so defaults are built
            // from the large item. Any other value loads the saved split.
            if (breakupInfo.getHas_breakup().equals("0")) {
                //如果为0 表示没有创建过拆分商品 则新建拆分商品
                clearName.setText(newInventoryData.getName() + "(小" + newInventoryData.getUnit_name() + ")");
                if (TextUtils.isEmpty(newInventoryData.getSpec())) {
                    clearSpec.setText("无");
                } else {
                    clearSpec.setText(newInventoryData.getSpec());
                }
                // The default count of 2 matches the halving below. The watcher is added only
                // after this setText, so this text does not trigger it.
                clearBreakupNum.setText("2");

                sell_price = 0;
                member_price = 0;
                avg_price = 0;

                if (!TextUtils.isEmpty(newInventoryData.getAvg_price())) {
                    // Empty price strings leave the value at 0. For example, an average of "10"
                    // gives 5.00 and a sell price of "12" gives a sell field of "6.00".
                    avg_price = Double.valueOf(newInventoryData.getAvg_price()) / 2;
                }
                setAvg_price(avg_price);
                if (!TextUtils.isEmpty(newInventoryData.getSell_price())) {
                    sell_price = Double.valueOf(newInventoryData.getSell_price()) / 2;
                }
                clearSellPrice.setText(String.format("%.2f", sell_price));
                if (!TextUtils.isEmpty(newInventoryData.getMember_price())) {
                    member_price = Double.valueOf(newInventoryData.getMember_price()) / 2;
                }
                clearMemberPrice.setText(String.format("%.2f", member_price));

                // On each edit the watcher recomputes all three prices from the large item's
                // prices. This overwrites any sell or member price the user typed by hand.
                clearBreakupNum.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        String charSequence = s.toString();
                        if (!TextUtils.isEmpty(charSequence)) {
                            float num;
                            try {
                                // The count is rounded to two decimals before use, so "2.345"
                                // becomes 2.35. Text that cannot be parsed, such as ".", returns
                                // early and leaves the prices unchanged.
                                num = Float.parseFloat(String.format(Locale.US, "%.2f", Float.parseFloat(charSequence)));
                            } catch (NumberFormatException e) {
                                return;
                            }
                            // Each price is reset before it is recomputed, so an empty source
                            // price shows as 0.00. For example, a sell price of "30" with a count
                            // of 3 shows "10.00".
                            sell_price = 0;
                            member_price = 0;
                            avg_price = 0;

                            if (!TextUtils.isEmpty(newInventoryData.getSell_price())) {
                                sell_price = Double.valueOf(newInventoryData.getSell_price()) / num;
                            }
                            clearSellPrice.setText(String.format("%.2f", sell_price));
                            if (!TextUtils.isEmpty(newInventoryData.getMember_price())) {
                                member_price = Double.valueOf(newInventoryData.getMember_price()) / num;
                            }
                            clearMemberPrice.setText(String.format("%.2f", member_price));
                            if (!TextUtils.isEmpty(newInventoryData.getAvg_price())) {
                                avg_price = Double.valueOf(newInventoryData.getAvg_price()) / num;
                            }
                            setAvg_price(avg_price);
                        }
                    }
                });


            } else {
                //创建过 则显示拆分信息
                clearBreakupNum.setText(breakupInfo.getBreakup_num());
                // Here the split count is set before the watcher is added. This keeps the saved
                // sell and member prices instead of recomputing them on load.
                clearName.setText(breakupInfo.getName());
                clearBarcode.setText(breakupInfo.getBarcode());
                clearSpec.setText(breakupInfo.getSpec());

                avg_price = 0;
                if (!TextUtils.isEmpty(newInventoryData.getAvg_price())) {
                    // Only the average is recomputed from the saved count. For example, an average
                    // of "24" with a split count of "4" gives 6.00, while the sell and member
                    // prices below are shown as saved.
                    avg_price = Double.valueOf(newInventoryData.getAvg_price()) / Double.parseDouble(breakupInfo.getBreakup_num());
                }
                setAvg_price(avg_price);

                clearSellPrice.setText(breakupInfo.getSell_price());
                clearMemberPrice.setText(breakupInfo.getMember_price());

                // Works the same way as the watcher in the new-item branch, always dividing the
                // large item's prices by the edited count.
                clearBreakupNum.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        String charSequence = s.toString();
                        if (!TextUtils.isEmpty(charSequence)) {
                            float num;
                            try {
                                num = Float.parseFloat(String.format(Locale.US, "%.2f", Float.parseFloat(charSequence)));
                            } catch (NumberFormatException e) {
                                return;
                            }
                            sell_price = 0;
                            member_price = 0;
                            avg_price = 0;

                            if (!TextUtils.isEmpty(newInventoryData.getSell_price())) {
                                sell_price = Double.valueOf(newInventoryData.getSell_price()) / num;
                            }
                            clearSellPrice.setText(String.format("%.2f", sell_price));
                            if (!TextUtils.isEmpty(newInventoryData.getMember_price())) {
                                member_price = Double.valueOf(newInventoryData.getMember_price()) / num;
                            }
                            clearMemberPrice.setText(String.format("%.2f", member_price));
                            if (!TextUtils.isEmpty(newInventoryData.getAvg_price())) {
                                avg_price = Double.valueOf(newInventoryData.getAvg_price()) / num;
                            }
                            setAvg_price(avg_price);
                        }
                    }
                });
            }


        } else {
            // An empty response shows the failure message, and breakupInfo remains null.
            DialogUtil.showFail("获取拆散商品信息失败，请退出稍后重试");
        }
    }


    /**
     * Without the average-price permission, the field shows AppUtils.getAvgPricexx() instead of
     * the number. The avg_price field keeps the real value either way.
     */
    public void setAvg_price(Double avg_price) {
        if (!NewPermission.checkAvgPrice(this)) {
            clearAvgPrice.setText(AppUtils.getAvgPricexx());
        } else {
            clearAvgPrice.setText(String.format("%.2f", avg_price));
        }
    }


    //提交拆散
    public void getBreakup() {
        // The checks run in order, and the first one that fails shows its message and stops the
        // submission.
        if (mPresenter != null) {


            if (TextUtils.isEmpty(clearName.getText().toString())) {
                DialogUtil.showFail("请输入商品名称");
                return;
            }

            if (TextUtils.isEmpty(clearInventory.getText().toString())) {
                DialogUtil.showFail("请输入使用库存");
                return;
            }

            // The stock used cannot exceed the large item's current stock. For example, 3 against
            // a stock of "2" is rejected.
            if (Double.parseDouble(clearInventory.getText().toString()) > Double.parseDouble(newInventoryData.getNumbers())) {
                DialogUtil.showFail("最大为大商品的当前库存数");
                return;
            }

            // A lone "." is rejected here because the parseDouble calls below would fail on it.
            if (TextUtils.isEmpty(clearBreakupNum.getText().toString()) || ".".equals(clearBreakupNum.getText().toString())) {
                DialogUtil.showFail("请输入分解数量");
                return;
            }

            // The count must be between 2 and 1000 inclusive. A decimal such as 2.5 passes.
            if (Double.parseDouble(clearBreakupNum.getText().toString()) < 2 || Double.parseDouble(clearBreakupNum.getText().toString()) > 1000) {
                DialogUtil.showFail("分解数量范围2~1000");
                return;
            }

            if (TextUtils.isEmpty(clearSellPrice.getText().toString())) {
                DialogUtil.showFail("请输入零售价");
                return;
            }

            if (TextUtils.isEmpty(clearMemberPrice.getText().toString())) {
                DialogUtil.showFail("请输入会员价");
                return;
            }

            HashMap<String, String> paramsMap = new HashMap<>();

            paramsMap.put("act", "breakup");
            paramsMap.put("product_id", newInventoryData.getId());
            paramsMap.put("name", clearName.getText().toString());//商品名称
            // Barcode and spec are optional and are sent only when they are non-empty.
            if (!TextUtils.isEmpty(clearBarcode.getText().toString())) {
                paramsMap.put("barcode", clearBarcode.getText().toString());
            }
            paramsMap.put("inventory", clearInventory.getText().toString());

            if (!TextUtils.isEmpty(clearSpec.getText().toString())) {
                paramsMap.put("spec", clearSpec.getText().toString());
            }
            paramsMap.put("breakup_num", clearBreakupNum.getText().toString());
            // This sends the last computed average with two decimals, even when the field shows
            // the masked text.
            paramsMap.put("avg_price", String.format("%.2f", avg_price));
            paramsMap.put("sell_price", clearSellPrice.getText().toString());
            paramsMap.put("member_price", clearMemberPrice.getText().toString());
            mPresenter.getBreakup(AppUtils.getHashMapData(paramsMap));
        }
    }

    @Override
    public void showBreakup(String data) {
        // An empty response does nothing, so the screen stays open.
        if (!TextUtils.isEmpty(data)) {
            DialogUtil.showCompleted("拆散成功");
            finish();
        }
    }
}
