/*
 * Lets the user create or edit a set meal, meaning a named group of products with a price and a
 * date range, and hands it to the presenter as a parameter map. initData fills the form from a
 * SetMealEntity intent extra when one is passed, and that entity's id decides whether submit sends
 * an add or an edit action. Products are chosen in ProductSeleteGiftActivity; its result replaces
 * giftIdsList and recomputes the shown item count and original price. submit validates the form,
 * serialises the chosen goods to JSON and calls addSetMeal. If that succeeds, addSetMealResult
 * posts a MessageEvent and closes the screen.
 */
package com.calmeno.clb.wechat.mall.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerSetMealAddComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.entity.MessageEvent;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.DataFormatUtils;
import com.calmeno.clb.utils.StringUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.ToastUtils;
import com.calmeno.clb.wechat.mall.mvp.contract.SetMealAddContract;
import com.calmeno.clb.wechat.mall.mvp.entity.ProductSelectVo;
import com.calmeno.clb.wechat.mall.mvp.entity.ProductSelected;
import com.calmeno.clb.wechat.mall.mvp.entity.SetMealEntity;
import com.calmeno.clb.wechat.mall.mvp.presenter.SetMealAddPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SetMealAddActivity extends BaseActivity<SetMealAddPresenter> implements SetMealAddContract.View {


    @BindView(R.id.tv_origin_price)
    TextView tvOriginPrice;
    @BindView(R.id.tv_end_date)
    TextView tv_end_date;
    @BindView(R.id.tv_start_date)
    TextView tv_start_date;
    @BindView(R.id.et_price)
    NewClearEditText etPrice;
    @BindView(R.id.tv_select_product)
    TextView tvSelectProduct;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.et_name)
    NewClearEditText etName;
    /**
     * Empty for a new set meal; taken from the passed entity in edit mode and sent as the edit
     * target.
     */
    String id = "";
    SetMealEntity setMealEntity;
    /**
     * Null only when the screen opened without an entity and no product pick has returned yet;
     * submit refuses to send in that case.
     */
    List<ProductSelected> giftIdsList;
    /**
     * Working list that submit rebuilds from giftIdsList just before serialising it as goods_data.
     */
    List<ProductSelectVo> voList = new ArrayList<>();

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the contract view and injects the
        // presenter into it.
        DaggerSetMealAddComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        return R.layout.activity_set_meal_add;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The title starts as the create text and switches to the edit text below only when the
        // passed entity has goods.
        navTitle.setText("创建新套餐");
        // Edit mode is signalled only by this extra; without it the form stays blank and id stays
        // empty.
        setMealEntity = (SetMealEntity) this.getIntent().getSerializableExtra("SetMealEntity");
        if (setMealEntity!=null) {
            id = setMealEntity.getId();
            etName.setText(setMealEntity.getName());
            etPrice.setText(setMealEntity.getPrice());
            tvOriginPrice.setText(setMealEntity.getOld_price());
            // Start and end timestamps are shown in TimeUtils' short date format, and submit later
            // reads back that same text.
            tv_start_date.setText(TimeUtils.timeStampToDate(setMealEntity.getStart_time(), TimeUtils.FORMAT_SHORT));
            tv_end_date.setText(TimeUtils.timeStampToDate(setMealEntity.getEnd_time(), TimeUtils.FORMAT_SHORT));

            // i sums the per-line quantities. For example, two goods lines with num 2 and 3 show
            // "2项共5件 添加商品".
            int i = 0;
            if (setMealEntity.getGoodsList() != null && setMealEntity.getGoodsList().size() > 0) {
                voList.clear();
                navTitle.setText("编辑套餐");
                for (SetMealEntity.GoodsListBean goodsListBean : setMealEntity.getGoodsList()) {
                    ProductSelectVo vo = new ProductSelectVo();
                    vo.setId(id);
                    vo.setGoods_id(goodsListBean.getGoods_id());
                    vo.setSpec_id(goodsListBean.getSpec_id());
                    vo.setNum(goodsListBean.getNum());
                    voList.add(vo);
                    // Integer.valueOf throws NumberFormatException if num is not an integer
                    // string.
                    i += Integer.valueOf(goodsListBean.getNum());
                }
                tvSelectProduct.setText(setMealEntity.getGoodsList().size() + "项共" + i + "件 添加商品");
            }
            // Created for any passed entity, even one without goods, so submit's null check then
            // passes.
            giftIdsList = new ArrayList<>();
            if (setMealEntity.getGoodsList() != null && setMealEntity.getGoodsList().size() > 0)
                for (SetMealEntity.GoodsListBean bean : setMealEntity.getGoodsList()) {
                    // Mirrors the entity's goods in the same type the product picker returns, so
                    // submit handles edited and freshly picked lists the same way.
                    ProductSelected productSelected = new ProductSelected();
                    productSelected.setId(bean.getId());
                    productSelected.setGoods_id(bean.getGoods_id());
                    productSelected.setNum(bean.getNum());
                    productSelected.setSpec_id(bean.getSpec_id());
                    giftIdsList.add(productSelected);
                }
        }

    }


    /**
     * One handler for all five clickable views, dispatched on the view id.
     */
    @OnClick({R.id.nav_back, R.id.tv_start_date, R.id.tv_end_date, R.id.tv_select_product, R.id.tv_submit})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                finish();
                break;
            case R.id.tv_start_date:
                // The date picker writes the chosen date straight into this TextView; submit reads
                // it back from there as text.
                TimeUtils.showNewTime(this, tv_start_date, "请选择日期", false, null);
                break;
            case R.id.tv_end_date:
                TimeUtils.showNewTime(this, tv_end_date, "请选择日期", false, null);
                break;
            case R.id.tv_select_product:
                // Passes the current entity, or null when creating, to the picker; its result
                // arrives in onActivityResult under request code 1002.
                Intent intent = new Intent(getContext(), ProductSeleteGiftActivity.class);
                intent.putExtra("SetMealEntity", setMealEntity);
                startActivityForResult(intent, 1002);
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    /**
     * Checks run in form order and only the first missing field is reported; nothing is sent until
     * all of them pass.
     */
    private void submit() {
        String name = this.etName.getText().toString().trim();
        String price = this.etPrice.getText().toString().trim();
        String startTime = this.tv_start_date.getText().toString().trim();
        String endTime = this.tv_end_date.getText().toString().trim();
        if (StringUtils.isEmpty(name)) {
            ToastUtils.showToast("请填写套餐名称");
        } else if (StringUtils.isEmpty(price)) {
            ToastUtils.showToast("请填写套餐价格");
        } else if (StringUtils.isEmpty(startTime)) {
            ToastUtils.showToast("请选择开始时间");
        } else if (StringUtils.isEmpty(endTime)) {
            ToastUtils.showToast("请选择结束时间");
        } else if (this.giftIdsList == null) {
            ToastUtils.showToast("套餐商品不能为空");
        } else {
            HashMap<String, Object> params = new HashMap<>();
            // An empty id means create (act add_gift); otherwise the id is sent with act
            // edit_gift.
            if (StringUtils.isEmpty(this.id)) {
                params.put("act", "add_gift");
            } else {
                params.put("id", this.id);
                params.put("act", "edit_gift");
            }

            // voList is cleared before rebuilding, so content from initData or an earlier submit
            // is not sent twice.
            if (this.giftIdsList != null) {
                this.voList.clear();

                for (ProductSelected productSelected : this.giftIdsList) {
                    ProductSelectVo vo = new ProductSelectVo();
                    vo.setId(productSelected.getId());
                    vo.setGoods_id(productSelected.getGoods_id());
                    vo.setSpec_id(productSelected.getSpec_id());
                    vo.setNum(productSelected.getNum());
                    this.voList.add(vo);
                }
            } else if (this.setMealEntity.getGoodsList() != null && this.setMealEntity.getGoodsList().size() > 0) {
                this.voList.clear();

                for (SetMealEntity.GoodsListBean goodsListBean : this.setMealEntity.getGoodsList()) {
                    ProductSelectVo vo = new ProductSelectVo();
                    vo.setId(goodsListBean.getId());
                    vo.setGoods_id(goodsListBean.getGoods_id());
                    vo.setSpec_id(goodsListBean.getSpec_id());
                    vo.setNum(goodsListBean.getNum());
                    this.voList.add(vo);
                }
            }

            // The token comes from the stored user. Start and end times go out as the displayed
            // date strings, not as timestamps.
            params.put("token", UserManage.getInstance().getUser().token);
            params.put("name", name);
            params.put("price", price);
            params.put("start_time", startTime);
            params.put("end_time", endTime);
            // goods_data is the Gson JSON form of voList, with one element per chosen goods line.
            params.put("goods_data", (new Gson()).toJson(this.voList));
            ((SetMealAddPresenter)this.mPresenter).addSetMeal(params);
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here instead of reaching the snackbar.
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the current selection and both labels unchanged.
        if (resultCode == RESULT_OK){
            if (requestCode==1002){
                 // Replaces the whole selection with the picker's list rather than merging it into
                 // the old one.
                 giftIdsList=(ArrayList<ProductSelected>)data.getSerializableExtra("giftIdsList");
                // Total item count and original price of the selected products
                int num=0;
                double price=0.0;
                // For example, lines (spec_price 12.5, num 2) and (spec_price 10, num 1) give num
                // 3 and price 35.0, which DataFormatUtils.twoDecimal then formats.
                for (ProductSelected item:giftIdsList){
                    num+=Integer.valueOf(item.getNum());
                    price+= Double.valueOf(item.getSpec_price())*Integer.valueOf(item.getNum());
                }
                tvSelectProduct.setText(giftIdsList.size()+"项共"+num+"件 添加商品");
                tvOriginPrice.setText(DataFormatUtils.twoDecimal(price));
            }
        }
    }

    @Override
    public void addSetMealResult(Boolean isSuccess) {
        // A failed result does nothing here, so the form stays open for another try.
        if (isSuccess){
            // The toast text depends on whether an entity was passed in, not on the id.
            if (setMealEntity==null){
                ToastUtils.showToast("添加成功");
            }else {
                ToastUtils.showToast("修改成功");
            }
            // Posted so that subscribers elsewhere can react to the saved change before this
            // screen closes.
            EventBus.getDefault().post(new MessageEvent(4));
            finish();
        }
    }
}
