/*
 * Renders the personal-center screen as a RecyclerView list of settings rows and reacts to taps on
 * them. It also shows the results the presenter reports back for WeChat binding, logout and the
 * shop-recharge check. initData builds the rows in a fixed order, and later updates find rows by
 * position: 2 for WeChat binding, 4 for shop authentication and 5 for cache size. onResume asks
 * the presenter for the recharge check each time the screen comes to the front.
 * showCheckrechargeData then rewrites row 4 from the returned shop_status.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qiyukf.unicorn.api.Unicorn;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewPersonalCentersComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewPersonalCentersContract;
import com.calmeno.clb.mvp.model.entity.Checkrecharge;
import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.model.entity.Shop;
import com.calmeno.clb.mvp.presenter.NewPersonalCentersPresenter;
import com.calmeno.clb.mvp.ui.BaseApp;
import com.calmeno.clb.mvp.ui.basewebview.WebActivity2;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.CleanDataUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.MyDividerItemDecoration;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewPersonalCentersActivity  extends BaseActivity<NewPersonalCentersPresenter> implements NewPersonalCentersContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * WeChat id returned by the most recent "去绑定" authorization. showBindToWx saves it to
     * UserManage once the presenter reports success, so it must be set before bindtoWx is called.
     */
    String uid="";
    SharedPreferences settings2;
    /**
     * Dialogs are kept in fields so their own click listeners can dismiss them.
     */
    Dialog exitDialog;
    Dialog dialogWx, commomDialog;

    /**
     * Shared by all instances and increased on each successful logout before it is passed to
     * JPushInterface.cleanTags as the request sequence.
     */
    public static int sequence = 1;
    ItemAdapter adapter;


    /**
     * One settings row. The adapter reads name and wxtext (the right-hand status text), reads isWX
     * only for the WeChat row, and uses resTpye to choose the layout.
     */
    private class Item implements MultiItemEntity {
        private String name;
        private String type;
        private String isWX;
        private String isHide;
        private String wxtext;
        private String resTpye;

        public String getResTpye() {
            return resTpye;
        }

        public void setResTpye(String resTpye) {
            this.resTpye = resTpye;
        }

        public String getWxtext() {
            return wxtext;
        }

        public void setWxtext(String wxtext) {
            this.wxtext = wxtext;
        }

        public Item(String name, String type, String isWX, String isHide, String wxtext, String resTpye) {
            this.name = name;
            this.type = type;
            this.isWX = isWX;
            this.isHide = isHide;
            this.wxtext = wxtext;
            this.resTpye = resTpye;
        }

        public Item(String name, String type, String isWX, String isHide, String wxtext) {
            this.name = name;
            this.type = type;
            this.isWX = isWX;
            this.isHide = isHide;
            this.wxtext = wxtext;
        }

        public Item(String name, String type, String isWX, String isHide) {
            this.name = name;
            this.type = type;
            this.isWX = isWX;
            this.isHide = isHide;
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

        public String getIsWX() {
            return isWX;
        }

        public void setIsWX(String isWX) {
            this.isWX = isWX;
        }

        public String getIsHide() {
            return isHide;
        }

        public void setIsHide(String isHide) {
            this.isHide = isHide;
        }

        /**
         * Parses resTpye, so it must hold "1", "2" or "3" to match a layout registered in
         * ItemAdapter. Every row built in initData uses the six-argument constructor for this
         * reason.
         */
        @Override
        public int getItemType() {
            return Integer.parseInt(resTpye);
        }
    }


    /**
     * Binds each row by its view type: type 1 shows name and wxtext, type 2 shows only the name,
     * and type 3 adds a styled status badge.
     */
    private class ItemAdapter extends BaseMultiItemQuickAdapter<Item, BaseViewHolder> {

        public ItemAdapter(List<Item> data) {
            super(data);
            addItemType(1, R.layout.personnal_item1);
            addItemType(2, R.layout.personnal_item2);
            addItemType(3, R.layout.personnal_item);

        }

        @Override
        protected void convert(BaseViewHolder helper, Item item) {
            // helper.getItemViewType() is the value getItemType returned for this item.
            switch (helper.getItemViewType()) {
                case 1:
                    TextView id_text = helper.getView(R.id.id_text);
                    TextView show = helper.getView(R.id.show);
                    id_text.setText(item.getName());

                    show.setText(item.getWxtext());
                    break;
                // Type 2 rows have no value text, so the show view is left as the layout defines
                // it.
                case 2:
                    TextView id_text2 = helper.getView(R.id.id_text);
                    TextView show2 = helper.getView(R.id.show);
                    id_text2.setText(item.getName());

                    break;
                case 3:
                    TextView tv2 = helper.getView(R.id.id_text);
                    TextView status = helper.getView(R.id.status);
                    TextView show3 = helper.getView(R.id.show);
                    tv2.setText(item.getName());

                    // Views are recycled, so the text colour is reset to the default first.
                    // Otherwise red or white text set for another row would carry over.
                    status.setTextColor(getResources().getColor(R.color.color_333336));
                    // The badge text comes from wxtext, but its background is chosen from isWX.
                    // initData sets isWX once, and setUidState changes only wxtext.
                    if (item.getName().equals("微信绑定")) {
                        if (item.getIsWX().equals("0")) {
                            status.setBackgroundResource(R.drawable.common_round_bg114);
                            status.setText(item.getWxtext());
                        }
                        if (item.getIsWX().equals("1")) {
                            status.setText(item.getWxtext());
                            status.setBackgroundResource(R.drawable.common_round_bg64);
                        }
                    } else if (item.getName().equals("体验更高版本")) {
                        status.setBackgroundColor(Color.parseColor("#ffffff"));

                        status.setTextColor(getResources().getColor(R.color.fontcolor_red));
                        status.setText(item.getWxtext());

                    } else if (item.getName().equals("店铺认证")) {
                        // Badge background by status: "已认证" gets bg64 with dark text. "未认证",
                        // "审核未通过" and "审核中" get white text on bg124. Any other text keeps the
                        // plain white background set here.
                        status.setText(item.getWxtext());
                        status.setBackgroundColor(Color.parseColor("#ffffff"));

                        if (item.getWxtext().equals("已认证")) {
                            status.setBackgroundResource(R.drawable.common_round_bg64);
                        } else if (item.getWxtext().equals("未认证")) {
                            status.setTextColor(getResources().getColor(R.color.white));
                            status.setBackgroundResource(R.drawable.common_round_bg124);
                        } else if (item.getWxtext().equals("审核未通过")) {
                            status.setTextColor(getResources().getColor(R.color.white));
                            status.setBackgroundResource(R.drawable.common_round_bg124);
                        } else if (item.getWxtext().equals("审核中")) {
                            status.setTextColor(getResources().getColor(R.color.white));
                            status.setBackgroundResource(R.drawable.common_round_bg124);
                        }
                    } else {
                        // All other type 3 rows, such as "清除缓存", show wxtext on plain white.
                        status.setBackgroundColor(Color.parseColor("#ffffff"));
                        status.setText(item.getWxtext());
                    }
                    break;
            }

        }
    }


    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewPersonalCentersComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_personal_centers;
    }

    /**
     * Sets up the title bar and divider, builds the rows, and installs one click listener that
     * dispatches on the row name.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        navTitle.setText("个人中心");
        navBack.setOnClickListener((View v) -> {
            finish();
        });
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));

        recyclerview.addItemDecoration(new MyDividerItemDecoration(this, 1, AppUtils.dip2px(this, 1), R.color.new_rv_line_color));

        // Row order: 0 account, 1 avatar, 2 WeChat, 3 password, 4 shop auth, 5 cache, then
        // feedback, about, privacy, the optional upgrade row and logout. Inserting a row before
        // index 5 would break the hard-coded positions used by setUidState, changeAuth and the
        // cache click.
        ArrayList<Item> list = new ArrayList<>();
        list.add(new Item("当前账号", "6", "0", "0", UserManage.getInstance().getUser().phone, "1"));
        list.add(new Item("修改头像", "1", "0", "0", "", "2"));
        // An empty stored uid means no WeChat account is linked. The row then starts as "去绑定" with
        // isWX "0"; otherwise it starts as "已绑定" with isWX "1".
        if (TextUtils.isEmpty(UserManage.getInstance().getUser().uid)) {
            Item item = new Item("微信绑定", "2", "0", "1", "", "3");
            item.setWxtext("去绑定");
            list.add(item);
        } else {
            Item item = new Item("微信绑定", "2", "1", "1", "", "3");
            item.setWxtext("已绑定");
            list.add(item);
        }
        list.add(new Item("修改密码", "3", "0", "0", "", "2"));
        list.add(new Item("店铺认证", "3", "0", "0", "未认证", "3"));
        // If reading the cache size throws, the row shows "0".
        String cache = "0";
        try {
            cache = CleanDataUtils.getTotalCacheSize(this);
        } catch (Exception e) {
        }
        list.add(new Item("清除缓存", "3", "0", "0", cache, "3"));
        list.add(new Item("功能反馈", "3", "0", "0", "", "2"));
        list.add(new Item("关于我们", "3", "0", "0", "", "2"));
        list.add(new Item("隐私政策", "3", "0", "0", "", "2"));
        // The upgrade row appears only when shop_level is "0" or "1" and isoriginaladmin is "1".
        // For example, shop_level "2" hides it regardless of admin status.
        if ((UserManage.getInstance().getUser().shop_level.equals("0") || UserManage.getInstance().getUser().shop_level.equals("1"))&&
                UserManage.getInstance().getUser().isoriginaladmin.equals("1")){

            list.add(new Item("体验更高版本", "3", "0", "0", "hot", "3"));
        }

        list.add(new Item("退出登录", "5", "0", "0", "", "2"));
        adapter = new ItemAdapter(list);
        recyclerview.setAdapter(adapter);
        // Rows are matched by their display name, so renaming a row in the list also requires
        // changing its case here.
        adapter.setOnItemClickListener((BaseQuickAdapter adap, View view, int position) -> {
            Item entity = (Item) adap.getItem(position);


            switch (entity.getName()) {
                case "店铺认证":

                    // If checkVisitors returns a dialog, its confirm button closes it and opens
                    // StoreRZActivity, and startAuth is skipped. A null return means the normal
                    // authentication path.
                    Dialog isvisitor= DialogUtil.checkVisitors(this);
                    if (isvisitor != null) {
                        View bt_confirm = isvisitor.findViewById(R.id.tv_confirm);
                         bt_confirm.setOnClickListener(v->{
                            isvisitor.dismiss();
                            startActivity(new Intent(NewPersonalCentersActivity.this, StoreRZActivity.class));
                        });
                        return;
                    }

                    startAuth(entity.getWxtext());
                    break;
                case "修改密码":
                    startActivity(new Intent(this, ChangePasswordActivity.class));
                    break;
                case "修改头像":
                    startActivity(new Intent(this, HeadManageActivity.class));
                    break;
                case "功能反馈":
                    Intent intent = new Intent(this, WebViewActivity.class);
                    intent.putExtra("title", "功能反馈");
                    intent.putExtra("url", "http://feedback.example/form");
                    startActivity(intent);
                    break;
                case "关于我们":
                    startActivity(new Intent(this, AboutActivity.class));
                    break;
                case "隐私政策":
                    Intent intents=new Intent(this, WebActivity2.class);
                    intents.putExtra("title", "宠老板隐私政策");
                    intents.putExtra("url","http://app.example/Public/Uploads/app/privacypolicy.html");
                    startActivity(intents);
                    break;
                case "退出登录":
                    // Confirming asks the presenter to log out with the current token and also
                    // logs out of Unicorn. The local session is cleared only later, in
                    // logoutResult, when success is reported.
                    exitDialog = DialogUtil.showNewCommonConfirm(this, "退出登录", "即将进行退出登录，请确认", v -> {
                        exitDialog.dismiss();
                        mPresenter.logout(UserManage.getInstance().getUser().getToken());
                        Unicorn.logout();
                    }, "退出", "取消");
                    break;
                case "体验更高版本":
                    startActivity(new Intent(NewPersonalCentersActivity.this, VersionsTrialActivity.class));

                    break;
                case "4":
                    DialogUtil.showFail("正在开发中");
                    break;
                case "微信绑定":
                    wxBind(entity.getWxtext());
                    break;
                case "清除缓存":
                    CleanDataUtils.clearAllCache(NewPersonalCentersActivity.this);
                    DialogUtil.showCompleted("清除成功");
                    // The size is re-read after clearing, so the row shows what actually remains,
                    // with "0" if reading fails.
                    String str = "0";
                    try {
                        str = CleanDataUtils.getTotalCacheSize(this);
                    } catch (Exception e) {
                    }
                    // Index 5 is the "清除缓存" row in the order built above.
                    adapter.getData().get(5).setWxtext(str);
                    adapter.notifyItemChanged(5);
                    break;

            }

        });

    }


    /**
     * Runs on every return to this screen, for example back from ReviewActivity, so the
     * authentication badge reflects the latest server state. mPresenter may still be null if
     * injection has not happened.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (mPresenter != null) {
            mPresenter.getCheckrecharge();
        }

    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * On success, stores the uid captured in wxBind, switches row 2 to "已绑定" and shows a
     * single-button confirmation. On failure nothing changes.
     */
    @Override
    public void showBindToWx(Boolean b) {
        if (b) {
            UserManage.getInstance().saveWxUid(uid);
            setUidState();
            commomDialog = DialogUtil.showCommomSingConfirm(this, "提示", "绑定成功！以后可以直接使用微信登录宠老板。", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    commomDialog.dismiss();
                }
            }, "确定");
        }
    }

    /**
     * On success, clears the stored WeChat state, so setUidState finds an empty uid and row 2
     * returns to "去绑定".
     */
    @Override
    public void showUnBindToWx(Boolean b) {
        if (b) {
            UserManage.getInstance().clearWxState();
            setUidState();

        }
    }

    /**
     * Sets row 2's text from whether the stored user's uid is empty, then redraws only that row.
     * Every adapter access is guarded because the presenter may answer before initData has created
     * the adapter.
     */
    private void setUidState() {

        if (TextUtils.isEmpty(UserManage.getInstance().getUser().uid)) {

            if (adapter != null){
                adapter.getData().get(2).setWxtext("去绑定");
            }

        } else {
            if (adapter != null) {
                adapter.getData().get(2).setWxtext("已绑定");
            }
        }
        if (adapter != null) {
            adapter.notifyItemChanged(2);
        }
    }

    /**
     * Chooses unbind or bind from the row's current text. Any other text does nothing.
     */
    public void wxBind(String strTxt) {
        if (TextUtils.equals("已绑定", strTxt)) {
            // Unbinding requires a confirmation, a fresh WeChat authorization and removal of the
            // local WeChat authorization, in that order. Only then is the server asked to unbind
            // the stored uid.
            dialogWx = DialogUtil.showNewCommon(this, "提示", "确定要解除绑定吗？解除后将不能通过微信直接登录宠老板。", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogWx.dismiss();
                    AppUtils.authPlatformInfo(NewPersonalCentersActivity.this, SHARE_MEDIA.WEIXIN, new AppUtils.AuthLinstener() {
                        @Override
                        public void onAuthData(String uid) {
                            AppUtils.deleteOauth(NewPersonalCentersActivity.this, SHARE_MEDIA.WEIXIN, new AppUtils.DeleteAuthLinstener() {
                                @Override
                                public void onDeleteAuthData(int e) {
                                    // 1 means the local authorization was removed. Any other code
                                    // shows a failure toast and leaves the server binding in
                                    // place.
                                    if (e == 1) {
                                        mPresenter.nuBindToWx(UserManage.getInstance().getUser().uid);
                                    } else {
                                        Toast.makeText(NewPersonalCentersActivity.this, "解除绑定失败", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                        }
                    });

                }
            }, "确认解绑", "取消");

        } else if (strTxt.equals("去绑定")) {
            // Binding first obtains the WeChat id and keeps it in the uid field for showBindToWx.
            AppUtils.authPlatformInfo(this, SHARE_MEDIA.WEIXIN, new AppUtils.AuthLinstener() {
                @Override
                public void onAuthData(String str) {
                    uid = str;
                    // With no stored password, the user is prompted for one before the request is
                    // sent. Otherwise the stored password is used directly. Both paths send the
                    // same four request fields.
                    if (TextUtils.isEmpty(UserManage.getInstance().getUser().password)) {
                        DialogUtil.showCommomPWD(NewPersonalCentersActivity.this, "请输入密码", "请输入登录密码进行账号授权", new DialogUtil.listenerData() {
                            @Override
                            public void ok(String pwd) {
                                HashMap<String, String> map = new HashMap<String, String>();
                                map.put("act", "wechat_banding");
                                map.put("phone", UserManage.getInstance().getUser().phone);
                                map.put("password", pwd);
                                map.put("uid", uid);
                                mPresenter.bindtoWx(map);
                            }
                        });
                    } else {
                        HashMap<String, String> map = new HashMap<String, String>();
                        map.put("act", "wechat_banding");
                        map.put("phone", UserManage.getInstance().getUser().phone);
                        map.put("password", UserManage.getInstance().getUser().password);
                        map.put("uid", uid);
                        mPresenter.bindtoWx(map);
                    }
                }
            });
        }
    }

    /**
     * On success, clears the expiry time, removes JPush tags and stops push, and saves a user that
     * keeps only the current phone and password. It then exits through AppUtils, finishes this
     * screen and opens LoginActivity.
     */
    @Override
    public void logoutResult(Boolean success) {
        if (success) {

            // A new sequence value is taken for each cleanTags request.
            sequence += 1;
            UserManage.getInstance().clearExpiretime();
            JPushInterface.cleanTags(BaseApp.getContext(), sequence);
            JPushInterface.stopPush(BaseApp.getContext());
            // The phone and password are read from the current user before saveUser replaces it.
            UserManage.getInstance().saveUser(new LoginUser( "","", "","","","","",UserManage.getInstance().getUser().phone,UserManage.getInstance().getUser().password,"","",null,"",""));

            AppUtils.exit(NewPersonalCentersActivity.this);
            finish();
            startActivity(new Intent(NewPersonalCentersActivity.this,LoginActivity.class));
        }
    }

    /**
     * Ignores null data or an empty shop_status. Otherwise it saves the status, maps it to a badge
     * text on row 4 and stores the number of whole days since registration. Updatetime, audittime,
     * time and register_time must be numeric strings or parsing throws.
     */
    @Override
    public void showCheckrechargeData(Checkrecharge checkrecharge) {



        if (checkrecharge != null && !TextUtils.isEmpty(checkrecharge.getShop_status())) {
            UserManage.getInstance().saveShopStatus(checkrecharge.getShop_status());
            // Status "1": if updatetime is later than audittime, the shop resubmitted after the
            // last audit and shows "审核中"; otherwise it shows "审核未通过". For example, 1700 > 1600
            // gives "审核中", and equal values give "审核未通过". Statuses other than "0", "1" and "5"
            // leave the row unchanged.
            if (checkrecharge.getShop_status().equals("1")) {
                //如果updatetime时间 > audittime 则为审核中,若updatetime时间 < audittime 则为审核失败
                if (Integer.parseInt(checkrecharge.getUpdatetime()) > Integer.parseInt(checkrecharge.getAudittime())) {
                    changeAuth("审核中");
                } else {
                    changeAuth("审核未通过");
                }
            } else if (checkrecharge.getShop_status().equals("5")) {
                changeAuth("已认证");
            } else if (checkrecharge.getShop_status().equals("0")) {
                //如果updatetime时间 > audittime 则为审核中,若updatetime时间 < audittime 则为未认证
                if (Integer.parseInt(checkrecharge.getUpdatetime()) > Integer.parseInt(checkrecharge.getAudittime())) {
                    // Status "0" uses the same comparison, but falls back to "未认证" instead of
                    // "审核未通过".
                    changeAuth("审核中");
                } else {
                    changeAuth("未认证");
                }
            }

            // Example: time 1200000 minus register_time 1000000 is 200000 seconds, which getDay
            // turns into 2 days.
            int day = getDay(Long.parseLong(checkrecharge.getTime()) - Long.parseLong(checkrecharge.getRegister_time()));
            UserManage.getInstance().saveAuthTime(day);
        }
    }

    /**
     * Divides by 86400 seconds per day and truncates toward zero, so 86399 gives 0 and a negative
     * difference gives zero or a negative count.
     */
    private static int getDay(long second) {
        return (int) (second / (24 * 60 * 60));
    }

    /**
     * Row 4 is the "店铺认证" row. The null checks cover presenter results that arrive before
     * initData.
     */
    public void changeAuth(String txt) {

        if (adapter != null)
            adapter.getData().get(4).setWxtext(txt);
        if (adapter != null)
            adapter.notifyItemChanged(4);
    }

    /**
     * Only "未认证" and "审核未通过" open ReviewActivity, with request code 2. Statuses "审核中" and "已认证"
     * make the tap do nothing.
     */
    public void startAuth(String auth) {
        if (auth.equals("未认证") || auth.equals("审核未通过")) {


            Intent intents = new Intent(NewPersonalCentersActivity.this, ReviewActivity.class);
            // The Shop passed under the "shop" key carries only the current user's shopid.
            Shop area = new Shop();
            area.shopid = UserManage.getInstance().getUser().shopid;

            Bundle bundle = new Bundle();
            bundle.putSerializable("shop", area);
            intents.putExtras(bundle);
            startActivityForResult(intents, 2);
        }
    }



}
