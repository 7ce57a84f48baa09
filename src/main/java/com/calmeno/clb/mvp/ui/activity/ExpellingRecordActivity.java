/*
 * Lists one pet's care reminders for one project. The extra that is present picks both the pet and
 * the project name, and these go as pet_id and name into a single remind_list request. The
 * Base64-encoded JSON reply replaces the adapter's rows, and each row shows its name and date. The
 * subscription is kept in a field so that onDestroy can dispose it.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.NewTabRemindData;
import com.calmeno.clb.mvp.model.entity.PetInfo;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.TimeUtils;

import java.util.ArrayList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * A pet's vaccine records (the pet given as "PET") or deworming records (given as "id"): its care reminders of that
 * project (remind_list by pet_id and name 疫苗 / 驱虫, as the reminder form keeps them), each with its date.
 */
public class ExpellingRecordActivity extends BaseActivity<IPresenter> {
    private Disposable request;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_expelling_record;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // One of the two extras must hold a PetInfo. "PET" selects vaccine records and anything
        // else reads "id" for deworming, so with neither extra pet is null and the title line
        // throws.
        boolean vaccine = getIntent().hasExtra("PET");
        PetInfo pet = (PetInfo) getIntent().getSerializableExtra(vaccine ? "PET" : "id");
        String project = vaccine ? "疫苗" : "驱虫";
        ((TextView) findViewById(R.id.nav_title)).setText(pet.getNickname() + "的" + project + "记录");
        findViewById(R.id.nav_back).setOnClickListener(v -> finish());
        BaseQuickAdapter<NewTabRemindData, BaseViewHolder> adapter = new BaseQuickAdapter<NewTabRemindData, BaseViewHolder>(R.layout.membervaccine_item) {
            @Override
            protected void convert(BaseViewHolder helper, NewTabRemindData item) {
                String time = item.getRemind_time();
                helper.setText(R.id.tv_name, item.getName() + "：");
                // A digits-only remind_time is parsed as a long and formatted by TimeUtils. Any
                // other text, such as an already formatted date, is shown as it came, and an empty
                // or null time is shown unchanged.
                helper.setText(R.id.tv_time, !TextUtils.isEmpty(time) && TextUtils.isDigitsOnly(time) ? TimeUtils.getTimeStrDate2(Long.parseLong(time)) : time);
            }
        };
        // The placeholder's layout_empty view is switched to visible here, so it appears whenever
        // the adapter holds no rows, including before the reply arrives.
        android.view.View empty = getLayoutInflater().inflate(R.layout.common_empty, null);
        empty.findViewById(R.id.layout_empty).setVisibility(android.view.View.VISIBLE);
        adapter.setEmptyView(empty);
        RecyclerView list = findViewById(R.id.recyclerView);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // The request runs on the io scheduler and its result is delivered on the main thread,
        // where touching the adapter is allowed.
        request = ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(UserService.class)
                .getReMall(AppUtils.getHashMapData(AppUtils.getRequestData("act", "remind_list", "pet_id", pet.getId(), "name", project)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(r -> {
                    // Only result "0" with non-empty data replaces the rows. Any other reply
                    // leaves the rows as they were, which is the empty list on first load, while
                    // an error explicitly sets an empty list.
                    if ("0".equals(r.result) && !TextUtils.isEmpty(r.data)) {
                        // data is Base64 text that decodes to a JSON array of reminders.
                        adapter.setNewData(new Gson().fromJson(new String(Base64.decode(r.data, Base64.DEFAULT)),
                                new TypeToken<ArrayList<NewTabRemindData>>() {
                                }.getType()));
                    }
                }, e -> adapter.setNewData(new ArrayList<>()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops a late reply from filling the adapter of a closed screen. The field is
        // null only if initData never reached the request.
        if (request != null) request.dispose();
    }
}
