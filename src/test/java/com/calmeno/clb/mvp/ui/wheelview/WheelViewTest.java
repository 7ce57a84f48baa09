package com.calmeno.clb.mvp.ui.wheelview;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The wheel reports the row it is set to, an out-of-range row going to the nearest end. */
@RunWith(RobolectricTestRunner.class)
public class WheelViewTest {

    @Test
    public void reportsTheSelectedRow() {
        WheelView wheel = new WheelView(RuntimeEnvironment.getApplication());
        wheel.setItems(Arrays.asList("线路1", "线路2", "线路3"));
        assertEquals("线路1", wheel.getSelectedItem());
        wheel.setSelection(1);
        assertEquals(1, wheel.getSelectedPosition());
        assertEquals("线路2", wheel.getSelectedItem());
        wheel.setSelection(7);
        assertEquals("线路3", wheel.getSelectedItem());
    }
}
