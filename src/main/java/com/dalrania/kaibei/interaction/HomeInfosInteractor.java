/*
 * Home-screen data requests: banners, opened cities, advertisement pages, the city tree,
 * districts, shop lists, shop comments and shop details. Each method starts an RxJava request and
 * returns its Subscription, so the caller can unsubscribe, for example when a screen closes, to
 * stop the listener receiving late results.
 */
package com.dalrania.kaibei.interaction;

import com.dalrania.kaibei.listener.OnFinishedListener;
import com.dalrania.kaibei.listener.OnNetListener;
import com.dalrania.kaibei.model.CityTreeModel;
import com.dalrania.kaibei.model.Resp.AlreadyOpenCityModel;
import com.dalrania.kaibei.model.Resp.BannerModel;
import com.dalrania.kaibei.model.Resp.DistrictModel;
import com.dalrania.kaibei.model.Resp.ShopCommentListModel;
import com.dalrania.kaibei.model.Resp.ShopListModel;
import com.dalrania.kaibei.model.Resp.SpecialEventModel;
import com.dalrania.kaibei.model.ShopDetailModel;

import rx.Subscription;

public interface HomeInfosInteractor {

    /**
     * Uses OnNetListener, not the OnFinishedListener the other requests take.
     */
    Subscription getBannerInfos(final OnNetListener<BannerModel> listener);

    Subscription getAlreadyOpenCitys(final OnFinishedListener<AlreadyOpenCityModel> listener);

    Subscription findAdvPage(int cityId, int type, final OnFinishedListener<SpecialEventModel> listener);

    Subscription queryCityTree(final OnFinishedListener<CityTreeModel> listener);

    Subscription getDistrictInfos(int cityId, final OnFinishedListener<DistrictModel> listener);

    /**
     * Shop list filtered by GPS coordinates, district and page; the four time values are passed as
     * strings without parsing here.
     */
    Subscription getShopTreesInfos(double gpsX, double gpsY, int districtId, int page, String serviceTime,String
            washCarTime, String blastSpeedTime, String maintainTimeEnd, final OnFinishedListener<ShopListModel> listener);

    Subscription getShopCommentList(int shopId, final OnFinishedListener<ShopCommentListModel> listener);

    Subscription getShopDetail(int shopId, final OnFinishedListener<ShopDetailModel> listener);
}
