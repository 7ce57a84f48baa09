/*
 * Shows and edits one member's pets through the same Dagger component and presenter as the member
 * detail page. The member id comes from argument "key". initData wires the list, the add and
 * record buttons, and the first member_pet_list request. Add and edit run AddMenberPetActivity for
 * a result, and an OK result reloads. Delete sends del_pet, and a true reply reloads. Of the
 * shared contract only showPetListData, showDeletePetState and the message or launch helpers act.
 * The rest are empty because this page sends no such requests.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewMenberDetailComponent;
import com.calmeno.clb.mvp.contract.NewMenberDetailContract;
import com.calmeno.clb.mvp.model.entity.MemberCodeEntity;
import com.calmeno.clb.mvp.model.entity.MemberPetList;
import com.calmeno.clb.mvp.presenter.NewMenberDetailPresenter;
import com.calmeno.clb.mvp.ui.activity.AddMenberPetActivity;
import com.calmeno.clb.mvp.ui.activity.HistoryConsumeActivity;
import com.calmeno.clb.mvp.ui.adapter.MemberPetListAdapter;
import com.calmeno.clb.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 会员的宠物 (NewMenberDetailActivity 的第二个标签): 宠物列表 (act member_pet_list), 添加 / 编辑 / 查看
 * (AddMenberPetActivity), 删除 (del_pet). 会员 id 在参数 "key" 里.
 */
public class NewMenberPetDetailFragment extends BaseFragment<NewMenberDetailPresenter> implements NewMenberDetailContract.View {
    /**
     * One request code serves both add and edit, since either way the list is reloaded.
     */
    private static final int CODE_EDIT = 1;
    /**
     * The adapter holds this same list, so it is changed in place and then notified.
     */
    private final List<MemberPetList> list = new ArrayList<>();
    private MemberPetListAdapter mAdapter;
    private String userid;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNewMenberDetailComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_menber_pet_detail, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Null with no arguments; the pet requests then carry a null userid.
        userid = getArguments() == null ? null : getArguments().getString("key");
        View view = getView();
        RecyclerView recyclerview = view.findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new MemberPetListAdapter(list);
        recyclerview.setAdapter(mAdapter);
        // Item child clicks: tv_delete deletes at once with no confirmation. Any other child opens
        // the pet in AddMenberPetActivity, and only R.id.main adds type1 = "1".
        mAdapter.setOnItemChildClickListener((adapter, v, position) -> {
            MemberPetList pet = list.get(position);
            if (v.getId() == R.id.tv_delete) {
                HashMap<String, String> map = new HashMap<>();
                map.put("act", "del_pet");
                map.put("id", pet.getId());
                // The result comes back through showDeletePetState.
                mPresenter.deletePet(AppUtils.getHashMapData(map));
            } else {
                Intent intent = new Intent(getContext(), AddMenberPetActivity.class);
                intent.putExtra("userid", userid);
                intent.putExtra("data", pet);
                if (v.getId() == R.id.main) {
                    intent.putExtra("type1", "1");
                }
                // A result is needed so onActivityResult can reload after a save.
                startActivityForResult(intent, CODE_EDIT);
            }
        });
        view.findViewById(R.id.tv_add_pet).setOnClickListener(v ->
                startActivityForResult(new Intent(getContext(), AddMenberPetActivity.class).putExtra("userid", userid), CODE_EDIT));
        // 疫苗 / 驱虫 records of the member's pets
        view.findViewById(R.id.tv_vaccine_record).setOnClickListener(v ->
                startActivity(new Intent(getContext(), HistoryConsumeActivity.class).putExtra("userid", userid)));
        // First load; later loads follow a save or a successful delete.
        getData();
    }

    private void getData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "member_pet_list");
        map.put("userid", userid);
        mPresenter.getPetList(AppUtils.getHashMapData(map));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK reloads, so backing out of the editor leaves the list as it is.
        if (requestCode == CODE_EDIT && resultCode == Activity.RESULT_OK) {
            getData();
        }
    }

    @Override
    public void showPetListData(String data) {
        // Cleared first, so empty data or a null parse ends with an empty list.
        list.clear();
        if (!TextUtils.isEmpty(data)) {
            // The TypeToken keeps the element type, so Gson builds MemberPetList objects.
            List<MemberPetList> pets = new Gson().fromJson(data, new TypeToken<ArrayList<MemberPetList>>() {
            }.getType());
            if (pets != null) {
                list.addAll(pets);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showDeletePetState(Boolean state) {
        // A null Boolean would throw here when it is unboxed.
        if (state) {
            getData();
        } else {
            showMessage("删除失败");
        }
    }

    /**
     * The profile, WeChat, activation and code callbacks do nothing on this page, which never
     * sends those requests.
     */
    @Override
    public void showUserInfoData(String userinfo) {
    }

    @Override
    public void setUnbindWXResult(boolean success) {
    }

    @Override
    public void setActivationCodeResult(boolean success) {
    }

    @Override
    public void getMemberCodeResult(MemberCodeEntity data) {
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Delete failures and any presenter message show as a snackbar.
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
    }
}
