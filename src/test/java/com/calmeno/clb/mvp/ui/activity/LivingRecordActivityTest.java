package com.calmeno.clb.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.clb.R;
import com.calmeno.clb.host.AppHost;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.testing.TestShop;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.wechat.mall.mvp.adapter.LivingAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

/** The phone's 活体管理 (manage tab) lists the shop's animals its drawer narrows them by sale state, a row deletes. */
@RunWith(RobolectricTestRunner.class)
public class LivingRecordActivityTest {

    @Test
    public void phoneListsAnimalsAndFiltersThemByState() throws Exception {
        AppHost host = TestShop.logInFromStart(false);
        UserService service = TestShop.service();
        service.getReLiving(new HashMap<>(AppUtils.getHashMapData(AppUtils.getRequestData("act", "add_living", "name", "布偶一号")))).blockingFirst();
        service.getReLiving(new HashMap<>(AppUtils.getHashMapData(AppUtils.getRequestData("act", "add_living", "name", "柯基二号",
                "state", "2")))).blockingFirst();

        host.command("tap i_admin");
        host.command("tap 活体管理");
        assertTrue(host.top() instanceof LivingRecordActivity);
        LivingAdapter rows = (LivingAdapter) ((RecyclerView) host.find("recyclerView")).getAdapter();
        // the stand-in's records last for the run: other tests' animals may be listed too
        int all = rows.getData().size();
        assertTrue(all >= 2);
        host.command("tap tv_filtrate");
        // the drawer slides in only as it is drawn, which the host doesn't do: its views are pressed directly
        // (the state tags: 未出售, 已预定, 已出售 …)
        ((ViewGroup) host.top().findViewById(R.id.tv_right_flowlayout_zhuangtai)).getChildAt(2).performClick();
        host.top().findViewById(R.id.tv_confirm_end).performClick();
        host.settle();
        assertEquals("柯基二号", rows.getData().get(0).getName());
        assertEquals(1, rows.getData().size());
        host.command("tap tvDelete");
        host.command("tap 确定");
        assertEquals(0, rows.getData().size());
        host.top().findViewById(R.id.tv_reset_end).performClick();
        host.top().findViewById(R.id.tv_confirm_end).performClick();
        host.settle();
        assertEquals(all - 1, rows.getData().size());
    }
}
