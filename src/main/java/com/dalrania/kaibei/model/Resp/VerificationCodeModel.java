/*
 * Wraps a single DataEntity holding two strings, captcha and date, plus an untyped datahot value;
 * every member is a plain field whose setter stores it and whose getter returns it unchanged, and
 * unset fields read as null.
 */
package com.dalrania.kaibei.model.Resp;

public class VerificationCodeModel extends BaseBean {

    private DataEntity data;
    private Object datahot;

    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setDatahot(Object datahot) {
        this.datahot = datahot;
    }

    public DataEntity getData() {
        return data;
    }

    public Object getDatahot() {
        return datahot;
    }

    public static class DataEntity {

        private String captcha;
        private String date;

        public void setCaptcha(String captcha) {
            this.captcha = captcha;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getCaptcha() {
            return captcha;
        }

        public String getDate() {
            return date;
        }
    }
}
