/*
 * A partial-shadow popup for filtering by start time, end time and state. onCreate finds the five
 * views and sends all their clicks to onClick. A time tap passes the tapped TextView and the other
 * time TextView to the CustomPartShadow listener. A state tap reports a numeric code and leaves
 * only the tapped state view selected.
 */
package com.calmeno.clb.mvp.ui.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.calmeno.clb.R;

public class TimeAndStatePopupView extends PartShadowPopupView implements View.OnClickListener {
    View tv_start_time, tv_end_time;
    private View tv_all_state;
    private View tv_success;
    private View tv_fail;

    public interface CustomPartShadow {
        void onCustomTvEndTime(TextView textView, TextView beginText);

        void onCustomTvStartTime(TextView textView, TextView endText);

        void onCustomSeleteState(int state);
    }

    private CustomPartShadow customPartShadow;

    public void setCustomPartShadow(CustomPartShadow customPartShadow) {
        this.customPartShadow = customPartShadow;
    }

    public TimeAndStatePopupView(Context context) {
        super(context);
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        tv_start_time = findViewById(R.id.tv_start_time);
        tv_end_time = findViewById(R.id.tv_end_time);
        tv_all_state = findViewById(R.id.tv_all_state);
        tv_success = findViewById(R.id.tv_success);
        tv_fail = findViewById(R.id.tv_fail);
        tv_start_time.setOnClickListener(this);
        tv_end_time.setOnClickListener(this);
        tv_all_state.setOnClickListener(this);
        tv_success.setOnClickListener(this);
        tv_fail.setOnClickListener(this);
    }

    /**
     * Clears the selected flag on all three state views, so the following setSelected(true) leaves
     * exactly one selected.
     */
    private void initState() {
        tv_all_state.setSelected(false);
        tv_success.setSelected(false);
        tv_fail.setSelected(false);
    }

    /**
     * The time views call the listener only if it is set, but the state views call it
     * unconditionally, so a listener must be set before any state is tapped. The state codes are
     * tv_all_state → 2, tv_success → 1 and tv_fail → 0.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_start_time:
                // The casts assume both time views in custom_time_state_popup are TextViews. The
                // end view is passed as the second argument.
                if (customPartShadow != null)
                    customPartShadow.onCustomTvStartTime((TextView) view, (TextView) tv_end_time);
                break;
            case R.id.tv_end_time:
                if (customPartShadow != null)
                    customPartShadow.onCustomTvEndTime((TextView) view, (TextView) tv_start_time);
                break;
            case R.id.tv_all_state:
                customPartShadow.onCustomSeleteState(2);
                initState();
                view.setSelected(true);
                break;
            case R.id.tv_success:
                customPartShadow.onCustomSeleteState(1);
                initState();
                view.setSelected(true);
                break;
            case R.id.tv_fail:
                customPartShadow.onCustomSeleteState(0);
                initState();
                view.setSelected(true);
                break;
        }

    }


    @Override
    protected void onShow() {
        super.onShow();
    }


    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_time_state_popup;//返回自定义弹窗的布局
    }

}
