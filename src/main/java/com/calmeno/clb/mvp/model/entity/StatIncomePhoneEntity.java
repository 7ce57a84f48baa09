/*
 * Holds income statistics split into twelve buckets, each a CashierPaymentBean of amounts per
 * payment channel. Five sources appear as payment and refund pairs (cashier, wechat, card, foster,
 * appointment), and one appears as books_income and books_expend. A net figure for a source is
 * therefore its payment bucket minus its refund bucket, channel by channel. Buckets are null until
 * set, so callers must check before reading amounts, and nothing here sums channels or buckets.
 */
package com.calmeno.clb.mvp.model.entity;

public class StatIncomePhoneEntity {

    /**
     * Worked net example: cashier_payment.cash of 100.0 with cashier_refund.cash of 30.0 gives a
     * cash net of 70.0; this class leaves that subtraction to its callers.
     */
    private CashierPaymentBean cashier_payment;
    private CashierPaymentBean cashier_refund;
    /**
     * books_income and books_expend break the payment and refund naming, but they hold the same
     * CashierPaymentBean shape as the other buckets.
     */
    private CashierPaymentBean books_income;
    private CashierPaymentBean books_expend;
    private CashierPaymentBean wechat_payment;
    private CashierPaymentBean wechat_refund;
    private CashierPaymentBean card_payment;
    private CashierPaymentBean card_refund;
    private CashierPaymentBean foster_payment;
    private CashierPaymentBean foster_refund;
    private CashierPaymentBean appointment_payment;
    private CashierPaymentBean appointment_refund;

    public CashierPaymentBean getCashier_payment() {
        return cashier_payment;
    }

    public void setCashier_payment(CashierPaymentBean cashier_payment) {
        this.cashier_payment = cashier_payment;
    }

    public CashierPaymentBean getCashier_refund() {
        return cashier_refund;
    }

    public void setCashier_refund(CashierPaymentBean cashier_refund) {
        this.cashier_refund = cashier_refund;
    }

    public CashierPaymentBean getBooks_income() {
        return books_income;
    }

    public void setBooks_income(CashierPaymentBean books_income) {
        this.books_income = books_income;
    }

    public CashierPaymentBean getBooks_expend() {
        return books_expend;
    }

    public void setBooks_expend(CashierPaymentBean books_expend) {
        this.books_expend = books_expend;
    }

    public CashierPaymentBean getWechat_payment() {
        return wechat_payment;
    }

    public void setWechat_payment(CashierPaymentBean wechat_payment) {
        this.wechat_payment = wechat_payment;
    }

    public CashierPaymentBean getWechat_refund() {
        return wechat_refund;
    }

    public void setWechat_refund(CashierPaymentBean wechat_refund) {
        this.wechat_refund = wechat_refund;
    }

    public CashierPaymentBean getCard_payment() {
        return card_payment;
    }

    public void setCard_payment(CashierPaymentBean card_payment) {
        this.card_payment = card_payment;
    }

    public CashierPaymentBean getCard_refund() {
        return card_refund;
    }

    public void setCard_refund(CashierPaymentBean card_refund) {
        this.card_refund = card_refund;
    }

    public CashierPaymentBean getFoster_payment() {
        return foster_payment;
    }

    public void setFoster_payment(CashierPaymentBean foster_payment) {
        this.foster_payment = foster_payment;
    }

    public CashierPaymentBean getFoster_refund() {
        return foster_refund;
    }

    public void setFoster_refund(CashierPaymentBean foster_refund) {
        this.foster_refund = foster_refund;
    }

    public CashierPaymentBean getAppointment_payment() {
        return appointment_payment;
    }

    public void setAppointment_payment(CashierPaymentBean appointment_payment) {
        this.appointment_payment = appointment_payment;
    }

    public CashierPaymentBean getAppointment_refund() {
        return appointment_refund;
    }

    public void setAppointment_refund(CashierPaymentBean appointment_refund) {
        this.appointment_refund = appointment_refund;
    }

    /**
     * One bucket of amounts per payment channel, with twelve double fields in all. Unset fields
     * read as 0.0, because a double field defaults to zero, so an absent channel adds nothing to a
     * sum. The class offers no total; a caller adds the fields it needs.
     */
    public static class CashierPaymentBean {

        /**
         * Amounts are binary doubles, so adding 0.1 and 0.2 gives 0.30000000000000004; round
         * before showing or comparing totals.
         */
        private double wechat;
        private double alipay;
        private double cash;
        private double pos;
        private double meituan;
        private double dazhong;
        private double koubei;
        private double other;
        /**
         * The explicit 0 here and on b2b and bank matches the default a double field already gets,
         * so all twelve fields start at the same value.
         */
        private double ele = 0;

        /**
         * petpay gets the same zero default without an explicit initializer.
         */
        private double petpay;

        private double b2b = 0;//	b2b收入
        private double bank = 0;//	银行卡

        /**
         * Each getter and setter pair reads or replaces one field with no rounding or range check,
         * so negative amounts are stored exactly as given.
         */
        public double getB2b() {
            return b2b;
        }

        public void setB2b(double b2b) {
            this.b2b = b2b;
        }

        public double getBank() {
            return bank;
        }

        public void setBank(double bank) {
            this.bank = bank;
        }

        public double getEle() {
            return ele;
        }

        public void setEle(double ele) {
            this.ele = ele;
        }

        public double getWechat() {
            return wechat;
        }

        public void setWechat(double wechat) {
            this.wechat = wechat;
        }

        public double getAlipay() {
            return alipay;
        }

        public void setAlipay(double alipay) {
            this.alipay = alipay;
        }

        public double getCash() {
            return cash;
        }

        public void setCash(double cash) {
            this.cash = cash;
        }

        public double getPos() {
            return pos;
        }

        public void setPos(double pos) {
            this.pos = pos;
        }

        public double getMeituan() {
            return meituan;
        }

        public void setMeituan(double meituan) {
            this.meituan = meituan;
        }

        public double getDazhong() {
            return dazhong;
        }

        public void setDazhong(double dazhong) {
            this.dazhong = dazhong;
        }

        public double getKoubei() {
            return koubei;
        }

        public void setKoubei(double koubei) {
            this.koubei = koubei;
        }

        public double getOther() {
            return other;
        }

        public void setOther(double other) {
            this.other = other;
        }

        public double getPetpay() {
            return petpay;
        }

        public void setPetpay(double petpay) {
            this.petpay = petpay;
        }


    }
}
