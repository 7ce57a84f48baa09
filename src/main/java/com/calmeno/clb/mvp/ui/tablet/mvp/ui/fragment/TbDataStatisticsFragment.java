/*
 * Shows a three-column grid of seven statistics entries on a tablet screen and opens the matching
 * activity when one is tapped, provided Permission.checkAccess accepts that entry's code against
 * the current user's auth list. Dagger injects the presenter in setupFragmentComponent, initView
 * inflates the layout, onCreateView binds the @BindView fields through ButterKnife, and initData
 * then fills the grid and wires the click handler. The sales statistics entry can instead show a
 * copy prompt whose action leads to a call confirmation dialog built by initDialog. The dialog1
 * field holds that dialog so its own buttons can dismiss it.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.manage.Permission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.entity.SystemItem;
import com.calmeno.clb.mvp.ui.activity.GoodsStatisticsActivity;
import com.calmeno.clb.mvp.ui.activity.MembershipCardsActivity;
import com.calmeno.clb.mvp.ui.activity.SalesQueryActivity;
import com.calmeno.clb.mvp.ui.activity.SalesStatisticsActivity2Activity;
import com.calmeno.clb.mvp.ui.activity.ShopActivity;
import com.calmeno.clb.mvp.ui.activity.XpenseTrackerActivity;
import com.calmeno.clb.mvp.ui.adapter.SystemSetAdapter;
import com.calmeno.clb.mvp.ui.tablet.di.component.DaggerTbDataStatisticsComponent;
import com.calmeno.clb.mvp.ui.tablet.di.module.TbDataStatisticsModule;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.TbDataStatisticsContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.TbDataStatisticsPresenter;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity.TbStatisticsActivity;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.UiUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class TbDataStatisticsFragment extends BaseFragment<TbDataStatisticsPresenter> implements TbDataStatisticsContract.View {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * Takes no arguments, and the fragment reads no bundle.
     */
    public static TbDataStatisticsFragment newInstance() {
        return new TbDataStatisticsFragment();
    }

    View view;

    @BindView(R.id.layout_access)
    RelativeLayout layoutAccess;
    /**
     * Holds the current call confirmation dialog. It is a field rather than a local so that the
     * button listeners created in the same call can dismiss it, and each initDialog call replaces
     * it.
     */
    private Dialog dialog1;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component from the app-wide graph plus a module that holds this fragment as
        // its view, then injects the presenter into this instance.
        DaggerTbDataStatisticsComponent
                .builder()
                .appComponent(appComponent)
                .tbDataStatisticsModule(new TbDataStatisticsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the caller attaches the returned view. The view is also
        // kept in the field.
        view = inflater.inflate(R.layout.fragment_tb_data_statistics, container, false);
        return view;
    }

    private boolean Jin_Ri_SHOU_RU = false;
    private boolean Jin_Ri_Ji_Zhang = false;
    private boolean Ding_Dan = false;
    private boolean Xiao_Xi = false;
    private boolean Yu_Yue_Fu_Wu = false;
    private boolean Ji_Yang = false;

    @Override
    public void initData(Bundle savedInstanceState) {
        UiUtils.configRecycleView(recyclerview, new GridLayoutManager(getContext(), 3));
        // The click switch below selects behaviour by list position, so each index here must match
        // its case there. Inserting or reordering an item without updating the switch would open
        // the wrong screen.
        ArrayList<SystemItem> title = new ArrayList<>();
        title.add(new SystemItem("订单收入", "查看收入情况", R.mipmap.guanli_icon_3));
        title.add(new SystemItem("消费记录", "查看营业额、成本、毛利", R.mipmap.guanli_icon_3));
        title.add(new SystemItem("会员卡", "会员充值、退卡、扣卡记录", R.mipmap.guanli_icon_8));
        title.add(new SystemItem("销售统计", "销售额、客流走势一目了然", R.mipmap.guanli_icon_6));
        title.add(new SystemItem("店员提成", "店员收入占比", R.mipmap.guanli_icon_2));
        title.add(new SystemItem("进货统计", "明了的进货数据", R.mipmap.guanli_icon_8));
        title.add(new SystemItem("新版数据统计", "更明了的统计", R.mipmap.guanli_icon_8));

        SystemSetAdapter adapter = new SystemSetAdapter(title);
        recyclerview.setAdapter(adapter);
        // Each of positions 0 to 6 checks its own permission code before starting an activity, and
        // a tap that fails the check starts nothing here. Any other position falls through the
        // switch with no action.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            switch (position) {
                case 0:
                    if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "132")) {
                        startActivity(new Intent(getActivity(), SalesQueryActivity.class));
                    }
                    break;
                case 1:
                    if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "133")) {
                        startActivity(new Intent(getActivity(), XpenseTrackerActivity.class));
                    }
                    break;
                case 2:
                    if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "134")) {
                        startActivity(new Intent(getActivity(), MembershipCardsActivity.class));
                    }
                    break;
                case 3:
                    // When Permission.isProfessional is true, the handler returns before the
                    // access check, so nothing is started for this entry.
                    if (Permission.isProfessional(getActivity())) {
                        return;
                    }
                    if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "15")) {
                        // When the user's shop_level equals Constants.LevelZY, a copy prompt is
                        // shown instead of the statistics screen, and its onClick opens the call
                        // dialog for the same number. TextUtils.equals treats two nulls as equal
                        // and a single null as unequal.
                        if (TextUtils.equals(UserManage.getInstance().getUser().shop_level, Constants.LevelZY)) {
                            DialogUtil.showCopyTis(getActivity(), "13000000000", new DialogUtil.OnCopy() {
                                @Override
                                public void onClick() {
                                    initDialog("13000000000");
                                }
                            });
                        } else {
                            startActivity(new Intent(getActivity(), SalesStatisticsActivity2Activity.class));
                        }
                    }
                    break;
                case 4:
                    if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "18")) {
                        startActivity(new Intent(getActivity(), ShopActivity.class));
                    }
                    break;
                case 5:
                    if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "16")) {
                        startActivity(new Intent(getActivity(), GoodsStatisticsActivity.class));
                    }
                    break;
                case 6:
                    if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "167")) {
                        startActivity(new Intent(getActivity(), TbStatisticsActivity.class));
                    }
                    break;
            }
        });
    }


    /**
     * Confirming dismisses the dialog and requests CALL_PHONE through RxPermissions. The dialler
     * opens only when onNext reports the permission as granted, and a refusal or an error ends
     * silently. Cancel only dismisses.
     */
    final void initDialog(String phone) {
        dialog1 = DialogUtil.showCommonConfirm(getActivity(), "是否拨打" + phone + "?",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog1.dismiss();
                        new RxPermissions(getActivity()).request(android.Manifest.permission.CALL_PHONE).subscribe(new Observer<Boolean>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(Boolean aBoolean) {
                                if (aBoolean) {
                                    // ACTION_DIAL puts the number into the dialler without placing
                                    // the call, so the user still confirms the call there.
                                    Intent intent1 = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent1);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog1.dismiss();
                    }
                });
        dialog1.show();
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class builds the view, and binding right after fills recyclerview and
        // layoutAccess. initData dereferences recyclerview, so it relies on this binding having
        // run first.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields. The Unbinder throws IllegalStateException if it is called a
        // second time.
        this.unbinder.unbind();
    }
}
