/*
 * Lets a user edit the permission tree of the clerk group passed as the "group" extra. initData
 * requests the tree. PermissionsTreeResult flattens it into mDatas, doBanben moves the nodes this
 * device or shop level should not see into temp, and the remaining nodes feed a tree adapter.
 * submit sends the ids of checked nodes from both lists. After a successful save and the dismissal
 * of the success alert, the tree is fetched again, and PermissionsTreeResult1 stores it as JSON
 * and closes the screen.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerPermissionsComponent;
import com.calmeno.clb.di.module.PermissionsModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.PermissionsContract;
import com.calmeno.clb.mvp.model.entity.ClerkLevel;
import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.model.entity.Tree;
import com.calmeno.clb.mvp.presenter.PermissionsPresenter;
import com.calmeno.clb.mvp.ui.adapter.SimpleTreeRecyclerAdapter;
import com.calmeno.clb.mvp.ui.tree.Node;
import com.calmeno.clb.mvp.ui.tree.TreeRecyclerAdapter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class PermissionsActivity extends BaseActivity<PermissionsPresenter> implements PermissionsContract.View {

    @BindView(R.id.nav_title)
    TextView tvTitle;
    @BindView(R.id.add_go)
    TextView btnGo;
    /**
     * Group being edited. Its groupid is parsed with Integer.valueOf for every request, which
     * throws NumberFormatException if it is not a decimal number.
     */
    private ClerkLevel clerkLevel;


    /**
     * Handles both clicks bound here: back closes the screen without saving, and add_go saves.
     */
    @OnClick({R.id.nav_back, R.id.add_go})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                killMyself();
                break;
            case R.id.add_go:
                submit(view);
                break;
        }
    }

    /**
     * Joins the ids of checked nodes into a comma list. The adapter's node list is used once the
     * adapter exists, otherwise mDatas, and hidden nodes in temp are added as well, so a checked
     * hidden node is still sent. Example: checked ids 3 and 7 give "3,7,", and the trailing comma
     * is cut to give "3,7"; with nothing checked, an empty string is sent.
     */
    public void submit(View v) {
        StringBuilder group_lstBuilder = new StringBuilder();
        // Nothing to save until the tree has loaded.
        if (mAdapter == null && temp.isEmpty())
            return;
        List<Node> groups = mAdapter != null ? mAdapter.getAllNodes() : mDatas;
        for (int i = 0; i < groups.size(); i++) {
            if (groups.get(i).isChecked())
                group_lstBuilder.append(groups.get(i).getId() + ",");
        }
        for (int i = 0; i < temp.size(); i++) {
            if (temp.get(i).isChecked())
                group_lstBuilder.append(temp.get(i).getId() + ",");
        }
        String group_lst = group_lstBuilder.toString();
        // lastIndexOf finds the final comma, which here is also the last character.
        if (group_lst.endsWith(",")) {
            group_lst = group_lst.substring(0, group_lst.lastIndexOf(","));
        }

        mPresenter.SavePermissionsTree(UserManage.getInstance().getUser().getToken(),Integer.valueOf(clerkLevel.groupid),group_lst);
    }

    private RecyclerView recyclerView;
    private TreeRecyclerAdapter mAdapter;
    int num = 0;
    /**
     * Flat list of every node in the loaded tree, in depth-first order; doBanben then removes the
     * hidden ones.
     */
    protected List<Node> mDatas = new ArrayList<>();
    /**
     * Nodes hidden from the list by doBanben, together with their direct children; the list is
     * cleared at the start of each doBanben run.
     */
    List<Node> temp = new ArrayList<>();

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPermissionsComponent
                .builder()
                .appComponent(appComponent)
                .permissionsModule(new PermissionsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // On a pad, the window is anchored to the right edge before the layout id is returned.
        if (AppUtils.isPad(this))
        {
            getWindow().getAttributes().gravity = Gravity.RIGHT;
        }

        return R.layout.activity_permissions;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (AppUtils.isPad(this)) {
            getWindow().getDecorView().setMinimumHeight(AppUtils.getheightPx());
        }
        // The result code 3 is set before anything else, so the caller receives it however the
        // screen closes.
        setResult(3);
        tvTitle.setText("权限设置");
        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        clerkLevel = (ClerkLevel) getIntent().getSerializableExtra("group");

        // The reply arrives in PermissionsTreeResult; showLoading and hideLoading are empty here,
        // so no spinner is shown.
        mPresenter.getPermissionsTree(UserManage.getInstance().getUser().getToken(), Integer.valueOf(clerkLevel.groupid));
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
        UiUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Chooses which nodes to hide and applies renames. By shop level, LevelZY hides ids 91, 15,
     * 93, 167, 67 and 75, and LevelSY hides 67 and 75, each with its direct children. By device, a
     * pad hides nodes whose name contains "(手机独有)", and also id 5, and strips "(商米独有)" from names.
     * Other devices do the reverse and also move ids 19, 13 and 136 under new parents. Everything
     * in temp is then removed from mDatas.
     */
    private void doBanben() {
        temp.clear();

        LoginUser user = UserManage.getInstance().getUser();
        if (TextUtils.equals(user.shop_level, Constants.LevelZY)) {
            for (Node n : mDatas) {
                if (TextUtils.equals(String.valueOf(n.getId()), "91")
                        || TextUtils.equals(String.valueOf(n.getId()), "15")
                        || TextUtils.equals(String.valueOf(n.getId()), "93")
                        || TextUtils.equals(String.valueOf(n.getId()), "167")
                        || TextUtils.equals(String.valueOf(n.getId()), "67")
                        || TextUtils.equals(String.valueOf(n.getId()), "75")) {

                    temp.add(n);

                    // getChild returns only direct children, so the grandchildren of a hidden node
                    // stay in mDatas.
                    List<Node> child = getChild(n);

                    temp.addAll(child);

                }
            }

        }
        else if (TextUtils.equals(user.shop_level, Constants.LevelSY)) {

            for (Node n : mDatas) {
                if ( TextUtils.equals(String.valueOf(n.getId()), "67")
                        || TextUtils.equals(String.valueOf(n.getId()), "75")) {

                    temp.add(n);

                    List<Node> child = getChild(n);

                    temp.addAll(child);

                }
            }
        }
        if (AppUtils.isPad(this)) {
            for (Node n : mDatas) {
                // Nodes without a name are skipped, which also keeps contains from being called on
                // null.
                if (TextUtils.isEmpty(n.getName()))
                    continue;
                if (n.getName().contains("(手机独有)")
                        || TextUtils.equals(String.valueOf(n.getId()), "5")) {

                    temp.add(n);

                    List<Node> child = getChild(n);

                    temp.addAll(child);
                }
                else if (n.getName().contains("(商米独有)")){
                   n.setName(n.getName().replace("(商米独有)",""));
                }
            }
        } else {
            for (Node n : mDatas) {
                if (!TextUtils.isEmpty(n.getName())) {
                    if (n.getName().contains("(商米独有)")) {

                        temp.add(n);

                        List<Node> child = getChild(n);

                        temp.addAll(child);
                    }
                    else if (n.getName().contains("(手机独有)")){
                       n.setName(n.getName().replace("(手机独有)",""));
                    }
                }

                // Reparenting happens in the same pass, so any later getChild call in this loop
                // already sees the new pIds; for example, node 13 counts as a child of 19 from
                // this point on.
                if(TextUtils.equals(String.valueOf(n.getId()), "19"))
                {
                    n.setpId("6");
                    n.setName("商品服务");
                }
                else if(TextUtils.equals(String.valueOf(n.getId()), "13"))
                {
                    n.setpId("19");
                    n.setName("寄养");
                }
                else if(TextUtils.equals(String.valueOf(n.getId()), "136"))
                {
                    n.setpId("132");
                }
            }

        }
        // Drops every occurrence in mDatas of a node found in temp, as judged by Node's equals.
        mDatas.removeAll(temp);
    }

    /**
     * Wraps the root in a list so doTree can treat it like any child list. The adapter is created
     * only when nodes remain after hiding; otherwise the RecyclerView has no adapter, and submit
     * falls back to mDatas.
     */
    @Override
    public void PermissionsTreeResult(Tree tree) {
        ArrayList<Tree> list = new ArrayList<>();
        list.add(tree);
        doTree(list);
        doBanben();
        if (mDatas != null && mDatas.size() > 0) {
            // The adapter takes over the visible nodes; from now on submit reads checked states
            // from mAdapter.getAllNodes().
            mAdapter = new SimpleTreeRecyclerAdapter(recyclerView, this, mDatas, 1, R.mipmap.tree_ec, R.mipmap.tree_ex);
            recyclerView.setAdapter(mAdapter);
        }
    }

    @Override
    public void PermissionsTreeResult1(Tree tree) {
        // A null reply leaves the screen open and stores nothing.
        if(tree!=null) {
            Log.e("print","PermissionsTreeResult: 权限保存成功");
            // The refreshed tree is serialised with Gson and saved through UserManage before the
            // screen closes.
            UserManage.getInstance().saveAuth(new Gson().toJson(tree));
            finish();
        }
    }

    /**
     * Only a true result continues; false shows nothing. The tree is requested again only after
     * the success alert is dismissed, so the screen stays open until the user closes the alert.
     */
    @Override
    public void SavePermissionsTree(Boolean tree) {
        if (tree) {
            UiUtils.alertShowSuccess(this, "保存成功", new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    mPresenter.getPermissionsTree1(UserManage.getInstance().getUser().getToken(), Integer.valueOf(clerkLevel.groupid));

                }
            });
        }
    }

    /**
     * Recursively appends each tree and then its children to mDatas, which gives a pre-order list.
     * An access value equal to "1" passes true as isAccess, and any other value passes false. A
     * null or empty child list ends the recursion.
     */
    private void doTree(ArrayList<Tree> list) {
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                Tree tree = list.get(i);
                boolean isAccess = false;
                if (TextUtils.equals(tree.access, "1"))
                    isAccess = true;
                mDatas.add(new Node(tree.id, tree.pid, tree.title, isAccess));
                doTree(tree.child);

            }
        }

    }

    /**
     * Scans mDatas for nodes whose pId, as a string, equals n's id as a string, so ids of
     * different types are compared as text; it walks one level only.
     */
    private List<Node> getChild(Node n) {
        List<Node> result = new ArrayList<>();
        for (int i = 0; i < mDatas.size(); i++) {
            Node node = mDatas.get(i);
            if (TextUtils.equals(String.valueOf(n.getId()), String.valueOf(node.getpId()))) {
                result.add(node);
            }

        }

        return result;

    }
}
