/*
 * Wraps a freight response. FreightBean adds a data object to NetBean, DataBean pairs a template
 * state with an optional template, and TemplateDataBean holds that template's fields. All
 * accessors pass values through unchanged, so reading a template means going through getData() and
 * then getTemplateData(), each of which returns null until set.
 */
package com.dalrania.kaibei.bean;

public class FreightBean extends NetBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without a FreightBean instance and set into one
     * afterwards.
     */
    public static class DataBean {

        /**
         * templateState is an int defaulting to 0 and is stored separately from templateData; the
         * class never checks that a state value matches whether a template is present.
         */
        private int templateState;
        private TemplateDataBean templateData;

        public TemplateDataBean getTemplateData() {
            return templateData;
        }

        public void setTemplateData(TemplateDataBean templateData) {
            this.templateData = templateData;
        }

        public int getTemplateState() {
            return templateState;
        }

        public void setTemplateState(int templateState) {
            this.templateState = templateState;
        }

        public static class TemplateDataBean {

            private int idDefault;
            private String type;
            private int snum;
            private int xnum;
            /**
             * sprice is a double while xprice is an int, so the two prices carry different
             * precision; any cost formula combining them with snum and xnum lives outside this
             * class.
             */
            private double sprice;
            private String areaName;
            private String transportTitle;
            private int xprice;

            public int getXnum() {
                return xnum;
            }

            public void setXnum(int xnum) {
                this.xnum = xnum;
            }

            public int getXprice() {
                return xprice;
            }

            public void setXprice(int xprice) {
                this.xprice = xprice;
            }

            public String getAreaName() {
                return areaName;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            public double getSprice() {
                return sprice;
            }

            public void setSprice(double sprice) {
                this.sprice = sprice;
            }


            public int getIdDefault() {
                return idDefault;
            }

            public void setIdDefault(int idDefault) {
                this.idDefault = idDefault;
            }

            public int getSnum() {
                return snum;
            }

            public void setSnum(int snum) {
                this.snum = snum;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getTransportTitle() {
                return transportTitle;
            }

            public void setTransportTitle(String transportTitle) {
                this.transportTitle = transportTitle;
            }
        }
    }
}
