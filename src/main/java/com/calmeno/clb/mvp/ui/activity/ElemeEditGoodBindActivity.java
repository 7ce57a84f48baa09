/*
 * Builds an Eleme good from a local product, or edits an existing one, and posts it through
 * ElemeOrderManageActivity.post. initData parses a local product (goodsbean) or an Eleme good
 * (elemegood) from JSON extras and fills the form from whichever is given. It then shows the
 * pictures and loads the category tree in the background. The category pickers set category and
 * categoryId from that tree, and pickLocal can replace local for an unbound good. save turns the
 * form, the category fields, the shelf toggle and the pictures of rvGoods into one sku_create or
 * sku_update request; on success it posts EventBus MessageEvent(1) and closes the screen.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.ElemeGoodManageBean;
import com.calmeno.clb.mvp.model.entity.ElemeGoodsTypeBean;
import com.calmeno.clb.mvp.model.entity.ElemePhotosBean;
import com.calmeno.clb.mvp.model.entity.ElemeSelectGoodBean;
import com.calmeno.clb.mvp.model.entity.LocalMedias;
import com.calmeno.clb.mvp.model.entity.MessageEvent;
import com.calmeno.clb.mvp.ui.adapter.NewImgAdapter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.StringUtils;
import com.luck.picture.lib.tools.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 饿了么商品编辑: 新建时 (选择本地商品后, goodsbean) 以本地商品开一个饿了么商品 (sku_create), 编辑时 (elemegood, isedit) 改它
 * (sku_update); 未绑定的商品在「绑定本地商品」里选一个本地商品. 类目与二级类目来自饿了么的类目 (get_category), 图片用本地商品的图.
 */
public class ElemeEditGoodBindActivity extends BaseActivity<IPresenter> {
    ImageView navBack;
    TextView navTitle;
    TextView navRight;
    TextView tvTilte;
    NewClearEditText clearTitle;
    NewClearEditText clear_barcode;
    TextView tvLeimu;
    TextView tvClass;
    TextView tvImgName;
    TextView tvImgTishi;
    RecyclerView rvGoods;
    TextView tvShoumaiName;
    NewClearEditText clearShoumai;
    TextView tvOnlinePrice;
    NewClearEditText clearOnlinePrice;
    TextView tvWeightName;
    NewClearEditText clearWeight;
    TextView tvStoreNoticeTitle;
    NewClearEditText etGoodsContent;
    TextView tvGoodDetailName;
    TextView tvImgTishi2;
    RecyclerView rvGoodDetail;
    TextView tvUp;
    ToggleButton tbUp;
    LinearLayout llSaveBind;
    RelativeLayout rl_second_level;
    ImageView ivGood;
    CardView cardLayout;
    TextView tvName;
    TextView tvLocalKucun;
    TextView tvLocalPrice;
    TextView tvTiaoma;
    TextView tvStock;
    TextView tvBindName;
    TextView tvBind;
    RelativeLayout llUnbind;
    LinearLayout llLocalGood;
    TextView starShop;
    TextView starBarcode;
    TextView tvBarCode;
    /**
     * The local product to bind; set from the goodsbean extra or by pickLocal, and sent as
     * productid whenever it is non-null.
     */
    private ElemeSelectGoodBean local;
    /**
     * The Eleme good being edited; null means a new good, which decides create versus update in
     * save and which source initData fills the form from.
     */
    private ElemeGoodManageBean sku;
    /**
     * The top-level categories from get_category; empty until that reply arrives, so the category
     * picker lists nothing before then.
     */
    private final List<ElemeGoodsTypeBean.CategorysBean> categorys = new ArrayList<>();
    /**
     * The chosen top-level category; its children feed the second-level picker.
     */
    private ElemeGoodsTypeBean.CategorysBean category;
    /**
     * The id actually chosen: a top-level id after the first picker, replaced by a child id after
     * the second; empty means none chosen.
     */
    private String categoryId = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_eleme_edit_good_bind;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        navTitle.setText("编辑商品");
        // Both extras are parsed; with no elemegood the code expects goodsbean, since the new-good
        // branch reads local directly.
        local = new Gson().fromJson(getIntent().getStringExtra("goodsbean"), ElemeSelectGoodBean.class);
        sku = new Gson().fromJson(getIntent().getStringExtra("elemegood"), ElemeGoodManageBean.class);
        // A new good starts on the shelf; an edited one takes its own status below.
        tbUp.setChecked(true);
        rvGoods.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvGoodDetail.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // New good: the form starts from the local product, and the bind row is hidden because
        // local already fills it.
        if (sku == null) {
            showLocal(local);
            clearTitle.setText(local.getName());
            clear_barcode.setText(local.getBarcode());
            clearShoumai.setText(local.getNumbers());
            clearOnlinePrice.setText(local.getSell_price());
            llUnbind.setVisibility(View.GONE);
        } else {
            clearTitle.setText(sku.getName());
            clear_barcode.setText(sku.getUpc());
            clearShoumai.setText(sku.getLeft_num());
            // sale_price is held in hundredths and shown as a decimal, e.g. 1250 becomes "12.5";
            // save multiplies it back by 100.
            clearOnlinePrice.setText(String.valueOf(sku.getSale_price() / 100.0));
            tbUp.setChecked("1".equals(sku.getStatus()));
            // A non-null clb_extra marks a good already bound to a local product, so its local
            // card is shown; otherwise the bind row is offered instead.
            llLocalGood.setVisibility(sku.getClb_extra() == null ? View.GONE : View.VISIBLE);
            llUnbind.setVisibility(sku.getClb_extra() == null ? View.VISIBLE : View.GONE);
            if (sku.getClb_extra() != null) tvLocalKucun.setText("本地库存：" + sku.getClb_extra().getNumbers());
            llUnbind.setOnClickListener(v -> pickLocal());
        }
        photos();
        // Runs asynchronously; the callback only adds to categorys, and an empty reply or one
        // without categorys leaves it empty.
        ElemeOrderManageActivity.post(this, params("get_category"), data -> {
            ElemeGoodsTypeBean types = TextUtils.isEmpty(data) ? null : new Gson().fromJson(data, ElemeGoodsTypeBean.class);
            if (types != null && types.getCategorys() != null) categorys.addAll(types.getCategorys());
        });
    }

    /**
     * Fills the local product card; called from initData for a new good and from pickLocal after a
     * choice.
     */
    private void showLocal(ElemeSelectGoodBean good) {
        llLocalGood.setVisibility(View.VISIBLE);
        // thumb can hold several comma-separated paths and only the first is shown, e.g.
        // "a.jpg,b.jpg" shows a.jpg; an empty thumb is passed on unchanged.
        String[] thumbs = StringUtils.isEmpty(good.getThumb()) ? new String[0] : good.getThumb().split(",");
        ImageUrl.setImageURL(this, ivGood, thumbs.length == 0 ? good.getThumb() : thumbs[0], 0);
        tvName.setText(good.getName());
        tvTiaoma.setText("条形码：" + good.getBarcode());
        tvStock.setText("规格型号：" + good.getSpec());
        tvLocalKucun.setText("本地库存：" + good.getNumbers());
        tvLocalPrice.setText("本地价格：" + good.getSell_price());
    }

    /** The pictures: the Eleme good's own, else the local product's. */
    private void photos() {
        List<LocalMedias> shown = new ArrayList<>();
        if (sku != null && sku.getPhotos() != null) {
            for (ElemePhotosBean photo : sku.getPhotos()) shown.add(media(photo.getUrl()));
        } else if (local != null && !StringUtils.isEmpty(local.getThumb())) {
            for (String thumb : local.getThumb().split(",")) shown.add(media(thumb));
        }
        // Each list gets its own adapter, and the detail list gets a copy of the list, so a change
        // in one list doesn't show in the other; save reads only rvGoods.
        rvGoods.setAdapter(new NewImgAdapter(shown, "1"));
        rvGoodDetail.setAdapter(new NewImgAdapter(new ArrayList<>(shown), "1"));
    }

    private static LocalMedias media(String path) {
        LocalMedias media = new LocalMedias();
        media.setPath(path);
        return media;
    }

    /** 绑定本地商品: one of the shop's products (local_list). */
    private void pickLocal() {
        // Fetches the shop's products with fixed p and rollpage values, shows their names in a
        // one-line picker, and on confirm replaces local and hides the bind row.
        HashMap<String, String> params = params("local_list");
        params.put("p", "1");
        params.put("rollpage", "100");
        ElemeOrderManageActivity.post(this, params, data -> {
            List<ElemeSelectGoodBean> goods = TextUtils.isEmpty(data) ? new ArrayList<>()
                    : new Gson().fromJson(data, new TypeToken<List<ElemeSelectGoodBean>>() {
            }.getType());
            List<DialogSelete> names = new ArrayList<>();
            // Each option's id is the product's index as a string, which the confirm handler
            // parses back to index goods.
            for (int i = 0; i < goods.size(); i++) names.add(new DialogSelete(String.valueOf(i), goods.get(i).getName()));
            DialogUtil.showSeleteOneLineDialog(this, "", "选择本地商品", names, v -> {
                // The clicked view is taken to be the WheelView, whose selected position picks the
                // option and then that option's id.
                local = goods.get(Integer.parseInt(names.get(((com.calmeno.clb.mvp.ui.wheelview.WheelView) v).getSelectedPosition()).getId()));
                showLocal(local);
                llUnbind.setVisibility(View.GONE);
            });
        });
    }

    /**
     * Shows names in the one-line picker with index ids and hands the selected position to picked;
     * callers index their own lists with it.
     */
    private void pick(List<String> names, String title, java.util.function.IntConsumer picked) {
        List<DialogSelete> list = new ArrayList<>();
        for (int i = 0; i < names.size(); i++) list.add(new DialogSelete(String.valueOf(i), names.get(i)));
        DialogUtil.showSeleteOneLineDialog(this, "", title, list,
                v -> picked.accept(((com.calmeno.clb.mvp.ui.wheelview.WheelView) v).getSelectedPosition()));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                finish();
                break;
            case R.id.tv_leimu:
                List<String> names = new ArrayList<>();
                for (ElemeGoodsTypeBean.CategorysBean c : categorys) names.add(c.getName());
                // Choosing a top-level category also resets categoryId to it and asks again for
                // the second level, so an earlier child choice isn't kept.
                pick(names, "请选择类目", i -> {
                    category = categorys.get(i);
                    categoryId = category.getCategory_id();
                    tvLeimu.setText(category.getName());
                    tvClass.setText("请选择二级类目");
                });
                break;
            case R.id.tv_class:
                // The second level needs a chosen category with children; otherwise a toast asks
                // for the category first.
                if (category == null || category.getChildren() == null) {
                    ToastUtils.s(this, "请先选择类目");
                    break;
                }
                List<String> children = new ArrayList<>();
                for (ElemeGoodsTypeBean.CategorysBean.ChildrenBean c : category.getChildren()) children.add(c.getName());
                pick(children, "请选择二级类目", i -> {
                    categoryId = category.getChildren().get(i).getCategory_id();
                    tvClass.setText(category.getChildren().get(i).getName());
                });
                break;
            case R.id.ll_save_bind:
                save();
                break;
        }
    }

    private void save() {
        // Only the title is required on every save; a category is required only when creating (sku
        // == null).
        if (StringUtils.isEmpty(clearTitle.getText().toString())) {
            ToastUtils.s(this, "请输入商品标题");
            return;
        }
        if (sku == null && TextUtils.isEmpty(categoryId)) {
            ToastUtils.s(this, "请选择类目");
            return;
        }
        // Editing adds the good's id; create and update share every other field.
        HashMap<String, String> params = params(sku == null ? "sku_create" : "sku_update");
        if (sku != null) params.put("id", sku.getId());
        if (local != null) params.put("productid", local.getId());
        params.put("name", clearTitle.getText().toString());
        params.put("upc", clear_barcode.getText().toString());
        // the goods are found by their category; a second-level one is kept beside it
        if (category != null) params.put("category_id", category.getCategory_id());
        // Worked case: top category A with child A1 chosen sends category_id A and
        // second_category_id A1; with only A chosen the two ids match and no second id is sent.
        if (category != null && !categoryId.equals(category.getCategory_id())) params.put("second_category_id", categoryId);
        params.put("left_num", clearShoumai.getText().toString());
        String price = clearOnlinePrice.getText().toString();
        // Prices go in hundredths and are rounded, not cut: 9.99 times 100 is slightly below 999
        // in double arithmetic, and Math.round gives 999; an empty field sends 0.
        params.put("sale_price", String.valueOf(Math.round((TextUtils.isEmpty(price) ? 0 : Double.parseDouble(price)) * 100)));
        params.put("weight", clearWeight.getText().toString());
        params.put("summary", etGoodsContent.getText().toString());
        params.put("status", tbUp.isChecked() ? "1" : "0");
        List<ElemePhotosBean> photos = new ArrayList<>();
        // The photos are taken from rvGoods's adapter, so they are the ones shown in the first
        // list.
        for (LocalMedias media : ((NewImgAdapter) rvGoods.getAdapter()).getData()) {
            ElemePhotosBean photo = new ElemePhotosBean();
            photo.setUrl(media.getPath());
            photos.add(photo);
        }
        params.put("photos", new Gson().toJson(photos));
        // The callback runs only for a reply with result 0, so a failed save keeps the screen
        // open.
        ElemeOrderManageActivity.post(this, params, data -> {
            ToastUtils.s(this, "保存成功");
            // the picker closes with it
            EventBus.getDefault().post(new MessageEvent(1));
            finish();
        });
    }

    /**
     * Every request starts from a fresh map holding only the act name.
     */
    private HashMap<String, String> params(String act) {
        HashMap<String, String> params = new HashMap<>();
        params.put("act", act);
        return params;
    }
}
