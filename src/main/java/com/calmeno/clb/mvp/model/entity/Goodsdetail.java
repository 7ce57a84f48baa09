/*
 * Holds one product's full detail: seller, names, several price strings, stock counts, purchase
 * limits, sale state and times, plus nested promotions, extras, photos and a two-level
 * specification tree. Each private field has a plain getter and setter that store and return the
 * given value or reference unchanged, with no parsing, defaults or checks, so every numeric or
 * time value stays a string for the caller to convert. The nested types follow the data's nesting:
 * ActivityBean holds two promotion lists, each promotion holds its rules, each rule may list
 * gifts, and PropertyBean entries may hold ChildBean entries.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Every nested type also implements Serializable, so the whole object, lists included, can go
 * through Java serialization provided the list instances themselves are serializable.
 */
public class Goodsdetail implements Serializable {
    private String agentid;
    private String agent_name;
    private String goodsname;
    /**
     * marketprice, price, property_price, sellprice, real_price and sendprice are independent
     * strings; nothing here derives one from another, so changing one leaves the rest as they
     * were.
     */
    private String marketprice;
    private String price;
    private String thumb;
    private String property_price;
    private String param;
    /**
     * Kept as a string, so ids compare by text: "01" and "1" count as different ids.
     */
    private String id;
    private String share_url;
    /**
     * propertyname and property_name are two distinct fields with their own accessors; setting one
     * does not touch the other.
     */
    private String propertyname;
    /**
     * inventory, all_nums and costnums are kept as strings with no link enforced between them, so
     * a value that does not parse reaches the caller unchanged.
     */
    private String inventory;
    private String all_nums;
    private String costnums;
    /**
     * The limit type and its count are stored independently; nothing checks that g_limit_nums is
     * set when g_limit_type is.
     */
    private String g_limit_type;
    private String g_limit_nums;
    private String type;
    private String name;
    private String sellprice;
    /**
     * Null when absent, since no field here has an initializer; the same holds for jd_extra,
     * photos and property.
     */
    private ActivityBean activity;
    private String propertyid;
    private JdextraBean jd_extra;
    private List<PhotosBean> photos;
    private String sendprice;
    /**
     * Top level of the specification tree; each entry may carry a child list of ChildBean.
     */
    private List<PropertyBean> property;
    private String content;
    private String agent_thumb;
    private String brand_name;
    private String real_price;
    /**
     * state, starttime, system_time and endtime are plain strings; nothing here parses or compares
     * them, so any time comparison between them is left to the caller.
     */
    private String state;
    private String starttime;
    private String system_time;
    private String endtime;
    public String It;
    private String property_name;
    /**
     * Stored as a string with its own accessors; it is not tied to inventory or costnums.
     */
    private String numbers;

    public String getAgentid() {
        return agentid;
    }

    public void setAgentid(String agentid) {
        this.agentid = agentid;
    }

    public String getAgent_name() {
        return agent_name;
    }

    public void setAgent_name(String agent_name) {
        this.agent_name = agent_name;
    }

    public String getGoodsname() {
        return goodsname;
    }

    public void setGoodsname(String goodsname) {
        this.goodsname = goodsname;
    }

    public String getMarketprice() {
        return marketprice;
    }

    public void setMarketprice(String marketprice) {
        this.marketprice = marketprice;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getProperty_price() {
        return property_price;
    }

    public void setProperty_price(String property_price) {
        this.property_price = property_price;
    }

    public String getParam() {
        return param;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getPropertyname() {
        return propertyname;
    }

    public void setPropertyname(String propertyname) {
        this.propertyname = propertyname;
    }

    public String getInventory() {
        return inventory;
    }

    public void setInventory(String inventory) {
        this.inventory = inventory;
    }

    public String getAll_nums() {
        return all_nums;
    }

    public void setAll_nums(String all_nums) {
        this.all_nums = all_nums;
    }

    public String getCostnums() {
        return costnums;
    }

    public void setCostnums(String costnums) {
        this.costnums = costnums;
    }

    public String getG_limit_type() {
        return g_limit_type;
    }

    public void setG_limit_type(String g_limit_type) {
        this.g_limit_type = g_limit_type;
    }

    public String getG_limit_nums() {
        return g_limit_nums;
    }

    public void setG_limit_nums(String g_limit_nums) {
        this.g_limit_nums = g_limit_nums;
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

    public String getSellprice() {
        return sellprice;
    }

    public void setSellprice(String sellprice) {
        this.sellprice = sellprice;
    }

    public ActivityBean getActivity() {
        return activity;
    }

    public void setActivity(ActivityBean activity) {
        this.activity = activity;
    }

    public String getPropertyid() {
        return propertyid;
    }

    public void setPropertyid(String propertyid) {
        this.propertyid = propertyid;
    }

    public JdextraBean getJd_extra() {
        return jd_extra;
    }

    public void setJd_extra(JdextraBean jd_extra) {
        this.jd_extra = jd_extra;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this object.
     */
    public List<PhotosBean> getPhotos() {
        return photos;
    }

    /**
     * Keeps the passed list rather than a copy; later edits to that list by the caller are shared
     * with this object.
     */
    public void setPhotos(List<PhotosBean> photos) {
        this.photos = photos;
    }

    public String getSendprice() {
        return sendprice;
    }

    public void setSendprice(String sendprice) {
        this.sendprice = sendprice;
    }

    public List<PropertyBean> getProperty() {
        return property;
    }

    public void setProperty(List<PropertyBean> property) {
        this.property = property;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAgent_thumb() {
        return agent_thumb;
    }

    public void setAgent_thumb(String agent_thumb) {
        this.agent_thumb = agent_thumb;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getReal_price() {
        return real_price;
    }

    public void setReal_price(String real_price) {
        this.real_price = real_price;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getSystem_time() {
        return system_time;
    }

    public void setSystem_time(String system_time) {
        this.system_time = system_time;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getProperty_name() {
        return property_name;
    }

    public void setProperty_name(String property_name) {
        this.property_name = property_name;
    }

    public String getNumbers() {
        return numbers;
    }

    public void setNumbers(String numbers) {
        this.numbers = numbers;
    }

    /**
     * Two promotion lists of the same element type, so one GoodsActivityBean shape describes both
     * goods_activity and brand_activity entries.
     */
    public static class ActivityBean implements Serializable {
        private List<GoodsActivityBean> goods_activity;
        private List<GoodsActivityBean> brand_activity;

        public List<GoodsActivityBean> getGoods_activity() {
            return goods_activity;
        }

        public void setGoods_activity(List<GoodsActivityBean> goods_activity) {
            this.goods_activity = goods_activity;
        }

        public List<GoodsActivityBean> getBrand_activity() {
            return brand_activity;
        }

        public void setBrand_activity(List<GoodsActivityBean> brand_activity) {
            this.brand_activity = brand_activity;
        }

        /**
         * One promotion: an id, a name and its rule entries in lists, which stays null until set.
         */
        public static class GoodsActivityBean implements Serializable {
            private String id;
            private String name;
            private List<ListsBean> lists;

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

            public List<ListsBean> getLists() {
                return lists;
            }

            public void setLists(List<ListsBean> lists) {
                this.lists = lists;
            }

            /**
             * One rule entry; type, buy and derate are strings stored as given, and nothing here
             * decides which of them applies for a given type.
             */
            public static class ListsBean implements Serializable {
                private String id;
                private String type;
                private String buy;
                private String derate;
                /**
                 * Null when never set; each GiftBean holds only a name and a thumb string.
                 */
                private List<GiftBean> gift;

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

                public List<GiftBean> getGift() {
                    return gift;
                }

                public void setGift(List<GiftBean> gift) {
                    this.gift = gift;
                }

                public static class GiftBean implements Serializable {
                    private String name;
                    private String thumb;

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
                }
            }
        }
    }


    /**
     * Nested extras with an address, a state separate from the product's own state, and a list of
     * promise_time strings.
     */
    public static class JdextraBean implements Serializable {
        private String address;
        private String state;
        /**
         * Each element is a raw string; the list is returned and stored by reference, like the
         * other lists.
         */
        private List<String> promise_time;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public List<String> getPromise_time() {
            return promise_time;
        }

        public void setPromise_time(List<String> promise_time) {
            this.promise_time = promise_time;
        }
    }

    /**
     * Each photo is one string field named photo, a different shape from ElemePhotosBean, which
     * uses url.
     */
    public static class PhotosBean implements Serializable {
        private String photo;

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }
    }

    /**
     * One specification entry; its price, inventory and img are independent of the product-level
     * price and inventory.
     */
    public static class PropertyBean implements Serializable {
        private String id;
        private String img;
        private String price;
        private String inventory;
        private String property_name;
        /**
         * Second level of the tree; null when never set.
         */
        private List<ChildBean> child;
        /**
         * A spec string held alongside property_name; the two are stored independently.
         */
        private String spec;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getInventory() {
            return inventory;
        }

        public void setInventory(String inventory) {
            this.inventory = inventory;
        }

        public String getProperty_name() {
            return property_name;
        }

        public void setProperty_name(String property_name) {
            this.property_name = property_name;
        }

        public List<ChildBean> getChild() {
            return child;
        }

        public void setChild(List<ChildBean> child) {
            this.child = child;
        }

        public String getSpec() {
            return spec;
        }

        public void setSpec(String spec) {
            this.spec = spec;
        }

        /**
         * Repeats PropertyBean's fields except child, so the specification tree stops at two
         * levels.
         */
        public static class ChildBean implements Serializable {
            private String id;
            private String spec;
            /**
             * A child's price is its own string; nothing here falls back to the parent entry's
             * price when it is null or empty.
             */
            private String price;
            private String img;
            private String inventory;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getSpec() {
                return spec;
            }

            public void setSpec(String spec) {
                this.spec = spec;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getInventory() {
                return inventory;
            }

            public void setInventory(String inventory) {
                this.inventory = inventory;
            }

            /**
             * Declared after the methods; field position has no effect on behavior, and this
             * property_name is separate from the parent entry's.
             */
            private String property_name;

            public String getProperty_name() {
                return property_name;
            }

            public void setProperty_name(String property_name) {
                this.property_name = property_name;
            }
        }
    }

}
