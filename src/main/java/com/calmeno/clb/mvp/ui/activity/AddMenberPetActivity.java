/*
 * Shows one pet form in three modes, chosen from the launch intent: add (no "data" extra), edit
 * ("data" without "type1"), and read-only detail ("data" plus "type1", with Save hidden). The
 * pickers for sex, is_ligation, birthday and breed write the on-screen text. For sex and
 * is_ligation they also store the selected id in a field, and the breed choice comes back through
 * onActivityResult. A chosen photo is uploaded through the presenter first, and showUploadFiles
 * keeps the returned path in thumb. Save packs the form into a map for the presenter, whose
 * success callback closes the screen with RESULT_OK.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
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
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerAddMenberPetComponent;
import com.calmeno.clb.mvp.contract.AddMenberPetContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.LivingKind;
import com.calmeno.clb.mvp.model.entity.MemberPetList;
import com.calmeno.clb.mvp.model.entity.NewUploadFileState;
import com.calmeno.clb.mvp.presenter.AddMenberPetPresenter;
import com.calmeno.clb.mvp.ui.wheelview.WheelView;
import com.calmeno.clb.mvp.ui.widget.CircleImageView;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.mvp.ui.widget.SeletePhotoPopup;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.PictureSelectorUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class AddMenberPetActivity extends BaseActivity<AddMenberPetPresenter> implements AddMenberPetContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right)
    TextView navRight;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_img_name)
    TextView tvImgName;
    @BindView(R.id.iv_jt)
    ImageView ivJt;
    @BindView(R.id.stick_img)
    CircleImageView stickImg;
    @BindView(R.id.clear_pet_name)
    NewClearEditText clearPetName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_pet_type)
    TextView tvPetType;
    @BindView(R.id.clear_color)
    NewClearEditText clearColor;
    @BindView(R.id.clear_height)
    NewClearEditText clearHeight;
    @BindView(R.id.clear_weight)
    NewClearEditText clearWeight;
    @BindView(R.id.tv_jueyu)
    TextView tvJueyu;
    @BindView(R.id.clear_note)
    NewClearEditText clearNote;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Owner id from the intent; submit sends it only when adding a new pet.
     */
    private String userid = "";
    /**
     * Non-empty only in detail mode; initViews checks it to lock every input.
     */
    private String type1 = "";
    /**
     * Holds the id from Constants.getLivingSex(), not the label shown in tvSex; submit sends this
     * id.
     */
    private String sex = "";
    /**
     * Holds the id from Constants.getPetJueyuState(), with the label kept separately in tvJueyu.
     */
    private String is_ligation = "";

    /**
     * Request code for the breed list screen, matched again in onActivityResult.
     */
    private static final int SELETE_BREED = 3;

    /**
     * Builds the Dagger component with this activity as the view and injects it, which fills
     * mPresenter through the members injector.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAddMenberPetComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_add_menber_pet;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Pans the window instead of resizing it, so the lower edit fields stay visible above the
        // keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Eyes.setStatusBarLightMode(AddMenberPetActivity.this, getResources().getColor(R.color.newnav_white));
        userid = getIntent().getStringExtra("userid");
        // A "data" extra means an existing pet; the presence of "type1" then separates read-only
        // detail from edit.
        if (getIntent().getSerializableExtra("data") != null) {
            memberPetList = (MemberPetList) getIntent().getSerializableExtra("data");
            if (TextUtils.isEmpty(getIntent().getStringExtra("type1"))) {
                navTitle.setText("编辑宠物");
                // In edit mode the stored ids are copied up front, so a save without reopening
                // either picker resends the current sex and is_ligation instead of "".
                sex=memberPetList.getSex();
                is_ligation=memberPetList.getIs_ligation();
            } else {
                type1 = getIntent().getStringExtra("type1");
                tvSave.setVisibility(View.GONE);
                navTitle.setText("宠物详情");
            }
            initViews(memberPetList);
        } else {
            navTitle.setText("新增宠物");
            // New pets start with the text placeholder instead of the round avatar; both views
            // open the same photo chooser.
            tvImgName.setVisibility(View.VISIBLE);
            stickImg.setVisibility(View.GONE);
        }
        // Save taps go through this AppUtils helper rather than the @OnClick handler, which does
        // not list tv_save.
        AppUtils.setOnRepetitionView(tvSave, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                submit();
            }
        });
    }

    /**
     * The act key picks the server operation: "edit_pet" with the pet id when editing, otherwise
     * "add_pet" with userid. Every other key is always sent, even when empty.
     */
    private void submit() {
        HashMap<String, String> params = new HashMap<>();
        if (memberPetList != null) {
            params.put("act", "edit_pet");
            params.put("id", memberPetList.getId());
        } else {
            params.put("act", "add_pet");
            params.put("userid", userid);
        }
        params.put("name", clearPetName.getText().toString());
        // thumb can be null when initViews copied a null getThumb(); it is sent as "" in that
        // case.
        if (thumb==null){
            params.put("thumb", "");
        }else {
            params.put("thumb", thumb);
        }
        // Breed and birthday are sent as the text currently displayed, so what goes out is the
        // label or date string rather than an id or the raw number the record was loaded with.
        params.put("breed", tvPetType.getText().toString());
        params.put("birthday", tvBirthday.getText().toString());
        params.put("sex", sex);
        params.put("is_ligation", is_ligation);
        params.put("color", clearColor.getText().toString());
        params.put("height", clearHeight.getText().toString());
        params.put("weight", clearWeight.getText().toString());
        params.put("note", clearNote.getText().toString());
        if (mPresenter != null) {
            // The map is passed through AppUtils.getHashMapData before it reaches the presenter.
            mPresenter.saveMenberPat(AppUtils.getHashMapData(params));
        }
    }

    /**
     * Fills the form from an existing record. In detail mode it also locks every input.
     */
    private void initViews(MemberPetList memberPetList) {
        // The assignment keeps the existing avatar path in thumb, so an edit without a new photo
        // resends it.
        if (!TextUtils.isEmpty(thumb=memberPetList.getThumb())) {
            ImageUrl.setImageURLFromRes(AddMenberPetActivity.this, stickImg, memberPetList.getThumb(), R.mipmap.pet_icon, 0);
            tvImgName.setVisibility(View.GONE);
            stickImg.setVisibility(View.VISIBLE);
        } else {
            tvImgName.setVisibility(View.VISIBLE);
            stickImg.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(type1)) {
            // Read-only: the text fields can no longer take focus. The pickers lose their side
            // drawables and are disabled, so clicks on them no longer reach onViewClicked.
            clearPetName.setFocusable(false);
            tvImgName.setFocusable(false);
            stickImg.setFocusable(false);
            clearColor.setFocusable(false);
            clearWeight.setFocusable(false);
            clearNote.setFocusable(false);
            clearHeight.setFocusable(false);
            tvPetType.setCompoundDrawables(null, null, null, null);
            tvBirthday.setCompoundDrawables(null, null, null, null);
            tvSex.setCompoundDrawables(null, null, null, null);
            tvJueyu.setCompoundDrawables(null, null, null, null);
            tvBirthday.setEnabled(false);
            tvSex.setEnabled(false);
            tvPetType.setEnabled(false);
            tvJueyu.setEnabled(false);
        }
        clearPetName.setText(memberPetList.getName());
        tvPetType.setText(memberPetList.getBreed());
        // The birthday is stored as a numeric string and formatted for display. It is skipped when
        // empty, because Long.parseLong would throw on "".
        if (!TextUtils.isEmpty(memberPetList.getBirthday())) {
            tvBirthday.setText(TimeUtils.getTimeStrDate2(Long.parseLong(memberPetList.getBirthday())));
        }
        // Sex and is_ligation are stored as ids and are turned back into labels through Constants
        // for display.
        tvSex.setText(Constants.getLivingSextoName(memberPetList.getSex()));
        tvPetType.setText(memberPetList.getBreed());
        tvJueyu.setText(Constants.getPetJueyuStatetoName(memberPetList.getIs_ligation()));
        clearColor.setText(memberPetList.getColor());
        clearHeight.setText(memberPetList.getHeight());
        clearWeight.setText(memberPetList.getWeight());
        clearNote.setText(memberPetList.getNote());
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // Checks message is non-null before showing it, so a null message fails here rather than
        // inside the snackbar call.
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
        // Binds the @BindView fields and the @OnClick handler against this activity's window decor
        // view.
        ButterKnife.bind(this);
    }

    /**
     * nav_right is listed but has no case below, so its clicks fall through without effect.
     */
    @OnClick({R.id.nav_back, R.id.nav_right, R.id.tv_img_name, R.id.stick_img, R.id.tv_birthday, R.id.tv_sex, R.id.tv_pet_type, R.id.tv_jueyu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                finish();
                break;
            case R.id.tv_img_name:
            case R.id.stick_img:
                // A new popup is built on each tap. Gallery and camera results both return through
                // onActivityResult.
                SeletePhotoPopup seletePhotoPopup = new SeletePhotoPopup(this);
                new XPopup.Builder(this)
                        .moveUpToKeyboard(false)
                        .asCustom(seletePhotoPopup).show();
                seletePhotoPopup.setTakingPhotoLinstener(new SeletePhotoPopup.TakingPhotoLinstener() {
                    @Override
                    public void onPhoto() {
                        //从相册
                        PictureSelectorUtils.pictureFromMyPhoto(AddMenberPetActivity.this, 9, true, false, false);
                    }
                });
                seletePhotoPopup.setTakingPicturesLinstener(new SeletePhotoPopup.TakingPicturesLinstener() {
                    @Override
                    public void onTakingPictures() {
                        //拍照
                        PictureSelectorUtils.pictureFromCamera(AddMenberPetActivity.this);
                    }
                });
                break;
            case R.id.tv_birthday:
                // tvBirthday is handed to the picker; submit later reads whatever text it then
                // holds.
                TimeUtils.showNewTime(this, tvBirthday, "请选择日期", false, TimeUtils.getCurrentDateAll(), null);
                break;
            case R.id.tv_sex:
                seleteLivingSex();
                break;
            case R.id.tv_pet_type:
                // Opens the breed list with type "1" and waits for a LivingKind result under
                // SELETE_BREED.
                Intent intent = new Intent(AddMenberPetActivity.this, LivingKindManageActivity.class);
                intent.putExtra("type", "1");
                startActivityForResult(intent, SELETE_BREED);
                break;
            case R.id.tv_jueyu:
                seleteJueyu();
                break;
        }
    }

    /**
     * The dialog starts from the current sex id. The click maps the wheel position back into the
     * same Constants list, so that list's order must match what the wheel shows. For example,
     * position 1 takes the id of element 1.
     */
    private void seleteLivingSex() {
        DialogUtil.showSeleteOneLineDialog(this, sex, "选择宠物性别", Constants.getLivingSex(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WheelView view = (WheelView) v;
                Log.e("print", "onClick: " + view.getSelectedItem());
                Log.e("print", "onClick: " + view.getSelectedPosition());
                sex = Constants.getLivingSex().get(view.getSelectedPosition()).getId();
                Log.e("print", view.getSelectedItem() + "选择宠物性别" + sex);
                tvSex.setText(view.getSelectedItem());
            }
        });
    }

    /**
     * Same position-to-id mapping as seleteLivingSex, applied to the is_ligation state list.
     */
    private void seleteJueyu() {
        DialogUtil.showSeleteOneLineDialog(this, is_ligation, "选择绝育状态", Constants.getPetJueyuState(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WheelView view = (WheelView) v;
                Log.e("print", "onClick: " + view.getSelectedItem());
                Log.e("print", "onClick: " + view.getSelectedPosition());
                is_ligation = Constants.getPetJueyuState().get(view.getSelectedPosition()).getId();
                Log.e("print", view.getSelectedItem() + "选择绝育状态" + is_ligation);
                tvJueyu.setText(view.getSelectedItem());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the breed name is kept; submit sends it as "breed".
        if (resultCode == Activity.RESULT_OK && requestCode == SELETE_BREED) {
            LivingKind livingKind = (LivingKind) data.getSerializableExtra("data");
            tvPetType.setText(livingKind.getName());
        }

        // Each selected image becomes an entry "file0", "file1", and so on. The cropped path is
        // used when isCut() is true, otherwise the compressed path.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            HashMap<String, File> params = new HashMap<>();
            // 例如 LocalMedia 里面返回三种path
            // 1.media.getPath(); 原图path
            // 2.media.getCutPath();裁剪后path，需判断 media.isCut 是否为 true 或 false
            // 3.media.getCompressPath();压缩后path，需判断 media.isCompressed 是否为 true 或 false
            for (int i = 0; selectList != null && i < selectList.size(); i++) {
                // 例如 LocalMedia 里面返回三种path
                // 1.media.getPath(); 原图path
                // 2.media.getCutPath();裁剪后path，需判断 media.isCut 是否为 true 或 false
                // 3.media.getCompressPath();压缩后path，需判断 media.isCompressed 是否为 true 或 false
                LocalMedia localMedia = selectList.get(i);
                Log.i("print", "是否压缩:" + localMedia.isCompressed());
                Log.i("print", "压缩:" + localMedia.getCompressPath());
                Log.i("print", "原图:" + localMedia.getPath());
                Log.i("print", "是否裁剪:" + localMedia.isCut());
                Log.i("print", "裁剪:" + localMedia.getCutPath());
                Log.i("print", "类型:" + localMedia.getMimeType());
                Log.i("print", "宽高: " + localMedia.getWidth() + "x" + localMedia.getHeight());
                if (localMedia.isCut()) {
                    params.put("file" + i, new File(localMedia.getCutPath()));
                } else {
                    params.put("file" + i, new File(localMedia.getCompressPath()));
                }
            }
            // The upload runs only when at least one file was collected and the presenter exists.
            if (params.size() > 0 && mPresenter != null) {
                mPresenter.uploadFile(params);
            }
        }
    }

    /**
     * Server path of the avatar. It is filled from the loaded record or from the upload result,
     * and starts as "" for a new pet.
     */
    String thumb = "";
    /**
     * Non-null in edit and detail modes; it picks the act in submit and the message in
     * showMenberPatState.
     */
    MemberPetList memberPetList;

    /**
     * A false result leaves the form open for another try. On success RESULT_OK lets the caller
     * know a record changed.
     */
    @Override
    public void showMenberPatState(Boolean saved) {
        if (saved) {
            if (memberPetList != null) {
                DialogUtil.showCompleted("编辑完成");
            } else {
                DialogUtil.showCompleted("新增完成");
            }
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Swaps the placeholder for the avatar and keeps only the first returned path. When several
     * files were uploaded, the rest are not used.
     */
    @Override
    public void showUploadFiles(NewUploadFileState heanHonors) {
        if (heanHonors != null) {
            Log.e("print", "showUploadFiles: " + heanHonors.toString());
            tvImgName.setVisibility(View.GONE);
            stickImg.setVisibility(View.VISIBLE);
            thumb = heanHonors.getImgsrc()[0];
            ImageUrl.setImageURLFromRes(AddMenberPetActivity.this, stickImg, thumb, R.mipmap.pet_icon, 0);
            Log.e("print", "showUploadFiles:---> " + thumb);
        }
    }

}
