/*
 * Holds a breakdown of money figures as a tree of mutable JavaBeans. The outer object keeps twelve
 * leaf groups, whose class names pair up as payment/refund or income/expend, plus one StatBean of
 * further nested figures. Each leaf group is a flat set of doubles, one per field such as cash or
 * pos, while StatBean nests down to pairs or triples of doubles. Nothing here computes, validates
 * or links values: every getter returns the stored field and every setter overwrites it, so any
 * totals, differences or checks live in calling code. A fresh object is empty, with nested
 * references null and doubles 0.0 until set.
 */
package com.calmeno.clb.mvp.model.entity;

/**
 * Mutable container with an implicit no-arg constructor. A fresh instance has all thirteen
 * references null, so a chain such as getCashier_payment().getCash() throws NullPointerException
 * unless each group is checked first. No equals, hashCode or toString is declared, so two
 * instances holding identical figures are unequal under equals and print as class name plus
 * identity hash.
 */
public class StatIncomeEntity {

    /**
     * Field names keep underscores and the accessors mirror them (getCashier_payment), so
     * JavaBeans introspection reports the property as cashier_payment. Renaming either the field
     * or its accessor changes the property name that any name-based binding sees, so the two must
     * be renamed together.
     */
    private CashierPaymentBean cashier_payment;
    /**
     * Same ten double fields as CashierPaymentBean but a separate type with no shared supertype,
     * so one cannot be assigned to the other and code that combines the pair needs each type's own
     * getters.
     */
    private CashierRefundBean cashier_refund;
    /**
     * The two books groups carry eleven fields: they add bank and b2b and lack the ele field the
     * cashier groups have, so a loop or table built for the cashier layout does not fit them
     * unchanged.
     */
    private BooksIncomeBean books_income;
    private BooksExpendBean books_expend;
    /**
     * This and the seven group fields after it hold types with nine doubles each, which is the
     * cashier field set without ele.
     */
    private WechatPaymentBean wechat_payment;
    private WechatRefundBean wechat_refund;
    private CardPaymentBean card_payment;
    private CardRefundBean card_refund;
    /**
     * Each payment/refund pair is set independently, so an entity may carry one side of a pair
     * while the other stays null.
     */
    private FosterPaymentBean foster_payment;
    private FosterRefundBean foster_refund;
    private AppointmentPaymentBean appointment_payment;
    private AppointmentRefundBean appointment_refund;
    /**
     * Root of a separate subtree whose leaves are keyed by current_shop/cross_shop or
     * card/cardci/other instead of the per-field amounts above; null until setStat is called.
     */
    private StatBean stat;

    /**
     * Returns the live nested object, not a copy: setting a field on the returned bean changes
     * what every later caller of this getter on the same entity sees. The same holds for each
     * object-valued getter in this file.
     */
    public CashierPaymentBean getCashier_payment() {
        return cashier_payment;
    }

    /**
     * Stores the reference as given, with no copy and no null check. Passing null clears the
     * group, and a bean passed to two entities is then shared, so an edit made through one shows
     * in the other.
     */
    public void setCashier_payment(CashierPaymentBean cashier_payment) {
        this.cashier_payment = cashier_payment;
    }

    public CashierRefundBean getCashier_refund() {
        return cashier_refund;
    }

    public void setCashier_refund(CashierRefundBean cashier_refund) {
        this.cashier_refund = cashier_refund;
    }

    public BooksIncomeBean getBooks_income() {
        return books_income;
    }

    public void setBooks_income(BooksIncomeBean books_income) {
        this.books_income = books_income;
    }

    public BooksExpendBean getBooks_expend() {
        return books_expend;
    }

    public void setBooks_expend(BooksExpendBean books_expend) {
        this.books_expend = books_expend;
    }

    public WechatPaymentBean getWechat_payment() {
        return wechat_payment;
    }

    public void setWechat_payment(WechatPaymentBean wechat_payment) {
        this.wechat_payment = wechat_payment;
    }

    public WechatRefundBean getWechat_refund() {
        return wechat_refund;
    }

    public void setWechat_refund(WechatRefundBean wechat_refund) {
        this.wechat_refund = wechat_refund;
    }

    public CardPaymentBean getCard_payment() {
        return card_payment;
    }

    public void setCard_payment(CardPaymentBean card_payment) {
        this.card_payment = card_payment;
    }

    public CardRefundBean getCard_refund() {
        return card_refund;
    }

    public void setCard_refund(CardRefundBean card_refund) {
        this.card_refund = card_refund;
    }

    public FosterPaymentBean getFoster_payment() {
        return foster_payment;
    }

    public void setFoster_payment(FosterPaymentBean foster_payment) {
        this.foster_payment = foster_payment;
    }

    public FosterRefundBean getFoster_refund() {
        return foster_refund;
    }

    public void setFoster_refund(FosterRefundBean foster_refund) {
        this.foster_refund = foster_refund;
    }

    public AppointmentPaymentBean getAppointment_payment() {
        return appointment_payment;
    }

    public void setAppointment_payment(AppointmentPaymentBean appointment_payment) {
        this.appointment_payment = appointment_payment;
    }

    public AppointmentRefundBean getAppointment_refund() {
        return appointment_refund;
    }

    public void setAppointment_refund(AppointmentRefundBean appointment_refund) {
        this.appointment_refund = appointment_refund;
    }

    /**
     * May return null, and StatBean's own children may also be null, so a read like
     * getStat().getTurnover().getAmount().getCard() needs a check at each of the three object
     * levels before reaching the double.
     */
    public StatBean getStat() {
        return stat;
    }

    public void setStat(StatBean stat) {
        this.stat = stat;
    }


    /**
     * Every leaf group is a static nested class, so it holds no reference to an outer
     * StatIncomeEntity. It can be built alone as new StatIncomeEntity.CashierPaymentBean() and
     * then attached with the matching setter.
     */
    public static class CashierPaymentBean {

        /**
         * Every amount is a primitive double, so an unset value reads 0.0, never null, and a
         * missing figure cannot be told apart from a real zero. Binary floating point also lets
         * sums drift: 0.1 + 0.2 gives 0.30000000000000004, so showing or comparing sums needs
         * rounding or a tolerance.
         */
        private double cash;
        private double pos;
        private double meituan;
        private double dazhong;
        private double koubei;
        /**
         * Among the leaf groups, ele exists only in CashierPaymentBean and CashierRefundBean.
         */
        private double ele;
        private double other;
        private double petpay;
        private double wechat;
        private double alipay;

        public double getCash() {
            return cash;
        }

        /**
         * No range check: negative amounts, NaN and infinities are all stored as given. A stored
         * NaN makes any sum that includes it NaN, since 10.0 + NaN is NaN, and NaN compares
         * unequal even to itself.
         */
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

        public double getEle() {
            return ele;
        }

        public void setEle(double ele) {
            this.ele = ele;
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
    }

    /**
     * Mirrors CashierPaymentBean field for field. Nothing in the type fixes the sign of its
     * amounts, so whether a net figure is payment minus refund or payment plus refund depends on
     * how whoever fills it signs the values.
     */
    public static class CashierRefundBean {

        private double cash;
        private double pos;
        private double meituan;
        private double dazhong;
        private double koubei;
        private double ele;
        private double other;
        private double petpay;
        private double wechat;
        private double alipay;

        public double getCash() {
            return cash;
        }

        /**
         * Overwrites rather than accumulates: setCash(5.0) followed by setCash(3.0) leaves 3.0, so
         * several amounts for one field must be added up before they are set.
         */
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

        public double getEle() {
            return ele;
        }

        public void setEle(double ele) {
            this.ele = ele;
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
    }

    /**
     * Books income group, with bank and b2b next to the other amount fields. Here pos follows
     * bank, while in the cashier groups pos comes second. Java access ignores declaration order,
     * so this matters only to code that walks fields by position.
     */
    public static class BooksIncomeBean {

        private double cash;
        /**
         * bank and b2b appear only in the two books groups, so a generic reader over all twelve
         * groups finds no such values in the other ten types.
         */
        private double bank;
        private double pos;
        private double b2b;
        private double meituan;
        private double dazhong;
        private double koubei;
        private double other;
        private double petpay;
        private double wechat;
        private double alipay;

        public double getCash() {
            return cash;
        }

        public void setCash(double cash) {
            this.cash = cash;
        }

        public double getBank() {
            return bank;
        }

        public void setBank(double bank) {
            this.bank = bank;
        }

        public double getPos() {
            return pos;
        }

        public void setPos(double pos) {
            this.pos = pos;
        }

        public double getB2b() {
            return b2b;
        }

        public void setB2b(double b2b) {
            this.b2b = b2b;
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
    }

    /**
     * Field-for-field copy of BooksIncomeBean as a separate type, so a field added to one is
     * absent from the other until it is added there too.
     */
    public static class BooksExpendBean {

        private double cash;
        private double bank;
        private double pos;
        private double b2b;
        private double meituan;
        private double dazhong;
        private double koubei;
        private double other;
        private double petpay;
        private double wechat;
        private double alipay;

        public double getCash() {
            return cash;
        }

        public void setCash(double cash) {
            this.cash = cash;
        }

        public double getBank() {
            return bank;
        }

        public void setBank(double bank) {
            this.bank = bank;
        }

        public double getPos() {
            return pos;
        }

        public void setPos(double pos) {
            this.pos = pos;
        }

        public double getB2b() {
            return b2b;
        }

        public void setB2b(double b2b) {
            this.b2b = b2b;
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
    }

    /**
     * First of four payment/refund pairs sharing one nine-field layout. They are still eight
     * distinct types, so shared handling has to go through each class's own getters.
     */
    public static class WechatPaymentBean {

        /**
         * An unset field reads 0.0, the Java default for double, so a group that was created but
         * never filled shows all zeros instead of failing.
         */
        private double cash;
        private double pos;
        private double meituan;
        private double dazhong;
        private double koubei;
        private double other;
        private double petpay;
        private double wechat;
        private double alipay;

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
    }

    /**
     * Same nine fields as WechatPaymentBean, reached through getWechat_refund() on the outer
     * object.
     */
    public static class WechatRefundBean {

        private double cash;
        private double pos;
        private double meituan;
        private double dazhong;
        private double koubei;
        private double other;
        private double petpay;
        private double wechat;
        private double alipay;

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
    }

    /**
     * Held in card_payment. It has no link to StatBean.CardBean, a separate type under stat with a
     * different shape: amount and gift objects instead of doubles.
     */
    public static class CardPaymentBean {

        private double cash;
        private double pos;
        private double meituan;
        private double dazhong;
        private double koubei;
        private double other;
        private double petpay;
        private double wechat;
        private double alipay;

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
    }

    /**
     * Nine-field refund counterpart of CardPaymentBean; setting one never touches the other.
     */
    public static class CardRefundBean {

        private double cash;
        private double pos;
        private double meituan;
        private double dazhong;
        private double koubei;
        private double other;
        private double petpay;
        private double wechat;
        private double alipay;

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
    }

    /**
     * Same layout again; only the outer field foster_payment sets its figures apart from the other
     * payment groups.
     */
    public static class FosterPaymentBean {

        private double cash;
        private double pos;
        private double meituan;
        private double dazhong;
        private double koubei;
        private double other;
        private double petpay;
        private double wechat;
        private double alipay;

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
    }

    public static class FosterRefundBean {

        private double cash;
        private double pos;
        private double meituan;
        private double dazhong;
        private double koubei;
        private double other;
        private double petpay;
        private double wechat;
        private double alipay;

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
    }

    /**
     * Nine-field layout once more. Reading it from a fresh entity returns null, not an all-zero
     * bean.
     */
    public static class AppointmentPaymentBean {

        private double cash;
        private double pos;
        private double meituan;
        private double dazhong;
        private double koubei;
        private double other;
        private double petpay;
        private double wechat;
        private double alipay;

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
    }

    /**
     * Last leaf group of the outer object. Like every other group, its setters store values as
     * given and keep no running total.
     */
    public static class AppointmentRefundBean {

        private double cash;
        private double pos;
        private double meituan;
        private double dazhong;
        private double koubei;
        private double other;
        private double petpay;
        private double wechat;
        private double alipay;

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
    }

    /**
     * Separate branch of nested figures, up to three object levels below the entity. Unlike the
     * leaf groups above, its fields are objects, so each level starts null and must be created and
     * attached with its setter before its doubles can be set.
     */
    public static class StatBean {

        /**
         * cardci and card are different types. The same two names appear again as double fields
         * inside TurnoverBean's amount and gift classes.
         */
        private CardciBean cardci;
        private CardBean card;
        private TurnoverBean turnover;

        public CardciBean getCardci() {
            return cardci;
        }

        /**
         * Replaces the whole cardci subtree. The previously held CardciBean is dropped from this
         * StatBean, though any other holder of that object keeps it.
         */
        public void setCardci(CardciBean cardci) {
            this.cardci = cardci;
        }

        public CardBean getCard() {
            return card;
        }

        public void setCard(CardBean card) {
            this.card = card;
        }

        /**
         * Returns null until setTurnover is called. A StatBean can hold turnover without cardci or
         * card, since no setter requires the others.
         */
        public TurnoverBean getTurnover() {
            return turnover;
        }

        public void setTurnover(TurnoverBean turnover) {
            this.turnover = turnover;
        }

        /**
         * Holds four sibling objects, each a current_shop/cross_shop pair of doubles. They are
         * four classes with identical fields, kept as distinct types.
         */
        public static class CardciBean {

            /**
             * The X suffix only keeps the class name distinct from CardBean.AmountBean and
             * TurnoverBean.AmountBeanXX. AmountBeanX and CardBean.AmountBean have identical fields
             * but cannot be assigned to each other.
             */
            private AmountBeanX amount;
            private GiftBeanX gift;
            /**
             * counts and gift_counts are held as double, like the amounts. A caller that needs a
             * whole number must convert, and a cast truncates toward zero: (int) 2.9 is 2, while
             * Math.round(2.9) is 3.
             */
            private CountsBean counts;
            private GiftCountsBean gift_counts;

            /**
             * Takes AmountBeanX, while CardBean's accessor takes AmountBean and TurnoverBean's
             * takes AmountBeanXX, so moving an amount between branches means copying its doubles
             * field by field.
             */
            public AmountBeanX getAmount() {
                return amount;
            }

            public void setAmount(AmountBeanX amount) {
                this.amount = amount;
            }

            public GiftBeanX getGift() {
                return gift;
            }

            public void setGift(GiftBeanX gift) {
                this.gift = gift;
            }

            public CountsBean getCounts() {
                return counts;
            }

            public void setCounts(CountsBean counts) {
                this.counts = counts;
            }

            public GiftCountsBean getGift_counts() {
                return gift_counts;
            }

            public void setGift_counts(GiftCountsBean gift_counts) {
                this.gift_counts = gift_counts;
            }

            public static class AmountBeanX {

                /**
                 * current_shop and cross_shop are two independent doubles. Nothing here adds them
                 * or ties them to the card or turnover figures, so any combined total, such as
                 * 120.5 + 30.0 = 150.5, is worked out by the caller.
                 */
                private double current_shop;
                private double cross_shop;

                public double getCurrent_shop() {
                    return current_shop;
                }

                public void setCurrent_shop(double current_shop) {
                    this.current_shop = current_shop;
                }

                public double getCross_shop() {
                    return cross_shop;
                }

                public void setCross_shop(double cross_shop) {
                    this.cross_shop = cross_shop;
                }
            }

            /**
             * Same two-field shape as AmountBeanX; only the field on CardciBean that holds it
             * separates gift from amount.
             */
            public static class GiftBeanX {

                private double current_shop;
                private double cross_shop;

                public double getCurrent_shop() {
                    return current_shop;
                }

                public void setCurrent_shop(double current_shop) {
                    this.current_shop = current_shop;
                }

                public double getCross_shop() {
                    return cross_shop;
                }

                public void setCross_shop(double cross_shop) {
                    this.cross_shop = cross_shop;
                }
            }

            public static class CountsBean {

                private  double current_shop;
                private  double cross_shop;

                public double getCurrent_shop() {
                    return current_shop;
                }

                /**
                 * Accepts fractional values such as 1.5 without complaint; nothing restricts it to
                 * whole numbers.
                 */
                public void setCurrent_shop(double current_shop) {
                    this.current_shop = current_shop;
                }

                public double getCross_shop() {
                    return cross_shop;
                }

                public void setCross_shop(double cross_shop) {
                    this.cross_shop = cross_shop;
                }
            }

            /**
             * Paired with CountsBean the way GiftBeanX is paired with AmountBeanX; all four
             * CardciBean children share the current_shop/cross_shop layout.
             */
            public static class GiftCountsBean {

                private  double current_shop;
                private  double cross_shop;

                public double getCurrent_shop() {
                    return current_shop;
                }

                public void setCurrent_shop(double current_shop) {
                    this.current_shop = current_shop;
                }

                public double getCross_shop() {
                    return cross_shop;
                }

                public void setCross_shop(double cross_shop) {
                    this.cross_shop = cross_shop;
                }
            }
        }

        /**
         * Only two children, amount and gift, with no count objects, unlike CardciBean's four.
         */
        public static class CardBean {

            /**
             * AmountBean matches CardciBean.AmountBeanX in fields but is its own class, reached
             * only through CardBean.getAmount().
             */
            private AmountBean amount;
            private GiftBean gift;

            public AmountBean getAmount() {
                return amount;
            }

            public void setAmount(AmountBean amount) {
                this.amount = amount;
            }

            public GiftBean getGift() {
                return gift;
            }

            public void setGift(GiftBean gift) {
                this.gift = gift;
            }

            public static class AmountBean {

                private  double current_shop;
                private  double cross_shop;

                public double getCurrent_shop() {
                    return current_shop;
                }

                public void setCurrent_shop(double current_shop) {
                    this.current_shop = current_shop;
                }

                public double getCross_shop() {
                    return cross_shop;
                }

                public void setCross_shop(double cross_shop) {
                    this.cross_shop = cross_shop;
                }
            }

            /**
             * Last current_shop/cross_shop pair in the tree; unset values read 0.0 like every
             * double here.
             */
            public static class GiftBean {

                private  double current_shop;
                private  double cross_shop;

                public double getCurrent_shop() {
                    return current_shop;
                }

                public void setCurrent_shop(double current_shop) {
                    this.current_shop = current_shop;
                }

                public double getCross_shop() {
                    return cross_shop;
                }

                public void setCross_shop(double cross_shop) {
                    this.cross_shop = cross_shop;
                }
            }
        }

        /**
         * Ends the tree with amount and gift objects whose fields are card, cardci and other
         * instead of the current/cross pair, so code that reads current_shop from every branch
         * does not fit this one.
         */
        public static class TurnoverBean {
            /**
             * The XX suffix only keeps these class names distinct from the X and plain variants
             * above.
             */
            private AmountBeanXX amount;
            private GiftBeanXX gift;

            public AmountBeanXX getAmount() {
                return amount;
            }

            public void setAmount(AmountBeanXX amount) {
                this.amount = amount;
            }

            public GiftBeanXX getGift() {
                return gift;
            }

            public void setGift(GiftBeanXX gift) {
                this.gift = gift;
            }

            public static class AmountBeanXX {

                /**
                 * Three independent doubles. Nothing requires card + cardci + other to match any
                 * figure elsewhere: 50.0, 20.0 and 5.0 are stored as given, and their sum of 75.0
                 * is never computed or checked here.
                 */
                private double card;
                private double cardci;
                private double other;

                public double getCard() {
                    return card;
                }

                public void setCard(double card) {
                    this.card = card;
                }

                public double getCardci() {
                    return cardci;
                }

                public void setCardci(double cardci) {
                    this.cardci = cardci;
                }

                public double getOther() {
                    return other;
                }

                public void setOther(double other) {
                    this.other = other;
                }
            }

            /**
             * Same three fields as AmountBeanXX in a separate type, so neither can stand in for
             * the other.
             */
            public static class GiftBeanXX {

                private double card;
                private double cardci;
                private double other;

                public double getCard() {
                    return card;
                }

                public void setCard(double card) {
                    this.card = card;
                }

                public double getCardci() {
                    return cardci;
                }

                public void setCardci(double cardci) {
                    this.cardci = cardci;
                }

                public double getOther() {
                    return other;
                }

                /**
                 * Last setter of the tree. Like all the others it overwrites without validation,
                 * and no change notification reaches the enclosing objects.
                 */
                public void setOther(double other) {
                    this.other = other;
                }
            }
        }
    }
}
