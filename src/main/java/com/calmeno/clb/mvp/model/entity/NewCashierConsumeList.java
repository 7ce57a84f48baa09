/*
 * Describes a cashier consumption returned in one piece: totals, the cards involved, gift and
 * exchange lists, and a list of ProListBean lines. Each line carries its own amounts, manager
 * bonus entries, card entries and nested groups. ProListBean is also a MultiItemEntity, so its
 * getItemType picks the layout a multi-type list adapter uses for each line. Amounts and flags are
 * Strings, so parsing happens in the code that reads them.
 */
package com.calmeno.clb.mvp.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NewCashierConsumeList implements Serializable {
    private String amount;
    /**
     * amount and ori_amount sit side by side as Strings, and nothing here derives one from the
     * other. A difference such as ori_amount "100" minus amount "85" giving 15 must be worked out
     * by the reader.
     */
    private String ori_amount;
    private List<NewMenBerCard> card_list;
    private List<String> gift_list;
    private List<String> exchange_list;
    /**
     * result and data are public fields with no accessors, so code reads and writes them directly.
     * They are plain Strings, unlike the typed lists beside them.
     */
    public String result;
    public String data;
    /**
     * pro_list, like the other lists, has no initial value, so it is null until set and must be
     * checked before iterating.
     */
    private List<ProListBean> pro_list;
    private String numbers;
    private String id;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getOri_amount() {
        return ori_amount;
    }

    public void setOri_amount(String ori_amount) {
        this.ori_amount = ori_amount;
    }

    public List<NewMenBerCard> getCard_list() {
        return card_list;
    }

    public void setCard_list(List<NewMenBerCard> card_list) {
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

    public List<ProListBean> getPro_list() {
        return pro_list;
    }

    public void setPro_list(List<ProListBean> pro_list) {
        this.pro_list = pro_list;
    }

    public String getNumbers() {
        return numbers;
    }

    public void setNumbers(String numbers) {
        this.numbers = numbers;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Each ProListBean is one sold line. getItemType chooses its row layout from is_active, and
     * the same class is reused inside maps for grouped child lines.
     */
    public static class ProListBean implements Serializable, MultiItemEntity {
        private String is_active;
        /**
         * maps is recursive: each Map value is a list of ProListBean, which can itself hold maps,
         * so a line can nest other lines to any depth. Because the element type is the Map
         * interface, serialising a line succeeds only when the concrete maps and lists stored here
         * are Serializable.
         */
        private ArrayList<Map<String, List<ProListBean>>> maps;
        /**
         * ori_price, prices, amount and pay_amount are separate Strings with no arithmetic between
         * them in this class. ratio is also text and must be parsed before it can scale any
         * amount.
         */
        private String ori_price;
        private String numbers;
        private String amount;
        private String ratio;
        private String name;
        private String pay_amount;
        private String thumb;
        private String isrefund;
        /**
         * pet_list is a single String field, so any list it carries is encoded in that text.
         */
        private String pet_list;
        private String id;
        private String userid;
        /**
         * bonus_list and ciCardBeans are declared as ArrayList, not List, so their setters need an
         * ArrayList. Both start null.
         */
        private ArrayList<BonusListBean> bonus_list;
        private String active_name;
        private String prices;
        private ArrayList<CiCardBean> ciCardBeans;
        /**
         * isgift, isrefund and is_active are String flags compared as text. A null flag and a flag
         * of "0" are therefore distinct cases for any reader that checks them.
         */
        private String isgift;
        private String pid;
        private String type;
        private String barcode;

        public String getIs_active() {
            return is_active;
        }

        public void setIs_active(String is_active) {
            this.is_active = is_active;
        }

        public ArrayList<Map<String, List<ProListBean>>> getMaps() {
            return maps;
        }

        public void setMaps(ArrayList<Map<String, List<ProListBean>>> maps) {
            this.maps = maps;
        }

        public String getOri_price() {
            return ori_price;
        }

        public void setOri_price(String ori_price) {
            this.ori_price = ori_price;
        }

        public String getNumbers() {
            return numbers;
        }

        public void setNumbers(String numbers) {
            this.numbers = numbers;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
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

        public String getPay_amount() {
            return pay_amount;
        }

        public void setPay_amount(String pay_amount) {
            this.pay_amount = pay_amount;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getIsrefund() {
            return isrefund;
        }

        public void setIsrefund(String isrefund) {
            this.isrefund = isrefund;
        }

        public String getPet_list() {
            return pet_list;
        }

        public void setPet_list(String pet_list) {
            this.pet_list = pet_list;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public ArrayList<BonusListBean> getBonus_list() {
            return bonus_list;
        }

        public void setBonus_list(ArrayList<BonusListBean> bonus_list) {
            this.bonus_list = bonus_list;
        }

        public String getActive_name() {
            return active_name;
        }

        public void setActive_name(String active_name) {
            this.active_name = active_name;
        }

        public String getPrices() {
            return prices;
        }

        public void setPrices(String prices) {
            this.prices = prices;
        }

        public ArrayList<CiCardBean> getCiCardBeans() {
            return ciCardBeans;
        }

        public void setCiCardBeans(ArrayList<CiCardBean> ciCardBeans) {
            this.ciCardBeans = ciCardBeans;
        }

        public String getIsgift() {
            return isgift;
        }

        public void setIsgift(String isgift) {
            this.isgift = isgift;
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

        /**
         * Each BonusListBean pairs a manager id and name with a price String. A line can hold
         * several of them, one per entry.
         */
        public static class BonusListBean implements Serializable {
            private String managerid;
            private String manager_name;
            private String price;

            public String getManagerid() {
                return managerid;
            }

            public void setManagerid(String managerid) {
                this.managerid = managerid;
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
        }

        /**
         * Each CiCardBean holds a card id, a consume id, a name and three numeric Strings:
         * numbers, sum and amount. This class never checks these three against each other.
         */
        public static class CiCardBean implements Serializable {
            private String cardid;
            private String consumeid;
            private String name;
            private String numbers;
            private String sum;
            private String amount;

            public String getCardid() {
                return cardid;
            }

            public void setCardid(String cardid) {
                this.cardid = cardid;
            }

            public String getConsumeid() {
                return consumeid;
            }

            public void setConsumeid(String consumeid) {
                this.consumeid = consumeid;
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

            public String getSum() {
                return sum;
            }

            public void setSum(String sum) {
                this.sum = sum;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }
        }

        /**
         * inputtime is declared after the nested classes but is an ordinary String field of
         * ProListBean.
         */
        private String inputtime;

        public String getInputtime() {
            return inputtime;
        }

        public void setInputtime(String inputtime) {
            this.inputtime = inputtime;
        }

        /**
         * The row kind the cashier list draws: 1 a plain line (is_active 0 or unset), 2 an activity line (is_active
         * 1 full-gift, 2 exchange), 3 a fixed and 4 a free combination.
         */
        @Override
        public int getItemType() {
            if ("1".equals(is_active) || "2".equals(is_active)) return 2;
            // parseInt runs only after is_active has matched "3" or "4", so it never throws. Null,
            // or another value such as "5", skips both checks and returns 1.
            if ("3".equals(is_active) || "4".equals(is_active)) return Integer.parseInt(is_active);
            return 1;
        }
    }


}
