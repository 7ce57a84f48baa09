package com.calmeno.clb.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.clb.R;
import com.calmeno.clb.host.AppHost;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.testing.TestShop;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A mall search opens the result list for the words typed and keeps them in the history; its sheets narrow the list. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Test
    public void searchOpensTheResultsAndKeepsTheWords() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();

        EditText box = search.findViewById(R.id.search_et_input);
        box.setText("猫粮");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(StockStoreSearchResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("猫粮", next.getStringExtra("key"));
        assertTrue(UserManage.getInstance().getSearchHistory().contains("猫粮"));
    }

    /** MALL-3: the result's 品牌 sheet lists the brands of the mall's goods; the one picked narrows the result to its goods. */
    @Test
    public void aBrandPickedInTheResultsSheetNarrowsThem() throws Exception {
        AppHost host = TestShop.logInFromStart(false);
        host.command("back");
        host.command("tap i_jhsc");
        host.command("tap rl_search");
        host.command("type search_et_input 粮");
        host.command("enter search_et_input");
        assertEquals(4, shown(host));
        host.command("tap 品牌");
        // 喵选, 汪选 and 净宠, in the sheet over the list
        assertEquals(3, shown(host));
        host.command("tap 喵选");
        host.command("tap tv_confirm_end");
        assertEquals(1, shown(host));
    }

    /** The rows of the topmost list. */
    private static int shown(AppHost host) {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) host.find("recyclerview")).getAdapter()).getData().size();
    }
}
