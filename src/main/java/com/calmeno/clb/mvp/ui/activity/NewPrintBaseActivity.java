/*
 * Receipt print settings screen: on open it asks the presenter for the current settings, and
 * showBaseTicketsInfo fills the logo and QR code images, the font size, the copy count and the
 * print_spec radio buttons. Tapping either image records in type which slot is being replaced and
 * opens a gallery-or-camera popup. The picked file comes back through onActivityResult, which
 * passes it to presenter.uploadFile; showUploadFiles then stores the first returned URL in
 * logo_url or qrcode_url. Those two URL fields are the state shared by load, upload and save, and
 * save sends them whether or not they changed. A non-empty save response closes the screen.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewPrintBaseComponent;
import com.calmeno.clb.mvp.contract.NewPrintBaseContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.BaseTicketsInfo;
import com.calmeno.clb.mvp.model.entity.NewUploadFileState;
import com.calmeno.clb.mvp.presenter.NewPrintBasePresenter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.mvp.ui.widget.SeletePhotoPopup;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.PictureSelectorUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;

// 打印基本设置
public class NewPrintBaseActivity extends BaseActivity<NewPrintBasePresenter> implements NewPrintBaseContract.View {
    /**
     * Last result handed to showUploadFiles, stored as received, even when it is null.
     */
    NewUploadFileState newUploadFileState;

    int TYPE_LOGO = 1;
    int TYPE_QRCODE = 2;
    /**
     * Chooses which image and URL the next upload result replaces; onViewClicked sets it before
     * opening the popup and showUploadFiles reads it. As an int field it starts at 0, and any
     * value other than TYPE_LOGO goes to the QR code branch.
     */
    int type;//logo 图片，二维码图片
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right)
    TextView navRight;
    @BindView(R.id.image_2_logo)
    QMUIRadiusImageView2 image2Logo;
    @BindView(R.id.image_2_qrcode)
    QMUIRadiusImageView2 image2Qrcode;
    @BindView(R.id.clear_text_size)
    NewClearEditText clearTextSize;
    @BindView(R.id.clear_pages)
    NewClearEditText clearPages;
    @BindView(R.id.rd_group1)
    RadioButton rdGroup1;
    @BindView(R.id.rd_group2)
    RadioButton rdGroup2;
    @BindView(R.id.tv_save)
    TextView tvSave;

    /**
     * Both start empty and are replaced by the server values on load or by uploaded URLs, so a
     * save made before any load succeeds sends empty strings.
     */
    String logo_url = "";
    String qrcode_url = "";

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects this activity,
        // which fills mPresenter through NewPrintBaseActivity_MembersInjector.
        DaggerNewPrintBaseComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * This screen shows no loading indicator, so both loading hooks do nothing.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // Throws on a null message before a snackbar is shown.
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
    public int initView(Bundle savedInstanceState) {
        // Layout resource handed back to BaseActivity for this screen.
        return R.layout.activity_new_print_base;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //设置输入框模式
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Light status bar mode with the white nav colour so the status bar icons stay readable on
        // a light bar.
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        navBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        navTitle.setText("基本设置");
        // The load is asynchronous, and the values arrive later in showBaseTicketsInfo.
        getBaseTicketsInfo();
        initEvent();
    }

    private void initEvent() {
        // Save taps go through AppUtils.setOnRepetitionView, whose callback runs
        // getBaseTicketsInfoEdit.
        AppUtils.setOnRepetitionView(tvSave, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                getBaseTicketsInfoEdit();
            }
        });
    }


    //基本设置--获取小票基本信息
    public void getBaseTicketsInfo() {
        HashMap<String, String> map = new HashMap<>();
        // If no presenter was injected, nothing is requested and the fields keep their layout
        // defaults.
        if (mPresenter != null) {
            map.put("act", "get_base_tickets_info");
            mPresenter.getBaseTicketsInfo(AppUtils.getHashMapData(map));
        }
    }

    //基本设置--获取小票基本信息
    @Override
    public void showBaseTicketsInfo(String s) {
        // An empty response leaves the screen as it is.
        if (TextUtils.isEmpty(s)) {
            return;
        }
        LogUtils.i("print", "基本设置" + s);
        Gson gson = new Gson();
        BaseTicketsInfo baseTicketsInfo = gson.fromJson(s, new TypeToken<BaseTicketsInfo>() {
        }.getType());
        // Kept so that a save without a new image resends the current server URLs.
        logo_url = baseTicketsInfo.getLogo();
        qrcode_url = baseTicketsInfo.getWechat_qrcode();
        ImageUrl.setImageURL4(this, image2Logo, baseTicketsInfo.getLogo(), 0);
        ImageUrl.setImageURL4(this, image2Qrcode, baseTicketsInfo.getWechat_qrcode(), 0);
        clearTextSize.setText(baseTicketsInfo.getPrint_font_size());
        clearPages.setText(baseTicketsInfo.getPrint_num());
        // "1" checks the first radio button, and any other value checks the second.
        if (baseTicketsInfo.getPrint_spec().equals("1")) {
            rdGroup1.setChecked(true);
        } else {
            rdGroup2.setChecked(true);
        }
    }

    //基本设置--设置小票基本信息
    public void getBaseTicketsInfoEdit() {
        // Both inputs are required, and validation runs before the presenter check, so an empty
        // field shows a failure dialog and sends nothing.
        if (TextUtils.isEmpty(clearTextSize.getText().toString())) {
            DialogUtil.showFail("请输入字体大小");
            return;
        }
        if (TextUtils.isEmpty(clearPages.getText().toString())) {
            DialogUtil.showFail("请输入打印张数");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        if (mPresenter != null) {
            map.put("act", "base_tickets_info_edit");
            map.put("logo", logo_url);
            map.put("wechat_qrcode", qrcode_url);
            // If neither radio button is checked, print_spec is left out of the request.
            if (rdGroup1.isChecked()) {
                map.put("print_spec", "1");
            }
            if (rdGroup2.isChecked()) {
                map.put("print_spec", "2");
            }
            if (!TextUtils.isEmpty(clearTextSize.getText().toString())) {
                map.put("print_font_size", clearTextSize.getText().toString());
            }
            if (!TextUtils.isEmpty(clearPages.getText().toString())) {
                map.put("print_num", clearPages.getText().toString());
            }
            mPresenter.getBaseTicketsInfoEdit(AppUtils.getHashMapData(map));
        }
    }

    //基本设置--设置小票基本信息
    @Override
    public void showBaseTicketsInfoEdit(String s) {
        // On an empty response there is no success message and the screen stays open.
        if (TextUtils.isEmpty(s)) {
            return;
        }
        DialogUtil.showCompleted("保存成功");
        finish();
    }

    @Override
    public void showUploadFiles(NewUploadFileState s) {
        Log.e("print", "showUploadFiles: " + s);
        this.newUploadFileState = s;
        // Only the first URL is used. For example, imgsrc ["a.png", "b.png"] with type TYPE_LOGO
        // shows a.png in the logo view and sets logo_url to "a.png". A null result or an empty
        // array leaves both slots unchanged.
        if (s != null && s.imgsrc != null && s.imgsrc.length > 0) {
            if (type == TYPE_LOGO) {
                ImageUrl.setImageURL4(this, image2Logo, s.imgsrc[0], 0);
                logo_url = s.imgsrc[0];
            } else {
                ImageUrl.setImageURL4(this, image2Qrcode, s.imgsrc[0], 0);
                qrcode_url = s.imgsrc[0];
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and the click handler through
        // NewPrintBaseActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.image_2_logo, R.id.image_2_qrcode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_2_logo:
                // Set before the popup opens because the upload result comes back later and only
                // this field says which slot it belongs to.
                type = TYPE_LOGO;
                SeletePhotoPopup seletePhotoPopup = new SeletePhotoPopup(this);
                new XPopup.Builder(this)
                        .moveUpToKeyboard(false) //如果不加这个，弹窗会移动到软键盘上面
                        .asCustom(seletePhotoPopup)
                        .show();
                // The listeners run only when the user picks gallery (a single image) or camera in
                // the popup; each one starts the picture selector, whose result returns to
                // onActivityResult.
                seletePhotoPopup.setTakingPhotoLinstener(new SeletePhotoPopup.TakingPhotoLinstener() {
                    @Override
                    public void onPhoto() {
                        PictureSelectorUtils.pictureFromMyPhoto(NewPrintBaseActivity.this, 1, true, false, true);
                    }
                });
                seletePhotoPopup.setTakingPicturesLinstener(new SeletePhotoPopup.TakingPicturesLinstener() {
                    @Override
                    public void onTakingPictures() {
                        PictureSelectorUtils.pictureFromCamera(NewPrintBaseActivity.this);
                    }
                });
                break;
            case R.id.image_2_qrcode:
                // Same flow as the logo branch, except that the result goes to the QR code slot.
                type = TYPE_QRCODE;
                SeletePhotoPopup seletePhotoPopup2 = new SeletePhotoPopup(this);
                new XPopup.Builder(this)
                        .moveUpToKeyboard(false) //如果不加这个，弹窗会移动到软键盘上面
                        .asCustom(seletePhotoPopup2)
                        .show();
                seletePhotoPopup2.setTakingPhotoLinstener(new SeletePhotoPopup.TakingPhotoLinstener() {
                    @Override
                    public void onPhoto() {
                        PictureSelectorUtils.pictureFromMyPhoto(NewPrintBaseActivity.this, 1, true, false, true);
                    }
                });
                seletePhotoPopup2.setTakingPicturesLinstener(new SeletePhotoPopup.TakingPicturesLinstener() {
                    @Override
                    public void onTakingPictures() {
                        PictureSelectorUtils.pictureFromCamera(NewPrintBaseActivity.this);
                    }
                });
                break;
        }
    }

    //接收图片传回来的参数
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {//返回调用
        super.onActivityResult(requestCode, resultCode, data);
        // Only CHOOSE_REQUEST with RESULT_OK is handled, and a cancelled pick or any other request
        // code does nothing.
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                if (resultCode == RESULT_OK) {
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    HashMap<String, File> fileHashMap = new HashMap<>();
                    // Each item is keyed by its index, and the cropped file wins when isCut is
                    // true; one cropped pick gives {"file0": cutPath}.
                    for (int i = 0; selectList != null && i < selectList.size(); i++) {
                        LocalMedia mediaState = selectList.get(i);
                        Log.i("print", "是否压缩:" + mediaState.isCompressed());
                        Log.i("print", "压缩:" + mediaState.getCompressPath());
                        Log.i("print", "原图:" + mediaState.getPath());
                        Log.i("print", "是否裁剪:" + mediaState.isCut());
                        Log.i("print", "裁剪:" + mediaState.getCutPath());
                        Log.i("print", "类型:" + mediaState.getMimeType());
                        Log.i("print", "宽高: " + mediaState.getWidth() + "x" + mediaState.getHeight());
                        if (mediaState.isCut()) {
                            fileHashMap.put("file" + i, new File(mediaState.getCutPath()));
                        } else {
                            fileHashMap.put("file" + i, new File(mediaState.getPath()));
                        }
                    }
                    // An empty selection triggers no upload.
                    if (fileHashMap.size() > 0 && mPresenter != null) {
                        mPresenter.uploadFile(fileHashMap);
                    }
                }
                break;
        }
    }
}
