package com.calmeno.clb.mvp.ui.activity;

/**
 * The message centre that a tapped push opens on the phone (reminders, orders, birthdays, low stock): the message centre
 * (MessageCentersActivity) under the name the push receiver gives it.
 */
public class MessageCentersNewActivity extends MessageCentersActivity {
}
