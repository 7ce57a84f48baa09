/*
 * Looks up an attached USB device by its device-list name, returning null when the USB service,
 * the name, the list or the entry is missing.
 */
package com.calmeno.clb.utils;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import java.util.Map;

/**
 * USB 设备
 */
public class Utils {

    /** 按设备名称找已连接的 USB 设备; 没有时为 null */
    public static UsbDevice getUsbDeviceFromName(Context context, String usbName) {
        UsbManager manager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        if (manager == null || usbName == null) return null;
        Map<String, UsbDevice> devices = manager.getDeviceList();
        return devices == null ? null : devices.get(usbName);
    }
}
