/*
 * Lets a cashier fill in reminders for a settlement and send them to the server. initData reads
 * the settlement entity and user id from the launching intent, asks the presenter for that
 * member's pets, and fills the list with the settlement's reminders. Tapping a row's pet cell
 * opens a multi-select popup over the loaded pets; tapping its days cell opens an input dialog.
 * Both write into the row object and redraw that row. Submit and cancel serialize every row with
 * toJson and send it with type "1" or "2"; a non-empty reply closes the screen.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewTabCashierAddRemindComponent;
import com.calmeno.clb.mvp.contract.NewTabCashierAddRemindContract;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.MemberPetList;
import com.calmeno.clb.mvp.model.entity.NewTabSettleEntity;
import com.calmeno.clb.mvp.presenter.NewTabCashierAddRemindPresenter;
import com.calmeno.clb.mvp.ui.adapter.NewTabCashierAddRemindAdapter;
import com.calmeno.clb.mvp.ui.widget.CustomMultipleSelectPopup;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewTabCashierAddRemindActivity extends BaseActivity<NewTabCashierAddRemindPresenter>
    implements NewTabCashierAddRemindContract.View {
  @BindView(R.id.nav_back)
  ImageView navBack;

  @BindView(R.id.nav_title)
  TextView navTitle;

  @BindView(R.id.recyclerview)
  RecyclerView recyclerview;
  private boolean isFirstEnter = true;
  private int nowNum = 0;
  NewTabCashierAddRemindAdapter mAdapter;
  /**
   * Page number sent as "p" when loading pets; nothing here changes it from 1.
   */
  private int indexs = 1;
  private int pageNumber = 10;
  String userid = "";
  NewTabSettleEntity settleEntity;
  ArrayList<DialogSelete> petSeleteList = new ArrayList();
  /**
   * Replaced by each pet-list response; its check flags are reset each time the pet popup opens.
   */
  ArrayList<MemberPetList> mPetList = new ArrayList();
  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    // Injection sets mPresenter, which both request methods check for null before sending.
    DaggerNewTabCashierAddRemindComponent
        .builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
    navTitle.setText("新增提醒");

    // The intent must carry "settleEntity"; initRecyclerView reads its remind list without a null
    // check.
    settleEntity = (NewTabSettleEntity) getIntent().getSerializableExtra("settleEntity");
    userid = getIntent().getStringExtra("userid");
    // The pet request goes out before the list is built; until it answers, mPetList is empty and
    // the popup shows no pets.
    getMemberPetList(userid);
    initRecyclerView();
  }

  private void initRecyclerView() {
    // addAll copies references only, so setDays, setPet_id and setPet on a row also change the
    // matching entry in settleEntity.
    ArrayList<NewTabSettleEntity.RemindListBean> listsss = new ArrayList<>();
    listsss.addAll(settleEntity.getRemind_list());
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    recyclerview.setLayoutManager(layoutManager);
    mAdapter = new NewTabCashierAddRemindAdapter(listsss);
    recyclerview.setAdapter(mAdapter);
    // The empty layout is forced visible and handed to the adapter, which shows it when the
    // settlement has no reminders.
    View emptyView = LayoutInflater.from(this).inflate(R.layout.common_new_empty, null, false);
    View layoutEmpty = emptyView.findViewById(R.id.layout_empty);
    layoutEmpty.setVisibility(View.VISIBLE);
    mAdapter.setEmptyView(emptyView);
    mAdapter.setOnItemChildClickListener(
        (adapter, view, i) -> {
          // The row is fetched at click time, and the inner callbacks close over both it and
          // position i for the later redraw.
          NewTabSettleEntity.RemindListBean item =
              (NewTabSettleEntity.RemindListBean) adapter.getItem(i);
          switch (view.getId()) {
            case R.id.tv_pet:
              showSelectPetPopu(view, item, i);
              break;
            case R.id.tv_days:
              DialogUtil.showNewCommonEditDialog(
                  this,
                  "提示",
                  "请输入天数",
                  "",
                  new DialogUtil.SimpleCallback2() {
                    @Override
                    public void onCancel() {}

                    @Override
                    public void onConfirm(String content) {
                      // The entered text is stored as given, with no parsing or range check.
                      item.setDays(content);
                      mAdapter.notifyItemChanged(i);
                    }
                  },
                  "确定",
                  "取消",
                  "1");
              break;
          }
        });
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_new_tab_cashier_add_remind;
  }

  @Override
  public void showLoading() {}

  @Override
  public void hideLoading() {}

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
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Binds the @BindView fields and the @OnClick handler; this runs after super.onCreate, which
    // must already have set the content view.
    ButterKnife.bind(this);
  }

  @OnClick({
    R.id.nav_back,
    R.id.tv_cancel,
    R.id.tv_cancel_sign,
    R.id.tv_submit
  })
  public void onViewClicked(View view) {
    // Submit sends type "1" and cancel sends type "2" with the same rows; the cancel-sign view
    // only shows a hint and sends nothing.
    switch (view.getId()) {
      case R.id.nav_back:
        finish();
        break;
      case R.id.tv_submit:
        getConfigCashierRemind("1");
        break;
      case R.id.tv_cancel:
        getConfigCashierRemind("2");
        break;
      case R.id.tv_cancel_sign:
        DialogUtil.showTextRemind(this, view, "可前往提醒-稍后处理中继续操作。", 0.1f);
        break;
    }
  }

  private void getMemberPetList(String userid) {
    if (mPresenter != null) {
      HashMap<String, String> map = new HashMap<String, String>();
      map.put("act", "member_pet_list");
      map.put("p", indexs + "");
      // Sends page indexs with rollpage "1000"; only this one page is requested.
      map.put("rollpage", "1000");
      map.put(
          "userid",
          userid);
      mPresenter.getMemberPetList(AppUtils.getHashMapData(map));
    }
  }

  @Override
  public void showMemberPetList(String str) {
    // Cleared first, so an empty reply leaves no pets; a non-empty reply is parsed as a JSON array
    // of pets into a new list.
    mPetList.clear();
    if (!TextUtils.isEmpty(str)) {
      LogUtils.i("print", "showMobileSalesStatement:新版宠物列表" + str);
      Gson gson = new Gson();
      mPetList = gson.fromJson(str, new TypeToken<ArrayList<MemberPetList>>() {}.getType());
    }
  }

  public void getConfigCashierRemind(String type) {
    if (mPresenter != null) {
      HashMap<String, String> map = new HashMap<String, String>();
      map.put("act", "config_cashier_remind");
      map.put("userid", userid);
      // Every row currently in the adapter is sent, including rows the user did not edit.
      map.put("json_str", toJson());
      map.put("type", type);
      mPresenter.getConfigCashierRemind(AppUtils.getHashMapData(map));
    }
  }

  @Override
  public void showConfigCashierRemind(String str) {
    // An empty reply keeps the screen open with no message.
    if (TextUtils.isEmpty(str)) {
      return;
    }
    DialogUtil.showCompleted("处理成功");
    finish();
  }

  public String toJson() {
    JSONArray jsonArray = new JSONArray();
    // A null adapter list gives "[]"; otherwise each row becomes one object in order.
    for (int i = 0; mAdapter.getData() != null && i < mAdapter.getData().size(); i++) {
      JSONObject jsonObject = new JSONObject();
      try {
        jsonObject.put("name", mAdapter.getData().get(i).getName());
        jsonObject.put("type", mAdapter.getData().get(i).getType());
        // Null pet_id or days is sent as "" so every object has all five keys; for example, a row
        // with pet_id null and days "7" yields "pet_id":"" and "days":"7".
        if(mAdapter.getData().get(i).getPet_id() == null){
          jsonObject.put("pet_id","");
        }else{
          jsonObject.put("pet_id", mAdapter.getData().get(i).getPet_id());
        }
        if(mAdapter.getData().get(i).getDays() == null){
          jsonObject.put("days","");
        }else{
          jsonObject.put("days", mAdapter.getData().get(i).getDays());
        }
        jsonObject.put("pid", mAdapter.getData().get(i).getPid());
        jsonArray.put(jsonObject);

      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
    String jsonData = jsonArray.toString();
    Log.i("----选中转换json=", jsonData);
    return jsonData;
  }
  /**
   * Built on the first pet tap and reused for every row after that.
   */
  CustomMultipleSelectPopup popuView;
  public void showSelectPetPopu(View view, NewTabSettleEntity.RemindListBean bean, int position) {
    ArrayList<String> lists = new ArrayList<>();
    // A stored pet_id such as "12,15" splits into "12" and "15"; a null pet_id leaves the list
    // empty, so no pet starts checked.
    if(bean.getPet_id() != null){
      String[] ids = bean.getPet_id().split(",");
      for (int j = 0; j < ids.length; j++) {
        lists.add(ids[j]);
      }
    }
    // Each pet is unchecked and then re-checked only if its id equals one of the row's ids, so
    // ticks from a previously edited row do not carry over.
    for (int i = 0; i < mPetList.size(); i++) { // 初始化
      mPetList.get(i).setCheck(false);
      for (int j = 0; j < lists.size(); j++) {
        if (mPetList.get(i).getId().equals(lists.get(j))) {
          mPetList.get(i).setCheck(true);
        }
      }
    }
    if (popuView == null) {
      popuView =
          (CustomMultipleSelectPopup)
              new XPopup.Builder(getContext())
                  .atView(view)
                  .setPopupCallback(
                      new XPopupCallback() {

                        @Override
                        public void onShow() {}

                        @Override
                        public void onCreated() {}

                        @Override
                        public void beforeShow() {}

                        @Override
                        public boolean onBackPressed() {
                          return false;
                        }

                        @Override
                        public void onDismiss() {
                          // Runs on every dismissal, including when the user closes without
                          // confirming.
                          popuView.setUnSelect();
                        }
                      })
                  .hasShadowBg(true)
                  .asCustom(new CustomMultipleSelectPopup(getContext(), mPetList));
    } else {
      // On later opens the existing popup is only given the current pet list.
      popuView.setDuf(mPetList);
    }
    popuView.show();
    // Set on every open so the callback writes to this row and position and replaces the one from
    // the previous row.
    popuView.setCustomConfirm(
        new CustomMultipleSelectPopup.CustomPartShadow() {
          @Override
          public void onCustomConfirm(ArrayList<MemberPetList> list) {
            // Checked pets are joined in list order with commas; with pets id 3 "A" and id 9 "C"
            // checked, pet_id becomes "3,9" and pet becomes "A,C", and with none checked both
            // become "".
            StringBuilder id = new StringBuilder();
            StringBuilder content = new StringBuilder();
            for (int i = 0; i < list.size(); i++) {
              if (list.get(i).isCheck()) {
                if (id.length() > 0) {
                  id.append(",");
                  content.append(",");
                }
                id.append(list.get(i).getId()); // 选中id串
                content.append(list.get(i).getName()); // 选中content串
              }
            }
            bean.setPet_id(id.toString());
            bean.setPet(content.toString());
            mAdapter.notifyItemChanged(position);
          }
        });
  }
}
