/*
 * Combines a set of search inputs with a page of shop results in one object. The constructor takes
 * the seven inputs, which are position, city, service ids, user id, typeCfg and overAmount, and
 * each has a setter and a getter. The result side is a DataEntity holding paging figures and a
 * list of PageDataEntity shops, each with its own list of ShopPriceListEntity prices. Input fields
 * and result fields are independent: nothing here uses the inputs to fill or filter the results,
 * and all setters store values unchanged with no validation.
 */
package com.dalrania.kaibei.model.Resp;

import java.util.List;

public class ShopListModel extends BaseBean {
    /**
     * These input fields have no access modifier, so other classes in this package can read and
     * write them directly without going through the setters; the two coordinates are doubles with
     * no range check.
     */
    double myLongitude, myLatitude;
    /**
     * Takes whatever the constructor or setCityId receives; 0 is accepted like any other value.
     */
    int cityId;
    /**
     * All four are Strings, including overAmount, so any numeric meaning must be parsed by the
     * reader; serviceIds holds whatever single string the caller passed in.
     */
    String serviceIds, userId, typeCfg, overAmount;

    /**
     * Because this constructor is declared, Java supplies no no-argument constructor, so every
     * instance must be created with all seven input values; the result fields data, datahot and
     * imgDomain start as null.
     */
    public ShopListModel(double myLongitude, double myLatitude, int cityId, String serviceIds, String userId, String typeCfg, String overAmount) {
        this.myLongitude = myLongitude;
        this.myLatitude = myLatitude;
        this.cityId = cityId;
        this.serviceIds = serviceIds;
        this.userId = userId;
        this.typeCfg = typeCfg;
        this.overAmount = overAmount;
    }

    public String getTypeCfg() {
        return typeCfg;
    }

    public void setTypeCfg(String typeCfg) {
        this.typeCfg = typeCfg;
    }

    public String getOverAmount() {
        return overAmount;
    }

    public void setOverAmount(String overAmount) {
        this.overAmount = overAmount;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public double getMyLongitude() {
        return myLongitude;
    }

    public void setMyLongitude(double myLongitude) {
        this.myLongitude = myLongitude;
    }

    public double getMyLatitude() {
        return myLatitude;
    }

    public void setMyLatitude(double myLatitude) {
        this.myLatitude = myLatitude;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getServiceIds() {
        return serviceIds;
    }

    public void setServiceIds(String serviceIds) {
        this.serviceIds = serviceIds;
    }

    /**
     * The result page stays null until setData is called, even though the constructor has already
     * filled the inputs.
     */
    private DataEntity data;
    private Object datahot;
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

    /**
     * Paging values are stored as given: pageTotal, prevPage and nextPage are not worked out from
     * pageNo, pageSize or dataTotal, so they can disagree if they are set that way.
     */
    public static class DataEntity {

        private int pageNo;
        private int pageSize;
        private int dataTotal;
        private int pageTotal;
        private boolean prevPage;
        private boolean nextPage;
        private int pageNumStart;
        private int pageNumEnd;
        private int showPageNum;
        private int startOfPage;
        private List<PageDataEntity> pageData;

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setDataTotal(int dataTotal) {
            this.dataTotal = dataTotal;
        }

        public void setPageTotal(int pageTotal) {
            this.pageTotal = pageTotal;
        }

        public void setPrevPage(boolean prevPage) {
            this.prevPage = prevPage;
        }

        public void setNextPage(boolean nextPage) {
            this.nextPage = nextPage;
        }

        public void setPageNumStart(int pageNumStart) {
            this.pageNumStart = pageNumStart;
        }

        public void setPageNumEnd(int pageNumEnd) {
            this.pageNumEnd = pageNumEnd;
        }

        public void setShowPageNum(int showPageNum) {
            this.showPageNum = showPageNum;
        }

        public void setStartOfPage(int startOfPage) {
            this.startOfPage = startOfPage;
        }

        public void setPageData(List<PageDataEntity> pageData) {
            this.pageData = pageData;
        }

        public int getPageNo() {
            return pageNo;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getDataTotal() {
            return dataTotal;
        }

        public int getPageTotal() {
            return pageTotal;
        }

        public boolean isPrevPage() {
            return prevPage;
        }

        public boolean isNextPage() {
            return nextPage;
        }

        public int getPageNumStart() {
            return pageNumStart;
        }

        public int getPageNumEnd() {
            return pageNumEnd;
        }

        public int getShowPageNum() {
            return showPageNum;
        }

        public int getStartOfPage() {
            return startOfPage;
        }

        public List<PageDataEntity> getPageData() {
            return pageData;
        }

        /**
         * One shop row; id is its key here, while each nested price entry carries a separate
         * shopId that nothing checks against it.
         */
        public static class PageDataEntity {

            private int id;
            private String shopName;
            private String adderss;
            /**
             * An int, so a fractional distance cannot be held here; this class does not fix its
             * unit.
             */
            private int distance;
            private String logoUrl;
            private int totalScore;
            private int totalMember;//点赞人数
            private String imageUrls;
            private int couponCount;
            /**
             * Kept as the given reference; a null list and an empty list remain different, so
             * readers iterating it must check for null first.
             */
            private List<ShopPriceListEntity> shopPriceList;
            /**
             * Explicitly starts false, which is the same as Java's default, and changes only
             * through setCanSelected; the shop record in ShopAndCouponModel has no such field.
             */
            private boolean canSelected = false;

            public boolean isCanSelected() {
                return canSelected;
            }

            public void setCanSelected(boolean canSelected) {
                this.canSelected = canSelected;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public void setAdderss(String adderss) {
                this.adderss = adderss;
            }

            public void setDistance(int distance) {
                this.distance = distance;
            }

            public void setLogoUrl(String logoUrl) {
                this.logoUrl = logoUrl;
            }

            public void setTotalScore(int totalScore) {
                this.totalScore = totalScore;
            }

            public void setTotalMember(int totalMember) {
                this.totalMember = totalMember;
            }

            public void setImageUrls(String imageUrls) {
                this.imageUrls = imageUrls;
            }

            public void setCouponCount(int couponCount) {
                this.couponCount = couponCount;
            }

            public void setShopPriceList(List<ShopPriceListEntity> shopPriceList) {
                this.shopPriceList = shopPriceList;
            }

            public int getId() {
                return id;
            }

            public String getShopName() {
                return shopName;
            }

            public String getAdderss() {
                return adderss;
            }

            public int getDistance() {
                return distance;
            }

            public String getLogoUrl() {
                return logoUrl;
            }

            public int getTotalScore() {
                return totalScore;
            }

            public int getTotalMember() {
                return totalMember;
            }

            public String getImageUrls() {
                return imageUrls;
            }

            public int getCouponCount() {
                return couponCount;
            }

            public List<ShopPriceListEntity> getShopPriceList() {
                return shopPriceList;
            }

            /**
             * Price here is an int, unlike the double in ShopAndCouponModel's price entry, so
             * fractional amounts cannot be held and converting a double price into this type loses
             * the fraction.
             */
            public static class ShopPriceListEntity {

                private int serviceId;
                private int shopId;
                private int price;

                public void setServiceId(int serviceId) {
                    this.serviceId = serviceId;
                }

                public void setShopId(int shopId) {
                    this.shopId = shopId;
                }

                public void setPrice(int price) {
                    this.price = price;
                }

                public int getServiceId() {
                    return serviceId;
                }

                public int getShopId() {
                    return shopId;
                }

                public int getPrice() {
                    return price;
                }
            }
        }
    }
}
