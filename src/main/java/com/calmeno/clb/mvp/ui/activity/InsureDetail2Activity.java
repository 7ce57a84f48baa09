/*
 * Shows the details of one insurance record. It reads the record id from the launching intent and
 * asks the presenter for the detail, sending the id and the user's token. When
 * getInsureDetailResult receives the entity, it fills the read-only form. That callback also saves
 * amount, insurance_sn, state and endStr. The bottom button's handler reads these later to open
 * the payment screen, show a notice, or open the policy PDF. A line of document titles in
 * book-title marks becomes clickable spans, and each span opens a local HTML asset in
 * WebViewActivity.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.annotation.SuppressLint;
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
import com.calmeno.clb.di.component.DaggerInsureDetail2Component;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.InsureDetail2Contract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.InsureDetailEntity;
import com.calmeno.clb.mvp.presenter.InsureDetail2Presenter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DataFormatUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.StringUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;

import java.util.HashMap;

/**
 * Lint's SetTextI18n warning is suppressed for the whole class because many setText calls join
 * literals with values, such as the age and price strings.
 */
@SuppressLint("SetTextI18n")
public class InsureDetail2Activity extends BaseActivity<InsureDetail2Presenter> implements InsureDetail2Contract.View {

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
     * Record id taken from the intent extra "id". It is sent in the detail request and passed on
     * to the payment screen.
     */
    String id = "";
    /**
     * Stays "0" until a detail arrives and is forwarded unchanged to NewPaySelectActivity.
     */
    String amount = "0";//总保费
    String insurance_sn = "";//保单编号
    /**
     * Policy state from the last detail. It is 0 until one arrives, and 0 or any value outside 1
     * to 5 makes the bottom button do nothing.
     */
    int state = 0;
    /**
     * End of the cover period as received. "0" or blank makes startIntent return without action,
     * so the button does nothing before the detail loads.
     */
    private  String endStr="0";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerInsureDetail2Component
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        return R.layout.activity_insure_detail2;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The id must be read before getInsureDetail runs, because the request map carries it.
        id = getIntent().getStringExtra("id");
        navTitle.setText("投保详情");
        navBack.setOnClickListener(v -> InsureDetail2Activity.this.finish());
        getInsureDetail();
        initPrivacyPolicy();
        // Registers the bottom button's handler through AppUtils. It branches on the state saved
        // by getInsureDetailResult, so its effect depends on the last loaded detail.
        AppUtils.setOnRepetitionView(tvAdd, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                switch (state) {
                    // Opens the payment selector with the record id and the total premium.
                    case 1://待支付
                        Intent intent = new Intent(getContext(), NewPaySelectActivity.class);
                        intent.putExtra("id", id);
                        intent.putExtra("amount", amount);
                        startActivity(intent);
                        break;
                    case 2:
                        UiUtils.alertShowError(getContext(),"未生成保单，请联系客服");
                        break;
                    // States 3 and 4 both try to open the policy document.
                    case 3:
                        startIntent();
                        break;
                    case 4:
                        startIntent();
                        break;
                    case 5:
                        UiUtils.alertShowError(getContext(),"保单生成中");
                        break;
                }
            }
        });

    }

    /**
     * Opens the policy PDF only while endStr holds a usable value not yet passed. With endStr "0"
     * nothing happens, and with a current timestamp greater than endStr the user is told to check
     * the insured's email. Otherwise PDFViewActivity receives insurance_sn.
     */
    private void startIntent() {
        if (StringUtils.isBlank(endStr) || StringUtils.equals("0",endStr)) {
            return;
        }
        if (TimeUtils.getTimestamp() > Long.valueOf(endStr)) {
            UiUtils.alertShowError(getContext(), "请前往预留的被投保人邮箱中查看");
            return;
        }
        Intent intent = new Intent(getContext(), PDFViewActivity.class);
        intent.putExtra("title", "保单信息");
        intent.putExtra("insurance_sn", insurance_sn);
        startActivity(intent);
    }

    /**
     * Only tv_look_detail is bound here. It shows the safeguard_detail text in a confirm dialog
     * with a single acknowledge button.
     */
    @OnClick({R.id.tv_look_detail})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.tv_look_detail:
                DialogUtil.showMessageConfirm(getContext(), "消费者权益保护", getString(R.string.safeguard_detail), null, "我知道了");
                break;
        }
    }

    /**
     * Finds each 《…》 pair and spans it including both marks. For example, the first 《 is at index
     * 2 and its 》 at 11, so indexTxt becomes 12 and the span covers [2,12). The next search starts
     * at 12 and finds the second title.
     */
    private void initPrivacyPolicy() {
        String txt = "同意《个人信息保护政策》《客户告知书》《授权委托书》《投保须知》《职业责任险条款》《保险经纪委托合同》";
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(txt);

        int indexTxt = 0;
        while (txt.indexOf("《", indexTxt) != -1) {
            //获得关键字的开始坐标
            int key1Index = txt.indexOf("《", indexTxt);
            //获得关键字的结束坐标
            indexTxt = txt.indexOf("》", key1Index) + 1;
            if (indexTxt >= key1Index) {
                spannableStringBuilder.setSpan(new CustomClickableSpan(key1Index), key1Index, indexTxt, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        // LinkMovementMethod lets taps on a ClickableSpan reach its onClick. The text is set only
        // after every span is attached.
        tvPrivacyPolicy.setMovementMethod(LinkMovementMethod.getInstance());
        tvPrivacyPolicy.setText(spannableStringBuilder);
    }

    /**
     * Remembers where its title's opening mark sits, so onClick can recover the title from the
     * displayed text.
     */
    class CustomClickableSpan extends ClickableSpan {
        private int mAtIndex;

        public CustomClickableSpan(int atIndex) {
            this.mAtIndex = atIndex;
        }

        /**
         * Reads the title between mAtIndex and the next 》, e.g. substring(3, 11) for the first
         * span, and maps it to a title and an asset URL for WebViewActivity. The case labels must
         * match the titles in initPrivacyPolicy's text, so changing one means changing the other.
         */
        @Override
        public void onClick(View widget) {
            if (widget instanceof TextView) {
                TextView textView = (TextView) widget;
                String showInfo = textView.getText().toString();
                //取书名号中间的文档名称
                int atIndex2 = showInfo.indexOf("》", mAtIndex);
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                switch (showInfo.substring(mAtIndex + 1, atIndex2)) {
                    case "个人信息保护政策":
                        intent.putExtra("title", "个人信息保护政策");
                        intent.putExtra("url", "file:///android_asset/web/personal-information-privacy.html");
                        break;
                    case "客户告知书":
                        intent.putExtra("title", "客户告知书");
                        intent.putExtra("url", "file:///android_asset/web/user_notiflcation.html");
                        break;
                    case "授权委托书":
                        intent.putExtra("title", "授权委托书");
                        intent.putExtra("url", "file:///android_asset/web/sqwts.html");
                        break;
                    case "投保须知":
                        intent.putExtra("title", "投保须知");
                        intent.putExtra("url", "file:///android_asset/web/insurance_information.html");
                        break;
                    case "职业责任险条款":
                        intent.putExtra("title", "职业责任险条款");
                        intent.putExtra("url", "file:///android_asset/web/zyzrx.html");
                        break;
                    case "保险经纪委托合同":
                        intent.putExtra("title", "保险经纪委托合同");
                        intent.putExtra("url", "file:///android_asset/web/Insurance-brokerage-commission.html");
                        break;
                }
                startActivity(intent);

            }
        }

        /**
         * Draws the titles blue with no underline or shadow, replacing the default link look.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(Color.BLUE);
            ds.setUnderlineText(false);
            ds.clearShadowLayer();
        }

    }

    /**
     * Builds the request with act "insurance_detail", the current user's token and the record id,
     * then hands it to the presenter. The response is handled in getInsureDetailResult.
     */
    private void getInsureDetail() {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "insurance_detail");
        map.put("token", UserManage.getInstance().getUser().token);
        map.put("id", id);
        mPresenter.getInsureDetail(map);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Rejects a null message, then shows it as a snackbar.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * Rejects a null intent, then starts it through ArmsUtils.
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Fills the form from one detail and saves the values the bottom button needs. A null result
     * leaves every view and saved value unchanged.
     */
    @Override
    public void getInsureDetailResult(InsureDetailEntity result) {
        if (result != null) {
            amount = result.getAmount();
            insurance_sn = result.getInsurance_sn();
            state = result.getState();
            tvFosterOrder.setText(result.getPet_name());
            tvPet.setText(result.getPet_name());
            tvVerity.setText(result.getBreed_name());
            tvName.setText(result.getTruename());
            endStr=result.getEnd();
            // Age "0" is shown as under one year instead of zero years.
            if (StringUtils.equals("0", result.getPet_age())) {
                tvAge.setText("1岁以下");
            } else {
                tvAge.setText(result.getPet_age() + "岁");
            }
            if (StringUtils.equals("1", result.getHas_vaccines())) {
                cbVaccines.setChecked(true);
            }else {
                cbVaccines.setChecked(false);
            }
            clearWeight.setText(DataFormatUtils.getNotDecimalsNum(result.getPet_weight()));
            // Sex "1" gives the male chip the bg1 background; any other value gives it to the
            // female chip instead.
            if (StringUtils.equals("1", result.getPet_sex())){
                tvSexMale.setBackgroundResource(R.drawable.sex_common_round_bg1);
                tvSexFemale.setBackgroundResource(R.drawable.sex_common_round_bg);
            }else {
                tvSexMale.setBackgroundResource(R.drawable.sex_common_round_bg);
                tvSexFemale.setBackgroundResource(R.drawable.sex_common_round_bg1);
            }
            clearBusinessName.setText(result.getBusiness_name());
            clearSocialCode.setText(result.getSocial_code());
            clearPhone.setText(result.getPhone());
            clearEmail.setText(result.getEmail());
            clearAddress.setText(result.getAddress());
            tvStartTime.setText(TimeUtils.timeStampToDate(result.getBegin(), TimeUtils.FORMAT_SHORT));
            tvEndTime.setText(TimeUtils.timeStampToDate(result.getEnd(), TimeUtils.FORMAT_SHORT));

            ImageUrl.setImageURL(getContext(), ivPhoto, result.getLatest_thumb(), 0);

            // Shows the day count first. The block below replaces it with a price line whenever
            // both rendered dates are non-blank.
            tvDay.setText(TimeUtils.getDays(TimeUtils.timeStampToDate(result.getBegin(), TimeUtils.FORMAT_SHORT), TimeUtils.timeStampToDate(result.getEnd(), TimeUtils.FORMAT_SHORT)) + "");
            if (StringUtils.isNotBlank(tvStartTime.getText().toString().trim()) && StringUtils.isNotBlank(tvEndTime.getText().toString().trim())) {
                int day = TimeUtils.getDays(tvStartTime.getText().toString().trim(), tvEndTime.getText().toString().trim());
                String price = "";
                // Pet type "1" is priced at 5 per day and "2" at 6. For example, 3 days of type 2
                // gives "6元/天*3天 = 18元". Any other type leaves price empty, so tvDay ends up
                // blank.
                if (StringUtils.equals("1", result.getPet_type())) {
                    price = "5元/天*" + day + "天 = " + day*5 + "元";
                } else if (StringUtils.equals("2", result.getPet_type())) {
                    price = "6元/天*" + day + "天 = " + day*6 + "元";
                }
                tvDay.setText(price);
            }

            // The agreement box is always checked on a loaded record.
            cbAgreement.setChecked(true);


            // Only state 1 shows the pay label. Every other state shows the view-policy label,
            // including 2 and 5, which only show a notice.
            if (result.getState() != 1) {
                tvAdd.setText("查看保单");
            } else {
                tvAdd.setText("待支付");
            }

        }
    }


}
