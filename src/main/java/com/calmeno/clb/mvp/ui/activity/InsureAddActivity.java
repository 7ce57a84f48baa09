/*
 * Lets the user buy pet insurance for a foster order: it collects pet, owner, company and date
 * details, uploads one pet photo and submits everything to the presenter. initData registers for
 * EventBus, shows the consumer notice, builds the agreement links and the photo row, requests the
 * company defaults, and pre-fills the form from a foster order passed in the intent. Choices made
 * on other screens return through onActivityResult, and the presenter calls back into
 * getInsuranceConfigResult, showUploadFiles and submitInsuranceResult. The form state lives in
 * package-private String and int fields that submit reads and checks before it builds the request
 * map, and the price line is redrawn whenever the dates or the variety change.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerInsureAddComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.InsureAddContract;
import com.calmeno.clb.mvp.model.entity.InsuranceConfigEntity;
import com.calmeno.clb.mvp.model.entity.InsuranceResultEntity;
import com.calmeno.clb.mvp.model.entity.LocalMedias;
import com.calmeno.clb.mvp.model.entity.MessageEvent;
import com.calmeno.clb.mvp.model.entity.NewFosterListTypeData;
import com.calmeno.clb.mvp.model.entity.NewUploadFileEntity;
import com.calmeno.clb.mvp.model.entity.VarietyEntity;
import com.calmeno.clb.mvp.presenter.InsureAddPresenter;
import com.calmeno.clb.mvp.ui.adapter.NewImgAdapter;
import com.calmeno.clb.mvp.ui.wheelview.WheelView;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.mvp.ui.widget.SeletePhotoPopup;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.PictureSelectorUtils;
import com.calmeno.clb.utils.StringUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifDrawable;

/*
 *   《购买宠物险页面》
 */
public class InsureAddActivity extends BaseActivity<InsureAddPresenter> implements InsureAddContract.View {

    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_add)
    TextView tvAdd;

    /**
     * The text of the two date views is the only place the chosen dates are kept: calculatePrice,
     * submit and the pickers' callbacks all read them back from these views.
     */
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;            //开始时间
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;              //结束时间


    /**
     * Request codes given to startActivityForResult and matched again in onActivityResult; a
     * result only counts when the code matches and the result is RESULT_OK.
     */
    private static final int REQEUST_VARIETY = 1011;    //选择品种
    private static final int REQEUST_PET = 1012;        //选择宠物
    private static final int REQEUST_FOSTER_ORDER = 1013;    //选择寄养订单
    @BindView(R.id.clear_address)
    NewClearEditText clearAddress;
    @BindView(R.id.cb_agreement)
    CheckBox cbAgreement;
    @BindView(R.id.tv_verity)
    TextView tvVerity;
    @BindView(R.id.tv_pet)
    TextView tvPet;
    @BindView(R.id.clear_name)
    TextView clearName;
    @BindView(R.id.clear_weight)
    NewClearEditText clearWeight;

    @BindView(R.id.clear_business_name)
    NewClearEditText clearBusinessName;
    @BindView(R.id.clear_social_code)
    NewClearEditText clearSocialCode;
    @BindView(R.id.clear_phone)
    NewClearEditText clearPhone;
    @BindView(R.id.clear_email)
    NewClearEditText clearEmail;
    @BindView(R.id.tv_privacy_policy)
    TextView tvPrivacyPolicy;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_sex_male)
    TextView tvSexMale;
    @BindView(R.id.tv_sex_female)
    TextView tvSexFemale;
    @BindView(R.id.cb_vaccines)
    CheckBox cbVaccines;
    @BindView(R.id.tv_foster_order)
    TextView tvFosterOrder;

    /**
     * Set from the chosen variety's type. "1" and "2" select the daily rate in calculatePrice, and
     * any other value, including the initial empty string, gives an empty price line.
     */
    String type = "";
    /**
     * Filled only by bindView from a foster order; submit stops at its first check while this is
     * blank.
     */
    String fosterid = "";
    /**
     * Taken from the foster order and sent as is; nothing on this screen edits it.
     */
    String pet_name = "";
    String breed_id = "";
    String pet_age = "";
    /**
     * "1" for male and "2" for female, set by the sex tabs or by bindView; blank blocks submit.
     */
    String pet_sex = "";
    /**
     * URL of the uploaded photo, copied in showUploadFiles from the first adapter item; submit
     * requires it.
     */
    String latest_thumb = "";
    String jinju_thumb = "";
    /**
     * Written only inside submit: 1 when the vaccine box is ticked, 0 otherwise, which ends the
     * submission.
     */
    int has_vaccines = 0;
    String business_name = "";
    String social_code = "";
    String phone = "";
    String email = "";
    String begin = "";
    String end = "";
    /**
     * Written only inside submit from the agreement box; the request is sent only with the value
     * 1.
     */
    int is_agree = 0;
    String address = "";
    String name = "";


    /**
     * Built lazily by the first showLoading call and reused after that; the timeout runnable and
     * hideLoading close it.
     */
    private Dialog loadingDialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the contract view and injects it,
        // which supplies the mPresenter used by every request here.
        DaggerInsureAddComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Sets a light status bar in the white nav colour and returns the layout resource for this
        // screen.
        Eyes.setStatusBarLightMode(this, getResources().getColor(com.calmeno.clb.R.color.newnav_white));
        return R.layout.activity_insure_add;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        navTitle.setText("购买宠物险");
        // The check keeps a second register call from being made if initData runs again for the
        // same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The consumer protection notice appears on every entry, before any data has loaded.
        DialogUtil.showMessageConfirm(getContext(), "消费者权益保护", getString(R.string.consumer_protection), null, "我知道了");

        //隐私协议
        initPrivacyPolicy();
        //宠物最新照片和检疫证明
        initImage();
        //获取保险公司等的信息
        getInsuranceList();
        // The submit button is wired through AppUtils.setOnRepetitionView rather than a plain
        // click listener, and submit runs from its callback.
        AppUtils.setOnRepetitionView(tvAdd, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                submit();
            }
        });

        // The extra may be absent, in which case bindView receives null and leaves the form empty.
        NewFosterListTypeData newFosterListTypeData = (NewFosterListTypeData) getIntent().getSerializableExtra("NewFosterListTypeData");
        bindView(newFosterListTypeData);
    }


    /**
     * 获取保险公司、电话等信息
     */
    private void getInsuranceList() {
        // Asks for the company defaults; the answer arrives in getInsuranceConfigResult, which
        // fills the five company fields.
        HashMap<String, Object> map = new HashMap<>();
        map.put("act", "get_insurance_config");
        map.put("token", UserManage.getInstance().getUser().token);
        mPresenter.getInsuranceConfig(map);
    }

    @OnClick({R.id.img_back, R.id.tv_start_time, R.id.tv_end_time, R.id.tv_verity, R.id.tv_look_detail, R.id.tv_sex_male, R.id.tv_sex_female, R.id.tv_age,
            R.id.tv_foster_order, R.id.tv_pet})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.img_back:          //关闭
                killMyself();
                break;
            case R.id.tv_verity:         //选择品种
                Intent intent = new Intent(getContext(), SelectVarietyActivity.class);
                startActivityForResult(intent, REQEUST_VARIETY);
                break;
            case R.id.tv_look_detail:    //保障详情
                DialogUtil.showMessageConfirm(getContext(), "保障详情", getString(R.string.safeguard_detail), null, "我知道了");
                break;
            case R.id.tv_start_time:     //开始时间
                // The picker writes the chosen date into tvStartTime, and the price is redrawn
                // only when an end date and a variety type are both present, so calculatePrice
                // never runs with half the inputs.
                TimeUtils.showNewTime(getContext(), tvStartTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        if (StringUtils.isNotBlank(tvEndTime.getText().toString().trim()) && StringUtils.isNotBlank(type)) {
                            calculatePrice();
                        }
                    }
                });
                break;
            case R.id.tv_end_time:      //结束时间
                TimeUtils.showNewTime(getContext(), tvEndTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        if (StringUtils.isNotBlank(tvStartTime.getText().toString().trim()) && StringUtils.isNotBlank(type)) {
                            calculatePrice();
                        }
                    }
                });
                break;
            case R.id.tv_sex_male:      //性别男
                // The chosen tab gets sex_common_round_bg1 and the other gets sex_common_round_bg,
                // so only one tab is highlighted at a time.
                tvSexMale.setBackgroundResource(R.drawable.sex_common_round_bg1);
                tvSexFemale.setBackgroundResource(R.drawable.sex_common_round_bg);
                pet_sex = "1";
                break;
            case R.id.tv_sex_female:    //性别女
                tvSexMale.setBackgroundResource(R.drawable.sex_common_round_bg);
                tvSexFemale.setBackgroundResource(R.drawable.sex_common_round_bg1);
                pet_sex = "2";
                break;
            case R.id.tv_age:           //年龄
                seleteAgeType();
                break;
            case R.id.tv_foster_order:  //寄养订单
                Intent intent1 = new Intent(getContext(), SelectFosterActivity.class);
                startActivityForResult(intent1, REQEUST_FOSTER_ORDER);
                break;
        }
    }

    //计算保险金额
    private void calculatePrice() {
        // The day count comes from the two date texts. For example, 3 days with type "2" gives
        // "6元/天*3天 = 18元", and type "1" would give 15元. The result is only displayed and is not
        // added to the submit map.
        int day = TimeUtils.getDays(tvStartTime.getText().toString().trim(), tvEndTime.getText().toString().trim());
        String str_day = "";
        if (StringUtils.equals("1", type)) {
            str_day = 5 + "元/天*" + day + "天 = " + (day * 5) + "元";
        } else if (StringUtils.equals("2", type)) {
            str_day = 6 + "元/天*" + day + "天 = " + (day * 6) + "元";
        }
        tvDay.setText(str_day);
    }

    /*****
     * 完成
     * 点击保存数据
     */
    private void submit() {
        // The checks run top to bottom and stop at the first failure, so the user sees one error
        // at a time: order, owner name, variety, weight, age, sex, photo, then the vaccine-gated
        // company fields and dates.
        if (StringUtils.isBlank(fosterid)) {
            UiUtils.alertShowError(getContext(), "请选择寄养订单 ");
            return;
        }
        name = clearName.getText().toString().trim();
        if (StringUtils.isBlank(name)) {
            UiUtils.alertShowError(getContext(), "请输入宠物主人全名 ");
            return;
        }

        if (StringUtils.isBlank(breed_id)) {
            UiUtils.alertShowError(getContext(), "请选择品种 ");
            return;
        }
        String weight = clearWeight.getText().toString().trim();
        if (StringUtils.isBlank(weight)) {
            UiUtils.alertShowError(getContext(), "请输入宠物体重 ");
            return;
        }

        if (StringUtils.isBlank(pet_age)) {
            UiUtils.alertShowError(getContext(), "请选择年龄 ");
            return;
        }
        if (StringUtils.isBlank(pet_sex)) {
            UiUtils.alertShowError(getContext(), "请选择性别 ");
            return;
        }

        if (StringUtils.isBlank(latest_thumb)) {
            UiUtils.alertShowError(getContext(), "请上传最新照片 ");
            return;
        }
        // The company fields, the dates and the agreement are checked only inside this branch, so
        // an unticked vaccine box ends the submission with its own error before any of them are
        // looked at.
        if (cbVaccines.isChecked()) {
            has_vaccines = 1;
            business_name = clearBusinessName.getText().toString().trim();
            if (StringUtils.isBlank(business_name)) {
                UiUtils.alertShowError(getContext(), "请输入企业名称");
                return;
            }
            social_code = clearSocialCode.getText().toString().trim();
            if (StringUtils.isBlank(social_code)) {
                UiUtils.alertShowError(getContext(), "请输入社会统一代码");
                return;
            }
            phone = clearPhone.getText().toString().trim();
            if (StringUtils.isBlank(phone)) {
                UiUtils.alertShowError(getContext(), "请输入手机号");
                return;
            }
            email = clearEmail.getText().toString().trim();
            if (StringUtils.isBlank(email)) {
                UiUtils.alertShowError(getContext(), "请输入邮箱");
                return;
            }
            address = clearAddress.getText().toString().trim();
            if (StringUtils.isBlank(address)) {
                UiUtils.alertShowError(getContext(), "请输入企业注册地址");
                return;
            }
            begin = tvStartTime.getText().toString().trim();
            if (StringUtils.isBlank(begin)) {
                UiUtils.alertShowError(getContext(), "请选择开始时间");
                return;
            }
            end = tvEndTime.getText().toString().trim();
            if (StringUtils.isBlank(end)) {
                UiUtils.alertShowError(getContext(), "请选择结束时间");
                return;
            }
            // Only a ticked agreement builds the map; every field from the earlier checks is sent,
            // including jinju_thumb and fileUrl from the upload, and the presenter's answer comes
            // back in submitInsuranceResult.
            if (cbAgreement.isChecked()) {
                is_agree = 1;
                //提交数据
                HashMap<String, Object> map = new HashMap<>();
                map.put("act", "commit_insurance");
                map.put("token", UserManage.getInstance().getUser().token);
                map.put("fosterid", fosterid);
                map.put("pet_name", pet_name);
                map.put("breed_id", breed_id);
                map.put("pet_age", pet_age);
                map.put("pet_sex", pet_sex);
                map.put("pet_weight", weight);
                map.put("latest_thumb", latest_thumb);
                map.put("jinju_thumb", jinju_thumb);
                // fileUrl is a field declared further down and is set only by showUploadFiles;
                // before an upload it is the empty string.
                map.put("fileUrl", fileUrl);
                map.put("has_vaccines", has_vaccines);
                map.put("business_name", business_name);
                map.put("social_code", social_code);
                map.put("phone", phone);
                map.put("email", email);
                map.put("truename", name);
                map.put("begin", begin);
                map.put("end", end);
                map.put("is_agree", is_agree);
                map.put("address", address);
                mPresenter.submitInsurance(map);

            } else {
                is_agree = 0;
                UiUtils.alertShowError(getContext(), "请勾选同意条款");
            }

        } else {
            has_vaccines = 0;
            UiUtils.alertShowError(getContext(), "请确认疫苗注射情况");
        }
    }

    NewImgAdapter newImgAdapter;
    View emptyView;

    private void initImage() {
        // The adapter starts with an empty list, so the footer view is at first the only tile in
        // the horizontal row.
        List<LocalMedias> list = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        //空视图
        emptyView = LayoutInflater.from(this).inflate(R.layout.empty_newview, null);
        newImgAdapter = new NewImgAdapter(list, "1");
        // The footer acts as the add-photo tile, and shown as flow it sits in line with the images
        // instead of spanning the row.
        newImgAdapter.addFooterView(emptyView);
        newImgAdapter.setFooterViewAsFlow(true);
        emptyView.setOnClickListener((View v) -> {
            showSelectPhone();
        });

        // Tapping an existing image opens the same picker as the footer, so a new upload replaces
        // the current one.
        newImgAdapter.setOnItemClickListener((adapter, view, position) -> {
            showSelectPhone();
        });

        recyclerview.setAdapter(newImgAdapter);
        // Drag is attached after the adapter is set on the RecyclerView that sort attaches to.
        sort(newImgAdapter);
    }

    /**
     * 选择图片
     */
    private void showSelectPhone() {
        // The popup is shown first and its listeners are set afterwards; both are set before the
        // user can tap a choice, because show returns at once.
        SeletePhotoPopup seletePhotoPopup = new SeletePhotoPopup(this);
        new XPopup.Builder(this)
                .moveUpToKeyboard(false)
                .asCustom(seletePhotoPopup)
                .show();
        //相册回调
        seletePhotoPopup.setTakingPhotoLinstener(new SeletePhotoPopup.TakingPhotoLinstener() {
            @Override
            public void onPhoto() {
                // Both picker paths hand their result back through onActivityResult, where request
                // code 188 is read.
                PictureSelectorUtils.pictureFromMyPhoto(InsureAddActivity.this, 1, false, false, true);

            }
        });
        //相机照片
        seletePhotoPopup.setTakingPicturesLinstener(new SeletePhotoPopup.TakingPicturesLinstener() {
            @Override
            public void onTakingPictures() {
                PictureSelectorUtils.pictureFromCamera(InsureAddActivity.this, false);

            }
        });
    }

    ItemTouchHelper itemTouchHelper;

    private void sort(NewImgAdapter newImgAdapter) {
        //拖动、、
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(newImgAdapter);
        // The helper is kept in a field and passed to enableDragItem, which starts a drag from the
        // R.id.main view of each item.
        itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(recyclerview);
        newImgAdapter.enableDragItem(itemTouchHelper, R.id.main, true);
        // All three drag callbacks are empty, so reordering moves items in the adapter only;
        // latest_thumb and the other photo fields are read only when an upload completes.
        newImgAdapter.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {

            }
        });
    }


    //选择年龄类型
    private void seleteAgeType() {
        // The wheel's selected position indexes Constants.getAgeType(): the entry's id goes to
        // pet_age and the wheel's text goes to tvAge, so the two always come from the same row.
        DialogUtil.showSeleteOneLineDialog(this, pet_age, "", Constants.getAgeType(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WheelView wheelView = (WheelView) v;
                pet_age = Constants.getAgeType().get(wheelView.getSelectedPosition()).getId();
                tvAge.setText(wheelView.getSelectedItem());
            }
        });
    }

    /**
     * Created with the activity, this handler runs runnableLoading on the main thread;
     * showLoading, the hide methods and onDestroy post and remove that callback.
     */
    private Handler mHandler = new Handler();


    /**
     * 隐藏dialog
     */
    protected void closeDialog() {
        // Dismisses only a dialog that is showing and then drops any pending timeout; a failure
        // while dismissing is printed and swallowed.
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
    public void showLoading() {
        try {
            // Built once: a 60dp square ImageView playing the loading GIF inside a
            // CustomDialog-styled dialog that the user may cancel by touch or back.
            if (loadingDialog == null) {
                GifDrawable gifDrawable = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(this, R.style.CustomDialog);
                ImageView imageView = new ImageView(this);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60), AppUtils.dip2px(this, 60));
                imageView.setImageDrawable(gifDrawable);
                loadingDialog.setContentView(imageView, layoutParams);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // If hideLoading never arrives, the dialog closes itself after 20 seconds. Each call
            // replaces any earlier timeout, even when the dialog is already showing.
            mHandler.removeCallbacks(runnableLoading);
            mHandler.postDelayed(runnableLoading, 20 * 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideLoading() {
        try {
            // Same steps as closeDialog, so a timeout and a normal hide can both happen with no
            // effect from the second one.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Timeout task posted by showLoading; it just calls closeDialog.
     */
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before anything is shown.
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

    /****
     * 返回事件
     *
     * @param messageEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent messageEvent) {
        // Only id 18 has an effect, closing this screen; id 16 is received and ignored.
        switch (messageEvent.getId()) {
            case 16:
                break;
            case 18:
                finish();
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering and removing the pending timeout together keep the bus and the handler
        // from calling into the activity after it is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        mHandler.removeCallbacks(runnableLoading);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code, so earlier choices stay
        // as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQEUST_VARIETY:
                    // The variety sets both the price type and breed_id; the price is redrawn only
                    // when both dates are already filled in.
                    VarietyEntity varietyEntity = (VarietyEntity) data.getSerializableExtra("varietyEntity");
                    type = varietyEntity.getType();
                    breed_id = varietyEntity.getId();
                    tvVerity.setText(varietyEntity.getName());
                    if (StringUtils.isNotBlank(tvStartTime.getText().toString().trim()) &&
                            StringUtils.isNotBlank(tvEndTime.getText().toString().trim())) {
                        calculatePrice();
                    }
                    break;
                case REQEUST_FOSTER_ORDER:
                    // A result without the extra leaves the current order and form values
                    // untouched.
                    if (data.hasExtra("NewFosterListTypeData")) {
                        NewFosterListTypeData newFosterListTypeData = (NewFosterListTypeData) data.getSerializableExtra("NewFosterListTypeData");
                        bindView(newFosterListTypeData);
                    }

                    break;
                // Results under request code 188 are read as a PictureSelector result list; a null
                // list skips the loop.
                case 188:                                                                       // 图片、视频、音频选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    HashMap<String, File> maps = new HashMap<>();
                    for (int i = 0; selectList != null && i < selectList.size(); i++) {
                        LocalMedia localMedia = selectList.get(i);
                        Log.i("print", "是否压缩:" + localMedia.isCompressed());
                        Log.i("print", "压缩:" + localMedia.getCompressPath());
                        Log.i("print", "原图:" + localMedia.getPath());
                        Log.i("print", "是否裁剪:" + localMedia.isCut());
                        Log.i("print", "裁剪:" + localMedia.getCutPath());
                        Log.i("print", "宽高: " + localMedia.getWidth() + "x" + localMedia.getHeight());

                        // A cropped path is preferred, then the compressed one, then the original.
                        // Each item is stored under the same key "file", so the map holds at most
                        // one file, the last one in the list.
                        if (localMedia.isCut()) {
                            maps.put("file", new File(localMedia.getCutPath()));
                        } else {
                            if (localMedia.isCompressed()) {
                                maps.put("file", new File(localMedia.getCompressPath()));
                            } else {
                                maps.put("file", new File(localMedia.getPath()));
                            }
                        }

                    }
                    // Nothing is uploaded when no item was returned or the presenter is not
                    // injected; the upload result comes back in showUploadFiles.
                    if (maps.size() > 0 && mPresenter != null) {
                        mPresenter.uploadFile(maps);
                    }

                    break;

            }
        }
    }

    /**
     * 绑定寄养订单的宠物信息
     *
     * @param newFosterListTypeData
     */
    private void bindView(NewFosterListTypeData newFosterListTypeData) {
        // Copies the foster order into the fields and views that submit later reads. A null order
        // changes nothing, which covers an intent opened without the extra.
        if (newFosterListTypeData != null) {
            fosterid = newFosterListTypeData.getId();
            pet_name = newFosterListTypeData.getPetname();

            tvPet.setText(newFosterListTypeData.getPetname());                  //宠物名称
            clearName.setText(newFosterListTypeData.getTruename());     //用户名称
            tvFosterOrder.setText(newFosterListTypeData.getPetname());         //寄养的订单名称
            if (StringUtils.isNotBlank(newFosterListTypeData.getAge())) {
                // getAge both returns the label and sets pet_age as a side effect; a blank age
                // leaves both unchanged.
                String age = getAge(Integer.valueOf(newFosterListTypeData.getAge()));
                tvAge.setText(age);
            }
            clearWeight.setText(newFosterListTypeData.getWeight());         //宠物重量
            // Both times are in seconds. If the order began before now, the start shown is today;
            // for example, a start of 1000 seconds ago is raised to the current second, while the
            // end date is shown as stored.
            long currenttime = System.currentTimeMillis() / 1000;
            long starttime = Long.valueOf(newFosterListTypeData.getStartime());
            if (starttime < currenttime)
                starttime = currenttime;
            tvStartTime.setText(TimeUtils.timeStampToDate(starttime, TimeUtils.FORMAT_SHORT));
            tvEndTime.setText(TimeUtils.timeStampToDate(newFosterListTypeData.getEndtime(), TimeUtils.FORMAT_SHORT));
            // Runs with whatever type is set; with no variety chosen yet, type is blank and the
            // price line is cleared to empty.
            calculatePrice();
            //性别
            if (StringUtils.equals("1", newFosterListTypeData.getSex())) {
                tvSexMale.setBackgroundResource(R.drawable.sex_common_round_bg1);
                tvSexFemale.setBackgroundResource(R.drawable.sex_common_round_bg);
                pet_sex = "1";
            } else {
                tvSexMale.setBackgroundResource(R.drawable.sex_common_round_bg);
                tvSexFemale.setBackgroundResource(R.drawable.sex_common_round_bg1);
                pet_sex = "2";
            }
        }
    }

    /**
     * Maps the value into bands of 12 starting at 24: for example, 30 falls in [24, 36) and gives
     * pet_age "2" with the label "2岁". Values of 1 to 23 give band "1", and values of 0 or less,
     * or 108 and up, return "" and leave pet_age as it was.
     */
    private String getAge(int age) {
        if (age > 0 && age < 24) {
            pet_age = "1";
            return "一岁及以下";
        } else if (age >= 24 && age < 36) {
            pet_age = "2";
            return "2岁";
        } else if (age >= 36 && age < 48) {
            pet_age = "3";
            return "3岁";
        } else if (age >= 48 && age < 60) {
            pet_age = "4";
            return "4岁";
        } else if (age >= 60 && age < 72) {
            pet_age = "5";
            return "5岁";
        } else if (age >= 72 && age < 84) {
            pet_age = "6";
            return "6岁";
        } else if (age >= 84 && age < 96) {
            pet_age = "7";
            return "7岁";
        } else if (age >= 96 && age < 108) {
            pet_age = "8";
            return "8岁";
        }
        return "";
    }

    /**
     * 隐私协议
     */
    private void initPrivacyPolicy() {
        String info = "同意《个人信息保护政策》《客户告知书》《授权委托书》《投保须知》《职业责任险条款》《保险经纪委托合同》";
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(info);
        // Walks the text pair by pair: each pass finds the next 《, then the 》 after it, and moves
        // index past that 》, so every title is visited once.
        int index = 0;                                          //定义起始位置
        while (info.indexOf("《", index) != -1) {               //如果起始位置在字符串中有定义的符号，则继续查找
            int start = info.indexOf("《", index);              //开始位置
            int end = info.indexOf("》", start + 1);      //结束位置
            index = end + 1;                                    //重置起始位置
            if (index >= start) {                               //结尾位置不能小于起始位置
                // The span covers both brackets, from start to end + 1, and stores start so that
                // the click handler can find the same title again. For example, the first title
                // starts at index 2, right after "同意".
                spannableStringBuilder.setSpan(new CustomClickableSpan(start),
                        start, end + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }
        // Without LinkMovementMethod the TextView would not send taps to the ClickableSpans.
        tvPrivacyPolicy.setMovementMethod(LinkMovementMethod.getInstance());
        tvPrivacyPolicy.setText(spannableStringBuilder);
    }

    /**
     * 自定义ClickableSpan
     */
    class CustomClickableSpan extends ClickableSpan {
        /**
         * Position of this span's opening 《 in the agreement text.
         */
        private int mAtIndex;

        public CustomClickableSpan(int index) {
            mAtIndex = index;
        }

        @Override
        public void onClick(View widget) {
            //在这里添加处理事件以及响应
            if (widget instanceof TextView) {
                // Finds the closing 》 again from the widget's current text, so the span works only
                // while the TextView still holds the text built in initPrivacyPolicy.
                String content = ((TextView) widget).getText().toString();
                // 求截取字符 + 1
                int endIndex = content.indexOf("》", mAtIndex) + 1;
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                // The title is taken without its brackets: for a span at 2 over "《个人信息保护政策》", the
                // text from 3 up to the 》 is "个人信息保护政策", and it selects which bundled asset page
                // opens.
                String name = content.substring(mAtIndex + 1, endIndex - 1);
                switch (name) {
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
                    case "保险经纪委托合同":
                        intent.putExtra("title", "保险经纪委托合同");
                        intent.putExtra("url", "file:///android_asset/web/Insurance-brokerage-commission.html");
                        break;
                    case "职业责任险条款":
                        intent.putExtra("title", "职业责任险条款");
                        intent.putExtra("url", "file:///android_asset/web/zyzrx.html");
                        break;
                    case "投保须知":
                        intent.putExtra("title", "投保须知");
                        intent.putExtra("url", "file:///android_asset/web/insurance_information.html");
                        break;
                }
                // WebViewActivity is started even when the title matches no case, in which case
                // the intent has no title or url extras.
                startActivity(intent);
            }
        }


        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // Blue text without underline marks each title as a link while the surrounding "同意"
            // keeps the normal style.
            ds.setColor(Color.BLUE);        //设置前景色为蓝色
            ds.setUnderlineText(false);            //不显示下划线
            ds.clearShadowLayer();
        }
    }

    /**
     * 提交成功的结果
     *
     * @param insuranceResultEntity
     */
    @Override
    public void submitInsuranceResult(InsuranceResultEntity insuranceResultEntity) {
        // A successful submit opens the payment screen with the insurance id and amount from the
        // server; this screen stays open, and a null result does nothing.
        if (insuranceResultEntity != null) {
            Intent intent = new Intent(getContext(), NewPaySelectActivity.class);
            intent.putExtra("id", insuranceResultEntity.getInsurance_id());
            intent.putExtra("amount", insuranceResultEntity.getAmount());
            startActivity(intent);
        }

    }

    /**
     * Holds the last upload result, null included; nothing else in this class reads it.
     */
    NewUploadFileEntity newUploadFileState;

    /**
     * 上传图片的结果
     *
     * @param newUploadFileEntity
     */
    @Override
    public void showUploadFiles(NewUploadFileEntity newUploadFileEntity) {
        // The stored value is overwritten even when the new result is null, while the adapter and
        // photo fields change only for a non-null one.
        newUploadFileState = newUploadFileEntity;
        if (newUploadFileEntity != null) {
            List<LocalMedias> list = new ArrayList<>();
            LocalMedias item = new LocalMedias();
            item.setPath(newUploadFileEntity.getUrl());
            item.setJinju_thumb(newUploadFileEntity.getDocumentGroupId());      //jinju_thumb传documentGroupId
            item.setFileUrl(newUploadFileEntity.getFileUrl());
            list.add(item);
            // Removing the footer and replacing the data leaves exactly one photo tile, so a
            // further upload replaces it instead of adding to it.
            newImgAdapter.removeFooterView(emptyView);
            newImgAdapter.setNewData(list);
            // The three submit fields are copied from the first item, which here is always the
            // item just built from this result.
            if (newImgAdapter.getData().size() > 0) {
                latest_thumb = newImgAdapter.getData().get(0).getPath();
                jinju_thumb = newImgAdapter.getData().get(0).getJinju_thumb();
                fileUrl = newImgAdapter.getData().get(0).getFileUrl();
            }
        }
    }

    /**
     * Sent as "fileUrl" by submit; empty until a photo upload succeeds.
     */
    String fileUrl = "";


    @Override
    public void getInsuranceConfigResult(InsuranceConfigEntity insuranceConfigEntity) {
        // Pre-fills the five company fields the user can still edit before submitting; a null
        // config leaves them empty.
        if (insuranceConfigEntity != null) {
            clearBusinessName.setText(insuranceConfigEntity.getBusiness_name());
            clearSocialCode.setText(insuranceConfigEntity.getSocial_code());
            clearPhone.setText(insuranceConfigEntity.getPhone());
            clearEmail.setText(insuranceConfigEntity.getEmail());
            clearAddress.setText(insuranceConfigEntity.getAddress());

        }
    }
}
