/*
 * Lists appointment reminders with edit and delete actions. setupActivityComponent builds a
 * CurrentRemindPresenter directly from the app component's repository manager, error handler,
 * image loader and app manager. onResume requests the "reminList" list each time the screen shows,
 * so returning from NewAutomaticReminderActivity reloads it. showData replaces the rows the
 * adapter displays. Edit opens the form with the chosen reminder, and a successful delete triggers
 * another list request.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.contract.CurrentRemindContract;
import com.calmeno.clb.mvp.model.CurrentRemindModel;
import com.calmeno.clb.mvp.model.entity.CurrentRemind;
import com.calmeno.clb.mvp.presenter.CurrentRemindPresenter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;

/**
 * 自动提醒 of the old tablet's system settings: the appointment reminders (CurrentRemind), each opened for editing in
 * NewAutomaticReminderActivity or deleted; 新增 adds one there. The list reloads when the form returns.
 */
public class AutomaticReminderActivity extends BaseActivity<IPresenter> implements CurrentRemindContract.View {
    /**
     * The adapter was built on this list instance, so it is changed in place, followed by
     * notifyDataSetChanged. Click positions index into it.
     */
    private final ArrayList<CurrentRemind> reminds = new ArrayList<>();
    /**
     * All requests go through this field, which is separate from BaseActivity's generic
     * mPresenter.
     */
    private CurrentRemindPresenter presenter;
    private BaseQuickAdapter<CurrentRemind, BaseViewHolder> adapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        presenter = new CurrentRemindPresenter(new CurrentRemindModel(appComponent.repositoryManager(), new Gson(),
                BaseApplication.GetAppContext()), this, appComponent.rxErrorHandler(), BaseApplication.GetAppContext(),
                appComponent.imageLoader(), appComponent.appManager());
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_automatic_reminder;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.nav_title)).setText("自动提醒");
        findViewById(R.id.nav_back).setOnClickListener(v -> finish());
        // Starting the form with no extras opens it empty for a new reminder.
        findViewById(R.id.nav_right).setOnClickListener(v -> startActivity(new Intent(this, NewAutomaticReminderActivity.class)));
        RecyclerView list = findViewById(R.id.recyclerview);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<CurrentRemind, BaseViewHolder>(R.layout.automatic_reminder_item, reminds) {
            @Override
            protected void convert(BaseViewHolder helper, CurrentRemind item) {
                // An empty string counts as digits-only, so the isEmpty check keeps "" out of
                // Long.parseLong. A digits-only value is formatted by TimeUtils.getTimeStrDate3,
                // and any other text is shown as it is.
                String time = item.getBespeaktime();
                helper.setText(R.id.tv_name, item.getRemindman() + "  " + item.getPhone())
                        .setText(R.id.tv_pet, item.getPetname() + "  " + (TextUtils.isEmpty(item.getName()) ? "" : item.getName()))
                        .setText(R.id.tv_time, !TextUtils.isEmpty(time) && TextUtils.isDigitsOnly(time) ? TimeUtils.getTimeStrDate3(Long.parseLong(time)) : time)
                        .addOnClickListener(R.id.tv_edit, R.id.tv_delete);
            }
        };
        // Only tv_edit and tv_delete register child clicks, so every click that is not edit is a
        // delete.
        adapter.setOnItemChildClickListener((a, view, position) -> {
            if (view.getId() == R.id.tv_edit) {
                startActivity(new Intent(this, NewAutomaticReminderActivity.class).putExtra("currentRemind", reminds.get(position)));
            } else {
                // The delete request is sent at once, without confirmation. A true result reloads
                // the list through showDelectState.
                presenter.delRemin(AppUtils.getRequestData("act", "delRemin", "id", reminds.get(position).getId()));
            }
        });
        list.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs after initData on first start, so the first load happens here too.
        presenter.getData(AppUtils.getRequestData("act", "reminList"));
    }

    @Override
    public void showData(ArrayList<CurrentRemind> currentReminds) {
        reminds.clear();
        reminds.addAll(currentReminds);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showDelectState(Boolean isState) {
        // Only a successful delete requests the list again; otherwise the rows stay unchanged.
        if (isState) presenter.getData(AppUtils.getRequestData("act", "reminList"));
    }

    @Override
    public void showMessageState(Boolean isState) {
    }

    @Override
    public void showWeChatState(Boolean isState) {
    }

    @Override
    public void showAadReminState(Boolean isState) {
    }

    @Override
    public void showEditReminState(Boolean isState) {
    }

    @Override
    public void showMessage(String message) {
        UiUtils.snackbarText(message);
    }
}
