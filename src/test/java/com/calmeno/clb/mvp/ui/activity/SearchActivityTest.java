/*
 * Types words into the mall search box and fires the IME search action. That single action starts
 * the stock-store result screen with the words as extra "key" and also stores them in UserManage's
 * search history. The second test seeds the history first, then checks that the new words go in
 * front while the older entries keep their order.
 */
package com.calmeno.clb.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.calmeno.clb.R;
import com.calmeno.clb.manage.UserManage;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A mall search opens the result list for the words typed and keeps them in the history. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Test
    public void searchOpensTheResultsAndKeepsTheWords() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();

        EditText box = search.findViewById(R.id.search_et_input);
        box.setText("猫粮");
        // onEditorAction with IME_ACTION_SEARCH reaches the same listener as the keyboard's search
        // key; no button is clicked.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(StockStoreSearchResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("猫粮", next.getStringExtra("key"));
        assertTrue(UserManage.getInstance().getSearchHistory().contains("猫粮"));
    }

    @Test
    public void aSearchPutsItsWordsFirstAndKeepsTheRestInOrder() {
        // The history lives in UserManage, outside the activity, so seeding it before the screen
        // is built gives 猫粮, 狗粮, 猫砂 after one search.
        UserManage.getInstance().saveSearchHistory(new ArrayList<>(Arrays.asList("狗粮", "猫砂")));
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();

        EditText box = search.findViewById(R.id.search_et_input);
        box.setText("猫粮");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        assertEquals(Arrays.asList("猫粮", "狗粮", "猫砂"), UserManage.getInstance().getSearchHistory());
    }
}
