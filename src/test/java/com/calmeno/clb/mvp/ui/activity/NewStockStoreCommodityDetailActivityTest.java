/*
 * Creates a product on the server with add_good, opens the product detail screen on the new
 * product's id, and waits for the screen to load the product. It then checks the title and the
 * selected-spec line, and follows the cart button into the cart screen. The cart screen is built
 * from the intent the button started, so its fragment setup runs as it would in the app.
 */
package com.calmeno.clb.mvp.ui.activity;

import static com.calmeno.clb.testing.TestShop.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.ui.fragment.NewStoreBuyFragment;
import com.calmeno.clb.testing.TestShop;
import com.calmeno.clb.utils.AppUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The product detail shows the product the server keeps, and its cart button opens the cart screen with the cart tab. */
@RunWith(RobolectricTestRunner.class)
public class NewStockStoreCommodityDetailActivityTest {

    /**
     * Signs in as a user that carries only the account's shopid, so the product is added to that
     * shop.
     */
    @Test
    public void showsTheProductAndOpensTheCart() throws Exception {
        LoginUser user = new LoginUser();
        user.shopid = TestShop.account().getAsJsonObject("user").get("shopid").getAsString();
        UserService service = TestShop.signIn(user);
        // The add_good response's data is Base64 (flag 0 is DEFAULT) of UTF-8 JSON. It is decoded
        // and parsed only to read the new product's id.
        JsonObject good = JsonParser.parseString(new String(android.util.Base64.decode(service.getReMall(AppUtils.getHashMapData(
                AppUtils.getRequestData("act", "add_good", "name", "冻干猫粮", "type", "0", "real_price", "12.50",
                        "marketprice", "20.00", "inventory", "9"))).blockingFirst().data, 0), StandardCharsets.UTF_8)).getAsJsonObject();

        // The detail screen is given nothing but the product id under "id", so everything it shows
        // has to come from its own load.
        NewStockStoreCommodityDetailActivity activity = Robolectric.buildActivity(NewStockStoreCommodityDetailActivity.class,
                new Intent().putExtra("id", good.get("id").getAsString())).setup().get();
        TextView title = activity.findViewById(R.id.tv_title);
        // The title is empty until the detail load answers, so the condition passed to settle is a
        // non-empty title.
        settle(() -> title.getText().length() > 0);
        assertEquals("冻干猫粮", title.getText().toString());
        // The spec line is 已选： followed by the product name.
        assertEquals("已选：冻干猫粮", ((TextView) activity.findViewById(R.id.tv_guige)).getText().toString());

        activity.findViewById(R.id.tv_gouwuche).performClick();
        Intent cart = shadowOf(activity).getNextStartedActivity();
        // The cart button starts ShoppingCartAActivity. The intent is then used to build that
        // screen.
        assertEquals(ShoppingCartAActivity.class.getName(), cart.getComponent().getClassName());
        ShoppingCartAActivity cartScreen = Robolectric.buildActivity(ShoppingCartAActivity.class, cart).setup().get();
        // The cart screen puts NewStoreBuyFragment in its frameLayout container, which is the cart
        // tab.
        assertTrue(cartScreen.getSupportFragmentManager().findFragmentById(R.id.frameLayout) instanceof NewStoreBuyFragment);
    }
}
