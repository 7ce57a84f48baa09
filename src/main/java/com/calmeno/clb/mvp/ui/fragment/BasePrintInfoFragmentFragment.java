/*
 * Shows a receipt-print settings screen. initData hides the back button, sets the title and asks
 * the presenter for base ticket info using a request map whose only entry is "act".
 * showBaseTicketsInfo is the View callback that parses a JSON string into five rows.
 * ItemBeanAdapter draws each row as either an image row or a text row, depending on the ItemBean's
 * type. Both initData and the callback use the ButterKnife-bound view fields, so the layout must
 * be bound before either runs.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerbasePrintInfoFragmentComponent;
import com.calmeno.clb.mvp.contract.basePrintInfoFragmentContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.BaseTicketsInfo;
import com.calmeno.clb.mvp.presenter.basePrintInfoFragmentPresenter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.MyDividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the View half of basePrintInfoFragmentContract; the presenter type comes from the
 * BaseFragment generic parameter and is filled in by injection.
 */
public class BasePrintInfoFragmentFragment extends BaseFragment<basePrintInfoFragmentPresenter> implements basePrintInfoFragmentContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right)
    TextView navRight;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * Stores no arguments, so every instance starts the same way and its rows depend only on what
     * showBaseTicketsInfo receives.
     */
    public static BasePrintInfoFragmentFragment newInstance() {
        BasePrintInfoFragmentFragment fragment = new BasePrintInfoFragmentFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment as the View, then injects it; mPresenter stays
        // null until this runs, which is why getData checks it.
        DaggerbasePrintInfoFragmentComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false, so the inflated view is returned to the fragment instead of being
        // added to container here.
        return inflater.inflate(R.layout.fragment_base_print_info , container , false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        navBack.setVisibility(View.GONE);
        navTitle.setText("基本设置");

        // The request is made on every initData call; rows appear only later, when
        // showBaseTicketsInfo gets a non-empty string.
        getData();
    }

    private void getData() {
        HashMap<String ,String > map = new HashMap<>();
        // Without an injected presenter the map is built but nothing is sent, and the list stays
        // empty.
        if(mPresenter != null){

            map.put("act" , "get_base_tickets_info");

            // The map holds only the "act" entry at this point; AppUtils.getHashMapData processes
            // it before the presenter receives it.
            mPresenter.getBaseTicketsInfo(AppUtils.getHashMapData(map));
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent fails here before any activity start is attempted.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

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
    public void showBaseTicketsInfo(String msg) {
        // A null or empty msg leaves the RecyclerView as it was; only a non-empty string is logged
        // and parsed.
        if(TextUtils.isEmpty(msg)){

        }else{

            LogUtils.i("print" ,"基本设置" + msg);

            // The JSON is mapped directly onto BaseTicketsInfo; malformed JSON makes Gson throw
            // here, before any row is built.
            BaseTicketsInfo baseTicketsInfo = new Gson().fromJson(msg , new TypeToken<BaseTicketsInfo>(){}.getType());

            List<ItemBean>mList = new ArrayList<>();
            // The first two rows use type "1", so their values are drawn as images; the last three
            // use type "2" and are shown as text. For example, the logo row passes getLogo() to
            // the image loader and hides its text view.
            mList.add(new ItemBean("店铺Logo" , "1" , baseTicketsInfo.getLogo() , true));
            mList.add(new ItemBean("店铺二维码" , "1" , baseTicketsInfo.getWechat_qrcode() , true));
            mList.add(new ItemBean("打印字体大小" , "2" , baseTicketsInfo.getPrint_font_size() , true));
            mList.add(new ItemBean("小票规格" , "2" , baseTicketsInfo.getPrint_spec() , true));
            mList.add(new ItemBean("打印张数" , "2" , baseTicketsInfo.getPrint_num() , true));

            BasePrintInfoFragmentFragment.ItemBeanAdapter itemBeanAdapter = new ItemBeanAdapter(mList);
            // Adds a vertical divider in new_rv_line_color, then attaches a new adapter built from
            // the five rows.
            recyclerview.addItemDecoration(new MyDividerItemDecoration(getContext() ,
                    LinearLayoutManager.VERTICAL , 1 , R.color.new_rv_line_color));
            recyclerview.setAdapter(itemBeanAdapter);
        }

    }

    /**
     * Row model for one setting: name is the label, value holds either an image address or display
     * text, and type decides which of the two convert shows.
     */
    private class ItemBean{

        private boolean isChcek = false;
        private String value;
        private String name;
        private String type;//默认1/中间写死的2

        /**
         * Leaves value null; showBaseTicketsInfo only uses the four-argument form.
         */
        public ItemBean(String name , String type ,boolean isChcek) {
            this.name = name;
            this.isChcek = isChcek;
            this.type = type;
        }

        public ItemBean(String name , String type ,String value , boolean isChcek) {
            this.name = name;
            this.isChcek = isChcek;
            this.type = type;
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public boolean isChcek() {
            return isChcek;
        }

        public void setChcek(boolean chcek) {
            isChcek = chcek;
        }
    }

    /**
     * Binds each ItemBean to the itembeanadapter_base_info layout, which holds a label, a text
     * value and an image view.
     */
    private class ItemBeanAdapter extends BaseQuickAdapter<ItemBean, BaseViewHolder> {

        public ItemBeanAdapter(List<ItemBean> data) {
            super(R.layout.itembeanadapter_base_info, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder baseViewHolder, ItemBean itemBean) {
            TextView name = baseViewHolder.getView(R.id.wallet_text);
            TextView value = baseViewHolder.getView(R.id.text);
            QMUIRadiusImageView2 image2 = baseViewHolder.getView(R.id.image_2);

            name.setText(itemBean.getName());
            // Only the exact string "1" takes the image branch; any other type, such as "2", shows
            // the value as text and hides the image.
            if(itemBean.getType().equals("1")){
                // Hands the value to ImageUrl.setImageURL4 along with mContext and the image view,
                // and hides the text view so only the picture shows.
                ImageUrl.setImageURL4(mContext , image2 , itemBean.getValue() , 0);
                value.setVisibility(View.GONE);
            }else{
                value.setText(itemBean.getValue());
                image2.setVisibility(View.GONE);
            }
        }
    }
}
