/*
 * Gson fills these fields by reflection, matching each field name to a JSON key such as
 * sell_price. Only getters exist, so values change only through parsing.
 */
package com.calmeno.clb.mvp.model;

/**
 * One local product of act local_list_app, offered for binding to a Meituan product.
 */
public class MeituanSelectGoodsBean {
    private String id;
    private String name;
    private String thumb;
    private String numbers;
    /**
     * Kept as the server's text, so a price such as "12.50" needs parsing before arithmetic; an
     * absent key leaves null.
     */
    private String sell_price;
    private String barcode;
    private String spec;
    private String brand_name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getThumb() {
        return thumb;
    }

    public String getNumbers() {
        return numbers;
    }

    public String getSell_price() {
        return sell_price;
    }

    public String getBarcode() {
        return barcode;
    }

    public String getSpec() {
        return spec;
    }

    public String getBrand_name() {
        return brand_name;
    }
}
