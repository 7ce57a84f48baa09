/*
 * Shows a dimmed overlay with two entry buttons that lead to NewCashierActivity and a close
 * button. onCreate calls initAnimation, which finds the views, makes them clickable and builds
 * every animation. The entries slide up from the parent's bottom while fading in, and the close
 * button turns from 0 to 45 degrees. Closing, by the button or a tap on the backdrop, turns the
 * button back and slides the entries out; when that slide ends, the entries are hidden and the
 * activity finishes with a slide-out-to-bottom transition. Every animation runs for mDuration, 10
 * ms.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calmeno.clb.R;

public class AnimationActivity extends AppCompatActivity implements View.OnClickListener {
    //按钮退出动画,开始的旋转动画,结束的旋转动画
    private AnimationSet bottomImageLayoutAnimation;
    /**
     * Both rotations are kept as fields because onClick starts closeAnimation later.
     */
    private RotateAnimation openAnimation, closeAnimation;

    //关闭按钮,两个入口按钮
    private ImageView imgButton;
    private TextView cashierEntry, jieguaEntry;

    //动画的时间
    private int mDuration = 10;
    /**
     * Used for both cashier launches; the "jiegua" extra is what tells them apart.
     */
    private static final int REQUEST_CODE2 = 0x02;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_animation);
        // Must come after setContentView, because initAnimation looks up views in that layout.
        initAnimation();
        initData();
    }

    private void initAnimation() {
        //初始化组件
        this.cashierEntry = this.findViewById(R.id.index_publish_sy);//收银
        cashierEntry.setOnClickListener(this);
        this.jieguaEntry = this.findViewById(R.id.index_publish_jg);//收银,带jiegua标记
        jieguaEntry.setOnClickListener(this);
        this.imgButton = this.findViewById(R.id.button_close);//关闭按钮
        imgButton.setOnClickListener(this);

        ConstraintLayout layout = this.findViewById(R.id.animation_layout);
        // The root layout is clickable so that a tap on the dimmed backdrop closes the overlay
        // like the close button does.
        layout.setOnClickListener(this);
        layout.setBackgroundColor(Color.parseColor("#000000"));
        // Alpha runs from 0 to 255, so 127 makes the black backdrop about half transparent.
        layout.getBackground().setAlpha(127);//0~255透明度值

        //按钮进入动画:X不变,Y从父布局底部移入
        Animation topImageLayoutTransIn = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0,//相对于自身
                TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_PARENT, 1,//相对于父布局
                TranslateAnimation.RELATIVE_TO_PARENT, 0);
        // Keeps the entries at their end position, inside the parent, once the slide-in is over.
        topImageLayoutTransIn.setFillAfter(true);
        AlphaAnimation alphaIn = new AlphaAnimation(0, 1);

        // true makes the children share the set's interpolator, and setDuration on the set applies
        // mDuration to both the slide and the fade.
        AnimationSet topImageLayoutAnimation = new AnimationSet(true);
        topImageLayoutAnimation.addAnimation(topImageLayoutTransIn);
        topImageLayoutAnimation.addAnimation(alphaIn);//透明度
        topImageLayoutAnimation.setDuration(mDuration);
        cashierEntry.startAnimation(topImageLayoutAnimation);
        // One set instance drives both entries, so they move in step.
        jieguaEntry.startAnimation(topImageLayoutAnimation);


        //按钮退出动画:Y向父布局底部移出,结束后关闭页面
        Animation topImageLayoutTransOut = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_PARENT, 0,
                TranslateAnimation.RELATIVE_TO_PARENT, 1);
        topImageLayoutTransOut.setFillAfter(true);
        // The activity only finishes when this slide-out ends, so the exit motion is seen before
        // the screen closes.
        topImageLayoutTransOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The entries are hidden so they stay out of view while the window transition
                // runs.
                cashierEntry.setVisibility(View.GONE);
                jieguaEntry.setVisibility(View.GONE);
                // finish comes before overridePendingTransition; the 0 there means no enter
                // animation for the screen below.
                finish();
                //底部退场动画
                overridePendingTransition(0, R.anim.slide_out_to_bottom);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        AlphaAnimation alphaOut = new AlphaAnimation(1, 0);

        bottomImageLayoutAnimation = new AnimationSet(true);
        bottomImageLayoutAnimation.addAnimation(topImageLayoutTransOut);
        bottomImageLayoutAnimation.addAnimation(alphaOut);
        bottomImageLayoutAnimation.setDuration(mDuration);

        //打开按钮的旋转动画:绕自身中心从0度转到45度
        openAnimation = new RotateAnimation(0, 45,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        openAnimation.setDuration(mDuration);
        // Keeps the button turned 45 degrees after the opening rotation instead of snapping back
        // to 0.
        openAnimation.setFillAfter(true);
        // Started straight away so the opening rotation plays as soon as the screen appears.
        imgButton.startAnimation(openAnimation);

        //关闭按钮的旋转动画
        closeAnimation = new RotateAnimation(45, 0,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        closeAnimation.setDuration(mDuration);
        // Leaves the button at 0 degrees while the entries exit.
        closeAnimation.setFillAfter(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_close:
            case R.id.animation_layout:
                // The button, the backdrop and the close animations all end in the same place:
                // only the exit set's end listener closes the activity.
                imgButton.startAnimation(closeAnimation);
                cashierEntry.startAnimation(bottomImageLayoutAnimation);
                jieguaEntry.startAnimation(bottomImageLayoutAnimation);
                break;

            case R.id.index_publish_sy:
                // The overlay finishes right after launching, so it is gone from the back stack
                // when the cashier screen opens.
                startActivityForResult(new Intent(this, NewCashierActivity.class), REQUEST_CODE2);
                finish();
                break;
            case R.id.index_publish_jg:
                Intent intent = new Intent(this, NewCashierActivity.class);
                // The int extra "jiegua" = 1 is the only thing that sets this entry apart from the
                // first one; NewCashierActivity reads it.
                intent.putExtra("jiegua", 1);
                startActivityForResult(intent, REQUEST_CODE2);
                finish();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Nothing is handled here; the result is only forwarded to super.
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void initData() {

    }
}
