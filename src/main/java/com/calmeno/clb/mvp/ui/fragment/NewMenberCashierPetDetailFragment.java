package com.calmeno.clb.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.utils.ArmsUtils;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.MemberPetList;
import com.calmeno.clb.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 收银台会员面板的 "宠物" 页: 从服务器读会员的宠物 (member_pet_list), 每只一行.
 */
public class NewMenberCashierPetDetailFragment extends Fragment {

    private String userid;
    private final List<String> rows = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private TextView tvEmpty;
    private Disposable loading;

    public void setData(String userid) {
        this.userid = userid;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cashier_member_panel, container, false);
        ListView lvRows = view.findViewById(R.id.lv_rows);
        tvEmpty = view.findViewById(R.id.tv_rows_empty);
        lvRows.setEmptyView(tvEmpty);
        adapter = new ArrayAdapter<>(view.getContext(), R.layout.item_pad_tab_row, rows);
        lvRows.setAdapter(adapter);
        getPetList();
        return view;
    }

    private void getPetList() {
        if (TextUtils.isEmpty(userid)) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "member_pet_list");
        map.put("p", "1");
        map.put("rollpage", "100");
        map.put("userid", userid);
        tvEmpty.setText("加载中…");
        loading = ArmsUtils.obtainAppComponentFromContext(requireContext()).repositoryManager()
                .obtainRetrofitService(UserService.class).getReMember(AppUtils.getHashMapData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showPetList, e -> tvEmpty.setText("网络连接错误"));
    }

    private void showPetList(ReceiveData.BaseResponse response) {
        rows.clear();
        if ("0".equals(response.result) && !TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
            List<MemberPetList> pets = new Gson().fromJson(new String(Base64.decode(response.data, Base64.DEFAULT)),
                    new TypeToken<ArrayList<MemberPetList>>() {
                    }.getType());
            for (MemberPetList pet : pets) {
                rows.add(pet.getName() + "  " + text(pet.getBreed()) + "  " + text(pet.getSex()) + "  " + text(pet.getBirthday()));
            }
        }
        tvEmpty.setText("暂无宠物");
        adapter.notifyDataSetChanged();
    }

    private static String text(String value) {
        return TextUtils.isEmpty(value) ? "" : value;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (loading != null) {
            loading.dispose();
        }
    }
}
