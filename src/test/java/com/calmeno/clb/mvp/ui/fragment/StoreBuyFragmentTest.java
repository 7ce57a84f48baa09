/*
 * Signs in through TestShop, blocks on two posts (a default address, then a cart line of item 9001
 * with a quantity of 2), and only then adds the purchase cart fragment to a bare activity, so its
 * first read sees both. It then checks the total, the + button, and 下单 with and without a
 * selection.
 */
package com.calmeno.clb.mvp.ui.fragment;

import static com.calmeno.clb.testing.TestShop.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.ui.activity.NewStoreConfirmOrderActivity;
import com.calmeno.clb.testing.TestShop;
import com.calmeno.clb.utils.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The older purchase cart, which nothing in the first commit opens: it shows the kept lines and their total, a line's
 * + changes the number kept, and 下单 goes on to the confirmation with the default address, and with none selected stays.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreBuyFragmentTest {

    @Test
    public void aLineIsCountedUpAndOrdered() throws Exception {
        UserService service = TestShop.signIn();
        for (String[] post : new String[][]{{"act", "addressres", "type", "add", "truename", "张三", "phone", "13800000000",
                "province", "浙江省", "city", "杭州市", "county", "西湖区", "address", "文三路1号", "is_default", "1"},
                {"act", "cart", "id", "9001", "propertyid", "", "numbers", "2"}}) {
            // blockingFirst waits for each answer, so the address exists before the cart line and
            // both exist before the fragment loads.
            service.getReMall(AppUtils.getHashMapData(AppUtils.getRequestData(post))).blockingFirst();
        }
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        // commitNow attaches the fragment synchronously, so its views can be looked up on the next
        // line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new StoreBuyFragment()).commitNow();
        TextView total = host.findViewById(R.id.tv_count_money);
        // A total of ￥136.00 for two means 68.00 each; settle runs the main looper until the
        // fragment's read has been shown.
        settle(() -> "￥136.00".equals(total.getText().toString()));
        RecyclerView rows = host.findViewById(R.id.recyclerview);
        // A RecyclerView creates no view holders until it is measured and laid out; 800×1600
        // leaves room for row 0.
        rows.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 800, 1600);
        // + on the first line raises it from 2 to 3, so the total becomes 3 × 68.00 = ￥204.00.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_add).performClick();
        settle(() -> "￥204.00".equals(total.getText().toString()));
        assertEquals("共3件", ((TextView) host.findViewById(R.id.tv_count_num)).getText().toString());
        host.findViewById(R.id.tv_xiadan).performClick();
        // getNextStartedActivity consumes the intent, so the later assertNull sees only activities
        // started after this point.
        assertEquals(NewStoreConfirmOrderActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        // 全选 taken off: no line is selected, and 下单 stays
        android.widget.CheckBox all = host.findViewById(R.id.check_quanxun_xiadan);
        all.performClick();
        // The wait covers both the select-all box and the first row's box, because the row's box
        // can update after 全选 does.
        settle(() -> !all.isChecked() && !((android.widget.CheckBox) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cb_danpin)).isChecked());
        host.findViewById(R.id.tv_xiadan).performClick();
        // Null means 下单 started no activity.
        assertNull(shadowOf(host).getNextStartedActivity());
    }
}
