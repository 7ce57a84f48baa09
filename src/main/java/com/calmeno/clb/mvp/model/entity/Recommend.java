/*
 * Holds the referral page data with a getter and setter for each part, plus a nested PriceBean per
 * reward tier. numbers and step_num are both Strings, so checking whether a tier is reached means
 * parsing both. With numbers "3", a tier with step_num "3" is reached and one with "5" is not.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

/**
 * 推荐有礼: 活动图、推荐链接、已推荐数与阶梯奖励
 */
public class Recommend {

    private String img;
    private String url;
    private String numbers;
    /**
     * The tier list stays null until set, so code iterating getPrice must check for null first.
     */
    private List<PriceBean> price;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getNumbers() {
        return numbers;
    }

    public void setNumbers(String numbers) {
        this.numbers = numbers;
    }

    public List<PriceBean> getPrice() {
        return price;
    }

    public void setPrice(List<PriceBean> price) {
        this.price = price;
    }

    /**
     * One reward tier: reached once the count is at least step_num.
     */
    public static class PriceBean {
        private String id;
        private String name;
        private String step_num;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getStep_num() {
            return step_num;
        }

        public void setStep_num(String step_num) {
            this.step_num = step_num;
        }

        @Override
        public String toString() {
            // Prints each field in quotes, for example PriceBean{id='1', name='x', step_num='5'};
            // a null field prints as 'null'.
            return "PriceBean{" +
                    "id='" + id + '\'' +
                    ", name='" + name + '\'' +
                    ", step_num='" + step_num + '\'' +
                    '}';
        }
    }
}
