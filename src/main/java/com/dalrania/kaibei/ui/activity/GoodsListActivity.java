/*
 * Shows an order's goods grouped by store, loading store details for groups of one type and
 * returning category choices to an earlier screen. The goods list arrives as the "data" intent
 * extra. sortList folds it into one ShopCartListBean per store id, in order of first appearance,
 * and hands the groups to the adapter. For type 1 groups the presenter is asked for store info,
 * and the answer comes back through addStoreInfo with the group's index. While the screen is open,
 * ModityMapBean events are collected, and they are posted together as a SelectStoreEventBus when
 * it is destroyed.
 */
package com.dalrania.kaibei.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Bind;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.base.BaseActivity;
import com.dalrania.kaibei.base.BasePresenter;
import com.dalrania.kaibei.bean.ModityMapBean;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.bean.ShopCartGoodsDetails;
import com.dalrania.kaibei.bean.ShopCartListBean;
import com.dalrania.kaibei.bean.SimpleStoreInfoBean;
import com.dalrania.kaibei.eventbus.SelectStoreEventBus;
import com.dalrania.kaibei.ui.adapter.GoodsListAdapter;
import com.dalrania.kaibei.ui.presenter.GoodsListPresenter;
import com.dalrania.kaibei.ui.widget.TitleLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GoodsListActivity extends BaseActivity<NetBean> {
    @Bind(R.id.ly_title)
    TitleLayout mLyTitle;
    @Bind(R.id.rv_content)
    RecyclerView mRvContent;
    @Bind(R.id.tv_goods_num)
    TextView mTvGoodsNum;

    private List<ShopCartGoodsDetails> mList;
    private GoodsListAdapter mAdapter;
    /**
     * Store id to store name, used only to tell whether a group for that store already exists in
     * mDataList.
     */
    private Map<String, String> mMap = new HashMap<>();
    private List<ShopCartListBean> mDataList = new ArrayList<>();
    private int num;

    /**
     * Latest ModityMapBean per classify id; a later event with the same id replaces the earlier
     * one.
     */
    private Map<String, ModityMapBean> modifyMap = new HashMap<>();

    private GoodsListPresenter mPresenter;

    /*订单类型*/
    private int orderType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_list;
    }

    @Override
    protected void initView() {
        super.initView();
        mLyTitle.setTitle("商品清单");
        mList = getIntent().getParcelableArrayListExtra("data");
        num = getIntent().getIntExtra("num", 0);
        // Order type defaults to 2 when the extra is absent; only 1 changes behaviour, by also
        // collecting parts.
        orderType = getIntent().getIntExtra("orderType", 2);
        mTvGoodsNum.setText("共" + num + "件");
        sortList();
        // Registers for the ModityMapBean events handled in setModifyMap; onDestroy unregisters
        // it.
        EventBus.getDefault().register(this);
    }

    /**
     * 商品排序
     */
    public void sortList() {
        // Example: items from stores A, B, A give two groups, A holding items 1 and 3 and B
        // holding item 2.
        for (int i = 0; i < mList.size(); i++) {
            if (mMap.containsKey(mList.get(i).getStore_id())) {
                for (int j = 0; j < mDataList.size(); j++) {
                    if (mDataList.get(j).getStoreId().equals(mList.get(i).getStore_id())) {
                        List<ShopCartGoodsDetails> mlis = mDataList.get(j).getList();
                        mlis.add(mList.get(i));
                        if (orderType == 1) {
                            // Appends this item's parts to the group's parts list, which the
                            // new-group branch below created as a copy.
                            mDataList.get(j).getPartsBeen().addAll(mList.get(i).getParts());
                        }
                    }
                }
            } else {
                mMap.put(mList.get(i).getStore_id(), mList.get(i).getStore_name());
                ShopCartListBean data = new ShopCartListBean();
                data.setStoreName(mList.get(i).getStore_name());
                data.setStoreId(mList.get(i).getStore_id());
                data.setType(mList.get(i).getGoodsOrService());
                List<ShopCartGoodsDetails> mlis = new ArrayList<>();
                mlis.add(mList.get(i));
                data.setList(mlis);
                if (orderType == 1) {
                    // Copying the first item's parts means later addAll calls grow the group's
                    // list, not that item's own list.
                    data.setPartsBeen(new ArrayList<>(mList.get(i).getParts()));
                }
                mDataList.add(data);
            }
        }

        // Needs mPresenter to have been set by getPresenter before this runs; the index i lets
        // addStoreInfo update the right row.
        for (int i = 0; i < mDataList.size(); i++) {
            if (mDataList.get(i).getType() == 1) {
                mPresenter.getStoreInfo(mDataList.get(i).getStoreId() + "", i);
            }
        }

        mAdapter = new GoodsListAdapter(this, mDataList);
        mRvContent.setLayoutManager(new LinearLayoutManager(this));
        mRvContent.setAdapter(mAdapter);
    }

    @Override
    public BasePresenter getPresenter() {
        return mPresenter = new GoodsListPresenter(this);
    }

    @Override
    public void bindDataToView(NetBean netBean) {
    }


    /**
     * Position is the group index sent with the request, so the row redrawn is the one whose store
     * info arrived.
     */
    public void addStoreInfo(SimpleStoreInfoBean netBean, int position) {
        mDataList.get(position).setStoreInfoBean(netBean);
        mAdapter.notifyItemChanged(position);
    }

    @Subscribe
    public void setModifyMap(ModityMapBean modityMapBean) {
        if (modityMapBean != null)
            modifyMap.put(modityMapBean.getClassfyId(), modityMapBean);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sends the collected choices only when at least one arrived, then stops receiving events.
        if (modifyMap != null && modifyMap.size() > 0)
            EventBus.getDefault().post(new SelectStoreEventBus(modifyMap));
        EventBus.getDefault().unregister(this);
    }
}
