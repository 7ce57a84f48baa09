/*
 * Runs one step of a multi-step application form that collects seven images and then opens
 * NewPetFuBaoApplyThirdActivity. Tapping one of the seven image views records its slot in
 * indexImage and opens a popup that offers the gallery or the camera. The picker result returns
 * through onActivityResult, which shows the image in that slot's view and stores its path. Tapping
 * next runs jumpNext, which requires all seven paths and copies them into the PetFuBaoApplyInfo
 * taken from the "data" extra, then forwards that object. A receiver registered in initData and
 * unregistered in onDestroy closes the screen when the "cn.finish.petfubao_apply" broadcast
 * arrives.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.qmuiteam.qmui.widget.popup.QMUIPopups;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewPetFuBaoApplySecondComponent;
import com.calmeno.clb.mvp.contract.NewPetFuBaoApplySecondContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.PetFuBaoApplyInfo;
import com.calmeno.clb.mvp.presenter.NewPetFuBaoApplySecondPresenter;
import com.calmeno.clb.mvp.ui.widget.SeletePhotoPopup;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.PictureSelectorUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class NewPetFuBaoApplySecondActivity extends BaseActivity<NewPetFuBaoApplySecondPresenter> implements NewPetFuBaoApplySecondContract.View {


    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.image_2_ren)
    QMUIRadiusImageView2 image2Ren;
    @BindView(R.id.image_2_guohui)
    QMUIRadiusImageView2 image2Guohui;
    @BindView(R.id.image_2_zhizhao)
    QMUIRadiusImageView2 image2Zhizhao;
    @BindView(R.id.image_2_mentou)
    QMUIRadiusImageView2 image2Mentou;
    @BindView(R.id.image_2_faren_mentou)
    QMUIRadiusImageView2 image2FarenMentou;
    @BindView(R.id.image_2_shangpin)
    QMUIRadiusImageView2 image2Shangpin;
    @BindView(R.id.image_2_inroom)
    QMUIRadiusImageView2 image2Inroom;
    /**
     * Photo-source popup, created on the first tap and reused afterwards; showPhotoPopup reassigns
     * its two listeners on every call.
     */
    SeletePhotoPopup selete;

    /**
     * Kept so onDestroy can unregister it; it stays null until initBro runs.
     */
    LocatiopnBroadcast locatiopnBroadcast;
    /**
     * Local paths of the chosen images, one per slot; an empty string means no image yet, which
     * jumpNext tests with TextUtils.isEmpty.
     */
    String pathRen = "",pathGuohui = "",pathZhizhao = "",pathMentou = "",pathFarenMentou = "" ,pathShangpin = "",pathInroom = "";
    /**
     * Slot of the last tapped image view, from 1 to 7, and 0 before any tap; onActivityResult
     * reads it to pick the target view and path, e.g. tapping image_2_mentou sets 4, so the result
     * lands in image2Mentou and pathMentou.
     */
    int indexImage = 0;
    /**
     * Form object handed in by the previous step, filled with the seven paths by jumpNext and
     * passed on under the same "data" key.
     */
    PetFuBaoApplyInfo petFuBaoApplyInfo;
    /**
     * Rebuilt by every showExplainPopup call, together with popupExplain.
     */
    TextView textViewExplain;
    QMUIPopup popupExplain;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The builder takes the app-wide component and this activity as the view, and inject then
        // sets the presenter through NewPetFuBaoApplySecondActivity_MembersInjector.
        DaggerNewPetFuBaoApplySecondComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_new_pet_fu_bao_apply_second;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Pans the window instead of resizing it when the soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));

        navBack.setOnClickListener((v)->{
            this.finish();
        });

        navTitle.setText("宠付宝申请");

        // Cast from the serializable extra; the same instance is updated later and sent to the
        // next step.
        petFuBaoApplyInfo = (PetFuBaoApplyInfo)getIntent().getSerializableExtra("data");
        // The receiver registered here is released in onDestroy.
        initBro();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // checkNotNull throws on a null message before the snackbar is shown.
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
        // Assigns the @BindView fields and wires the @OnClick handlers through
        // NewPetFuBaoApplySecondActivity_ViewBinding.
        ButterKnife.bind(this);

    }

    /**
     * One handler for every bound tap: image views choose a slot and open the photo popup, tv_next
     * validates and moves on, and each rntv_ view shows its hint text anchored at the tapped view.
     */
    @OnClick({R.id.image_2_ren, R.id.image_2_guohui, R.id.image_2_zhizhao, R.id.image_2_mentou, R.id.image_2_faren_mentou, R.id.image_2_shangpin, R.id.image_2_inroom, R.id.tv_next, R.id.rntv_ren, R.id.rntv_guohui, R.id.rntv_zhizhao, R.id.rntv_mentou, R.id.rntv_faren_mentou})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_2_ren:
                indexImage = 1;
                showPhotoPopup();
                break;
            case R.id.image_2_guohui:
                indexImage = 2;
                showPhotoPopup();
                break;
            case R.id.image_2_zhizhao:
                indexImage = 3;
                showPhotoPopup();
                break;
            case R.id.image_2_mentou:
                indexImage = 4;
                showPhotoPopup();
                break;
            case R.id.image_2_faren_mentou:
                indexImage = 5;
                showPhotoPopup();
                break;
            case R.id.image_2_shangpin:
                indexImage = 6;
                showPhotoPopup();
                break;
            case R.id.image_2_inroom:
                indexImage = 7;
                showPhotoPopup();
                break;
            case R.id.tv_next:
                // jumpNext has already shown the failure message when it returns false, so the
                // next screen is not opened.
                if(!jumpNext())
                    return;
                Intent inten = new Intent(this,NewPetFuBaoApplyThirdActivity.class);
                // At this point the object carries all seven image paths set by jumpNext.
                inten.putExtra("data",petFuBaoApplyInfo);
                startActivity(inten);
                break;
            case R.id.rntv_ren:
                DialogUtil.showTextRemind(NewPetFuBaoApplySecondActivity.this,view,"身份证人像面，大小不得超过3M",0.1f);
                break;
            case R.id.rntv_guohui:
                DialogUtil.showTextRemind(NewPetFuBaoApplySecondActivity.this,view,"身份证国徽面，大小不得超过3M",0.1f);
                break;
            case R.id.rntv_zhizhao:
                DialogUtil.showTextRemind(NewPetFuBaoApplySecondActivity.this,view,"营业执照，大小不得超过3M",0.1f);
                break;
            case R.id.rntv_mentou:
                DialogUtil.showTextRemind(NewPetFuBaoApplySecondActivity.this,view,"门头照，大小不得超过3M",0.1f);
                break;
            case R.id.rntv_faren_mentou:
                DialogUtil.showTextRemind(NewPetFuBaoApplySecondActivity.this,view,"法人与室外门头照，大小不得超过3M",0.1f);
                break;
        }
    }

    /**
     * Builds a padded TextView for the text and shows it in a QMUI popup anchored at
     * directionView, with 300 as the width argument, an arrow, a shadow and a dimmed background.
     */
    public void showExplainPopup(View directionView, String text){
        textViewExplain = new TextView(this);
        textViewExplain.setLineSpacing(QMUIDisplayHelper.dp2px(this, 4), 1f);
        textViewExplain.setPadding(QMUIDisplayHelper.dp2px(this, 10), QMUIDisplayHelper.dp2px(this, 10), QMUIDisplayHelper.dp2px(this, 10), QMUIDisplayHelper.dp2px(this, 10));
        textViewExplain.setText(text);

        popupExplain = QMUIPopups.popup(NewPetFuBaoApplySecondActivity.this, 300)
                .preferredDirection(0)
                .view(textViewExplain)
                .skinManager(QMUISkinManager.defaultInstance(this))
                .radius(QMUIDisplayHelper.dp2px(this, 10))
                .bgColor(Color.parseColor("#fefefe"))
                .shadow(true)
                .arrow(true)
                .arrowSize(QMUIDisplayHelper.dp2px(this, 8), QMUIDisplayHelper.dp2px(this, 8))
                .dimAmount(0.3f)
                .animStyle(3)
                .onDismiss(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {

                    }
                });
        popupExplain.show(directionView);
    }

    public void showPhotoPopup() {
        if (selete == null) {
            selete = new SeletePhotoPopup(this);
        }
        // moveUpToKeyboard(false) keeps the popup from shifting when a keyboard is showing.
        new XPopup.Builder(this).moveUpToKeyboard(false) .asCustom(selete).show();

        // Both listeners are set after show and replaced on each call, so they always call back
        // into this activity.
        selete.setTakingPhotoLinstener(new SeletePhotoPopup.TakingPhotoLinstener() {
            @Override
            public void onPhoto() {
                PictureSelectorUtils.pictureFromMyPhoto(NewPetFuBaoApplySecondActivity.this,1,true,false,true);
            }

        });
        selete.setTakingPicturesLinstener(new SeletePhotoPopup.TakingPicturesLinstener() {
            @Override
            public void onTakingPictures() {
                PictureSelectorUtils.pictureFromCamera(NewPetFuBaoApplySecondActivity.this);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("print", "requestCode: "+ requestCode);
        Log.e("print", "resultCode: "+ resultCode);

        // Only request code 188 with RESULT_OK is handled; any other result is passed to super and
        // otherwise ignored.
        if(requestCode==188&&resultCode==RESULT_OK){
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            HashMap<String, File> fileMap = new HashMap<>();
            // The loop also guards against a null list; each item is written to the same slot, so
            // with two items for slot 3 the second path ends up in pathZhizhao.
            for (int i = 0; selectList != null && i < selectList.size(); i++) {
                LocalMedia media =  selectList.get(i);
                Log.i("print", "是否压缩:" + media.isCompressed());
                Log.i("print", "压缩:" + media.getCompressPath());
                Log.i("print", "原图:" + media.getPath());
                Log.i("print", "是否裁剪:" + media.isCut());
                Log.i("print", "裁剪:" + media.getCutPath());
                Log.i("print", "类型:" + media.getMimeType());
                Log.i("print", "宽高: " + media.getWidth() + "x" + media.getHeight());
                String imagePath = "";
                // A cropped image's crop path takes precedence over the original path.
                if (media.isCut()) {
                    fileMap.put("file" + i, new File(media.getCutPath()));
                    imagePath = media.getCutPath();
                } else {
                    fileMap.put("file" + i, new File(media.getPath()));
                    imagePath = media.getPath();
                }
                // With indexImage still 0, no case matches and nothing is displayed or stored.
                switch (indexImage){
                    case 1:
                        ImageUrl.setImageURLAbsolutePath(this,image2Ren,imagePath,0);
                        pathRen = imagePath;
                        break;
                    case 2:
                        ImageUrl.setImageURLAbsolutePath(this,image2Guohui,imagePath,0);
                        pathGuohui = imagePath;
                        break;
                    case 3:
                        ImageUrl.setImageURLAbsolutePath(this,image2Zhizhao,imagePath,0);
                        pathZhizhao = imagePath;
                        break;
                    case 4:
                        ImageUrl.setImageURLAbsolutePath(this,image2Mentou,imagePath,0);
                        pathMentou = imagePath;
                        break;
                    case 5:
                        ImageUrl.setImageURLAbsolutePath(this,image2FarenMentou,imagePath,0);
                        pathFarenMentou = imagePath;
                        break;
                    case 6:
                        ImageUrl.setImageURLAbsolutePath(this,image2Shangpin,imagePath,0);
                        pathShangpin = imagePath;
                        break;
                    case 7:
                        ImageUrl.setImageURLAbsolutePath(this,image2Inroom,imagePath,0);
                        pathInroom = imagePath;
                        break;
                }
            }
        }
    }

    /**
     * Checks the slots in the order ren, guohui, zhizhao, mentou, inroom, farenMentou, shangpin,
     * which differs from the slot numbering. The first empty path shows its message and returns
     * false. The info object is written only when all seven are present.
     */
    public boolean jumpNext() {
        if (TextUtils.isEmpty(pathRen)){
            DialogUtil.showFail("请选择身份证人像面");
            return false;
        }
        if (TextUtils.isEmpty(pathGuohui)){
            DialogUtil.showFail("请选择身份证国徽面");
            return false;
        }
        if (TextUtils.isEmpty(pathZhizhao)){
            DialogUtil.showFail("请选择营业执照");
            return false;
        }
        if (TextUtils.isEmpty(pathMentou)){
            DialogUtil.showFail("请选择门头照");
            return false;
        }
        if (TextUtils.isEmpty(pathInroom)){
            DialogUtil.showFail("请选择室内照");
            return false;
        }
        if (TextUtils.isEmpty(pathFarenMentou)){
            DialogUtil.showFail("法人与门头合影照");
            return false;
        }
        if (TextUtils.isEmpty(pathShangpin)){
            DialogUtil.showFail("商品排放照");
            return false;
        }
        // Each slot's path goes to its own field of the form object; the object is modified in
        // place, not copied.
        petFuBaoApplyInfo.setId_card_front(pathRen);
        petFuBaoApplyInfo.setId_card_back(pathGuohui);
        petFuBaoApplyInfo.setBusiness_license_photo(pathZhizhao);
        petFuBaoApplyInfo.setBrand_photo(pathMentou);
        petFuBaoApplyInfo.setOutroom_photo(pathFarenMentou);
        petFuBaoApplyInfo.setProduct_photo(pathShangpin);
        petFuBaoApplyInfo.setInroom_photo(pathInroom);
        return true;
    }

    /**
     * Has an empty body; taps on image_2_inroom also reach onViewClicked(View), which does the
     * real work.
     */
    @OnClick(R.id.image_2_inroom)
    public void onViewClicked() {
    }

    /**
     * Finishes the activity on any broadcast matching the filter from initBro.
     */
    public class LocatiopnBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    }
    public void initBro()
    {
        locatiopnBroadcast = new LocatiopnBroadcast();
        IntentFilter filter = new IntentFilter();
        // Only this action reaches the receiver; another step can broadcast it to close this
        // screen.
        filter.addAction("cn.finish.petfubao_apply");
        // Registered against this activity's context, so it must be unregistered before the
        // activity is destroyed.
        registerReceiver(locatiopnBroadcast,filter);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // The null check covers the case where initBro never ran, so no receiver was registered.
        if(locatiopnBroadcast != null)
        {
            unregisterReceiver(locatiopnBroadcast);
        }
    }
}
