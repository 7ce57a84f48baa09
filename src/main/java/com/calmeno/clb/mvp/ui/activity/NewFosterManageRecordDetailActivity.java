/*
 * Shows one foster management record, passed in the launching Intent under "data", as read-only
 * details with a deletion option. initData fills the date, state, manager and note views, then
 * builds a horizontal strip of the record's images. Delete goes from a confirm dialog to
 * getDelManagerRecord, which sends the act and id through the presenter. The reply comes back in
 * showDelManagerRecord, which hands result code 2001 to the caller and closes the screen. mData is
 * set in initData and read by every later step, so none of them may run before it.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewFosterManageRecordDetailComponent;
import com.calmeno.clb.mvp.contract.NewFosterManageRecordDetailContract;
import com.calmeno.clb.mvp.model.entity.LocalMedias;
import com.calmeno.clb.mvp.model.entity.NewFosterManageRecordData;
import com.calmeno.clb.mvp.presenter.NewFosterManageRecordDetailPresenter;
import com.calmeno.clb.mvp.ui.adapter.NewImgAdapter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.TimeUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class NewFosterManageRecordDetailActivity extends BaseActivity<NewFosterManageRecordDetailPresenter> implements NewFosterManageRecordDetailContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right)
    TextView navRight;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_manager)
    TextView tvManager;
    @BindView(R.id.clear_note)
    NewClearEditText clearNote;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Assigned once in initData from the Intent extra; getDelManagerRecord and initAddImage both
     * read it.
     */
    NewFosterManageRecordData mData;
    ItemTouchHelper itemTouchHelper;
    NewImgAdapter newImgAdapter;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewFosterManageRecordDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_foster_manage_record_detail; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // ADJUST_PAN pans the window rather than resizing it when the soft keyboard opens.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Eyes.setStatusBarLightMode(NewFosterManageRecordDetailActivity.this,
                getResources().getColor(R.color.newnav_white));

        navBack.setOnClickListener((v) -> {
            finish();
        });
        navTitle.setText("记录详情");

        navRight.setVisibility(View.VISIBLE);
        navRight.setText("删除");
        navRight.setOnClickListener((v) -> {
            // Only the confirm button leads to a network delete; cancel just closes the dialog.
            DialogUtil.showNewCommonConfirm(NewFosterManageRecordDetailActivity.this, "提示", "是否删除记录？", new DialogUtil.CommonConfirm() {
                @Override
                public void OnCancel() {
                    //取消

                }

                @Override
                public void OnConfim() {
                    //确定
                    getDelManagerRecord();
                }
            }, "确定", "取消");

        });

        // Precondition: the launcher must put a NewFosterManageRecordData under "data", because
        // every line below reads mData directly.
        mData = (NewFosterManageRecordData) getIntent().getSerializableExtra("data");
        if (!TextUtils.isEmpty(mData.getDate_time())) {
            // date_time is parsed with Long.valueOf, so it must be all digits; an empty value
            // leaves the date view showing its layout text.
            tvDate.setText(TimeUtils.getTimeStrDate2(Long.valueOf(mData.getDate_time())));
        }

        // Only the exact string "0" shows the normal label; any other value, including an empty
        // string, shows the abnormal one.
        if (mData.getState().equals("0")) {
            tvState.setText("正常");
        } else {
            tvState.setText("异常");
        }

        tvManager.setText(mData.getCharger_name());
        // Made non-focusable so the note can be read but not edited on this screen.
        clearNote.setFocusable(false);
        clearNote.setText(mData.getNote());
        initAddImage();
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
    public void showDelManagerRecord(String data) {
        // An empty reply counts as a failed delete: no result is set and the screen stays open.
        if (TextUtils.isEmpty(data)) {
            return;
        }
        // Result code 2001 with an empty Intent tells the calling screen, through
        // onActivityResult, that this record was deleted.
        setResult(2001, new Intent());
        finish();
    }

    // del_manager_record 删除记录
    public void getDelManagerRecord() {
        // If no presenter was injected, the delete request is skipped without any message.
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "del_manager_record");
            // The record's own id picks which record del_manager_record removes.
            map.put("id", mData.getId());
            mPresenter.getDelManagerRecord(AppUtils.getHashMapData(map));
        }
    }

    public void initAddImage() {
        //这里需要把返回数据的图片url放入集合里面 在通过适配器加入
        ArrayList<LocalMedias> listimg = new ArrayList<>();
        // Each thumb entry becomes a LocalMedias that holds only its path, in the same order. A
        // null or empty thumb list gives an empty adapter, not an error.
        if (mData.getThumb() != null && mData.getThumb().size() > 0) {
            for (int i = 0; i < mData.getThumb().size(); i++) {
                LocalMedias medias = new LocalMedias();
                medias.setPath(mData.getThumb().get(i).getThumb());
                listimg.add(medias);
            }
        }
        //设置 RecyclerView 管理器
        recyclerview.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)); //修改布局格局是水平还是垂直
        LayoutInflater inflater = LayoutInflater.from(this);
        inflater.inflate(R.layout.empty_newview, null);
        newImgAdapter = new NewImgAdapter(listimg, "1");
        //添加item点击事件
        newImgAdapter.setOnItemClickListener((adapter, view, position) -> {
        });
        // Set before sort runs, because the drag helper works on the adapter that is already
        // attached.
        recyclerview.setAdapter(newImgAdapter);
        // The drag listener callbacks below are empty, so reordering changes only the on-screen
        // order of mData's images.
        sort(newImgAdapter);

    }

    /**
     * Connects an ItemTouchHelper, built from the adapter's drag-and-swipe callback, to the
     * RecyclerView. It then lets items be dragged by their R.id.main view, and keeps the helper in
     * itemTouchHelper.
     */
    private void sort(NewImgAdapter adapter) {
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(adapter);
        itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(recyclerview);
        // 开启拖拽
        adapter.enableDragItem(itemTouchHelper, R.id.main, true);
        adapter.setOnItemDragListener(new OnItemDragListener() {

            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {

            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {

            }
        });
    }
}
