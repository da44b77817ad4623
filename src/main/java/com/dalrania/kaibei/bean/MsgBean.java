/*
 * Wraps a message summary response. The DataBean holds three MsgContentBean slots, _$1, _$2 and
 * _$3, each with a single content string.
 */
package com.dalrania.kaibei.bean;

/**
 * 各类消息的最新一条: _$1 系统消息, _$2 活动消息, _$3 订单消息
 */
public class MsgBean extends NetBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Each slot is set on its own and may be null, so a caller checks the slot before reading
         * its content.
         */
        private MsgContentBean _$1;
        private MsgContentBean _$2;
        private MsgContentBean _$3;

        public MsgContentBean get_$1() {
            return _$1;
        }

        public void set_$1(MsgContentBean _$1) {
            this._$1 = _$1;
        }

        public MsgContentBean get_$2() {
            return _$2;
        }

        public void set_$2(MsgContentBean _$2) {
            this._$2 = _$2;
        }

        public MsgContentBean get_$3() {
            return _$3;
        }

        public void set_$3(MsgContentBean _$3) {
            this._$3 = _$3;
        }

        /**
         * Shared by all three slots; it holds only the text, with no id or time.
         */
        public static class MsgContentBean {

            private String content;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
