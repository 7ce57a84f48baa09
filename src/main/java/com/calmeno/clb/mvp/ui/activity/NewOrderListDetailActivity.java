/*
 * Shows the details of one cashier order that arrives in the launching Intent under "data". The
 * screen fills three parts: header rows (order number, customer, cashier, time), a price breakdown
 * with computed discounts, and, once the presenter's "order_detail" request returns, payment,
 * refund and note rows plus the list of consumed items. initData reads the order, builds the
 * header and price lists from it in initViews, gives the note list an empty adapter and then
 * requests the detail, which arrives in getOrderDetailResult. Items are split by is_active: "3"
 * and "4" items are grouped by inputtime into one synthetic bundle row each, and the rest stay as
 * single rows. Buttons start refund, whole-order cancel, refund-list, SMS and print actions; a
 * RESULT_OK under CODE_CHANGE_SALER closes this screen with RESULT_OK, and a MessageEvent with id
 * 8 reloads the detail.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewOrderListDetailComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewOrderListDetailContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.MessageEvent;
import com.calmeno.clb.mvp.model.entity.NewCashierConsumeList;
import com.calmeno.clb.mvp.model.entity.NewOrderListData;
import com.calmeno.clb.mvp.presenter.NewOrderListDetailPresenter;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.MyDividerItemDecoration;
import com.calmeno.clb.utils.TimeUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单详情
 */
public class NewOrderListDetailActivity extends BaseActivity<NewOrderListDetailPresenter> implements NewOrderListDetailContract.View {

    /**
     * Order read from the Intent extra "data" in initData. The header, the price rows, the
     * adapters' click handlers and every button read it. The detail response never replaces it, so
     * data from getOrderDetailResult only feeds the note and item lists.
     */
    NewOrderListData newOrderListData;
    @BindView(R.id.recyclerview_order)
    RecyclerView recyclerviewOrder;
    @BindView(R.id.recyclerview_price)
    RecyclerView recyclerviewPrice;
    @BindView(R.id.recyclerview_pro)
    RecyclerView recyclerviewPro;
    @BindView(R.id.recyclerview_note)
    RecyclerView recyclerviewNote;
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;

    @BindView(R.id.tv_print)
    TextView tvPrint;
    @BindView(R.id.tv_print_piao)
    TextView tvPrintPiao;
    @BindView(R.id.tv_return_list)
    TextView tvReturnList;
    @BindView(R.id.tv_sms)
    TextView tvSms;

    /**
     * Request code passed to every startActivityForResult call in this class; a RESULT_OK under it
     * makes onActivityResult return RESULT_OK to the caller and finish this screen.
     */
    private static final int CODE_CHANGE_SALER = 6;
    /**
     * Request code whose RESULT_OK reloads the order detail in place instead of closing the
     * screen.
     */
    private static final int CODE_SELECT_PET = 7;
    /*消息订阅*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        // Delivered on the main thread because of ThreadMode.MAIN, so the reload may touch views
        // directly. Only id 8 reacts, by re-requesting the detail for the current order number,
        // and the null check skips the reload when no order has been read.
        switch (event.getId()) {
            case 8:
                if(newOrderListData!=null){
                    getOrderDetail(newOrderListData.getOrdernum());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component that injects mPresenter, which getOrderDetail and the SMS
        // confirm handler call through.
        DaggerNewOrderListDetailComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_order_list_detail; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    /**
     * Kept as a field so the confirm lambda can dismiss the dialog that showNewCommonConfirm
     * returns; the lambda runs only on a click, after the assignment has finished.
     */
    Dialog smsDialog;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Guarded because EventBus throws when the same subscriber registers twice; onDestroy
        // undoes the registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Everything below dereferences this order, so the screen expects the caller to always put
        // a NewOrderListData under "data".
        newOrderListData = (NewOrderListData) getIntent().getSerializableExtra("data");
        Log.d("newOrderListData",newOrderListData.toString());
        Eyes.setStatusBarLightMode(NewOrderListDetailActivity.this, getResources().getColor(R.color.newnav_white));
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Isrefund "0" labels the button as the cancel action and leaves it enabled. "1" shows the
        // already-cancelled text and disables it, so the tv_print branch of onViewClicked cannot
        // be reached for such an order. Any other value keeps the layout's default text.
        if (newOrderListData.getIsrefund().equals("0")) {
            tvPrint.setText("撤单");
        }
        if (newOrderListData.getIsrefund().equals("1")) {
            tvPrint.setText("已「撤单」");
            tvPrint.setEnabled(false);
        }


        navTitle.setText("订单详情");
        // Order matters here: initNoteOrProRecyclerView creates mNoteAdapter, and
        // getOrderDetailResult calls setNewData on it, so the adapter must exist before the
        // request on the next line is sent.
        initViews();
        initNoteOrProRecyclerView();
        getOrderDetail(newOrderListData.getOrdernum());
    }

    /**
     * Sends the "order_detail" request with the logged-in user's token; the presenter answers
     * through getOrderDetailResult. The same call serves the first load and the reloads from
     * onEvent and CODE_SELECT_PET.
     */
    private void getOrderDetail(String ordernum) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("act", "order_detail");
        hashMap.put("token", UserManage.getInstance().getUser().token);
        hashMap.put("ordernum", ordernum);
        mPresenter.getOrderDetail(hashMap);
    }

    /**
     * The note list gets its empty adapter here so a later response can just swap its data. The
     * product list only gets a layout manager now; its adapter is created when the detail response
     * arrives.
     */
    private void initNoteOrProRecyclerView() {
        recyclerviewNote.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerviewPro.setLayoutManager(new GridLayoutManager(this, 1));
        //设置固定大小
        recyclerviewNote.setHasFixedSize(true);
        // Nested scrolling stays on so these lists scroll together with the enclosing scroll
        // container.
        recyclerviewNote.setNestedScrollingEnabled(true);
        recyclerviewPro.setHasFixedSize(true);
        recyclerviewPro.setNestedScrollingEnabled(true);
        mNoteAdapter = new NoteAdapter(new ArrayList<MyTopData>());
        recyclerviewNote.setAdapter(mNoteAdapter);
    }


    /**
     * Builds the header and price rows from the Intent's order alone, before any server response,
     * so these values are not refreshed by getOrderDetail.
     */
    private void initViews() {
        recyclerviewOrder.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerviewPrice.setLayoutManager(new GridLayoutManager(this, 1));
        //设置固定大小
        recyclerviewOrder.setHasFixedSize(true);
        recyclerviewOrder.setNestedScrollingEnabled(true);
        recyclerviewPrice.setHasFixedSize(true);
        recyclerviewPrice.setNestedScrollingEnabled(true);
        recyclerviewOrder.addItemDecoration(new MyDividerItemDecoration(this, 1, 1, R.color.new_rv_line_color));
        recyclerviewPrice.addItemDecoration(new MyDividerItemDecoration(this, 1, 1, R.color.new_rv_line_color));
        List<MyTopData> listOrder = new ArrayList<>();
        List<MyTopData> listPrice = new ArrayList<>();
        // The cast assumes getDetail returns an ArrayList; the list is only walked inside the null
        // check below.
        ArrayList<NewCashierConsumeList.ProListBean> list = (ArrayList<NewCashierConsumeList.ProListBean>) newOrderListData.getDetail();
        ArrayList<NewCashierConsumeList.ProListBean> proListBeans = new ArrayList<>();
        // Splits the items three ways: "3" entries go to proListBeansStatic, "4" entries to
        // proListBeanAny, and any other code stays a plain row in proListBeans. equals is called
        // on getIs_active, so every item must carry a non-null is_active.
        if (newOrderListData.getDetail() != null) {
            ArrayList<NewCashierConsumeList.ProListBean> proListBeanAny = new ArrayList<>();
            ArrayList<NewCashierConsumeList.ProListBean> proListBeansStatic = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                NewCashierConsumeList.ProListBean proListBean = list.get(i);
                Log.e("print", "proListBean:=搭配类型==> " + proListBean.getIs_active());
                if (proListBean.getIs_active().equals("3")) {  //固定搭配
                    proListBeansStatic.add(proListBean);
                } else if (proListBean.getIs_active().equals("4")) {//任意搭配
                    proListBeanAny.add(proListBean);
                } else {
                    proListBeans.add(proListBean);
                }
            }

            //固定分组
            ArrayList<Map<String, List<NewCashierConsumeList.ProListBean>>> mapStatic = new ArrayList<>(); //固定分组
            // Items with the same inputtime form one bundle. For example, four "3" items with
            // inputtimes A, A, B, B give a map of two lists of two. The whole map is wrapped in a
            // one-element list inside a new ProListBean marked "3" and appended after the plain
            // rows, so there is at most one "3" row however many bundles exist. An item with a
            // null inputtime would make groupingBy throw.
            if (proListBeansStatic.size() > 0) {
                if (proListBeansStatic.size() > 0) {
                    Map<String, List<NewCashierConsumeList.ProListBean>> mapGroup = proListBeansStatic.stream()
                        .collect(Collectors.groupingBy(NewCashierConsumeList.ProListBean::getInputtime));
                    for (String key : mapGroup.keySet()) {
                        Log.e("print", "key:固定搭配分组 " + key);
                        Log.e("print", "value:固定搭配固定搭配 分组" + mapGroup.get(key).size());
                    }
                    mapStatic.add(mapGroup);
                    NewCashierConsumeList.ProListBean proList = new NewCashierConsumeList.ProListBean();
                    proList.setIs_active("3");
                    proList.setMaps(mapStatic);
                    proListBeans.add(proList);
                }
            }

            // Same grouping for "4" items: all of them end up in one synthetic "4" row appended
            // after the "3" row, if that row exists.
            ArrayList<Map<String, List<NewCashierConsumeList.ProListBean>>> mapAny = new ArrayList<>(); //任意分组
            if (proListBeanAny.size() > 0) {
                if (proListBeanAny.size() > 0) {
                    Map<String, List<NewCashierConsumeList.ProListBean>> mapGroup = proListBeanAny.stream()
                        .collect(Collectors.groupingBy(NewCashierConsumeList.ProListBean::getInputtime));
                    for (String key : mapGroup.keySet()) {
                        Log.e("print", "key: 任意搭配分组" + key);
                        Log.e("print", "value: 任意搭配分组" + mapGroup.get(key).size());
                    }
                    mapAny.add(mapGroup);
                    NewCashierConsumeList.ProListBean proList = new NewCashierConsumeList.ProListBean();
                    proList.setIs_active("4");
                    proList.setMaps(mapAny);
                    proListBeans.add(proList);
                }
            }




        }
        // With no items this block is skipped: no header rows are built, recyclerviewOrder gets no
        // adapter, and the price list holds only the two rows added after the block.
        if (proListBeans != null && proListBeans.size() > 0){
        String manjian = "0";
        String manzeng = "0";
        String zaku = "0";
        String renyitaocan = "0";
        // Finds the first row whose code is 1 to 4; only that row drives the discount figures.
        // Because bundle rows come after the plain rows, [other, "2" item, "3" bundle] picks index
        // 1, so only manzeng is computed and zaku stays "0".
        int index_int = -1;
        for (int i = 0; i < proListBeans.size(); i++) {
            NewCashierConsumeList.ProListBean proList = proListBeans.get(i);
            //判断下标
            if (proList.getIs_active().equals("1") || proList.getIs_active().equals("2") || proList.getIs_active().equals("3") || proList.getIs_active().equals("4")) {
                index_int = i;
                break;
            }
        }
        if (index_int != -1) { //计算优惠金额 is_active=1/2/3/4
            NewCashierConsumeList.ProListBean proListBean = proListBeans.get(index_int);
            if (proListBean.getIs_active().equals("1")) {
                // For code "1", the discount is (ori_price - amount) * numbers, computed as two
                // products. For example, ori_price 10, amount 0 and numbers 2 give 20.
                float af = Float.parseFloat(proListBean.getOri_price()) * Float.parseFloat(proListBean.getNumbers()) - Float.parseFloat(proListBean.getAmount()) * Float.parseFloat(proListBean.getNumbers());
                manjian = AppUtils.StringFormat(af + "");
                Log.e("print", "满赠价格===》: " + manjian);
            }else{
                manjian = "0";
            }
            // Same formula for code "2". For example, ori_price 30, amount 20 and numbers 3 give
            // 90 - 60 = 30.
            if (proListBean.getIs_active().equals("2")) {
                float af = Float.parseFloat(proListBean.getOri_price()) * Float.parseFloat(proListBean.getNumbers()) - Float.parseFloat(proListBean.getAmount()) * Float.parseFloat(proListBean.getNumbers());
                manzeng = AppUtils.StringFormat(af + "");
                Log.e("print", "换购价格===》: " + manzeng);
            } else {
                manzeng = "0";
            }

            if (proListBean.getIs_active().equals("3")) { //固定搭配
                // Element 0 is the grouped map stored at mapStatic.add, so this cast matches what
                // the grouping step built.
                Map<String, List<NewCashierConsumeList.ProListBean>> map = (Map<String, List<NewCashierConsumeList.ProListBean>>) proListBean.getMaps().get(0);
                float af = 0; //零售价
                float af2 = 0; //搭配价钱
                // af adds ori_price * numbers over every item of every group, while af2 adds
                // amount without multiplying by numbers. For example, one group with (ori 50, n 1,
                // amount 40) and (ori 20, n 2, amount 25) gives af 90, af2 65 and zaku 25.
                for (String key : map.keySet()) {
                    List<NewCashierConsumeList.ProListBean> proListBeans1 = map.get(key);
                    Log.e("print", "固定搭配: " + key);
                    Log.e("print", "固定搭配: " + proListBeans1.size());
                    for (int i = 0; i < proListBeans1.size(); i++) {
                        af += Float.parseFloat(proListBeans1.get(i).getOri_price()) * Float.parseFloat(proListBeans1.get(i).getNumbers());
                    }
                    for (int i = 0; i < proListBeans1.size(); i++) { //合计搭配价钱
                        af2 += Float.parseFloat(proListBeans1.get(i).getAmount());
                    }
                }
                zaku = AppUtils.StringFormat((af - af2 + ""));
                Log.e("print", "固定搭配===》: " + zaku);
            } else {
                zaku = "0";
            }
            if (proListBean.getIs_active().equals("4")) { //任意搭配
                // Same computation as the "3" case, using the map built for the "4" bundle row.
                Map<String, List<NewCashierConsumeList.ProListBean>> map = (Map<String, List<NewCashierConsumeList.ProListBean>>) proListBean.getMaps().get(0);
                float af = 0; //零售价
                float af2 = 0; //搭配价钱
                for (String key : map.keySet()) {
                    List<NewCashierConsumeList.ProListBean> proListBeans1 = map.get(key);
                    Log.e("print", "任意搭配: " + key);
                    Log.e("print", "任意搭配: " + proListBeans1.size());
                    for (int i = 0; i < proListBeans1.size(); i++) {
                        af += Float.parseFloat(proListBeans1.get(i).getOri_price()) * Float.parseFloat(proListBeans1.get(i).getNumbers());
                    }
                    for (int i = 0; i < proListBeans1.size(); i++) {
                        af2 += Float.parseFloat(proListBeans1.get(i).getAmount());
                    }
                }
                renyitaocan = AppUtils.StringFormat((af - af2 + ""));
                Log.e("print", "任意搭配===》: " + renyitaocan);
            } else {
                renyitaocan = "0";
            }
        }

        // Header rows use type "1", which MyTopDataAdper renders in gray.
        listOrder.add(new MyTopData("订单号", newOrderListData.getOrdernum(), "1"));
        // A blank truename shows the walk-in label "散客"; otherwise the phone number is appended in
        // full-width parentheses.
        if(!TextUtils.isEmpty(newOrderListData.getTruename()) ){
            listOrder.add(new MyTopData("消费用户", newOrderListData.getTruename()+"（"+newOrderListData.getPhone()+"）", "1"));
        }else{
            listOrder.add(new MyTopData("消费用户", "散客", "1"));
        }
        listOrder.add(new MyTopData("收银员", newOrderListData.getManager_name(), "1"));
        // inputtime is parsed as a long, so a non-numeric value throws NumberFormatException here.
        listOrder.add(new MyTopData("时间", TimeUtils.getTimeStrDate3(Long.parseLong(newOrderListData.getInputtime())), "1"));
        MyTopDataAdper myOrderAdapter = new MyTopDataAdper(listOrder);
        recyclerviewOrder.setAdapter(myOrderAdapter);
        // Price rows use type "2", which MyTopDataAdper renders with the custom typeface in dark
        // text.
        listPrice.add(new MyTopData("账单总价", "￥" + newOrderListData.getOriginal_amout(), "2"));
        float manjianfloat = Float.parseFloat(manjian);
        float manzengfloat = Float.parseFloat(manzeng);
        float zakufloat = Float.parseFloat(zaku);
        float resultfloat = Float.parseFloat(renyitaocan);
        // The discount row takes the gap between original_amout and pay_amount and removes the
        // four computed discounts; at most one of them is non-zero, because only one row is
        // evaluated above. For example, original 100, paid 70 and zaku 25 give 5.
        float youhuijine = (Float.parseFloat(newOrderListData.getOriginal_amout()) - Float.parseFloat(newOrderListData.getPay_amount())) - manjianfloat - manzengfloat - zakufloat - resultfloat;
        listPrice.add(new MyTopData("优惠金额", AppUtils.StringFormat(youhuijine + ""), "2"));
        // Adds the paymoney of every paytype "12" entry and shows the sum under "次卡抵扣". The row
        // appears, even with a sum of 0, whenever pay_list is non-null.
        if (newOrderListData.getPay_list() != null) {
            float cishuCishu = 0;
            for (int i = 0; newOrderListData.getPay_list() != null && i < newOrderListData.getPay_list().size(); i++) {
                if (newOrderListData.getPay_list().get(i).getPaytype().equals("12")) {
                    cishuCishu = cishuCishu + Float.parseFloat(newOrderListData.getPay_list().get(i).getPaymoney());
                }

            }
            String cishu = "" + cishuCishu;
            listPrice.add(new MyTopData("次卡抵扣", AppUtils.StringFormat(cishu), "2"));
        }
        // Exactly one row is added. The first variable that no longer equals the literal default
        // "0" wins, and the coupon row shows only when all four still read "0".
        if (!manjian.equals("0")) {
            listPrice.add(new MyTopData("满赠优惠", manjian, "2"));
        } else if (!manzeng.equals("0")) {
            listPrice.add(new MyTopData("换购优惠", manzeng, "2"));
        } else if (!zaku.equals("0")) {
            listPrice.add(new MyTopData("套餐优惠", zaku, "2"));
        } else if (!renyitaocan.equals("0")) {
            listPrice.add(new MyTopData("套餐优惠", renyitaocan, "2"));
        } else {
            listPrice.add(new MyTopData("优惠券抵扣", newOrderListData.getCode_discount(), "2"));
        }
    }

        // These two rows are added even when the order has no items.
        listPrice.add(new MyTopData("积分抵扣", newOrderListData.getIntegral_pay(), "2"));
        listPrice.add(new MyTopData("实收金额", newOrderListData.getPay_amount(), "2"));
        MyTopDataAdper myPriceAdapter = new MyTopDataAdper(listPrice);
        recyclerviewPrice.setAdapter(myPriceAdapter);
    }

    /**
     * Created in initNoteOrProRecyclerView; getOrderDetailResult needs it to be non-null.
     */
    NoteAdapter mNoteAdapter = null;

    @Override
    public void getOrderDetailResult(NewOrderListData orderDetat) {
        // Everything in this method comes from the server's copy of the order, orderDetat, not
        // from newOrderListData.
        List<MyTopData> list = new ArrayList<>();
        StringBuffer stringBufferPay = new StringBuffer();
        if (orderDetat.getPay_list() != null) {
            // Paytype "12" lines show name, label, amount and remaining count with "次", then a
            // line break. "11" looks its label up by getCounts() and shows the remainder with "元".
            // Other types append "label-￥amount" without a line break.
            for (int i = 0; orderDetat.getPay_list() != null && i < orderDetat.getPay_list().size(); i++) {
                if (orderDetat.getPay_list().get(i).getPaytype().equals("12")) {
                    stringBufferPay.append(orderDetat.getPay_list().get(i).getName() + Constants.getSettlePayType(orderDetat.getPay_list().get(i).getPaytype()) + " -￥" + orderDetat.getPay_list().get(i).getPaymoney() + " 剩余" + orderDetat.getPay_list().get(i).getRemain() + "次\n");
                } else if (orderDetat.getPay_list().get(i).getPaytype().equals("11")) {
                    stringBufferPay.append(orderDetat.getPay_list().get(i).getName() + Constants.getSettlePayType(orderDetat.getPay_list().get(i).getCounts()) + " -￥" + orderDetat.getPay_list().get(i).getPaymoney() + " 剩余" + orderDetat.getPay_list().get(i).getRemain() + "元\n");
                } else {
                    stringBufferPay.append(Constants.getSettlePayType(orderDetat.getPay_list().get(i).getPaytype()) + "-￥" + orderDetat.getPay_list().get(i).getPaymoney());
                }

            }
            list.add(new MyTopData("支付方式：", stringBufferPay.toString(), "2"));
        }


        StringBuffer stringBufferBack = new StringBuffer();
        // One refund line per entry; the refund row is still added with an empty value when there
        // are no refunds.
        for (int i = 0; orderDetat.getRefund_list() != null && i < orderDetat.getRefund_list().size(); i++) {
            stringBufferBack.append(Constants.getSettlePayType(orderDetat.getRefund_list().get(i).getPaytype()) + "- ￥" + orderDetat.getRefund_list().get(i).getPaymoney() + "\n");
        }
        list.add(new MyTopData("退款：", stringBufferBack.toString(), "2"));
        list.add(new MyTopData("备注：", orderDetat.getNote(), "2"));
        // setNewData replaces the earlier rows, so a reload does not stack duplicate rows.
        mNoteAdapter.setNewData(list);


        // Repeats the partition and inputtime grouping of initViews, this time on the response
        // items. When detail is null, the previous product adapter stays in place.
        if (orderDetat.getDetail() != null) {
            ArrayList<NewCashierConsumeList.ProListBean> list2 = (ArrayList<NewCashierConsumeList.ProListBean>) orderDetat.getDetail();
            RightconsumeAdapter orderDetatAdapter;
            ArrayList<NewCashierConsumeList.ProListBean> proListBeans = new ArrayList<>();
            ArrayList<NewCashierConsumeList.ProListBean> proListBeanAny = new ArrayList<>();
            ArrayList<NewCashierConsumeList.ProListBean> proListBeansStatic = new ArrayList<>();
            for (int i = 0; i < list2.size(); i++) {
                NewCashierConsumeList.ProListBean proListBean = list2.get(i);
                Log.e("print", "proListBean:=搭配类型==> " + proListBean.getIs_active());
                if (proListBean.getIs_active().equals("3")) {  //固定搭配
                    proListBeansStatic.add(proListBean);
                } else if (proListBean.getIs_active().equals("4")) {//任意搭配
                    proListBeanAny.add(proListBean);
                } else {
                    proListBeans.add(proListBean);
                }
            }

            //固定分组
            ArrayList<Map<String, List<NewCashierConsumeList.ProListBean>>> mapStatic = new ArrayList<>(); //固定分组
            if (proListBeansStatic.size() > 0) {
                if (proListBeansStatic.size() > 0) {
                    Map<String, List<NewCashierConsumeList.ProListBean>> mapGroup = proListBeansStatic.stream()
                        .collect(Collectors.groupingBy(NewCashierConsumeList.ProListBean::getInputtime));
                    for (String key : mapGroup.keySet()) {
                        Log.e("print", "key:固定搭配分组 " + key);
                        Log.e("print", "value:固定搭配固定搭配 分组" + mapGroup.get(key).size());
                    }
                    mapStatic.add(mapGroup);
                    NewCashierConsumeList.ProListBean proList = new NewCashierConsumeList.ProListBean();
                    proList.setIs_active("3");
                    proList.setMaps(mapStatic);
                    proListBeans.add(proList);
                }
            }

            ArrayList<Map<String, List<NewCashierConsumeList.ProListBean>>> mapAny = new ArrayList<>(); //任意分组
            if (proListBeanAny.size() > 0) {
                if (proListBeanAny.size() > 0) {
                    Map<String, List<NewCashierConsumeList.ProListBean>> mapGroup = proListBeanAny.stream()
                        .collect(Collectors.groupingBy(NewCashierConsumeList.ProListBean::getInputtime));
                    for (String key : mapGroup.keySet()) {
                        Log.e("print", "key: 任意搭配分组" + key);
                        Log.e("print", "value: 任意搭配分组" + mapGroup.get(key).size());
                    }
                    mapAny.add(mapGroup);
                    NewCashierConsumeList.ProListBean proList = new NewCashierConsumeList.ProListBean();
                    proList.setIs_active("4");
                    proList.setMaps(mapAny);
                    proListBeans.add(proList);
                }
            }


            // A fresh adapter is built on every response and replaces the old one in
            // recyclerviewPro; each row's view type picks one of the four layouts registered in
            // RightconsumeAdapter.
            RightconsumeAdapter cashieConsumAdapter = new RightconsumeAdapter(proListBeans);
            orderDetatAdapter = cashieConsumAdapter;
            // Inflated without a parent and shown by the adapter only while its list is empty.
            View view = LayoutInflater.from(this).inflate(R.layout.common_new_empty, null, false);
            view.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
            TextView tv = view.findViewById(R.id.empty_icon);


            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            orderDetatAdapter.setEmptyView(view);

            recyclerviewPro.setAdapter(orderDetatAdapter);
        }
    }

    /**
     * Plain label/value rows for payment, refund and note; the row type is ignored.
     */
    private class NoteAdapter extends BaseQuickAdapter<MyTopData, BaseViewHolder> {
        public NoteAdapter(List<MyTopData> data) {
            super(R.layout.noteadapter_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MyTopData item) {
            TextView tv_name = helper.getView(R.id.tv_name);
            TextView tv_value = helper.getView(R.id.tv_value);
            tv_name.setText(item.getName());
            tv_value.setText(item.getValue());
        }
    }


    /**
     * Styles rows by type and adds an info icon to the total and discount rows. Tapping either one
     * shows its formula text in a tooltip.
     */
    private class MyTopDataAdper extends BaseQuickAdapter<MyTopData, BaseViewHolder> {
        public MyTopDataAdper(List<MyTopData> data) {
            super(R.layout.neworder_detail, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MyTopData item) {
            TextView tv_name = helper.getView(R.id.tv_name);
            TextView tv_value = helper.getView(R.id.tv_value);
            tv_name.setText(item.getName());
            tv_value.setText(item.getValue());
            if (item.getType().equals("1")) {
                tv_value.setTextColor(Color.parseColor("#ff8c8c8c"));
            }
            if (item.getType().equals("2")) {
                AppUtils.setTypeface(mContext, tv_value);
                tv_value.setTextColor(Color.parseColor("#ff272727"));
            }


            if (item.getName().equals("账单总价")) {
                // Every branch sets or clears the drawable because holders are recycled, and a
                // reused view could otherwise keep the icon from an earlier row.
                tv_name.setCompoundDrawables(null, null, setBounds(getDrawable(R.mipmap.newproduct_icon_zs)), null);
            } else if (item.getName().equals("优惠金额")) {
                tv_name.setCompoundDrawables(null, null, setBounds(getDrawable(R.mipmap.newproduct_icon_zs)), null);
            } else {
                tv_name.setCompoundDrawables(null, null, null, null);
            }
            // The listener is replaced on every bind; taps on other rows fall through both checks
            // and do nothing.
            tv_name.setOnClickListener(v -> {
                if (item.getName().equals("账单总价")) {
                    DialogUtil.showTextRemind(mContext, v, "账单总价=所有消费项目（消费项目的零售价*数量）之和", 0.1f);
                } else if (item.getName().equals("优惠金额")) {
                    DialogUtil.showTextRemind(mContext, v, "优惠金额=折扣优惠+抹零+满赠优惠+换购优惠+套餐优惠\n满赠优惠=赠品的零售价*数量之和\n换购优惠=（换购商品的零售价-换购价）*数量之和\n套餐优惠=套餐商品的零售价*数量之和-套餐价", 0.1f);
                }
            });
        }
    }


    /**
     * Row type 1 is a plain item, 2 an activity item, and 3 and 4 are bundle rows that share one
     * layout and differ only in the title set in convert.
     */
    private class RightconsumeAdapter extends BaseMultiItemQuickAdapter<NewCashierConsumeList.ProListBean, BaseViewHolder> {
        public RightconsumeAdapter(List<NewCashierConsumeList.ProListBean> data) {
            super(data);
            addItemType(1, R.layout.order_sumelist_pro);
            addItemType(2, R.layout.order_sumelist_pro_activity);
            addItemType(3, R.layout.newcashierconsumelist_taocan_order_activity);
            addItemType(4, R.layout.newcashierconsumelist_taocan_order_activity);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewCashierConsumeList.ProListBean item) {
            switch (helper.getItemViewType()) {
                case 1:
                    SelectableRoundedImageView iv = helper.getView(R.id.iv);
                    TextView nametv = helper.getView(R.id.tv_name);
                    TextView itemNumber = helper.getView(R.id.tv_number);
                    TextView tv_center_left = helper.getView(R.id.tv_center_left);
                    TextView tv_center_right = helper.getView(R.id.tv_center_right);
                    TextView tv_price_left = helper.getView(R.id.tv_price_left);
                    TextView tv_price_right = helper.getView(R.id.tv_price_right);
                    TextView tv_return = helper.getView(R.id.tv_return);
                    TextView tv_xiaoshouyaun = helper.getView(R.id.tv_xiaoshouyaun);
                    TextView tv_pet = helper.getView(R.id.tv_pet);
                    TextView tv_shishou = helper.getView(R.id.tv_shishou);
                    tv_center_left.setText("零售价 " + AppUtils.StringFormat(item.getOri_price()));
                    tv_price_right.setText("小计 " + AppUtils.StringFormat(item.getAmount()));
                    itemNumber.setText("x " + item.getNumbers());
                    tv_center_right.setText("折扣 " + AppUtils.formatDouble(item.getRatio()) + "%");
                    nametv.setText(item.getName());
                    tv_shishou.setVisibility(View.VISIBLE);
                    // An empty pay_amount shows 0.00. Otherwise it is formatted to two decimals
                    // with the default locale.
                    if(TextUtils.isEmpty(item.getPay_amount())){
                        tv_shishou.setText("实收：0.00");
                    }else{
                        tv_shishou.setText("实收：" + String.format("%.2f", Float.parseFloat(item.getPay_amount())));
                    }


                    // The discounted price is ori_price * ratio / 100. For example, ori_price 80
                    // and ratio 85 give 68.
                    tv_price_left.setText("折后价 " + AppUtils.StringFormat((Float.parseFloat(item.getOri_price()) * (Float.parseFloat(item.getRatio()) / 100)) + ""));
                    ImageUrl.setImageURL4(mContext, iv, item.getThumb(), 0);
                    // Refund state per item: "0" enables the refund button and "1" disables it
                    // with the refunded text.
                    if (item.getIsrefund().equals("0")) {
                        tv_return.setText("退款");
                        tv_return.setEnabled(true);
                    }
                    if (item.getIsrefund().equals("1")) {
                        tv_return.setText("已「退款」");
                        tv_return.setEnabled(false);
                    }
                    // The pet button shows only for orders with a named customer, judged from the
                    // Intent's order rather than the response.
                    if(!TextUtils.isEmpty(newOrderListData.getTruename())){
                        tv_pet.setVisibility(View.VISIBLE);
                    }else{
                        tv_pet.setVisibility(View.GONE);
                    }
                    tv_pet.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Permission "10" guards both the pet selection and the item refunds;
                            // a failed check simply stops the click.
                            if (!NewPermission.checkAccess(mContext, "10")) {
                                return;
                            }
                            Intent intent = new Intent(getContext(), PetSelectActivity.class);
                            intent.putExtra("PetList", item.getPet_list());
                            intent.putExtra("id", item.getId());
                            intent.putExtra("user_id", item.getUserid());
                            startActivity(intent);

                        }
                    });
                    tv_return.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!NewPermission.checkAccess(mContext, "10")) {//退货
                                return;
                            }
                            // Item-level refund uses type "1" and passes this item's id, numbers
                            // and amount along with the order number.
                            Intent intent = new Intent(NewOrderListDetailActivity.this, ChierRefundGoodsActivity.class);
                            intent.putExtra("id", item.getId());
                            intent.putExtra("numbers", item.getNumbers());
                            intent.putExtra("amount", item.getAmount());
                            intent.putExtra("ordernum", newOrderListData.getOrdernum());
                            intent.putExtra("type", "1");
                            startActivityForResult(intent, CODE_CHANGE_SALER);
                        }
                    });
                    tv_xiaoshouyaun.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the sales-staff screen only when the item has a non-empty
                            // bonus list; otherwise a failure message is shown.
                            if (item.getBonus_list() != null && item.getBonus_list().size() > 0) {
                                Intent intent = new Intent(NewOrderListDetailActivity.this, ChierBonusListUpDataActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("list", (Serializable) item.getBonus_list());
                                intent.putExtra("amount", item.getAmount());
                                intent.putExtra("consumeid", item.getId());
                                intent.putExtra("from", "orderlistdetail");

                                intent.putExtras(bundle);
                                startActivityForResult(intent, CODE_CHANGE_SALER);
                            } else {
                                DialogUtil.showFail("无销售员");
                            }
                        }
                    });
                    break;
                case 2:
                    SelectableRoundedImageView iv2 = helper.getView(R.id.iv);
                    TextView tv_activity_name = helper.getView(R.id.tv_activity_name);
                    TextView nametv2 = helper.getView(R.id.tv_name);
                    TextView itemNumber2 = helper.getView(R.id.tv_number);
                    TextView tv_center_left2 = helper.getView(R.id.tv_center_left);
                    TextView tv_center_right2 = helper.getView(R.id.tv_center_right);
                    // The center fields are hidden for activity items, yet tv_center_left2 still
                    // gets its text below. tv_price_left2 shows the activity label, and
                    // tv_price_right2 doubles as the refund button.
                    tv_center_left2.setVisibility(View.GONE);
                    tv_center_right2.setVisibility(View.GONE);
                    TextView tv_price_left2 = helper.getView(R.id.tv_price_left);
                    TextView tv_price_right2 = helper.getView(R.id.tv_price_right);
                    tv_center_left2.setText("零售价 " + AppUtils.StringFormat(item.getOri_price()));
                    itemNumber2.setText("x " + item.getNumbers());
                    tv_activity_name.setText(item.getActive_name());
                    nametv2.setText(item.getName());
                    tv_price_left2.setText(Constants.getCashierActive(item.getIs_active()));
                    ImageUrl.setImageURL4(mContext, iv2, item.getThumb(), 0);
                    if (item.getIsrefund().equals("0")) {
                        tv_price_right2.setText("退款");
                        tv_price_right2.setEnabled(true);
                    }
                    if (item.getIsrefund().equals("1")) {
                        tv_price_right2.setText("已「退款」");
                        tv_price_right2.setEnabled(false);
                    }

                    tv_price_right2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!NewPermission.checkAccess(mContext, "10")) {//退货
                                return;
                            }
                            Intent intent = new Intent(NewOrderListDetailActivity.this, ChierRefundGoodsActivity.class);
                            intent.putExtra("id", item.getId());
                            intent.putExtra("numbers", item.getNumbers());
                            intent.putExtra("amount", item.getAmount());
                            intent.putExtra("ordernum", newOrderListData.getOrdernum());
                            intent.putExtra("type", "1");
                            startActivityForResult(intent, CODE_CHANGE_SALER);
                        }
                    });
                    break;
                case 4:
                case 3:
                    TextView tv_activity_name3 = helper.getView(R.id.tv_activity_name);
                    RecyclerView recyclerView3 = helper.getView(R.id.recyclerview);
                    // The title is chosen by view type. Each inputtime group in the map becomes
                    // one row of a new TaocanAdapter, and a new layout manager and adapter are set
                    // on every bind.
                    if (helper.getItemViewType() == 3) {
                        tv_activity_name3.setText("固定搭配");
                        Log.e("print", "convert:固定搭配 ");
                    } else {
                        tv_activity_name3.setText("任意搭配");
                        Log.e("print", "convert:任意搭配 ");
                    }
                    Map<String, List<NewCashierConsumeList.ProListBean>> map = (Map<String, List<NewCashierConsumeList.ProListBean>>) item.getMaps().get(0);
                    List<List<NewCashierConsumeList.ProListBean>> voList = new ArrayList<>();
                    for (String key : map.keySet()) {
                        List<NewCashierConsumeList.ProListBean> proListBeans = map.get(key);
                        Log.e("print", "分组名称: " + key);
                        Log.e("print", "分组名称: " + proListBeans.size());
                        voList.add(proListBeans);
                    }

                    recyclerView3.setLayoutManager(new GridLayoutManager(mContext, 1));
                    TaocanAdapter taocanAdapter = new TaocanAdapter(voList);
                    taocanAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            List<NewCashierConsumeList.ProListBean> data = (List<NewCashierConsumeList.ProListBean>) adapter.getItem(position);

                            if (view.getId() == R.id.tv_delete) {
                                ArrayList<String> arrayList = new ArrayList<>();
                                for (int i = 0; i < data.size(); i++) {
                                    arrayList.add(data.get(i).getId());
                                }
                            }
                        }
                    });
                    recyclerView3.setAdapter(taocanAdapter);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * One row per bundle group. The refund state, the label and the name come from the group's
     * first item, which always exists because groupingBy never produces an empty list.
     */
    private class TaocanAdapter extends BaseQuickAdapter<List<NewCashierConsumeList.ProListBean>, BaseViewHolder> {
        public TaocanAdapter(List<List<NewCashierConsumeList.ProListBean>> data) {
            super(R.layout.taocanadapter_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, List<NewCashierConsumeList.ProListBean> item) {
            TextView nametv = helper.getView(R.id.tv_name);
            TextView tv_activity_name = helper.getView(R.id.tv_activity_name);
            TextView item_number = helper.getView(R.id.tv_number);
            TextView tv_center_left = helper.getView(R.id.tv_center_left);
            TextView tv_center_right = helper.getView(R.id.tv_center_right);
            TextView tv_detail = helper.getView(R.id.tv_detail);
            TextView tv_return = helper.getView(R.id.tv_return);
            if (item.get(0).getIsrefund().equals("0")) {
                tv_return.setText("退款");
            }
            if (item.get(0).getIsrefund().equals("1")) {
                tv_return.setText("已「退款」");
                tv_return.setEnabled(false);
            }
            // The refund button is hidden after its text is set, so the state set above does not
            // show.
            tv_return.setVisibility(View.GONE);
            tv_return.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtil.showFail("套餐不支持整单退款");
                }
            });
            tv_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The detail button passes the whole group and the order number to
                    // TaoCanRefundDetailActivity. A RESULT_OK from it closes this screen, like the
                    // other CODE_CHANGE_SALER screens.
                    Intent intent = new Intent(NewOrderListDetailActivity.this, TaoCanRefundDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("list", (Serializable) item);
                    intent.putExtras(bundle);
                    intent.putExtra("ordernum", newOrderListData.getOrdernum());
                    startActivityForResult(intent, CODE_CHANGE_SALER);
                }
            });
            // The bundle price is the sum of each item's amount. For example, 40 + 25 gives
            // "套餐价：65.00"; the quantity is always shown as "x 1".
            float af = 0;
            for (int i = 0; i < item.size(); i++) {
                af += Float.parseFloat(item.get(i).getAmount());
            }
            tv_center_left.setText(Constants.getCashierActive(item.get(0).getIs_active()));
            tv_center_right.setText("套餐价：" + String.format("%.2f", af));
            nametv.setText(item.get(0).getActive_name());
            item_number.setText("x 1");

        }

        /**
         * Binds one bundle item into the editable bundle layout and registers the child views
         * whose clicks go to the owning adapter's item-child listeners.
         */
        private class TaocanChildAdapter extends BaseQuickAdapter<NewCashierConsumeList.ProListBean, BaseViewHolder> {


            public TaocanChildAdapter(List<NewCashierConsumeList.ProListBean> data) {
                super(R.layout.newcashierconsumelist_activity_guding_taocan, data);
            }

            @Override
            protected void convert(BaseViewHolder helper, NewCashierConsumeList.ProListBean item) {
                helper.addOnClickListener(R.id.tv_lingshou_price);  //零售价
                helper.addOnClickListener(R.id.tv_delete);  //删除
                helper.addOnClickListener(R.id.tv_song);  //赠
                helper.addOnClickListener(R.id.tv_xiaoshouyuan);
                helper.addOnClickListener(R.id.tv_xiaoji_in);  //小计 输入 框
                helper.addOnClickListener(R.id.tv_zhehou_in);
                helper.addOnClickListener(R.id.tv_ratio);  //折扣 输入 框
                helper.addOnLongClickListener(R.id.tv_ratio);  //折扣 输入 框
                SelectableRoundedImageView iv4 = helper.getView(R.id.iv);
                ImageUrl.setImageURL4(mContext, iv4, item.getThumb(), 0);
                TextView tv_lingshou_price = helper.getView(R.id.tv_lingshou_price);
                TextView tv_xiaoji_in = helper.getView(R.id.tv_xiaoji_in);
                TextView tv_item_add = helper.getView(R.id.tv_item_add);
                TextView item_number = helper.getView(R.id.item_number);
                TextView tv_item_drop = helper.getView(R.id.tv_item_drop);
                TextView tv_zhehou_in = helper.getView(R.id.tv_zhehou_in);
                TextView tv_ratio = helper.getView(R.id.tv_ratio);
                TextView nametv = helper.getView(R.id.tv_name);
                TextView tv_song = helper.getView(R.id.tv_song);
                TextView tv_linghsoujia = helper.getView(R.id.tv_linghsoujia);
                TextView tv_activity_name = helper.getView(R.id.tv_activity_name);
                tv_activity_name.setText(item.getActive_name());
                tv_lingshou_price.setText(item.getOri_price());
                tv_xiaoji_in.setText(item.getAmount());
                item_number.setText(item.getNumbers());
                tv_ratio.setText(item.getRatio());
                nametv.setText(item.getName());
                tv_zhehou_in.setText(item.getPrices());
                tv_linghsoujia.setText(Constants.getCashierActive(item.getIs_active()));
            }
        }
    }


    /**
     * Shows one sales staff entry as name followed by price in full-width parentheses.
     */
    private class SalerAdapter extends BaseQuickAdapter<NewCashierConsumeList.ProListBean.BonusListBean, BaseViewHolder> {
        public SalerAdapter(List<NewCashierConsumeList.ProListBean.BonusListBean> data) {
            super(R.layout.saleradapter_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewCashierConsumeList.ProListBean.BonusListBean item) {
            TextView nametv = helper.getView(R.id.tv_name);
            nametv.setText(item.getManager_name() + "（" + item.getPrice() + "）");
        }
    }

    @Override
    public void showsendSMSStute(Boolean isOK) {
        // Only a successful send is announced; a false result shows nothing.
        if (isOK) {
            DialogUtil.showFail("短信发送成功");
        }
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
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData so the destroyed activity stops receiving
        // events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @OnClick({R.id.nav_back, R.id.tv_print, R.id.tv_print_piao, R.id.tv_return_list, R.id.tv_sms})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                finish();
                break;
            case R.id.tv_return_list:
//                退款记录  NewRefundListActivity
                Intent intent1 = new Intent(NewOrderListDetailActivity.this, NewRefundListActivity.class);
                Bundle bundle = new Bundle();
                // Sends the Intent order's refund list; NewRefundListActivity is started under
                // CODE_CHANGE_SALER like the other screens.
                bundle.putSerializable("list", (Serializable) newOrderListData.getRefund_list());
                intent1.putExtras(bundle);
                startActivityForResult(intent1, CODE_CHANGE_SALER);
                break;
            case R.id.tv_print:

                //撤单  ChierRefundGoodsActivity
                if (!NewPermission.checkAccess(NewOrderListDetailActivity.this, "11")) {//撤单
                    return;
                }
                // Whole-order cancel uses type "2" and numbers "-1", with the order's id rather
                // than an item id.
                Intent intent = new Intent(NewOrderListDetailActivity.this, ChierRefundGoodsActivity.class);
                intent.putExtra("id", newOrderListData.getId());
                intent.putExtra("numbers", "-1");

                // The amount sent is pay_amount minus what is already refunded. For example, paid
                // 100 with refunds of 30 and 20 gives "50.0".
                float af = 0;
                for (int i = 0; newOrderListData.getRefund_list() != null && i < newOrderListData.getRefund_list().size(); i++) {
                    af += Float.parseFloat(newOrderListData.getRefund_list().get(i).getPaymoney());
                }

                intent.putExtra("amount", (Float.parseFloat(newOrderListData.getPay_amount()) - af) + "");
                intent.putExtra("ordernum", newOrderListData.getOrdernum());
                intent.putExtra("type", "2");
                startActivityForResult(intent, CODE_CHANGE_SALER);
                break;
            case R.id.tv_sms:
                // The request is sent only after the user confirms. Its parameters go through
                // AppUtils.getHashMapData, while getOrderDetail adds the token itself.
                smsDialog = DialogUtil.showNewCommonConfirm(this, "提示", "即将发送短信，请确认此操作。", v -> {
                    smsDialog.dismiss();
                    if (mPresenter != null) {
                        HashMap<String, String> postParams = new HashMap<>();
                        postParams.put("act", "cashier_sms_send");
                        postParams.put("ordernum", newOrderListData.getOrdernum());
                        mPresenter.sendSMS(AppUtils.getHashMapData(postParams));
                    }
                }, "发送", "取消");
                break;
            case R.id.tv_print_piao:
                // Printing is requested through a local broadcast "action_print" with the order
                // number and type "2"; it only takes effect if a receiver in this app is
                // registered for that action.
                Intent intent3 = new Intent();
                intent3.setAction("action_print");
                intent3.putExtra("orderId", newOrderListData.getOrdernum());
                intent3.putExtra("type", "2");
                LocalBroadcastManager.getInstance(NewOrderListDetailActivity.this).sendBroadcast(intent3);
                break;
            default:

                break;
        }
    }

    /**
     * setCompoundDrawables draws nothing for a drawable without bounds, so the intrinsic size is
     * set first; the same drawable is returned for inline use.
     */
    private Drawable setBounds(Drawable drawable) {
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CODE_CHANGE_SALER: /*退货*/
                    // Reports RESULT_OK to whoever opened this screen and then closes, so a
                    // refund, cancel or staff change is not shown against the stale order.
                    setResult(RESULT_OK);
                    finish();
                    break;
                case CODE_SELECT_PET: /*萌宠*/
                    getOrderDetail(newOrderListData.getOrdernum());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Label/value row shared by the header, price and note lists; type "1" or "2" selects the
     * styling in MyTopDataAdper, and NoteAdapter ignores it.
     */
    private class MyTopData {
        private String name;
        private String value;
        private String type;

        public MyTopData(String name, String value, String type) {
            this.name = name;
            this.value = value;
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
