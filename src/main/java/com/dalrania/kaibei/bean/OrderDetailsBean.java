/*
 * Collects what is shown for one order: a goods part, a service part, the shop, the shipping
 * address, an invoice and a remaining time. Each part is a separate nested static class with plain
 * accessors, so any part missing from the data stays null and a caller checks each one before
 * reading it. Money fields are doubles stored as received, and no class here derives a total from
 * the other amounts. OrderDetailsNetBean wraps this bean as its data.
 */
package com.dalrania.kaibei.bean;

/**
 * 订单详情: 商品订单看 goods 和 address, 服务订单看 order 和 shop
 */
public class OrderDetailsBean {

    /**
     * Any of these five references may be null. Nothing here requires goods or order to be set, or
     * only one of them.
     */
    private GoodsBean goods;
    private OrderBean order;
    private ShopBean shop;
    private AddressBean address;
    /**
     * This InvoiceBean resolves to the nested class below, not to the top-level InvoiceBean in the
     * same package, which has a different shape.
     */
    private InvoiceBean invoice;
    /** 剩余时间, 单位毫秒 */
    private long endstart;

    public GoodsBean getGoods() {
        return goods;
    }

    public void setGoods(GoodsBean goods) {
        this.goods = goods;
    }

    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    public ShopBean getShop() {
        return shop;
    }

    public void setShop(ShopBean shop) {
        this.shop = shop;
    }

    public AddressBean getAddress() {
        return address;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    public InvoiceBean getInvoice() {
        return invoice;
    }

    public void setInvoice(InvoiceBean invoice) {
        this.invoice = invoice;
    }

    /**
     * Returns 0 when unset, so an absent value cannot be told apart from no time left.
     */
    public long getEndstart() {
        return endstart;
    }

    public void setEndstart(long endstart) {
        this.endstart = endstart;
    }

    /**
     * 商品订单
     */
    public static class GoodsBean {

        /**
         * goodsPrice and goodsNum are stored separately and are not combined anywhere in this
         * class.
         */
        private double goodsPrice;
        private int goodsNum;
        /** 规格, JSON 对象字符串 */
        private String specInfo;
        /**
         * transportPrice, mansongPrice and couponPrice are separate amounts. payAmount is not
         * computed from them here, so a screen that shows all of them should not assume they add
         * up.
         */
        private double transportPrice;
        private double mansongPrice;
        private double couponPrice;
        /**
         * Held as a double like the other amounts: 0.1 + 0.2 prints as 0.30000000000000004, so
         * format to two places before showing it.
         */
        private double payAmount;
        /**
         * deliveryTime is text, so no time arithmetic is possible without parsing it first.
         */
        private String deliveryTime;
        /** 快递公司名称 */
        private String eName;
        /** 快递单号 */
        private String shippingCode;
        /**
         * shippingExpressName and logisticsCode sit beside eName and shippingCode. This class does
         * not link the two pairs, so which pair is filled depends on the data.
         */
        private String shippingExpressName;
        private String logisticsCode;

        public double getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(double goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public int getGoodsNum() {
            return goodsNum;
        }

        public void setGoodsNum(int goodsNum) {
            this.goodsNum = goodsNum;
        }

        /**
         * Returns the raw text; parsing is left to the caller, which must handle null or empty
         * values.
         */
        public String getSpecInfo() {
            return specInfo;
        }

        public void setSpecInfo(String specInfo) {
            this.specInfo = specInfo;
        }

        public double getTransportPrice() {
            return transportPrice;
        }

        public void setTransportPrice(double transportPrice) {
            this.transportPrice = transportPrice;
        }

        public double getMansongPrice() {
            return mansongPrice;
        }

        public void setMansongPrice(double mansongPrice) {
            this.mansongPrice = mansongPrice;
        }

        public double getCouponPrice() {
            return couponPrice;
        }

        public void setCouponPrice(double couponPrice) {
            this.couponPrice = couponPrice;
        }

        public double getPayAmount() {
            return payAmount;
        }

        public void setPayAmount(double payAmount) {
            this.payAmount = payAmount;
        }

        public String getDeliveryTime() {
            return deliveryTime;
        }

        public void setDeliveryTime(String deliveryTime) {
            this.deliveryTime = deliveryTime;
        }

        /**
         * The accessor names keep the field's lowercase e (geteName, seteName), so search for
         * those spellings when tracing where they are used.
         */
        public String geteName() {
            return eName;
        }

        public void seteName(String eName) {
            this.eName = eName;
        }

        public String getShippingCode() {
            return shippingCode;
        }

        public void setShippingCode(String shippingCode) {
            this.shippingCode = shippingCode;
        }

        public String getShippingExpressName() {
            return shippingExpressName;
        }

        public void setShippingExpressName(String shippingExpressName) {
            this.shippingExpressName = shippingExpressName;
        }

        public String getLogisticsCode() {
            return logisticsCode;
        }

        public void setLogisticsCode(String logisticsCode) {
            this.logisticsCode = logisticsCode;
        }
    }

    /**
     * 服务订单
     */
    public static class OrderBean {

        /**
         * Service orders carry their own servicePrice, mansongPrice, couponPrice and payAmount,
         * separate from the goods amounts, with no link between the two sets.
         */
        private double servicePrice;
        private double mansongPrice;
        private double couponPrice;
        private double payAmount;
        /** 服务码 */
        private String pwd;

        public double getServicePrice() {
            return servicePrice;
        }

        public void setServicePrice(double servicePrice) {
            this.servicePrice = servicePrice;
        }

        public double getMansongPrice() {
            return mansongPrice;
        }

        public void setMansongPrice(double mansongPrice) {
            this.mansongPrice = mansongPrice;
        }

        public double getCouponPrice() {
            return couponPrice;
        }

        public void setCouponPrice(double couponPrice) {
            this.couponPrice = couponPrice;
        }

        public double getPayAmount() {
            return payAmount;
        }

        public void setPayAmount(double payAmount) {
            this.payAmount = payAmount;
        }

        /**
         * Returns the service code as text, or null when the data had none.
         */
        public String getPwd() {
            return pwd;
        }

        public void setPwd(String pwd) {
            this.pwd = pwd;
        }
    }

    /**
     * 服务门店
     */
    public static class ShopBean {

        /**
         * latitude and longitude are doubles that default to 0.0 when missing, which is a
         * valid-looking point, so check both before placing the shop on a map.
         */
        private String logoUrl;
        private String contact;
        private String phone;
        /** 省市区 */
        private String pcd;
        /**
         * The field and accessor spelling adderss is kept as is; KbStoreInfoBean uses the same
         * spelling.
         */
        private String adderss;
        private double latitude;
        private double longitude;

        public String getLogoUrl() {
            return logoUrl;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
        }

        public String getContact() {
            return contact;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPcd() {
            return pcd;
        }

        public void setPcd(String pcd) {
            this.pcd = pcd;
        }

        public String getAdderss() {
            return adderss;
        }

        public void setAdderss(String adderss) {
            this.adderss = adderss;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }
    }

    /**
     * 收货地址
     */
    public static class AddressBean {

        /**
         * All address fields are strings; allAddress holds the whole address as one value rather
         * than split parts.
         */
        private String name;
        private String phone;
        private String allAddress;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAllAddress() {
            return allAddress;
        }

        public void setAllAddress(String allAddress) {
            this.allAddress = allAddress;
        }
    }

    /**
     * 发票
     */
    public static class InvoiceBean {

        /**
         * Both fields default to null, so a caller checks the invoice reference and then each
         * string.
         */
        private String invoiceTitle;
        private String invoiceContent;

        public String getInvoiceTitle() {
            return invoiceTitle;
        }

        public String getInvoiceContent() {
            return invoiceContent;
        }

        public void setInvoiceTitle(String invoiceTitle) {
            this.invoiceTitle = invoiceTitle;
        }
    }
}
