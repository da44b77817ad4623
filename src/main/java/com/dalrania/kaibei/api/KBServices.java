/*
 * Declares Retrofit GET endpoints for banners, paged shop lists, shop details and comments, open
 * cities, the city tree, district lists and paged special-event adverts. Each endpoint returns an
 * RxJava Observable of its parsed response model. Each relative path resolves against the Retrofit
 * base URL, and the arguments are sent as query parameters.
 */
package com.dalrania.kaibei.api;

import com.dalrania.kaibei.model.CityTreeModel;
import com.dalrania.kaibei.model.Resp.AlreadyOpenCityModel;
import com.dalrania.kaibei.model.Resp.BannerModel;
import com.dalrania.kaibei.model.Resp.DistrictModel;
import com.dalrania.kaibei.model.Resp.ShopCommentListModel;
import com.dalrania.kaibei.model.Resp.ShopListModel;
import com.dalrania.kaibei.model.Resp.SpecialEventModel;
import com.dalrania.kaibei.model.ShopDetailModel;

import retrofit.http.GET;
import retrofit.http.Query;

import rx.Observable;

/**
 * Retrofit's create supplies the implementation, and a request runs only when its Observable is
 * subscribed. In getShopTreeInfos, any String filter passed as null is left out of the query.
 */
public interface KBServices {
    /*** 获取滚动图片 ***/
    @GET("advertise/getAdv")
    Observable<BannerModel> getBannerInfos();

    /*** 获取门店信息 ***/
    @GET("AppShop/shopSelectList")
    Observable<ShopListModel> getShopTreeInfos(
            @Query("myLatitude") double myLatitude,
            @Query("myLongitude") double myLongitude,
            @Query("pageNum") int pageNum,// 第几页
            @Query("numPerPage") int numPerPage,// 每页数量
            @Query("serviceId") String serviceId,
            @Query("cityId") String cityId,
            @Query("name") String name,
            @Query("districtId") String districtId
    );

    /*** 获取门店详情 ***/
    @GET("AppShop/shopDetail")
    Observable<ShopDetailModel> getStoresDetail(@Query("shopId") int shopId);

    /*** 已开通城市 ***/
    @GET("AppCity/getIsOpenCity")
    Observable<AlreadyOpenCityModel> getOpenCitys();

    /*** 门店评论列表 ***/
    @GET("AppShop/shopCommentList")
    Observable<ShopCommentListModel> getShopCommentList(@Query("shopId") int shopId);

    /*** 获取所有城市信息 ***/
    @GET("AppCity/queryCityTree")
    Observable<CityTreeModel> queryCityTree();

    /*** 获取区县列表信息 ***/
    @GET("AppCity/queryDistrictByProvincId")
    Observable<DistrictModel> getDistrictList(@Query("parentId") int parentId);

    /*** 获取专题广告  ***/
    @GET("Appadv/findAdvPage")
    Observable<SpecialEventModel> findAdvPage(@Query("pageNum") int pageNum, @Query("numPerPage") int numPerPage);

}
