/*
 * Checks whether a previously used printer is present: a USB device by its device-list name, or a
 * Bluetooth device by address among the bonded devices. Both methods return the input on a match
 * and an empty string otherwise.
 */
package com.calmeno.clb.utils;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.hardware.usb.UsbManager;

/**
 * 查找上次连接过的外置打印机
 */
public class UsbBluetoothUtils {

    /**
     * 插着的USB设备中有这个名字就返回它，否则返回空字符串
     */
    public static String checkHasUsb(Context context, String name) {
        UsbManager usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        if (usbManager != null && usbManager.getDeviceList().containsKey(name)) {
            return name;
        }
        return "";
    }

    /**
     * 已配对的蓝牙设备中有这个地址就返回它，否则返回空字符串（调用处再去扫描）
     */
    public static String checkHasDefaultBluetooth(Context context, String address) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            return "";
        }
        for (BluetoothDevice device : adapter.getBondedDevices()) {
            // The address comparison is exact, so case matters.
            if (device.getAddress().equals(address)) {
                return address;
            }
        }
        return "";
    }
}
