/*
 * Holds a list of repayment plans. Each plan has its own list of per-period entries, a first
 * amount, a selection flag and a total period count. All members are plain accessors.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class MyXiaoNum implements Serializable {
    private List<BillRepayPlansBean> billRepayPlans;

    public List<BillRepayPlansBean> getBillRepayPlans() {
        return billRepayPlans;
    }

    public void setBillRepayPlans(List<BillRepayPlansBean> billRepayPlans) {
        this.billRepayPlans = billRepayPlans;
    }

    public static class BillRepayPlansBean implements Serializable {
        private List<PlanVOListBean> planVOList;
        /**
         * firstAmount is a double, while totalPeroids and each interest are Strings, so any
         * calculation mixing them needs the Strings parsed first. An unset firstAmount reads 0.0.
         */
        private double firstAmount;
        private boolean check;
        private String totalPeroids;

        public List<PlanVOListBean> getPlanVOList() {
            return planVOList;
        }

        public void setPlanVOList(List<PlanVOListBean> planVOList) {
            this.planVOList = planVOList;
        }

        public double getFirstAmount() {
            return firstAmount;
        }

        public void setFirstAmount(double firstAmount) {
            this.firstAmount = firstAmount;
        }

        public boolean getCheck() {
            return check;
        }

        /**
         * getCheck and isCheck return the same field, so either name works for a reader. setCheck
         * changes what both report, and the flag starts false.
         */
        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public String getTotalPeroids() {
            return totalPeroids;
        }

        public void setTotalPeroids(String totalPeroids) {
            this.totalPeroids = totalPeroids;
        }
    }

    public static class PlanVOListBean implements Serializable {
        private String interest;

        public String getInterest() {
            return interest;
        }

        public void setInterest(String interest) {
            this.interest = interest;
        }
    }
}
