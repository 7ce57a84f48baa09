/*
 * Plays a live class and reports the viewing to the server. The live entry arrives as the
 * serialized "listsBean" extra. initData shows its title and anchor name and starts the video when
 * it has a URL. It then fires lookerin and getauthorinfo through act(), and the anchor reply may
 * overwrite the name and fill in the introduction. onDestroy drops both pending requests and then
 * sends closevideo.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.calmeno.clb.R;
import com.calmeno.clb.live.ui.view.CustomerVideoView;
import com.calmeno.clb.mvp.model.CommerceCollegeModel;
import com.calmeno.clb.mvp.model.entity.VideoInfoEntity;
import com.calmeno.clb.utils.AppUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

import java.util.HashMap;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 直播间: the live class of the "listsBean" extra (from the lives list or the "videolive" push). Entering counts the
 * viewer in (lookerin), the anchor's card shows (getauthorinfo), and leaving ends the viewing (closevideo).
 */
public class LiveRoomActivity extends BaseActivity<IPresenter> {
    /**
     * Holds the lookerin and getauthorinfo subscriptions so onDestroy can cancel them.
     */
    private final CompositeDisposable calls = new CompositeDisposable();
    /**
     * Used by every act() call, including the closevideo one in onDestroy.
     */
    private CommerceCollegeModel model;
    private VideoInfoEntity.ListsBean live;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        model = new CommerceCollegeModel(appComponent.repositoryManager());
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_live_room;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The extra is required: every later step reads live without a null check.
        live = (VideoInfoEntity.ListsBean) getIntent().getSerializableExtra("listsBean");
        ((TextView) findViewById(R.id.nav_title)).setText(live.getTitle());
        findViewById(R.id.nav_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_author)).setText("主讲: " + (live.getAuthor_name() == null ? "" : live.getAuthor_name()));
        CustomerVideoView video = findViewById(R.id.video_live);
        // With no video URL the player is left idle, but the author card and the lookerin count
        // still load.
        if (!TextUtils.isEmpty(live.getVideo_url())) {
            video.setVideoPath(live.getVideo_url());
            video.start();
        }
        // The reply and any error are ignored, so counting the viewer in never changes the screen.
        calls.add(act("lookerin", "id", live.getId()).subscribe(json -> {
        }, e -> {
        }));
        calls.add(act("getauthorinfo", "id", live.getAuthor_id()).subscribe(json -> {
            // Only a reply starting with "{" is parsed as an object; anything else leaves the name
            // from the extra in place, and name and intro are each applied only when present.
            if (!json.startsWith("{")) return;
            JsonObject author = JsonParser.parseString(json).getAsJsonObject();
            if (author.has("name")) ((TextView) findViewById(R.id.tv_author)).setText("主讲: " + author.get("name").getAsString());
            if (author.has("intro")) ((TextView) findViewById(R.id.tv_intro)).setText(author.get("intro").getAsString());
        }, e -> {
        }));
    }

    /**
     * Sends one act with one parameter, with a null value sent as "". For example, act("lookerin",
     * "id", null) posts act=lookerin and id="", run on io and delivered on the main thread.
     */
    private Observable<String> act(String act, String key, String value) {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", act);
        map.put(key, value == null ? "" : value);
        return model.getCourseList(AppUtils.getHashMapData(map)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    protected void onDestroy() {
        // clear() cancels the two pending requests first; closevideo is subscribed afterwards and
        // outside calls, so that clearing doesn't cancel it.
        calls.clear();
        act("closevideo", "id", live.getId()).subscribe(json -> {
        }, e -> {
        });
        super.onDestroy();
    }
}
