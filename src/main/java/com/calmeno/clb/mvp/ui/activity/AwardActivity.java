/*
 * Runs a lottery screen. On start it asks the presenter for the chances left with act
 * "chekLottery". Each tap on the draw button sends act "lottery_draw", but only while the last
 * known count is above zero. Replies arrive as raw JSON strings in showAwardData and
 * showLotteryDraw, and the count is the only state those two paths share. Every draw reply starts
 * a fresh count request, so the button's guard follows the server. Both requests carry the current
 * user's token.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.AwardContract;
import com.calmeno.clb.mvp.model.AwardModel;
import com.calmeno.clb.mvp.model.entity.AwardData;
import com.calmeno.clb.mvp.presenter.AwardPresenter;
import com.calmeno.clb.utils.UiUtils;

import java.util.HashMap;

/**
 * ================================================
 * 抽奖: the lottery a paid mall order earns. Shows the chances left (chekLottery) and draws one
 * at a time while any are left.
 * ================================================
 */
public class AwardActivity extends BaseActivity<AwardPresenter> implements AwardContract.View {

    TextView tvNumbers;
    TextView tvDraw;
    TextView tvResult;

    /** Chances left, from the last chekLottery reply. */
    int numbers = 0;

    /**
     * No Dagger component: the presenter is built from the app component's pieces, as the
     * payment screen builds its own.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The model and presenter are built from the app component's repository manager, Gson,
        // application, error handler, image loader and app manager. initData calls mPresenter
        // without a null check, so it must exist by then.
        mPresenter = new AwardPresenter(new AwardModel(appComponent.repositoryManager(), appComponent.gson(), appComponent.application()),
                this, appComponent.rxErrorHandler(), appComponent.application(), appComponent.imageLoader(), appComponent.appManager());
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_award;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.nav_title)).setText("抽奖");
        findViewById(R.id.nav_back).setOnClickListener(v -> finish());
        tvNumbers = findViewById(R.id.tv_numbers);
        tvDraw = findViewById(R.id.tv_draw);
        tvResult = findViewById(R.id.tv_result);
        tvDraw.setOnClickListener(v -> {
            // The guard reads only the cached count. With numbers at 0 (the start value, or after
            // an empty count reply) a tap shows an error and sends nothing.
            if (numbers <= 0) {
                UiUtils.alertShowError(this, "暂无抽奖机会");
                return;
            }
            HashMap<String, String> datas = new HashMap<>();
            datas.put("act", "lottery_draw");
            datas.put("token", UserManage.getInstance().getUser().token);
            mPresenter.getLotteryDraw(datas);
        });
        getAwardData();
    }

    private void getAwardData() {
        HashMap<String, String> datas = new HashMap<>();
        datas.put("act", "chekLottery");
        datas.put("token", UserManage.getInstance().getUser().token);
        mPresenter.getAwardData(datas);
    }

    @Override
    public void showAwardData(String result) {
        // Resetting first means an empty reply, a null parse result or a reply without
        // activity_info shows 0 chances and blocks drawing, instead of keeping the previous count.
        numbers = 0;
        if (!TextUtils.isEmpty(result)) {
            AwardData data = new Gson().fromJson(result, AwardData.class);
            if (data != null && data.getActivity_info() != null) {
                numbers = data.getActivity_info().getNumbers();
            }
        }
        tvNumbers.setText("你有" + numbers + "次抽奖机会");
    }

    /**
     * The prize is the reply's name when it has one; an empty reply is no prize. The chances are
     * read again afterwards.
     */
    @Override
    public void showLotteryDraw(String result) {
        String prize = "";
        if (!TextUtils.isEmpty(result)) {
            // The reply is read as a generic JSON tree, and only an object with a non-null "name"
            // gives a prize. For example {"name":"X"} shows 恭喜获得：X, while {} or {"name":null}
            // shows the no-prize text.
            JsonElement json = new Gson().fromJson(result, JsonElement.class);
            if (json != null && json.isJsonObject()) {
                JsonObject object = json.getAsJsonObject();
                if (object.has("name") && !object.get("name").isJsonNull()) {
                    prize = object.get("name").getAsString();
                }
            }
        }
        tvResult.setText(TextUtils.isEmpty(prize) ? "很遗憾，未中奖" : "恭喜获得：" + prize);
        // Reading the count again after each draw keeps numbers in step with the server. Until
        // that reply arrives, the old count still gates the button.
        getAwardData();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Both showMessage and launchActivity reject null through Preconditions before handing off
        // to UiUtils.
        Preconditions.checkNotNull(message);
        UiUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
