package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One Eleme product of the shop (price in cents); clb_extra holds the bound local product, null
 * when unbound.
 */
public class ElemeGoodManageBean implements Serializable {
    private String id;
    private String name;
    private String upc;
    private String status;
    private long sale_price;
    private String left_num;
    private List<ElemePhotosBean> photos;
    private ClbExtraBean clb_extra;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUpc() {
        return upc;
    }

    public String getStatus() {
        return status;
    }

    public long getSale_price() {
        return sale_price;
    }

    public String getLeft_num() {
        return left_num;
    }

    public List<ElemePhotosBean> getPhotos() {
        return photos;
    }

    public ClbExtraBean getClb_extra() {
        return clb_extra;
    }

    /**
     * The local product bound to this Eleme product.
     */
    public static class ClbExtraBean implements Serializable {
        private String numbers;

        public String getNumbers() {
            return numbers;
        }
    }
}
