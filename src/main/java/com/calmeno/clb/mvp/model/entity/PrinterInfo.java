/*
 * Holds receipt layout settings in public fields read and written directly. The nine int switches
 * default to 0 until set, so an unset switch means not printed.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * 小票打印的版式设置: 开关项 1 为打印, 0 为不打印
 */
public class PrinterInfo implements Serializable {
    public String title;
    public String bottom;
    public String logo;
    public String wechat_qrcode;
    public int islogo;
    public int isqrcode;
    public int ismemberphone;
    public int isname;
    public int ispet;
    public int iscard;
    public int isintegral;
    public int issaleman;
    public int isamount;
}
