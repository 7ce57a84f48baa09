/*
 * Adds a record made of a text note and up to nine photos for the item whose id arrives in the
 * "id" intent extra. Photos reach the grid adapter in two ways. Camera capture is followed by a
 * system crop and then re-saved. A result carrying a "data" path list is handled by MyAsyncTask,
 * which rescales each image and copies it into the app directory. The upload button sends the
 * image files to the presenter. The presenter then calls uploadSuccess, which passes the numeric
 * id, the note and the joined server paths back to the presenter, and showUploadStatus closes the
 * screen.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.edmodo.cropper.util.AppInfo;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerAddPetModelComponent;
import com.calmeno.clb.di.module.AddPetModelModule;
import com.calmeno.clb.mvp.contract.AddPetModelContract;
import com.calmeno.clb.mvp.model.entity.ImageBean;
import com.calmeno.clb.mvp.presenter.AddPetModelPresenter;
import com.calmeno.clb.mvp.ui.adapter.ImagePickerAdapter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.SelectDialog;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.BitmapUtils;
import com.calmeno.clb.utils.ImageUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.UiUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.wq.photo.widget.PickConfig;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import static com.jess.arms.utils.Preconditions.checkNotNull;

public class AddPetModelActivity extends BaseActivity<AddPetModelPresenter> implements AddPetModelContract.View {


    //拍照
    private static final int PHOTO_REQUEST_TAKEPHOTO = 1;
    //裁剪
    private static final int PHOTO_REQUEST_CUT = 3;
    /**
     * Camera output target; it must survive until onActivityResult reads it, because EXTRA_OUTPUT
     * writes the full photo here and the result intent may carry no image data.
     */
    private Uri imageUri;
    /**
     * Crop output target, created in startPhotoZoom and read back in dispathCutPhoto.
     */
    private Uri imageCropUri;
    /**
     * Must hold a decimal integer string: uploadSuccess passes it to Integer.parseInt, which
     * throws if the extra is missing or not numeric.
     */
    private String id;
    private ImagePickerAdapter adapter;
    private ArrayList<ImageItem> selImageList; //当前选择的所有图片
    /**
     * Passed to the adapter as its capacity.
     */
    private int maxImgCount = 9;               //允许选择图片最大数

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.edt_notes)
    ClearEditText edtNote;
    @BindView(R.id.tv_upload)
    TextView tvUpload;
    @BindView(R.id.iv)
    ImageView iv;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with a module wrapping this view and injects the presenter;
        // mPresenter is unusable before this runs.
        DaggerAddPetModelComponent
                .builder()
                .appComponent(appComponent)
                .addPetModelModule(new AddPetModelModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // On tablets the window is pulled to the right edge.
        if(AppUtils.isPad(this)){
            getWindow().getAttributes().gravity = Gravity.RIGHT;
        }
        return R.layout.activity_add_pet_model; 
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // On tablets the decor view is stretched to at least the full screen height in pixels.
        if(AppUtils.isPad(this)){
            (getWindow().getDecorView()).setMinimumHeight(AppUtils.getheightPx());
        }
        // Must run before the upload listener below is used, since that listener reads adapter.
        initWidget();
        id = getIntent().getStringExtra("id");
        navTitle.setText("新增记录");
        // The caller sees a cancelled result by default; nothing in this class sets another
        // result.
        setResult(RESULT_CANCELED);
        navBack.setOnClickListener(v1 -> killMyself());
        tvUpload.setOnClickListener(v1 -> {
            // Upload goes ahead only when the note is non-empty and at least one image is in the
            // adapter; otherwise only the hint toast is shown.
            if (!edtNote.getText().toString().equals("") && adapter.getData().size() != 0) {
                HashMap<String, File> files = new HashMap<>();
                List<ImageItem> data = adapter.getData();
                // Keys follow the adapter order, so two images give "file0" and "file1", each
                // pointing at the item's local imagePath.
                for (int i = 0; i < data.size(); i++) {
                    Log.e("print", "initData: " + data.get(i).imagePath);
                    files.put("file" + i, new File(data.get(i).imagePath));
                }
                mPresenter.uploadFile(files);
                Toast.makeText(AddPetModelActivity.this, "正在上传", Toast.LENGTH_SHORT).show();
                // Disabling the button blocks duplicate submissions; uploadFail re-enables it, and
                // a successful upload finishes the activity.
                tvUpload.setEnabled(false);
            } else {
                Toast.makeText(AddPetModelActivity.this, "请选择一张宠宝靓照或填写文字描述一下吧", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void initDialong() {
        //选择拍照或者相册
        List<String> list = new ArrayList<>();
        // List positions 0 and 1 match the two cases of the switch in onNext.
        list.add("拍照");
        list.add("相册");
        showDialog(new SelectDialog.SelectDialogListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Permissions are requested on every selection. The request emits one combined
                // boolean that is true only when both are granted; if either is denied, nothing
                // happens.
                new RxPermissions(AddPetModelActivity.this)
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA)
                        .subscribe(new Observer<Boolean>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(Boolean aBoolean) {
                                if (aBoolean) {
                                    switch (position) {
                                        case 0:
                                            takeCamera();
                                            break;
                                        case 1:
                                            startActivityForPick(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                            break;
                                    }
                                }

                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });

            }
        }, list);
    }

    private void initWidget() {
        // The grid has four columns. The footer inflated from list_item_image1 acts as the add
        // button, and tapping it opens the camera/album chooser.
        RecyclerView rvView = findViewById(R.id.rv_view);
        // This list instance becomes the adapter's backing data, so adapter additions and removals
        // change it.
        selImageList = new ArrayList<ImageItem>();
        adapter = new ImagePickerAdapter(R.layout.list_item_image, selImageList, this, maxImgCount);
        View view = LayoutInflater.from(this).inflate(R.layout.list_item_image1, null);
        rvView.setLayoutManager(new GridLayoutManager(this, 4));
        rvView.setAdapter(adapter);
        adapter.addFooterView(view);
        adapter.setFooterViewAsFlow(true);
        // Any child click removes the item at that position. The lambda parameter shadows the
        // adapter field but refers to the same adapter.
        adapter.setOnItemChildClickListener((adapter, view1, position) -> {
            adapter.remove(position);
        });
        view.setOnClickListener(view1 -> {
            initDialong();
        });

    }


    /**
     * 显示点开选择条目框
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle,
                listener, names);
        // Showing a dialog on a finishing activity can fail, so it is skipped then; the unshown
        // dialog is still returned.
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * Loads picked images off the main thread. doInBackground scales and copies each path, and
     * onPostExecute appends the results to the adapter on the UI thread.
     */
    public class MyAsyncTask extends AsyncTask<String, Integer, ArrayList<ImageItem>> {
        private ArrayList<String> paths = null;
        private int mMax;

        /**
         * max is used as the loop bound over paths, so it must not exceed the list size; the
         * caller passes the size itself.
         */
        public MyAsyncTask(ArrayList<String> cachePaths, int max) {
            this.paths = cachePaths;
            this.mMax = max;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected ArrayList<ImageItem> doInBackground(String... params) {
            String filePath;
            String savePath;
            String path1;
            int width = 480;
            int height = 800;
            Bitmap bitmap;

            ArrayList<ImageItem> itemList = new ArrayList<ImageItem>();
            // A null path list yields an empty result, which onPostExecute ignores.
            if (paths != null) {
                for (int j = 0; j < mMax; j++) {
                    path1 = paths.get(j);
                    filePath = AppInfo.GetAppRootDir(BaseApplication.GetAppContext());
                    // Entries with an empty app root dir or an empty path are skipped with a log,
                    // so the result can be shorter than the input.
                    if (TextUtils.isEmpty(filePath) || TextUtils.isEmpty(path1)) {
                        LogUtils.d("没有存储空间");
                    } else {
                        bitmap = BitmapUtils.decodeFile(path1, width, height);
                        ImageItem item = new ImageItem();
                        item.bitmap = bitmap;
                        // The substring keeps the leading slash. For example, "/sdcard/DCIM/a.jpg"
                        // becomes root + "/a.jpg". Two sources with the same file name map to the
                        // same copy and overwrite it, and a path with no "/" makes substring(-1)
                        // throw.
                        savePath = filePath + path1.substring(path1.lastIndexOf("/"));
                        LogUtils.d(savePath);
                        ImageUtil.saveBitmap2File(savePath, bitmap);
                        item.imagePath = savePath;
                        itemList.add(item);
                    }
                }
                return itemList;
            }
            return itemList;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(ArrayList<ImageItem> aVoid) {
            super.onPostExecute(aVoid);
            // A null or empty result leaves the adapter unchanged.
            if (aVoid != null && aVoid.size() > 0) {
                adapter.addData(aVoid);
            }
        }
    }

    /**
     * imagePath is what the upload reads. bitmap is set only by MyAsyncTask, and id is never set
     * in this class.
     */
    public static class ImageItem implements Serializable {
        public String imagePath;
        public Bitmap bitmap;
        public String id;
    }

    /**
     * 打开相机
     */
    private void takeCamera() {
        try {
            LogUtils.d("takeCamera");
            // 启动相机程序
            imageUri = ImageUtil.get24UrlDefault(this);
            if (imageUri != null) {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // resolveActivity returns null when no app can handle image capture.
                if (intent.resolveActivity(getPackageManager()) != null) {
                    intent.putExtra("return-data", false);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // These flags let the camera app read and write the content URI passed as
                        // EXTRA_OUTPUT.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    }
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    intent.putExtra("camerasensortype", 0);
                    intent.putExtra("android.intent.extras.CAMERA_FACING", 0);
                    intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
                    intent.putExtra("noFaceDetection", true);
                    startActivityForResult(intent, PHOTO_REQUEST_TAKEPHOTO);
                } else {
                    Toast.makeText(this, "抱歉，打开相机失败！", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "抱歉，搜索相册路径失败！", Toast.LENGTH_SHORT).show();
            }
        } catch (SecurityException se) {
            se.printStackTrace();
            Toast.makeText(this, "请开启相机访问权限！", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "请检查您的相机是否正常！", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 裁剪图片
     *
     * @param uri 传入的图片 Uri
     */
    private void startPhotoZoom(Uri uri, int outputX, int outputY) {
        try {
            LogUtils.d("startPhotoZoom");
            // Uses a fresh URI for the crop output so the camera photo at imageUri is not
            // overwritten.
            imageCropUri = ImageUtil.get24UrlDefault(this);
            if (imageCropUri != null) {
                Intent intent = new Intent("com.android.camera.action.CROP");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                }
                intent.setDataAndType(uri, "image/*");
                intent.putExtra("crop", "true");
                // The aspect ratio equals the output size. The call from onActivityResult uses 800
                // by 480, a 5:3 ratio.
                intent.putExtra("aspectX", outputX);
                intent.putExtra("aspectY", outputY);
                // outputX,outputY 是剪切图片的宽高
                intent.putExtra("outputX", outputX);
                intent.putExtra("outputY", outputY);
                intent.putExtra("return-data", false);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageCropUri);
                intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
                intent.putExtra("noFaceDetection", true);
                startActivityForResult(intent, PHOTO_REQUEST_CUT);
            } else {
                Toast.makeText(this, "抱歉，搜索相册路径失败！", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "抱歉，无法启动裁剪功能", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 裁剪结束后操作
     */
    private void dispathCutPhoto() {
        // The stream is closed by try-with-resources. Any failure, including a null or unreadable
        // crop URI, ends in the save-failure toast with nothing added.
        try (InputStream is = getContentResolver().openInputStream(imageCropUri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            //保存新图片bitmap到指定目录
            String filePath = ImageUtil.getCameraPath()
                    + ImageUtil.getPhotoFileName();
            ImageUtil.saveBitmap2File(filePath, bitmap);
            setImage(filePath, bitmap);
            ImageItem item = new ImageItem();
            item.imagePath = filePath;
            // 新增一个 ITEM
            adapter.addData(item);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "抱歉，保存图片失败！", Toast.LENGTH_SHORT).show();
        }
    }

    private void setImage(String filePath, Bitmap bitmap) {
        File file = new File(filePath);
    }

    /**
     * 构建图库多选配置，打开选择页面
     */
    private void startActivityForPick(Uri uri) {
        PickConfig config = new PickConfig.Builder(this)
                .maxPickSize(9)                          //图片选择的最大数量
                .isneedcamera(false)                       //相册列表是否需要加入相机选项
                .spanCount(2)                            //相册列表的列数
                .isneedcrop(false)                         //选择图片后是否需要裁剪
                .isneedactionbar(false)                     //是否需要自定义actionbar
                .pickMode(PickConfig.MODE_MULTIP_PICK)    //图片选择模式
                .build();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera and crop form a two-step chain: a successful capture starts the crop, and a
        // successful crop is saved and added.
        switch (requestCode) {
            case PHOTO_REQUEST_TAKEPHOTO://拍照后将照片去裁剪(调用系统拍照)
                if (RESULT_OK == resultCode) {
                    startPhotoZoom(imageUri, 800, 480);
                }
                break;
            case PHOTO_REQUEST_CUT:
                //这里得到的是裁剪后的图片
                if (RESULT_OK == resultCode) {
                    dispathCutPhoto();
                }
                break;
            // This request code is handled as the multi-photo pick result. Its "data" extra is a
            // list of local paths, and its size is passed as max so every entry is processed.
            case 10607://照片选择之后的回调处理.
                if(null != data && resultCode == RESULT_OK){
                    ArrayList<String> cachePaths = data.getStringArrayListExtra("data");
                    if(cachePaths != null){
                        new MyAsyncTask(cachePaths, cachePaths.size()).execute();
                    } else {
                        LogUtils.d("paths is null");
                    }
                } else {
                    LogUtils.d("intent is null");
                }
                break;
        }


    }


    @Override
    public void showUploadStatus(String msg) {
        // The server message is ignored; a fixed success toast is shown and the screen closes.
        Toast.makeText(this, "上传成功", Toast.LENGTH_SHORT).show();
        killMyself();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        checkNotNull(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate, which must already have set the layout, because the
        // binder searches the window's decor view.
        ButterKnife.bind(this);
    }

    @Override
    public void uploadSuccess(ImageBean imageBean) {
        String[] imgsrc = imageBean.imgsrc;
        // Each server path is followed by a semicolon, so ["a", "b"] becomes "a;b;" and an empty
        // array becomes "".
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < imgsrc.length; i++) {
            sb.append(imgsrc[i]);
            sb.append(";");
        }
        mPresenter.uploading(Integer.parseInt(id), edtNote.getText().toString().trim(), sb.toString());
    }

    @Override
    public void uploadFail(String msg) {
        // Re-enables the upload button so the user can retry after a failed upload.
        tvUpload.setEnabled(true);
    }
}
