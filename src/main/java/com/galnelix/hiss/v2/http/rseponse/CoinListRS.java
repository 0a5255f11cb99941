/*
 * Holds four string values and a list of nested HissB records, each reached through plain getters
 * and setters with no checks. HissB is a non-static inner class whose own getters and setters wrap
 * two name and code strings, a long time value, a status and a grade. toString renders the outer
 * values and then the whole list, so every HissB in it is printed through its own toString.
 */
package com.galnelix.hiss.v2.http.rseponse;

import java.util.List;

/**
 * @Description:钱包主页接口
 */
public class CoinListRS {

    /**
     * The sums are kept as strings rather than numbers, so any arithmetic or comparison on them
     * needs parsing by whoever reads them.
     */
    private String unclaimedSum;//未领取
    private String claimedSum;//已领取
    private String signStatus; //签到状态
    private String helpUrl;//钱包使用帮助
    /**
     * Stored by reference exactly as passed to setListB, with no copy; null is allowed, in which
     * case toString prints listB=null.
     */
    private List<HissB> listB;//历史采集记录

    @Override
    public String toString() {
        return "CoinListRS{" +
                "unclaimedSum='" + unclaimedSum + '\'' +
                ", claimedSum='" + claimedSum + '\'' +
                ", signStatus='" + signStatus + '\'' +
                ", helpUrl='" + helpUrl + '\'' +
                ", listB=" + listB +
                '}';
    }

    public String getHelpUrl() {
        return helpUrl;
    }

    public void setHelpUrl(String helpUrl) {
        this.helpUrl = helpUrl;
    }

    public String getUnclaimedSum() {
        return unclaimedSum;
    }

    public void setUnclaimedSum(String unclaimedSum) {
        this.unclaimedSum = unclaimedSum;
    }

    public String getClaimedSum() {
        return claimedSum;
    }

    public void setClaimedSum(String claimedSum) {
        this.claimedSum = claimedSum;
    }

    public String getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(String signStatus) {
        this.signStatus = signStatus;
    }

    public List<HissB> getListB() {
        return listB;
    }

    public void setListB(List<HissB> listB) {
        this.listB = listB;
    }

    /**
     * Declared as a non-static inner class, so each HissB keeps a reference to an enclosing
     * CoinListRS and can only be created through one, e.g. outer.new HissB().
     */
    public class HissB{

        private String acquisition_name;
        private String acquisition_code;
        /**
         * A primitive long, so an unset time reads as 0 rather than null, unlike the string fields
         * beside it.
         */
        private long create_time;
        private String status;
        private String grade;

        @Override
        public String toString() {
            // Called for each element when the outer toString appends listB, because a List's
            // toString joins the toString of its elements.
            return "HissB{" +
                    "acquisition_name='" + acquisition_name + '\'' +
                    ", acquisition_code='" + acquisition_code + '\'' +
                    ", create_time=" + create_time +
                    ", status='" + status + '\'' +
                    ", grade='" + grade + '\'' +
                    '}';
        }

        public String getAcquisition_code() {
            return acquisition_code;
        }

        public void setAcquisition_code(String acquisition_code) {
            this.acquisition_code = acquisition_code;
        }

        public String getAcquisition_name() {
            return acquisition_name;
        }

        public void setAcquisition_name(String acquisition_name) {
            this.acquisition_name = acquisition_name;
        }

        public long getCreate_time() {
            return create_time;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getGrade() {
            return grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }
    }
}
