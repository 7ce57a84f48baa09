/*
 * Shows a bottom popup listing inventory search results under the search keyword. The constructor
 * stores the results and the key. onCreate attaches PdSearchAdapter to a one-column grid, shows
 * "关键字：" plus the key when it is non-empty, and forwards taps on a row's tv_add_list view to the
 * CustomPartShadow callback with that row's item. setCustomPartShadow has to be called before such
 * a tap, because the callback field is used directly.
 */
package com.calmeno.clb.mvp.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.core.BottomPopupView;
import com.calmeno.clb.R;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.NewInventoryData;
import com.calmeno.clb.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class NewAddPdSearchPopup extends BottomPopupView {
    PdSearchAdapter pdSearchAdapter;
    ArrayList<NewInventoryData> mData;
    String mKey = "";
    TextView tvKey;
    public NewAddPdSearchPopup(Context context,ArrayList<NewInventoryData> data,String key) {
        super(context);
        this.mData = data;
        this.mKey = key;
    }
    private CustomPartShadow  customPartShadow;

    public void setCustomPartShadow(CustomPartShadow customPartShadow) {
        this.customPartShadow = customPartShadow;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        tvKey = findViewById(R.id.tv_key);
        // A span count of 1 lays the rows out as a single vertical column.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(pdSearchAdapter = new PdSearchAdapter(mData));
        if(!TextUtils.isEmpty(mKey)){
            tvKey.setText("关键字："+mKey);
        }
        //添加项
        pdSearchAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                NewInventoryData newPdTypeData = (NewInventoryData) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.tv_add_list:
                        customPartShadow.onCutomAdd(newPdTypeData);
                        break;
                }
            }
        });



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
        return R.layout.new_add_pd_popup;
    }


    public class PdSearchAdapter extends BaseQuickAdapter<NewInventoryData, BaseViewHolder> {
        public PdSearchAdapter(List<NewInventoryData> list) {
            super(R.layout.new_add_pd_popup_item, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewInventoryData item) {

            // Both main and tv_add_list become child-click targets reported to the listener set in
            // onCreate.
            helper.addOnClickListener(R.id.main);
            helper.addOnClickListener(R.id.tv_add_list);

            SelectableRoundedImageView iv = helper.getView(R.id.iv);
            TextView tv = helper.getView(R.id.tv_title);
            TextView tv_cost_price = helper.getView(R.id.tv_cost_price);
            TextView tv_stock = helper.getView(R.id.tv_stock);
            TextView tv_key = helper.getView(R.id.tv_key);
            TextView tv_add_list = helper.getView(R.id.tv_add_list);
            TextView tv_specifications = helper.getView(R.id.tv_specifications);
            ImageUrl.setImageURL4(mContext, iv, item.getThumb(), 0);
            // For brand "A", name "B" and spec "C", the title is "【A】B[C]"; an empty brand or spec
            // is left out.
            StringBuffer sb = new StringBuffer();
            if(!TextUtils.isEmpty(item.getBrand_name())){
                sb.append("【" + item.getBrand_name() + "】");
            }
            sb.append(item.getName());
            if(!TextUtils.isEmpty(item.getSpec())){
                sb.append("["+item.getSpec()+"]");
            }
            tv.setText(sb.toString());
            if(TextUtils.isEmpty(item.getSpec())){
                tv_specifications.setText("无");
            }else {
                tv_specifications.setText(item.getSpec());
            }
            // The average price is written first and then replaced with AppUtils.getAvgPricexx()
            // when NewPermission.checkAvgPrice denies it, so the real value shows only with that
            // permission.
            tv_cost_price.setText(item.getAvg_price());
            if(!NewPermission.checkAvgPrice(mContext)){
                tv_cost_price.setText(AppUtils.getAvgPricexx());
            }
            // Numeric stock is reformatted through AppUtils.formatDouble before the unit name is
            // appended. A non-numeric value is shown as is, followed by the unit, and an empty
            // value shows "无".
            if (!TextUtils.isEmpty(item.getNumbers())) {
                if (AppUtils.isFloat(item.getNumbers())) {
                    float numberKu = Float.valueOf(item.getNumbers());
                    tv_stock.setText(AppUtils.formatDouble(numberKu) + item.getUnit_name());
                } else {
                    tv_stock.setText(item.getNumbers() + item.getUnit_name());
                }
            } else {
                tv_stock.setText("无");
            }


        }
    }


    /**
     * Implemented by the host to receive the item whose add button was tapped.
     */
    public interface CustomPartShadow{
        void onCutomAdd(NewInventoryData newPdTypeData);
    }

}
