/*
 * Generated binding that puts onClickListener on the root LinearLayout. Changes are tracked in
 * mDirtyFlags: 0x1 is book, 0x2 is onClickListener and 0x4 is the whole binding. setVariable
 * routes BR ids to the two setters. setOnClickListener marks its bit and runs executeBindings at
 * once. executeBindings takes and clears the flags under the lock, then applies the listener when
 * bit 0x2 or 0x4 was set.
 */
package com.calmeno.clb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityBkbBillEditBindingImpl extends ActivityBkbBillEditBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final LinearLayout mboundView0;

  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public ActivityBkbBillEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
  }

  private ActivityBkbBillEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only 0x4 is set, and executeBindings treats it as a reason to reapply the listener, so the
      // first pass sets it on the root even if it never changed.
      mDirtyFlags = 0x4L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (com.calmeno.clb.BR.book == variableId) {
      setBook((Object) variable);
    }
    else if (com.calmeno.clb.BR.onClickListener == variableId) {
      setOnClickListener((View.OnClickListener) variable);
    }
    else {
      // Any id other than book or onClickListener returns false, so the caller can tell that this
      // layout lacks that variable.
      variableSet = false;
    }
    return variableSet;
  }

  public void setBook(@Nullable Object Book) {
    // Stored only: no dirty bit is set and no pass runs, since no view reads book.
    this.mBook = Book;
  }

  public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
    this.mOnClickListener = OnClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Binds right away on the calling thread rather than waiting for a scheduled pass.
    executeBindings();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener onClickListener = mOnClickListener;

    // 0x6 is 0x2 | 0x4. After invalidateAll the flags are 0x4, and 0x4 & 0x6 = 0x4, which is
    // non-zero, so the listener, possibly null, is set on the root.
    if ((dirtyFlags & 0x6L) != 0) {
      // api target 1
      this.mboundView0.setOnClickListener(onClickListener);
    }
  }

  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): book
      flag 1 (0x2L): onClickListener
      flag 2 (0x4L): null
  flag mapping end*/
  //end
}
