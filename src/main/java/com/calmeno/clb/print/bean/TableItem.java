/*
 * Holds one print row as parallel per-column arrays, kept as passed; printTable indexes width and
 * align by text's indices, so both must be at least as long.
 */
package com.calmeno.clb.print.bean;

/**
 * 打印表格的一行：每列的文字、所占比例和对齐方式（0居左 1居中 2居右）
 */
public class TableItem {

    private String[] text;
    private int[] width;
    private int[] align;

    public TableItem(String[] text, int[] width, int[] align) {
        this.text = text;
        this.width = width;
        this.align = align;
    }

    public String[] getText() {
        return text;
    }

    public int[] getWidth() {
        return width;
    }

    public int[] getAlign() {
        return align;
    }
}
