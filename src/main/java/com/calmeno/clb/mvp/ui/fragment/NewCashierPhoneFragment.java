package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jess.arms.base.BaseFragment;
import com.lihang.ShadowLayout;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.activity.InvitePresentActivity;
import com.calmeno.clb.mvp.ui.widget.MarqueeTextView;
import com.calmeno.clb.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

//手机收银台: 与平板收银台 (NewTabCashierFragment) 同一流程、同一 presenter, 只是手机的界面
public class NewCashierPhoneFragment extends NewTabCashierFragment {
    TextView tvActivityNum;
    ShadowLayout ssTop;
    ShadowLayout ssTop1;
    RelativeLayout rlSanke;
    RelativeLayout rlNoMember;
    RelativeLayout rlHasMember;
    RelativeLayout rlHandle;
    RelativeLayout rlButtomJiezhang;
    RelativeLayout rlLeftPop;
    TextView tvHasMemberCard;
    RelativeLayout rlHasmembercard;
    MarqueeTextView marquee1;
    MarqueeTextView marquee2;
    ImageView IvZxkf;

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_cashier_phone, container, false);
    }

    /**
     * The phone binding leaves the member's phone and note out; the member panel fills them like
     * the pad's.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvMemberPhone = view.findViewById(R.id.tv_member_phone);
        tvMemberNote = view.findViewById(R.id.tv_member_note);
    }

    /**
     * tv_add_member2 (in the walk-in card) adds a member like tv_add_member.
     */
    @Override
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_add_member2) {
            super.onViewClicked(tvAddMember);
        } else {
            super.onViewClicked(view);
        }
    }

    //邀请有礼
    public void onViewClick(View view) {
        startActivity(new Intent(getContext(), InvitePresentActivity.class));
    }

    /**
     * The cards picked for this sale; the phone card page keeps the same list, so its picks stay
     * when the member panel is rebuilt.
     */
    public ArrayList<String> getMemberCardIDs() {
        if (memberCardIDs == null) {
            memberCardIDs = new ArrayList<>();
        }
        return memberCardIDs;
    }

    /**
     * 代替结算寄养: 把寄养单 (id, 服务 ids) 结到收银台, 成功后重读清单.
     */
    public void forceFosterOver(String id, String ids) {
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "force_foster_over");
            map.put("id", id);
            map.put("ids", ids);
            mPresenter.forceFosterOver(AppUtils.getHashMapData(map));
        }
    }

    @Override
    BaseFragment newMemberCardPage() {
        return new NewMenBerCardPhoneFragment();
    }

    @Override
    void checkMemberCard(Fragment cardPage) {
        ((NewMenBerCardPhoneFragment) cardPage).setDataCheck(memberCardID);
    }
}
