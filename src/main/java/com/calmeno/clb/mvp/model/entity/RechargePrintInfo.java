/*
 * Groups three nested holders for one recharge: print settings, the recharge record and member
 * details, each reached through its own getter and setter on the outer object. None of the classes
 * computes anything. Every value, including amounts, counts and on/off switches, is stored as a
 * String, so code that formats or sums them must parse the text and handle null or non-numeric
 * content itself. The outer fields start as null until set, so callers need a null check before
 * reaching into a nested bean.
 */
package com.calmeno.clb.mvp.model.entity;

public class RechargePrintInfo {

    /**
     * Null until setPrint_config runs; the getter hands back the stored reference itself, so
     * changes made through it show up on this object.
     */
    private PrintConfigBean print_config;
    private RechargeRecordBean recharge_record;
    private MemberInfoBean member_info;

    public PrintConfigBean getPrint_config() {
        return print_config;
    }

    public void setPrint_config(PrintConfigBean print_config) {
        this.print_config = print_config;
    }

    public RechargeRecordBean getRecharge_record() {
        return recharge_record;
    }

    public void setRecharge_record(RechargeRecordBean recharge_record) {
        this.recharge_record = recharge_record;
    }

    public MemberInfoBean getMember_info() {
        return member_info;
    }

    public void setMember_info(MemberInfoBean member_info) {
        this.member_info = member_info;
    }

    /**
     * Settings for a printed slip: a title, a mark text, logo and qrcode strings, and a set of
     * is_* switches. The switches are Strings, not booleans, and this class does not define which
     * text means on, so readers must compare against the values the data actually carries.
     */
    public static class PrintConfigBean {

        private String title;
        /**
         * Each is_* field pairs with one slip element by name, for example is_logo with logo and
         * is_qrcode with qrcode; the class keeps no link between a switch and its content, so a
         * switch can be set while its content is null.
         */
        private String is_logo;
        private String is_date;
        private String is_saler;
        private String is_user_name;
        private String is_cardnum;
        private String is_need_pay;
        private String is_amount;
        private String is_integral;
        private String is_paytype;
        private String mark;
        private String is_user_phone;
        private String is_qrcode;
        private String logo;
        /**
         * logo and qrcode are kept as plain strings; this class neither loads nor checks what they
         * contain.
         */
        private String qrcode;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getIs_logo() {
            return is_logo;
        }

        public void setIs_logo(String is_logo) {
            this.is_logo = is_logo;
        }

        public String getIs_date() {
            return is_date;
        }

        public void setIs_date(String is_date) {
            this.is_date = is_date;
        }

        public String getIs_saler() {
            return is_saler;
        }

        public void setIs_saler(String is_saler) {
            this.is_saler = is_saler;
        }

        public String getIs_user_name() {
            return is_user_name;
        }

        public void setIs_user_name(String is_user_name) {
            this.is_user_name = is_user_name;
        }

        public String getIs_cardnum() {
            return is_cardnum;
        }

        public void setIs_cardnum(String is_cardnum) {
            this.is_cardnum = is_cardnum;
        }

        public String getIs_need_pay() {
            return is_need_pay;
        }

        public void setIs_need_pay(String is_need_pay) {
            this.is_need_pay = is_need_pay;
        }

        public String getIs_amount() {
            return is_amount;
        }

        public void setIs_amount(String is_amount) {
            this.is_amount = is_amount;
        }

        public String getIs_integral() {
            return is_integral;
        }

        public void setIs_integral(String is_integral) {
            this.is_integral = is_integral;
        }

        public String getIs_paytype() {
            return is_paytype;
        }

        public void setIs_paytype(String is_paytype) {
            this.is_paytype = is_paytype;
        }

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public String getIs_user_phone() {
            return is_user_phone;
        }

        public void setIs_user_phone(String is_user_phone) {
            this.is_user_phone = is_user_phone;
        }

        public String getIs_qrcode() {
            return is_qrcode;
        }

        public void setIs_qrcode(String is_qrcode) {
            this.is_qrcode = is_qrcode;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getQrcode() {
            return qrcode;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
        }
    }

    /**
     * Record of a single recharge. Money fields (amount, gift_amount, pay_amount, total_amount)
     * and count fields (counts, gift_counts, total_counts) are text, and nothing here checks how
     * they relate: with amount "100" and gift_amount "20", total_amount is whatever was stored,
     * not a computed "120".
     */
    public static class RechargeRecordBean {

        private String amount;
        /**
         * This cardid is stored separately from MemberInfoBean.cardid; nothing ties the two
         * together, so they can differ if they are set from different sources.
         */
        private String cardid;
        private String counts;
        private String gift_amount;
        private String gift_counts;
        private String pay_type;
        private String managerid;
        /**
         * inputtime is a bare String with no parsing here; its format is whatever the setter
         * received.
         */
        private String inputtime;
        /**
         * isnew, status and from_where are likewise opaque strings, and this class defines no
         * constants for their allowed values.
         */
        private String isnew;
        private String shopid;
        private String from_where;
        private String status;
        private String note;
        private String pay_amount;
        private String manager_name;
        private String card_name;
        private String id;
        private String total_amount;
        /**
         * total_counts, like counts and gift_counts, is text, so joining "5" and "2" with + gives
         * "52" unless both are parsed to numbers first.
         */
        private String total_counts;

        public String getCard_name() {
            return card_name;
        }

        public void setCard_name(String card_name) {
            this.card_name = card_name;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public void setTotal_amount(String total_amount) {
            this.total_amount = total_amount;
        }

        public String getTotal_counts() {
            return total_counts;
        }

        public void setTotal_counts(String total_counts) {
            this.total_counts = total_counts;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCardid() {
            return cardid;
        }

        public void setCardid(String cardid) {
            this.cardid = cardid;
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

        public String getPay_type() {
            return pay_type;
        }

        public void setPay_type(String pay_type) {
            this.pay_type = pay_type;
        }

        public String getManagerid() {
            return managerid;
        }

        public void setManagerid(String managerid) {
            this.managerid = managerid;
        }

        public String getInputtime() {
            return inputtime;
        }

        public void setInputtime(String inputtime) {
            this.inputtime = inputtime;
        }

        public String getIsnew() {
            return isnew;
        }

        public void setIsnew(String isnew) {
            this.isnew = isnew;
        }

        public String getShopid() {
            return shopid;
        }

        public void setShopid(String shopid) {
            this.shopid = shopid;
        }

        public String getFrom_where() {
            return from_where;
        }

        public void setFrom_where(String from_where) {
            this.from_where = from_where;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public String getPay_amount() {
            return pay_amount;
        }

        public void setPay_amount(String pay_amount) {
            this.pay_amount = pay_amount;
        }

        public String getManager_name() {
            return manager_name;
        }

        public void setManager_name(String manager_name) {
            this.manager_name = manager_name;
        }
    }

    /**
     * Member details shown with a recharge: card id, phone, name and integral, all as Strings.
     * Because integral is not a number type, arithmetic on it needs a parse first, and it stays
     * null until set.
     */
    public static class MemberInfoBean {

        private String cardid;
        private String phone;
        private String name;
        private String integral;

        public String getCardid() {
            return cardid;
        }

        public void setCardid(String cardid) {
            this.cardid = cardid;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }
    }
}
