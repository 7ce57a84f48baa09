/*
 * Lists bookkeeping entries page by page for the 记账本 screen. The parent fragment supplies the
 * views, the filter bar and host(), the activity that owns the presenter. onRefresh and the
 * load-more listener ask the host for page 1 or the next page. The host hands each result back
 * through updateData, which sets the paging state and recomputes the totals. Edit and delete go
 * through AddEditBooksActivity and host().deleteBooks, and a successful result of either reloads
 * page 1.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.calmeno.clb.R;
import com.calmeno.clb.manage.Permission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.entity.Books;
import com.calmeno.clb.mvp.model.entity.BooksPackage;
import com.calmeno.clb.mvp.ui.activity.AddEditBooksActivity;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * 账目清单: 账目按页读取 (筛选: 关键字, 收支, 日期), 合计收入与支出; 点一笔看详情, 编辑改它, 删除先确认.
 */
public class BooksFragment extends ChargeListFragment {
    /**
     * Request code matched in onActivityResult to reload after the edit or detail screen returns
     * RESULT_OK.
     */
    private static final int REQUEST_EDIT = 2;
    private final DecimalFormat df = new DecimalFormat("0.00");
    private BaseQuickAdapter<Books, BaseViewHolder> adapter;
    /**
     * page and totalPages come from the last BooksPackage; load-more compares them to decide
     * whether another page exists.
     */
    private int page = 1;
    private int totalPages = 1;
    /**
     * One dialog field holds the delete confirmation, so its two button callbacks can dismiss it.
     */
    private Dialog dialog;

    public static BooksFragment newInstance(String type) {
        return withType(new BooksFragment(), type);
    }

    @Override
    protected void initList() {
        adapter = new BaseQuickAdapter<Books, BaseViewHolder>(R.layout.item_account_bill, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, Books item) {
                helper.setText(R.id.tv_item_name, item.projectname);
                TextView money = helper.getView(R.id.tv_money);
                // types "1" is income, shown as "+" in red; any other value is treated as an
                // expense, shown as "-" in colorText27.
                boolean income = "1".equals(item.types);
                money.setText((income ? "+" : "-") + df.format(item.amount));
                money.setTextColor(getResources().getColor(income ? R.color.colorRed : R.color.colorText27));
                helper.setText(R.id.tv_pay_type, Constants.getPayWay(item.paytype));
                helper.setText(R.id.tv_creator, time(item.books_time) + " " + (item.manager_name == null ? "" : item.manager_name));
                helper.itemView.findViewById(R.id.main).setOnClickListener(v -> open(item, "detail"));
                helper.itemView.findViewById(R.id.tv_edit).setOnClickListener(v -> {
                    // Editing needs permission "127" in the user's auth list;
                    // Permission.checkAccess decides, and nothing opens when it refuses.
                    if (Permission.checkAccess(getContext(), UserManage.getInstance().getAuthList(), "127")) open(item, "edit");
                });
                helper.itemView.findViewById(R.id.tv_delete).setOnClickListener(v -> {
                    dialog = DialogUtil.showCommonConfirm(getContext(), "确定删除该账目？", ok -> {
                        // The deletion result comes back later through deleteResult, which reloads
                        // the list on success.
                        host().deleteBooks(Integer.parseInt(item.id));
                        dialog.dismiss();
                    }, cancel -> dialog.dismiss());
                });
            }
        };
        adapter.setOnLoadMoreListener(() -> {
            // Example: after page 2 of 5 has loaded, scrolling to the end asks for page 3 with the
            // same filter; on page 5 the list is marked as ended with no request.
            if (page < totalPages) {
                host().getBooksList(false, tvStartTime.getText().toString(), tvEndTime.getText().toString(), keyword(), "", "", type(), page + 1);
            } else {
                adapter.loadMoreEnd(true);
            }
        }, recyclerview);
        recyclerview.setAdapter(adapter);
    }

    /**
     * Shows books_time as a date and minutes when it parses as a long. A null value also raises
     * NumberFormatException in Long.valueOf and ends as "", and any other non-numeric text is
     * shown unchanged.
     */
    private static String time(String booksTime) {
        try {
            return TimeUtils.getTimeStrDatehhmm(Long.valueOf(booksTime));
        } catch (NumberFormatException e) {
            return booksTime == null ? "" : booksTime;
        }
    }

    private String type() {
        int checked = rgType.getCheckedRadioButtonId();
        // Income radio maps to "1", expense radio to "2", and no choice (or any other button) to
        // "0".
        return checked == R.id.rb_income ? "1" : checked == R.id.rb_expend ? "2" : "0";
    }

    private void open(Books item, String editType) {
        Intent intent = new Intent(getContext(), AddEditBooksActivity.class);
        intent.putExtra("edit_type", editType);
        // The entry is sent as the ListsBean built by toListBean, and edit_type chooses between
        // the detail and edit modes.
        intent.putExtra("data", item.toListBean());
        startActivityForResult(intent, REQUEST_EDIT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_EDIT && resultCode == Activity.RESULT_OK) onRefresh();
    }

    @Override
    public void onRefresh() {
        // host() is null once the fragment is detached, and adapter is null until initList runs,
        // so an early refresh is ignored.
        if (host() == null || adapter == null) return;
        // true marks a pull-to-refresh, so updateData replaces the rows instead of appending them.
        host().getBooksList(true, tvStartTime.getText().toString(), tvEndTime.getText().toString(), keyword(), "", "", type(), 1);
    }

    public void updateData(BooksPackage booksPackage) {
        page = booksPackage.page;
        totalPages = booksPackage.totalPages;
        if (booksPackage.pullToRefresh) adapter.setNewData(booksPackage.list);
        else adapter.addData(booksPackage.list);
        // loadMoreEnd(true) ends paging without showing the end footer.
        if (page < totalPages) adapter.loadMoreComplete();
        else adapter.loadMoreEnd(true);
        double income = 0, expend = 0;
        // The totals run over all loaded rows, not just the newest page. Example: page 1 holds
        // +100.00 and -30.00, page 2 adds +50.00, so the text is "收入 150.00    支出 30.00".
        for (Books bill : adapter.getData()) {
            if ("1".equals(bill.types)) income += bill.amount;
            else expend += bill.amount;
        }
        tvTotal.setVisibility(android.view.View.VISIBLE);
        tvTotal.setText("收入 " + df.format(income) + "    支出 " + df.format(expend));
    }

    public void deleteResult(boolean success) {
        if (success) onRefresh();
    }
}
