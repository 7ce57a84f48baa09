package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.calmeno.clb.R;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.TimeUtils;

/**
 * 续费服务: 店铺当前的版本与到期时间, 连锁版续费 (LevelUpTadaActivity). 主界面在店铺快到期或被锁定时打开它.
 */
public class TopUpServiceActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_up_service);
        LoginUser user = UserManage.getInstance().getUser();
        ((TextView) findViewById(R.id.tv_name)).setText(user.shopname);
        ((TextView) findViewById(R.id.tv_level)).setText("当前版本: " + Constants.getLevelName(user.shop_level));
        ((TextView) findViewById(R.id.tv_daoqi)).setText(TextUtils.isEmpty(user.validitytime) ? ""
                : "到期时间: " + TimeUtils.getTimeStrDate2(Long.parseLong(user.validitytime)));
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // the chain's renewal: pick the branch shops to renew and pay
        findViewById(R.id.rl_fen).setOnClickListener(v -> startActivity(new Intent(this, LevelUpTadaActivity.class)));
    }
}
