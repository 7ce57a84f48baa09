/*
 * Collects the owner's identity, the shop's details and five photos, checks them, and sends them
 * in one shop_review_submit request. Provinces load when the screen opens. Picking a province
 * clears the city and asks for that province's cities, and both lists arrive through
 * showProvinceData and showCityListsData. Each photo tap records its slot in pickSlot before
 * opening the picker, so onActivityResult can pass the chosen file to the presenter with that
 * slot. showUploadImage then stores the returned URL in images at the slot it is given. Submitting
 * needs every text field, a city and all five URLs.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerReviewComponent;
import com.calmeno.clb.di.module.ReviewModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.ReviewContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.Shop;
import com.calmeno.clb.mvp.presenter.ReviewPresenter;
import com.calmeno.clb.mvp.ui.wheelview.WheelView;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.RoundedRectangleImageView;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.PictureSelectorUtils;
import com.calmeno.clb.utils.UiUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 店铺认证: the owner's name and ID card (both sides), the shop's name, region and address, and
 * photos of the licence, the shop front and the inside, sent for review. The shop comes in the
 * "shop" extra (from the login reply that asks for certification, or just its shopid).
 */
public class ReviewActivity extends BaseActivity<ReviewPresenter> implements ReviewContract.View {
    @BindView(R.id.nav_title)
    TextView tvTitle;
    @BindView(R.id.review_province)
    TextView tvProvince;
    @BindView(R.id.review_city)
    TextView tvCity;
    @BindView(R.id.review_user_name)
    ClearEditText cetUserName;
    @BindView(R.id.review_identity)
    ClearEditText cetIdentity;
    @BindView(R.id.shop_name)
    ClearEditText cetShopName;
    @BindView(R.id.shop_address)
    ClearEditText cetShopAddress;
    @BindView(R.id.review_go)
    TextView tvGo;
    @BindView(R.id.review_upload_front_img)
    RoundedRectangleImageView reviewUploadFrontImg;
    @BindView(R.id.review_upload_back_img)
    RoundedRectangleImageView reviewUploadBackImg;
    @BindView(R.id.rl_d_p)
    RelativeLayout rlDP;
    @BindView(R.id.rl_addres)
    RelativeLayout rlAddres;
    @BindView(R.id.review_upload_zhi_zhao_img)
    RoundedRectangleImageView imgZhiZhao;
    @BindView(R.id.review_upload_men_tou_img)
    RoundedRectangleImageView imgMenTou;
    @BindView(R.id.review_upload_shi_nei_img)
    RoundedRectangleImageView imgShiNei;

    /**
     * The uploaded images by slot: 0 ID front, 1 ID back, 2 licence, 3 shop front, 4 inside.
     */
    private final String[] images = new String[5];
    /**
     * The slot of the photo being picked, set by pick and read when the picker returns. A second
     * pick before the first result arrives overwrites it.
     */
    private int pickSlot;
    private Shop shop;
    /**
     * These area ids stay empty until a dialog choice or the shop extra fills them. An empty
     * provinceId blocks the city dialog, and an empty cityId blocks submit.
     */
    private String provinceId = "", cityId = "";
    /**
     * The area wheel items, each replaced whole by its list reply. cities is filled only after a
     * province is picked on this screen, so when the province came from the shop extra the city
     * dialog reports no areas until one is picked.
     */
    private ArrayList<DialogSelete> provinces = new ArrayList<>(), cities = new ArrayList<>();

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerReviewComponent
                .builder()
                .appComponent(appComponent)
                .reviewModule(new ReviewModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_review;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText("店铺认证");
        shop = (Shop) getIntent().getSerializableExtra("shop");
        if (shop != null) {
            cetShopName.setText(shop.shopname);
            cetShopAddress.setText(shop.address);
            // Ids from the shop replace the empty defaults only when present, so the area can be
            // submitted without reopening the dialogs; the province and city labels are not filled
            // here.
            if (!TextUtils.isEmpty(shop.provice_id)) provinceId = shop.provice_id;
            if (!TextUtils.isEmpty(shop.cityid)) cityId = shop.cityid;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "provinceLists");
        // Only the province list is requested here; a city list follows each province choice in
        // selectArea.
        mPresenter.getProvinceLists(map);
    }

    @OnClick({R.id.review_city_layout, R.id.review_province_layout, R.id.nav_back, R.id.review_upload_front, R.id.review_upload_back,
            R.id.review_upload_shi_nei, R.id.review_upload_men_tou, R.id.review_upload_zhi_zhao, R.id.review_go})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                finish();
                break;
            case R.id.review_province_layout:
                selectArea(provinces, provinceId, "请选择省份", tvProvince, true);
                break;
            case R.id.review_city_layout:
                // A city can be chosen only once a province id exists, either picked here or taken
                // from the shop.
                if (TextUtils.isEmpty(provinceId)) {
                    DialogUtil.showFail("请选择省份");
                } else {
                    selectArea(cities, cityId, "请选择城市", tvCity, false);
                }
                break;
            case R.id.review_upload_front:
                pick(0);
                break;
            case R.id.review_upload_back:
                pick(1);
                break;
            case R.id.review_upload_zhi_zhao:
                pick(2);
                break;
            case R.id.review_upload_men_tou:
                pick(3);
                break;
            case R.id.review_upload_shi_nei:
                pick(4);
                break;
            case R.id.review_go:
                submit();
                break;
        }
    }

    /**
     * Shows one wheel with the current id preselected. The listener indexes into the list passed
     * in, the one the dialog was built from, so a list replaced meanwhile by a reply does not
     * change which item is read.
     */
    private void selectArea(ArrayList<DialogSelete> items, String selected, String title, TextView target, boolean province) {
        if (items.isEmpty()) {
            DialogUtil.showFail("暂无可选地区");
            return;
        }
        DialogUtil.showSeleteOneLineDialog(this, selected, title, items, v -> {
            DialogSelete item = items.get(((WheelView) v).getSelectedPosition());
            target.setText(item.getName());
            // A new province makes any city invalid, so cityId and its label are cleared before
            // that province's cities are requested.
            if (province) {
                provinceId = item.getId();
                cityId = "";
                tvCity.setText("");
                HashMap<String, String> map = new HashMap<>();
                map.put("act", "get_city_lists");
                map.put("province_id", provinceId);
                mPresenter.getCityLists(map);
            } else {
                cityId = item.getId();
            }
        });
    }

    /**
     * The slot is remembered before the picker opens because the result arrives later in
     * onActivityResult with no slot of its own.
     */
    private void pick(int slot) {
        pickSlot = slot;
        PictureSelectorUtils.pictureFromMyPhoto(this, 1, true, false, true);
    }

    /**
     * Checks run in form order and stop at the first gap, showing its message. Photos are checked
     * by slot, so a missing licence with both ID sides present shows missing[2]. City is the only
     * area check, and a city is picked only after a province or comes from the shop extra.
     */
    private void submit() {
        String[] missing = {"请上传身份证正面", "请上传身份证反面", "请上传营业执照", "请上传门头照", "请上传店内照"};
        if (TextUtils.isEmpty(cetUserName.getText().toString().trim())) {
            DialogUtil.showFail("请输入真实姓名");
            return;
        }
        if (TextUtils.isEmpty(cetIdentity.getText().toString().trim())) {
            DialogUtil.showFail("请输入身份证号");
            return;
        }
        if (TextUtils.isEmpty(cetShopName.getText().toString().trim())) {
            DialogUtil.showFail("请输入店铺名称");
            return;
        }
        if (TextUtils.isEmpty(cityId)) {
            DialogUtil.showFail("请选择城市");
            return;
        }
        if (TextUtils.isEmpty(cetShopAddress.getText().toString().trim())) {
            DialogUtil.showFail("请填写详情地址");
            return;
        }
        for (int i = 0; i < images.length; i++) {
            if (TextUtils.isEmpty(images[i])) {
                DialogUtil.showFail(missing[i]);
                return;
            }
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "shop_review_submit");
        // The shop id is chosen in this order: the extra's shopid if not empty, then the extra's
        // id, then the logged-in user's shopid. For example, a shop extra with an empty shopid and
        // id 7 sends 7.
        map.put("shopid", shop != null && !TextUtils.isEmpty(shop.shopid) ? shop.shopid : shop != null ? shop.id : UserManage.getInstance().getUser().shopid);
        map.put("truename", cetUserName.getText().toString().trim());
        map.put("idcard", cetIdentity.getText().toString().trim());
        map.put("shopname", cetShopName.getText().toString().trim());
        map.put("provice_id", provinceId);
        map.put("cityid", cityId);
        map.put("address", cetShopAddress.getText().toString().trim());
        map.put("idcard_front", images[0]);
        map.put("idcard_back", images[1]);
        map.put("licence", images[2]);
        map.put("door_img", images[3]);
        map.put("indoor_img", images[4]);
        mPresenter.submitReview(map);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the picker's request code is handled, and only its first
        // item. When the image was cropped, the cropped file is uploaded instead of the source.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList != null && selectList.size() > 0) {
                LocalMedia media = selectList.get(0);
                mPresenter.uploadImage(pickSlot, new File(media.isCut() ? media.getCutPath() : media.getPath()));
            }
        }
    }

    @Override
    public void showProvinceData(String data) {
        provinces = toItems(data);
    }

    @Override
    public void showCityListsData(String data) {
        cities = toItems(data);
    }

    /**
     * Parses a JSON array of area items. An empty reply or a null parse gives an empty list, which
     * selectArea turns into the no-areas message.
     */
    private ArrayList<DialogSelete> toItems(String data) {
        if (TextUtils.isEmpty(data)) {
            return new ArrayList<>();
        }
        ArrayList<DialogSelete> items = new Gson().fromJson(data, new TypeToken<ArrayList<DialogSelete>>() {
        }.getType());
        return items == null ? new ArrayList<>() : items;
    }

    @Override
    public void showUploadImage(int slot, String url) {
        // An empty URL leaves the slot unchanged, so an earlier upload for that slot still counts
        // at submit.
        if (TextUtils.isEmpty(url)) {
            DialogUtil.showFail("图片上传失败，请重试");
            return;
        }
        images[slot] = url;
        // The views are in the same order as images, so one slot picks both the stored URL and the
        // view that shows it.
        ImageView[] views = {reviewUploadFrontImg, reviewUploadBackImg, imgZhiZhao, imgMenTou, imgShiNei};
        ImageUrl.setImageURL2(this, views[slot], url, 0);
    }

    @Override
    public void submitResult(Boolean success) {
        // Only success is handled; the OK result and finish run inside the success dialog's
        // callback.
        if (success) {
            UiUtils.alertShowSuccess(this, "资料已提交，请等待审核", dialog -> {
                setResult(RESULT_OK);
                finish();
            });
        }
    }

    @Override
    public void showMessage(String message) {
        // Empty messages, and messages arriving while the screen is closing, are dropped.
        if (!TextUtils.isEmpty(message) && !isFinishing()) {
            UiUtils.alertShowError(this, message);
        }
    }

    @Override
    public void launchActivity(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
