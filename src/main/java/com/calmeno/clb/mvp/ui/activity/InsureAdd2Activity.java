/*
 * Collects a pet insurance application: a foster order, a breed, pet details, one uploaded photo
 * and company contact data. It sends the form to the presenter, then opens NewPaySelect2Activity
 * with the returned id and amount. initData prefills the form through bindView from a
 * NewFosterListTypeData extra, requests a config that fills the company fields, and sets up the
 * agreement links and the photo list. Child screens return the breed and the foster order through
 * onActivityResult, and each picked photo is uploaded, with showUploadFiles storing the resulting
 * thumb values. The plain string fields act as form state that submit reads, and the price line is
 * recomputed once both dates and a breed type are known.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerInsureAdd2Component;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.InsureAdd2Contract;
import com.calmeno.clb.mvp.model.entity.InsuranceConfigEntity;
import com.calmeno.clb.mvp.model.entity.InsuranceResultEntity;
import com.calmeno.clb.mvp.model.entity.LocalMedias;
import com.calmeno.clb.mvp.model.entity.MessageEvent;
import com.calmeno.clb.mvp.model.entity.NewFosterListTypeData;
import com.calmeno.clb.mvp.model.entity.NewUploadFileEntity;
import com.calmeno.clb.mvp.model.entity.VarietyEntity;
import com.calmeno.clb.mvp.presenter.InsureAdd2Presenter;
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

/**
 * View side of the MVP pair: the presenter injected in setupActivityComponent calls back into
 * getInsuranceConfigResult, showUploadFiles, submitInsuranceResult and the loading methods.
 */
public class InsureAdd2Activity extends BaseActivity<InsureAdd2Presenter> implements InsureAdd2Contract.View {


    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.tv_foster_order)
    TextView tvFosterOrder;
    @BindView(R.id.clear_name)
    TextView clearName;
    @BindView(R.id.clear_weight)
    NewClearEditText clearWeight;
    @BindView(R.id.tv_sex_male)
    TextView tvSexMale;
    @BindView(R.id.tv_sex_female)
    TextView tvSexFemale;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_pet)
    TextView tvPet;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_verity)
    TextView tvVerity;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    ItemTouchHelper itemTouchHelper;
    NewImgAdapter newImgAdapter;
    View emptyView;

    /**
     * Request codes for startActivityForResult; onActivityResult switches on these alongside the
     * photo picker's PictureConfig.CHOOSE_REQUEST.
     */
    private static final int REQEUST_VARIETY = 1011;
    private static final int REQEUST_PET = 1012;
    private static final int REQEUST_FOSTER_ORDER = 1013;
    /**
     * Breed type copied from the chosen VarietyEntity; calculatePrice only prices "1" and "2", and
     * date changes recompute only while it is non-blank.
     */
    String type = "";
    /**
     * Stays empty until bindView sets it from a foster order; submit refuses to send while it is
     * blank.
     */
    String fosterid = "";
    String pet_name = "";
    String breed_id = "";
    String pet_age = "";
    /**
     * Holds "1" or "2", set by the sex buttons or by bindView; it stays blank until one of them
     * runs, and submit rejects a blank value.
     */
    String pet_sex = "";

    /**
     * Filled by showUploadFiles from the first adapter item; submit requires it, so the form can't
     * be sent before an upload succeeds.
     */
    String latest_thumb = "";//最新图片
    String jinju_thumb = "";
    @BindView(R.id.cb_vaccines)
    CheckBox cbVaccines;
    /**
     * Sent as a 0/1 integer; submit sets it from the vaccine checkbox just before building the
     * request.
     */
    int has_vaccines = 0;
    @BindView(R.id.clear_business_name)
    NewClearEditText clearBusinessName;
    String business_name = "";
    @BindView(R.id.clear_social_code)
    NewClearEditText clearSocialCode;
    String social_code = "";
    @BindView(R.id.clear_phone)
    NewClearEditText clearPhone;
    String phone = "";
    @BindView(R.id.clear_email)
    NewClearEditText clearEmail;
    String email = "";
    String begin = "";
    String end = "";
    @BindView(R.id.cb_agreement)
    CheckBox cbAgreement;
    /**
     * Sent as a 0/1 integer and set from the agreement checkbox in submit.
     */
    int is_agree = 0;
    @BindView(R.id.tv_privacy_policy)
    TextView tvPrivacyPolicy;
    @BindView(R.id.clear_address)
    NewClearEditText clearAddress;
    String address = "";

    String name = "";


    /**
     * Runs on the main thread for events posted between the register in initData and the
     * unregister in onDestroy; id 18 closes the screen, while id 16 and any other id do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent message) {
        switch (message.getId()) {
            case 16:
                break;
            case 18:
                finish();
                break;
        }
    }


    /**
     * Builds the Dagger component with this activity as the view and injects it, which supplies
     * the mPresenter that every request method here calls.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerInsureAdd2Component
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Switches the status bar to light mode on a white color and returns the layout id for the
     * base class to use.
     */
    @Override
    public int initView(Bundle savedInstanceState) {

        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        return R.layout.activity_insure_add2;
    }

    /**
     * The isRegistered guard keeps a repeated call from registering twice. Steps run in order: the
     * notice dialog, the agreement spans, the photo list, the config request, then the submit
     * hook, and last bindView with the launching intent's foster data, which bindView ignores when
     * it is null.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        navTitle.setText("购买宠物险");
        if (!EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().register(this);
        }
        DialogUtil.showMessageConfirm(getContext(), "消费者权益保护", getString(R.string.consumer_protection), null, "我知道了");
        initPrivacyPolicy();
        initImage();
        getInsuranceList();
        // Taps on the add button reach submit through AppUtils.setOnRepetitionView rather than a
        // plain click listener.
        AppUtils.setOnRepetitionView(tvAdd, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                submit();
            }
        });
        NewFosterListTypeData data = (NewFosterListTypeData) getIntent().getSerializableExtra("NewFosterListTypeData");
        bindView(data);
    }

    /**
     * Sends act get_insurance_config with the user token; the reply arrives in
     * getInsuranceConfigResult, which prefills the company fields.
     */
    private void getInsuranceList() {
        HashMap map = new HashMap<>();
        map.put("act", "get_insurance_config");
        map.put("token", UserManage.getInstance().getUser().token);
        mPresenter.getInsuranceConfig(map);
    }

    @OnClick({R.id.iv_back, R.id.tv_start_time, R.id.tv_end_time, R.id.tv_foster_order, R.id.tv_look_detail, R.id.tv_sex_female,
            R.id.tv_sex_male, R.id.tv_verity, R.id.tv_age,
            2131301681})
    public void onClickView(View v) {
        // The sex buttons swap the highlighted background between the two views and store the
        // code. The breed and foster buttons open pickers whose results come back in
        // onActivityResult.
        switch (v.getId()) {
            case R.id.tv_start_time:
                // After a start date is picked, the price is redone only if an end date and a
                // breed type are already present; the end-date case below mirrors this.
                TimeUtils.showNewTime(getContext(), tvStartTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        if (StringUtils.isNotBlank(tvEndTime.getText().toString().trim()) && StringUtils.isNotBlank(type)) {
                            calculatePrice();
                        }
                    }
                });
                break;
            case R.id.tv_end_time:
                TimeUtils.showNewTime(getContext(), tvEndTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        if (StringUtils.isNotBlank(tvStartTime.getText().toString().trim()) && StringUtils.isNotBlank(type)) {
                            calculatePrice();
                        }
                    }
                });
                break;
            case R.id.iv_back:
                killMyself();
                break;
            case R.id.tv_verity:
                Intent intent = new Intent(getContext(), SelectVariety2Activity.class);
                startActivityForResult(intent, REQEUST_VARIETY);
                break;
            case R.id.tv_foster_order:
                Intent intent1 = new Intent(getContext(), SelectFoster2Activity.class);
                startActivityForResult(intent1, REQEUST_FOSTER_ORDER);
                break;
            case R.id.tv_sex_male:
                tvSexMale.setBackgroundResource(R.drawable.sex_common_round_bg1);
                tvSexFemale.setBackgroundResource(R.drawable.sex_common_round_bg);
                pet_sex = "1";
                break;
            case R.id.tv_sex_female:
                tvSexMale.setBackgroundResource(R.drawable.sex_common_round_bg);
                tvSexFemale.setBackgroundResource(R.drawable.sex_common_round_bg1);
                pet_sex = "2";
                break;
            case R.id.tv_age:
                seleteAgeType();
                break;
            case R.id.tv_look_detail:
                DialogUtil.showMessageConfirm(getContext(), "保障详情", getString(R.string.safeguard_detail), null, "我知道了");
                break;
        }
    }

    /**
     * The day count comes from TimeUtils.getDays on the two date texts and is multiplied by a
     * per-day rate of 5 for type "1" or 6 for type "2". For example, type "2" over 4 days shows
     * "6元/天*4天 = 24元". Any other type yields an empty string, which clears the price line.
     */
    private void calculatePrice() {
        int days = TimeUtils.getDays(tvStartTime.getText().toString().trim(), tvEndTime.getText().toString().trim());
        String price = "";
        if (StringUtils.equals("1", type)) {
            price = "5元/天*" + days + "天 = " + (5 * days) + "元";
        } else if (StringUtils.equals("2", type)) {
            price = "6元/天*" + days + "天 = " + (6 * days) + "元";
        }
        tvDay.setText(price);
    }

    //提交
    private void submit() {

        // Checks run in a fixed order and stop at the first failure with an error alert, so the
        // user sees one message at a time.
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
        // The company fields and both dates are read and checked only when the vaccine box is
        // ticked. An unticked box always aborts with a message, so every request that is sent has
        // has_vaccines 1 and these values freshly read.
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
        } else {
            has_vaccines = 0;
            UiUtils.alertShowError(getContext(), "请确认疫苗注射情况");
            return;
        }
        // The agreement box is required as well, and only after it passes is the request map
        // built.
        if (cbAgreement.isChecked()) {
            is_agree = 1;
        } else {
            is_agree = 0;
            UiUtils.alertShowError(getContext(), "请勾选同意条款");
            return;
        }
        // pet_name comes from the foster order via bindView, while truename is the current text of
        // the name view, which bindView prefilled. latest_thumb, jinju_thumb and fileUrl come from
        // the last upload. The presenter's reply goes to submitInsuranceResult.
        HashMap map = new HashMap<>();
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

    }

    /**
     * The list is horizontal and starts empty, with a footer view acting as the add button;
     * tapping the footer or any item opens the photo source popup.
     */
    private void initImage() {
        ArrayList<LocalMedias> list = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        emptyView = LayoutInflater.from(this).inflate(R.layout.empty_newview, null);
        newImgAdapter = new NewImgAdapter(list, "1");
        newImgAdapter.addFooterView(emptyView);
        newImgAdapter.setFooterViewAsFlow(true);
        emptyView.setOnClickListener(v -> showSelectPhone());
        newImgAdapter.setOnItemClickListener((adapter, view, position) -> showSelectPhone());
        recyclerview.setAdapter(newImgAdapter);
        sort(newImgAdapter);

    }

    /**
     * Offers album or camera; either picker's result comes back through onActivityResult under
     * CHOOSE_REQUEST, where the chosen file is uploaded.
     */
    private void showSelectPhone() {
        SeletePhotoPopup photoPopup = new SeletePhotoPopup(this);
        new XPopup.Builder(this).moveUpToKeyboard(false).asCustom(photoPopup).show();
        photoPopup.setTakingPhotoLinstener(new SeletePhotoPopup.TakingPhotoLinstener() {
            @Override
            public void onPhoto() {
                PictureSelectorUtils.pictureFromMyPhoto(InsureAdd2Activity.this, 1, false, false, true);
            }
        });
        photoPopup.setTakingPicturesLinstener(new SeletePhotoPopup.TakingPicturesLinstener() {
            @Override
            public void onTakingPictures() {
                PictureSelectorUtils.pictureFromCamera(InsureAdd2Activity.this, false);
            }
        });
    }

    /**
     * Enables drag reordering by the R.id.main handle. The drag callbacks do nothing, so
     * latest_thumb keeps whatever showUploadFiles set, whatever the order.
     */
    private void sort(NewImgAdapter newImgAdapter) {
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(newImgAdapter);
        itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(recyclerview);
        newImgAdapter.enableDragItem(itemTouchHelper, R.id.main, true);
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

    /**
     * Shows a one-column wheel over Constants.getAgeType(). On confirm, the selected position
     * indexes that same list to get the age id, and the wheel's selected text goes into the age
     * view.
     */
    private void seleteAgeType() {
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
     * Dismisses the loading dialog and cancels its pending auto-close, only printing any
     * exception. It also serves as the delayed runnable's body and is called from onDestroy.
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

    /**
     * Built lazily by showLoading and reused afterwards; the handler and runnable close it after a
     * timeout.
     */
    private Dialog loadingDialog;
    private Handler mHandler = new Handler();
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

    /**
     * The first call builds a cancelable dialog holding a 60x60 dp animated GIF, and later calls
     * only show that dialog if it is hidden.
     */
    @Override
    public void showLoading() {
        try {
            if (loadingDialog == null) {
                GifDrawable gifFromResource = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(this, R.style.CustomDialog);
                ImageView imageView = new ImageView(this);

                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60), AppUtils.dip2px(this, 60));
                imageView.setImageDrawable(gifFromResource);

                loadingDialog.setContentView(imageView, layoutParams);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // Every call replaces any earlier 20-second auto-close.
            mHandler.removeCallbacks(runnableLoading);
            mHandler.postDelayed(runnableLoading, 20 * 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same steps as closeDialog, exposed as the contract's counterpart to showLoading.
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

    /**
     * Preconditions rejects a null message before it is shown as a snackbar.
     */
    @Override
    public void showMessage(String message) {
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

    /**
     * Closing the dialog and removing the callback before super.onDestroy stops the timed runnable
     * from firing on a destroyed activity. The EventBus unregister pairs with the register in
     * initData.
     */
    @Override
    protected void onDestroy() {
        closeDialog();
        mHandler.removeCallbacks(runnableLoading);
        super.onDestroy();

        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so closing a picker leaves earlier selections
        // unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                    HashMap<String, File> map = new HashMap<>();
                    // Prefers the cropped path, then the compressed one, then the original. Every
                    // item is stored under the same key "file", so with several items only the
                    // last one is uploaded. The null check lets an empty result skip the upload.
                    for (int i = 0; list != null && i < list.size(); i++) {
                        LocalMedia media = list.get(i);
                        Log.i("print", "是否压缩:" + media.isCompressed());
                        Log.i("print", "压缩:" + media.getCompressPath());
                        Log.i("print", "原图:" + media.getPath());
                        Log.i("print", "是否裁剪:" + media.isCut());
                        Log.i("print", "裁剪:" + media.getCutPath());
                        Log.i("print", "宽高: " + media.getWidth() + "x" + media.getHeight());
                        if (media.isCut()) {
                            map.put("file", new File(media.getCutPath()));
                        } else {
                            if (media.isCompressed()) {
                                map.put("file", new File(media.getCompressPath()));
                            } else {
                                map.put("file", new File(media.getPath()));
                            }
                        }
                    }
                    // The presenter's reply to uploadFile lands in showUploadFiles.
                    if (map.size() > 0) {
                        if (mPresenter != null) {
                            mPresenter.uploadFile(map);
                        }
                    }
                    break;
                // Storing the type makes pricing possible, and the price is recomputed at once if
                // both dates are already set.
                case REQEUST_VARIETY:
                    VarietyEntity varietyEntity = (VarietyEntity) data.getSerializableExtra("varietyEntity");
                    type = varietyEntity.getType();
                    breed_id = varietyEntity.getId();
                    tvVerity.setText(varietyEntity.getName());
                    if (StringUtils.isNotBlank(tvStartTime.getText().toString().trim()) && StringUtils.isNotBlank(tvEndTime.getText().toString().trim())) {
                        calculatePrice();
                    }
                    break;
                case REQEUST_FOSTER_ORDER:
                    // The form is replaced only when the child returned foster data; bindView then
                    // overwrites the dates, sex and pet fields.
                    if (data.hasExtra("NewFosterListTypeData")) {
                        NewFosterListTypeData fosterData = (NewFosterListTypeData) data.getSerializableExtra("NewFosterListTypeData");
                        bindView(fosterData);
                    }
                    break;
            }
        }
    }

    /**
     * Copies the foster order into the form: ids, names, weight, age bucket, dates and sex. The
     * end time is used as given, and any sex value other than "1" selects female, "2".
     */
    private void bindView(NewFosterListTypeData data) {
        if (data != null) {
            fosterid = data.getId();
            pet_name = data.getPetname();
            tvPet.setText(data.getPetname());
            clearName.setText(data.getTruename());
            tvFosterOrder.setText(data.getPetname());
            // The age is parsed as a month count and mapped to a bucket by getAge, which also sets
            // pet_age.
            if (StringUtils.isNotBlank(data.getAge())) {
                String age = getAge(Integer.valueOf(data.getAge()));
                tvAge.setText(age);
            }
            clearWeight.setText(data.getWeight());
            // Start time is a seconds timestamp clamped to no earlier than now; for example, an
            // order that started yesterday shows today's date as the start.
            long curentMS = System.currentTimeMillis() / 1000L;//获取当前时间
            long strat = Long.valueOf(data.getStartime());
            if (strat < curentMS) {
                strat = curentMS;
            }
            tvStartTime.setText(TimeUtils.timeStampToDate(strat, TimeUtils.FORMAT_SHORT));
            tvEndTime.setText(TimeUtils.timeStampToDate(data.getEndtime(), TimeUtils.FORMAT_SHORT));
            // Runs even when no breed type is chosen yet, in which case the price line is simply
            // cleared.
            calculatePrice();
            if (StringUtils.equals("1", data.getSex())) {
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
     * Maps months to one-year buckets and sets pet_age as a side effect: 1-23 months gives bucket
     * "1", and each further 12 months adds one, up to 96-107 months as "8". For example, 40 months
     * falls in 36-47 and gives "3". Zero, negative, or 108 and above return an empty string and
     * leave pet_age unchanged.
     */
    private String getAge(int month) {
        String age = "";
        if (month > 0 && month < 24) {
            age = "一岁及以下";
            pet_age = "1";
        } else if (month >= 24 && month < 36) {
            age = "2岁";
            pet_age = "2";
        } else if (month >= 36 && month < 48) {
            age = "3岁";
            pet_age = "3";
        } else if (month >= 48 && month < 60) {
            age = "4岁";
            pet_age = "4";
        } else if (month >= 60 && month < 72) {
            age = "5岁";
            pet_age = "5";
        } else if (month >= 72 && month < 84) {
            age = "6岁";
            pet_age = "6";
        } else if (month >= 84 && month < 96) {
            age = "7岁";
            pet_age = "7";
        } else if (month >= 96 && month < 108) {
            age = "8岁";
            pet_age = "8";
        }
        return age;
    }

    /**
     * Each pass finds the next 《 from offset and moves offset past its matching 》, so each
     * bracketed title becomes one clickable span, brackets included. The first title starts at
     * index 2, right after the two leading characters. LinkMovementMethod is what lets the spans
     * receive clicks.
     */
    private void initPrivacyPolicy() {
        String agreeTv = "同意《个人信息保护政策》《客户告知书》《授权委托书》《投保须知》《职业责任险条款》《保险经纪委托合同》";
        SpannableStringBuilder builder = new SpannableStringBuilder(agreeTv);
        int offset = 0;
        while (agreeTv.indexOf("《", offset) != -1) {
            int atIndexStar = agreeTv.indexOf("《", offset);
            offset = agreeTv.indexOf("》", atIndexStar) + 1;
            int atIndexEnd = offset;
            if (atIndexEnd >= atIndexStar) {
                builder.setSpan(new CustomClickableSpan(atIndexStar), atIndexStar, atIndexEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }
        tvPrivacyPolicy.setMovementMethod(LinkMovementMethod.getInstance());
        tvPrivacyPolicy.setText(builder);
    }

    /**
     * Keeps only the index of its opening 《; the title is recovered from the widget text at click
     * time.
     */
    class CustomClickableSpan extends ClickableSpan {

        private int mAtIndex;

        public CustomClickableSpan(int atIndex) {
            this.mAtIndex = atIndex;
        }

        /**
         * The title between the brackets selects a code from 0 to 5, which picks the title extra
         * and a bundled asset page for WebViewActivity. A title not in the list leaves the code at
         * -1, and the intent starts with no extras.
         */
        @Override
        public void onClick(View widget) {
            if (widget instanceof TextView) {
                String text = ((TextView) widget).getText().toString();
                int endIndex = text.indexOf("》", mAtIndex);
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                int i = -1;
                switch (text.substring(mAtIndex + 1, endIndex)) {
                    case "投保须知":
                        i = 0;
                        break;
                    case "职业责任险条款":
                        i = 1;
                        break;
                    case "客户告知书":
                        i = 2;
                        break;
                    case "个人信息保护政策":
                        i = 3;
                        break;
                    case "保险经纪委托合同":
                        i = 4;
                        break;
                    case "授权委托书":
                        i = 5;
                        break;
                }
                switch (i) {
                    case 0:
                        intent.putExtra("title", "投保须知");
                        intent.putExtra("url", "file:///android_asset/web/insurance_information.html");
                        break;
                    case 1:
                        intent.putExtra("title", "职业责任险条款");
                        intent.putExtra("url", "file:///android_asset/web/zyzrx.html");
                        break;
                    case 2:
                        intent.putExtra("title", "客户告知书");
                        intent.putExtra("url", "file:///android_asset/web/user_notiflcation.html");
                        break;
                    case 3:
                        intent.putExtra("title", "个人信息保护政策");
                        intent.putExtra("url", "file:///android_asset/web/personal-information-privacy.html");
                        break;
                    case 4:
                        intent.putExtra("title", "保险经纪委托合同");
                        intent.putExtra("url", "file:///android_asset/web/Insurance-brokerage-commission.html");
                        break;
                    case 5:
                        intent.putExtra("title", "授权委托书");
                        intent.putExtra("url", "file:///android_asset/web/sqwts.html");
                        break;
                }
                startActivity(intent);
            }
        }


        /**
         * Draws the linked titles in blue, without underline or shadow.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            //设置文字颜色
            ds.setColor(Color.BLUE);
            // 去掉下划线
            ds.setUnderlineText(false);
            ds.clearShadowLayer();
        }
    }

    /**
     * A null result does nothing; otherwise the insurance id and amount from the reply are passed
     * to NewPaySelect2Activity.
     */
    @Override
    public void submitInsuranceResult(InsuranceResultEntity entity) {
        if (entity != null) {
            Intent intent = new Intent(getContext(), NewPaySelect2Activity.class);
            intent.putExtra("id", entity.getInsurance_id());
            intent.putExtra("amount", entity.getAmount());
            startActivity(intent);
        }
    }

    /**
     * Taken from the first uploaded item and sent as fileUrl by submit.
     */
    String fileUrl = "";

    /**
     * A non-null upload replaces the whole list with this single item and removes the add footer,
     * so only one photo is kept. Tapping that item still opens the picker, and the next upload
     * replaces it. Path, document group id and file url are then read back from item 0.
     */
    @Override
    public void showUploadFiles(NewUploadFileEntity entity) {
        this.newUploadFileState = entity;
        if (this.newUploadFileState != null) {
            ArrayList<LocalMedias> list = new ArrayList<>();
            LocalMedias medias = new LocalMedias();
            medias.setPath(entity.getUrl());
            medias.setJinju_thumb(entity.getDocumentGroupId());
            medias.setFileUrl(entity.getFileUrl());
            list.add(medias);
            newImgAdapter.removeFooterView(emptyView);
            newImgAdapter.setNewData(list);
            if (newImgAdapter.getData().size() > 0) {
                latest_thumb = newImgAdapter.getData().get(0).getPath();
                jinju_thumb = newImgAdapter.getData().get(0).getJinju_thumb();
                fileUrl = newImgAdapter.getData().get(0).getFileUrl();
            }
        }
    }

    NewUploadFileEntity newUploadFileState;

    /**
     * Prefills the five company fields from the config; the user can still change them before
     * submit reads them.
     */
    @Override
    public void getInsuranceConfigResult(InsuranceConfigEntity entity) {
        if (entity != null) {
            clearBusinessName.setText(entity.getBusiness_name());
            clearSocialCode.setText(entity.getSocial_code());
            clearPhone.setText(entity.getPhone());
            clearEmail.setText(entity.getEmail());
            clearAddress.setText(entity.getAddress());
        }
    }
}
