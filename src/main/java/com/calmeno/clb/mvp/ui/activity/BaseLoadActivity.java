/*
 * Builds one loading dialog lazily in code, a progress spinner above a "加载中..." label, and reuses
 * it for every showLoading call. Because of the isShowing checks, repeated calls never stack
 * dialogs or dismiss twice. onDestroy closes the dialog before the activity goes away.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.IPresenter;

/**
 * BaseActivity that shows a "loading" dialog while its presenter works: showLoading opens it,
 * hideLoading closes it. Screens with their own loading view override both.
 */
public abstract class BaseLoadActivity<P extends IPresenter> extends BaseActivity<P> {
    private Dialog mLoadingDialog;

    public void showLoading() {
        // No dialog is opened once the activity is finishing, so nothing is shown over a closing
        // window.
        if (isFinishing()) {
            return;
        }
        if (mLoadingDialog == null) {
            LinearLayout layout = new LinearLayout(this);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER);
            // 24dp converted to pixels; at a density of 3.0 this gives 72px on each side.
            int padding = (int) (24 * getResources().getDisplayMetrics().density);
            layout.setPadding(padding, padding, padding, padding);
            layout.addView(new ProgressBar(this));
            TextView text = new TextView(this);
            text.setText("加载中...");
            layout.addView(text);
            mLoadingDialog = new Dialog(this);
            mLoadingDialog.setContentView(layout);
            // Back can dismiss the dialog, but taps outside it cannot.
            mLoadingDialog.setCancelable(true);
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    public void hideLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy, so a showing dialog does not outlive its
        // window.
        hideLoading();
        super.onDestroy();
    }
}
