/*
 * Collects the settlement account for an application passed as "data", or for a new empty one. The
 * account type comes from a two-choice popup, the opening area from a text dialog, and the card
 * photo from the picture selector or camera through a reusable popup; the rest comes from edit
 * boxes. onActivityResult keeps the chosen photo's path, and fill() checks every field and the
 * notice box before writing them onto petFuBaoApplyInfo.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.PetFuBaoApplyInfo;
import com.calmeno.clb.mvp.presenter.NewPetFuBaoApplyThirdPresenter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.mvp.ui.widget.RecordNewTextView;
import com.calmeno.clb.mvp.ui.widget.SeletePhotoPopup;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.PictureSelectorUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

import java.util.Arrays;
import java.util.List;

/**
 * 宠付宝申请, third step: the settlement account (对公 / 对私, the account's name, card number, bank, branch, the
 * area where the card was opened and a photo of the card), with the notice agreed to. It fills the application that
 * the second step passes on; no act of the first commit sends it (see the README).
 */
public class NewPetFuBaoApplyThirdActivity extends BaseActivity<NewPetFuBaoApplyThirdPresenter> implements IView {
    ImageView navBack;
    TextView navTitle;
    TextView tvAccountType;
    NewClearEditText clearAccountName;
    NewClearEditText clearCardnum;
    NewClearEditText clearBank;
    NewClearEditText clearSubBranch;
    TextView tvOpencardArea;
    QMUIRadiusImageView2 image2BankCard;
    TextView tvNext;
    CheckBox cbNotice;
    RelativeLayout rlAccountName;
    RelativeLayout rlParent;
    RecordNewTextView rntvbankCard;

    /**
     * Never null after initData, because a missing extra is replaced by an empty application.
     */
    PetFuBaoApplyInfo petFuBaoApplyInfo;
    /**
     * Local path of the picked card photo. It stays empty until a photo is chosen, which makes
     * fill() stop at 请选择银行卡照片.
     */
    String pathBankCard = "";
    /**
     * Created on the first photo tap and reused for later ones.
     */
    SeletePhotoPopup selete;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        mPresenter = new NewPetFuBaoApplyThirdPresenter(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_pet_fu_bao_apply_third;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        navTitle.setText("宠付宝申请");
        navBack.setOnClickListener(v -> finish());
        petFuBaoApplyInfo = (PetFuBaoApplyInfo) getIntent().getSerializableExtra("data");
        if (petFuBaoApplyInfo == null) petFuBaoApplyInfo = new PetFuBaoApplyInfo();
        // Tapping the card photo label shows the photo rule (front side, at most 3M) in a hint
        // bubble.
        rntvbankCard.setOnClickListener(v -> DialogUtil.showTextRemind(this, v, "银行卡正面，大小不得超过3M", 0.1f));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_account_type:
                List<DialogSelete> types = Arrays.asList(new DialogSelete("1", "对公账户"), new DialogSelete("2", "对私账户"));
                // The chosen label, 对公账户 or 对私账户, is written into tvAccountType, and that text is
                // what fill() later stores.
                DialogUtil.showPadMultipleChoice(this, view, false, 1, types, tvAccountType.getText().toString(), 0.1f, 10,
                        (key, selected) -> tvAccountType.setText(selected), 250, 0);
                break;
            case R.id.tv_opencard_area:
                DialogUtil.showCommonStringEdit(this, "开户地区", tvOpencardArea.getText().toString(), tvOpencardArea::setText);
                break;
            case R.id.image_2_bank_card:
                if (selete == null) selete = new SeletePhotoPopup(this);
                new XPopup.Builder(this).moveUpToKeyboard(false).asCustom(selete).show();
                // The picker listeners are set again on every tap, after the reused popup is
                // shown.
                selete.setTakingPhotoLinstener(() -> PictureSelectorUtils.pictureFromMyPhoto(this, 1, true, false, true));
                selete.setTakingPicturesLinstener(() -> PictureSelectorUtils.pictureFromCamera(this));
                break;
            case R.id.tv_notice:
                cbNotice.toggle();
                break;
            case R.id.tv_next:
                fill();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 188 with RESULT_OK is handled; other results leave the photo
        // unchanged.
        if (requestCode == 188 && resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList != null && !selectList.isEmpty()) {
                LocalMedia media = selectList.get(0);
                // Only the first item counts. A cropped image's path is preferred over the
                // original, and the preview is loaded from that path.
                pathBankCard = media.isCut() ? media.getCutPath() : media.getPath();
                ImageUrl.setImageURLAbsolutePath(this, image2BankCard, pathBankCard, 0);
            }
        }
    }

    /** Checks each field as the second step does its photos and keeps them on the application. */
    boolean fill() {
        // Each pair holds a value and the message shown if it is empty. The order decides which
        // message appears first: with type and name both empty, only 请选择账户类型 shows.
        String[][] fields = {{tvAccountType.getText().toString(), "请选择账户类型"},
                {clearAccountName.getText().toString(), "请输入开户名称"}, {clearCardnum.getText().toString(), "请输入银行卡号"},
                {clearBank.getText().toString(), "请输入开户银行"}, {clearSubBranch.getText().toString(), "请输入开户支行"},
                {tvOpencardArea.getText().toString(), "请选择开户地区"}, {pathBankCard, "请选择银行卡照片"}};
        for (String[] field : fields) {
            if (TextUtils.isEmpty(field[0])) {
                DialogUtil.showFail(field[1]);
                return false;
            }
        }
        // The notice box is checked only after every field is present.
        if (!cbNotice.isChecked()) {
            DialogUtil.showFail("请阅读并同意开通须知");
            return false;
        }
        // The indexes follow the fields table, so reordering the table means updating these lines.
        // Account type stores the shown label, not the key "1" or "2".
        petFuBaoApplyInfo.setAccount_type(fields[0][0]);
        petFuBaoApplyInfo.setAccount_name(fields[1][0]);
        petFuBaoApplyInfo.setCard_num(fields[2][0]);
        petFuBaoApplyInfo.setBank(fields[3][0]);
        petFuBaoApplyInfo.setSub_branch(fields[4][0]);
        petFuBaoApplyInfo.setOpencard_area(fields[5][0]);
        petFuBaoApplyInfo.setBank_card_photo(pathBankCard);
        // Returns true only when everything was stored; any failure returns false before
        // petFuBaoApplyInfo is touched.
        return true;
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
