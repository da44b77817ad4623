/*
 * Holds a three-level tree of values: each top-level DataEntity carries a list of
 * ProductCategoryVoListEntity, and each of those carries a list of ListProductVoEntity. Every
 * class here only stores what its setters receive and returns it through getters. Nothing is
 * computed, validated or copied between levels. Callers walk from getData through
 * getProductCategoryVoList to getListProductVo and must check each list for null, since no field
 * is initialised. Besides the BaseBean code and message, the root adds an untyped datahot slot.
 */
package com.dalrania.kaibei.model.Resp;

import java.util.List;

/**
 * Root of the tree; extends BaseBean so code and message sit beside data and datahot.
 */
public class AccessoriesBag extends BaseBean{


    /**
     * Typed as Object, so any value can be stored here; readers must check its runtime type before
     * casting it.
     */
    private Object datahot;
    /**
     * Stays null until setData is called; getData returns this same list, so changes made through
     * it show in the bean.
     */
    private List<DataEntity> data;

    public void setDatahot(Object datahot) {
        this.datahot = datahot;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public Object getDatahot() {
        return datahot;
    }

    public List<DataEntity> getData() {
        return data;
    }

    /**
     * One top-level entry; its primitive fields read 0 or false until set, so a zero id or price
     * cannot be told apart from one never supplied.
     */
    public static class DataEntity {

        /**
         * Stored as given; no code here sums the nested product prices into it, so it changes only
         * through setTotalPrice.
         */
        private double totalPrice;

        public double getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(double totalPrice) {
            this.totalPrice = totalPrice;
        }

        /**
         * Paging values are kept on each entry rather than on the wrapper, and nothing here uses
         * them to slice any list.
         */
        private int pageNum;
        private int numPerPage;
        private int id;
        private int parentId;
        private String name;
        private String appImageUrl;
        private String webImageUrl;
        private String iconUrl;
        /**
         * Kept as a double, so decimal amounts carry binary rounding; for example 0.1 + 0.2 yields
         * 0.30000000000000004.
         */
        private double homePrice;
        private String description;
        private int typeCfg;
        private int sort;
        private int statusCfg;
        private String date;
        private int cityId;
        /**
         * A boolean flag read through isUserType, following the is-prefix convention for boolean
         * getters rather than getUserType.
         */
        private boolean userType;
        private List<ProductCategoryVoListEntity> productCategoryVoList;

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setNumPerPage(int numPerPage) {
            this.numPerPage = numPerPage;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setAppImageUrl(String appImageUrl) {
            this.appImageUrl = appImageUrl;
        }

        public void setWebImageUrl(String webImageUrl) {
            this.webImageUrl = webImageUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public void setHomePrice(double homePrice) {
            this.homePrice = homePrice;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setTypeCfg(int typeCfg) {
            this.typeCfg = typeCfg;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setStatusCfg(int statusCfg) {
            this.statusCfg = statusCfg;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setCityId(int cityId) {
            this.cityId = cityId;
        }

        public void setUserType(boolean userType) {
            this.userType = userType;
        }

        /**
         * Replaces the whole list reference; entries are not merged with any earlier list.
         */
        public void setProductCategoryVoList(List<ProductCategoryVoListEntity> productCategoryVoList) {
            this.productCategoryVoList = productCategoryVoList;
        }

        public int getPageNum() {
            return pageNum;
        }

        public int getNumPerPage() {
            return numPerPage;
        }

        public int getId() {
            return id;
        }

        public int getParentId() {
            return parentId;
        }

        public String getName() {
            return name;
        }

        public String getAppImageUrl() {
            return appImageUrl;
        }

        /**
         * Returns Object although the field holds a String, so callers needing text must cast or
         * call toString, checking for null first.
         */
        public Object getWebImageUrl() {
            return webImageUrl;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public double getHomePrice() {
            return homePrice;
        }

        /**
         * Like getWebImageUrl, widens the stored String to Object, while setDescription still
         * takes a String.
         */
        public Object getDescription() {
            return description;
        }

        public int getTypeCfg() {
            return typeCfg;
        }

        public int getSort() {
            return sort;
        }

        public int getStatusCfg() {
            return statusCfg;
        }

        public String getDate() {
            return date;
        }

        public int getCityId() {
            return cityId;
        }

        public boolean isUserType() {
            return userType;
        }

        /**
         * Returns the stored list itself, or null when setProductCategoryVoList was never called.
         */
        public List<ProductCategoryVoListEntity> getProductCategoryVoList() {
            return productCategoryVoList;
        }

        /**
         * Middle level of the tree, holding its own list of ListProductVoEntity rows; serviceId is
         * stored as a plain int, and no link to any other object is checked.
         */
        public static class ProductCategoryVoListEntity {

            private int id;
            private String name;
            private String description;
            private int statusCfg;
            private int serviceId;
            private List<ListProductVoEntity> listProductVo;

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setStatusCfg(int statusCfg) {
                this.statusCfg = statusCfg;
            }

            public void setServiceId(int serviceId) {
                this.serviceId = serviceId;
            }

            public void setListProductVo(List<ListProductVoEntity> listProductVo) {
                this.listProductVo = listProductVo;
            }

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            /**
             * Also widens the String description to Object, matching the top-level getter.
             */
            public Object getDescription() {
                return description;
            }

            public int getStatusCfg() {
                return statusCfg;
            }

            public int getServiceId() {
                return serviceId;
            }

            /**
             * Null until set; the returned list is the stored reference, not a copy.
             */
            public List<ListProductVoEntity> getListProductVo() {
                return listProductVo;
            }

            /**
             * Leaf of the tree; unlike the upper levels its id is a String, so comparing it with
             * an int id needs a conversion.
             */
            public static class ListProductVoEntity {

                private String id;
                private String code;
                /**
                 * price is text while priceTotal is a double, and nothing here parses one into the
                 * other; Double.parseDouble on price throws NumberFormatException for non-numeric
                 * text and NullPointerException for null.
                 */
                private String price;
                private double priceTotal;
                /**
                 * count and capacity are Strings, whereas capacityTotal is an int; as with price,
                 * no conversion between them happens here.
                 */
                private String count;
                private String capacity;
                private int capacityTotal;
                private int brandId;
                private String brandName;
                private int categoryId;
                private String name;
                private String imageUrl;
                private String appImageUrl;
                private String unit;
                /**
                 * An int flag rather than a boolean, so any value, not only 0 or 1, can be stored.
                 */
                private int isDefault;
                private String displayUnit;
                private String categoryName;

                public String getDisplayUnit() {
                    return displayUnit;
                }

                public void setDisplayUnit(String displayUnit) {
                    this.displayUnit = displayUnit;
                }

                public String getCategoryName() {
                    return categoryName;
                }

                public void setCategoryName(String categoryName) {
                    this.categoryName = categoryName;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setCode(String code) {
                    this.code = code;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public void setPriceTotal(double priceTotal) {
                    this.priceTotal = priceTotal;
                }

                public void setCapacity(String capacity) {
                    this.capacity = capacity;
                }

                public void setCapacityTotal(int capacityTotal) {
                    this.capacityTotal = capacityTotal;
                }

                public void setCount(String count) {
                    this.count = count;
                }

                public void setBrandId(int brandId) {
                    this.brandId = brandId;
                }

                public void setBrandName(String brandName) {
                    this.brandName = brandName;
                }

                public void setCategoryId(int categoryId) {
                    this.categoryId = categoryId;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setImageUrl(String imageUrl) {
                    this.imageUrl = imageUrl;
                }

                public void setAppImageUrl(String appImageUrl) {
                    this.appImageUrl = appImageUrl;
                }

                public void setUnit(String unit) {
                    this.unit = unit;
                }

                public void setIsDefault(int isDefault) {
                    this.isDefault = isDefault;
                }

                public String getId() {
                    return id;
                }

                public String getCode() {
                    return code;
                }

                public String getPrice() {
                    return price;
                }

                public double getPriceTotal() {
                    return priceTotal;
                }

                public String getCapacity() {
                    return capacity;
                }

                public int getCapacityTotal() {
                    return capacityTotal;
                }

                public String getCount() {
                    return count;
                }

                public int getBrandId() {
                    return brandId;
                }

                public String getBrandName() {
                    return brandName;
                }

                public int getCategoryId() {
                    return categoryId;
                }

                public String getName() {
                    return name;
                }

                public String getImageUrl() {
                    return imageUrl;
                }

                public String getAppImageUrl() {
                    return appImageUrl;
                }

                public String getUnit() {
                    return unit;
                }

                /**
                 * Returns the stored int unchanged; callers decide which values count as set.
                 */
                public int getIsDefault() {
                    return isDefault;
                }
            }
        }
    }
}
