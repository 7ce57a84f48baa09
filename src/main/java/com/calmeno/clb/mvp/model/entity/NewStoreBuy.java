/*
 * Models a nested tree. The outer object holds a LogisticsBean and a list of BrandBean; each brand
 * holds ListsBean lines, each line holds ActivityBean entries, each entry holds ListsBeanChild
 * options, and each option holds GiftBean items. Every level has a getter and setter per field and
 * keeps its numbers, prices and flags as strings. Counts and totals at one level are stored
 * values, not computed from the levels below, so code that edits a line must refresh the brand and
 * outer figures itself. Serialization walks the whole tree, which works because every nested class
 * is Serializable.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One supplier (agent) of the purchase cart (cart_list): its brands with their lines, totals, discount and delivery.
 */
public class NewStoreBuy implements Serializable {
    private String agentid;
    private String name;
    /**
     * A string flag, not a boolean, and its accepted values are not fixed here. The is_selected
     * fields of the brands, lines, activities, options and gifts below are separate, and this
     * class never syncs them.
     */
    private String is_selected;
    /**
     * Stored, not derived: setting it neither changes nor is changed by the numbers fields of
     * BrandBean or ListsBean.
     */
    private String numbers;
    /**
     * Separate from LogisticsBean's total and from each BrandBean total, and nothing here keeps
     * them equal. For example, setting a brand total to "30" leaves this field unchanged.
     */
    private String total;
    private String youhui;
    /**
     * May be null; check it before reading its fields.
     */
    private LogisticsBean logistics;
    /**
     * The getter returns this same list, so adding or removing brands through it changes this
     * object directly.
     */
    private List<BrandBean> brand;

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

    public String getIs_selected() {
        return is_selected;
    }

    public void setIs_selected(String is_selected) {
        this.is_selected = is_selected;
    }

    public String getNumbers() {
        return numbers;
    }

    public void setNumbers(String numbers) {
        this.numbers = numbers;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getYouhui() {
        return youhui;
    }

    public void setYouhui(String youhui) {
        this.youhui = youhui;
    }

    public LogisticsBean getLogistics() {
        return logistics;
    }

    public void setLogistics(LogisticsBean logistics) {
        this.logistics = logistics;
    }

    public List<BrandBean> getBrand() {
        return brand;
    }

    /**
     * Replaces the whole list; the is_selected, numbers and total values here are not recalculated
     * from it.
     */
    public void setBrand(List<BrandBean> brand) {
        this.brand = brand;
    }

    /**
     * Six plain strings with no parsing. Any comparison, such as total against sendprice, has to
     * parse them first, since as text "9.5" sorts after "10".
     */
    public static class LogisticsBean implements Serializable {
        private String state;
        private String sendprice;
        private String total;
        private String postage;
        private String noticeprice;
        private String weight;

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getSendprice() {
            return sendprice;
        }

        public void setSendprice(String sendprice) {
            this.sendprice = sendprice;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getPostage() {
            return postage;
        }

        public void setPostage(String postage) {
            this.postage = postage;
        }

        public String getNoticeprice() {
            return noticeprice;
        }

        public void setNoticeprice(String noticeprice) {
            this.noticeprice = noticeprice;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }
    }

    /**
     * Carries its own activity list as well as the activity lists inside each line, using the same
     * ActivityBean type for both. The two are separate lists, and nothing here links them or their
     * is_selected flags.
     */
    public static class BrandBean implements Serializable {
        private String is_selected;
        private List<ListsBean.ActivityBean> activity;
        private List<ListsBean> lists;
        private String brandid;
        private String name;
        private String numbers;
        /**
         * A stored value; it is not summed from the line prices in lists.
         */
        private String total;

        public String getIs_selected() {
            return is_selected;
        }

        public void setIs_selected(String is_selected) {
            this.is_selected = is_selected;
        }

        /**
         * Returns the brand-level list only, not the activity lists held by the lines.
         */
        public List<ListsBean.ActivityBean> getActivity() {
            return activity;
        }

        public void setActivity(List<ListsBean.ActivityBean> activity) {
            this.activity = activity;
        }

        public List<ListsBean> getLists() {
            return lists;
        }

        public void setLists(List<ListsBean> lists) {
            this.lists = lists;
        }

        public String getBrandid() {
            return brandid;
        }

        public void setBrandid(String brandid) {
            this.brandid = brandid;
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

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        /**
         * Price and numbers are separate strings, so a line amount must be computed by the caller
         * after parsing both: price "12.50" with numbers "3" gives 37.50.
         */
        public static class ListsBean implements Serializable {
            private String id;
            private String is_selected;
            private String numbers;
            private List<ActivityBean> activity;
            /**
             * Kept beside is_selected with no rule here linking them; a line may hold any
             * combination of the two.
             */
            private String can_sell;
            private String productname;
            /**
             * Repeats a brand id at line level; nothing checks that it matches the enclosing
             * BrandBean's brandid.
             */
            private String brandid;
            private String offer_type;
            private String price;
            /**
             * Kept apart from id; both are strings, and nothing here ties one to the other.
             */
            private String productid;
            private String propertyname;
            private String spec;
            private String thumb;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getIs_selected() {
                return is_selected;
            }

            public void setIs_selected(String is_selected) {
                this.is_selected = is_selected;
            }

            public String getNumbers() {
                return numbers;
            }

            public void setNumbers(String numbers) {
                this.numbers = numbers;
            }

            public List<ActivityBean> getActivity() {
                return activity;
            }

            public void setActivity(List<ActivityBean> activity) {
                this.activity = activity;
            }

            public String getCan_sell() {
                return can_sell;
            }

            public void setCan_sell(String can_sell) {
                this.can_sell = can_sell;
            }

            public String getProductname() {
                return productname;
            }

            public void setProductname(String productname) {
                this.productname = productname;
            }

            public String getBrandid() {
                return brandid;
            }

            public void setBrandid(String brandid) {
                this.brandid = brandid;
            }

            public String getOffer_type() {
                return offer_type;
            }

            public void setOffer_type(String offer_type) {
                this.offer_type = offer_type;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getProductid() {
                return productid;
            }

            public void setProductid(String productid) {
                this.productid = productid;
            }

            public String getPropertyname() {
                return propertyname;
            }

            public void setPropertyname(String propertyname) {
                this.propertyname = propertyname;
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
             * Holds a type, a name and the options in lists. Its is_selected is independent of the
             * options' own flags.
             */
            public static class ActivityBean implements Serializable {
                private List<ListsBeanChild> lists;
                private String is_selected;
                private String type;
                private String name;

                public List<ListsBeanChild> getLists() {
                    return lists;
                }

                public void setLists(List<ListsBeanChild> lists) {
                    this.lists = lists;
                }

                public String getIs_selected() {
                    return is_selected;
                }

                public void setIs_selected(String is_selected) {
                    this.is_selected = is_selected;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                /**
                 * can_selected and is_selected are separate strings, so whether an option marked
                 * not selectable may still be marked selected is left to the caller. buy, derate
                 * and youhui are kept as text with no arithmetic here.
                 */
                public static class ListsBeanChild implements Serializable {
                    private String is_selected;
                    private String can_selected;
                    /**
                     * Null when never filled; an empty list and a missing one are different states
                     * for a caller.
                     */
                    private List<GiftBean> gift;
                    private String buy;
                    private String derate;
                    private String id;
                    private String type;
                    /**
                     * Separate from the outer object's youhui; nothing adds the option values up
                     * into it.
                     */
                    private String youhui;

                    public String getIs_selected() {
                        return is_selected;
                    }

                    public void setIs_selected(String is_selected) {
                        this.is_selected = is_selected;
                    }

                    public String getCan_selected() {
                        return can_selected;
                    }

                    public void setCan_selected(String can_selected) {
                        this.can_selected = can_selected;
                    }

                    public List<GiftBean> getGift() {
                        return gift;
                    }

                    public void setGift(List<GiftBean> gift) {
                        this.gift = gift;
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

                    public String getId() {
                        return id;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    public String getType() {
                        return type;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }

                    public String getYouhui() {
                        return youhui;
                    }

                    public void setYouhui(String youhui) {
                        this.youhui = youhui;
                    }

                    /**
                     * Uses number where the other levels use numbers, so anything that fills
                     * fields by name must use that exact key here.
                     */
                    public static class GiftBean implements Serializable {
                        private String is_selected;
                        private String name;
                        private String number;
                        private String id;
                        private String thumb;

                        public String getIs_selected() {
                            return is_selected;
                        }

                        public void setIs_selected(String is_selected) {
                            this.is_selected = is_selected;
                        }

                        public String getName() {
                            return name;
                        }

                        public void setName(String name) {
                            this.name = name;
                        }

                        public String getNumber() {
                            return number;
                        }

                        public void setNumber(String number) {
                            this.number = number;
                        }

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
                    }
                }
            }
        }
    }
}
