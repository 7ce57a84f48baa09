/*
 * Puts a fresh TopUpServiceFragment into the frameLayout container under a back button that closes
 * the screen.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.fragment.TopUpServiceFragment;

/**
 * 续费服务: hosts TopUpServiceFragment (the shop's plans, bought or renewed; the chain's renewal). 主界面在店铺快到期或被锁定时打开它.
 */
public class TopUpServiceActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_up_service);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // Only on a first start: after recreation the fragment manager restores the fragment
        // itself, and replacing it again would throw away that restored state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, TopUpServiceFragment.newInstance()).commit();
        }
    }
}
