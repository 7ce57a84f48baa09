/*
 * Loads property_stat when the view is created and on demand. It fills the card, deposit and stock
 * figures, sums them into two totals, and builds a two-row legend with each stock part's share.
 * stat is the shared request path: it calls the cashier service, decodes the Base64 JSON answer on
 * the main thread and passes the object to a callback, and the profit report uses it too. show
 * reads one figure, prints it and returns it as a number, so getData can total while it fills the
 * labels. Reloads come from tv_qury and from refresh events for position 1.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.clb.R;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.PieModel;
import com.calmeno.clb.mvp.ui.event.NewTabOperationReportRefreshEvent;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.UiUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.mikephil.charting.charts.PieChart;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jess.arms.utils.ArmsUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.Consumer;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 经营报表的资产报表 (平板统计中心, 手机营业数据的资产报告): 会员卡余额与赠送金额, 次卡余额, 预约定金, 寄养押金及合计; 库存资产: 商品库存 (在库数量×进价) 与活体成本及合计
 * (property_stat).
 */
public class NewTabPropertyReportFragment extends Fragment {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.chart_pie)
    PieChart chartPie;
    @BindView(R.id.tv_card_amount)
    TextView tvCardAmount;
    @BindView(R.id.tv_card_gift_amount)
    TextView tvCardGiftAmount;
    @BindView(R.id.tv_card_ci_amount)
    TextView tvCardCiAmount;
    @BindView(R.id.tv_appointment_amount)
    TextView tvAppointmentAmount;
    @BindView(R.id.tv_foster_deposit)
    TextView tvFosterDeposit;
    @BindView(R.id.chart_pie_2)
    PieChart chartPie2;
    @BindView(R.id.tv_living_cost)
    TextView tvLivingCost;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_total_2)
    TextView tvTotal2;
    @BindView(R.id.legend_recyclerview)
    RecyclerView legendRecyclerview;
    @BindView(R.id.layout_access)
    RelativeLayout layoutAccess;
    @BindView(R.id.tv_cost_price_sign)
    TextView tvCostPriceSign;
    @BindView(R.id.tv_menber_cart_sign)
    TextView tvMenberCartSign;
    @BindView(R.id.tv_store_query)
    TextView tvStoreQuery;

    private Unbinder unbinder;
    /** 库存资产's legend: what the stock at cost is made of (the goods in stock, the living animals unsold), with its share. */
    private final BaseQuickAdapter<PieModel, BaseViewHolder> legend = new BaseQuickAdapter<PieModel, BaseViewHolder>(R.layout.pie_data_item) {
        @Override
        protected void convert(BaseViewHolder helper, PieModel item) {
            helper.setText(R.id.tv_name, item.getName()).setText(R.id.tv_count, item.getCount()).setText(R.id.tv_percent, item.getPercent())
                    .setBackgroundColor(R.id.tv_color, mContext.getResources().getColor(item.getColor()));
        }
    };
    private final CompositeDisposable loading = new CompositeDisposable();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_tab_property_report, container, false);
        unbinder = ButterKnife.bind(this, view);
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        legendRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        legendRecyclerview.setAdapter(legend);
        tvStoreQuery.setText(UserManage.getInstance().getUser().shopname);
        // The overlay shows only when checkAccess2 with "227" returns false. Its empty click
        // listener makes it clickable, so taps on it are consumed instead of reaching the report
        // beneath.
        layoutAccess.setVisibility(NewPermission.checkAccess2(getContext(), "227") ? View.GONE : View.VISIBLE);
        layoutAccess.setOnClickListener(v -> {
        });
        // Registered here and unregistered in onDestroyView. EventBus throws on a second
        // registration, so the two calls must stay paired for each view.
        EventBus.getDefault().register(this);
        getData();
        return view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(NewTabOperationReportRefreshEvent event) {
        if (event.getPosition() == 1) getData();
    }

    public void getData() {
        loading.add(stat(getContext(), AppUtils.getRequestData("act", "property_stat"), data -> {
            // Card assets are card_amount + card_gift_amount + card_ci_amount, for example 500 +
            // 50 + 200 = 750.
            double card = show(tvCardAmount, data, "card_amount") + show(tvCardGiftAmount, data, "card_gift_amount")
                    + show(tvCardCiAmount, data, "card_ci_amount");
            // Money held is appointment_amount + foster_deposit, and tvTotal shows card + held.
            double held = show(tvAppointmentAmount, data, "appointment_amount") + show(tvFosterDeposit, data, "foster_deposit");
            double living = show(tvLivingCost, data, "living_cost");
            // product_cost has no label of its own. It only feeds tvTotal2 and the legend, and
            // counts as 0 when absent.
            double goods = data.has("product_cost") ? data.get("product_cost").getAsDouble() : 0;
            tvTotal.setText(AppUtils.formatDouble(card + held));
            tvTotal2.setText(AppUtils.formatDouble(goods + living));
            List<PieModel> parts = new ArrayList<>();
            // Both shares use the same total; for example, goods 300 and living 100 give 400,
            // shown as 75% and 25%.
            parts.add(part("商品库存", goods, goods + living, R.color.refresh_color1));
            parts.add(part("活体成本", living, goods + living, R.color.refresh_color2));
            legend.setNewData(parts);
        }));
    }

    private static PieModel part(String name, double amount, double total, int color) {
        PieModel part = new PieModel();
        part.setName(name);
        part.setCount(AppUtils.formatDouble(amount));
        // A zero total gives "0%" instead of dividing by zero. Rounding is half up, so the shares
        // can add up to 101%: goods 1 and living 7 give 12.5 → 13% and 87.5 → 88%.
        part.setPercent(total == 0 ? "0%" : Math.round(amount * 100 / total) + "%");
        part.setColor(color);
        return part;
    }

    /** Shows the figure of that name and gives it back. */
    private static double show(TextView view, JsonObject data, String name) {
        // A missing field counts as "0". A value that is not a number makes parseDouble throw
        // NumberFormatException, which ends the callback.
        String value = data.has(name) ? data.get(name).getAsString() : "0";
        view.setText(value);
        return Double.parseDouble(value);
    }

    /** Asks the server for the statistics act of these fields and hands its figures to show. */
    static io.reactivex.disposables.Disposable stat(Context context, HashMap<String, String> fields, Consumer<JsonObject> show) {
        UserService service = ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(UserService.class);
        return service.getNewReCashier(AppUtils.getHashMapData(fields))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Only a result of "0" with data that is neither empty nor the text "null"
                    // gets decoded. Otherwise the server's msg is shown if there is one, and
                    // nothing is shown if msg is empty.
                    if ("0".equals(response.result) && !TextUtils.isEmpty(response.data) && !"null".equals(response.data)) {
                        // data is Base64 text of a JSON object. A bad encoding, a value that is
                        // not an object, or any exception thrown by show goes to the error handler
                        // below, because RxJava routes a failure in onNext there.
                        show.accept(JsonParser.parseString(new String(Base64.decode(response.data, Base64.DEFAULT))).getAsJsonObject());
                    } else if (!TextUtils.isEmpty(response.msg)) {
                        ArmsUtils.snackbarText(response.msg);
                    }
                }, e -> UiUtils.alertShowError(context, "网络连接错误"));
    }

    @OnClick({R.id.tv_cost_price_sign, R.id.tv_menber_cart_sign, R.id.tv_qury})
    public void onViewClicked(View view) {
        // tv_qury reloads the figures; the two sign labels only explain what their totals include.
        if (view.getId() == R.id.tv_qury) {
            getData();
            return;
        }
        ArmsUtils.snackbarText(view.getId() == R.id.tv_cost_price_sign ? "库存资产: 在库商品按进价之和与未售出活体的进价之和"
                : "会员卡资产: 会员卡中未消费的余额 (含赠送) 与次卡余额");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // clear keeps the set reusable for the next view. unbind comes last, after the
        // subscriptions that could touch the bound views have been cleared.
        loading.clear();
        unbinder.unbind();
    }
}
