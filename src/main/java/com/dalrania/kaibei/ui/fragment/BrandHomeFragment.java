/*
 * Builds a brand home page with a horizontal coupon strip, a two-column goods grid and an image
 * banner. getPresenter reads brandId and storeId from the arguments to build the presenter, and
 * initView attaches adapters to the coupon and goods lists. bindDataToView receives each presenter
 * result and chooses what to refresh by its bean type. The lists are created with the fragment,
 * and each adapter keeps the same list object that bindDataToView clears and refills.
 */
package com.dalrania.kaibei.ui.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.base.BaseFragment;
import com.dalrania.kaibei.base.BasePresenter;
import com.dalrania.kaibei.bean.BrandHomeALLBean;
import com.dalrania.kaibei.bean.BrandHomeALLBeanDetail;
import com.dalrania.kaibei.bean.BrandHomeImageBean;
import com.dalrania.kaibei.bean.BrandHomeImageBeanDetail;
import com.dalrania.kaibei.bean.BrandHomeMessageBean;
import com.dalrania.kaibei.bean.BrandHomeMessageBeanDetail;
import com.dalrania.kaibei.bean.GoodsListBean;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.ui.adapter.BrandHomeCouponAdapter;
import com.dalrania.kaibei.ui.adapter.BrandHomeGoodsAdapter;
import com.dalrania.kaibei.ui.presenter.BrandHomeFragmentPresenter;
import com.dalrania.kaibei.utils.GlideImageLoader;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class BrandHomeFragment extends BaseFragment<NetBean> {
    @Bind(R.id.rv_coupon)
    RecyclerView mRvCoupon;
    @Bind(R.id.recycle_list)
    RecyclerView mRecycleList;
    @Bind(R.id.banner)
    Banner mBanner;
    private BrandHomeCouponAdapter mBrandHomeCouponAdapter;
    private BrandHomeGoodsAdapter mBrandHomeGoodsAdapter;
    private List<GoodsListBean> mGoodsListBeen;
    private BrandHomeFragmentPresenter mPersenter;
    private String gc_id;
    private String phone;
    private String storeId;
    private String brandId;
    List<String> mImageList = new ArrayList<>();
    List<BrandHomeMessageBeanDetail.CouponBean> mCoupon = new ArrayList<>();
    List<BrandHomeImageBeanDetail.StoreclassEntity> mStoreclass = new ArrayList<>();
    List<BrandHomeALLBeanDetail> pageData = new ArrayList<>();

    private static final String TAG = "BrandHomeFragment";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_brand_home;
    }

    @Override
    public void bindDataToView(NetBean netBean) {
        // Each branch replaces its list in place and notifies its adapter; both adapters exist
        // only after initView, so results must not arrive earlier.
        if (netBean instanceof BrandHomeMessageBean) {
            mCoupon.clear();
            mCoupon.addAll(((BrandHomeMessageBean) netBean).getData().getCoupon());
            mBrandHomeCouponAdapter.notifyDataSetChanged();
            // The store's company phone is kept from the same response that carries the coupons.
            phone = ((BrandHomeMessageBean) netBean).getData().getStore().getCompany_phone();
        }

        if (netBean instanceof BrandHomeALLBean) {
            pageData.clear();
            pageData.addAll(((BrandHomeALLBean) netBean).getData().getPageData());
            mBrandHomeGoodsAdapter.notifyDataSetChanged();
        }

        // The banner field is one comma-separated string of image paths, and each piece becomes
        // one banner image. The banner is then given the list and a Glide-based loader and started
        // again.
        if (netBean instanceof BrandHomeImageBean) {
            mStoreclass.clear();
            mStoreclass.addAll(((BrandHomeImageBean) netBean).getData().getStoreclass());

            mImageList.clear();
            // An empty banner string still splits into one empty piece, which becomes an entry
            // holding only the prefix.
            String[] strs = ((BrandHomeImageBean) netBean).getData().getBanner().split(",");
            for (String s : strs) {
                System.out.println(s);
            }
            mImageList.clear();
            for (int i = 0; i < strs.length; i++) {
                String url = strs[i];
                // A piece such as "/a.jpg" gets the fixed host prefix put in front, while one
                // starting with "http" (so also "https") is kept as it is.
                boolean bool = url.startsWith("http");
                if (!bool) {
                    url = "http://res.example" + url;
                }
                mImageList.add(url);

            }

            //设置图片加载器
            mBanner.setImages(mImageList)
                    .setImageLoader(new GlideImageLoader())
                    .start();
        }

    }

    @Override
    public BasePresenter getPresenter() {
        brandId = getArguments().getString("brandId");
        storeId = getArguments().getString("storeId");
        mPersenter = new BrandHomeFragmentPresenter(this, brandId, storeId);
        return mPersenter;
    }

    @Override
    protected void initView() {
        super.initView();
        mGoodsListBeen = new ArrayList<>();

        mBrandHomeCouponAdapter = new BrandHomeCouponAdapter(getContext(), mCoupon);
        // mContext is inherited from BaseFragment; the coupon strip scrolls sideways, while the
        // goods below form a two-column grid.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvCoupon.setLayoutManager(linearLayoutManager);
        mRvCoupon.setAdapter(mBrandHomeCouponAdapter);
        mRecycleList.setLayoutManager(new GridLayoutManager(getContext(), 2));

        mBrandHomeGoodsAdapter = new BrandHomeGoodsAdapter(getActivity(), pageData);
        mRecycleList.setAdapter(mBrandHomeGoodsAdapter);

    }

}
