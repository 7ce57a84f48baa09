/*
 * Signs in through TestShop, adds a shop product by an add_product request, puts it on the mall
 * from GoodsManagerActivity's pick dialog, and opens its row in GoodsEditActivity. There the test
 * renames the goods, binds two album pictures and saves, then opens a second editor from the same
 * intent to read the saved name and pictures back. Each step waits with settle for the state the
 * next step needs.
 */
package com.calmeno.clb.wechat.mall.goods;

import static com.calmeno.clb.testing.TestShop.settle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.testing.TestShop;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.wechat.mall.widget.ViewGoodsAlbumLayout;

import java.util.Arrays;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A goods of the WeChat mall is edited from its row (name, pictures) and read back. */
@RunWith(RobolectricTestRunner.class)
public class GoodsEditActivityTest {

    @Test
    public void aGoodsIsEditedWithItsAlbum() throws Exception {
        // blockingFirst waits for the request's first result, so the product exists before the
        // manager screen loads.
        TestShop.signIn(new LoginUser()).getNewReManager(new HashMap<>(AppUtils.getHashMapData(AppUtils.getRequestData("act",
                "add_product", "name", "狗粮 2kg", "sell_price", "60")))).blockingFirst();
        GoodsManagerActivity goods = Robolectric.setupActivity(GoodsManagerActivity.class);
        RecyclerView rows = goods.findViewById(R.id.recyclerview);
        goods.findViewById(R.id.nav_right).performClick();
        // The cast below needs the latest dialog to be the AlertDialog that nav_right opens, so
        // the test waits for it.
        settle(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog pick = (AlertDialog) ShadowDialog.getLatestDialog();
        // Checks the first product in the dialog's list, then confirms with the positive button.
        pick.getListView().performItemClick(pick.getListView().getChildAt(0), 0, 0);
        pick.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle(() -> rows.getAdapter().getItemCount() == 1);
        // A RecyclerView creates no view holders until it is measured and laid out; an exact
        // 800×800 size gives the first row a holder, so the lookup below is not null.
        rows.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 800, 800);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The row click starts GoodsEditActivity; its intent is kept and used for both editors
        // below.
        Intent open = shadowOf(goods).getNextStartedActivity();

        GoodsEditActivity edit = Robolectric.buildActivity(GoodsEditActivity.class, open).setup().get();
        EditText title = edit.findViewById(R.id.et_title);
        settle(() -> title.length() > 0);
        assertEquals("狗粮 2kg", title.getText().toString());
        title.setText("狗粮 5kg");
        ViewGoodsAlbumLayout album = edit.findViewById(R.id.album);
        // bind sets the album's two pictures directly, without going through a picker.
        album.bind(Arrays.asList("http://images.shop.example/a.jpg", "http://images.shop.example/b.jpg"));
        edit.findViewById(R.id.tv_save).performClick();
        settle(edit::isFinishing);

        // A new editor built from the same intent loads the goods again, so what it shows is what
        // the save stored.
        GoodsEditActivity again = Robolectric.buildActivity(GoodsEditActivity.class, open).setup().get();
        ViewGoodsAlbumLayout pictures = again.findViewById(R.id.album);
        settle(() -> pictures.albumDataList().size() == 2);
        assertEquals("狗粮 5kg", ((TextView) again.findViewById(R.id.et_title)).getText().toString());
        assertEquals("http://images.shop.example/b.jpg", pictures.albumDataList().get(1));
    }
}
