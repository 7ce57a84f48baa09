/*
 * Phone version of the card list: it shows the member's stored-value cards and passes taps on to
 * the NewCashierPhoneFragment in the same fragment manager. setData stores the member data.
 * initData then takes the cashier's list of selected card ids, builds the adapter, wires the
 * add-card view and fills the list with the cards whose type and card_valid are both "0". Card
 * taps ask the cashier to select the card using that shared id list, recharge taps ask it to
 * recharge, and setDataCheck toggles a row's highlight. A RESULT_OK return from
 * MemberCardTemplateActivity under request code 2 makes the cashier run addMemberCard.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.activity.MemberCardTemplateActivity;
import com.calmeno.clb.di.component.DaggerNewMenBerCardComponent;
import com.calmeno.clb.mvp.contract.NewMenBerCardContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.NewMenBerCard;
import com.calmeno.clb.mvp.model.entity.NewMenbersList;
import com.calmeno.clb.mvp.presenter.NewMenBerCardPresenter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class NewMenBerCardPhoneFragment extends BaseFragment<NewMenBerCardPresenter> implements NewMenBerCardContract.View {


    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Null until initData builds it, and setDataCheck returns early while it is null.
     */
    MemberCardShouYinAdapter memberCardShouYinAdapter;

    /**
     * Read when initData fills the list and again when the add-card view is tapped, so a later
     * setData changes the id sent but not the cards shown.
     */
    NewMenbersList newMenbersList;

    public static NewMenBerCardPhoneFragment newInstance() {
        NewMenBerCardPhoneFragment fragment = new NewMenBerCardPhoneFragment();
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
     * Toggles the check flag of each card whose id equals id and redraws every row. For example,
     * two cards with id "5" both flip.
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
     * Taken from the cashier's getMemberCardIDs in initData and passed back to it on every card
     * tap, so both fragments use the list the cashier returned.
     */
    ArrayList<String> memberCardID;

    @Override
    public void initData(Bundle savedInstanceState) {
        // The cashier must already be in this fragment manager so that memberCardID is set before
        // the loop below reads its size.
        for (Fragment f : getFragmentManager().getFragments()) {
            if (f instanceof NewCashierPhoneFragment) {
                memberCardID = ((NewCashierPhoneFragment) f).getMemberCardIDs();
                break;
            }
        }
        // Writes each selected id to the error log under the "print" tag.
        for (int i = 0; i < memberCardID.size(); i++) {
            Log.e("print", "我已经选择的会员卡为====》: " + memberCardID.get(i));
        }
        memberCardShouYinAdapter = new MemberCardShouYinAdapter(new ArrayList<>());
        recyclerview.setAdapter(memberCardShouYinAdapter);

        //收银页面
        memberCardShouYinAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            // Child clicks come only from the two views registered in convert. Each branch goes to
            // the first NewCashierPhoneFragment found and does nothing if none is present.
            NewMenBerCard card = (NewMenBerCard) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.rl_model:
                    for (Fragment fragment : getFragmentManager().getFragments()) {
                        if (fragment instanceof NewCashierPhoneFragment) {
                            ((NewCashierPhoneFragment) fragment).seleteMemberCard(card, memberCardID);
                            break;
                        }
                    }
                    break;
                case R.id.tv_chongzhi:
                    for (Fragment fragment : getFragmentManager().getFragments()) {
                        if (fragment instanceof NewCashierPhoneFragment) {
                            ((NewCashierPhoneFragment) fragment).recharge(card);
                            break;
                        }
                    }
                    break;
            }

        });

        // 开卡: a card of a template for the member shown; the cashier reloads the member after it
        View addCard = ((View) recyclerview.getParent()).findViewById(R.id.tv_addCart_ca);
        // The view is found through the recycler view's parent, which requires tv_addCart_ca to
        // sit under that parent in the layout. Unlike the tablet list, it is shown on every
        // device.
        addCard.setVisibility(View.VISIBLE);
        // The member id is read when the view is tapped, and "" is sent if no data is set; request
        // code 2 matches onActivityResult.
        addCard.setOnClickListener(v -> startActivityForResult(new Intent(getContext(), MemberCardTemplateActivity.class)
                .putExtra("userid", newMenbersList == null ? "" : newMenbersList.getId()), 2));

        // Keeps cards with type "0" and card_valid "0" only. A member with no cards leaves the
        // list empty, with no layout manager set.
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

    /**
     * data must be a NewMenbersList or null; the list shows it only if this runs before initData.
     */
    @Override
    public void setData(Object data) {
        // 开卡 reads the member's id from it.
        newMenbersList = (NewMenbersList) data;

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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return under request code 2 starts the cashier's reload, so a cancelled
        // picker changes nothing.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            for (Fragment fragment : getFragmentManager().getFragments()) {
                if (fragment instanceof NewCashierPhoneFragment) {
                    ((NewCashierPhoneFragment) fragment).addMemberCard();
                    break;
                }
            }
        }
    }

    @Override
    public void showCardListData(String cardListData) {

    }


    /**
     * Same row binding as the tablet list, but it uses member_card_shouyin_phone_item.
     */
    private class MemberCardShouYinAdapter extends BaseQuickAdapter<NewMenBerCard, BaseViewHolder> {
        public MemberCardShouYinAdapter(List<NewMenBerCard> data) {
            super(R.layout.member_card_shouyin_phone_item, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final NewMenBerCard newMenBerCard) {
            TextView tv_validity = helper.getView(R.id.tv_validity);
            TextView name = helper.getView(R.id.tv_membercard_name);
            TextView tv_member_price = helper.getView(R.id.tv_member_price);
            TextView tv_memberCard_type = helper.getView(R.id.tv_memberCard_type);
            TextView tv_chongzhi = helper.getView(R.id.tv_chongzhi);
            ImageView iv_bg = helper.getView(R.id.iv_bg);
            // An empty thumb falls back to bg_card_img, so a reused row does not keep another
            // card's image.
            if (!TextUtils.isEmpty(newMenBerCard.getThumb())) {
                ImageUrl.setImageURL2(mContext, iv_bg, newMenBerCard.getThumb(), 0);
            } else {
                iv_bg.setImageResource(R.mipmap.bg_card_img);
            }
            RelativeLayout rl_model = helper.getView(R.id.rl_model);

            helper.addOnClickListener(R.id.tv_chongzhi);
            helper.addOnClickListener(R.id.rl_model);

            name.setText(newMenBerCard.getName());
            if (newMenBerCard.isCheck()) {
                rl_model.setBackgroundResource(R.drawable.new_common_bg2_selete_bold);
            } else {
                rl_model.setBackgroundResource(R.drawable.new_common_bg2_selete_h);
            }

            // Type "0" shows amount plus gift_amount and the recharge view; other types show
            // counts plus gift_counts without it. For example, counts "10" and gift_counts "2"
            // give 12.0, passed on as "12.0". Values that do not parse throw
            // NumberFormatException.
            if (newMenBerCard.getType().equals("0")) {
                tv_member_price.setText(AppUtils.StringFormat((Float.parseFloat(newMenBerCard.getAmount()) + Float.parseFloat(newMenBerCard.getGift_amount())) + ""));
                tv_chongzhi.setVisibility(View.VISIBLE);
            } else {
                tv_member_price.setText(AppUtils.StringFormat((Float.parseFloat(newMenBerCard.getCounts()) + Float.parseFloat(newMenBerCard.getGift_counts())) + ""));
                tv_chongzhi.setVisibility(View.GONE);
            }

            // A pid above zero, such as "3", shows the "赠送" label; zero or an empty pid hides it.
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

            // For the validity text, "1" uses a fixed text, "2" and "4" show begin "至" end, and
            // "3" shows only the end. Each date is parsed as a long for TimeUtils.getTimeStrDate2,
            // and other types leave the text unchanged.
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
