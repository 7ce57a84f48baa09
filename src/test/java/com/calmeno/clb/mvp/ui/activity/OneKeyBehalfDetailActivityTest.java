/*
 * Creates a dropshipping product on the server with a spec whose replace_price is 99 and
 * property_price is 80, then opens its detail screen and adds it to the dropshipping cart. The
 * cart's contents are read back through mallCartList. After a default address is added, the cart
 * screen and then the confirm screen each wait for 共1件, and the pay tap must start
 * PaySelectActivity for 99.00. Every server response's data is Base64 JSON decoded by data(). The
 * local settle also idles the main looper after its condition holds.
 */
package com.calmeno.clb.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.widget.TextView;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.model.entity.OrderResult;
import com.calmeno.clb.testing.TestShop;
import com.calmeno.clb.utils.AppUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The dropshipping detail shows the product the server keeps and puts it in the dropshipping cart, which is
 * confirmed and ordered (oneCommitorder) at the line's price and reaches the pay call.
 */
@RunWith(RobolectricTestRunner.class)
public class OneKeyBehalfDetailActivityTest {

    @Test
    public void addToCartPutsTheProductInTheDropshippingCart() throws Exception {
        UserService service = TestShop.signIn(new LoginUser());
        // The id of the product that add_one_goods creates is read from the decoded response.
        String id = data(service.getReDistributionMall(AppUtils.getHashMapData(AppUtils.getRequestData("act", "add_one_goods",
                "name", "冻干狗粮", "propertyid", "7", "property_name", "2kg", "replace_price", "99", "property_price", "80")))
                .blockingFirst()).getAsJsonObject().get("id").getAsString();

        // The detail screen gets the product id and spec 7, the same spec the product was created
        // with.
        OneKeyBehalfDetailActivity detail = Robolectric.buildActivity(OneKeyBehalfDetailActivity.class,
                new Intent().putExtra("id", id).putExtra("propertyid", "7")).setup().get();
        TextView title = detail.findViewById(R.id.tv_title);
        settle(() -> title.getText().length() > 0);
        assertEquals("冻干狗粮", title.getText().toString());

        detail.findViewById(R.id.tv_jiaru).performClick();
        // The condition passed to settle is that mallCartList returns at least one supplier, which
        // shows that the add reached the server.
        settle(() -> mallCart(service).size() > 0);
        JsonArray cart = mallCart(service);
        // by supplier, then brand
        cart = cart.get(0).getAsJsonObject().getAsJsonArray("brand").get(0).getAsJsonObject().getAsJsonArray("lists");
        assertEquals(1, cart.size());
        assertEquals(id, cart.get(0).getAsJsonObject().get("productid").getAsString());
        // A single add puts exactly one line in the cart, holding one piece of this product.
        assertEquals("1", cart.get(0).getAsJsonObject().get("numbers").getAsString());

        // A default address is added before the cart screen opens, so ordering from it has an
        // address to use.
        service.getReMall(AppUtils.getHashMapData(AppUtils.getRequestData("act", "addressres", "type", "add", "truename", "王店长",
                "phone", "13800000000", "province", "浙江省", "city", "杭州市", "address", "文三路1号", "is_default", "1"))).blockingFirst();
        OnekeyBehalfCartActivity cartScreen = Robolectric.setupActivity(OnekeyBehalfCartActivity.class);
        TextView count = cartScreen.findViewById(R.id.tv_count_num);
        settle(() -> "共1件".equals(count.getText().toString()));
        assertEquals("共1件", count.getText().toString());

        // ordered at the price its line shows (replace_price), and paid on the pay screen
        cartScreen.findViewById(R.id.tv_xiadan).performClick();
        // The cart starts the confirm screen for a result, so the intent is taken from
        // getNextStartedActivityForResult.
        OneKeyBehalfNewComfirmActivity confirm = Robolectric.buildActivity(OneKeyBehalfNewComfirmActivity.class,
                shadowOf(cartScreen).getNextStartedActivityForResult().intent).setup().get();
        TextView pieces = confirm.findViewById(R.id.tv_count_num);
        settle(() -> "共1件".equals(pieces.getText().toString()));
        // Clears intents the confirm screen started while loading, so the next one read is the pay
        // screen.
        shadowOf(confirm).clearNextStartedActivities();
        confirm.findViewById(R.id.tv_goto_pay).performClick();
        settle(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        Intent pay = shadowOf(confirm).getNextStartedActivity();
        assertEquals(PaySelectActivity.class.getName(), pay.getComponent().getClassName());
        // 99.00 is the spec's replace_price, not its property_price of 80.
        assertEquals("99.00", ((OrderResult) pay.getSerializableExtra("order")).getOrder_amount());
    }

    /**
     * Reads the first page of the dropshipping cart, up to 10 rows, and returns its lists array of
     * suppliers.
     */
    private static JsonArray mallCart(UserService service) {
        return data(service.getReDistributionMall(AppUtils.getHashMapData(AppUtils.getRequestData("act", "mallCartList",
                "p", "1", "rollpage", "10"))).blockingFirst()).getAsJsonObject().getAsJsonArray("lists");
    }

    /**
     * Decodes a response's Base64 data as UTF-8 and parses it as JSON.
     */
    private static com.google.gson.JsonElement data(ReceiveData.BaseResponse response) {
        return JsonParser.parseString(new String(Base64.decode(response.data, Base64.DEFAULT), StandardCharsets.UTF_8));
    }

    /**
     * Every settle call in this class comes here. After TestShop.settle returns, the main looper
     * is idled so that anything posted along with the awaited change also runs.
     */
    private static void settle(BooleanSupplier done) throws InterruptedException {
        TestShop.settle(done);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
