/*
 * Shows one insurance order's details and decides what its bottom button does. initData reads the
 * order id from the launching Intent, sends an insurance_detail request through the injected
 * presenter and builds the clickable agreement links. getInsureDetailResult later fills the views
 * and stores amount, insurance_sn, state and end. The tvAdd click handler reads those stored
 * values to open payment, open the policy PDF or show a message. Until that result arrives, state
 * stays 0 and the button does nothing.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerInsureDetailComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.InsureDetailContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.InsureDetailEntity;
import com.calmeno.clb.mvp.presenter.InsureDetailPresenter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DataFormatUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.StringUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;

import java.util.HashMap;

/**
 * 保险明细
 */
public class InsureDetailActivity extends BaseActivity<InsureDetailPresenter> implements InsureDetailContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.tv_look_detail)
    TextView tvLookDetail;
    @BindView(R.id.tv_foster_order)
    TextView tvFosterOrder;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_pet)
    TextView tvPet;
    @BindView(R.id.tv_verity)
    TextView tvVerity;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.cb_vaccines)
    CheckBox cbVaccines;
    @BindView(R.id.clear_business_name)
    NewClearEditText clearBusinessName;
    @BindView(R.id.clear_social_code)
    NewClearEditText clearSocialCode;
    @BindView(R.id.clear_phone)
    NewClearEditText clearPhone;
    @BindView(R.id.clear_email)
    NewClearEditText clearEmail;
    @BindView(R.id.clear_address)
    NewClearEditText clearAddress;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.cb_agreement)
    CheckBox cbAgreement;
    @BindView(R.id.tv_privacy_policy)
    TextView tvPrivacyPolicy;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.clear_weight)
    NewClearEditText clearWeight;
    @BindView(R.id.tv_sex_male)
    TextView tvSexMale;
    @BindView(R.id.tv_sex_female)
    TextView tvSexFemale;

    /**
     * Order id from the "id" Intent extra; it is sent in the detail request and passed on to the
     * payment screen.
     */
    String id = "";
    /**
     * Order amount from the result, default "0"; it is forwarded as the "amount" extra only when
     * state is 1.
     */
    String amount = "0";
    /**
     * Policy number from the result, handed to PDFViewActivity when the policy is opened.
     */
    String insurance_sn = "";
    /**
     * Set from the result; it selects both the tvAdd label and its click action, and is 0 until a
     * result arrives.
     */
    int state = 0;
    /**
     * End value from the result; startIntent parses it with Long.valueOf and compares it with the
     * current timestamp.
     */
    private String endStr = "0";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the injection graph with the app component and this activity as the view, then
        // injects; this sets the mPresenter that getInsureDetail uses.
        DaggerInsureDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        //修改状态栏颜色
        Eyes.setStatusBarLightMode(InsureDetailActivity.this,getResources().getColor(R.color.newnav_white));
        return R.layout.activity_insure_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // getStringExtra returns null when the extra is absent, which replaces the "" default and
        // goes into the request map unchanged.
        id = getIntent().getStringExtra("id");
        navTitle.setText("投保详情");
        navBack.setOnClickListener(v -> finish());
        getInsureDetail();
        initPrivacyPolicy();
        // The callback reads state at click time, so it always acts on the latest result received.
        AppUtils.setOnRepetitionView(tvAdd, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                // State 1 opens payment with id and amount, 2 and 5 show a fixed message, and 3
                // and 4 try to open the policy; any other value, including the initial 0, does
                // nothing.
                switch (state) {
                    case 1:
                        Intent intent = new Intent(getContext(), NewPaySelectActivity.class);
                        intent.putExtra("id", id);
                        intent.putExtra("amount", amount);
                        startActivity(intent);
                        break;
                    case 2:
                        UiUtils.alertShowError(getContext(), "未生成保单，请联系客服");
                        break;
                    case 3:
                    case 4:
                        startIntent();
                        break;
                    case 5:
                        UiUtils.alertShowError(getContext(), "保单生成中");
                        break;
                }
            }
        });
    }

    private void startIntent() {
        // When end is blank or "0", no action is taken. Otherwise a current timestamp past end
        // shows the check-your-email message, and an earlier one opens the PDF screen; both are
        // compared as plain numbers, so they must share units.
        if (StringUtils.isBlank(endStr) || StringUtils.equals("0", endStr)) {
        } else if (TimeUtils.getTimestamp() > Long.valueOf(endStr)) {
            UiUtils.alertShowError(getContext(), "请前往预留的被投保人邮箱中查看");
        } else {
            Intent intent = new Intent(getContext(), PDFViewActivity.class);
            intent.putExtra("title", "保单信息");
            intent.putExtra("insurance_sn", insurance_sn);
            startActivity(intent);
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

    @OnClick({R.id.tv_look_detail})
    public void onClickView(View view) {
        switch (view.getId()) {
            // Shows the consumer-protection text from R.string.safeguard_detail in a confirm
            // dialog with a single 我知道了 button.
            case R.id.tv_look_detail:
                DialogUtil.showMessageConfirm(getContext(), "消费者权益保护", getString(R.string.safeguard_detail), null, "我知道了");
                break;
        }
    }

    /**
     * 初始化隐私政策
     */
    private void initPrivacyPolicy() {
        // Every 《…》 pair in this string becomes a link, and each name between the brackets must
        // match a case in CustomClickableSpan.onClick.
        String text = "同意《个人信息保护政策》《客户告知书》《授权委托书》《投保须知》《职业责任险条款》《保险经纪委托合同》";
        SpannableStringBuilder span = new SpannableStringBuilder(text);
        //查找特定字符串的位置
        int indexes = text.indexOf("《", 0);
        // Example: 同意 occupies indexes 0–1, so the first 《 is at 2; 个人信息保护政策 has eight characters,
        // so its 》 is at 11 and indexe is 12, giving a span over [2,12). The next search from 12
        // finds the following 《 at once.
        while (indexes != -1) {
            int indexe = text.indexOf("》", indexes) + 1;
            if (indexe >= indexes) {
                // The span stores the 《 position so the click handler can locate the name again.
                span.setSpan(new CustomClickableSpan(indexes), indexes, indexe, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            indexes = text.indexOf("《", indexe);
        }
        // Without LinkMovementMethod, ClickableSpan clicks never reach onClick and the text only
        // looks like links.
        tvPrivacyPolicy.setMovementMethod(LinkMovementMethod.getInstance());
        tvPrivacyPolicy.setText(span);
    }

    /**
     * One span per bracketed agreement name; it draws blue, without underline or shadow, and opens
     * the matching bundled page on click.
     */
    class CustomClickableSpan extends ClickableSpan {
        private int mAtIndex;

        public CustomClickableSpan(int atIndex) {
            mAtIndex = atIndex;
        }

        //在这里设置显示颜色为蓝色
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(Color.BLUE);       //设置颜色
            ds.setUnderlineText(false);    //设置下划线
            ds.clearShadowLayer();
        }

        //点击事件处理
        @Override
        public void onClick(View widget) {
            if (widget instanceof TextView) {
                //截取书名号内的协议名称，跳转到对应的页面
                String test = ((TextView) widget).getText().toString();
                // Reads the TextView's current text and finds the first 》 after mAtIndex; with
                // mAtIndex 2 this yields substring(3, 11), 个人信息保护政策. This relies on the view still
                // showing the text set in initPrivacyPolicy.
                int indexe = test.indexOf("》", mAtIndex);
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                // Each of the six names in the text has a case here that maps it to a bundled
                // asset page with the same title.
                switch (test.substring(mAtIndex + 1, indexe)) {
                    case "投保须知":
                        intent.putExtra("title", "投保须知");
                        intent.putExtra("url", "file:///android_asset/web/insurance_information.html");
                        break;
                    case "职业责任险条款":
                        intent.putExtra("title", "职业责任险条款");
                        intent.putExtra("url", "file:///android_asset/web/zyzrx.html");
                        break;
                    case "客户告知书":
                        intent.putExtra("title", "客户告知书");
                        intent.putExtra("url", "file:///android_asset/web/user_notiflcation.html");
                        break;
                    case "个人信息保护政策":
                        intent.putExtra("title", "个人信息保护政策");
                        intent.putExtra("url", "file:///android_asset/web/personal-information-privacy.html");
                        break;
                    case "保险经纪委托合同":
                        intent.putExtra("title", "保险经纪委托合同");
                        intent.putExtra("url", "file:///android_asset/web/Insurance-brokerage-commission.html");
                        break;
                    case "授权委托书":
                        intent.putExtra("title", "授权委托书");
                        intent.putExtra("url", "file:///android_asset/web/sqwts.html");
                        break;
                }
                startActivity(intent);
            }
        }
    }

    /**
     * 获取投保详情
     */
    private void getInsureDetail() {
        // act selects insurance_detail, token comes from the user held by UserManage, and id is
        // the order.
        HashMap maps = new HashMap<>();
        maps.put("act", "insurance_detail");
        maps.put("token", UserManage.getInstance().getUser().token);
        maps.put("id", id);
        // Nothing is returned here; the views are filled only when getInsureDetailResult is
        // called.
        mPresenter.getInsureDetail(maps);
    }

    @Override
    public void getInsureDetailResult(InsureDetailEntity data) {
        // A null result leaves every view and stored field untouched.
        if (data != null) {
            amount = data.getAmount();
            insurance_sn = data.getInsurance_sn();
            state = data.getState();
            tvFosterOrder.setText(data.getPet_name());
            tvPet.setText(data.getPet_name()); //宠物昵称
            tvVerity.setText(data.getBreed_name());//宠物品种
            tvName.setText(data.getTruename());//宠物主人
            endStr = data.getEnd();
            // Age "0" shows 1岁以下; any other value is shown with 岁 appended, e.g. "3" becomes 3岁.
            if (StringUtils.equals("0", data.getPet_age())) {
                tvAge.setText("1岁以下");//宠物年龄
            } else {
                tvAge.setText(data.getPet_age() + "岁");//宠物年龄
            }
            // Only the string "1" checks the vaccine box.
            if (StringUtils.equals("1", data.getHas_vaccines())) {
                cbVaccines.setChecked(true);//是否已经完成疫苗接种
            } else {
                cbVaccines.setChecked(false);//是否已经完成疫苗接种
            }
            clearWeight.setText(DataFormatUtils.getNotDecimalsNum(data.getPet_weight()));//宠物体重
            // Sex "1" gives the male tag the bg1 background; any other value gives it to the
            // female tag instead.
            if (StringUtils.equals("1", data.getPet_sex())) {
                tvSexMale.setBackgroundResource(R.drawable.sex_common_round_bg1);
                tvSexFemale.setBackgroundResource(R.drawable.sex_common_round_bg);
            } else {
                tvSexMale.setBackgroundResource(R.drawable.sex_common_round_bg);
                tvSexFemale.setBackgroundResource(R.drawable.sex_common_round_bg1);
            }

            //投保主体信息
            clearBusinessName.setText(data.getBusiness_name());
            clearSocialCode.setText(data.getSocial_code());
            clearPhone.setText(data.getPhone());
            clearEmail.setText(data.getEmail());
            clearAddress.setText(data.getAddress());

            //起止时间
            tvStartTime.setText(TimeUtils.timeStampToDate(data.getBegin(), TimeUtils.FORMAT_SHORT));
            tvEndTime.setText(TimeUtils.timeStampToDate(data.getEnd(), TimeUtils.FORMAT_SHORT));
            ImageUrl.setImageURL(getContext(), ivPhoto, data.getLatest_thumb(), 0);
            // tvDay first gets the plain day count; the block below overwrites it with a price
            // line when both formatted dates are non-blank.
            tvDay.setText(TimeUtils.getDays(TimeUtils.timeStampToDate(data.getBegin(), TimeUtils.FORMAT_SHORT), TimeUtils.timeStampToDate(data.getEnd(), TimeUtils.FORMAT_SHORT)) + "");

            if (StringUtils.isNotBlank(tvStartTime.getText().toString().trim()) && StringUtils.isNotBlank(tvEndTime.getText().toString().trim())) {
                int less = TimeUtils.getDays(tvStartTime.getText().toString().trim(), tvEndTime.getText().toString().trim());
                String days = "";
                // The daily rate depends on pet_type: "1" costs 5 and "2" costs 6, so 3 days of
                // type 1 shows 5元/天*3天 = 15元. Any other type leaves tvDay empty.
                if (StringUtils.equals("1", data.getPet_type())) {
                    days = "5元/天*" + less + "天" + " = " + (less * 5) + "元";
                } else if (StringUtils.equals("2", data.getPet_type())) {
                    days = "6元/天*" + less + "天" + " = " + (less * 6) + "元";
                }
                tvDay.setText(days);
            }
            // The agreement box is always shown as checked for an existing order.
            cbAgreement.setChecked(true);
            // The label follows the click handler: state 1 shows 待支付, which leads to payment, and
            // every other state shows 查看保单.
            if (data.getState() != 1) {
                tvAdd.setText("查看保单");
            } else {
                tvAdd.setText("待支付");
            }
        }
    }
}
