/*
 * Carries one page number, fixed at construction and read through getPage.
 */
package com.dalrania.kaibei.eventbus;

/**
 * 类介绍： 商品详情页
 */
public class GoodsDetailsPage {


    public int getPage() {
        return page;
    }

    private int page;

    public GoodsDetailsPage(int page) {
        this.page = page;
    }
}
