/*
 * Screen that guides the user through binding a shop and offers three actions. One opens
 * WebViewActivity at a fixed URL, one copies the text of tv_content to the clipboard, and one
 * starts ElemeShopBindActivity for a result. When that child screen returns RESULT_OK under
 * request code 1000, this screen reports RESULT_OK to its own caller and closes, so a success is
 * passed up the chain. Dagger supplies the presenter in setupActivityComponent, and ButterKnife
 * wires the views and click handling.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerElemeBindComponent;
import com.calmeno.clb.mvp.contract.ElemeBindContract;
import com.calmeno.clb.mvp.presenter.ElemeBindPresenter;

/**
 * description 饿了么绑定
 *
 */
public class ElemeBindActivity extends BaseActivity<ElemeBindPresenter> implements ElemeBindContract.View {


    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.tv_content)
    TextView tv_content;



    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app-wide AppComponent and this view, then injects this
        // activity's members, which is how the presenter field gets set.
        DaggerElemeBindComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_eleme_bind;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this,getResources().getColor(R.color.newnav_white));
        navTitle.setText("绑定步骤");

        navBack.setOnClickListener(v->killMyself());

    }

    @OnClick({R.id.tv_bangding,R.id.tv_relevance,R.id.tv_copy,R.id.tv_content})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_relevance:
                startBindActivity();
                break;
            case R.id.tv_bangding:
                // Request code 1000 is the value onActivityResult checks, so the two must change
                // together.
                startActivityForResult(new Intent(this, ElemeShopBindActivity.class),1000);
                break;
            case R.id.tv_copy:
                // trim() drops surrounding whitespace so only the visible text reaches the
                // clipboard. The toast is shown right after the copy call on every tap.
                ClipboardUtils.copyText(tv_content.getText().toString().trim());
                ToastUtils.showShort("复制成功");
                break;
        }
    }

    // 启动授权页面
    private void startBindActivity(){
        Intent intent = new Intent(getContext(), WebViewActivity.class);
        intent.putExtra("title", "饿了么");
        // The page title and address go in the 'title' and 'url' extras. Plain startActivity is
        // used, so nothing comes back from this page, unlike the tv_bangding path.
        intent.putExtra("url", "https://be.ele.me/crm?qt=apishopbindpage&source=YOUR_ELEME_SOURCE_ID");
        startActivity(intent);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // Fails fast on a null message before handing it to the snackbar helper.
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
        // Fills the @BindView fields and attaches the click listeners through
        // ElemeBindActivity_ViewBinding. The fields stay null until this call has run.
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the request-1000 screen closes this one. For example,
        // requestCode 1000 with RESULT_CANCELED, or any other code, leaves the user on the steps
        // page.
        if(requestCode == 1000 && resultCode == Activity.RESULT_OK){
            setResult(Activity.RESULT_OK);
            finish();
        }
    }
}
