/*
 * Base binding for a layout with two variables, book and onClickListener, held in protected fields
 * that the generated subclass fills. The getters read those fields. The setters are abstract, so
 * the subclass decides what a change marks dirty or redraws.
 */
package com.calmeno.clb.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_bkb_bill_edit, with its variables book and onClickListener (BR.book,
 * BR.onClickListener).
 */
public abstract class ActivityBkbBillEditBinding extends ViewDataBinding {
  /**
   * Typed as Object, so any value can be set as book.
   */
  protected Object mBook;

  protected View.OnClickListener mOnClickListener;

  protected ActivityBkbBillEditBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBook(@Nullable Object book);

  @Nullable
  public Object getBook() {
    return mBook;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }
}
