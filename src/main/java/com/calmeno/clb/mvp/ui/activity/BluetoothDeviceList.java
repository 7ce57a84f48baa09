/*
 * Builds its list in onCreate from the default adapter's bonded devices. It keeps two parallel
 * lists: names for display, and addresses at the same index for the result.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a paired Bluetooth printer: lists the bonded devices and hands the chosen one's address back
 * under "address" with RESULT_OK.
 */
public class BluetoothDeviceList extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("选择蓝牙打印机");
        List<String> names = new ArrayList<>();
        List<String> addresses = new ArrayList<>();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // With no adapter, or with Bluetooth off, no devices are added and only the placeholder
        // row appears.
        if (adapter != null && adapter.isEnabled()) {
            for (BluetoothDevice device : adapter.getBondedDevices()) {
                names.add(device.getName() + "\n" + device.getAddress());
                addresses.add(device.getAddress());
            }
        }
        if (names.isEmpty()) {
            names.add("没有已配对的蓝牙设备");
        }
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // The placeholder sits at index 0 while addresses is empty, so tapping it finishes
            // without a result, the same as pressing back.
            if (position < addresses.size()) {
                setResult(Activity.RESULT_OK, new Intent().putExtra("address", addresses.get(position)));
            }
            finish();
        });
        setContentView(listView);
    }
}
