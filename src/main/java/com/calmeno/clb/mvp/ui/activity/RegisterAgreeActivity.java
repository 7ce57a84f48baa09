/*
 * Shows the service-use agreement screen. On tablets it right-aligns the window and sets a minimum
 * height taken from AppUtils. The back arrow finishes without setting a result. The add_product_go
 * button finishes with RESULT_OK, so a caller that started this screen for a result learns that
 * the user accepted.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.calmeno.clb.R;
import com.calmeno.clb.utils.AppUtils;

/**
 * 注册的协议
 */
public class RegisterAgreeActivity extends AppCompatActivity {

    private ImageView imageView;
    private TextView textView;

    protected String TAG = this.getClass().getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gravity goes on the window attributes before the layout is set, while the minimum height
        // below needs the decor view that exists after it.
        if (AppUtils.isPad(this)) {
            //设置窗口布局对齐方式(右对齐)
            getWindow().getAttributes().gravity = Gravity.RIGHT;
        }
        setContentView(R.layout.activity_register_agree);

        //设置window布局
        if (AppUtils.isPad(this)) {
            //设置窗口最小高度
            getWindow().getDecorView().setMinimumHeight(AppUtils.getheightPx());
        }
        textView = findViewById(R.id.nav_tv_title);
        textView.setText("服务使用协议");
        this.setTitle("服务使用协议");
        imageView=findViewById(R.id.nav_iv_back);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
          finish();
            }
        });
        findViewById(R.id.add_product_go).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishResultOK();
            }
        });
        // 设置activity标题
        this.setTitle("注册");
        // TAG falls back to the simple class name only if the title is empty; here it becomes
        // "注册".
        if (!TextUtils.isEmpty(this.getTitle()))
            TAG = this.getTitle().toString();

    }

    /**
     * The Intent carries no extras; the caller can rely only on the result code.
     */
    private void finishResultOK() {
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
