/*
 * Lists the bookkeeping projects that match the keyword, each row with edit and delete buttons
 * whose work the host carries out. onRefresh asks the host for page 1, and the host passes the
 * list back to updateData. After a delete the host calls deleteResult, which reloads the list only
 * when the delete succeeded.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.app.Dialog;
import android.view.View;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.Project;
import com.calmeno.clb.utils.DialogUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

/**
 * 项目管理: 记账项目 (筛选: 关键字); 编辑在记账本的对话框里改名, 删除先确认. 添加由记账本右上角的添加打开同一对话框.
 */
public class ProjectFragment extends ChargeListFragment {
    private BaseQuickAdapter<Project, BaseViewHolder> adapter;
    private Dialog dialog;

    public static ProjectFragment newInstance(String type) {
        return withType(new ProjectFragment(), type);
    }

    @Override
    protected void initList() {
        rgType.setVisibility(View.GONE);
        ((View) tvStartTime.getParent()).setVisibility(View.GONE);
        adapter = new BaseQuickAdapter<Project, BaseViewHolder>(R.layout.item_account_project, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, Project item) {
                helper.setText(R.id.tv_item_name, item.name);
                helper.itemView.findViewById(R.id.tv_edit).setOnClickListener(v -> host().showEditProject(item.id, item.name));
                helper.itemView.findViewById(R.id.tv_delete).setOnClickListener(v -> {
                    // The dialog is kept in a field so that both button listeners can dismiss it;
                    // opening another confirm replaces the reference.
                    dialog = DialogUtil.showCommonConfirm(getContext(), "确定删除该项目？", ok -> {
                        host().deleteProject(item.id);
                        dialog.dismiss();
                    }, cancel -> dialog.dismiss());
                });
            }
        };
        recyclerview.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        if (host() == null || adapter == null) return;
        host().getProjectList(true, keyword(), 1);
    }

    public void updateData(ArrayList<Project> projects) {
        adapter.setNewData(projects);
    }

    public void deleteResult(boolean success) {
        // On failure the list is left as it was.
        if (success) onRefresh();
    }
}
