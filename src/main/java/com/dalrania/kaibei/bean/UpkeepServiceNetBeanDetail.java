/*
 * Models maintenance suggestions as three nested levels: each suggested item holds groups of
 * parts, and each group holds the parts themselves. Beside server data, each level carries state
 * flags: selection and expansion on an item, an edit flag on a group and selection on a part. No
 * code here keeps these flags in step, so setting allCheck on an item leaves every part's check
 * unchanged; a caller wanting select-all must walk the lists itself.
 */
package com.dalrania.kaibei.bean;

import java.util.List;

/**
 * 保养服务: 推荐的保养项目
 */
public class UpkeepServiceNetBeanDetail {

    /**
     * Null until set; unlike most response holders here, this class does not extend NetBean.
     */
    private List<SuggestBean> suggest;

    public List<SuggestBean> getSuggest() {
        return suggest;
    }

    public void setSuggest(List<SuggestBean> suggest) {
        this.suggest = suggest;
    }

    /**
     * 一个保养项目
     */
    public static class SuggestBean {

        /**
         * id is an int here while part ids are strings, so the two cannot be mixed without
         * conversion.
         */
        private int id;
        private String name;
        private String webImageUrl;
        /** 是否选中 */
        private boolean allCheck;
        /** 是否展开 */
        private boolean show;
        private List<ProductCategoryVoListBean> productCategoryVoList;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getWebImageUrl() {
            return webImageUrl;
        }

        public void setWebImageUrl(String webImageUrl) {
            this.webImageUrl = webImageUrl;
        }

        /**
         * allCheck defaults to false and is independent of the parts' check flags; for example two
         * checked parts still leave it false until setAllCheck(true).
         */
        public boolean isAllCheck() {
            return allCheck;
        }

        public void setAllCheck(boolean allCheck) {
            this.allCheck = allCheck;
        }

        /**
         * show starts false, so every item begins collapsed.
         */
        public boolean isShow() {
            return show;
        }

        public void setShow(boolean show) {
            this.show = show;
        }

        public List<ProductCategoryVoListBean> getProductCategoryVoList() {
            return productCategoryVoList;
        }

        public void setProductCategoryVoList(List<ProductCategoryVoListBean> productCategoryVoList) {
            this.productCategoryVoList = productCategoryVoList;
        }

        /**
         * 项目中的一类配件
         */
        public static class ProductCategoryVoListBean {

            /** 是否处于编辑状态 */
            private boolean showEdit;
            private List<ListProductVoBean> listProductVo;

            /**
             * showEdit starts false, so a group is not in edit mode until set.
             */
            public boolean isShowEdit() {
                return showEdit;
            }

            public void setShowEdit(boolean showEdit) {
                this.showEdit = showEdit;
            }

            public List<ListProductVoBean> getListProductVo() {
                return listProductVo;
            }

            public void setListProductVo(List<ListProductVoBean> listProductVo) {
                this.listProductVo = listProductVo;
            }

            /**
             * 配件
             */
            public static class ListProductVoBean {

                private String id;
                private String name;
                private String imageUrl;
                /**
                 * price and count are strings, so a line total needs both parsed; for example
                 * "12.5" and "2" give 25.0.
                 */
                private String price;
                /**
                 * displayUnit is a plain string with no link to count.
                 */
                private String displayUnit;
                private String count;
                /** 是否选中 */
                private boolean check;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getImageUrl() {
                    return imageUrl;
                }

                public void setImageUrl(String imageUrl) {
                    this.imageUrl = imageUrl;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public String getDisplayUnit() {
                    return displayUnit;
                }

                public void setDisplayUnit(String displayUnit) {
                    this.displayUnit = displayUnit;
                }

                public String getCount() {
                    return count;
                }

                public void setCount(String count) {
                    this.count = count;
                }

                /**
                 * check starts false for every part and is not changed by the item's allCheck.
                 */
                public boolean isCheck() {
                    return check;
                }

                public void setCheck(boolean check) {
                    this.check = check;
                }
            }
        }
    }
}
