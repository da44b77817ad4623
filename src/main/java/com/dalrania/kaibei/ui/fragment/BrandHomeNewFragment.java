/*
 * Shows a brand store's home page as one vertical RecyclerView whose adapter is built in initView
 * over list fields this fragment owns. The presenter made in getPresenter from the "brandId" and
 * "storeId" arguments delivers responses to bindDataToView. That method tells the responses apart
 * by type, clears and refills the matching lists in place, and calls notifyDataSetChanged. Store
 * decoration responses become banner and custom-image entries with absolute picture URLs and a
 * goods id cut from each link, and they also schedule a second refresh one second later through
 * mHandler. Scroll events are forwarded to the listener given by setListener.
 */
package com.dalrania.kaibei.ui.fragment;

import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import butterknife.Bind;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.base.BaseFragment;
import com.dalrania.kaibei.base.BasePresenter;
import com.dalrania.kaibei.bean.BrandBannerNewBean;
import com.dalrania.kaibei.bean.BrandHomeALLBean;
import com.dalrania.kaibei.bean.BrandHomeALLBeanDetail;
import com.dalrania.kaibei.bean.BrandHomeImageBean;
import com.dalrania.kaibei.bean.BrandHomeImageBeanDetail;
import com.dalrania.kaibei.bean.BrandHomeMessageBean;
import com.dalrania.kaibei.bean.BrandHomeMessageBeanDetail;
import com.dalrania.kaibei.bean.CustomDataBean;
import com.dalrania.kaibei.bean.CustomNewBean;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.bean.StoreDecorationBean;
import com.dalrania.kaibei.ui.activity.BrandHoemActivity;
import com.dalrania.kaibei.ui.presenter.BrandHomeFragmentPresenter;
import com.dalrania.kaibei.utils.JsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 品牌馆首页
 */
public class BrandHomeNewFragment extends BaseFragment<NetBean> {


    private String brandId;
    private String storeId;
    private String phone;
    /**
     * onScrolled calls this listener without a null check, so setListener must be called before
     * the list can scroll.
     */
    private BrandHoemActivity.ScrolledListener mScrolledListener;
    private String gc_id;

    @Bind(R.id.recycleView)
    RecyclerView mRecycleView;
    private LinearLayoutManager mLinearLayoutManager;

    private BrandHomeFragmentPresenter mPersenter;
    private BrandHomeNewAdapter mBrandHomeNewAdapter;


    /**
     * Refreshes the adapter when its delayed message arrives; bindDataToView posts that message,
     * and onDestroyView removes any still pending.
     */
    Handler mHandler = new Handler() {


        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            mBrandHomeNewAdapter.notifyDataSetChanged();

        }
    };

    /**
     * Banner URLs split from a BrandHomeImageBean; they reach the adapter through getImageList,
     * not through the constructor.
     */
    List<String> mImageList = new ArrayList<>();
    /**
     * Picture URLs of mBrandBannerNewBeanList in the same order, rebuilt after each decoration
     * response; this is the image list given to the adapter constructor.
     */
    List<String> mImageNewList = new ArrayList<>();
    List<BrandHomeMessageBeanDetail.CouponBean> mCoupon = new ArrayList<>();
    List<BrandHomeImageBeanDetail.StoreclassEntity> mStoreclass = new ArrayList<>();
    List<BrandHomeALLBeanDetail> pageData = new ArrayList<>();

    List<BrandBannerNewBean> mBrandBannerNewBeanList = new ArrayList<>();
    List<CustomNewBean> mCustomNewBeanList = new ArrayList<>();

    /**
     * The adapter constructor gets this value as it is at initView time, so later coupon flags
     * reach the adapter only through setData.
     */
    private int mIsExistCoupon = 0;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_brand_home_new;
    }


    @Override
    public void bindDataToView(NetBean netBean) {

        // Each response type has its own if block, and each block replaces only the lists for its
        // own section, so the other sections keep their data.
        if (netBean instanceof StoreDecorationBean) {
            StoreDecorationBean.DataBean data = ((StoreDecorationBean) netBean).getData();
            String banner = data.getBanner();
            String custom = data.getCustom();
            String storeId1 = data.getStoreId();

            mIsExistCoupon = data.getIsExistCoupon();
            String storeClassIamge = data.getCouponImage();
            // The coupon flag, coupon image and store id reach the adapter here, before the banner
            // and custom lists are rebuilt.
            mBrandHomeNewAdapter.setData(mIsExistCoupon, storeClassIamge, storeId1);
            Log.v("ssss", "   优惠券总个数   " + mIsExistCoupon);


            //轮播图
            List<CustomDataBean> brandBannerDataBeanList = JsonUtil.convertJsonToList(banner, CustomDataBean.class);
            // Cleared before refilling, so a repeated response replaces the banners instead of
            // appending to them.
            mBrandBannerNewBeanList.clear();
            for (int i = 0; i < brandBannerDataBeanList.size(); i++) {

                BrandBannerNewBean brandBannerNewBean = new BrandBannerNewBean();
                String picUrl = brandBannerDataBeanList.get(i).getPicUrl();
                // Relative picture paths are made absolute by putting the resource host and a
                // slash in front, so "img/a.jpg" becomes a full URL; a path that starts with
                // "http" is kept as is.
                boolean http = picUrl.startsWith("http");
                if (!http) {
                    picUrl = "http://res.shop.example/" + picUrl;
                }
                brandBannerNewBean.setPicUrl(picUrl);

                String ls = brandBannerDataBeanList.get(i).getLinkUrl();

                // Only the text between the first "=" and the next "&" becomes the goods id. For
                // "p?id=123&t=1", splitOne[1] is "123&t" and the id is "123". For "p?id=123", the
                // id is "123".
                if (ls.contains("=")) {
                    String[] splitOne = ls.split("=");

                    brandBannerNewBean.setGoodsId(splitOne[1]);
                    if (splitOne[1].contains("&")) {
                        String[] split1 = splitOne[1].split("&");
                        brandBannerNewBean.setGoodsId(split1[0]);
                    }


                } else {
                    // A link with no "=" carries no goods id, so the entry gets null.
                    brandBannerNewBean.setGoodsId(null);
                }
                // Every banner gets the store id from this response, not the storeId argument.
                brandBannerNewBean.setStoreId(storeId1);
                mBrandBannerNewBeanList.add(brandBannerNewBean);

            }

            mImageNewList.clear();
            for (int i = 0; i < mBrandBannerNewBeanList.size(); i++) {
                mImageNewList.add(mBrandBannerNewBeanList.get(i).getPicUrl());
            }
            if (!mBrandBannerNewBeanList.isEmpty()) {
                Log.v("ssss", "   最终想要的轮播图集合   " + mBrandBannerNewBeanList.get(0).getPicUrl() + "        " + mBrandBannerNewBeanList.get(0).getGoodsId() + "        " + mBrandBannerNewBeanList.get(0).getStoreId());
            }


            //自定义页面
            List<CustomDataBean> customDataBeanList = JsonUtil.convertJsonToList(custom, CustomDataBean.class);
            mCustomNewBeanList.clear();
            // Uses the same URL prefix, goods id and store id rules as the banners above, here for
            // the custom image entries.
            for (int i = 0; i < customDataBeanList.size(); i++) {

                CustomNewBean customBean = new CustomNewBean();
                String picUrl = customDataBeanList .get(i).getPicUrl();
                boolean http = picUrl.startsWith("http");
                if (!http) {
                    picUrl = "http://res.shop.example/" + picUrl;
                }
                customBean.setPicUrl(picUrl);
                String ls = customDataBeanList.get(i).getLinkUrl();

                if (ls.contains("=")) {
                    String[] splitOne = ls.split("=");

                    customBean.setGoodsId(splitOne[1]);
                    if (splitOne[1].contains("&")) {
                        String[] split1 = splitOne[1].split("&");
                        customBean.setGoodsId(split1[0]);
                    }


                } else {
                    customBean.setGoodsId(null);
                }
                customBean.setStoreId(storeId1);
                mCustomNewBeanList.add(customBean);

            }

            if (!mCustomNewBeanList.isEmpty()) {
                Log.v("ssss", "   最终想要的图片广告集合   " + mCustomNewBeanList.get(0).getPicUrl() + "     " + mCustomNewBeanList.get(0).getGoodsId() + "        " + mCustomNewBeanList.get(0).getStoreId() +
                        "   优惠券总个数   " + mIsExistCoupon);
            }

            mBrandHomeNewAdapter.notifyDataSetChanged();


            // Removing pending messages first collapses several decoration responses into one
            // extra refresh, which runs 1000 ms after the latest response.
            mHandler.removeCallbacksAndMessages(null);
            mHandler.sendEmptyMessageDelayed(1, 1000);


        }

        // The coupons replace the previous set, and the store's company phone is kept in phone.
        if (netBean instanceof BrandHomeMessageBean) {
            mCoupon.clear();
            mCoupon.addAll(((BrandHomeMessageBean) netBean).getData().getCoupon());
            mBrandHomeNewAdapter.notifyDataSetChanged();
            phone = ((BrandHomeMessageBean) netBean).getData().getStore().getCompany_phone();

        }

        // The goods page data replaces the previous page rather than being appended, so the list
        // shows only the latest response's page.
        if (netBean instanceof BrandHomeALLBean) {
            pageData.clear();
            pageData.addAll(((BrandHomeALLBean) netBean).getData().getPageData());
            mBrandHomeNewAdapter.notifyDataSetChanged();
        }
        if (netBean instanceof BrandHomeImageBean) {
            mStoreclass.clear();
            mStoreclass.addAll(((BrandHomeImageBean) netBean).getData().getStoreclass());
            mBrandHomeNewAdapter.notifyDataSetChanged();


            mImageList.clear();
            String mImgUrlString = ((BrandHomeImageBean) netBean).getData().getBanner();
            // The banner string is comma separated: "a.jpg,b.jpg" gives two entries, and each is
            // prefixed with the host unless it starts with "http".
            String[] mStrings = mImgUrlString.split(",");
            for (String mString : mStrings) {
                Log.v("ssss", "    截取字符串      " + mString.toString() + "         " + mStrings.length);
            }

            for (int i = 0; i < mStrings.length; i++) {

                String s = mStrings[i];
                boolean http = s.startsWith("http");
                if (!http) {
                    s = "http://res.shop.example" + s;
                }
                mImageList.add(s);
            }

            String storeclassbackground = ((BrandHomeImageBean) netBean).getData().getStoreclassbackground();
            // Background URLs are split on commas too, but unlike the banners they are passed on
            // without a prefix.
            String[] strUrl = storeclassbackground.split(",");
            mBrandHomeNewAdapter.getImageList(mImageList, strUrl);
        }
    }


    @Override
    public BasePresenter getPresenter() {
        // The arguments must hold "brandId" and "storeId", because the presenter needs both when
        // it is constructed.
        brandId = getArguments().getString("brandId");
        storeId = getArguments().getString("storeId");
        mPersenter = new BrandHomeFragmentPresenter(this, brandId, storeId);
        return mPersenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void initView() {
        super.initView();
        // Kept in a field because onScrolled asks it for the first visible position.
        mLinearLayoutManager = new LinearLayoutManager(mContext);
        mRecycleView.setLayoutManager(mLinearLayoutManager);

        // The adapter gets the fragment's own list instances, which bindDataToView later refills
        // in place; so this must run before any response is bound.
        mBrandHomeNewAdapter = new BrandHomeNewAdapter(mContext, mImageNewList, mCoupon, pageData, mStoreclass, mBrandBannerNewBeanList, mCustomNewBeanList, mIsExistCoupon);
        mRecycleView.setAdapter(mBrandHomeNewAdapter);

        mRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // When position 0 is the first visible item, the list is at its top item and
                // scroll(true) is reported; any later first item reports false.
                int pastVisiblesItems = mLinearLayoutManager.findFirstVisibleItemPosition();

                if (pastVisiblesItems == 0) {
                    mScrolledListener.scroll(true);
                } else {
                    mScrolledListener.scroll(false);
                }

                // A positive dy moves toward later items and reports upDownScroll(true), a
                // negative dy reports false, and a dy of 0 reports no direction.
                if (dy > 0) {
                    mScrolledListener.upDownScroll(true);
                } else if (dy < 0) {
                    mScrolledListener.upDownScroll(false);
                }
            }
        });
    }


    /**
     * Replaces any earlier listener, so only one receives the scroll callbacks.
     */
    public void setListener(BrandHoemActivity.ScrolledListener scrolledListener) {
        mScrolledListener = scrolledListener;
    }

}
