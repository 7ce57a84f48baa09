/*
 * Models one receipt's data in three parts: printer_info holds the template and its print
 * switches, order_info holds the order with its sold lines and payments, and user_info holds the
 * member and their pets. The switch values and the data they concern are kept apart, so a printing
 * routine has to read both; nothing here ties a switch to a field. Every value is a string, money
 * included, so amounts print exactly as sent and any arithmetic needs parsing. There is no logic
 * in any of the types; they only hold and return what they are given.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

/**
 * The data of one cashier receipt (act cashier_printer): the receipt template, the order and its
 * member.
 */
public class CashierPriter {

    /**
     * Each of the three parts is null until set, and the getters return the stored object itself,
     * so edits made through them change this receipt.
     */
    private PrinterInfoBean printer_info;
    private OrderInfoBean order_info;
    private UserInfoBean user_info;

    public PrinterInfoBean getPrinter_info() {
        return printer_info;
    }

    public void setPrinter_info(PrinterInfoBean printer_info) {
        this.printer_info = printer_info;
    }

    public OrderInfoBean getOrder_info() {
        return order_info;
    }

    public void setOrder_info(OrderInfoBean order_info) {
        this.order_info = order_info;
    }

    public UserInfoBean getUser_info() {
        return user_info;
    }

    public void setUser_info(UserInfoBean user_info) {
        this.user_info = user_info;
    }

    /**
     * The is_ switches are the strings "1" (print) or "0" (leave out).
     */
    public static class PrinterInfoBean {

        private String title;
        private String mark;
        /**
         * logo and qrcode keep their values whatever is_logo and is_qrcode say, so a reader must
         * check the switch and the value separately.
         */
        private String logo;
        private String qrcode;
        /**
         * A switch is null when never set. "1".equals(switch) treats null as leave out, while
         * calling equals on the field itself would throw.
         */
        private String is_logo;
        private String is_qrcode;
        private String is_ordernum;
        private String is_saler;
        private String is_user_name;
        private String is_user_phone;
        private String is_pet;
        private String is_integral;
        private String is_pname;
        private String is_price;
        private String is_ratio;
        private String is_quantity;
        private String is_sub_total;
        private String is_amount;
        private String is_need_pay;
        private String is_discount;
        private String is_order_note;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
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

        public String getIs_logo() {
            return is_logo;
        }

        public void setIs_logo(String is_logo) {
            this.is_logo = is_logo;
        }

        public String getIs_qrcode() {
            return is_qrcode;
        }

        public void setIs_qrcode(String is_qrcode) {
            this.is_qrcode = is_qrcode;
        }

        public String getIs_ordernum() {
            return is_ordernum;
        }

        public void setIs_ordernum(String is_ordernum) {
            this.is_ordernum = is_ordernum;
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

        public String getIs_user_phone() {
            return is_user_phone;
        }

        public void setIs_user_phone(String is_user_phone) {
            this.is_user_phone = is_user_phone;
        }

        public String getIs_pet() {
            return is_pet;
        }

        public void setIs_pet(String is_pet) {
            this.is_pet = is_pet;
        }

        public String getIs_integral() {
            return is_integral;
        }

        public void setIs_integral(String is_integral) {
            this.is_integral = is_integral;
        }

        public String getIs_pname() {
            return is_pname;
        }

        public void setIs_pname(String is_pname) {
            this.is_pname = is_pname;
        }

        public String getIs_price() {
            return is_price;
        }

        public void setIs_price(String is_price) {
            this.is_price = is_price;
        }

        public String getIs_ratio() {
            return is_ratio;
        }

        public void setIs_ratio(String is_ratio) {
            this.is_ratio = is_ratio;
        }

        public String getIs_quantity() {
            return is_quantity;
        }

        public void setIs_quantity(String is_quantity) {
            this.is_quantity = is_quantity;
        }

        public String getIs_sub_total() {
            return is_sub_total;
        }

        public void setIs_sub_total(String is_sub_total) {
            this.is_sub_total = is_sub_total;
        }

        public String getIs_amount() {
            return is_amount;
        }

        public void setIs_amount(String is_amount) {
            this.is_amount = is_amount;
        }

        public String getIs_need_pay() {
            return is_need_pay;
        }

        public void setIs_need_pay(String is_need_pay) {
            this.is_need_pay = is_need_pay;
        }

        public String getIs_discount() {
            return is_discount;
        }

        public void setIs_discount(String is_discount) {
            this.is_discount = is_discount;
        }

        public String getIs_order_note() {
            return is_order_note;
        }

        public void setIs_order_note(String is_order_note) {
            this.is_order_note = is_order_note;
        }
    }

    public static class OrderInfoBean {

        private String ordernum;
        private String manager_name;
        /**
         * Field names such as order_amout and original_amout are kept as spelled, and any mapping
         * that matches by field name depends on that exact spelling.
         */
        private String order_amout;
        /**
         * The order, pay and original amounts are independent strings. Nothing here derives one
         * from another, for example pay_amount from order_amout minus integral_pay and
         * code_discount, so each prints exactly as sent.
         */
        private String pay_amount;
        private String original_amout;
        private String note;
        /**
         * Both are null when absent, which is not the same as "0", so a receipt showing them must
         * handle the null case itself.
         */
        private String integral_pay;
        private String code_discount;
        /**
         * Either list is null until set and may also be empty, so a loop over the lines or
         * payments needs to handle both cases.
         */
        private List<DetailBean> detail;
        private List<PaymentBean> payment;

        public String getOrdernum() {
            return ordernum;
        }

        public void setOrdernum(String ordernum) {
            this.ordernum = ordernum;
        }

        public String getManager_name() {
            return manager_name;
        }

        public void setManager_name(String manager_name) {
            this.manager_name = manager_name;
        }

        public String getOrder_amout() {
            return order_amout;
        }

        public void setOrder_amout(String order_amout) {
            this.order_amout = order_amout;
        }

        public String getPay_amount() {
            return pay_amount;
        }

        public void setPay_amount(String pay_amount) {
            this.pay_amount = pay_amount;
        }

        public String getOriginal_amout() {
            return original_amout;
        }

        public void setOriginal_amout(String original_amout) {
            this.original_amout = original_amout;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public String getIntegral_pay() {
            return integral_pay;
        }

        public void setIntegral_pay(String integral_pay) {
            this.integral_pay = integral_pay;
        }

        public String getCode_discount() {
            return code_discount;
        }

        public void setCode_discount(String code_discount) {
            this.code_discount = code_discount;
        }

        public List<DetailBean> getDetail() {
            return detail;
        }

        public void setDetail(List<DetailBean> detail) {
            this.detail = detail;
        }

        public List<PaymentBean> getPayment() {
            return payment;
        }

        public void setPayment(List<PaymentBean> payment) {
            this.payment = payment;
        }

        /**
         * One sold line; isgift "1" marks a gift.
         */
        public static class DetailBean {

            private String name;
            private String ori_price;
            /**
             * ratio is kept as text exactly as sent, and nothing here scales or formats it.
             */
            private String ratio;
            private String numbers;
            /**
             * The line total as stored, independent here of ori_price, ratio and numbers, so it
             * need not equal their product.
             */
            private String amount;
            /**
             * Any value other than "1", null included, leaves the line as an ordinary sale.
             */
            private String isgift;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getOri_price() {
                return ori_price;
            }

            public void setOri_price(String ori_price) {
                this.ori_price = ori_price;
            }

            public String getRatio() {
                return ratio;
            }

            public void setRatio(String ratio) {
                this.ratio = ratio;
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

            public String getIsgift() {
                return isgift;
            }

            public void setIsgift(String isgift) {
                this.isgift = isgift;
            }
        }

        /**
         * One way the order was paid; for card payments remain is what the card has left.
         */
        public static class PaymentBean {

            /**
             * paytype and name are separate strings, so telling payment kinds apart means
             * comparing text.
             */
            private String paytype;
            private String name;
            private String paymoney;
            /**
             * remain and counts are null for a payment that did not set them, so printing them
             * needs a check on each.
             */
            private String remain;
            private String counts;

            public String getPaytype() {
                return paytype;
            }

            public void setPaytype(String paytype) {
                this.paytype = paytype;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPaymoney() {
                return paymoney;
            }

            public void setPaymoney(String paymoney) {
                this.paymoney = paymoney;
            }

            public String getRemain() {
                return remain;
            }

            public void setRemain(String remain) {
                this.remain = remain;
            }

            public String getCounts() {
                return counts;
            }

            public void setCounts(String counts) {
                this.counts = counts;
            }
        }
    }

    /**
     * The member of the order; absent for a walk-in customer.
     */
    public static class UserInfoBean {

        private String name;
        private String phone;
        private String integral;
        /**
         * May be null or empty even when the member's name and phone are present.
         */
        private List<PetListBean> pet_list;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public List<PetListBean> getPet_list() {
            return pet_list;
        }

        public void setPet_list(List<PetListBean> pet_list) {
            this.pet_list = pet_list;
        }

        /**
         * Only a name is kept for each pet, so the receipt can list pets but cannot tell apart two
         * pets with the same name.
         */
        public static class PetListBean {

            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
