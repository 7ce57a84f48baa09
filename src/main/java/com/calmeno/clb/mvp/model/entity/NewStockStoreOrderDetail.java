/*
 * Describes one supplier's part of an order as a tree. At the top are the supplier's totals,
 * discounts, coupons and logistics; below are brands, each with an optional activity and a list of
 * lines, and each line has its own optional activity. Brand and line activities have the same
 * shape (type, buy, derate and a gift list) but are declared as two separate class pairs:
 * BranActivity with its GiftBean, and ListActivity with its own GiftBean. So an object of one pair
 * cannot be assigned where the other is expected. Every class has plain getters and setters with
 * no calculation; the four discount fields are doubles, while every other amount is a String.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One supplier of the order being confirmed (comfirm_cartlist): its brands and lines with their activities and gifts.
 */
public class NewStockStoreOrderDetail implements Serializable {
    /**
     * brand holds the tree below the supplier; it is null until setBrand runs, and getBrand
     * returns that same list.
     */
    private List<BrandBean> brand;
    private String agentid;
    private String name;
    private String remark;
    /**
     * total is a String while the discounts below are doubles, so combining them needs total
     * parsed first. For example, "100.00" parses to 100.0, and subtracting a brand_discount of 5.0
     * gives 95.0; nothing in this class does that sum.
     */
    private String total;
    /**
     * Primitive doubles default to 0.0, so an unset discount reads as zero rather than missing,
     * and a caller cannot tell the two apart.
     */
    private double brand_discount;
    /**
     * coupon_discount and couponcash are separate values; setting one leaves the other unchanged.
     */
    private double coupon_discount;
    private double couponcash;
    private double detail_discount;
    /**
     * Serializing this object also serializes every coupon in the list, which fails with
     * NotSerializableException if an element is not Serializable.
     */
    private List<Coupon> coupon_list;
    /**
     * Holds only postage; it is null until setLogistics runs, so getLogistics().getPostage() on a
     * fresh object throws NullPointerException.
     */
    private LogisticsBean logistics;

    public List<BrandBean> getBrand() {
        return brand;
    }

    public void setBrand(List<BrandBean> brand) {
        this.brand = brand;
    }

    public String getAgentid() {
        return agentid;
    }

    public void setAgentid(String agentid) {
        this.agentid = agentid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public double getBrand_discount() {
        return brand_discount;
    }

    public void setBrand_discount(double brand_discount) {
        this.brand_discount = brand_discount;
    }

    public double getCoupon_discount() {
        return coupon_discount;
    }

    public void setCoupon_discount(double coupon_discount) {
        this.coupon_discount = coupon_discount;
    }

    public double getCouponcash() {
        return couponcash;
    }

    public void setCouponcash(double couponcash) {
        this.couponcash = couponcash;
    }

    public double getDetail_discount() {
        return detail_discount;
    }

    public void setDetail_discount(double detail_discount) {
        this.detail_discount = detail_discount;
    }

    public List<Coupon> getCoupon_list() {
        return coupon_list;
    }

    public void setCoupon_list(List<Coupon> coupon_list) {
        this.coupon_list = coupon_list;
    }

    public LogisticsBean getLogistics() {
        return logistics;
    }

    public void setLogistics(LogisticsBean logistics) {
        this.logistics = logistics;
    }

    /**
     * One brand's lines plus one activity for the whole brand; each line's activity is a separate
     * object and can differ from it.
     */
    public static class BrandBean implements Serializable {
        private List<ListsBean> lists;
        private BranActivity activity;
        private String name;
        /**
         * numbers is stored as given and not computed from the lines. For example, two lines with
         * numbers "2" and "3" leave it unset unless setNumbers is called.
         */
        private String numbers;

        public List<ListsBean> getLists() {
            return lists;
        }

        public void setLists(List<ListsBean> lists) {
            this.lists = lists;
        }

        public BranActivity getActivity() {
            return activity;
        }

        public void setActivity(BranActivity activity) {
            this.activity = activity;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNumbers() {
            return numbers;
        }

        public void setNumbers(String numbers) {
            this.numbers = numbers;
        }

        /**
         * Activity for a brand: type, buy and derate are strings with no interpretation in this
         * class, and gift lists the gift items.
         */
        public static class BranActivity implements Serializable {
            /**
             * Null until setGift runs, so a brand activity may carry a null list rather than an
             * empty one; iterate it only after a null check.
             */
            private List<GiftBean> gift;
            private String type;
            private String buy;
            private String derate;

            public List<GiftBean> getGift() {
                return gift;
            }

            public void setGift(List<GiftBean> gift) {
                this.gift = gift;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getBuy() {
                return buy;
            }

            public void setBuy(String buy) {
                this.buy = buy;
            }

            public String getDerate() {
                return derate;
            }

            public void setDerate(String derate) {
                this.derate = derate;
            }

            /**
             * Gift item of a brand activity; numbers is a String count, so "2" needs
             * Integer.parseInt before any arithmetic.
             */
            public static class GiftBean implements Serializable {
                private String name;
                private String numbers;
                private String thumb;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getNumbers() {
                    return numbers;
                }

                public void setNumbers(String numbers) {
                    this.numbers = numbers;
                }

                public String getThumb() {
                    return thumb;
                }

                public void setThumb(String thumb) {
                    this.thumb = thumb;
                }
            }
        }

        /**
         * One ordered line. price and numbers are Strings, so a line amount such as price "12.5"
         * times numbers "4" = 50.0 needs both parsed first; nothing here computes it.
         */
        public static class ListsBean implements Serializable {
            /**
             * Line-level activity, independent of the brand's activity; either one may be null.
             */
            private ListActivity activity;
            private String numbers;
            private String price;
            private String productname;
            private String spec;
            private String thumb;

            public ListActivity getActivity() {
                return activity;
            }

            public void setActivity(ListActivity activity) {
                this.activity = activity;
            }

            public String getNumbers() {
                return numbers;
            }

            public void setNumbers(String numbers) {
                this.numbers = numbers;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getProductname() {
                return productname;
            }

            public void setProductname(String productname) {
                this.productname = productname;
            }

            public String getSpec() {
                return spec;
            }

            public void setSpec(String spec) {
                this.spec = spec;
            }

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            /**
             * Same fields as BranActivity but a different type, so values cannot be shared between
             * the two without copying each field.
             */
            public static class ListActivity implements Serializable {
                private List<GiftBean> gift;
                private String type;
                private String buy;
                private String derate;

                public List<GiftBean> getGift() {
                    return gift;
                }

                public void setGift(List<GiftBean> gift) {
                    this.gift = gift;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public String getBuy() {
                    return buy;
                }

                public void setBuy(String buy) {
                    this.buy = buy;
                }

                public String getDerate() {
                    return derate;
                }

                public void setDerate(String derate) {
                    this.derate = derate;
                }

                /**
                 * Gift of a line activity: a class distinct from the brand activity's GiftBean,
                 * though both have the same three String fields.
                 */
                public static class GiftBean implements Serializable {
                    private String name;
                    private String numbers;
                    private String thumb;

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public String getNumbers() {
                        return numbers;
                    }

                    public void setNumbers(String numbers) {
                        this.numbers = numbers;
                    }

                    public String getThumb() {
                        return thumb;
                    }

                    public void setThumb(String thumb) {
                        this.thumb = thumb;
                    }
                }
            }
        }
    }

    /**
     * Carries a single postage string, which has to be parsed before it can be added to total or
     * to the double discounts.
     */
    public static class LogisticsBean implements Serializable {
        private String postage;

        public String getPostage() {
            return postage;
        }

        public void setPostage(String postage) {
            this.postage = postage;
        }
    }
}
