/*
 * Lets the user pick goods and services into a selection list and returns that list to the caller.
 * Two ProductSeleteFragment tabs share giftIdsList with a popup. setListData merges a quantity
 * change into giftIdsList, adding at most one entry per spec_id, and refreshes the bottom count.
 * Tapping the count opens a popup above the bottom bar whose rows edit the same giftIdsList. Each
 * edit there is pushed back into both tab fragments through setUpdataItem, setDelItem or
 * setClearItem. The static FromType, read from the launching intent, decides which controls a
 * popup row shows, and the submit button hands giftIdsList back as the activity result.
 */
package com.calmeno.clb.wechat.mall.mvp.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerProductSeleteGiftComponent;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.ToastUtil;
import com.calmeno.clb.wechat.mall.mvp.contract.ProductSeleteGiftContract;
import com.calmeno.clb.wechat.mall.mvp.entity.ProductSelected;
import com.calmeno.clb.wechat.mall.mvp.entity.SetMealEntity;
import com.calmeno.clb.wechat.mall.mvp.presenter.ProductSeleteGiftPresenter;
import com.calmeno.clb.wechat.mall.mvp.ui.fragment.ProductSeleteFragment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ProductSeleteGiftActivity extends BaseActivity<ProductSeleteGiftPresenter> implements ProductSeleteGiftContract.View {
    @BindView(R.id.navBack)
    ImageView navBack;
    @BindView(R.id.navTitle)
    TextView navTitle;
    @BindView(R.id.tabLayout)
    SmartTabLayout tabLayout;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewPager;
    FragmentPagerItemAdapter mAdapter;
    @BindView(R.id.tv_selete_bottom)
    TextView tvSeleteBottom;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Tab titles in page order: index 0 is the page that receives the SetMealEntity, and index 1
     * is the page with an empty bundle.
     */
    private static final String[] sTitle = new String[]{"商品", "服务"};
    Dialog mDialog;
    SeletePopupPopup seletePopupPopup;
    SeletePopupPopup.SeletePopupAdapter seletePopupAdapter;

    /**
     * The current selection, shared by the tabs, the popup adapter and the result intent. Entries
     * are matched by spec_id, and neither setListData nor the popup's decrement keeps an entry
     * whose num is "0".
     */
    public ArrayList<ProductSelected> giftIdsList = new ArrayList<>();
    SetMealEntity setMealEntity;
    /**
     * Static so that the static nested adapter can read it in convert. Each launch of this
     * activity overwrites it, and it is null when the intent has no "form" extra.
     */
    static String FromType = "";
    @BindView(R.id.rl_buttom)
    RelativeLayout rlButtom;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds this screen's Dagger component from the app component and injects this activity's
        // dependencies.
        DaggerProductSeleteGiftComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The base activity inflates its content from this layout id.
        return R.layout.activity_product_selete_gift;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // ADJUST_PAN pans the window instead of resizing it when the soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        navTitle.setText("添加商品");
        navBack.setOnClickListener(v -> finish());

        // Both extras are read before initSmartTab, which needs setMealEntity for the first page's
        // arguments.
        FromType = getIntent().getStringExtra("form");
        setMealEntity = (SetMealEntity) getIntent().getSerializableExtra("SetMealEntity");

        // Shows a count of 0 at start, because giftIdsList is still the empty list it was created
        // with.
        initSeleteBottomSize();
        initSmartTab();
    }

    private void initSmartTab() {
        // Only the first page gets the SetMealEntity, and only when the intent carried one; the
        // second page always starts from an empty bundle.
        Bundle bundle = new Bundle();
        if (setMealEntity != null) {
            bundle.putSerializable("SetMealEntity", setMealEntity);
        }

        Bundle bundle2 = new Bundle();

        mAdapter = new FragmentPagerItemAdapter(
                getSupportFragmentManager(), FragmentPagerItems.with(this)
                .add(sTitle[0], ProductSeleteFragment.class, bundle)
                .add(sTitle[1], ProductSeleteFragment.class, bundle2)
                .create());

        // The offscreen limit keeps both page fragments loaded, which the getPage(0) and
        // getPage(1) casts in the click handlers rely on to reach live fragments.
        viewPager.setAdapter(mAdapter);
        viewPager.setOffscreenPageLimit(4);
        tabLayout.setViewPager(viewPager);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Each click source maps to one action: open the selection popup, ask before clearing, or
     * return the selection.
     */
    @OnClick({R.id.tv_selete_bottom, R.id.tv_clear, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_selete_bottom:
                // A new popup is created on every tap, so its rows are rebuilt from giftIdsList
                // each time and include changes made in the tabs since it was last shown.
                seletePopupPopup = new SeletePopupPopup(this);
                XPopup.Builder zhidingBuilder = new XPopup.Builder(this)
                        .enableDrag(false)
                        .atView(rlButtom)
                        .moveUpToKeyboard(false)
                        .setPopupCallback(new XPopupCallback() {
                            @Override
                            public void onCreated() {
                                RecyclerView recyclerView = seletePopupPopup.findViewById(R.id.recyclerView);
                                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
                                // Installs an adapter over giftIdsList itself, replacing the one
                                // the popup built over its own empty list. Removing an entry from
                                // giftIdsList before calling notifyItemRemoved therefore keeps the
                                // data and the rows in step.
                                seletePopupAdapter = new SeletePopupPopup.SeletePopupAdapter(giftIdsList);
                                recyclerView.setAdapter(seletePopupAdapter);
                                if (giftIdsList.size() > 0) {
                                    seletePopupAdapter.setNewData(giftIdsList);
                                }
                                // Computes the total once at creation, so the price line matches
                                // the rows before any edit.
                                setPriceText();

                                seletePopupAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                                    ProductSelected item = (ProductSelected) adapter.getItem(position);
                                    // The tapped row's quantity label. After each edit its text is
                                    // written to the item and to both fragments, so the display
                                    // and the stored num hold the same string.
                                    TextView viewByPosition = (TextView) adapter.getViewByPosition(seletePopupPopup.getRecyclerView(), position, R.id.tv_number);
                                    switch (view.getId()) {
                                        case R.id.tv_item_drop:
                                            // Decrementing stops at zero: num "1" or "0.5" gives
                                            // "0", while num "3" gives the formatDouble text for
                                            // 2.
                                            float numbe = Float.parseFloat(item.getNum());
                                            float num1 = numbe - 1;
                                            if (num1 <= 0) {
                                                viewByPosition.setText("0");
                                            } else {
                                                viewByPosition.setText(AppUtils.formatDouble(num1));
                                            }
                                            item.setNum(viewByPosition.getText().toString());
                                            // Finds the giftIdsList index with the tapped item's
                                            // spec_id, so the entry can be removed when the count
                                            // reaches zero.
                                            int giftIdsList_position2 = -1;
                                            for (int i = 0; i < giftIdsList.size(); i++) {
                                                if (giftIdsList.get(i).getSpec_id().equals(item.getSpec_id())) {
                                                    giftIdsList_position2 = i;
                                                    break;
                                                }
                                            }

                                            ((ProductSeleteFragment) mAdapter.getPage(0)).setUpdataItem(item.getSpec_id(), viewByPosition.getText().toString());
                                            ((ProductSeleteFragment) mAdapter.getPage(1)).setUpdataItem(item.getSpec_id(), viewByPosition.getText().toString());

                                            // A row that reaches "0" leaves the selection, just as
                                            // setListData drops entries whose num is "0".
                                            if (viewByPosition.getText().toString().equals("0")) {
                                                //  判断如果为0从列表删除
                                                if (giftIdsList_position2 != -1) {
                                                    giftIdsList.remove(giftIdsList_position2);
                                                }
                                                seletePopupAdapter.notifyItemRemoved(position);
                                            } else {
                                                seletePopupAdapter.notifyItemChanged(position);
                                            }
                                            initSeleteBottomSize();
                                            setPriceText();
                                            break;
                                        case R.id.tv_number:
                                            // Typed quantities must be positive. An empty field
                                            // counts as 0 and is rejected with a toast, and the
                                            // dialog stays open because dismiss is not reached.
                                            DialogUtil.showNewCommonEditDialog(getContext(), "提示", "请输入数量", "", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    String count = ((TextView) v).getText().toString().trim();
                                                    double ucountint = TextUtils.isEmpty(count) ? 0 : Double.parseDouble(count);
                                                    if (ucountint <= 0.0) {
                                                        ToastUtil.setToast("请输入正确的数量");
                                                    } else {
                                                        // Unlike the drop button, a typed value never
                                                        // removes the row, because zero and negatives were
                                                        // rejected above.
                                                        viewByPosition.setText(AppUtils.formatDouble(ucountint));
                                                        item.setNum(viewByPosition.getText().toString());
                                                        ((ProductSeleteFragment) mAdapter.getPage(0)).setUpdataItem(item.getSpec_id(), viewByPosition.getText().toString());
                                                        ((ProductSeleteFragment) mAdapter.getPage(1)).setUpdataItem(item.getSpec_id(), viewByPosition.getText().toString());
                                                        seletePopupAdapter.notifyItemChanged(position);
                                                        DialogUtil.editDialog.dismiss();
                                                        initSeleteBottomSize();
                                                        setPriceText();
                                                    }
                                                }
                                            }, "确定", "取消", "1");
                                            break;
                                        case R.id.tv_item_add:
                                            float num2 = Float.parseFloat(item.getNum());
                                            // Adds one to the current num, so "2" becomes the
                                            // formatDouble text for 3; there is no upper bound.
                                            viewByPosition.setText(AppUtils.formatDouble(num2 + 1));
                                            item.setNum(viewByPosition.getText().toString());
                                            ((ProductSeleteFragment) mAdapter.getPage(0)).setUpdataItem(item.getSpec_id(), viewByPosition.getText().toString());
                                            ((ProductSeleteFragment) mAdapter.getPage(1)).setUpdataItem(item.getSpec_id(), viewByPosition.getText().toString());
                                            seletePopupAdapter.notifyItemChanged(position);
                                            initSeleteBottomSize();
                                            setPriceText();
                                            break;
                                        case R.id.tv_delete:
                                            // The entry is removed from giftIdsList before
                                            // notifyItemRemoved, so the adapter's data already
                                            // lacks the row when the removal is reported.
                                            int giftIdsList_position = -1;
                                            for (int i = 0; i < giftIdsList.size(); i++) {
                                                if (giftIdsList.get(i).getSpec_id().equals(item.getSpec_id())) {
                                                    giftIdsList_position = i;
                                                    break;
                                                }
                                            }
                                            if (giftIdsList_position != -1) {
                                                // setDelItem then tells both tabs that this spec_id
                                                // was removed, since the item may come from either
                                                // page.
                                                giftIdsList.remove(giftIdsList_position);
                                            }
                                            ((ProductSeleteFragment) mAdapter.getPage(0)).setDelItem(item.getSpec_id());
                                            ((ProductSeleteFragment) mAdapter.getPage(1)).setDelItem(item.getSpec_id());
                                            seletePopupAdapter.notifyItemRemoved(position);
                                            initSeleteBottomSize();
                                            setPriceText();
                                            break;
                                        case R.id.cb_show:
                                            // Flips the show flag on the tapped item and copies it
                                            // onto the matching giftIdsList entry. No row refresh
                                            // follows, because the checkbox already toggled its
                                            // own state on the click.
                                            item.setShow(!item.isShow());
                                            int giftIdsList_position_cb = -1;
                                            for (int i = 0; i < giftIdsList.size(); i++) {
                                                if (giftIdsList.get(i).getSpec_id().equals(item.getSpec_id())) {
                                                    giftIdsList_position_cb = i;
                                                    break;
                                                }
                                            }
                                            if (giftIdsList_position_cb != -1) {
                                                giftIdsList.get(giftIdsList_position_cb).setShow(item.isShow());
                                            }
                                            break;
                                        default:
                                            break;
                                    }
                                });
                            }

                            @Override
                            public void beforeShow() {
                            }

                            @Override
                            public boolean onBackPressed() {
                                // Returning false leaves back-press handling to XPopup's default
                                // behaviour.
                                return false;
                            }

                            @Override
                            public void onShow() {
                            }

                            @Override
                            public void onDismiss() {
                            }
                        });
                // The popup is anchored at rlButtom, the bottom bar, with dragging and
                // keyboard-driven movement turned off.
                zhidingBuilder
                        .asCustom(seletePopupPopup).show();

                break;
            case R.id.tv_clear:
                // With nothing selected, the clear dialog is not shown at all.
                if (giftIdsList.size() == 0) {
                    return;
                }
                showClearDialog();
                break;
            case R.id.tv_submit:
                // The result carries the whole giftIdsList under "giftIdsList". Leaving through
                // navBack calls finish without setting any result.
                Intent intent = new Intent();
                intent.putExtra("giftIdsList", giftIdsList);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    /**
     * Sums spec_price times num over the popup adapter's rows using BigDecimal; for example, price
     * "12.5" with num "2" plus price "3" with num "1" gives 28.0. Before any popup exists the
     * adapter is null and the total stays 0. Both strings go through Double.valueOf, so each must
     * parse as a number.
     */
    final void setPriceText() {
        BigDecimal totalprice = BigDecimal.ZERO;
        if (seletePopupAdapter != null) {
            for (int i = 0; i < seletePopupAdapter.getData().size(); i++) {
                totalprice = totalprice.add(BigDecimal.valueOf(Double.valueOf(seletePopupAdapter.getData().get(i).getSpec_price()))
                        .multiply(BigDecimal.valueOf(Double.valueOf(seletePopupAdapter.getData().get(i).getNum()))));
            }
        }

        if (seletePopupPopup != null) {
            // doubleValue turns the sum back into a double for display, so the text uses Java's
            // default double format, for example "总价:28.0".
            seletePopupPopup.tvPrice.setText("总价:" + totalprice.doubleValue());
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before showing it as a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Rejects a null intent before starting it through ArmsUtils.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    private void showClearDialog() {
        // On confirm, clears giftIdsList and the selections in both tabs, updates the count and
        // closes the dialog held in mDialog.
        mDialog = DialogUtil.showNewCommonConfirm(this, "提示", "是否确认清空？", view -> {
            giftIdsList.clear();
            ((ProductSeleteFragment) mAdapter.getPage(0)).setClearItem();
            ((ProductSeleteFragment) mAdapter.getPage(1)).setClearItem();
            initSeleteBottomSize();
            mDialog.dismiss();
        }, "确定", "取消");

    }

    /**
     * A partial-shadow popup that lists the selected items with their total price. The activity
     * reads tvPrice and the RecyclerView from outside, and both are only set in onCreate.
     */
    public static class SeletePopupPopup extends PartShadowPopupView {
        SeletePopupAdapter seletePopupAdapter;
        /**
         * Backing list for the adapter built in onCreate. It starts empty, and the activity's
         * onCreated callback replaces that adapter with one over giftIdsList.
         */
        List<ProductSelected> proOrSerEntity = new ArrayList<>();
        RecyclerView recyclerView;

        TextView tvTotalPrice;
        TextView tvPrice;

        public SeletePopupPopup(@NonNull Context context) {
            super(context);
        }

        public RecyclerView getRecyclerView() {
            return recyclerView;
        }

        public void setRecyclerView(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            // Until these lookups run, getRecyclerView returns null and tvPrice is unset.
            recyclerView = findViewById(R.id.recyclerView);
            tvTotalPrice = findViewById(R.id.tv_total_price);
            tvPrice = findViewById(R.id.tv_price);
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
            seletePopupAdapter = new SeletePopupAdapter(proOrSerEntity);
            recyclerView.setAdapter(seletePopupAdapter);
        }

        public SeletePopupAdapter getSeletePopupAdapter() {
            return seletePopupAdapter;
        }

        @Override
        protected void onShow() {
            super.onShow();
        }

        @Override
        protected void onDismiss() {

        }

        @Override
        protected int getImplLayoutId() {
            // Layout inflated as the popup's content; onCreate expects it to contain recyclerView,
            // tv_total_price and tv_price.
            return R.layout.popu_selete_pro_ser;
        }

        /**
         * Row adapter for the popup; its child click ids are the cases handled by the activity's
         * item-child listener.
         */
        static class SeletePopupAdapter extends BaseQuickAdapter<ProductSelected, BaseViewHolder> {
            public SeletePopupAdapter(List<ProductSelected> proOrSerEntity) {
                super(R.layout.new_selete_gift_pro_or_ser_popu_item, proOrSerEntity);
            }

            @Override
            protected void convert(@NonNull BaseViewHolder helper, ProductSelected item) {
                // Registering these ids sends taps on them to setOnItemChildClickListener with the
                // row's position.
                helper.addOnClickListener(R.id.tv_delete);
                helper.addOnClickListener(R.id.tv_item_drop);
                helper.addOnClickListener(R.id.tv_number);
                helper.addOnClickListener(R.id.tv_item_add);
                helper.addOnClickListener(R.id.cb_show);

                TextView item_title = helper.getView(R.id.item_title);
                TextView tv_price = helper.getView(R.id.tv_price);
                TextView tv_item_drop = helper.getView(R.id.tv_item_drop);
                TextView tv_number = helper.getView(R.id.tv_number);
                TextView tv_item_add = helper.getView(R.id.tv_item_add);
                CheckBox cb_show = helper.getView(R.id.cb_show);
                TextView tv_isshow = helper.getView(R.id.tv_isshow);
                LinearLayout ll_isshow = helper.getView(R.id.ll_isshow);
                item_title.setText(item.getTitle());
                tv_price.setText(item.getSpec_price());
                tv_number.setText(item.getNum());
                cb_show.setChecked(item.isShow());

                // Whether a row shows its show-flag controls depends on the launch mode. "buy" and
                // "gift" show them, "package" hides them, and any other value or a null one leaves
                // the visibility unchanged.
                if (!TextUtils.isEmpty(FromType)) {
                    if (FromType.equals("buy")) {
                        tv_isshow.setVisibility(View.VISIBLE);
                        ll_isshow.setVisibility(View.VISIBLE);
                    } else if (FromType.equals("gift")) {
                        tv_isshow.setVisibility(View.VISIBLE);
                        ll_isshow.setVisibility(View.VISIBLE);
                    } else if (FromType.equals("package")) {
                        tv_isshow.setVisibility(View.GONE);
                        ll_isshow.setVisibility(View.GONE);
                    }
                }
            }
        }

    }

    /**
     * Shows "已选择 N 项", where N is the number of entries in giftIdsList; a null or empty list shows
     * 0.
     */
    public void initSeleteBottomSize() {
        if (giftIdsList != null) {
            if (giftIdsList.size() > 0) {
                int num = giftIdsList.size();
                tvSeleteBottom.setText("已选择 " + num + " 项");
            } else {
                tvSeleteBottom.setText("已选择 0 项");
            }
        } else {
            tvSeleteBottom.setText("已选择 0 项");
        }
    }

    /**
     * Merges one quantity change by spec_id. For example, a new spec_id with num "2" adds an
     * entry, the same spec_id again with "5" updates that entry's num, and "0" removes it. An
     * existing entry keeps its original spec_price and title.
     */
    public void setListData(String goods_id, String spec_id, String num, String spec_price, String title) {
        int giftIdsList_position = -1;
        for (int i = 0; i < giftIdsList.size(); i++) {
            if (giftIdsList.get(i).getSpec_id().equals(spec_id)) {
                giftIdsList_position = i;
                break;
            }
        }
        if (num.equals("0")) {
            if (giftIdsList_position != -1) {
                giftIdsList.remove(giftIdsList_position);
            }
        } else {
            if (giftIdsList_position == -1) {
                giftIdsList.add(new ProductSelected(goods_id, spec_id, num, spec_price, title));
            } else {
                giftIdsList.get(giftIdsList_position).setGoods_id(goods_id);
                giftIdsList.get(giftIdsList_position).setSpec_id(spec_id);
                giftIdsList.get(giftIdsList_position).setNum(num);
            }
        }
        initSeleteBottomSize();
    }

}
