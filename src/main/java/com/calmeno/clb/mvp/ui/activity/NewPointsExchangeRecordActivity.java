/*
 * Lists members' points exchanges and records new ones. One showData callback gets two kinds of
 * response, and pickedId tells them apart: it is null while the exchange list loads and holds a
 * member id while that member's info loads. Picking a member sets pickedId and asks for
 * member_info, and the reply opens the exchange dialog. The dialog checks the points against the
 * member's balance and submits them as a negative change. A successful submit reloads the list,
 * which clears pickedId again.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.contract.NewIntegralContract;
import com.calmeno.clb.mvp.model.entity.MemberIntegral;
import com.calmeno.clb.mvp.model.entity.NewMenbersList;
import com.calmeno.clb.mvp.model.entity.NewMenbersSearchResult;
import com.calmeno.clb.mvp.presenter.NewPointsExchangeRecordPresenter;
import com.calmeno.clb.mvp.ui.adapter.NewMemberIntegralAdapter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分兑换记录: the points members have exchanged for gifts (integral_exchange_list); 积分兑换 picks a member, then
 * the gift and the points it costs, which come off the member's points (add_integral_exchange).
 */
public class NewPointsExchangeRecordActivity extends BaseActivity<NewPointsExchangeRecordPresenter> implements NewIntegralContract.View {
    /**
     * Request code for the member picker, matched in onActivityResult.
     */
    private static final int CODE_MEMBER = 1;
    private NewMemberIntegralAdapter mAdapter;
    /** The member picked for an exchange, once read back with its points; null while the list is read. */
    private String pickedId;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        mPresenter = new NewPointsExchangeRecordPresenter(appComponent, this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_new_points_exchange_record;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.nav_title)).setText("积分兑换记录");
        findViewById(R.id.nav_back).setOnClickListener(v -> finish());
        RecyclerView recyclerview = findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(mAdapter = new NewMemberIntegralAdapter(new ArrayList<>()));
        mAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.common_new_empty, recyclerview, false));
        // The picker's result comes back to onActivityResult with the chosen member as the "data"
        // extra.
        findViewById(R.id.tv_add).setOnClickListener(v -> startActivityForResult(new Intent(this, NewMenbersSeleteListActivity.class), CODE_MEMBER));
        getData();
    }

    private void getData() {
        // Cleared so that showData parses the next response as the exchange list and not as member
        // info.
        pickedId = null;
        // Reads the first page, at most 100 records.
        mPresenter.getData(AppUtils.getHashMapData(AppUtils.getRequestData("act", "integral_exchange_list", "p", "1", "rollpage", "100")));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result without data leaves pickedId untouched and sends nothing.
        if (requestCode == CODE_MEMBER && resultCode == RESULT_OK && data != null) {
            // Set before the request goes out, so that showData knows the reply is this member's
            // info.
            pickedId = ((NewMenbersSearchResult) data.getSerializableExtra("data")).getId();
            mPresenter.getData(AppUtils.getHashMapData(AppUtils.getRequestData("act", "member_info", "id", pickedId)));
        }
    }

    @Override
    public void showData(String data) {
        // An empty response is dropped and pickedId keeps its value.
        if (TextUtils.isEmpty(data)) return;
        // A non-null pickedId means this reply answers the member_info request and not the list
        // request.
        if (pickedId != null) {
            exchange(new Gson().fromJson(data, NewMenbersList.class));
            return;
        }
        List<MemberIntegral> list = new Gson().fromJson(data, new TypeToken<ArrayList<MemberIntegral>>() {
        }.getType());
        mAdapter.setNewData(list);
    }

    /** 兑换: the gift and its points, no more than the member holds. */
    private void exchange(NewMenbersList member) {
        // Reset at once, so that the list reload after a submit is read as a list.
        pickedId = null;
        // The balance is truncated to whole points: "123.7" becomes 123. A blank balance counts as
        // 0.
        int held = TextUtils.isEmpty(member.getIntegral()) ? 0 : (int) Float.parseFloat(member.getIntegral());
        Dialog dialog = new Dialog(this, R.style.CustomDialog);
        dialog.setContentView(R.layout.dialog_points_exchange);
        ((TextView) dialog.findViewById(R.id.tv_member)).setText(member.getName() + "  可用积分 " + held);
        TextView gift = dialog.findViewById(R.id.et_gift_name);
        TextView point = dialog.findViewById(R.id.et_point);
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.tv_submit).setOnClickListener(v -> {
            String points = point.getText().toString().trim();
            if (TextUtils.isEmpty(gift.getText().toString().trim()) || TextUtils.isEmpty(points)) {
                DialogUtil.showFail("请输入礼品和积分");
                return;
            }
            // A request above the balance is refused here; with held 100, entering "120" shows
            // 积分不足 and sends nothing.
            if (Integer.parseInt(points) > held) {
                DialogUtil.showFail("积分不足");
                return;
            }
            // The points go out negated, so "50" is sent as "-50"; the title joins the member name
            // and the gift name.
            mPresenter.submit(AppUtils.getHashMapData(AppUtils.getRequestData("act", "add_integral_exchange",
                    "userid", member.getId(), "name", member.getName(), "gift_name", gift.getText().toString().trim(),
                    "title", member.getName() + " 兑换 " + gift.getText().toString().trim(), "point", "-" + points)));
            // The dialog closes as soon as the request is sent, without waiting for the outcome.
            dialog.dismiss();
        });
        dialog.show();
    }

    @Override
    public void showState(Boolean state) {
        // Only success shows a message and reloads the list; a false state does nothing here.
        if (state) {
            DialogUtil.showCompleted("兑换成功");
            getData();
        }
    }

    @Override
    public void showMessage(String message) {
        DialogUtil.showFail(message);
    }
}
