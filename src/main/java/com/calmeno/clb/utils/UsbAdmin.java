/*
 * Holds one selected USB printer in a synchronized singleton. setDevice picks the first bulk OUT
 * endpoint it finds, GetUsbStatus checks that the device is still attached and lazily opens it and
 * claims its interface, sendCommand writes in chunks, and Closeusb releases everything. Callers
 * need setDevice and then a true GetUsbStatus before sendCommand, which otherwise returns
 * silently.
 */
package com.calmeno.clb.utils;

import android.content.Context;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;

/**
 * USB 外置打印机：选定设备，打开连接，把指令写到它的批量输出端点
 */
public class UsbAdmin {

    private static UsbAdmin mUsbAdmin;

    private UsbDevice mDevice;
    private UsbInterface mInterface;
    private UsbEndpoint mEndpointOut;
    private UsbDeviceConnection mConnection;

    public static synchronized UsbAdmin getInstance() {
        if (mUsbAdmin == null) {
            mUsbAdmin = new UsbAdmin();
        }
        return mUsbAdmin;
    }

    /**
     * 选定打印机：找它的批量输出端点，没有就不是打印机，返回 false
     */
    public boolean setDevice(UsbDevice device) {
        if (device == null) {
            return false;
        }
        for (int i = 0; i < device.getInterfaceCount(); i++) {
            UsbInterface usbInterface = device.getInterface(i);
            for (int j = 0; j < usbInterface.getEndpointCount(); j++) {
                UsbEndpoint endpoint = usbInterface.getEndpoint(j);
                if (endpoint.getType() == UsbConstants.USB_ENDPOINT_XFER_BULK
                        && endpoint.getDirection() == UsbConstants.USB_DIR_OUT) {
                    // Choosing a different device first drops the old connection. Reselecting the
                    // same device keeps the connection that is already open.
                    if (!device.equals(mDevice)) {
                        Closeusb();
                    }
                    mDevice = device;
                    mInterface = usbInterface;
                    mEndpointOut = endpoint;
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 选定的打印机还插着并且能打开连接时返回 true
     */
    public boolean GetUsbStatus(Context context) {
        if (mDevice == null) {
            return false;
        }
        UsbManager usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        // An unplugged device no longer appears in the device list under its name, so the whole
        // selection is cleared.
        if (usbManager == null || !usbManager.getDeviceList().containsKey(mDevice.getDeviceName())) {
            Closeusb();
            return false;
        }
        // The device is opened once, and only with permission. Without permission the method
        // returns false but the selection stays.
        if (mConnection == null && usbManager.hasPermission(mDevice)) {
            mConnection = usbManager.openDevice(mDevice);
            if (mConnection != null) {
                // Passing true forces the kernel driver off the interface so this connection can
                // claim it.
                mConnection.claimInterface(mInterface, true);
            }
        }
        return mConnection != null;
    }

    /**
     * 发送指令，按端点一次能收的长度分包
     */
    public void sendCommand(byte[] bytes) {
        if (mConnection == null) {
            return;
        }
        // The chunk size is at least 64×64 bytes. An endpoint with maxPacketSize 512 gives 32768,
        // so a 40000-byte job goes out as 32768 and then 7232 bytes, each with a 3000 ms timeout.
        int packet = Math.max(mEndpointOut.getMaxPacketSize(), 64) * 64;
        for (int offset = 0; offset < bytes.length; offset += packet) {
            mConnection.bulkTransfer(mEndpointOut, bytes, offset, Math.min(packet, bytes.length - offset), 3000);
        }
    }

    /**
     * 断开并忘掉选定的打印机
     */
    public void Closeusb() {
        if (mConnection != null) {
            mConnection.releaseInterface(mInterface);
            mConnection.close();
        }
        mConnection = null;
        mDevice = null;
        mInterface = null;
        mEndpointOut = null;
    }
}
