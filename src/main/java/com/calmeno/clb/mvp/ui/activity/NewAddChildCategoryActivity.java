/*
 * Screen for adding or editing a child category under a parent category. It reads the parent from
 * the "data" intent extra. When a "data1" extra is present, it is an existing child to edit, and
 * that choice sets the title, the prefilled fields and the "act" sent on save. At start it asks
 * the presenter for the label list, and showCategoryLabel turns the JSON reply into the list the
 * label picker popup shows; picking labels fills label_id. Saving checks the name and label_id and
 * sends the form through the presenter; showChildCategoryState closes the screen with RESULT_OK
 * when the reply reports success.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewAddChildCategoryComponent;
import com.calmeno.clb.mvp.contract.NewAddChildCategoryContract;
import com.calmeno.clb.mvp.model.entity.CategoryLabel;
import com.calmeno.clb.mvp.model.entity.CategotyOrLeble;
import com.calmeno.clb.mvp.model.entity.NewPhoneCategoryManage;
import com.calmeno.clb.mvp.model.entity.NewPhoneChildCategory;
import com.calmeno.clb.mvp.presenter.NewAddChildCategoryPresenter;
import com.calmeno.clb.mvp.ui.widget.CategotyOrLebleXpop;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 新增/编辑子分类
 */
public class NewAddChildCategoryActivity extends BaseActivity<NewAddChildCategoryPresenter> implements NewAddChildCategoryContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.clear_name)
    NewClearEditText clearName;
    @BindView(R.id.tv_biaoqian)
    TextView tvBiaoqian;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_big_name)
    TextView tvBigName;
    /**
     * Parent category from the "data" extra, whose id becomes pid; initData dereferences it with
     * no null check, so the extra must always be supplied.
     */
    NewPhoneCategoryManage newPhoneProductManage;
    /**
     * Non-null only in edit mode; sumit and showChildCategoryState both test it to choose between
     * edit and add behaviour.
     */
    NewPhoneChildCategory newCategoryData;
    /**
     * Stays null until showCategoryLabel runs, so tapping the label view before the list arrives,
     * or when the list is empty, opens nothing.
     */
    ArrayList<CategotyOrLeble> arrayListFenleiData;
    private String pid="";
    /**
     * Selected label ids joined by "、"; prefilled from the edited child and required to be
     * non-empty before saving.
     */
    String label_id="";

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injection sets mPresenter; the mPresenter null checks in sumit and getcategoryLabel make
        // both calls silently do nothing if it is missing.
        DaggerNewAddChildCategoryComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_new_add_child_category;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //状态栏颜色
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));

        newPhoneProductManage = (NewPhoneCategoryManage) getIntent().getSerializableExtra("data");

        if(getIntent().getSerializableExtra("data1")!=null){
            newCategoryData = (NewPhoneChildCategory) getIntent().getSerializableExtra("data1");
            navTitle.setText("编辑子分类");
            tvBiaoqian.setText(newCategoryData.getLabel_name());
            label_id=newCategoryData.getLabel_id();
            clearName.setText(newCategoryData.getName());
        }else{
            navTitle.setText("新增子分类");
        }

        pid = newPhoneProductManage.getId();
        tvBigName.setText(newPhoneProductManage.getName());

        //获取标签分类列表
        getcategoryLabel();

        //标签分类点击事件
        tvBiaoqian.setOnClickListener(view -> {
            if(arrayListFenleiData!=null&&arrayListFenleiData.size()>0){
                CategotyOrLebleXpop categotyOrLebleXpop = new CategotyOrLebleXpop(NewAddChildCategoryActivity.this,arrayListFenleiData,"选择标签",false,pid,label_id);
                new XPopup.Builder(NewAddChildCategoryActivity.this)
                        .moveUpToKeyboard(false)
                        .asCustom(categotyOrLebleXpop)
                        .show();
                // The listener is attached after show(), and each tap builds a new popup and
                // listener; an empty selection leaves label_id and the shown text unchanged.
                categotyOrLebleXpop.setCategotyOrLebleXpopLinster(childSet -> {
                    if(childSet.size()>0){
                        StringBuilder namebuilder=new StringBuilder();
                        StringBuilder idbuilder=new StringBuilder();
                        // Example: children "A" and "B" with childId "3" and "5" give the text
                        // "A、B" and label_id "3、5". The ids come from getChildId(), not
                        // getParentid().
                        for (CategotyOrLeble.CategotyOrLebleChild child:childSet){
                            namebuilder.append(child.getChildName());
                            namebuilder.append("、");

                            idbuilder.append(child.getChildId());
                            idbuilder.append("、");
                        }
                        // Dropping the last character removes the trailing "、"; the size check
                        // above guarantees at least one separator, so the substring bounds are
                        // valid.
                        label_id = idbuilder.substring(0,idbuilder.length()-1);
                        tvBiaoqian.setText(namebuilder.substring(0,namebuilder.length()-1));
                    }
                });
            }
        });

        // Save is wired through AppUtils.setOnRepetitionView rather than a plain click listener;
        // the log line marks it as the repeat-click guard.
        AppUtils.setOnRepetitionView(tvSave, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                Log.e("print","OnRepetitionView: 防止重复点击");
                sumit();
            }
        });
    }


    /**
     * Checks the form, builds the request map and calls addChildCategory for both add and edit,
     * with "act" deciding which; the outcome comes back through showChildCategoryState.
     */
    private void sumit() {
        String name = clearName.getText().toString();
        // The name is not trimmed, so a name made only of spaces passes this check.
        if(TextUtils.isEmpty(name)){
            DialogUtil.showFail("请输入子分类名称");
            return;
        }
        if(TextUtils.isEmpty(label_id)){
            DialogUtil.showFail("请选择标签");
            return;
        }
        // Example: editing child "7" under pid "2" with name "X" and labels "3、5" sends
        // act=edit_child_category, id=7, name=X, label_id=3、5, pid=2; in add mode, id is absent
        // and act=add_child_category.
        HashMap<String, String> map = new HashMap<>();
        map.put("name",name);
        map.put("label_id",label_id);
        map.put("pid",pid);
        if(newCategoryData!=null){
            map.put("act","edit_child_category");
            map.put("id",newCategoryData.getId());
        }else{
            map.put("act","add_child_category");
        }
        if(mPresenter!=null){
            mPresenter.addChildCategory(AppUtils.getHashMapData(map));
        }
    }


    /**
     * 获取标签分类
     */
    private void getcategoryLabel(){
        // If there is no presenter the list is never requested, and the label picker stays
        // unusable.
        if(mPresenter!=null){
            HashMap<String, String> map = new HashMap<>();
            map.put("act","category_label_list");
            mPresenter.getcategoryLabel(AppUtils.getHashMapData(map));
        }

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
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the nav_back click handler to this activity's views.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.nav_back})
    public void onViewClicked(View view) {
        if(view.getId() == R.id.nav_back){
            finish();
        }
    }

    @Override
    public void showCategoryLabel(String label) {
        // An empty or null reply gives an empty list, which leaves arrayListFenleiData empty and
        // the picker closed.
        ArrayList<CategoryLabel> arrayList;
        if(TextUtils.isEmpty(label)){
            arrayList = new ArrayList<>();
        }else{
            LogUtils.i("print","showMobileSalesStatement:标签分类列表"+label);
            arrayList = new Gson().fromJson(label, new TypeToken<ArrayList<CategoryLabel>>() {}.getType());
        }
        // Rebuilt from scratch on each reply, so an earlier list is replaced, not merged.
        arrayListFenleiData = new ArrayList<>();
        if (arrayList.size() > 0) {
            for (int i = 0; i < arrayList.size(); i++) {
                CategotyOrLeble categotyOrLeble = new CategotyOrLeble();
                categotyOrLeble.setId(arrayList.get(i).getId());
                categotyOrLeble.setName(arrayList.get(i).getCatname());
                // A category with no children is still added, just without a children list being
                // set.
                if (arrayList.get(i).getChild().size() > 0) {
                    ArrayList<CategotyOrLeble.CategotyOrLebleChild> arrayList1 = new ArrayList<>();
                    for (int j = 0; j < arrayList.get(i).getChild().size(); j++) {
                        CategotyOrLeble.CategotyOrLebleChild categotyOrLebleChild = new CategotyOrLeble.CategotyOrLebleChild();
                        categotyOrLebleChild.setChildId(arrayList.get(i).getChild().get(j).getId());
                        categotyOrLebleChild.setChildName(arrayList.get(i).getChild().get(j).getCatname());
                        categotyOrLebleChild.setParentid(arrayList.get(i).getChild().get(j).getParentid());
                        arrayList1.add(categotyOrLebleChild);
                        categotyOrLeble.setChildren(arrayList1);
                    }
                }
                arrayListFenleiData.add(categotyOrLeble);
            }
        }
    }

    @Override
    public void showChildCategoryState(Boolean isTure) {
        // A false result does nothing, so the screen stays open with its input for another try.
        if(isTure){
            String message ="新增完成";
            if(newCategoryData!=null){
                message ="编辑完成";
            }
            DialogUtil.showCompleted(message);
            // Reports success to the screen that started this one before closing.
            setResult(RESULT_OK);
            finish();
        }
    }
}
