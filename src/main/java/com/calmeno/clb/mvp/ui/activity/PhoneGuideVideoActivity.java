/*
 * Plays a guide video for the screen named in the "type" extra. initData calls
 * UserService.getReCollege with act get_guide_video on an IO thread and hands the response to play
 * on the main thread. play reads video_url and starts the VideoView. onDestroy disposes the
 * request and stops playback. No Dagger component is set up here, and no presenter is used.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.UiUtils;

import java.util.HashMap;

import butterknife.BindView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 教学视频: plays the guide video of the screen named by the "type" extra (套餐组合, 库存管理 …), whose
 * video_url the server gives for that type (act get_guide_video).
 */
public class PhoneGuideVideoActivity extends BaseActivity<IPresenter> {
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right)
    TextView navRight;
    @BindView(R.id.video_net)
    VideoView videoNet;

    /**
     * Pending request, disposed in onDestroy so play is not called after the screen is gone.
     */
    private Disposable loading;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_phone_guide_video;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        String type = getIntent().getStringExtra("type");
        navTitle.setText(type);
        navBack.setOnClickListener(v -> finish());
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "get_guide_video");
        // A missing extra becomes the string "null" here, while the title above shows nothing.
        map.put("type", "" + type);
        loading = ArmsUtils.obtainAppComponentFromContext(this).repositoryManager()
                .obtainRetrofitService(UserService.class).getReCollege(AppUtils.getHashMapData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::play, e -> UiUtils.alertShowError(this, "网络连接错误"));
    }

    private void play(ReceiveData.BaseResponse response) {
        // The response may carry its fields in lower-case or capitalised form; the lower-case one
        // is used when it is non-empty.
        String result = TextUtils.isEmpty(response.result) ? response.Result : response.result;
        String data = TextUtils.isEmpty(response.data) ? response.Data : response.data;
        // Only result "0" with non-empty data counts as success; anything else shows 暂无教学视频.
        if (!"0".equals(result) || TextUtils.isEmpty(data)) {
            UiUtils.alertShowError(this, "暂无教学视频");
            return;
        }
        // data is Base64 text that decodes to JSON, either an object or an array whose first entry
        // is used. An empty array or any other value becomes an empty object, which leads to the
        // no-video message.
        JsonElement video = JsonParser.parseString(new String(Base64.decode(data, Base64.DEFAULT)));
        // the type's record, or the first of the records answered
        if (video.isJsonArray()) video = video.getAsJsonArray().size() > 0 ? video.getAsJsonArray().get(0) : new JsonObject();
        JsonObject info = video.isJsonObject() ? video.getAsJsonObject() : new JsonObject();
        if (!info.has("video_url")) {
            UiUtils.alertShowError(this, "暂无教学视频");
            return;
        }
        videoNet.setVideoPath(info.get("video_url").getAsString());
        videoNet.start();
    }

    @Override
    protected void onDestroy() {
        if (loading != null) loading.dispose();
        // Playback is stopped before super.onDestroy runs.
        videoNet.stopPlayback();
        super.onDestroy();
    }
}
