/*
 * Shows the print settings screen: a RecyclerView menu of print categories on one side and a
 * detail container whose child fragment is swapped when a row is tapped. initData adds the
 * basic-settings page, builds the eight menu rows and wires the click handler. That handler moves
 * the single checked flag, redraws the list, and maps the row's type string to a case index that
 * picks the page to show. onResume checks permission code "187" each time the fragment becomes
 * visible and covers the screen with layoutAccess when access is denied. Dagger injects the
 * presenter through setupFragmentComponent, and most of the view callbacks do nothing.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewTabPrintSettingComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.mvp.contract.NewTabPrintSettingContract;
import com.calmeno.clb.mvp.presenter.NewTabPrintSettingPresenter;
import com.calmeno.clb.utils.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

/*
 * 打印设置
 */
public class NewTabPrintSettingFragment extends BaseFragment<NewTabPrintSettingPresenter> implements NewTabPrintSettingContract.View {
    /**
     * ButterKnife fills these from the inflated layout, so they are null until binding runs after
     * initView and are cleared again on unbind.
     */
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.item_detail_container)
    FrameLayout itemDetailContainer;
    @BindView(R.id.layout_access)
    RelativeLayout layoutAccess;

    public static NewTabPrintSettingFragment newInstance() {
        NewTabPrintSettingFragment fragment = new NewTabPrintSettingFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide AppComponent plus this view and injects the
        // presenter, so this must run before the presenter is used.
        DaggerNewTabPrintSettingComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_new_tab_print_setting, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so a permission granted or revoked while the fragment was
        // hidden is picked up when it returns.
        if (!NewPermission.checkAccess2(getActivity(), "187")) {
            layoutAccess.setVisibility(View.VISIBLE);
            // The empty listener makes the overlay clickable, so taps land on it instead of
            // passing through to the list and detail area underneath.
            layoutAccess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

        } else {
            layoutAccess.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {


        // The basic-settings page is shown first to match the row created with its checked flag
        // set below. It is added under tag "1", while later taps replace the container without a
        // tag.
        BasePrintInfoFragmentFragment mPeopleManageFragment = new BasePrintInfoFragmentFragment();

        ActivityUtils.addFragmentByTag(getChildFragmentManager(), mPeopleManageFragment, R.id.item_detail_container, "1");


        //打印设置菜单
        List<ItemBean> itembeanList = new ArrayList<>();
        // List order sets the row order on screen, but the type string decides which page opens;
        // the connection-settings row is second in the list yet carries type "8".
        itembeanList.add(new ItemBean("基本设置", "1", true));
        itembeanList.add(new ItemBean("打印连接设置", "8", false));
        itembeanList.add(new ItemBean("收银台小票", "2", false));
        itembeanList.add(new ItemBean("充值/开卡小票", "3", false));
        itembeanList.add(new ItemBean("寄养追加预存", "4", false));
        itembeanList.add(new ItemBean("寄养消费清单", "5", false));
        itembeanList.add(new ItemBean("寄养协议", "6", false));
        itembeanList.add(new ItemBean("预约单", "7", false));


        ItemBeanAdapter itemBeanAdapter = new ItemBeanAdapter(itembeanList);
        recyclerview.setAdapter(itemBeanAdapter);
        itemBeanAdapter.setOnItemClickListener((adapter, view, position) -> {

            ItemBean tempItemBean = (ItemBean) adapter.getItem(position);


            // Every row's flag is cleared before the tapped one is set, so exactly one row is
            // highlighted. notifyDataSetChanged redraws all rows because any of them may have lost
            // its highlight.
            for (int i = 0; i < adapter.getData().size(); i++) {
                ItemBean itemBean = (ItemBean) adapter.getItem(i);
                itemBean.setChcek(false);
            }

            tempItemBean.setChcek(true);
            adapter.notifyDataSetChanged();

            // The value stays -1 for a type not listed below; the highlight still moves, but the
            // detail page is left unchanged.
            int i = -1;

            // Each type string maps to the index one below its number. For example, tapping the
            // second row, type "8", gives i = 7 and opens BasePrintSettingFragment.
            switch (tempItemBean.getType()) {
                case "1":
                    i = 0;
                    break;
                case "2":
                    i = 1;
                    break;
                case "3":
                    i = 2;
                    break;
                case "4":
                    i = 3;
                    break;
                case "5":
                    i = 4;
                    break;
                case "6":
                    i = 5;
                    break;
                case "7":
                    i = 6;
                    break;
                case "8":
                    i = 7;
                    break;
                default:
                    break;
            }


            // Every tap creates a fresh page instance and replaces whatever is in
            // item_detail_container, so tapping the row that is already selected rebuilds its page
            // from scratch.
            switch (i) {
                case 0:

                    BasePrintInfoFragmentFragment basePrintInfoFragment = new BasePrintInfoFragmentFragment();
                    ActivityUtils.replaceFragmentInActivity(getChildFragmentManager(), basePrintInfoFragment, R.id.item_detail_container);
                    break;
                case 1:
                    BasePrintCeshierFragment basePrintCeshierFragment = new BasePrintCeshierFragment();
                    ActivityUtils.replaceFragmentInActivity(getChildFragmentManager(), basePrintCeshierFragment, R.id.item_detail_container);
                    break;
                case 2:

                    BasePrintOpenCradPrintFragment  basePrintOpenCradPrintFragment = new BasePrintOpenCradPrintFragment ();
                    ActivityUtils.replaceFragmentInActivity(getChildFragmentManager(), basePrintOpenCradPrintFragment, R.id.item_detail_container);
                    break;
                case 3:
                    BasePrintFosterAddFragment basePrintFosterAddFragment = new BasePrintFosterAddFragment();
                    ActivityUtils.replaceFragmentInActivity(getChildFragmentManager(), basePrintFosterAddFragment, R.id.item_detail_container);
                    break;
                case 4:
                    BasePrintFosterProtocolFragment basePrintFosterProtocolFragment = new BasePrintFosterProtocolFragment();
                    ActivityUtils.replaceFragmentInActivity(getChildFragmentManager(), basePrintFosterProtocolFragment, R.id.item_detail_container);
                    break;
                case 5:
                    BasePrintFosterOrderFragment  basePrintFosterOrderFragment = new BasePrintFosterOrderFragment();
                    ActivityUtils.replaceFragmentInActivity(getChildFragmentManager(), basePrintFosterOrderFragment, R.id.item_detail_container);
                    break;
                case 6:
                    BasePrintYYFragment basePrintYYFragment = new BasePrintYYFragment();
                    ActivityUtils.replaceFragmentInActivity(getChildFragmentManager(), basePrintYYFragment, R.id.item_detail_container);
                    break;


                case 7:
                    BasePrintSettingFragment basePrintSettingFragment = new BasePrintSettingFragment();
                    ActivityUtils.replaceFragmentInActivity(getChildFragmentManager(), basePrintSettingFragment, R.id.item_detail_container);
                    break;


                default:
                    break;
            }


        });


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
    public void showMessage(@NonNull String message) {
        // A null message throws here, before it reaches the snackbar helper.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent throws here, before ArmsUtils is asked to start it.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    //列表基础信息
    private class ItemBean {
        /**
         * One menu row: a display name, a type string that the click handler maps to a detail
         * page, and whether the row is highlighted.
         */
        private String name;
        private String type;
        private boolean isChcek = false;

        public ItemBean(String name, String type, boolean isChcek) {
            this.name = name;
            this.type = type;
            this.isChcek = isChcek;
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

    private class ItemBeanAdapter extends BaseQuickAdapter<ItemBean, BaseViewHolder> {

        public ItemBeanAdapter(List<ItemBean> data) {
            // Rows are inflated from itembeanadapter. The adapter holds the data list, and the
            // click handler changes its items in place.
            super(R.layout.itembeanadapter, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ItemBean item) {

            TextView tvName = helper.getView(R.id.tv_name);
            RelativeLayout mainLayput = helper.getView(R.id.mail);
            tvName.setText(item.getName());


            // Both branches set the background because row views are recycled; without the else, a
            // reused row could keep the highlighted background of an earlier item.
            if (item.isChcek()) {
                mainLayput.setBackgroundResource(R.drawable.new_common_bg2_selete);
            } else {
                mainLayput.setBackgroundResource(R.drawable.new_common_bg2);
            }

        }
    }
}
