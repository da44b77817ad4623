/*
 * Lists coupons filtered by type and usage, with further pages added through bindMoreDataToView.
 * getIntance stores the three filters as arguments. getPresenter reads them back into fields and
 * builds the presenter. getChildAdapter passes isuse to the adapter, so the adapter gets the
 * stored value only if getPresenter has already run. The first page replaces mCouponDataBeanList
 * and later pages append to it.
 */
package com.dalrania.kaibei.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.dalrania.kaibei.base.BaseListFragment;
import com.dalrania.kaibei.base.BasePresenter;
import com.dalrania.kaibei.bean.CouponDataBean;
import com.dalrania.kaibei.bean.CouponListBean;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.ui.adapter.CouponAdapter;
import com.dalrania.kaibei.ui.presenter.GetCouponPersenter;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

public class CouponCenterFragment extends BaseListFragment<NetBean> {
    private GetCouponPersenter mPersenter;
    private int type;
    private int isuse;
    private int isAll;
    private CouponAdapter mAdapter;
    private List<CouponDataBean> mCouponDataBeanList = new ArrayList<>();

    /**
     * Filters go into the arguments Bundle, which Android keeps when it recreates the fragment,
     * and getPresenter reads them back from there.
     */
    public static CouponCenterFragment getIntance(int type, int isuse, int isAll) {
        CouponCenterFragment fragment = new CouponCenterFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("isuse", isuse);
        bundle.putInt("isAll", isAll);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected RecyclerView.Adapter getChildAdapter() {
        // isuse is still 0 here unless getPresenter has already read it from the arguments.
        mAdapter = new CouponAdapter(getActivity(), mCouponDataBeanList,isuse);

        return mAdapter;
    }

    @Override
    public BasePresenter getPresenter() {
        // Missing keys default to -1 for type and isuse and to 1 for isAll.
        type = getArguments().getInt("type", -1);
        isuse = getArguments().getInt("isuse", -1);
        isAll = getArguments().getInt("isAll", 1);

        // -1 means the filter is not sent
        String mIsuse= isuse==-1?null:String.valueOf(isuse);
        String mType= type==-1?null:String.valueOf(type);

        // Example: getIntance(2, -1, 0) sends isAll "0", isuse null and type "2"; the token falls
        // back to "0" when Hawk has none stored.
        mPersenter = new GetCouponPersenter(this, String.valueOf(isAll),mIsuse,mType, Hawk.get("user_token","0"));

        return mPersenter;
    }

    @Override
    public void bindDataToView(NetBean netBean) {

        if(netBean instanceof CouponListBean){
            // A first-page result replaces the list in place, so the adapter keeps the same list
            // object.
            mCouponDataBeanList.clear();
            mCouponDataBeanList.addAll(((CouponListBean) netBean).getData().getPageData());
            mAdapter.notifyDataSetChanged();
        }
        showSuccessView();
    }

    @Override
    public void bindMoreDataToView(NetBean netBean) {
        if(netBean instanceof CouponListBean){
            // Later pages are appended after the rows already shown.
            mCouponDataBeanList.addAll(((CouponListBean) netBean).getData().getPageData());
            mAdapter.notifyDataSetChanged();
        }
        showSuccessView();
    }
}
