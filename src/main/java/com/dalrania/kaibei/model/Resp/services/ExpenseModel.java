/*
 * Carries one block of service settings on a BaseBean: two charge amounts, a timing interval, a
 * phone number, an image domain and four text entries. A top-level imgDomain and an untyped
 * datahot sit beside it. Every member is a stored field with a setter and getter, and nothing is
 * calculated or checked.
 */
package com.dalrania.kaibei.model.Resp.services;

import com.dalrania.kaibei.model.Resp.BaseBean;

public class ExpenseModel extends BaseBean {

    private DataEntity data;
    private Object datahot;
    /**
     * Separate from DataEntity.domainImage; setting one leaves the other unchanged, so code must
     * choose which one it reads.
     */
    private String imgDomain;

    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setDatahot(Object datahot) {
        this.datahot = datahot;
    }

    public void setImgDomain(String imgDomain) {
        this.imgDomain = imgDomain;
    }

    public DataEntity getData() {
        return data;
    }

    public Object getDatahot() {
        return datahot;
    }

    public String getImgDomain() {
        return imgDomain;
    }

    public static class DataEntity {

        /**
         * Both charges are doubles that read 0.0 until set, so an unset charge looks the same as a
         * free one; they are not added to anything here.
         */
        private double toDoorServiceCharges;
        private double toShopLogisticsCharges;
        /**
         * Stored as a bare int with no unit attached in this class; the reader decides how to
         * interpret it.
         */
        private int helpIconTimeInterval;
        private String servicePhone;
        private String domainImage;
        /**
         * serviceIntroduction, serviceAgreement, aboutUs and couponRules are plain strings, null
         * until set, and are returned exactly as stored.
         */
        private String serviceIntroduction;
        private String serviceAgreement;
        private String aboutUs;
        private String couponRules;

        public void setToDoorServiceCharges(double toDoorServiceCharges) {
            this.toDoorServiceCharges = toDoorServiceCharges;
        }

        public void setToShopLogisticsCharges(double toShopLogisticsCharges) {
            this.toShopLogisticsCharges = toShopLogisticsCharges;
        }

        public void setHelpIconTimeInterval(int helpIconTimeInterval) {
            this.helpIconTimeInterval = helpIconTimeInterval;
        }

        public void setServicePhone(String servicePhone) {
            this.servicePhone = servicePhone;
        }

        public void setDomainImage(String domainImage) {
            this.domainImage = domainImage;
        }

        public void setServiceIntroduction(String serviceIntroduction) {
            this.serviceIntroduction = serviceIntroduction;
        }

        public void setServiceAgreement(String serviceAgreement) {
            this.serviceAgreement = serviceAgreement;
        }

        public void setAboutUs(String aboutUs) {
            this.aboutUs = aboutUs;
        }

        public void setCouponRules(String couponRules) {
            this.couponRules = couponRules;
        }

        public double getToDoorServiceCharges() {
            return toDoorServiceCharges;
        }

        public double getToShopLogisticsCharges() {
            return toShopLogisticsCharges;
        }

        public int getHelpIconTimeInterval() {
            return helpIconTimeInterval;
        }

        public String getServicePhone() {
            return servicePhone;
        }

        public String getDomainImage() {
            return domainImage;
        }

        public String getServiceIntroduction() {
            return serviceIntroduction;
        }

        public String getServiceAgreement() {
            return serviceAgreement;
        }

        public String getAboutUs() {
            return aboutUs;
        }

        public String getCouponRules() {
            return couponRules;
        }
    }
}
