/*
 * Maps this module's two data-binding layouts to their generated binding classes, and maps back
 * again. getDataBinder turns a layout resource id into a local code through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag and builds the matching binding.
 * getLayoutId and convertBrIdToString go the other way through the two inner tables.
 * collectDependencies adds the base-adapters mapper alongside this one.
 */
package com.calmeno.clb;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calmeno.clb.databinding.ActivityAddAccountBindingImpl;
import com.calmeno.clb.databinding.ActivityBkbBillEditBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYADDACCOUNT = 1;

  private static final int LAYOUT_ACTIVITYBKBBILLEDIT = 2;

  /**
   * SparseIntArray.get returns 0 for an unknown key, so the local codes start at 1 and 0 means the
   * layout is not in this table.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calmeno.clb.R.layout.activity_add_account, LAYOUT_ACTIVITYADDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calmeno.clb.R.layout.activity_bkb_bill_edit, LAYOUT_ACTIVITYBKBBILLEDIT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layout ids not in the table skip the tag check and return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDACCOUNT: {
          // The tag must match exactly, suffix included; a view tagged
          // "layout/activity_add_account_1" throws below instead of binding.
          if ("layout/activity_add_account_0".equals(tag)) {
            return new ActivityAddAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBKBBILLEDIT: {
          if ("layout/activity_bkb_bill_edit_0".equals(tag)) {
            return new ActivityBkbBillEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bkb_bill_edit is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout this checks only the first view's tag and still returns null, so no
    // multi-view binding is built here.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag, or any tag missing from InnerLayoutIdLookup, yields 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0, 1 and 2.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Keep in step with BR: these ids and names match its _all, book and onClickListener
     * constants.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "book");
      sKeys.put(2, "onClickListener");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Inverse of the tag checks in getDataBinder: each tag maps to the layout whose binding that
     * tag validates.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_add_account_0", com.calmeno.clb.R.layout.activity_add_account);
      sKeys.put("layout/activity_bkb_bill_edit_0", com.calmeno.clb.R.layout.activity_bkb_bill_edit);
    }
  }
}
