/*
 * Loads a member's profile through NewMenberDetailPresenter and fills the view fields. The id
 * comes from argument "key" in initData. The member_info request goes out on every resume and
 * every pull-to-refresh. The presenter returns the JSON to showUserInfoData, which stores the
 * parsed NewMenbersList in member for the click handlers. onViewClicked switches on the view id.
 * It either starts a screen or sends unbind_wx, send_activation or getCardCode, whose results
 * return through the set…Result and getMemberCodeResult callbacks.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewMenberDetailComponent;
import com.calmeno.clb.mvp.contract.NewMenberDetailContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.MemberCodeEntity;
import com.calmeno.clb.mvp.model.entity.NewMenBerCard;
import com.calmeno.clb.mvp.model.entity.NewMenbersList;
import com.calmeno.clb.mvp.model.entity.UserInfo;
import com.calmeno.clb.mvp.ui.activity.CardList2Activity;
import com.calmeno.clb.mvp.presenter.NewMenberDetailPresenter;
import com.calmeno.clb.mvp.ui.activity.NewMemberIntegralActivity;
import com.calmeno.clb.mvp.ui.activity.NewMemberRemindRecordActivity;
import com.calmeno.clb.mvp.ui.widget.CircleImageView;
import com.calmeno.clb.utils.AppUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 会员详情 (NewMenberDetailActivity 的第一个标签): 会员资料 (act member_info), 资产, 积分, 卡, 消费; 拨打电话,
 * 积分明细, 提醒记录, 解绑微信 (unbind_wx), 重发公众号/卡包激活 (send_activation), 生成会员编号 (getCardCode).
 * 会员 id 在参数 "key" 里.
 */
public class NewMenberDetailFragment extends BaseFragment<NewMenberDetailPresenter> implements NewMenberDetailContract.View {
    TextView tvName;
    ImageView ivSex;
    TextView tvPhone;
    TextView tvZichan;
    LinearLayout llZichan;
    TextView tvJifen;
    LinearLayout llJifen;
    TextView tvStore;
    CircleImageView stickImg;
    TextView tvAmount;
    TextView tvAmountGift;
    TextView tvCart;
    TextView tvCiCard;
    TextView tvYouhui;
    TextView tvXiaofei;
    TextView tvGong;
    TextView tvXiao;
    SmartRefreshLayout refreshLayout;
    TextView tvUnbind;
    TextView tvGzh;
    TextView tvCode;
    TextView tvWCard;
    TextView tvMemberCode;
    /**
     * Null when there are no arguments; every request then carries a null id.
     */
    private String userid;
    /**
     * Null until the first non-empty reply, so the phone and card clicks do nothing before it
     * arrives.
     */
    private NewMenbersList member;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Dagger injects mPresenter here, and every request below goes through it.
        DaggerNewMenberDetailComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_menber_detail, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        userid = getArguments() == null ? null : getArguments().getString("key");
        // A pull reloads the profile; showUserInfoData ends the spinner.
        refreshLayout.setOnRefreshListener(layout -> getData());
    }

    @Override
    public void onResume() {
        super.onResume();
        // read anew on each return: the points, cards and balance change on the screens that this page opens
        getData();
    }

    private void getData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "member_info");
        map.put("id", userid);
        // Sent as act=member_info with id=userid; the reply comes back in showUserInfoData.
        mPresenter.getUserInfo(AppUtils.getHashMapData(map));
    }

    /**
     * The map is filled only by the cases that send a request.
     */
    public void onViewClicked(View view) {
        HashMap<String, String> map = new HashMap<>();
        switch (view.getId()) {
            case R.id.tv_phone:
                if (member != null && !TextUtils.isEmpty(member.getPhone())) {
                    // ACTION_DIAL only opens the dialer with the number, so no call permission is
                    // needed.
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + member.getPhone())));
                }
                break;
            case R.id.ll_jifen:
                startActivity(new Intent(getContext(), NewMemberIntegralActivity.class).putExtra("userid", userid));
                break;
            case R.id.tv_cart:
            case R.id.tv_ci_card:
                // the member's cards (the old card list: recharge, records, return, edit, add)
                if (member != null) {
                    // The card list screen gets a UserInfo built from the loaded member, so member
                    // must be non-null.
                    UserInfo info = new UserInfo();
                    info.id = userid;
                    info.truename = member.getName();
                    info.phone = member.getPhone();
                    startActivity(new Intent(getContext(), CardList2Activity.class).putExtra("member", info));
                }
                break;
            case R.id.tv_remind_record:
                startActivity(new Intent(getContext(), NewMemberRemindRecordActivity.class).putExtra("userid", userid));
                break;
            case R.id.tv_unbind:
                map.put("act", "unbind_wx");
                map.put("id", userid);
                mPresenter.unbindWX(AppUtils.getHashMapData(map));
                break;
            case R.id.retv_gzh:
            case R.id.retv_kb:
                map.put("act", "send_activation");
                map.put("id", userid);
                // The same request serves both buttons: type "1" for retv_gzh and "2" for retv_kb.
                map.put("type", view.getId() == R.id.retv_gzh ? "1" : "2");
                mPresenter.sendActivationCode(AppUtils.getHashMapData(map));
                break;
            case R.id.tv_code:
                map.put("act", "getCardCode");
                // Sent without the member id. The result only fills tvMemberCode in
                // getMemberCodeResult, with no profile reload.
                mPresenter.getMemberCode(AppUtils.getHashMapData(map));
                break;
        }
    }

    @Override
    public void showUserInfoData(String userinfo) {
        // Ends the refresh first, so the spinner also stops on an empty reply.
        refreshLayout.finishRefresh();
        if (TextUtils.isEmpty(userinfo)) {
            return;
        }
        member = new Gson().fromJson(userinfo, NewMenbersList.class);
        tvName.setText(member.getName());
        tvPhone.setText(member.getPhone());
        ivSex.setVisibility(TextUtils.isEmpty(member.getSex()) ? View.GONE : View.VISIBLE);
        tvStore.setText(member.getShop_name());
        // balance is what the money cards hold, own and given: 余额 is the own part, 赠送 the given
        double gift = 0;
        // A null card list counts as empty. Only type "0" cards with a gift_amount add to the gift
        // sum.
        for (NewMenBerCard card : member.getCard_list() == null ? new ArrayList<NewMenBerCard>() : member.getCard_list()) {
            if ("0".equals(card.getType()) && !TextUtils.isEmpty(card.getGift_amount())) gift += Double.parseDouble(card.getGift_amount());
        }
        tvZichan.setText(TextUtils.isEmpty(member.getBalance()) ? "0" : member.getBalance());
        // Parses the shown balance back, so the "0" default works, but a balance that is not a
        // number throws here. Example: balance 150 with gift cards of 20 and 30 shows 余额 100.00
        // and 赠送 50.00.
        tvAmount.setText(String.format("%.2f", Double.parseDouble(tvZichan.getText().toString()) - gift));
        tvAmountGift.setText(String.format("%.2f", gift));
        tvJifen.setText(TextUtils.isEmpty(member.getIntegral()) ? "0" : member.getIntegral());
        // Counts every card in the list, whatever its type.
        tvCart.setText("会员卡(" + (member.getCard_list() == null ? 0 : member.getCard_list().size()) + ")");
        tvGong.setText(TextUtils.isEmpty(member.getConsume_amount()) ? "0" : member.getConsume_amount());
        tvXiao.setText(TextUtils.isEmpty(member.getConsume_numbers()) ? "0" : member.getConsume_numbers());
        tvMemberCode.setText(member.getCode());
        // With no thumb the image view is left as it is.
        if (!TextUtils.isEmpty(member.getThumb())) {
            ImageUrl.setImageURL(getContext(), stickImg, member.getThumb(), 0);
        }
    }

    @Override
    public void setUnbindWXResult(boolean success) {
        showMessage(success ? "已解绑" : "解绑失败");
        // Reloads even on failure, so the shown binding state matches the server.
        getData();
    }

    @Override
    public void setActivationCodeResult(boolean success) {
        showMessage(success ? "已发送" : "发送失败");
    }

    @Override
    public void getMemberCodeResult(MemberCodeEntity data) {
        // A null result or an empty code keeps the number already shown.
        if (data != null && !TextUtils.isEmpty(data.getCode())) {
            tvMemberCode.setText(data.getCode());
        }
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
        // Messages from both this page and the presenter show as a snackbar.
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
