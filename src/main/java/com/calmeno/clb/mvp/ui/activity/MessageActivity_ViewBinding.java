/*
 * Binds MessageActivity's views and click handlers to a root view, and removes them again in
 * unbind. The constructor looks up each field's view by id and fails when one is missing. It
 * attaches a debouncing click listener to the add button, the back button and the six message
 * tiles. Each listener forwards the clicked view to MessageActivity.onClick, which dispatches on
 * its id. The clickable views are kept in fields so unbind can detach their listeners.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.ListViewForScrollView;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  /**
   * Each such field keeps one clickable view so unbind can remove its listener.
   */
  private View view2131298893;

  private View view2131298877;

  private View view2131298764;

  private View view2131298765;

  private View view2131298766;

  private View view2131298767;

  private View view2131298768;

  private View view2131298769;

  public MessageActivity_ViewBinding(MessageActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
    // another type, naming the field in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.common_title_text, "field 'tvTitle'", TextView.class);
    // This one view serves both as field tvAdd and as a click source.
    view = Utils.findRequiredView(source, R.id.common_title_more, "field 'tvAdd' and method 'onClick'");
    target.tvAdd = Utils.castView(view, R.id.common_title_more, "field 'tvAdd'", TextView.class);
    view2131298893 = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous click is processed,
    // so a rapid double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvItem3 = Utils.findRequiredViewAsType(source, R.id.message_item3_text, "field 'tvItem3'", TextView.class);
    target.tvTis1 = Utils.findRequiredViewAsType(source, R.id.message_item_tis1, "field 'tvTis1'", TextView.class);
    target.tvTis2 = Utils.findRequiredViewAsType(source, R.id.message_item_tis2, "field 'tvTis2'", TextView.class);
    target.tvTis3 = Utils.findRequiredViewAsType(source, R.id.message_item_tis3, "field 'tvTis3'", TextView.class);
    target.tvTis4 = Utils.findRequiredViewAsType(source, R.id.message_item_tis4, "field 'tvTis4'", TextView.class);
    target.tvTis5 = Utils.findRequiredViewAsType(source, R.id.message_item_tis5, "field 'tvTis5'", TextView.class);
    target.tvTis6 = Utils.findRequiredViewAsType(source, R.id.message_item_tis6, "field 'tvTis6'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.message_list, "field 'listView'", ListViewForScrollView.class);
    // The back button has no field; it is looked up only to attach the listener.
    view = Utils.findRequiredView(source, R.id.common_title_back, "method 'onClick'");
    view2131298877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.message_item_1, "method 'onClick'");
    view2131298764 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.message_item_2, "method 'onClick'");
    view2131298765 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.message_item_3, "method 'onClick'");
    view2131298766 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.message_item_4, "method 'onClick'");
    view2131298767 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.message_item_5, "method 'onClick'");
    view2131298768 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.message_item_6, "method 'onClick'");
    view2131298769 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MessageActivity target = this.target;
    // A second unbind throws because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from pointing at views of a released layout.
    target.tvTitle = null;
    target.tvAdd = null;
    target.tvItem3 = null;
    target.tvTis1 = null;
    target.tvTis2 = null;
    target.tvTis3 = null;
    target.tvTis4 = null;
    target.tvTis5 = null;
    target.tvTis6 = null;
    target.listView = null;

    // Removing the listeners drops the views' references to the listeners that call back into the
    // target activity.
    view2131298893.setOnClickListener(null);
    view2131298893 = null;
    view2131298877.setOnClickListener(null);
    view2131298877 = null;
    view2131298764.setOnClickListener(null);
    view2131298764 = null;
    view2131298765.setOnClickListener(null);
    view2131298765 = null;
    view2131298766.setOnClickListener(null);
    view2131298766 = null;
    view2131298767.setOnClickListener(null);
    view2131298767 = null;
    view2131298768.setOnClickListener(null);
    view2131298768 = null;
    view2131298769.setOnClickListener(null);
    view2131298769 = null;
  }
}
