package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class NewMenbersSearchResult implements Serializable {
    private String id;
    private String thumb;
    private String isgift;
    private String ori_price;
    private String amount;
    private String numbers;
    private String ratio;
    private String name;
    private String prices;
    private List<Bonus_listBean> bonus_list;
    private String pid;
    private String type;
    private String barcode;
    private List<NewCashierConsumeList.ProListBean.CiCardBean> ciCardBeans;
    private String active_name;
    private String is_active;
    private String maps;
    private int itemType;
    private String mask_phone;
    private String pet;
    private String manager_name;
    private String price;
    private String phone;
    private List<OrderBean> order;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getIsgift() {
        return isgift;
    }

    public void setIsgift(String isgift) {
        this.isgift = isgift;
    }

    public String getOri_price() {
        return ori_price;
    }

    public void setOri_price(String ori_price) {
        this.ori_price = ori_price;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getNumbers() {
        return numbers;
    }

    public void setNumbers(String numbers) {
        this.numbers = numbers;
    }

    public String getRatio() {
        return ratio;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrices() {
        return prices;
    }

    public void setPrices(String prices) {
        this.prices = prices;
    }

    public List<Bonus_listBean> getBonus_list() {
        return bonus_list;
    }

    public void setBonus_list(List<Bonus_listBean> bonus_list) {
        this.bonus_list = bonus_list;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public List<NewCashierConsumeList.ProListBean.CiCardBean> getCiCardBeans() {
        return ciCardBeans;
    }

    public void setCiCardBeans(List<NewCashierConsumeList.ProListBean.CiCardBean> ciCardBeans) {
        this.ciCardBeans = ciCardBeans;
    }

    public String getActive_name() {
        return active_name;
    }

    public void setActive_name(String active_name) {
        this.active_name = active_name;
    }

    public String getIs_active() {
        return is_active;
    }

    public void setIs_active(String is_active) {
        this.is_active = is_active;
    }

    public String getMaps() {
        return maps;
    }

    public void setMaps(String maps) {
        this.maps = maps;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getMask_phone() {
        return mask_phone;
    }

    public void setMask_phone(String mask_phone) {
        this.mask_phone = mask_phone;
    }

    public String getPet() {
        return pet;
    }

    public void setPet(String pet) {
        this.pet = pet;
    }

    public String getManager_name() {
        return manager_name;
    }

    public void setManager_name(String manager_name) {
        this.manager_name = manager_name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public List<OrderBean> getOrder() {
        return order;
    }

    public void setOrder(List<OrderBean> order) {
        this.order = order;
    }

    public static class Bonus_listBean implements Serializable {
        private String manager_name;

        public String getManager_name() {
            return manager_name;
        }

        public void setManager_name(String manager_name) {
            this.manager_name = manager_name;
        }
    }

    public static class OrderBean implements Serializable {
        private String price_name;
        private String name;
        private String type;

        public String getPrice_name() {
            return price_name;
        }

        public void setPrice_name(String price_name) {
            this.price_name = price_name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
