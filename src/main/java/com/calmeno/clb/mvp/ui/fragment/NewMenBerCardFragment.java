/*
 * Shows a member's stored-value cards as a list for the tablet cashier and passes taps on to the
 * NewTabCashierFragment in the same fragment manager. The host first hands over a NewMenbersList
 * through setData, which only stores it and the member id. initData then builds the adapter and
 * fills it with the cards whose type and card_valid are both "0", so data set after initData never
 * reaches the list. Tapping a card asks the cashier to select it, and tapping the recharge view
 * asks it to recharge; setDataCheck lets the cashier flip a card's highlight. The add-card button
 * opens MemberCardTemplateActivity under request code 2, and when that activity returns the
 * cashier reloads its cards.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewMenBerCardComponent;
import com.calmeno.clb.mvp.contract.NewMenBerCardContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.NewMenBerCard;
import com.calmeno.clb.mvp.model.entity.NewMenbersList;
import com.calmeno.clb.mvp.presenter.NewMenBerCardPresenter;
import com.calmeno.clb.mvp.ui.activity.MemberCardTemplateActivity;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class NewMenBerCardFragment extends BaseFragment<NewMenBerCardPresenter> implements NewMenBerCardContract.View {


    @BindView(R.id.tv_addCart_ca)
    TextView tvAddCartCa;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Null until initData builds it, and setDataCheck returns early while it is null.
     */
    MemberCardShouYinAdapter memberCardShouYinAdapter;

    /**
     * Member data set by setData; while it is null, initData leaves the list empty.
     */
    NewMenbersList newMenbersList;
    /**
     * Sent to MemberCardTemplateActivity as the "userid" extra; stays "" if setData never ran.
     */
    private String userid = "";

    public static NewMenBerCardFragment newInstance() {
        NewMenBerCardFragment fragment = new NewMenBerCardFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerNewMenBerCardComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_men_ber_card, container, false);
    }

    /**
     * Flips the check flag of every listed card whose id equals id, so a duplicate id flips each
     * copy, then redraws all rows so convert picks the bold or plain background. Example: a card
     * with id "7" and check false becomes true after setDataCheck("7") and false again after a
     * second call. Does nothing before initData has built the adapter.
     */
    public void setDataCheck(String id) {
        if (memberCardShouYinAdapter == null || memberCardShouYinAdapter.getData() == null) {
            return;
        }
        for (int i = 0; i < memberCardShouYinAdapter.getData().size(); i++) {
            if (memberCardShouYinAdapter.getData().get(i).getId().equals(id)) {
                if (memberCardShouYinAdapter.getData().get(i).isCheck()) {
                    memberCardShouYinAdapter.getData().get(i).setCheck((false));
                } else {
                    memberCardShouYinAdapter.getData().get(i).setCheck((true));
                }
            }
        }
        memberCardShouYinAdapter.notifyDataSetChanged();
    }

    /**
     * Created empty in initData and passed to the cashier's seleteMemberCard on each card tap;
     * this fragment adds nothing to it.
     */
    ArrayList<String> memberCardID;

    @Override
    public void initData(Bundle savedInstanceState) {

        // The add-card button shows only when AppUtils.isPad reports a tablet; otherwise it is
        // gone and onViewClicked cannot fire.
        if (AppUtils.isPad(getContext())) {
            tvAddCartCa.setVisibility(View.VISIBLE);
        } else {
            tvAddCartCa.setVisibility(View.GONE);
        }
        memberCardID = new ArrayList<>();


        memberCardShouYinAdapter = new MemberCardShouYinAdapter(new ArrayList<>());
        recyclerview.setAdapter(memberCardShouYinAdapter);

        //收银页面
        memberCardShouYinAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Child clicks come only from the two views registered in convert. Each branch hands
            // the tapped card to the first NewTabCashierFragment in this fragment manager and does
            // nothing if none is present; the inner break leaves the fragment loop and the outer
            // one leaves the switch.
            NewMenBerCard card = (NewMenBerCard) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.rl_model:
                    for (Fragment fragment : getFragmentManager().getFragments()) {
                        if (fragment instanceof NewTabCashierFragment) {
                            ((NewTabCashierFragment) fragment).seleteMemberCard(card, memberCardID);
                            break;
                        }
                    }
                    break;
                case R.id.tv_chongzhi:
                    for (Fragment fragment : getFragmentManager().getFragments()) {
                        if (fragment instanceof NewTabCashierFragment) {
                            ((NewTabCashierFragment) fragment).recharge(card);
                            break;
                        }
                    }
                    break;
            }

        });

        // Keeps cards with type "0" and card_valid "0" only. For example, of cards typed
        // "0","1","0" with card_valid "0","0","1", only the first is shown. The one-column grid
        // manager is set only when the member has at least one card.
        if (null != newMenbersList) {
            if (newMenbersList != null && newMenbersList.getCard_list() != null) {
                if (newMenbersList.getCard_list().size() > 0) {
                    recyclerview.setLayoutManager(new GridLayoutManager(getContext(), 1));
                    ArrayList<NewMenBerCard> newMenBerCards = new ArrayList<>();
                    for (int i = 0; i < newMenbersList.getCard_list().size(); i++) {
                        NewMenBerCard card = newMenbersList.getCard_list().get(i);
                        if (card.getType().equals("0") && card.getCard_valid().equals("0")) {
                            newMenBerCards.add(card);
                        }
                    }
                    memberCardShouYinAdapter.setNewData(newMenBerCards);
                }
            }
        }
    }

    @Override
    public void setData(Object data) {
        // data must be a non-null NewMenbersList, or the cast or getId throws; it is stored only,
        // and the list is built from it later in initData.
        newMenbersList = (NewMenbersList) data;
        userid = newMenbersList.getId();

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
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
    }


    @Override
    public void showCardListData(String cardListData) {

    }


    /**
     * Opens the template picker with the stored member id; request code 2 is the one
     * onActivityResult matches.
     */
    @OnClick(R.id.tv_addCart_ca)
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.tv_addCart_ca:
                Intent intent = new Intent(getContext(), MemberCardTemplateActivity.class);
                intent.putExtra("userid", userid);
                startActivityForResult(intent, 2);
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts on request code 2 whatever the result code is, so leaving the picker without a
        // result also makes the cashier run addMemberCard.
        if (requestCode == 2) {
            for (Fragment fragment : getFragmentManager().getFragments()) {
                if (fragment instanceof NewTabCashierFragment) {
                    ((NewTabCashierFragment) fragment).addMemberCard();
                    break;
                }
            }
        }
    }


    /**
     * Binds each card to member_card_shouyin_item, setting every field again on each bind; only
     * the card area and the recharge view report clicks.
     */
    private class MemberCardShouYinAdapter extends BaseQuickAdapter<NewMenBerCard, BaseViewHolder> {
        public MemberCardShouYinAdapter(List<NewMenBerCard> data) {
            super(R.layout.member_card_shouyin_item, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final NewMenBerCard newMenBerCard) {
            TextView tv_validity = helper.getView(R.id.tv_validity);
            TextView name = helper.getView(R.id.tv_membercard_name);
            TextView tv_member_price = helper.getView(R.id.tv_member_price);
            TextView tv_memberCard_type = helper.getView(R.id.tv_memberCard_type);
            TextView tv_chongzhi = helper.getView(R.id.tv_chongzhi);
            ImageView iv_bg = helper.getView(R.id.iv_bg);
            // With an empty thumb, nothing is loaded into iv_bg here.
            if (!TextUtils.isEmpty(newMenBerCard.getThumb())) {
                ImageUrl.setImageURL2(mContext, iv_bg, newMenBerCard.getThumb(), 0);
            }
            RelativeLayout rl_model = helper.getView(R.id.rl_model);

            // Registering these ids sends their taps to the item-child listener set in initData.
            helper.addOnClickListener(R.id.tv_chongzhi);
            helper.addOnClickListener(R.id.rl_model);

            name.setText(newMenBerCard.getName());
            if (newMenBerCard.isCheck()) {
                rl_model.setBackgroundResource(R.drawable.new_common_bg2_selete_bold);
            } else {
                rl_model.setBackgroundResource(R.drawable.new_common_bg2_selete_h);
            }

            // Type "0" shows amount plus gift_amount and the recharge view; any other type shows
            // counts plus gift_counts and hides recharge. Example: amount "100" and gift_amount
            // "20" sum to 120.0, which reaches StringFormat as "120.0". Each field must parse as a
            // float or the bind throws NumberFormatException.
            if (newMenBerCard.getType().equals("0")) {
                tv_member_price.setText(AppUtils.StringFormat((Float.parseFloat(newMenBerCard.getAmount()) + Float.parseFloat(newMenBerCard.getGift_amount())) + ""));
                tv_chongzhi.setVisibility(View.VISIBLE);
            } else {
                tv_member_price.setText(AppUtils.StringFormat((Float.parseFloat(newMenBerCard.getCounts()) + Float.parseFloat(newMenBerCard.getGift_counts())) + ""));
                tv_chongzhi.setVisibility(View.GONE);
            }

            // A non-empty pid above zero, such as "15", shows the "赠送" label; "0" or an empty pid
            // hides it.
            if (!TextUtils.isEmpty(newMenBerCard.getPid())) {
                if (Float.parseFloat(newMenBerCard.getPid()) > 0) {
                    tv_memberCard_type.setText("赠送");
                    tv_memberCard_type.setVisibility(View.VISIBLE);
                } else {
                    tv_memberCard_type.setVisibility(View.GONE);
                    tv_memberCard_type.setText("母卡");
                }

            } else {
                tv_memberCard_type.setVisibility(View.GONE);
            }

            // Valid types "1" to "4" each set the validity text. "1" uses a fixed text, "2" and
            // "4" join begin and end with "至", and "3" shows only the end. Any other value leaves
            // the text as it was. begin and end must parse as long values for
            // TimeUtils.getTimeStrDate2.
            if (newMenBerCard.getValid_type().equals("1")) {
                tv_validity.setText("永久有效");
            }
            if (newMenBerCard.getValid_type().equals("2")) {
                tv_validity.setText(TimeUtils.getTimeStrDate2(Long.parseLong(newMenBerCard.getBegin())) + "至" + TimeUtils.getTimeStrDate2(Long.parseLong(newMenBerCard.getEnd())));
            }
            if (newMenBerCard.getValid_type().equals("3")) {
                tv_validity.setText("有效期至" + TimeUtils.getTimeStrDate2(Long.parseLong(newMenBerCard.getEnd())));
            }
            if (newMenBerCard.getValid_type().equals("4")) {
                tv_validity.setText(TimeUtils.getTimeStrDate2(Long.parseLong(newMenBerCard.getBegin())) + "至" + TimeUtils.getTimeStrDate2(Long.parseLong(newMenBerCard.getEnd())));
            }
        }
    }
}
