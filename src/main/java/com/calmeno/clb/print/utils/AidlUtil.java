/*
 * Keeps one shared PortManager on the built-in printer port. connectPrinterService opens it and
 * keeps it only when opening succeeds. Each print method builds a fresh EscCommand and hands its
 * bytes to send, which does nothing while there is no port and drops the port after a write error.
 * Every call writes at once, so a receipt is composed by calling the methods in print order, and
 * calls made after a failure are lost until connectPrinterService runs again.
 */
package com.calmeno.clb.print.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.calmeno.clb.print.bean.TableItem;
import com.tools.command.EscCommand;
import com.tools.command.LabelCommand;
import com.tools.io.PortManager;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * 内置打印机（收银机自带的打印服务）：每个方法生成一段 ESC/POS 指令，按顺序交给打印机
 */
public class AidlUtil {

    /** 内置打印机的地址 */
    public static final String INNER_PRINTER = "InnerPrinter";
    /** 80mm 纸一行的半角字数 */
    private static final int LINE_WIDTH = 48;

    private static AidlUtil mAidlUtil = new AidlUtil();

    /**
     * null means not connected; isConnect, updatePrinterState and getPrinterInfo test this field.
     */
    private PortManager printerService;

    public static AidlUtil getInstance() {
        return mAidlUtil;
    }

    /**
     * 连接内置打印机
     */
    public void connectPrinterService(Context context) {
        PortManager port = new PortManager(INNER_PRINTER);
        // A failed open leaves null, discarding any port held before.
        printerService = port.openPort() ? port : null;
    }

    public boolean isConnect() {
        return printerService != null;
    }

    /**
     * 打印机状态：1 正常；没连上打印机返回 -1
     */
    public int updatePrinterState() {
        return printerService == null ? -1 : 1;
    }

    /**
     * 打印机信息，第二项是型号（型号含"58"为58mm纸）；内置打印机只报名字
     */
    public List<String> getPrinterInfo() {
        return printerService == null ? null : Collections.singletonList(INNER_PRINTER);
    }

    /**
     * 打印文字
     *
     * @param size  字号，24为标准字；28起倍高，35起再倍宽
     * @param align 1居左 2居中 3居右
     */
    public void printText2(String content, float size, boolean isBold, int align, boolean isUnderLine) {
        EscCommand esc = new EscCommand();
        esc.addSelectJustification(align == 2 ? EscCommand.JUSTIFICATION.CENTER
                : align == 3 ? EscCommand.JUSTIFICATION.RIGHT : EscCommand.JUSTIFICATION.LEFT);
        // The size thresholds switch the third and fourth flags: 24 leaves both off, 30 turns on
        // only the third, and 36 turns on both.
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, enable(isBold), enable(size >= 28), enable(size >= 35),
                enable(isUnderLine));
        esc.addText(content);
        send(esc);
    }

    /**
     * 打印图片
     *
     * @param align 0居左 1居中 2居右
     */
    public void printBitmap(Bitmap bitmap, int align) {
        if (bitmap == null) {
            return;
        }
        EscCommand esc = new EscCommand();
        // Picks an enum constant by position after clamping to 0 through 2, so -1 picks the first
        // and 5 the third.
        esc.addSelectJustification(EscCommand.JUSTIFICATION.values()[Math.max(0, Math.min(align, 2))]);
        esc.addRastBitImage(bitmap, bitmap.getWidth(), 0);
        esc.addPrintAndLineFeed();
        send(esc);
    }

    /**
     * 打印表格：每行按各列比例分一行的宽度，列内按对齐方式补空格，放不下的字照原样打出
     */
    public void printTable(List<TableItem> list) {
        EscCommand esc = new EscCommand();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        // Resets justification and modes first, since ESC/POS settings persist and an earlier
        // printText2 could leave bold or enlarged text on.
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF,
                EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
        for (TableItem item : list) {
            int sum = 0;
            for (int w : item.getWidth()) {
                sum += w;
            }
            StringBuilder line = new StringBuilder();
            for (int i = 0; i < item.getText().length; i++) {
                String text = item.getText()[i] == null ? "" : item.getText()[i];
                // Each column gets its share of the 48 cells by integer division: widths {2,1,1}
                // give column 0 48*2/4 = 24 cells, and "Apple" (5 cells) leaves pad 19. Math.max
                // avoids dividing by zero when every width is 0.
                int pad = LINE_WIDTH * item.getWidth()[i] / Math.max(sum, 1) - textWidth(text);
                // Align 2 puts all padding on the left; 1 splits it with the odd cell on the
                // right, so pad 19 gives 9 and 10; anything else puts it on the right. A text too
                // wide gets no padding and pushes the rest of the row along.
                int left = pad <= 0 ? 0 : item.getAlign()[i] == 2 ? pad : item.getAlign()[i] == 1 ? pad / 2 : 0;
                line.append(spaces(left)).append(text).append(spaces(Math.max(pad, 0) - left));
            }
            esc.addText(line.append("\n").toString());
        }
        send(esc);
    }

    /**
     * 走纸 n 行
     */
    public void printLine(int line) {
        EscCommand esc = new EscCommand();
        // The cast keeps only the low 8 bits of line.
        esc.addPrintAndFeedLines((byte) line);
        send(esc);
    }

    /**
     * 行高（点）
     */
    public void lineHSet(int height) {
        EscCommand esc = new EscCommand();
        esc.addUserCommand(new byte[]{0x1B, 0x33, (byte) height});
        send(esc);
    }

    /**
     * 左边距留两个字
     */
    public void marginLeft() {
        EscCommand esc = new EscCommand();
        esc.addUserCommand(new byte[]{0x1D, 0x4C, 24, 0});
        send(esc);
    }

    /**
     * 左边距归零
     */
    public void marginLeft0() {
        EscCommand esc = new EscCommand();
        esc.addUserCommand(new byte[]{0x1D, 0x4C, 0, 0});
        send(esc);
    }

    /**
     * 切纸
     */
    public void cutter() {
        EscCommand esc = new EscCommand();
        esc.addUserCommand(new byte[]{0x1D, 0x56, 0x42, 0x00});
        send(esc);
    }

    /**
     * 开钱箱
     */
    public void openDrawer() {
        EscCommand esc = new EscCommand();
        esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 0xff, (byte) 0xff);
        send(esc);
    }

    private void send(EscCommand esc) {
        if (printerService == null) {
            return;
        }
        try {
            printerService.writeDataImmediately(esc.getCommand());
        } catch (IOException e) {
            e.printStackTrace();
            // After a write error the port is dropped, so isConnect turns false and later sends do
            // nothing.
            printerService = null;
        }
    }

    private static EscCommand.ENABLE enable(boolean on) {
        return on ? EscCommand.ENABLE.ON : EscCommand.ENABLE.OFF;
    }

    /** 半角字占1，中文等全角字占2 */
    private static int textWidth(String text) {
        int width = 0;
        for (int i = 0; i < text.length(); i++) {
            // A char below 0x80 counts as one cell and any other as two, so "Tea茶" measures 5.
            width += text.charAt(i) < 0x80 ? 1 : 2;
        }
        return width;
    }

    private static String spaces(int n) {
        // n of zero or less gives an empty string.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(' ');
        }
        return sb.toString();
    }
}
