/*
 * Builds a three-level tree of nodes and two trees in SimpleTreeRecyclerAdapter. It checks node
 * order, visible item counts before and after expanding, that checking a node checks its subtree,
 * and that two taps on one row before relayout keep the expected count.
 */
package com.calmeno.clb.mvp.ui.tree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.clb.mvp.ui.adapter.SimpleTreeRecyclerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The permission tree shows expanded levels only, and checking a node checks its subtree. */
@RunWith(RobolectricTestRunner.class)
public class TreeRecyclerAdapterTest {

    @Test
    public void checkingAParentChecksItsSubtree() {
        Node root = new Node("1", "0", "收银", false);
        Node child = new Node("2", "1", "挂单", false);
        Node grandChild = new Node("3", "2", "解挂", false);
        // The nodes are given grandchild first, and the adapter reorders them from each node's
        // parent id into root, child, grandchild.
        List<Node> nodes = new ArrayList<>(Arrays.asList(grandChild, root, child));
        RecyclerView rv = new RecyclerView(RuntimeEnvironment.getApplication());
        // With 1 as the fourth argument, the test expects root and child visible and the
        // grandchild hidden.
        TreeRecyclerAdapter adapter = new SimpleTreeRecyclerAdapter(rv, RuntimeEnvironment.getApplication(), nodes, 1, 0, 0);

        assertEquals(Arrays.asList(root, child, grandChild), adapter.getAllNodes());
        assertEquals(2, adapter.getItemCount());
        // Expanding position 1, the child, reveals the grandchild: 2 items become 3.
        adapter.expandOrCollapse(1);
        assertEquals(3, adapter.getItemCount());

        // Checking the root reaches the grandchild as well as the direct child.
        adapter.setChecked(root, true);
        assertTrue(child.isChecked() && grandChild.isChecked());
    }

    /** A second tap on a row before the list is laid out again leaves the tree as the first tap made it. */
    @Test
    public void aQuickSecondTapDoesNotCrash() {
        Node root = new Node("1", "0", "收银", false);
        Node child = new Node("2", "1", "挂单", false);
        RecyclerView rv = new RecyclerView(RuntimeEnvironment.getApplication());
        // A RecyclerView without a layout manager lays out no rows, so getChildAt(0) would be
        // null.
        rv.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        TreeRecyclerAdapter adapter = new SimpleTreeRecyclerAdapter(rv, RuntimeEnvironment.getApplication(),
                new ArrayList<>(Arrays.asList(root, child)), 0, 0, 0);
        rv.setAdapter(adapter);
        // UNSPECIFIED specs, then a 400×800 layout, create the row views to click.
        rv.measure(0, 0);
        rv.layout(0, 0, 400, 800);

        rv.getChildAt(0).performClick();
        // The same child view is clicked again with no layout between, so its adapter position is
        // stale.
        rv.getChildAt(0).performClick();
        // After both taps, the adapter still reports two items.
        assertEquals(2, adapter.getItemCount());
    }
}
