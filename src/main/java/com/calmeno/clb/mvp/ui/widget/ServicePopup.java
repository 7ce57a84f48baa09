/*
 * A bottom popup with two rows, rl_call and rl_wx, whose taps go to a single listener set through
 * setOnClickListener. ButterKnife.bind runs in onCreate, after the layout exists, and connects
 * both rows to onViewClick.
 */
package com.calmeno.clb.mvp.ui.widget;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.BottomPopupView;
import com.calmeno.clb.R;

public class ServicePopup extends BottomPopupView {
    public ServicePopup(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
    }


    @OnClick({R.id.rl_call, R.id.rl_wx})
    public void onViewClick(View view) {
        if (mListener != null) {
            mListener.onClick(view);
        }
    }

    View.OnClickListener mListener;


    /**
     * Overrides View's setter so it only stores the listener for the two rows. The listener tells
     * the rows apart by the id of the view it receives.
     */
    @Override
    public void setOnClickListener(View.OnClickListener l) {
        mListener = l;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.connet_popopview;//返回自定义弹窗的布局
    }

}
