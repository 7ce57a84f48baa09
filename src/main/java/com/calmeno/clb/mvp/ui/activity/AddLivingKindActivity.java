/*
 * Screen for adding, editing or viewing a living-type entry that has a name and a category.
 * initData picks the mode from the intent extras, and submit checks the input and builds a
 * parameter map with an "act" value for add or edit. It sends the map through the presenter, and
 * showaddOreditLivingState finishes with RESULT_OK once the save succeeds. A wheel dialog sets the
 * category id held in the type field.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerAddLivingKindComponent;
import com.calmeno.clb.mvp.contract.AddLivingKindContract;
import com.calmeno.clb.mvp.model.entity.LivingKind;
import com.calmeno.clb.mvp.presenter.AddLivingKindPresenter;
import com.calmeno.clb.mvp.ui.wheelview.WheelView;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;

import java.util.HashMap;

public class AddLivingKindActivity extends BaseActivity<AddLivingKindPresenter> implements AddLivingKindContract.View{

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.clear_name)
    NewClearEditText clearName;
    @BindView(R.id.tv_type)
    TextView tvType;
    /**
     * Non-null only when an existing entry came in as the "data" extra, and submit reads this to
     * choose between edit and add.
     */
    private LivingKind livingKind;
    /**
     * Holds the category id, not its display name, and stays empty until an entry is loaded or the
     * wheel dialog is confirmed.
     */
    private String type = "";
    /**
     * Records the "type" extra in view-only mode; no shown code reads it afterward.
     */
    private String tag = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAddLivingKindComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_living_kind;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        if (getIntent().getSerializableExtra("data") != null) {  //编辑或查看
            livingKind = (LivingKind) getIntent().getSerializableExtra("data");
            tvType.setText(Constants.getLivingTypeToName(livingKind.getType()));
            clearName.setText(livingKind.getName());
            type = livingKind.getType();
            // A "data" extra with no "type" extra means edit, while any non-empty "type" value
            // makes the screen read-only.
            if (TextUtils.isEmpty(getIntent().getStringExtra("type"))) { //编辑
                navTitle.setText("编辑品种");
            } else {
                // Read-only mode hides save, disables the category picker, strips its drawables
                // and makes the name field unfocusable.
                tvSave.setVisibility(View.GONE);
                navTitle.setText("品种详情");
                tag = getIntent().getStringExtra("type");
                tvType.setEnabled(false);
                tvType.setCompoundDrawables(null, null, null, null);
                clearName.setFocusable(false);
            }
        } else {
            navTitle.setText("新增品种");
        }
        // These listeners are set in every mode, but in read-only mode tvType is disabled and so
        // ignores taps.
        tvType.setOnClickListener(view -> seleteLivingType());
        navBack.setOnClickListener(view -> finish());
        AppUtils.setOnRepetitionView(tvSave, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                submit();
            }
        });
    }

    /**
     * Validation runs in order: an empty name focuses the field and stops, and after that an empty
     * category opens the picker and stops. Only when both pass is a request built.
     */
    private void submit() {
        String name = clearName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            // The name field may have been made unfocusable in read-only mode, so focus is enabled
            // again before requesting it.
            clearName.setFocusable(true);
            clearName.requestFocus();
            DialogUtil.showFail("请输入品种名称");
            return;
        }
        if (TextUtils.isEmpty(type)) {
            seleteLivingType();
            DialogUtil.showFail("请选择品种类型");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("name", name);
        map.put("type", type);
        // Edit requests also carry the existing id so the entry is updated in place; add requests
        // carry only the name and the type.
        if (livingKind != null) {
            map.put("act", "edit_living_type");
            map.put("id", livingKind.getId());
        } else {
            map.put("act", "add_living_type");
        }
        // mPresenter is checked because the request is skipped entirely if injection has not
        // supplied a presenter.
        if (mPresenter != null) {
            mPresenter.addOreditLiving(AppUtils.getHashMapData(map));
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
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields after the base class creation steps have run.
        ButterKnife.bind(this);
    }
    @BindView(R.id.tv_save)
    TextView tvSave;

    @Override
    public void showaddOreditLivingState(Boolean saved) {
        if (saved) {
            // RESULT_OK tells the calling screen that an entry changed, and the confirmation text
            // depends on whether this was an edit or an add.
            setResult(RESULT_OK);
            if (livingKind != null) { //编辑
                DialogUtil.showCompleted("编辑完成");
            } else {//新增
                DialogUtil.showCompleted("新增完成");
            }
            finish();
        }
    }

    //选择品种类型
    private void seleteLivingType() {
        // The current type id is passed so the dialog can show it as the starting choice.
        DialogUtil.showSeleteOneLineDialog(this, type, "选择品种类型", Constants.getLivingType(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WheelView weightView = (WheelView) view;
                Log.e("print", "onClick: " + weightView.getSelectedItem());
                Log.e("print", "onClick: " + weightView.getSelectedPosition());
                // The wheel position indexes the same list that fed the dialog, so picking
                // position 2 stores the id of that list's third entry, while the visible text
                // comes from the selected item.
                type = Constants.getLivingType().get(weightView.getSelectedPosition()).getId();
                Log.e("print", weightView.getSelectedItem() + "选择品种类型" + type );
                tvType.setText(weightView.getSelectedItem());
            }
        });
    }
}
