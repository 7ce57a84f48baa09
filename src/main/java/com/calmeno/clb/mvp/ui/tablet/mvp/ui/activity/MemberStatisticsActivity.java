/*
 * Shows the member statistics screen: Dagger injects its presenter, the base class receives its
 * layout id, and ButterKnife fills the annotated view fields. initData wires the back arrow and
 * styles the four top tiles, giving each a rounded background in its own colour. Two tiles get
 * fixed captions, and the other two get a small label over a value, each with the value "1". The
 * contract's other view callbacks either close the screen, launch an intent, or only check their
 * argument.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.PieChart;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.MarketStatistics;
import com.calmeno.clb.mvp.model.entity.MemberStatisticsData;
import com.calmeno.clb.mvp.ui.adapter.MarketStatisticsAdapter;
import com.calmeno.clb.mvp.ui.tablet.di.component.DaggerMemberStatisticsComponent;
import com.calmeno.clb.mvp.ui.tablet.di.module.MemberStatisticsModule;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.MemberStatisticsContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.MemberStatisticsPresenter;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;

//会员综合统计
public class MemberStatisticsActivity extends BaseActivity<MemberStatisticsPresenter> implements MemberStatisticsContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.tv_xsbb)
    TextView tvXsbb;
    @BindView(R.id.tv_zsjl)
    TextView tvZsjl;
    @BindView(R.id.tv_jsl)
    TextView tvJsl;
    @BindView(R.id.tv_dds)
    TextView tvDds;
    @BindView(R.id.tv_title_xsje)
    TextView tvTitleXsje;
    @BindView(R.id.chart_xsje)
    CombinedChart chartXsje;
    @BindView(R.id.tv_title_xscb)
    TextView tvTitleXscb;
    @BindView(R.id.chart_xscb)
    CombinedChart chartXscb;
    @BindView(R.id.tv_title_xsssl)
    TextView tvTitleXsssl;
    @BindView(R.id.chart_xsssl)
    CombinedChart chartXsssl;
    @BindView(R.id.tv_title_xscb2)
    TextView tvTitleXscb2;
    @BindView(R.id.chart_xscb2)
    CombinedChart chartXscb2;
    @BindView(R.id.tv_title_xslr)
    TextView tvTitleXslr;
    @BindView(R.id.chart_xslr)
    CombinedChart chartXslr;
    @BindView(R.id.tv_title_top1)
    TextView tvTitleTop1;
    @BindView(R.id.chart_pie1)
    PieChart chartPie1;
    @BindView(R.id.recyclerview1)
    RecyclerView recyclerview1;
    
    /**
     * arrayList is the list handed to the adapter when it is built, and each row uses the
     * marketstatistics_item layout.
     */
    ArrayList<MarketStatistics> arrayList = new ArrayList<>();
    MarketStatisticsAdapter adapter = new MarketStatisticsAdapter(R.layout.marketstatistics_item,arrayList);

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module gets this activity as its view, and inject then sets the presenter field
        // through MemberStatisticsActivity_MembersInjector.
        DaggerMemberStatisticsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .memberStatisticsModule(new MemberStatisticsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The id returned here is the layout the base class shows for this screen.
        return R.layout.activity_member_statistics;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The back arrow just closes the screen, with no result set.
        navBack.setOnClickListener(v -> finish());

        initTopTextView("1","1");

    }

    @Override
    public void showData(MemberStatisticsData data){

    }

    /**
     * Indexed by setTextView's i, so it gives the tile order: 0 tvXsbb, 1 tvZsjl, 2 tvJsl, 3
     * tvDds; an index above 3 throws ArrayIndexOutOfBoundsException.
     */
    private String[] colors = {"#64B1FE","#FF8E3F","#4CD391","#FF6B7D"};
    /**
     * spec1 is the value shown in tvJsl and spec2 the value in tvDds; each goes into the HTML
     * markup as is, below a small label and two line breaks.
     */
    private void initTopTextView(String spec1,String spec2){

        setTextView(tvXsbb,0);
        setTextView(tvZsjl,1);
        setTextView(tvJsl,2);
        setTextView(tvDds,3);

        tvXsbb.setText("销售报表");
        tvZsjl.setText("赠送记录");

        String input = "<body><small>客流量</small><br /><br /><font size=28px>" + spec1 + "</font></body>";

        tvJsl.setText(Html.fromHtml(input));

        String input2 = "<body><small>订单数</small><br /><br /><font size=28px>" + spec2 + "</font></body>";

        tvDds.setText(Html.fromHtml(input2));

    }

    /**
     * Builds a new background per call: corner radius 10 px, a 1 px stroke whose colour has alpha
     * 00 so it draws nothing, and fill colors[i]; for example, i = 2 fills tvJsl with #4CD391.
     */
    private void setTextView(TextView textView, int i){
        GradientDrawable gd = new GradientDrawable();
        gd.setCornerRadius(10);
        gd.setStroke(1, Color.parseColor("#00ffffff"));
        gd.setColor(Color.parseColor(colors[i]));
        textView.setBackgroundDrawable(gd);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // The message is checked for null and not shown anywhere.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        // Starts the intent through UiUtils, not through this activity's own startActivity.
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so the layout's views are already in the window when the
        // @BindView fields are looked up.
        ButterKnife.bind(this);
    }

    @Override
    protected void setScreenBgLight() {
    }
}
