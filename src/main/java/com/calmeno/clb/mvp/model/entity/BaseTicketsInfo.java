package com.calmeno.clb.mvp.model.entity;

/**
 * The base receipt settings (act get_base_tickets_info): logo, WeChat QR code, paper width, font size and copies.
 */
public class BaseTicketsInfo {

    private String logo;
    private String wechat_qrcode;
    private String print_spec;
    private String print_font_size;
    private String print_num;

    public String getLogo() {
        return logo;
    }

    public String getWechat_qrcode() {
        return wechat_qrcode;
    }

    public String getPrint_spec() {
        return print_spec;
    }

    public String getPrint_font_size() {
        return print_font_size;
    }

    public String getPrint_num() {
        return print_num;
    }
}
