package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A page of card consumption records.
 */
public class CardConsumption implements Serializable {
    public ArrayList<item> lists;

    /**
     * One use of a member card: the card, its holder, the amount and when.
     */
    public static class item implements Serializable {
        public String id;
        public String card_name;
        public String truename;
        public String amount;
        public String inputtime;
        public String note;
    }
}
