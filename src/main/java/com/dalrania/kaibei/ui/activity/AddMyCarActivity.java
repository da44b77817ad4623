/*
 * Lets the user pick a car brand and then one of its models. initView builds a brand ListView
 * whose header holds a five-column grid of hot brands, adds a letter index beside it, and asks
 * CarPersenter for every car. bindDataToView fills the hot and full lists and builds mMap, which
 * maps each index label to a ListView row so that a tap on the index scrolls there. Tapping a
 * brand in either list calls showPop. It opens a popup, fetches that brand's models by id, and on
 * a model tap opens CarTypeActivity with the chosen ids, the combined name and the brand icon.
 */
package com.dalrania.kaibei.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.allinterface.VhOnItemClickListener;
import com.dalrania.kaibei.base.BaseActivity;
import com.dalrania.kaibei.base.BasePresenter;
import com.dalrania.kaibei.bean.AllCarBean;
import com.dalrania.kaibei.bean.CarInfo;
import com.dalrania.kaibei.bean.CarInfoBean;
import com.dalrania.kaibei.bean.CarTypeBean;
import com.dalrania.kaibei.net.Net;
import com.dalrania.kaibei.net.NetSubscriber;
import com.dalrania.kaibei.net.SubscriberListener;
import com.dalrania.kaibei.net.imterface.LetterIndexesListener;
import com.dalrania.kaibei.ui.adapter.CarBrandAdapter;
import com.dalrania.kaibei.ui.adapter.CarTypeAdapter;
import com.dalrania.kaibei.ui.adapter.HotCarBrandAdapter;
import com.dalrania.kaibei.ui.adapter.LetterIndexesAdapter;
import com.dalrania.kaibei.ui.presenter.userPresenter.CarPersenter;
import com.dalrania.kaibei.utils.PopWindowUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddMyCarActivity extends BaseActivity<AllCarBean> implements AdapterView.OnItemClickListener, VhOnItemClickListener {

    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.ly_title)
    LinearLayout mLyTitle;
    @Bind(R.id.lv_car_brand)
    ListView mLvCarBrand;
    @Bind(R.id.rv_indexes)
    RecyclerView mRvIndexes;

    private CarPersenter mPersenter;
    /**
     * Holds the launching intent's "id" extra. It is passed on unchanged as "carid" when a model
     * is picked.
     */
    private String strid;

    private List<CarInfoBean> mHotCarList;
    private List<CarInfoBean> mAllList;
    /**
     * Holds the model groups of the brand last opened in the popup. Each fetch replaces them, and
     * the child click handler reads from them.
     */
    private List<CarInfo> mCarTypeList;
    private RecyclerView mRvHotList;
    private TextView mtvHotName;
    private View headView;
    private CarBrandAdapter mCarBrandAdapter;
    private HotCarBrandAdapter mHotCarBrandAdapter;
    private CarTypeAdapter mCarTypeAdapter;


    private PopWindowUtils mPopWindowUtils;
    private ExpandableListView mExpandableListView;

    /**
     * Maps an index label to the ListView row to jump to. Rows count the header as 0.
     */
    private Map<String, Integer> mMap = new HashMap<>();

    /**
     * Holds the index labels in the same order as the ListView. The hot label is added first in
     * initView.
     */
    private List<String> mListStr = new ArrayList<>();

    private LetterIndexesAdapter mLetterIndexesAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_car;
    }

    @Override
    public BasePresenter getPresenter() {
        // initView calls getAllCarList on mPersenter, so it relies on this method having run
        // first.
        mPersenter = new CarPersenter(this);
        return mPersenter;
    }

    @Override
    protected void initView() {
        super.initView();
        // The hot label goes first in both the label list and the map, and it points at row 0,
        // which is the header row holding the hot grid.
        mListStr.add("热");
        headView = View.inflate(this, R.layout.item_hot_list, null);
        mMap.put("热", 0);
        mHotCarList = new ArrayList<>();
        mAllList = new ArrayList<>();
        mCarTypeList = new ArrayList<>();
        mTvTitle.setText("选品牌");
        strid = getIntent().getStringExtra("id");
        mRvHotList = (RecyclerView) headView.findViewById(R.id.rv_hot_list);
        // Both views live in the header layout, not the activity layout, so ButterKnife does not
        // bind them and they are looked up here.
        mtvHotName = (TextView) headView.findViewById(R.id.tv_hot_name);

        mHotCarBrandAdapter = new HotCarBrandAdapter(this, mHotCarList);
        mRvHotList.setLayoutManager(new GridLayoutManager(this, 5));
        mRvHotList.setAdapter(mHotCarBrandAdapter);
        mHotCarBrandAdapter.setIemClickListener(this);

        mLetterIndexesAdapter = new LetterIndexesAdapter(this, mListStr);
        mLetterIndexesAdapter.setIndexesListener(new LetterIndexesListener() {
            @Override
            public void onItemClick(int position) {
                // Turns a tap on the index into a jump in the list. The position picks the label
                // and mMap gives the row. For example, with labels ["热","A","B"] and the first B
                // brand at list row 4, tapping position 2 calls setSelection(4).
                mLvCarBrand.setSelection(mMap.get(mListStr.get(position)));
            }
        });
        mRvIndexes.setLayoutManager(new LinearLayoutManager(this));
        mRvIndexes.setAdapter(mLetterIndexesAdapter);

        mCarBrandAdapter = new CarBrandAdapter(this, mAllList);
        // The header takes ListView position 0, which is why brand rows are shifted by one here
        // and in onItemClick.
        mCarBrandAdapter.setHeadView(headView);
        mLvCarBrand.setAdapter(mCarBrandAdapter);
        // The data arrives later through bindDataToView. Until then the adapters show the empty
        // lists created above.
        mPersenter.getAllCarList();
        showSuccessView();
        mLvCarBrand.setOnItemClickListener(this);
    }

    @Override
    public void bindDataToView(AllCarBean allCarBean) {
        // Each part is replaced only when the response carries it. A null list leaves the previous
        // content on screen.
        if (allCarBean.getData() != null) {
            if (allCarBean.getData().getCarStandardHotList() != null) {
                mHotCarList.clear();
                mHotCarList.addAll(allCarBean.getData().getCarStandardHotList());
                mHotCarBrandAdapter.notifyDataSetChanged();
            }
            if (allCarBean.getData().getCarStandardAllFatherList() != null) {
                mAllList.clear();
                mAllList.addAll(allCarBean.getData().getCarStandardAllFatherList());
                // list positions are shifted by one because of the header view
                for (int i = 0; i < mAllList.size(); i++) {
                    // A label is added only at the first row of each run of equal initials. For
                    // initials A, A, B: i=0 stores A→1, i=1 matches its neighbour and is skipped,
                    // and i=2 stores B→3.
                    if (i == 0) {
                        mMap.put(mAllList.get(i).getInitial(), i + 1);
                        mListStr.add(mAllList.get(i).getInitial());
                    } else {
                        if (!mAllList.get(i).getInitial().equals(mAllList.get(i - 1).getInitial())) {
                            mMap.put(mAllList.get(i).getInitial(), i + 1);
                            mListStr.add(mAllList.get(i).getInitial());
                        }
                    }
                }
                // Both adapters are refreshed because the brand rows and the index labels change
                // together.
                mCarBrandAdapter.notifyDataSetChanged();
                mLetterIndexesAdapter.notifyDataSetChanged();
            }
        }
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
        // Position 0 is the header, which holds no brand. Any other position maps to mAllList
        // index position−1, so list row 3 opens mAllList[2].
        if (position > 0) {
            showPop(mAllList.get(position - 1).getId(), mAllList.get(position - 1).getName(), mAllList.get(position - 1).getIconUrl());
        }
    }

    private void showPop(final int id, final String carName, final String picUrl) {
        // The shared instance is kept in a field so that the child click handler can later hide
        // the same popup.
        mPopWindowUtils = PopWindowUtils.getInstance();
        mPopWindowUtils.general(this, new PopWindowUtils.onViewListener() {
            @Override
            public void getView(PopupWindow pop, View view, View parent) {
                mExpandableListView = (ExpandableListView) view.findViewById(R.id.lv_expanda);
                // The models load asynchronously once the popup view exists. Until onNext runs,
                // the expandable list has no adapter and shows nothing.
                Net.getUserApiIml().getCarList(String.valueOf(id), new NetSubscriber<>(new SubscriberListener<CarTypeBean>(null) {
                    @Override
                    public void onNext(CarTypeBean carTypeBean) {
                        if (carTypeBean.getData() != null) {
                            mCarTypeList.clear();
                            mCarTypeList.addAll(carTypeBean.getData());
                            mCarTypeAdapter = new CarTypeAdapter(AddMyCarActivity.this, carTypeBean.getData());
                            mExpandableListView.setAdapter(mCarTypeAdapter);
                            mExpandableListView.setGroupIndicator(null);
                            // Every group is expanded so that all models show without tapping the
                            // group headers.
                            for (int i = 0; i < mCarTypeList.size(); i++) {
                                mExpandableListView.expandGroup(i);
                            }
                            mExpandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                                @Override
                                public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                                    mPopWindowUtils.hidePop();
                                    Bundle bundle = new Bundle();
                                    // The id is turned into a string by appending "". The name
                                    // joins the brand and model names with nothing between them,
                                    // so brand "Aa" and model "Bb" give "AaBb".
                                    bundle.putString("id", mCarTypeList.get(groupPosition).getCarChildList().get(childPosition).getId() + "");
                                    bundle.putString("carName", carName + mCarTypeList.get(groupPosition).getCarChildList().get(childPosition).getName());
                                    bundle.putString("carid", strid);
                                    bundle.putString("carPic", picUrl);
                                    jumpActivity(bundle, CarTypeActivity.class);
                                    // Returning true marks the child click as handled.
                                    return true;
                                }
                            });
                        }

                    }
                }));

            }
        }, mIvBack, R.layout.pop_select_car_type, true);
        mPopWindowUtils.showPop(mIvBack);
    }

    @Override
    public void onItemOnclick(View v, int position) {
        // The hot grid has no header, so its positions index mHotCarList directly, unlike the
        // ListView rows.
        showPop(mHotCarList.get(position).getId(), mHotCarList.get(position).getName(), mHotCarList.get(position).getIconUrl());
    }

}
