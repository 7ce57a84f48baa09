/*
 * Holds one stock-in record as a header (order numbers, type, user, time, total and note) with its
 * lines in a list of nested DetailBean objects. A line has no field pointing back to its record;
 * the only link is the detail list. All values are Strings and every field has a getter and
 * setter, so the object can be filled by a parser or by hand. The nested class is Serializable
 * too, which Java serialization of the whole record requires.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A stock-in record with its lines (detail).
 */
public class NewInStorageData implements Serializable {
    private String id;
    private String order_num;
    /**
     * order_num and link_order_num are independent strings, and nothing here ties one to the
     * other.
     */
    private String link_order_num;
    /**
     * type and type_name are set separately, so changing one by hand leaves the other as it was.
     */
    private String type;
    private String type_name;
    private String user_name;
    private String inputtime;
    /**
     * total is stored as given and is never recomputed from the lines, so it can disagree with
     * them if either side is edited.
     */
    private String total;
    private String note;
    /**
     * This stays null until it is set, so code that loops over it must check for null as well as
     * for an empty list.
     */
    private List<DetailBean> detail;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrder_num() {
        return order_num;
    }

    public void setOrder_num(String order_num) {
        this.order_num = order_num;
    }

    public String getLink_order_num() {
        return link_order_num;
    }

    public void setLink_order_num(String link_order_num) {
        this.link_order_num = link_order_num;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getInputtime() {
        return inputtime;
    }

    public void setInputtime(String inputtime) {
        this.inputtime = inputtime;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public List<DetailBean> getDetail() {
        return detail;
    }

    public void setDetail(List<DetailBean> detail) {
        this.detail = detail;
    }

    /**
     * One line of the record. It holds no id of its own or of its product, only name and thumb for
     * display plus the amounts below.
     */
    public static class DetailBean implements Serializable {
        private String name;
        private String thumb;
        /**
         * join_numbers and join_price are text, so a line value needs both parsed: "3" and "8.00"
         * give 24.00.
         */
        private String join_numbers;
        private String join_price;
        private String remain_number;
        /**
         * This is kept as a string separate from join_price, so comparing the two means parsing
         * both; neither is derived from the other here.
         */
        private String standard_purchase_price;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getJoin_numbers() {
            return join_numbers;
        }

        public void setJoin_numbers(String join_numbers) {
            this.join_numbers = join_numbers;
        }

        public String getJoin_price() {
            return join_price;
        }

        public void setJoin_price(String join_price) {
            this.join_price = join_price;
        }

        public String getRemain_number() {
            return remain_number;
        }

        public void setRemain_number(String remain_number) {
            this.remain_number = remain_number;
        }

        public String getStandard_purchase_price() {
            return standard_purchase_price;
        }

        public void setStandard_purchase_price(String standard_purchase_price) {
            this.standard_purchase_price = standard_purchase_price;
        }

    }
}
