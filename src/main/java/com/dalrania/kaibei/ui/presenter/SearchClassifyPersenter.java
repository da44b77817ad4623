/*
 * Runs a paged goods search for one category and keyword, keeping sort, brand and price filters in
 * fields between calls. requestNetData resets the filters to the default comprehensive sort and
 * loads page 1. conditionRequery sets new filters and loads page 1 again, and loadChildMoreNetData
 * keeps the filters and asks for the next page. Every path goes through getGoodsDatas, whose reply
 * replaces the list when the page field is 1 and is appended otherwise.
 */
package com.dalrania.kaibei.ui.presenter;

import com.dalrania.kaibei.base.BasePresenterIml;
import com.dalrania.kaibei.base.BaseView;
import com.dalrania.kaibei.bean.AllBrandBean;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.bean.SerachClassifyNetBean;
import com.dalrania.kaibei.net.Net;
import com.dalrania.kaibei.net.NetSubscriber;
import com.dalrania.kaibei.net.SubscriberListener;
import com.dalrania.kaibei.ui.activity.SearchClassifyActivity;

public class SearchClassifyPersenter extends BasePresenterIml<NetBean> {
    /**
     * Current page. The reply handler in getGoodsDatas reads it to choose between replacing and
     * appending, so it must be set before that method is called.
     */
    private int page = 1;
    private String pageNum = "20";
    /**
     * gc_id and goodsName come from the constructor and survive every reset; only the other
     * filters are cleared.
     */
    private String gc_id;

    private String comprehensiveSort;//综合排序
    private String storePriceSort;//价格排序
    private String startTimeSort;//上架时间排序
    private String commentSort;//评论数排序
    private String salenumSort;//销量排序
    private String brandName;
    private String brandId;
    private String goodsName;
    private String startPrice, endPrice;

    public SearchClassifyPersenter(BaseView baseView, String gc_id, String goodsName) {
        super(baseView);
        this.gc_id = gc_id;
        this.goodsName = goodsName;
        comprehensiveSort = "1";
    }

    @Override
    protected void loadChildMoreNetData() {
        page++;
        getGoodsDatas(page, pageNum, comprehensiveSort, storePriceSort, startTimeSort, commentSort, salenumSort, brandName, brandId, gc_id, goodsName, startPrice, endPrice);
    }

    @Override
    protected void requestNetData() {
        page = 1;
        //综合排序默认
        comprehensiveSort = "1";
        // Clearing these drops any filter a previous conditionRequery applied. Null values are
        // passed on to getGoodList as they are.
        storePriceSort = null;
        startTimeSort = null;
        commentSort = null;
        salenumSort = null;
        brandName = null;
        brandId = null;
        startPrice = null;
        endPrice = null;
        getGoodsDatas(page, pageNum, comprehensiveSort, storePriceSort, startTimeSort, commentSort, salenumSort, brandName, brandId, gc_id, goodsName, startPrice, endPrice);

    }

    @Override
    public void showErrorStateView() {

    }

    /**
     * 条件筛选
     *
     * @param saleIndex    销量排序, -1不排序
     * @param priceIndex   价格排序, -1不排序
     * @param general      综合排序, -1不排序
     */
    public void conditionRequery(int saleIndex, int priceIndex, String brand_id, int general, String lowPrice, String hightPrice) {
        // Indices are sent one-based, so an index of 0 becomes "1" and 1 becomes "2", while -1
        // sends null.
        if (saleIndex == -1) {
            salenumSort = null;
        } else {
            salenumSort = String.valueOf(saleIndex + 1);
        }
        if (priceIndex == -1) {
            storePriceSort = null;
        } else {
            storePriceSort = String.valueOf(priceIndex + 1);
        }
        // Comprehensive sort can only be turned on as "1" or off as null; the value of general
        // beyond -1 is not used.
        if (general == -1) {
            comprehensiveSort = null;
        } else {
            comprehensiveSort = "1";

        }
        // Brand name is not changed here, so it keeps its earlier value, which requestNetData sets
        // to null.
        brandId = brand_id;
        this.startPrice = lowPrice;
        this.endPrice = hightPrice;
        // A new filter starts again from page 1, so the results replace the list below.
        page = 1;
        getGoodsDatas(page, pageNum, comprehensiveSort, storePriceSort, startTimeSort, commentSort, salenumSort, brandName, brandId, gc_id, goodsName, startPrice, endPrice);


    }


    public void getGoodsDatas(int page, String pageSize, String compre, String storePricesort, String timeSort, String commentSort,
                              String salenumSort, String borandName, String brandId, String gC_id, String goodsname, String startPrice, String endPrice) {
        Net.getMainApiIml().getGoodList(String.valueOf(page), pageSize, compre, storePricesort, timeSort, commentSort, salenumSort, borandName, brandId, gC_id, goodsname, startPrice, endPrice, new NetSubscriber<>(new SubscriberListener<SerachClassifyNetBean>(baseView) {
            @Override
            public void onNext(SerachClassifyNetBean netBean) {
                showSuccessView();
                // This checks the field, not the page argument, so a caller that passes a page
                // different from the field still gets replace or append decided by the field.
                if (SearchClassifyPersenter.this.page == 1) {
                    bindDataToView(netBean);
                } else {
                    bindMoreDataToView(netBean);

                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed later page is requested again on the next load-more.
                if (SearchClassifyPersenter.this.page > 1) {
                    SearchClassifyPersenter.this.page--;
                }
                showSuccessView();
                ((SearchClassifyActivity) baseView).onError();
            }
        }));

    }

    public void getAllBrands() {
        Net.getMainApiIml().getAllBrands(new NetSubscriber<>(new SubscriberListener<AllBrandBean>(baseView) {
            @Override
            public void onNext(AllBrandBean netBean) {
                ((SearchClassifyActivity) baseView).bindBrands(netBean);
            }
        }));

    }
}
