/*
 * Loads the store list page by page, 10 per page, with optional filtering and sorting. The filter
 * fields are shared state: getCondition sets one sort or filter mode plus district, category and
 * city, then loads page 1. loadChildMoreNetData reuses those same fields for the next page, while
 * requestNetData clears them and starts over filtered only by the store name. Page 1 results
 * replace the list, later pages are appended, and a failed later page steps the counter back.
 * getStoreType separately fetches store categories for the StoreFragment.
 */
package com.dalrania.kaibei.ui.presenter;

import android.util.Log;

import com.dalrania.kaibei.base.BasePresenterIml;
import com.dalrania.kaibei.base.BaseView;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.bean.StoreTypeBean;
import com.dalrania.kaibei.bean.StroeNetBean;
import com.dalrania.kaibei.net.Net;
import com.dalrania.kaibei.net.NetSubscriber;
import com.dalrania.kaibei.net.SubscriberListener;
import com.dalrania.kaibei.ui.fragment.StoreFragment;
import com.orhanobut.hawk.Hawk;

public class StorePersenter extends BasePresenterIml<NetBean> {

    /**
     * Current 1-based page, shared by first load, load-more and getCondition.
     */
    private int page;
    private String pageNum = "10";


    /**
     * After getCondition, at most one of commendSort, salenumSort, isSelfSupport and distance
     * holds "1" and the rest are null; after requestNetData all four are null.
     */
    private String commendSort;
    private String salenumSort;
    private String isSelfSupport;
    private String distance;
    private String districtId;
    private String categoryId;
    /**
     * Fixed at construction and sent as the shop name on every request.
     */
    private String store_name;
    private String cityId;


    public StorePersenter(BaseView baseView, String store_name) {
        super(baseView);
        this.store_name = store_name;
    }

    /**
     * 首次请求数据
     */
    @Override
    protected void requestNetData() {
        // Shown before the request goes out, so the list screen is visible while the first page
        // loads.
        showSuccessView();
        page = 1;
        // Clears the filters so a later load-more continues the unfiltered list. cityId is not
        // cleared and keeps the last value set by getCondition.
        isSelfSupport = null;
        distance = null;
        commendSort = null;
        salenumSort = null;
        categoryId = null;
        districtId = null;
         getStoreData(null, null,
                 null, null, null,
                districtId, categoryId, store_name, null,
                page, cityId);
    }

    /**
     * 加载更多
     */
    @Override
    protected void loadChildMoreNetData() {
        page++;
        getStoreData(commendSort, salenumSort,
                isSelfSupport, distance, null,
                districtId, categoryId, store_name, null,
                page, cityId);

    }


    private void getStoreData(String commendSort, String salenumSort, String isSelfSupport, String distance, String comprehensive, String districtId, String categoryId, String shopName, String serivceIds, final int pages, String cityId) {
        // A saved coordinate of 0.0, which is also the default when none is saved, is sent as
        // null. For example, an unset longitude is read as 0.0 and sent as null.
        Net.getMainApiIml().getStore(commendSort, salenumSort, isSelfSupport, distance, comprehensive, districtId, categoryId, shopName, null,
                ((double) Hawk.get("longitude", 0.0)) == 0.0 ? null : String.valueOf(Hawk.get("longitude", 0)),
                ((double) Hawk.get("latitude", 0.0)) == 0.0 ? null : String.valueOf(Hawk.get("latitude", 0)),
                String.valueOf(pages), pageNum, Hawk.get("", ""),new NetSubscriber<>(new SubscriberListener<StroeNetBean>(baseView) {
                    @Override
                    public void onNext(StroeNetBean stroeNetBean) {
                        // pages is the page number captured when the request was built, so the
                        // choice between replace and append is not affected by later changes to
                        // the field.
                        if (pages == 1) {
                            bindDataToView(stroeNetBean);
                        } else {
                            bindMoreDataToView(stroeNetBean);
                        }

                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        Log.v("sssss","ssssssssss");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed later page is requested again on the next load-more.
                        if (page > 1) {
                            page--;
                        }
                    }
                }));
    }

    public void getCondition(String categoryId, int conditionType, String districtId, String cityIds) {
        Log.v("ssss","sssssssssssssss"+categoryId+"sssssssss"+conditionType+"sssssssssssssss"+cityIds);
              page = 1;
                // 0 sets isSelfSupport, 1 sets distance, 2 sets commendSort and 3 sets salenumSort
                // to "1". Any other value clears all four. For example, conditionType 3 gives
                // salenumSort "1" with the other three null.
                if (conditionType == 0) {
                    commendSort = null;
                    salenumSort = null;
                    isSelfSupport = "1";
                    distance = null;
                } else if (conditionType == 1) {
                    isSelfSupport = null;
                    commendSort = null;
                    salenumSort = null;
                    distance = "1";
                } else if (conditionType == 2) {
                    isSelfSupport = null;
                    distance = null;
                    salenumSort = null;
                    commendSort = "1";
                } else if (conditionType == 3) {
                    isSelfSupport = null;
                    distance = null;
                    commendSort = null;
                    salenumSort = "1";
                } else {
                    commendSort = null;
                    salenumSort = null;
                    isSelfSupport = null;
                    distance = null;
                }
        // Stored so that later load-more pages keep the same city, district and category as this
        // first page.
        this.cityId=cityIds;
            this.districtId = districtId;
            this.categoryId=categoryId;
            getStoreData(commendSort, salenumSort, isSelfSupport, distance,  null, districtId, categoryId, store_name, null, page, cityId);

    }

    @Override
    public void showErrorStateView() {

    }

    public void getStoreType() {
        // The result goes straight to StoreFragment.setStoreType, so the view must be that
        // fragment. A failure runs only the base onError.
        Net.getMainApiIml().getStoreType(new NetSubscriber<>(new SubscriberListener<StoreTypeBean>(baseView) {
            @Override
            public void onNext(StoreTypeBean storeTypeBean) {
                ((StoreFragment) baseView).setStoreType(storeTypeBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }
        }));
    }
}
