/*
 * Edits SMS notification switches inside a SettingActivity. The first time the page becomes
 * visible, it asks that activity for the current settings through SMSInfo(). initData(SMSInfo)
 * then sets six toggles from string flags, and the add_go button turns the toggles back into a new
 * SMSInfo that goes to activity.SaveSMSInfo. tbSY and tbMX share the iscashier field and uncheck
 * each other. onResume covers the page with layoutAccess when the user lacks auth "89" or when the
 * shop level equals Constants.LevelZY.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.calmeno.clb.R;
import com.calmeno.clb.manage.Permission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.entity.SMSInfo;
import com.calmeno.clb.mvp.ui.activity.SettingActivity;
import com.calmeno.clb.utils.Constants;

public class SMSFragment extends LazyFragment implements View.OnClickListener {
    /**
     * Host activity. It is set in onFirstUserVisible and used by savaSMSInfo to save.
     */
    protected SettingActivity activity;
    Unbinder unbinder;

    /**
     * All six toggles stay null until onCreateView runs initView.
     */
    private ToggleButton tbSY, tbKK, tbCZ, tbCD, tbTX, tbMX;

    @BindView(R.id.layout_access)
    RelativeLayout layoutAccess;

    public static SMSFragment newInstance(String type) {
        SMSFragment fragment = new SMSFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Gives every instance an arguments Bundle, so getArguments() is not null even without
     * newInstance.
     */
    public SMSFragment() {
        if (getArguments() == null) {
            setArguments(new Bundle());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        boolean hasAuth = Permission.hasAuth(UserManage.getInstance().getAuthList(), "89");
        if (!hasAuth) {
            layoutAccess.setVisibility(View.VISIBLE);
            layoutAccess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        } else {
            layoutAccess.setVisibility(View.GONE);
        }
        // The shop-level check runs after the auth check and can only show the overlay, or hide it
        // again when auth is present. With auth and level LevelZY the overlay stays visible.
        // Without auth it stays visible from the first block.
        if(TextUtils.equals(UserManage.getInstance().getUser().shop_level, Constants.LevelZY)){
            layoutAccess.setVisibility(View.VISIBLE);
            layoutAccess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) { }
            });
        }else if (hasAuth) {
            layoutAccess.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent. initView wires the toggles and button before ButterKnife
        // fills layoutAccess.
        View view = inflater.inflate(R.layout.sms_fragment_layout, null);
        initView(view);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    private void initView(View view) {
        view.findViewById(R.id.add_go).setOnClickListener(this);
        tbSY = view.findViewById(R.id.sms_sy);
        tbKK = view.findViewById(R.id.sms_kk);
        tbCZ = view.findViewById(R.id.sms_cz);
        tbCD = view.findViewById(R.id.sms_cd);
        tbTX = view.findViewById(R.id.sms_tx);
        tbMX = view.findViewById(R.id.sms_mx);
    }

    /**
     * The listeners are set before the checks below so that checking one of tbSY or tbMX unchecks
     * the other. A null smsInfo throws, while a null flag compares unequal and leaves its toggle
     * off. Calling this again replaces the listeners.
     */
    public void initData(SMSInfo smsInfo) {
        tbSY.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean ischeck) {
                if (ischeck) {
                    tbMX.setChecked(false);
                }
            }
        });
        tbMX.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean ischeck) {
                if (ischeck) {
                    tbSY.setChecked(false);
                }
            }
        });

        // An iscashier of "1" turns tbSY on and "2" turns tbMX on. Any other value, such as "0",
        // leaves both off.
        if (TextUtils.equals(smsInfo.iscashier, "1"))
            tbSY.setChecked(true);
        else
            tbSY.setChecked(false);

        if (TextUtils.equals(smsInfo.iscashier, "2"))
            tbMX.setChecked(true);
        else
            tbMX.setChecked(false);

        if (TextUtils.equals(smsInfo.iscard, "1"))
            tbKK.setChecked(true);
        else
            tbKK.setChecked(false);

        if (TextUtils.equals(smsInfo.istopup, "1"))
            tbCZ.setChecked(true);
        else
            tbCZ.setChecked(false);

        if (TextUtils.equals(smsInfo.isretreat, "1"))
            tbCD.setChecked(true);
        else
            tbCD.setChecked(false);

        if (TextUtils.equals(smsInfo.isremind, "1"))
            tbTX.setChecked(true);
        else
            tbTX.setChecked(false);
    }

    @Override
    protected void onFirstUserVisible() {
        // The cast assumes the host is a SettingActivity; any other host throws
        // ClassCastException.
        activity = (SettingActivity) getActivity();
        if (activity != null)
            activity.SMSInfo();
        super.onFirstUserVisible();
    }

    @Override
    protected void onUserVisible() {
        super.onUserVisible();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.add_go) {
            savaSMSInfo();
        }
    }

    private void savaSMSInfo() {
        SMSInfo smsInfo = new SMSInfo();
        // tbSY wins over tbMX if both are checked, and "0" means neither is checked. For example,
        // with only tbMX checked, iscashier becomes "2".
        if (tbSY.isChecked()) {
            smsInfo.iscashier = "1";
        }else if(tbMX.isChecked()){
            smsInfo.iscashier = "2";
        }else
            smsInfo.iscashier = "0";

        if (tbKK.isChecked())
            smsInfo.iscard = "1";
        else
            smsInfo.iscard = "0";

        if (tbCZ.isChecked())
            smsInfo.istopup = "1";
        else
            smsInfo.istopup = "0";

        if (tbCD.isChecked())
            smsInfo.isretreat = "1";
        else
            smsInfo.isretreat = "0";

        if (tbTX.isChecked())
            smsInfo.isremind = "1";
        else
            smsInfo.isremind = "0";

        // Saving goes through the activity stored in onFirstUserVisible, so the page must have
        // become visible first.
        activity.SaveSMSInfo(smsInfo);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
