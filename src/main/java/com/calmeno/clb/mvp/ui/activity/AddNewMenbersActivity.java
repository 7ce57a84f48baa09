/*
 * Screen for creating a member or editing an existing one, chosen by whether a serialized "data"
 * extra is present. In edit mode, initData adjusts the title and the code label's icon, and
 * initViews fills the form from that NewMenbersList. In both modes tvPrint runs submit, which
 * requires a member code, gathers the form into a map with an add or edit action, and hands it to
 * the presenter. showMenberDataState returns the member id as an OK result and closes the screen,
 * and getMemberCodeResult fills the code field. The sex field keeps its code in sex, separate from
 * the label shown.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.chinalwb.are.android.inner.Html;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerAddNewMenbersComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.AddNewMenbersContract;
import com.calmeno.clb.mvp.model.entity.MemberCodeEntity;
import com.calmeno.clb.mvp.model.entity.NewMenbersList;
import com.calmeno.clb.mvp.presenter.AddNewMenbersPresenter;
import com.calmeno.clb.mvp.ui.wheelview.WheelView;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.mvp.ui.widget.RecordNewTextView;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.KLog;
import com.calmeno.clb.utils.StringUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description 新增或编辑会员
 */
public class AddNewMenbersActivity extends BaseActivity<AddNewMenbersPresenter> implements AddNewMenbersContract.View {

    /**
     * Views injected by ButterKnife from the layout returned by initView; they are used from
     * initData on.
     */
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right)
    TextView navRight;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_id_0)
    TextView tvId0;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.tv_code)
    RecordNewTextView tvCode;
    @BindView(R.id.tv_aotu_code)
    TextView tvAotuCode;
    @BindView(R.id.clear_code)
    NewClearEditText clearCode;
    @BindView(R.id.clear_password)
    NewClearEditText clearPassword;
    @BindView(R.id.clear_menber_name)
    NewClearEditText clearMenberName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.clear_menber_phone)
    NewClearEditText clearMenberPhone;
    @BindView(R.id.clear_address)
    NewClearEditText clearAddress;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.clear_note)
    NewClearEditText clearNote;
    @BindView(R.id.tv_print)
    TextView tvPrint;
    @BindView(R.id.ll_id)
    RelativeLayout llId;
    @BindView(R.id.rl_password)
    RelativeLayout rlPassword;
    /**
     * Set only when editing; null means add mode, and initViews, submit and showMenberDataState
     * all branch on it.
     */
    NewMenbersList newMenbersList;//编辑会员信息


    /**
     * Holds the sex id sent to the server, not the label shown; it stays empty when adding until a
     * choice is made in seleteMenberSex.
     */
    private String sex = "";

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this view and injects mPresenter; submit still checks for a
        // null presenter before use.
        DaggerAddNewMenbersComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Layout id the base activity inflates for this screen.
        return R.layout.activity_add_new_menbers;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //软键盘弹出时调整布局大小
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //设置状态栏浅色模式
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        // A non-null extra switches to edit mode; the object must be a NewMenbersList, or the cast
        // throws ClassCastException.
        if (getIntent().getSerializableExtra("data") != null) {
            newMenbersList = (NewMenbersList) getIntent().getSerializableExtra("data");
            navTitle.setText("编辑会员");
            llId.setVisibility(View.GONE);
            rlPassword.setVisibility(View.VISIBLE);
            tvAotuCode.setVisibility(View.VISIBLE);
            Drawable drawable = getResources().getDrawable(R.mipmap.newproduct_icon_zs);
            // setCompoundDrawables draws using the drawable's bounds, so they are set to its
            // intrinsic size first; without this the icon would not appear.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            tvCode.setCompoundDrawablePadding(5);
            tvCode.setCompoundDrawables(null, null, drawable, null);
        } else {
            // The id row is hidden in both modes; only the password row differs, shown when
            // editing and hidden when adding.
            llId.setVisibility(View.GONE);
            navTitle.setText("新增会员");
            rlPassword.setVisibility(View.GONE);
            tvAotuCode.setVisibility(View.VISIBLE);
            // Clears any end icon so that only edit mode shows it.
            tvCode.setCompoundDrawables(null, null, null, null);
            //设置会员id字体
            AppUtils.setTypeface(this, tvId0);
        }

        // tvPrint triggers submit through AppUtils.setOnRepetitionView, used here to keep repeated
        // taps from submitting twice.
        AppUtils.setOnRepetitionView(tvPrint, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                Log.e("print", "OnRepetitionView: 防止重复点击");
                submit();
            }
        });

        // The label is rendered as HTML so the asterisk marking the field as required shows in
        // red.
        tvCode.setText(Html.fromHtml("会员编号<font color=\"#FF0000\">*</font>"));
        // Runs last because it reads newMenbersList, which is set above.
        initViews();
    }


    private void initViews() {
        // Nothing is prefilled when adding.
        if (newMenbersList != null) {

            clearNote.setText(newMenbersList.getNote());//备注
            clearAddress.setText(newMenbersList.getAddress());//地址
            clearMenberPhone.setText(newMenbersList.getPhone());//手机号
            clearMenberName.setText(newMenbersList.getName());//会员名称
            // sex keeps the loaded code, so saving without choosing again sends it back unchanged.
            sex = newMenbersList.getSex();//性别
            tvSex.setText(Constants.getMenberSextoName(newMenbersList.getSex()));//性别文字
            // The birthday is stored as a numeric timestamp string; Long.parseLong throws
            // NumberFormatException for any other non-empty text.
            if (!TextUtils.isEmpty(newMenbersList.getBirthday())) {
                tvBirthday.setText(TimeUtils.getTimeStrDate2(Long.parseLong(newMenbersList.getBirthday())));//生日时间戳
            }
            tvId.setText(newMenbersList.getId());//会员id
            // A blank code leaves the field as it was laid out.
            if (StringUtils.isNotBlank(newMenbersList.getCode())) {
                clearCode.setText(newMenbersList.getCode());//会员编号
            }
        }
    }

    /**
     * 保存，提交数据
     */
    private void submit() {
        // Without an injected presenter nothing can be sent, so the user is told to contact
        // customer service and the save stops.
        if (mPresenter == null) {
            Toast.makeText(this, "请联系客服", Toast.LENGTH_SHORT).show();
            return;
        }
        String bsCode = clearCode.getText().toString();
        // Only the code is required; every other field may be left empty.
        if (StringUtils.isBlank(bsCode)) {
            UiUtils.alertShowError(this, "请填写会员编号");
            return;
        }

        HashMap<String, String> map = new HashMap<>();
        // Edit requests carry the member id; add requests do not.
        if (newMenbersList != null) {
            map.put("act", "edit_member");//会员编辑
            map.put("id", newMenbersList.getId());//会员id
        } else {
            map.put("act", "add_member");//会员新增
        }
        // Read in both modes, even though the password row is hidden when adding.
        map.put("paypass", clearPassword.getText().toString());
        String name = clearMenberName.getText().toString();//姓名

        String phone = clearMenberPhone.getText().toString();//电话

        String address = clearAddress.getText().toString();//地址

        // The birthday is sent as the text shown in tvBirthday, not as the timestamp it was loaded
        // from.
        String birthday = tvBirthday.getText().toString();//生日

        String note = clearNote.getText().toString();//备注

        map.put("code", bsCode);
        map.put("name", name);
        map.put("phone", phone);
        map.put("address", address);
        map.put("birthday", birthday);
        map.put("note", note);
        // An empty string if no sex was loaded or chosen.
        map.put("sex", sex);

        if (mPresenter != null) {
            mPresenter.saveMenberData(AppUtils.getHashMapData(map));
        }
    }


    /**
     * This screen shows no loading state.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message is rejected with an exception before it reaches the snackbar.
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
        finish();
    }


    @OnClick({R.id.nav_back, R.id.tv_birthday, R.id.tv_aotu_code, R.id.tv_sex, R.id.tv_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                finish();
                break;
            case R.id.tv_birthday:
                TimeUtils.showNewTime(this, tvBirthday, "请选择日期", false, null);
                break;
            case R.id.tv_aotu_code:
                //会员自动生成编号
                getMemberCode();
                break;
            case R.id.tv_code:
                // Tapping the code label only shows a warning that changing the code means
                // rebinding the WeChat card and invalidates the old card; the code itself is not
                // changed.
                DialogUtil.showTextRemind(getContext(), view, "会员编号更新后需重新绑定微信卡包，生成新卡，原卡将失效，请谨慎操作。", 0.1f);
                break;
            case R.id.tv_sex:
                seleteMenberSex();
                break;
        }
    }

    /**
     * 自动生成会员编号
     */
    private void getMemberCode() {
        // This map is Object-valued, unlike the String map in submit, and it carries the current
        // user's token.
        HashMap<String, Object> map = new HashMap<>();
        map.put("act", "getCardCode");
        map.put("token", UserManage.getInstance().getUser().token);
        mPresenter.getMemberCode(map);
    }

    /**
     * 选择会员性别
     */
    private void seleteMenberSex() {
        // The current sex is passed so the dialog can preselect it; the listener receives the
        // wheel as the clicked view.
        DialogUtil.showSeleteOneLineDialog(this, sex, "选择会员性别", Constants.getMenberSex(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WheelView wheelView = (WheelView) view;
                Log.e("print", "onClick: " + wheelView.getSelectedItem());
                Log.e("print", "onClick: " + wheelView.getSelectedPosition());
                // The wheel position indexes Constants.getMenberSex(), so position 1 stores the id
                // of the list's second entry; the wheel and the list must stay in the same order.
                sex = Constants.getMenberSex().get(wheelView.getSelectedPosition()).getId();
                Log.e("print", wheelView.getSelectedItem() + "选择状态" + sex);
                // The label comes from the wheel and the id from the list.
                tvSex.setText(wheelView.getSelectedItem());
            }
        });
    }

    /***
     * 添加会员返回格式
     * @param data
     */
    @Override
    public void showMenberDataState(String data) {
        KLog.d("添加会员:", " " + data);
        // Empty data does nothing, and the screen stays open.
        if (!TextUtils.isEmpty(data)) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                // getString throws JSONException if id is missing, which sends control to the
                // catch block.
                String userId = jsonObject.getString("id");//userId
                Intent intent = new Intent();
                // Editing shows a completion notice; name and birthday are returned only when
                // adding.
                if (newMenbersList != null) {
                    DialogUtil.showCompleted("编辑完成");
                } else {
                    intent.putExtra("name", jsonObject.getString("name"));
                    intent.putExtra("birthday", jsonObject.getString("birthday"));
                }
                // Callers receive the id in both modes under the key userid, with RESULT_OK.
                intent.putExtra("userid", userId);
                setResult(RESULT_OK, intent);
                finish();
            } catch (JSONException e) {
                // When editing, an unreadable response still closes with the known id; when
                // adding, the screen stays open and a notice is shown.
                if (newMenbersList != null) {
                    Intent intent = new Intent();
                    intent.putExtra("userid", newMenbersList.getId());
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    UiUtils.alertShowError(this, "保存结果未知，请先在会员列表中确认是否已保存");
                }
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取会员自动生成编号
     *
     * @param data
     */
    @Override
    public void getMemberCodeResult(MemberCodeEntity data) {
        // A null result leaves the current code untouched.
        if (data != null) {
            clearCode.setText(data.getCode());
        }
    }
}
