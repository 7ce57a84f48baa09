/*
 * Drives the messages screen. Six tiles open customer lists by category, counters beside them come
 * from a remind summary, and a list shows remind items that can be sent as text reminders.
 * initData asks the presenter for the summary and the list and registers a local broadcast
 * receiver; the presenter answers through renderRemind and renderRemindList. Every tile and the
 * add button first pass Permission.checkAccess against mTree, which onResume reloads from
 * UserManage. Each confirmation dialog is kept in the single mDialog field, and a confirmed send
 * hands the token and id to the presenter, whose outcome returns through renderSendRemindResult or
 * renderSendSMSResult.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerMessageComponent;
import com.calmeno.clb.di.module.MessageModule;
import com.calmeno.clb.manage.Permission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.MessageContract;
import com.calmeno.clb.mvp.model.entity.Remind;
import com.calmeno.clb.mvp.model.entity.RemindItem;
import com.calmeno.clb.mvp.model.entity.Tree;
import com.calmeno.clb.mvp.presenter.MessagePresenter;
import com.calmeno.clb.mvp.ui.adapter.MessageAdapter;
import com.calmeno.clb.mvp.ui.widget.ListViewForScrollView;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.TextViewUtil;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.Date;

/**
 * ================================================
 * Description:
 * 消息中心
 * <p>
 * ================================================
 */
public class MessageActivity extends BaseLoadActivity<MessagePresenter> implements MessageContract.View {
    @BindView(R.id.common_title_text)
    TextView tvTitle;
    @BindView(R.id.common_title_more)
    TextView tvAdd;
    /**
     * Receives a two-line highlighted text built in initData.
     */
    @BindView(R.id.message_item3_text)
    TextView tvItem3;
    /**
     * tvTis1 to tvTis6 show, in order, the member birthday, pet birthday, member loss, card valid,
     * inventory and member amount counts from renderRemind.
     */
    @BindView(R.id.message_item_tis1)
    TextView tvTis1;
    @BindView(R.id.message_item_tis2)
    TextView tvTis2;
    @BindView(R.id.message_item_tis3)
    TextView tvTis3;
    @BindView(R.id.message_item_tis4)
    TextView tvTis4;
    @BindView(R.id.message_item_tis5)
    TextView tvTis5;
    @BindView(R.id.message_item_tis6)
    TextView tvTis6;
    /**
     * Visible only while the adapter holds at least one item; see renderRemindList.
     */
    @BindView(R.id.message_list)
    ListViewForScrollView listView;

    /**
     * Created in initData; its item clicks pass an index on to showConfirm after a permission
     * check.
     */
    private MessageAdapter adapter;

    /**
     * Created before injection, returned by getRxPermissions and set to null in onDestroy, after
     * which getRxPermissions returns null.
     */
    private RxPermissions mRxPermissions;

    /**
     * Holds the most recently shown confirm dialog; every button handler dismisses whatever this
     * field holds at click time.
     */
    private Dialog mDialog;

    /**
     * Request code for AddMessageActivity; onActivityResult refreshes the data only for this code.
     */
    private static final int REQUEST_CODE = 1;
    private BroadcastReceiver receiver;//广播接收者

    /**
     * Permission tree used by every Permission.checkAccess call here; refreshed on each resume.
     */
    private Tree mTree;

    /**
     * Numeric type codes kept as strings; they equal the codes sendSMS produces from the type
     * names below.
     */
    public static final String ACTION1_TYPE = "1";//1 会员生日
    public static final String ACTION2_TYPE = "3";//3 超过未消费客户
    public static final String ACTION3_TYPE = "4";//4 会员卡到期
    public static final String ACTION_MESSAGE_TYPE2 = "2";//2 宠物生日提醒
    public static final String ACTION4_TYPE = "5";//5 会员充值短信

    /**
     * These values are the "act" extras sent to MessageItemUserActivity and the type names sendSMS
     * accepts from broadcasts.
     */
    public static final String ACTION1 = "memberBirthday";//会员生日
    public static final String ACTION2 = "memberLoss";//超过未消费客户
    public static final String ACTION3 = "cardValid";//会员卡到期
    public static final String ACTION4 = "memberAmount";//充值金额不足100元客户

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        mRxPermissions = new RxPermissions(this);
        // Binds MessageModule to this view and injects mPresenter, which initData uses right away.
        DaggerMessageComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .messageModule(new MessageModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume so that permission checks follow the current user's rights
        // after returning from another screen.
        mTree = UserManage.getInstance().getAuthList();

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_message; //这个view就是你写的布局
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText("消息");
        setTitle("消息");
        tvAdd.setText("新增");
        tvAdd.setVisibility(View.VISIBLE);

        // Sizes are converted from sp to pixels and cast to int, so fractional pixels are dropped.
        int size1 = (int) TextViewUtil.sp2px(this, 24);
        int size2 = (int) TextViewUtil.sp2px(this, 14);
        int color1 = Color.parseColor("#ff8787");
        int color2 = Color.parseColor("#666666");
        // The first line gets color1 and size1, and the second line gets color2 and size2, as
        // passed to highlight.
        tvItem3.setText(TextViewUtil.highlight("两个月\n超过两个月未消费客户", color1, color2, size1, size2));
        mPresenter.getRemind(UserManage.getInstance().getUser().getToken());
        // Both date arguments are the current date as formatted by TimeUtils.
        mPresenter.getRemindList(UserManage.getInstance().getUser().getToken(), TimeUtils.getDate(new Date()), TimeUtils.getDate(new Date()));


        adapter = new MessageAdapter(this, new MessageAdapter.MessageItemClickListener() {
            @Override
            public void OnItemClickListener(int index) {
                // Permission code "41" must pass before the send confirmation appears.
                if (Permission.checkAccess(MessageActivity.this, mTree, "41")) {
                    showConfirm(index);
                }

            }
        });

        // Paired with the unregister call in onDestroy.
        registerBroadcast();

    }

    /**
     * Called by the broadcast receiver. Ids of zero or below do nothing. On confirm, the type name
     * is mapped to a code, for example "memberLoss" to "3" and "2" to itself, and a type matching
     * no case sends an empty code.
     */
    public void sendSMS(int mId, String type) {
        if (mId > 0) {
            mDialog = DialogUtil.showCommonConfirm(mPresenter.getToActivity(), "确认发送短信提醒？",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String my_type = "";
                            switch (type) {
                                case ACTION1:
                                    my_type = "1";
                                    break;
                                case ACTION2:
                                    my_type = "3";
                                    break;
                                case ACTION3:
                                    my_type = "4";
                                    break;
                                case ACTION4:
                                    my_type = "5";
                                    break;
                                case ACTION_MESSAGE_TYPE2:
                                    my_type = "2";
                                    break;
                            }
                            mPresenter.sendSMS(UserManage.getInstance().getUser().getToken(), mId, my_type);
                            mDialog.dismiss();
                        }
                    },
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mDialog.dismiss();
                        }
                    });
            mDialog.show();
        }
    }

    /**
     * Like sendSMS, but it calls sendRemind with the id alone and no type; an index of zero or
     * below shows nothing.
     */
    private void showConfirm(int mId) {
        if (mId > 0) {
            mDialog = DialogUtil.showCommonConfirm(mPresenter.getToActivity(), "确认发送短信提醒？",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mPresenter.sendRemind(UserManage.getInstance().getUser().getToken(), mId);
                            mDialog.dismiss();
                        }
                    },
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mDialog.dismiss();
                        }
                    });
            mDialog.show();
        }
    }

    /**
     * 显示信息
     *
     * @param message
     */
    @Override
    public void showMessage(String message) {
        // Throws for a null message instead of showing an empty snackbar.
        Preconditions.checkNotNull(message);
        UiUtils.snackbarText(message);
    }

    /**
     * 跳转Activity
     *
     * @param intent
     */
    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    /**
     * 关闭Activity
     */
    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Every click reaches this method through the view binding, and the switch selects the action
     * by view id.
     */
    @OnClick({R.id.message_item_1, R.id.message_item_2, R.id.message_item_3
            , R.id.message_item_4, R.id.message_item_5, R.id.message_item_6
            , R.id.common_title_more, R.id.common_title_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.common_title_back:
                killMyself();
                break;
            case R.id.common_title_more://新增
                if (Permission.checkAccess(this, mTree, "42")) {
                    Intent intent = new Intent(this, AddMessageActivity.class);
                    // The result comes back in onActivityResult, which refreshes both the counters
                    // and the list.
                    startActivityForResult(intent, REQUEST_CODE);
                }
                break;
            case R.id.message_item_1://3日内过生日的会员客户
                if (Permission.checkAccess(this, mTree, "35")) {
                    // For shops whose shop_level equals Constants.LevelZY, tiles 1 to 4 show a
                    // copy-or-call dialog with a fixed number instead of the list. Its call
                    // callback routes to this activity's callPhone confirmation.
                    if (TextUtils.equals(UserManage.getInstance().getUser().shop_level, Constants.LevelZY)) {
                        DialogUtil.showCopyTis(this, "13800000000", new DialogUtil.CopyDialogListener() {
                            @Override
                            public void callPhone(String phone) {
                                MessageActivity.this.callPhone(phone);
                            }
                        });
                    } else {
                        Intent intent1 = new Intent(this, MessageItemUserActivity.class);
                        // The "act" value equals ACTION1; MessageItemUserActivity receives it
                        // together with a screen title.
                        intent1.putExtra("act", "memberBirthday");
                        intent1.putExtra("title", "3日内过生日的会员");
                        launchActivity(intent1);
                    }
                }
                break;
            case R.id.message_item_3://两个月未消费过的客户
                if (Permission.checkAccess(this, mTree, "37")) {
                    if (TextUtils.equals(UserManage.getInstance().getUser().shop_level, Constants.LevelZY)) {
                        DialogUtil.showCopyTis(this, "13800000000", new DialogUtil.CopyDialogListener() {
                            @Override
                            public void callPhone(String phone) {
                                MessageActivity.this.callPhone(phone);
                            }
                        });
                    } else {
                        Intent intent2 = new Intent(this, MessageItemUserActivity.class);
                        intent2.putExtra("act", "memberLoss");
                        intent2.putExtra("title", "超过两个月未消费客户");
                        launchActivity(intent2);
                    }

                }
                break;
            case R.id.message_item_4://3日内会员卡到期的客户
                if (Permission.checkAccess(this, mTree, "38")) {
                    if (TextUtils.equals(UserManage.getInstance().getUser().shop_level, Constants.LevelZY)) {
                        DialogUtil.showCopyTis(this, "13800000000", new DialogUtil.CopyDialogListener() {
                            @Override
                            public void callPhone(String phone) {
                                MessageActivity.this.callPhone(phone);
                            }
                        });
                    } else {
                        Intent intent3 = new Intent(this, MessageItemUserActivity.class);
                        intent3.putExtra("act", "cardValid");
                        intent3.putExtra("title", "3日内会员卡到期客户");
                        launchActivity(intent3);
                    }
                }
                break;
            // Tiles 5 and 6 have no shop-level branch and always open their screen once the
            // permission check passes.
            case R.id.message_item_5:
                if (Permission.checkAccess(this, mTree, "39")) {
                    Intent intent4 = new Intent(this, MessageItem3Activity.class);
                    launchActivity(intent4);
                }
                break;
            case R.id.message_item_6://充值金额不足100元的客户
                if (Permission.checkAccess(this, mTree, "40")) {
                    Intent intent5 = new Intent(this, MessageItemUserActivity.class);
                    intent5.putExtra("act", "memberAmount");
                    intent5.putExtra("title", "充值金额不足100元客户");
                    launchActivity(intent5);
                }
                break;
            case R.id.message_item_2:
                if (Permission.checkAccess(this, mTree, "36")) {
                    if (TextUtils.equals(UserManage.getInstance().getUser().shop_level, Constants.LevelZY)) {
                        DialogUtil.showCopyTis(this, "13800000000", new DialogUtil.CopyDialogListener() {
                            @Override
                            public void callPhone(String phone) {
                                MessageActivity.this.callPhone(phone);
                            }
                        });
                    } else {
                        // Tile 2 opens its own screen, not MessageItemUserActivity.
                        Intent intent6 = new Intent(this, MessageItem2Activity.class);
                        launchActivity(intent6);
                    }

                }
                break;
        }
    }

    /**
     * Asks for confirmation before handing the number to the presenter. onRequestPermissionSuccess
     * is the view callback that finally places the call.
     */
    public void callPhone(String phone) {
        mDialog = DialogUtil.showCommonConfirm(this, "确认呼叫\n" + phone,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.callPhone(phone);
                        mDialog.dismiss();
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDialog.dismiss();
                    }
                });
        mDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so a cancelled add screen also triggers the refresh.
        switch (requestCode) {
            case REQUEST_CODE:
                // The adapter is emptied before the new request, so old items are not shown while
                // the list reloads.
                adapter.clearData();
                mPresenter.getRemindList(UserManage.getInstance().getUser().getToken(), TimeUtils.getDate(new Date()), TimeUtils.getDate(new Date()));
                mPresenter.getRemind(UserManage.getInstance().getUser().getToken());
                break;
        }
    }

    @Override
    public void renderRemind(Remind remind) {
        // A null summary leaves the previous counters unchanged.
        if (remind != null) {
            tvTis1.setText(remind.memberbirthdaycount);
            tvTis2.setText(remind.petbirthdaycount);
            tvTis3.setText(remind.memberlosscount);
            tvTis4.setText(remind.cardvalidcount);
            tvTis5.setText(remind.inventorycount);
            tvTis6.setText(remind.memberamountcount);
        }
    }

    @Override
    public void renderRemindList(ArrayList<RemindItem> remindItems) {
        adapter.updateData(remindItems);
        // The adapter is attached only when it has items; an empty result hides the list.
        if (adapter.getCount() > 0) {
            listView.setVisibility(View.VISIBLE);
            listView.setAdapter(adapter);
        } else {
            listView.setVisibility(View.GONE);
        }
    }

    @Override
    public void renderSendRemindResult(Boolean result) {
        if (result) {
            UiUtils.alertShowSuccess(mPresenter.getToActivity(), "发送成功！", null);
        } else {
            LogUtils.d("发送失败，请重试！");
        }
    }

    @Override
    public void renderSendSMSResult(Boolean result) {
        if (result) {
            UiUtils.alertShowSuccess(mPresenter.getToActivity(), "提醒成功！", null);
        } else {
            LogUtils.d("提醒失败，请重试！");
        }
    }

    /**
     * Listens only for "action_send_message" on LocalBroadcastManager, so only broadcasts sent
     * inside this app reach it.
     */
    private void registerBroadcast() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_send_message");
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (TextUtils.equals("action_send_message", action)) {
                    String id = intent.getStringExtra("id");
                    // A missing or empty id is ignored. Otherwise Integer.valueOf parses it, so
                    // the id must be a decimal integer string.
                    if (!TextUtils.isEmpty(id)) {
                        sendSMS(Integer.valueOf(id), intent.getStringExtra("type"));
                    }
                }
            }
        };
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.mRxPermissions = null;
        // The null check and reset keep a second destroy from unregistering twice.
        if (receiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
            receiver = null;
        }
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void onRequestPermissionSuccess(String phone) {
        // Builds a tel: URI such as "tel:123" for the number. ACTION_CALL places the call directly
        // and needs the CALL_PHONE permission.
        Uri uri = Uri.parse(String.format("tel:%s", phone));
        Intent intent = new Intent(Intent.ACTION_CALL, uri);
        launchActivity(intent);
    }

}
