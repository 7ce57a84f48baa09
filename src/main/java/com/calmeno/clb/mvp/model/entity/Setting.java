package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * 软件设置 (sys_config of the logged-in shop). The switches are 1 for on and 0 for off unless the
 * setting screen says otherwise (isshare is inverted there).
 */
public class Setting implements Serializable {

    public int ischeck;
    public int negativecheck;
    public int ismemberprice;
    public int isoutbound;
    public int paypass;
    public int isshare;
    public int isstat;
    public int memberamount;
    public int shower;
    public int showpage;
    public int showtransfer;
    public int ori_price;
    public int cancelorderauthor;
    public int bonus;
    public int server_bonus;
    public int foster;
    public String foster_mode;
}
