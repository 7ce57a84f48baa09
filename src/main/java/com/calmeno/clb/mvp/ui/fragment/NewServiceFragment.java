package com.calmeno.clb.mvp.ui.fragment;

import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 平板主界面的客服中心 (标签 9): 系统公告与消息. 选中这个标签时主界面发 MessageEvent(1), 页面重新读.
 */
public class NewServiceFragment extends PadTabFragment {

    public NewServiceFragment() {
        pages.add(new Page("系统公告", "get_system_notice", "title", UserService::getReConfig));
        pages.add(new Page("消息", "message_list", "title", UserService::getReConfig));
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getId() == 1) {
            refresh();
        }
    }
}
