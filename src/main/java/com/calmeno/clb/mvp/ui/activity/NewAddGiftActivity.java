/*
 * Lets the user pick products and services in two tabs, each with its points cost and count, then
 * saves them one at a time as points gifts. Each tab reports a pick through onPicked, which keeps
 * at most one entry per type and product id. The 已选 dialog removes entries and tells the tab that
 * owns each one through the tabs' static mINewAddGiftNotify callbacks. submit checks the list,
 * then send and showState work it as a queue: each success drops the head entry and sends the
 * next, and an empty list closes the screen with RESULT_OK.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.contract.NewIntegralContract;
import com.calmeno.clb.mvp.presenter.NewAddGiftPresenter;
import com.calmeno.clb.mvp.ui.fragment.NewGiftGoodsListFragment;
import com.calmeno.clb.mvp.ui.fragment.NewJfServerManageFragment;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 添加礼品: products (NewGiftGoodsListFragment) and services (NewJfServerManageFragment) picked, each with the points it
 * costs and how many there are, become the shop's points gifts (add_gift_goods, one each); 已选 lists the picked ones,
 * a tap takes one off.
 */
public class NewAddGiftActivity extends BaseActivity<NewAddGiftPresenter> implements NewIntegralContract.View {
    /**
     * Gifts waiting to be saved, in pick order. An entry leaves on a tap in the 已选 dialog, on 清空,
     * or once the server accepts it.
     */
    private final ArrayList<DataBean> picked = new ArrayList<>();
    private TextView tvSelected;
    /**
     * Index of the gift being sent. submit sets it to 0 and it never moves, because showState
     * removes the sent entry and the next one slides into index 0.
     */
    private int sent;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        mPresenter = new NewAddGiftPresenter(appComponent, this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_add_gift;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Both tabs are created once and reused by the adapter, and both report their picks to
        // onPicked.
        Fragment[] pages = {new NewGiftGoodsListFragment().setNewFragmentAddGiftNotify(this::onPicked),
                NewJfServerManageFragment.newInstance().setNewFragmentAddGiftNotify(this::onPicked)};
        String[] titles = {"商品", "服务"};
        ViewPager pager = findViewById(R.id.view_pager);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible tab is resumed; the other
        // stays started but not resumed.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return pages.length;
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        ((TabLayout) findViewById(R.id.tab_layout)).setupWithViewPager(pager);
        tvSelected = findViewById(R.id.tv_selected);
        tvSelected.setOnClickListener(v -> showPicked());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> submit());
    }

    /** A product or service given its points in a tab: it replaces the one picked before. */
    private void onPicked(String item, int position, DataBean dataBean) {
        // Walks backwards so a removal does not skip the next entry. Type must match too, so a
        // product and a service with the same id are separate picks. For example, picking product
        // 7 at 20 points and then again at 30 leaves one entry at 30.
        for (int i = picked.size() - 1; i >= 0; i--) {
            if (picked.get(i).getType().equals(dataBean.getType()) && picked.get(i).getProductid().equals(dataBean.getProductid())) {
                picked.remove(i);
            }
        }
        picked.add(dataBean);
        tvSelected.setText("已选(" + picked.size() + ")");
    }

    private void showPicked() {
        String[] rows = new String[picked.size()];
        for (int i = 0; i < rows.length; i++) {
            // One row per pick, built from name, points and count, for example "X  20积分 × 3".
            rows[i] = picked.get(i).getName() + "  " + picked.get(i).getIntegral() + "积分 × " + picked.get(i).getNumbers();
        }
        new AlertDialog.Builder(this).setTitle("已选礼品（点击移除）").setItems(rows, (dialog, which) -> {
            // which is the row index and matches picked, because rows were built in the same
            // order. The owning tab gets "1" with the gift's stored row position so it can undo
            // that row.
            DataBean gone = picked.remove(which);
            tab(gone.getType()).onNewAddGiftNotify("1", gone.getPosition(), gone);
            tvSelected.setText("已选(" + picked.size() + ")");
        }).setNeutralButton("清空", (dialog, which) -> {
            picked.clear();
            // 清空 sends "3" with no position or gift to both tabs, because picks may come from
            // either one.
            NewGiftGoodsListFragment.mINewAddGiftNotify.onNewAddGiftNotify("3", -1, null);
            NewJfServerManageFragment.mINewAddGiftNotify.onNewAddGiftNotify("3", -1, null);
            tvSelected.setText("已选(0)");
        }).show();
    }

    private static INewAddGiftNotify tab(String type) {
        // type "1" is a service and anything else, null included, is a product.
        return "1".equals(type) ? NewJfServerManageFragment.mINewAddGiftNotify : NewGiftGoodsListFragment.mINewAddGiftNotify;
    }

    private void submit() {
        // Nothing is sent unless every pick has its points. The first gift without points is named
        // and stops the whole submit.
        if (picked.isEmpty()) {
            DialogUtil.showFail("请选择礼品");
            return;
        }
        for (DataBean gift : picked) {
            if (TextUtils.isEmpty(gift.getIntegral())) {
                DialogUtil.showFail("请输入" + gift.getName() + "的所需积分");
                return;
            }
        }
        sent = 0;
        send();
    }

    private void send() {
        DataBean gift = picked.get(sent);
        // numbers and spec_price fall back to "0" when empty; integral was already checked to be
        // non-empty in submit.
        mPresenter.submit(AppUtils.getHashMapData(AppUtils.getRequestData("act", "add_gift_goods", "type", gift.getType(),
                "productid", gift.getProductid(), "name", gift.getName(), "integral", gift.getIntegral(),
                "numbers", TextUtils.isEmpty(gift.getNumbers()) ? "0" : gift.getNumbers(),
                // as the set meal's picker reads a gift: one spec a product or service, at its price
                "goods_id", gift.getProductid(), "spec_id", gift.getProductid(), "title", gift.getName(),
                "spec_price", TextUtils.isEmpty(gift.getSpec_price()) ? "0" : gift.getSpec_price())));
    }

    /**
     * Data replies are not used here; only showState moves the queue.
     */
    @Override
    public void showData(String data) {
    }

    /** Each gift kept sends the next; the last one closes the screen. */
    @Override
    public void showState(Boolean state) {
        // A failed save keeps the head entry and stops the queue. Gifts already saved are gone
        // from picked, so confirming again resends only the rest.
        if (!state) return;
        // For example, with three picks each success removes index 0, leaving two, then one, then
        // none. At that point 添加成功 shows and the screen closes.
        picked.remove(sent);
        tvSelected.setText("已选(" + picked.size() + ")");
        if (sent < picked.size()) {
            send();
        } else {
            DialogUtil.showCompleted("添加成功");
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        DialogUtil.showFail(message);
    }

    /** A tab tells the activity of a gift picked ("jf" a service, "goods" a product). */
    public interface INewFragmentAddGiftNotify {
        void onNewAddGiftNotify(String item, int position, DataBean dataBean);
    }

    /** The activity tells a tab of gifts taken off: "1" the one of dataBean, "3" all. */
    public interface INewAddGiftNotify {
        void onNewAddGiftNotify(String item, int position, DataBean dataBean);
    }

    /**
     * A points gift: the product or service (type "0" / "1", productid), its points and number, its price;
     * position is its row.
     */
    public static class DataBean implements Serializable {
        private String id;
        /**
         * Points as text; submit requires it to be non-empty.
         */
        private String integral;
        private String numbers;
        private String type;
        private String productid;
        private String name;
        private String spec_price;
        /**
         * The row the gift came from in its tab. It is handed back when the gift is removed so the
         * tab can find that row.
         */
        private int position;

        public String getId() {
            return id;
        }

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public String getNumbers() {
            return numbers;
        }

        public void setNumbers(String numbers) {
            this.numbers = numbers;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getProductid() {
            return productid;
        }

        public void setProductid(String productid) {
            this.productid = productid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSpec_price() {
            return spec_price;
        }

        public void setSpec_price(String spec_price) {
            this.spec_price = spec_price;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }
}
