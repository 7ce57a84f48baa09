package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class NewMenBerCard implements Serializable {
    private String type;
    private String card_valid;
    private String thumb;
    private String name;
    private boolean check;
    private String amount;
    private String gift_amount;
    private String counts;
    private String gift_counts;
    private String pid;
    private String valid_type;
    private String begin;
    private String end;
    private String id;
    private String ori_amount;
    private List<String> card_list;
    private List<String> gift_list;
    private List<String> exchange_list;
    public String result;
    public String data;
    private String pro_list;
    private String numbers;
    private String productids;
    private String product_type;
    private String barcode;
    private String pet_ids;
    private String pet;
    private String get_way;
    private String days;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCard_valid() {
        return card_valid;
    }

    public void setCard_valid(String card_valid) {
        this.card_valid = card_valid;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getGift_amount() {
        return gift_amount;
    }

    public void setGift_amount(String gift_amount) {
        this.gift_amount = gift_amount;
    }

    public String getCounts() {
        return counts;
    }

    public void setCounts(String counts) {
        this.counts = counts;
    }

    public String getGift_counts() {
        return gift_counts;
    }

    public void setGift_counts(String gift_counts) {
        this.gift_counts = gift_counts;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getValid_type() {
        return valid_type;
    }

    public void setValid_type(String valid_type) {
        this.valid_type = valid_type;
    }

    public String getBegin() {
        return begin;
    }

    public void setBegin(String begin) {
        this.begin = begin;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOri_amount() {
        return ori_amount;
    }

    public void setOri_amount(String ori_amount) {
        this.ori_amount = ori_amount;
    }

    public List<String> getCard_list() {
        return card_list;
    }

    public void setCard_list(List<String> card_list) {
        this.card_list = card_list;
    }

    public List<String> getGift_list() {
        return gift_list;
    }

    public void setGift_list(List<String> gift_list) {
        this.gift_list = gift_list;
    }

    public List<String> getExchange_list() {
        return exchange_list;
    }

    public void setExchange_list(List<String> exchange_list) {
        this.exchange_list = exchange_list;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getPro_list() {
        return pro_list;
    }

    public void setPro_list(String pro_list) {
        this.pro_list = pro_list;
    }

    public String getNumbers() {
        return numbers;
    }

    public void setNumbers(String numbers) {
        this.numbers = numbers;
    }

    public String getProductids() {
        return productids;
    }

    public void setProductids(String productids) {
        this.productids = productids;
    }

    public String getProduct_type() {
        return product_type;
    }

    public void setProduct_type(String product_type) {
        this.product_type = product_type;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getPet_ids() {
        return pet_ids;
    }

    public void setPet_ids(String pet_ids) {
        this.pet_ids = pet_ids;
    }

    public String getPet() {
        return pet;
    }

    public void setPet(String pet) {
        this.pet = pet;
    }

    public String getGet_way() {
        return get_way;
    }

    public void setGet_way(String get_way) {
        this.get_way = get_way;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }
}
