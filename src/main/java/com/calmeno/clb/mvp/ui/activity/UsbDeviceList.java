/*
 * Builds a plain ListView from the device-name keys of the USB manager's device list and returns
 * the tapped name to the caller.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbManager;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a USB printer: lists the attached USB devices and hands the chosen one's name back under
 * "usb_name" with RESULT_OK.
 */
public class UsbDeviceList extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("选择USB打印机");
        UsbManager usbManager = (UsbManager) getSystemService(Context.USB_SERVICE);
        List<String> names = new ArrayList<>();
        if (usbManager != null && usbManager.getDeviceList() != null) {
            names.addAll(usbManager.getDeviceList().keySet());
        }
        // found is taken before the placeholder row is added, so the click handler can tell real
        // devices (positions below found) from the placeholder.
        int found = names.size();
        if (found == 0) {
            names.add("没有USB设备");
        }
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // Tapping the placeholder finishes without setting a result, so the caller gets the
            // default RESULT_CANCELED.
            if (position < found) {
                setResult(Activity.RESULT_OK, new Intent().putExtra("usb_name", names.get(position)));
            }
            finish();
        });
        setContentView(listView);
    }
}
