/*
 * Holds a list of bank cards, each a bank name and a card number string, with getters and setters.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class XiaoyYeBankCards implements Serializable {
    /**
     * Stays null until it is set, so check it for null before iterating.
     */
    private List<BankCardsBean> bankCards;

    public List<BankCardsBean> getBankCards() {
        return bankCards;
    }

    public void setBankCards(List<BankCardsBean> bankCards) {
        this.bankCards = bankCards;
    }

    public static class BankCardsBean implements Serializable {
        private String bankName;
        /**
         * The card number is a string, which keeps the leading zeros and long digit runs that a
         * numeric type would lose.
         */
        private String bankcardNo;

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBankcardNo() {
            return bankcardNo;
        }

        public void setBankcardNo(String bankcardNo) {
            this.bankcardNo = bankcardNo;
        }
    }
}
