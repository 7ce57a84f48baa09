/*
 * Device stand-in: the printer at the other end of a port of the printer SDK (com.tools) - a
 * Bluetooth or USB receipt printer, or the shop device's built-in printer. No printer hardware is
 * here: a port opens when it has an address, and every byte written to it is kept with the printer
 * at that address, so a test can read what reached the printer.
 */
package com.tools.io;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

public class PortManager {

    private static final Map<String, ByteArrayOutputStream> PRINTED = new HashMap<>();

    private final String address;
    private boolean open;

    public PortManager(String address) {
        this.address = address;
    }

    public boolean openPort() {
        open = address != null && !address.isEmpty();
        return open;
    }

    public boolean closePort() {
        open = false;
        return true;
    }

    public void writeDataImmediately(Vector<Byte> data) throws IOException {
        if (!open) {
            throw new IOException("port closed");
        }
        synchronized (PRINTED) {
            ByteArrayOutputStream out = PRINTED.computeIfAbsent(address, a -> new ByteArrayOutputStream());
            for (Byte b : data) {
                out.write(b);
            }
        }
    }

    /** The bytes that the printer at this address has received so far. */
    public static byte[] printed(String address) {
        synchronized (PRINTED) {
            ByteArrayOutputStream out = PRINTED.get(address);
            return out == null ? new byte[0] : out.toByteArray();
        }
    }
}
