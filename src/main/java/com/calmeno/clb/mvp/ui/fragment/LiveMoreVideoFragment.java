/*
 * Lists the live classes for the "key" argument and opens one on tap. The model is built in
 * setupFragmentComponent and queried once in initData; the reply is parsed into the shared lives
 * list the adapter shows. statusName and open are static so other screens can show and open a live
 * class the same way. The request is disposed with the view.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.CommerceCollegeModel;
import com.calmeno.clb.mvp.model.entity.VideoInfoEntity;
import com.calmeno.clb.mvp.ui.activity.LiveLocalVideoActivity;
import com.calmeno.clb.mvp.ui.activity.LiveRoomActivity;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

import java.util.ArrayList;
import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * A page of 更多直播: the live classes of its "key" (4 all, 2 live now, 1 about to start, 3 replays, the lives' status);
 * a live one opens its room, a replay plays.
 */
public class LiveMoreVideoFragment extends BaseFragment<IPresenter> {
    /**
     * Shared with the adapter; cleared and refilled on each reply, then notified.
     */
    private final ArrayList<VideoInfoEntity.ListsBean> lives = new ArrayList<>();
    private CommerceCollegeModel model;
    /**
     * The running request, kept so onDestroyView can dispose it.
     */
    private Disposable loading;

    /** The status a live class shows as. */
    public static String statusName(String status) {
        // "2" and "3" have their own names; any other status, null included, shows as about to
        // start.
        return "2".equals(status) ? "直播中" : "3".equals(status) ? "精彩回放" : "即将开始";
    }

    /** Opens a live class: its room while it is live, its replay once it has ended. */
    public static void open(Context context, VideoInfoEntity.ListsBean live) {
        // Live now: the room gets the whole live object as "listsBean".
        if ("2".equals(live.getStatus())) {
            context.startActivity(new Intent(context, LiveRoomActivity.class).putExtra("listsBean", live));
        } else if ("3".equals(live.getStatus())) {
            // A replay plays its video_url, passed as "again".
            context.startActivity(new Intent(context, LiveLocalVideoActivity.class).putExtra("again", live.getVideo_url()));
        } else {
            // Any other status only shows a toast and opens nothing.
            ToastUtils.showToast("直播尚未开始");
        }
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        model = new CommerceCollegeModel(appComponent.repositoryManager());
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_live_more_video, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        View root = getView();
        RecyclerView list = root.findViewById(R.id.recyclerview);
        BaseQuickAdapter<VideoInfoEntity.ListsBean, BaseViewHolder> adapter =
                new BaseQuickAdapter<VideoInfoEntity.ListsBean, BaseViewHolder>(R.layout.item_live_video, lives) {
                    @Override
                    protected void convert(BaseViewHolder helper, VideoInfoEntity.ListsBean item) {
                        // An empty starttime shows blank; otherwise it is read as a long and
                        // formatted.
                        helper.setText(R.id.tv_title, item.getTitle())
                                .setText(R.id.tv_starttime, TextUtils.isEmpty(item.getStarttime()) ? ""
                                        : TimeUtils.getTimeStrDate3(Long.parseLong(item.getStarttime())))
                                .setText(R.id.tv_status, statusName(item.getStatus()));
                    }
                };
        adapter.setOnItemClickListener((a, view, position) -> open(requireContext(), lives.get(position)));
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "live_list");
        // No arguments or no "key" both mean "4", which sends no status filter and so lists all.
        String key = getArguments() == null ? "4" : getArguments().getString("key", "4");
        if (!"4".equals(key)) map.put("status", key);
        loading = model.getCourseList(AppUtils.getHashMapData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(json -> {
                    lives.clear();
                    // the lives as a page (a list) or as the push sends them ({"lists": […]})
                    VideoInfoEntity info = json.isEmpty() ? null : new Gson().fromJson(json.startsWith("[") ? "{\"lists\":" + json + "}" : json, VideoInfoEntity.class);
                    if (info != null && info.getLists() != null) lives.addAll(info.getLists());
                    adapter.notifyDataSetChanged();
                    // The empty hint shows only when no lives came back.
                    root.findViewById(R.id.tv_empty).setVisibility(lives.isEmpty() ? View.VISIBLE : View.GONE);
                }, e -> ToastUtils.showToast("网络连接错误"));
    }

    @Override
    public void setData(Object data) {
    }

    @Override
    public void onDestroyView() {
        // Disposed before the view goes, so a late reply cannot write to a destroyed list or view.
        if (loading != null) loading.dispose();
        super.onDestroyView();
    }
}
