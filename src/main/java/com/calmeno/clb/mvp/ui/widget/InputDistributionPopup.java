/*
 * Shows a centered popup holding a spinner of four fixed city names and an OK button that
 * dismisses it. onCreate calls ButterKnife.bind, which routes tv_ok clicks to onViewClick, then
 * builds the list and an ArrayAdapter for the spinner. getImplLayoutId supplies the layout whose
 * views onCreate's findViewById calls look up.
 */
package com.calmeno.clb.mvp.ui.widget;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.CenterPopupView;
import com.calmeno.clb.R;

import java.util.ArrayList;
import java.util.List;

public class InputDistributionPopup extends CenterPopupView {


    private Spinner spinner;

    private ArrayAdapter<String> arr_adapter;
    private List<String> data_list;

    public InputDistributionPopup(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding goes through InputDistributionPopup_ViewBinding, which attaches the click
        // listener on tv_ok.
        ButterKnife.bind(this);
        spinner = findViewById(R.id.spinner);
        //数据
        data_list = new ArrayList<String>();
        data_list.add("北京");
        data_list.add("上海");
        data_list.add("广州");
        data_list.add("深圳");

        // simple_spinner_item draws the closed spinner and simple_spinner_dropdown_item draws each
        // row of the open list.
        arr_adapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, data_list);
        //绑定 Adapter到控件
        arr_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(arr_adapter);

    }


    @OnClick(R.id.tv_ok)
    public void onViewClick(View view) {
        // Only tv_ok is bound to this method, so the switch has just that case.
        switch (view.getId()) {
            case R.id.tv_ok:
                dismiss();
                break;
        }
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_input_distribution_layout;
    }


}
