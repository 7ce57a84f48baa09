/*
 * Builds the popup from Constants' stock-in and stock-out type lists and sets a default code. It
 * checks that the code's check lands in the right list and clears the other type that has the same
 * id.
 */
package com.calmeno.clb.mvp.ui.widget;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.utils.Constants;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Stock-in types keep their id ("0" for all), stock-out types are 100 plus their id ("100" for all). */
@RunWith(RobolectricTestRunner.class)
public class SeleteInventoryTypeButtomPopup2Test {

    @Test
    public void stockOutTypesAreOffsetBy100() {
        ArrayList<DialogSelete> in = Constants.getPutStorageSaleType();
        ArrayList<DialogSelete> out = Constants.getOntStorageSaleType();
        // The popup marks selections on these same list objects, so the test reads isCheck from
        // them directly.
        SeleteInventoryTypeButtomPopup2 popup = new SeleteInventoryTypeButtomPopup2(RuntimeEnvironment.getApplication(), in, out);

        // "103" is 100 plus id "3", so it selects the stock-out type with that id.
        popup.setDuf("103");
        assertTrue(out.get(4).isCheck());   // id "3": 退货出库
        assertFalse(in.get(3).isCheck());   // id "3": 调拨入库

        // Setting "0" afterwards also clears the earlier stock-out check.
        popup.setDuf("0");
        assertTrue(in.get(0).isCheck());    // 全部入库
        assertFalse(out.get(4).isCheck());
    }
}
