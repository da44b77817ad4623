/*
 * Shows the comments on one product, whose id comes from the goods_id argument, in a paged list.
 * getPresenter reads the id and passes it to the presenter. Results reach bindDataToView, which
 * replaces mInfoBeanList, or bindMoreDataToView, which appends to it. Both then refresh
 * mCommentAdapter, which was built over that same list.
 */
package com.dalrania.kaibei.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.dalrania.kaibei.base.BaseListFragment;
import com.dalrania.kaibei.base.BasePresenter;
import com.dalrania.kaibei.bean.GoodsDetailsCommentBean;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.ui.adapter.GoodsCommnetAdapter;
import com.dalrania.kaibei.ui.presenter.GoodsDetailsCommentPersonter;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetailsCommentFragment extends BaseListFragment<NetBean> {

    private List<GoodsDetailsCommentBean.DataBean.InfoBean> mInfoBeanList = new ArrayList<>();
    private GoodsDetailsCommentPersonter mPersonter;
    private String goodsId;
    GoodsCommnetAdapter mCommentAdapter;


    /**
     * The id is stored in the arguments Bundle so that a recreated fragment can still read it in
     * getPresenter.
     */
    public static GoodsDetailsCommentFragment getIntance(String goods_id) {

        GoodsDetailsCommentFragment fragment = new GoodsDetailsCommentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("goods_id", goods_id);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected RecyclerView.Adapter getChildAdapter() {
        mCommentAdapter = new GoodsCommnetAdapter(getActivity(), mInfoBeanList);
        return mCommentAdapter;
    }

    @Override
    public BasePresenter getPresenter() {
        // Read here rather than in the factory, so the presenter always gets the id from the
        // current arguments.
        goodsId = getArguments().getString("goods_id");
        mPersonter = new GoodsDetailsCommentPersonter(this, goodsId);

        return mPersonter;
    }


    @Override
    public void bindDataToView(NetBean netBean) {
        showSuccessView();
        if (netBean instanceof GoodsDetailsCommentBean) {
            // Clear then addAll refills in place, keeping the list object the adapter was built
            // with.
            mInfoBeanList.clear();
            mInfoBeanList.addAll(((GoodsDetailsCommentBean) netBean).getData().getInfo());

            mCommentAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void bindMoreDataToView(NetBean netBean) {
        // The base class's handling runs first, then this page is appended after the comments
        // already shown.
        super.bindMoreDataToView(netBean);
        showSuccessView();
        if (netBean instanceof GoodsDetailsCommentBean) {
            mInfoBeanList.addAll(((GoodsDetailsCommentBean) netBean).getData().getInfo());

            mCommentAdapter.notifyDataSetChanged();
        }

    }
}
