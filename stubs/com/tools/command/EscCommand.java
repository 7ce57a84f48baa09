/*
 * Stand-in for EscCommand of the Gprinter ESC/TSC command SDK (com.tools.command), a local jar with no
 * Maven coordinate. It builds the ESC/POS receipt command bytes that PrintUtils asks for, with the
 * members PrintUtils calls; text is encoded in GB18030, as receipt printers sold in China expect.
 */
package com.tools.command;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.nio.charset.Charset;
import java.util.Vector;

public class EscCommand {

    private static final Charset TEXT_CHARSET = Charset.forName("GB18030");

    /** ESC a n: 0 left, 1 centre, 2 right. */
    public enum JUSTIFICATION {
        LEFT(0), CENTER(1), RIGHT(2);

        private final byte value;

        JUSTIFICATION(int value) {
            this.value = (byte) value;
        }

        public byte getValue() {
            return value;
        }
    }

    /** Character font of ESC !: font A (12x24) or font B (9x17). */
    public enum FONT {
        FONTA(0), FONTB(1);

        private final byte value;

        FONT(int value) {
            this.value = (byte) value;
        }

        public byte getValue() {
            return value;
        }
    }

    public enum ENABLE {
        OFF(0), ON(1);

        private final byte value;

        ENABLE(int value) {
            this.value = (byte) value;
        }

        public byte getValue() {
            return value;
        }
    }

    private final Vector<Byte> command = new Vector<>(4096, 1024);

    private void add(byte... bytes) {
        for (byte b : bytes) {
            command.add(b);
        }
    }

    /** The bytes added so far, in order; the caller sends them to the printer as they are. */
    public Vector<Byte> getCommand() {
        return command;
    }

    /** ESC @: clears the print buffer and resets the modes to the power-on state. */
    public void addInitializePrinter() {
        add((byte) 0x1B, (byte) 0x40);
    }

    /** LF: prints the buffer and feeds one line. */
    public void addPrintAndLineFeed() {
        add((byte) 0x0A);
    }

    /** ESC d n: prints the buffer and feeds n lines. */
    public void addPrintAndFeedLines(byte n) {
        add((byte) 0x1B, (byte) 0x64, n);
    }

    /** ESC a n */
    public void addSelectJustification(JUSTIFICATION justification) {
        add((byte) 0x1B, (byte) 0x61, justification.getValue());
    }

    /**
     * ESC ! n: bit 0 font B, bit 3 emphasized (bold), bit 4 double height, bit 5 double width,
     * bit 7 underline.
     */
    public void addSelectPrintModes(FONT font, ENABLE emphasized, ENABLE doubleHeight, ENABLE doubleWidth,
                                    ENABLE underline) {
        int n = font.getValue();
        if (emphasized == ENABLE.ON) n |= 0x08;
        if (doubleHeight == ENABLE.ON) n |= 0x10;
        if (doubleWidth == ENABLE.ON) n |= 0x20;
        if (underline == ENABLE.ON) n |= 0x80;
        add((byte) 0x1B, (byte) 0x21, (byte) n);
    }

    /** GS P x y: horizontal and vertical motion units (1/x and 1/y inch; 0 keeps the default). */
    public void addSetHorAndVerMotionUnits(byte x, byte y) {
        add((byte) 0x1D, (byte) 0x50, x, y);
    }

    /** ESC $ nL nH: the next character starts n motion units from the start of the line. */
    public void addSetAbsolutePrintPosition(short n) {
        add((byte) 0x1B, (byte) 0x24, (byte) (n & 0xFF), (byte) ((n >> 8) & 0xFF));
    }

    /** The text in GB18030; it prints when a line feed follows. */
    public void addText(String text) {
        if (text == null || text.isEmpty()) {
            return;
        }
        add(text.getBytes(TEXT_CHARSET));
    }

    /** ESC p m t1 t2: a pulse on the cash-drawer pin, on for t1 x 2 ms and off for t2 x 2 ms. */
    public void addGeneratePlus(LabelCommand.FOOT foot, byte t1, byte t2) {
        add((byte) 0x1B, (byte) 0x70, foot.getValue(), t1, t2);
    }

    /** Raw bytes, added as given. */
    public void addUserCommand(byte[] bytes) {
        if (bytes != null) {
            add(bytes);
        }
    }

    /**
     * GS v 0 m xL xH yL yH d1...dk: the bitmap scaled to nWidth dots wide (rounded up to whole bytes),
     * each dot black where the pixel is darker than mid grey and not transparent; mode is m
     * (0 normal, 1 double width, 2 double height, 3 both).
     */
    public void addRastBitImage(Bitmap bitmap, int nWidth, int mode) {
        if (bitmap == null || nWidth <= 0) {
            return;
        }
        int width = (nWidth + 7) / 8 * 8;
        int height = Math.max(1, bitmap.getHeight() * width / bitmap.getWidth());
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
        int[] pixels = new int[width * height];
        scaled.getPixels(pixels, 0, width, 0, 0, width, height);
        int bytesPerRow = width / 8;
        add((byte) 0x1D, (byte) 0x76, (byte) 0x30, (byte) (mode & 0x03),
                (byte) (bytesPerRow & 0xFF), (byte) ((bytesPerRow >> 8) & 0xFF),
                (byte) (height & 0xFF), (byte) ((height >> 8) & 0xFF));
        for (int y = 0; y < height; y++) {
            for (int xb = 0; xb < bytesPerRow; xb++) {
                int b = 0;
                for (int bit = 0; bit < 8; bit++) {
                    int p = pixels[y * width + xb * 8 + bit];
                    int grey = (Color.red(p) * 299 + Color.green(p) * 587 + Color.blue(p) * 114) / 1000;
                    if (Color.alpha(p) >= 128 && grey < 128) {
                        b |= 0x80 >> bit;
                    }
                }
                add((byte) b);
            }
        }
    }
}
