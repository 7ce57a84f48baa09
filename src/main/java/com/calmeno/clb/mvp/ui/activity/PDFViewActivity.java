/*
 * Shows an insurance policy PDF for the insurance_sn passed in the starting intent. initData
 * prepares a fixed target file under the app root directory and asks the presenter for issuance
 * details. getIssuancesResult then hands the electronic policy URL to downLoadFile, which saves
 * the download over that file and loads it into the PDF view on success. A lazily built GIF dialog
 * covers the download, and each showLoading call restarts a 20-second Handler timeout that
 * dismisses the dialog if no callback has done so first.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.edmodo.cropper.util.AppInfo;
import com.github.barteksc.pdfviewer.PDFView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerPDFViewComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.PDFViewContract;
import com.calmeno.clb.mvp.model.entity.IssuancesEnntiy;
import com.calmeno.clb.mvp.presenter.PDFViewPresenter;
import com.calmeno.clb.utils.AppUtils;

import java.io.File;
import java.util.HashMap;

import org.xutils.common.Callback;
import org.xutils.ex.HttpException;
import org.xutils.http.RequestParams;
import org.xutils.x;

import pl.droidsonroids.gif.GifDrawable;

public class PDFViewActivity extends BaseActivity<PDFViewPresenter> implements PDFViewContract.View{

    @BindView(R.id.mPDFView)
    PDFView mPDFView;
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;

    /**
     * Download target, set once in initData and reused, so each viewing overwrites the same
     * test.pdf under the app root directory.
     */
    File file;
    private Dialog loadingDialog;
    /**
     * Policy serial read from the intent extra in initData and sent with the issuance request; it
     * becomes null if the extra is absent.
     */
    String  insurance_sn="";

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPDFViewComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        return R.layout.activity_pdf_view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        String title=getIntent().getStringExtra("title");
        insurance_sn=getIntent().getStringExtra("insurance_sn");
        navTitle.setText(title);
        // The app root directory is created if it is missing so the download has a folder to write
        // into; mkdirs also creates any absent parent folders.
        File mkFile = new File(AppInfo.GetAppRootDir(getApplicationContext()));
        if (!mkFile.exists())
            mkFile.mkdirs();
        file = new File(mkFile, "test.pdf");

        navBack.setOnClickListener(v -> finish());
        // Runs after file is set, because getIssuancesResult reads file when the reply arrives.
        getIssuances();

    }

    /**
     * Builds the request map from act, the current user's token and insurance_sn, then passes it
     * to the presenter; the reply comes back through getIssuancesResult.
     */
    private void getIssuances() {

        HashMap<String,String> params =new HashMap<>();
        params.put("act","getIssuances");
        params.put("token",UserManage.getInstance().getUser().token);
        params.put("insurance_sn",insurance_sn);
        mPresenter.getIssuances(params);
    }

    /**
     * Downloads url to filePath with xUtils and shows the result in mPDFView. The loading dialog
     * is shown before the request and hidden from the success, error, cancel and finish callbacks,
     * so every way the request ends clears it.
     */
    public void downLoadFile(String url, String filePath) {
        RequestParams params = new RequestParams(url);
        params.setAutoResume(true);//设置是否在下载是自动断点续传
        params.setSaveFilePath(filePath);//设置保存的路径
        showLoading();
        x.http().get(params, new Callback.ProgressCallback<File>() {
            @Override
            public void onSuccess(File result) {
               hideLoading();
                Log.d("downLoadFile", "onsuccess"+result.getAbsolutePath());
                // Opens the saved file at its first page, with swiping between pages enabled.
                mPDFView.fromFile(result)
                        .defaultPage(0)
                        .enableSwipe(true)
                        .load();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.d("downLoadFile", "onError" + ex.getMessage());
                if (ex instanceof HttpException) {
                    // 下载失败
                }
                // The user sees the same message for every error type, whether it is an HTTP error
                // or not.
                showMessage("下载失败");
                hideLoading();
            }

            @Override
            public void onCancelled(CancelledException cex) {
                Log.d("downLoadFile", "onCancelled"+  cex.getMessage());
                hideLoading();
            }

            @Override
            public void onFinished() {
                Log.d("downLoadFile", "onFinished" );
                // hideLoading may already have run in another callback; it checks isShowing first,
                // so a second call does nothing.
                hideLoading();
            }

            @Override
            public void onWaiting() {
                Log.d("downLoadFile", "onWaiting" );
            }

            // Progress is only logged; no progress is shown to the user.
            @Override
            public void onLoading(long total, long current, boolean isDownloading) {
                Log.d("downLoadFile", "onLoading" + total+"  "+current);
            }

            @Override
            public void onStarted() {
                Log.d("downLoadFile", "onStarted" );
            }
        });
    }


    /**
     * Builds the dialog on first use: a 60dp square ImageView playing the loadding GIF, which the
     * user can cancel with back or an outside touch. Later calls reuse that dialog, show it if it
     * is hidden, and replace any pending timeout with a fresh 20000 ms one, so the timer counts
     * from the latest call.
     */
    @Override
    public void showLoading() {
        try {
            if (loadingDialog == null) {
                GifDrawable gifDrawable = new GifDrawable(getResources(), R.mipmap.loadding);

                loadingDialog = new Dialog(this, R.style.CustomDialog);
                ImageView imageView = new ImageView(this);
                ViewGroup.LayoutParams gifParams = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60), AppUtils.dip2px(this, 60));
                imageView.setImageDrawable(gifDrawable);
                loadingDialog.setContentView(imageView, gifParams);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing())
                loadingDialog.show();
            // Removing the old callback first keeps only one timeout queued; without it, repeated
            // calls would stack runnables that fire at older deadlines.
            mHandler.removeCallbacks(runnableLoading);
            mHandler.postDelayed(runnableLoading, 20000);
        } catch (Exception ex) {
            // Failures, such as the GIF resource failing to decode, are printed and swallowed, so
            // the download goes on without a dialog.
            ex.printStackTrace();
        }
    }

    /**
     * Dismisses the dialog only if it is showing, then cancels the timeout; the dialog object is
     * kept for reuse.
     */
    @Override
    public void hideLoading() {
        try {
            if (loadingDialog != null) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    mHandler.removeCallbacks(runnableLoading);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    /**
     * Created at field initialisation with the looper of the thread building the activity, so
     * runnableLoading runs on that thread.
     */
    private Handler mHandler = new Handler();

    /**
     * Timeout body posted by showLoading; it fires 20 seconds after the last show unless
     * hideLoading or onDestroy removes it first.
     */
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

    /**
     * Repeats the dismiss-and-cancel steps of hideLoading and is reached from the timeout.
     */
    protected void closeDialog() {
        try {
            //判断loadingDialog是否在显示
            if (loadingDialog != null) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    mHandler.removeCallbacks(runnableLoading);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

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


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The pending timeout is removed before the dialog is dropped, so it cannot run against a
        // finished activity.
        mHandler.removeCallbacks(runnableLoading);
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            // Nulling the field means a later showLoading would build a new dialog.
            loadingDialog = null;
        }
    }

    @Override
    public void getIssuancesResult(IssuancesEnntiy issuancesEnntiy) {

        // The electronic policy URL from the reply is downloaded over the shared file path.
        downLoadFile(issuancesEnntiy.getElectronicPolicy(),file.getAbsolutePath());
    }
}
