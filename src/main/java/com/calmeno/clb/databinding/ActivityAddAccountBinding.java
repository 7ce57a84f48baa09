package com.calmeno.clb.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_add_account. AddAccountActivity only holds a field of this type; it binds its
 * views with Butterknife.
 */
public abstract class ActivityAddAccountBinding extends ViewDataBinding {
  protected ActivityAddAccountBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
