/*
 * Models the response for a single order. The top-level class holds a DataEntity under data plus
 * an untyped datahot. DataEntity holds the order's flat fields, one OrderMechanic and a list of
 * ServiceEntity; each ServiceEntity holds a list of CategoryEntity, and each of those holds a list
 * of OrderDetailsProductEntity. Every class here is a mutable bean whose setters store values with
 * no validation and whose getters return them as stored, so no field is ever derived from another.
 * All nested classes implement Serializable, so serializing a DataEntity succeeds only if every
 * object placed in its Object and List fields is serializable as well.
 */
package com.dalrania.kaibei.model.Resp;

import java.io.Serializable;
import java.util.List;

public class OrderDetailModel extends BaseBean {

    /**
     * Stays null until setData runs, and getData returns it as is, so any read of the order fields
     * must first check it for null.
     */
    private DataEntity data;
    /**
     * Declared as Object, so whatever setDatahot receives is kept with no type check; callers must
     * test its runtime type before casting it.
     */
    private Object datahot;

    /**
     * Stores the reference without copying, so later changes to that DataEntity show through
     * getData.
     */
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

    /**
     * The whole order as one flat record. Primitive fields read as 0, 0.0 or false when never set,
     * while String, Object and List fields read as null, so through the getters a missing number
     * cannot be told apart from a real zero.
     */
    public static class DataEntity implements Serializable {
        /**
         * id : 5
         * orderNo : 130000000100005
         * shopId : 53
         * shopRemark : 手机测试
         * shopCategoryId : 16
         * shopCategoryName : 汽车保养
         * longitude : 112.600524
         * latitude : 28.198797
         * mechanicTeamId : 3
         * carId : 1261510
         * carName : 特斯拉modelx
         * provinceId : 180
         * cityId : 199
         * cityName : 长沙市
         * totalPay : 118
         * couponPay : 0
         * balancePay : 0
         * memberPay : 0
         * servicePay : 118
         * otherPay : 0
         * subsidyPay : 0
         * confirmPay : 118
         * logisticsNo :
         * logisticsCompanyId : 0
         * logisticsCompanyName :
         * invoiceCfg : 0
         * thridCfg : 0
         * verificationCode : I33187
         * typeCfg : 60000
         * statusCfg : 10000
         * payCfg : 0
         * payWayCfg : 0
         * payDate : null
         * bookStartDate : null
         * bookEndDate : null
         * maintenanceEndDate :
         * withdrawalsCfg : 30001
         * commentStandard : 5
         * commentAmount : 4.67
         * commentScore : 5
         * commentDate : null
         * isComment : 10001
         * saleStatusCfg : 50001
         * withdrawalsDate : null
         * point : 0
         * remark :
         * isReport : 10000
         * date : 2016-02-29 16:16:21
         * description :
         * productCfg : 70001
         * districtId : 0
         * orderReportList : null
         * orderMechanic : null
         * couponId : null
         */

        private int id;
        /**
         * Kept as text, which also matters for size: the sample number 130000000100005 has 15
         * digits, well past int's maximum of 2147483647, so it would not fit the int type used for
         * the ids here.
         */
        private String orderNo;
        private int userId;
        private String name;
        private String phone;
        private int shopId;
        private String shopName;
        private String shopPhone;
        private String shopRemark;
        private int shopCategoryId;
        private String shopCategoryName;
        /**
         * Coordinates are stored as set, with no range check or rounding; the sample pair
         * 112.600524 and 28.198797 keeps six decimal places.
         */
        private double longitude;
        private double latitude;
        private String address;
        /**
         * The mechanic team is described by three separate fields, and setting one leaves the
         * other two unchanged, so an id and name can drift apart if only one is updated.
         */
        private int mechanicTeamId;
        private String mechanicTeamName;
        private String mechanicTeamPhone;
        private int carId;
        private String carName;
        /**
         * provinceId, cityId and cityName are set independently; nothing keeps the name in step
         * with the ids.
         */
        private int provinceId;
        private int cityId;
        private String cityName;
        /**
         * Each payment part is its own double and none is derived from another here. In the sample
         * totalPay, servicePay and confirmPay are all 118 while couponPay, balancePay, memberPay,
         * otherPay and subsidyPay are 0, yet no setter keeps any such sum in step, so changing one
         * amount leaves the rest as they were. Sums of doubles can carry binary rounding, for
         * example 0.1 + 0.2 gives 0.30000000000000004, so round before comparing or showing
         * totals.
         */
        private double totalPay;
        private double couponPay;
        private double balancePay;
        private double memberPay;
        private double servicePay;
        private double otherPay;
        private double subsidyPay;
        private double confirmPay;
        /**
         * The logistics number, company id and company name are set separately; nothing ties the
         * name to the id, so both must be updated together when either changes.
         */
        private String logisticsNo;
        private int logisticsCompanyId;
        private String logisticsCompanyName;
        /**
         * The fields ending in Cfg hold int codes that this code stores and returns without any
         * mapping or range check.
         */
        private int invoiceCfg;
        private int thridCfg;
        private String verificationCode;
        private int typeCfg;
        private int statusCfg;
        private int payCfg;
        private int payWayCfg;
        /**
         * These three dates are typed Object and null in the sample, unlike date and
         * maintenanceEndDate which are Strings, so code reading payDate, bookStartDate or
         * bookEndDate must check for null and test the runtime type before casting.
         */
        private Object payDate;
        private Object bookStartDate;
        private Object bookEndDate;
        /**
         * A String, so unlike the Object-typed dates above it can only hold text or null.
         */
        private String maintenanceEndDate;
        private int withdrawalsCfg;
        /**
         * commentStandard and commentAmount are doubles while commentScore is an int: the sample
         * commentAmount 4.67 is kept as is, but the same value put into commentScore needs an
         * explicit cast and becomes 4 because the cast truncates.
         */
        private double commentStandard;
        private double commentAmount;
        private int commentScore;
        /**
         * Another Object-typed date, null in the sample; read it with the same null and type
         * checks as payDate.
         */
        private Object commentDate;
        /**
         * An int despite the flag-like name, holding a code (sample 10001) rather than true or
         * false, so compare it with the expected code instead of testing for nonzero.
         */
        private int isComment;
        private int saleStatusCfg;
        /**
         * Also Object-typed, and independent of the int withdrawalsCfg; setting one does not
         * change the other.
         */
        private Object withdrawalsDate;
        private int point;
        private String remark;
        private int isReport;
        /**
         * Kept as raw text in a year-month-day hour:minute:second layout; two such values compare
         * correctly as Strings only while both keep that exact zero-padded layout, otherwise parse
         * them first.
         */
        private String date;
        private String description;
        /**
         * districtId reads 0 both in the sample and when never set, so 0 cannot signal absence.
         */
        private int productCfg;
        private int districtId;
        /**
         * Typed Object and null in the sample; any value passed to the setter is kept, so readers
         * must check for null and the runtime type before casting.
         */
        private Object orderReportList;
        /**
         * The one nested single object of DataEntity, null until set; its fields are all Strings,
         * unlike the ints and doubles at this level.
         */
        private OrderMechanic orderMechanic;
        /**
         * Typed Object rather than int, so unlike the other ids these can be null, as couponId is
         * in the sample; compare them with equals after checking the runtime type, since == on
         * objects compares references.
         */
        private Object couponId;
        private Object userAddressId;
        /**
         * Service lines of the order; null rather than empty when never set, and the list passed
         * to setService is kept and handed back by getService without copying, so changes made
         * through either reference show up in this entity.
         */
        private List<ServiceEntity> service;

        public void setId(int id) {
            this.id = id;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setShopPhone(String shopPhone) {
            this.shopPhone = shopPhone;
        }

        public void setShopRemark(String shopRemark) {
            this.shopRemark = shopRemark;
        }

        public void setShopCategoryId(int shopCategoryId) {
            this.shopCategoryId = shopCategoryId;
        }

        public void setShopCategoryName(String shopCategoryName) {
            this.shopCategoryName = shopCategoryName;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setMechanicTeamId(int mechanicTeamId) {
            this.mechanicTeamId = mechanicTeamId;
        }

        public void setMechanicTeamName(String mechanicTeamName) {
            this.mechanicTeamName = mechanicTeamName;
        }

        public void setMechanicTeamPhone(String mechanicTeamPhone) {
            this.mechanicTeamPhone = mechanicTeamPhone;
        }

        public void setCarId(int carId) {
            this.carId = carId;
        }

        public void setCarName(String carName) {
            this.carName = carName;
        }

        public void setProvinceId(int provinceId) {
            this.provinceId = provinceId;
        }

        public void setCityId(int cityId) {
            this.cityId = cityId;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setTotalPay(double totalPay) {
            this.totalPay = totalPay;
        }

        public void setCouponPay(double couponPay) {
            this.couponPay = couponPay;
        }

        public void setBalancePay(double balancePay) {
            this.balancePay = balancePay;
        }

        public void setMemberPay(double memberPay) {
            this.memberPay = memberPay;
        }

        public void setServicePay(double servicePay) {
            this.servicePay = servicePay;
        }

        public void setOtherPay(double otherPay) {
            this.otherPay = otherPay;
        }

        public void setSubsidyPay(double subsidyPay) {
            this.subsidyPay = subsidyPay;
        }

        public void setConfirmPay(double confirmPay) {
            this.confirmPay = confirmPay;
        }

        public void setLogisticsNo(String logisticsNo) {
            this.logisticsNo = logisticsNo;
        }

        public void setLogisticsCompanyId(int logisticsCompanyId) {
            this.logisticsCompanyId = logisticsCompanyId;
        }

        public void setLogisticsCompanyName(String logisticsCompanyName) {
            this.logisticsCompanyName = logisticsCompanyName;
        }

        public void setInvoiceCfg(int invoiceCfg) {
            this.invoiceCfg = invoiceCfg;
        }

        public void setThridCfg(int thridCfg) {
            this.thridCfg = thridCfg;
        }

        public void setVerificationCode(String verificationCode) {
            this.verificationCode = verificationCode;
        }

        public void setTypeCfg(int typeCfg) {
            this.typeCfg = typeCfg;
        }

        public void setStatusCfg(int statusCfg) {
            this.statusCfg = statusCfg;
        }

        public void setPayCfg(int payCfg) {
            this.payCfg = payCfg;
        }

        public void setPayWayCfg(int payWayCfg) {
            this.payWayCfg = payWayCfg;
        }

        /**
         * Accepts any object, including null; no conversion to a date type happens.
         */
        public void setPayDate(Object payDate) {
            this.payDate = payDate;
        }

        public void setBookStartDate(Object bookStartDate) {
            this.bookStartDate = bookStartDate;
        }

        public void setBookEndDate(Object bookEndDate) {
            this.bookEndDate = bookEndDate;
        }

        public void setMaintenanceEndDate(String maintenanceEndDate) {
            this.maintenanceEndDate = maintenanceEndDate;
        }

        public void setWithdrawalsCfg(int withdrawalsCfg) {
            this.withdrawalsCfg = withdrawalsCfg;
        }

        public void setCommentStandard(double commentStandard) {
            this.commentStandard = commentStandard;
        }

        public void setCommentAmount(double commentAmount) {
            this.commentAmount = commentAmount;
        }

        public void setCommentScore(int commentScore) {
            this.commentScore = commentScore;
        }

        public void setCommentDate(Object commentDate) {
            this.commentDate = commentDate;
        }

        public void setIsComment(int isComment) {
            this.isComment = isComment;
        }

        public void setSaleStatusCfg(int saleStatusCfg) {
            this.saleStatusCfg = saleStatusCfg;
        }

        public void setWithdrawalsDate(Object withdrawalsDate) {
            this.withdrawalsDate = withdrawalsDate;
        }

        public void setPoint(int point) {
            this.point = point;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setIsReport(int isReport) {
            this.isReport = isReport;
        }

        /**
         * Stores the text unparsed, so a malformed date is only noticed by whoever parses it
         * later.
         */
        public void setDate(String date) {
            this.date = date;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setProductCfg(int productCfg) {
            this.productCfg = productCfg;
        }

        public void setDistrictId(int districtId) {
            this.districtId = districtId;
        }

        public void setOrderReportList(Object orderReportList) {
            this.orderReportList = orderReportList;
        }

        /**
         * Stores the given reference, so later changes to that OrderMechanic are visible through
         * getOrderMechanic.
         */
        public void setOrderMechanic(OrderMechanic orderMechanic) {
            this.orderMechanic = orderMechanic;
        }

        public void setCouponId(Object couponId) {
            this.couponId = couponId;
        }

        public void setUserAddressId(Object userAddressId) {
            this.userAddressId = userAddressId;
        }

        public void setService(List<ServiceEntity> service) {
            this.service = service;
        }

        public int getId() {
            return id;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public int getUserId() {
            return userId;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public int getShopId() {
            return shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public String getShopPhone() {
            return shopPhone;
        }

        public String getShopRemark() {
            return shopRemark;
        }

        public int getShopCategoryId() {
            return shopCategoryId;
        }

        public String getShopCategoryName() {
            return shopCategoryName;
        }

        public double getLongitude() {
            return longitude;
        }

        public double getLatitude() {
            return latitude;
        }

        public String getAddress() {
            return address;
        }

        public int getMechanicTeamId() {
            return mechanicTeamId;
        }

        public String getMechanicTeamName() {
            return mechanicTeamName;
        }

        public String getMechanicTeamPhone() {
            return mechanicTeamPhone;
        }

        public int getCarId() {
            return carId;
        }

        public String getCarName() {
            return carName;
        }

        public int getProvinceId() {
            return provinceId;
        }

        public int getCityId() {
            return cityId;
        }

        public String getCityName() {
            return cityName;
        }

        public double getTotalPay() {
            return totalPay;
        }

        public double getCouponPay() {
            return couponPay;
        }

        public double getBalancePay() {
            return balancePay;
        }

        public double getMemberPay() {
            return memberPay;
        }

        public double getServicePay() {
            return servicePay;
        }

        public double getOtherPay() {
            return otherPay;
        }

        public double getSubsidyPay() {
            return subsidyPay;
        }

        public double getConfirmPay() {
            return confirmPay;
        }

        public String getLogisticsNo() {
            return logisticsNo;
        }

        public int getLogisticsCompanyId() {
            return logisticsCompanyId;
        }

        public String getLogisticsCompanyName() {
            return logisticsCompanyName;
        }

        public int getInvoiceCfg() {
            return invoiceCfg;
        }

        public int getThridCfg() {
            return thridCfg;
        }

        public String getVerificationCode() {
            return verificationCode;
        }

        public int getTypeCfg() {
            return typeCfg;
        }

        public int getStatusCfg() {
            return statusCfg;
        }

        public int getPayCfg() {
            return payCfg;
        }

        public int getPayWayCfg() {
            return payWayCfg;
        }

        public Object getPayDate() {
            return payDate;
        }

        public Object getBookStartDate() {
            return bookStartDate;
        }

        public Object getBookEndDate() {
            return bookEndDate;
        }

        public String getMaintenanceEndDate() {
            return maintenanceEndDate;
        }

        public int getWithdrawalsCfg() {
            return withdrawalsCfg;
        }

        public double getCommentStandard() {
            return commentStandard;
        }

        public double getCommentAmount() {
            return commentAmount;
        }

        public int getCommentScore() {
            return commentScore;
        }

        public Object getCommentDate() {
            return commentDate;
        }

        public int getIsComment() {
            return isComment;
        }

        public int getSaleStatusCfg() {
            return saleStatusCfg;
        }

        public Object getWithdrawalsDate() {
            return withdrawalsDate;
        }

        public int getPoint() {
            return point;
        }

        public String getRemark() {
            return remark;
        }

        public int getIsReport() {
            return isReport;
        }

        public String getDate() {
            return date;
        }

        public String getDescription() {
            return description;
        }

        public int getProductCfg() {
            return productCfg;
        }

        public int getDistrictId() {
            return districtId;
        }

        public Object getOrderReportList() {
            return orderReportList;
        }

        public OrderMechanic getOrderMechanic() {
            return orderMechanic;
        }

        public Object getCouponId() {
            return couponId;
        }

        public Object getUserAddressId() {
            return userAddressId;
        }

        public List<ServiceEntity> getService() {
            return service;
        }

        /**
         * One service line: its own id, the owning orderId and a serviceId, a name and
         * servicePrice, plus a list of CategoryEntity that repeat those same fields one level down
         * and add the products.
         */
        public static class ServiceEntity implements Serializable {
            /**
             * id : 10
             * orderId : 1
             * serviceId : 6
             * productCategoryId : 13
             * name : 轮胎更换
             * servicePrice : 130
             * category : {"id":10,"orderId":1,"serviceId":6,"productCategoryId":0,"name":"轮胎更换","servicePrice":130,"orderDetailsProduct":{"id":10,"orderId":1,"serviceId":1,"code":"N1002","productId":1244718,"productName":"普利司通原厂胎（轮胎）","price":858,"count":4,"totalPrice":3432,"brandId":168,"brandName":"普利司通","productCategoryId":null,"productIdTemp":null,"countTemp":null,"priceTemp":null}}
             */

            private int id;
            private int orderId;
            private int serviceId;
            private int productCategoryId;
            private String name;
            /**
             * Stored independently of the product totals below it: in the sample servicePrice is
             * 130 while the product line's totalPrice is 3432, and nothing here adds them
             * together.
             */
            private double servicePrice;

            /**
             * These accessors sit before the category field is declared; member order has no
             * effect on behaviour in Java.
             */
            public double getServicePrice() {
                return servicePrice;
            }

            public void setServicePrice(double servicePrice) {
                this.servicePrice = servicePrice;
            }

            /**
             * Null rather than empty until setCategory runs; getCategory hands back the stored
             * reference without copying.
             */
            private List<CategoryEntity> category;

            public void setId(int id) {
                this.id = id;
            }

            public void setOrderId(int orderId) {
                this.orderId = orderId;
            }

            public void setServiceId(int serviceId) {
                this.serviceId = serviceId;
            }

            public void setProductCategoryId(int productCategoryId) {
                this.productCategoryId = productCategoryId;
            }

            public void setName(String name) {
                this.name = name;
            }


            public void setCategory(List<CategoryEntity> category) {
                this.category = category;
            }

            public int getId() {
                return id;
            }

            public int getOrderId() {
                return orderId;
            }

            public int getServiceId() {
                return serviceId;
            }

            public int getProductCategoryId() {
                return productCategoryId;
            }

            public String getName() {
                return name;
            }


            public List<CategoryEntity> getCategory() {
                return category;
            }

            /**
             * Repeats ServiceEntity's id, orderId, serviceId, productCategoryId, name and
             * servicePrice and adds the product list. The two levels hold independent values: in
             * the sample the service's productCategoryId is 13 while the category's is 0, and no
             * code here copies or checks one against the other.
             */
            public static class CategoryEntity implements Serializable {
                /**
                 * id : 10
                 * orderId : 1
                 * serviceId : 6
                 * productCategoryId : 0
                 * name : 轮胎更换
                 * servicePrice : 130
                 * orderDetailsProduct : {"id":10,"orderId":1,"serviceId":1,"code":"N1002","productId":1244718,
                 * "productName":"普利司通原厂胎（轮胎）","price":858,"count":4,"totalPrice":3432,"brandId":168,"brandName":"普利司通",
                 * "productCategoryId":null,"productIdTemp":null,"countTemp":null,"priceTemp":null}
                 */

                private int id;
                private int orderId;
                private int serviceId;
                private int productCategoryId;
                private String name;
                private double servicePrice;
                /**
                 * Product lines under this category; like the other lists, null until set and
                 * shared by reference with whoever set it.
                 */
                private List<OrderDetailsProductEntity> orderDetailsProduct;

                public void setId(int id) {
                    this.id = id;
                }

                public void setOrderId(int orderId) {
                    this.orderId = orderId;
                }

                public void setServiceId(int serviceId) {
                    this.serviceId = serviceId;
                }

                public void setProductCategoryId(int productCategoryId) {
                    this.productCategoryId = productCategoryId;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setServicePrice(double servicePrice) {
                    this.servicePrice = servicePrice;
                }

                public void setOrderDetailsProduct(List<OrderDetailsProductEntity> orderDetailsProduct) {
                    this.orderDetailsProduct = orderDetailsProduct;
                }

                public int getId() {
                    return id;
                }

                public int getOrderId() {
                    return orderId;
                }

                public int getServiceId() {
                    return serviceId;
                }

                public int getProductCategoryId() {
                    return productCategoryId;
                }

                public String getName() {
                    return name;
                }

                public double getServicePrice() {
                    return servicePrice;
                }

                public List<OrderDetailsProductEntity> getOrderDetailsProduct() {
                    return orderDetailsProduct;
                }

                /**
                 * One product line in which price, count and totalPrice are separate fields. The
                 * sample fits totalPrice = price × count, 858 × 4 = 3432, but no method here
                 * computes or enforces that, so changing price or count through a setter leaves
                 * totalPrice at its old value.
                 */
                public static class OrderDetailsProductEntity implements Serializable {
                    /**
                     * id : 10
                     * orderId : 1
                     * serviceId : 1
                     * code : N1002
                     * productId : 1244718
                     * productName : 普利司通原厂胎（轮胎）
                     * price : 858
                     * count : 4
                     * totalPrice : 3432
                     * brandId : 168
                     * brandName : 普利司通
                     * productCategoryId : null
                     * productIdTemp : null
                     * countTemp : null
                     * priceTemp : null
                     */

                    private int id;
                    private int orderId;
                    private int serviceId;
                    private String code;
                    private int productId;
                    private String productName;
                    private double price;
                    private int count;
                    private double totalPrice;
                    private int brandId;
                    private String brandName;
                    /**
                     * Object at this level but int in the two classes above, so here it can hold
                     * null, as in the sample, where those int fields would read 0.
                     */
                    private Object productCategoryId;
                    /**
                     * The fields ending in Temp are Object-typed, null in the sample, and separate
                     * from productId, count and price; setting them changes none of those.
                     */
                    private Object productIdTemp;
                    private Object countTemp;
                    private Object priceTemp;

                    public void setId(int id) {
                        this.id = id;
                    }

                    public void setOrderId(int orderId) {
                        this.orderId = orderId;
                    }

                    public void setServiceId(int serviceId) {
                        this.serviceId = serviceId;
                    }

                    public void setCode(String code) {
                        this.code = code;
                    }

                    public void setProductId(int productId) {
                        this.productId = productId;
                    }

                    public void setProductName(String productName) {
                        this.productName = productName;
                    }

                    public void setPrice(double price) {
                        this.price = price;
                    }

                    /**
                     * Any int is accepted, including zero or negative, and totalPrice is not
                     * recomputed.
                     */
                    public void setCount(int count) {
                        this.count = count;
                    }

                    public void setTotalPrice(double totalPrice) {
                        this.totalPrice = totalPrice;
                    }

                    public void setBrandId(int brandId) {
                        this.brandId = brandId;
                    }

                    public void setBrandName(String brandName) {
                        this.brandName = brandName;
                    }

                    public void setProductCategoryId(Object productCategoryId) {
                        this.productCategoryId = productCategoryId;
                    }

                    public void setProductIdTemp(Object productIdTemp) {
                        this.productIdTemp = productIdTemp;
                    }

                    public void setCountTemp(Object countTemp) {
                        this.countTemp = countTemp;
                    }

                    public void setPriceTemp(Object priceTemp) {
                        this.priceTemp = priceTemp;
                    }

                    public int getId() {
                        return id;
                    }

                    public int getOrderId() {
                        return orderId;
                    }

                    public int getServiceId() {
                        return serviceId;
                    }

                    public String getCode() {
                        return code;
                    }

                    public int getProductId() {
                        return productId;
                    }

                    public String getProductName() {
                        return productName;
                    }

                    public double getPrice() {
                        return price;
                    }

                    public int getCount() {
                        return count;
                    }

                    public double getTotalPrice() {
                        return totalPrice;
                    }

                    public int getBrandId() {
                        return brandId;
                    }

                    public String getBrandName() {
                        return brandName;
                    }

                    public Object getProductCategoryId() {
                        return productCategoryId;
                    }

                    public Object getProductIdTemp() {
                        return productIdTemp;
                    }

                    public Object getCountTemp() {
                        return countTemp;
                    }

                    public Object getPriceTemp() {
                        return priceTemp;
                    }
                }
            }
        }

        /**
         * Every field is a String, even currentMile, nextMile and statusCfg, so numeric use needs
         * parsing: Integer.parseInt("12000") gives 12000, while parseInt on null or non-digit text
         * throws NumberFormatException.
         */
        public static class OrderMechanic implements Serializable {

            /**
             * Unparsed text, like the other time fields here; no format is enforced.
             */
            private String date;

            /**
             * A String here but an int in ServiceEntity, CategoryEntity and
             * OrderDetailsProductEntity, so matching them needs a conversion: String.valueOf(1) is
             * "1", and only then does equals match.
             */
            private String orderId;
            /**
             * startTime and endTime are independent Strings; nothing checks that the end comes
             * after the start.
             */
            private String startTime;
            private String endTime;
            private String carFrame;
            private String currentMile;
            /**
             * Stored as given; nothing compares them with currentMile or date.
             */
            private String nextMile;
            private String nextDate;
            /**
             * A String, whereas DataEntity.statusCfg is an int, so compare this one with equals,
             * since == on two Strings compares references, not contents.
             */
            private String statusCfg;
            private String remark;
            private String carEngine;
            private String carLicense;

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getCarEngine() {
                return carEngine;
            }

            public void setCarEngine(String carEngine) {
                this.carEngine = carEngine;
            }

            public String getCarFrame() {
                return carFrame;
            }

            public void setCarFrame(String carFrame) {
                this.carFrame = carFrame;
            }

            public String getCarLicense() {
                return carLicense;
            }

            public void setCarLicense(String carLicense) {
                this.carLicense = carLicense;
            }

            public String getCurrentMile() {
                return currentMile;
            }

            public void setCurrentMile(String currentMile) {
                this.currentMile = currentMile;
            }

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public String getNextDate() {
                return nextDate;
            }

            public void setNextDate(String nextDate) {
                this.nextDate = nextDate;
            }

            public String getNextMile() {
                return nextMile;
            }

            public void setNextMile(String nextMile) {
                this.nextMile = nextMile;
            }

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getStatusCfg() {
                return statusCfg;
            }

            /**
             * Stores the text as given, with no check against the codes used elsewhere.
             */
            public void setStatusCfg(String statusCfg) {
                this.statusCfg = statusCfg;
            }
        }
    }
}
