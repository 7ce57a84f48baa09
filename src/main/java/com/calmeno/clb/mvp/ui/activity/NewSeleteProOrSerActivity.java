package com.calmeno.clb.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.fragment.ShopServiceManageFragment;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Picks services (type "1") on the service list page; the picked entries come in and go back as
 * the "data" extra (a list of ProOrSer), sent back with RESULT_OK on confirm.
 */
public class NewSeleteProOrSerActivity extends BaseActivity<IPresenter> {
    /**
     * The entries picked so far; the list page marks its rows from it.
     */
    public ArrayList<ProOrSer> proOrSerIdsList = new ArrayList<>();

    public static class ProOrSer implements Serializable {
        private final String type;
        private final String id;
        private final String name;

        public ProOrSer(String type, String id, String name) {
            this.type = type;
            this.id = id;
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_selete_pro_or_ser;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        ((TextView) findViewById(R.id.nav_title)).setText("选择服务");
        findViewById(R.id.nav_back).setOnClickListener(view -> finish());
        if (getIntent().getSerializableExtra("data") != null) {
            proOrSerIdsList = (ArrayList<ProOrSer>) getIntent().getSerializableExtra("data");
        }
        findViewById(R.id.tv_confirm).setOnClickListener(view -> {
            setResult(Activity.RESULT_OK, new Intent().putExtra("data", proOrSerIdsList));
            finish();
        });
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, ShopServiceManageFragment.newInstance()).commit();
    }

    /**
     * Adds the entry when it is picked, removes it when it is unpicked.
     */
    public void setListData(String type, String id, String name, boolean selected) {
        for (int i = proOrSerIdsList.size() - 1; i >= 0; i--) {
            if (proOrSerIdsList.get(i).getType().equals(type) && proOrSerIdsList.get(i).getId().equals(id)) {
                proOrSerIdsList.remove(i);
            }
        }
        if (selected) {
            proOrSerIdsList.add(new ProOrSer(type, id, name));
        }
    }
}
