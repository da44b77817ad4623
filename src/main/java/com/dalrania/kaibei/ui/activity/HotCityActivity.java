/*
 * Lets the user pick a city from a sorted list, by jumping with a letter side bar or by typing a
 * search. It saves the choice with Hawk and announces it over EventBus. The full city list arrives
 * in bindDataToView, and hot cities arrive in setHotCity. Typed text filters the same list into
 * mSearchCity, which a second RecyclerView shows only while the text is non-empty. Selecting a row
 * stores the city's name and id, posts UpCityEventBus and closes the screen.
 */
package com.dalrania.kaibei.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.allinterface.VhOnItemClickCallBackListener;
import com.dalrania.kaibei.base.BaseActivity;
import com.dalrania.kaibei.base.BasePresenter;
import com.dalrania.kaibei.bean.AllCityBean;
import com.dalrania.kaibei.bean.CityDetailsBean;
import com.dalrania.kaibei.bean.HotCityBean;
import com.dalrania.kaibei.eventbus.UpCityEventBus;
import com.dalrania.kaibei.ui.adapter.HotCityAdapter;
import com.dalrania.kaibei.ui.adapter.SearchCityAdapter;
import com.dalrania.kaibei.ui.presenter.CityPersenter;
import com.dalrania.kaibei.ui.view.SideLetterBar;
import com.dalrania.kaibei.ui.widget.TitleLayout;
import com.dalrania.kaibei.utils.CommendUtils;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class HotCityActivity extends BaseActivity<AllCityBean> implements VhOnItemClickCallBackListener {

    /**
     * Full city list, sorted; the hot-city adapter and the search filters both read it.
     */
    private List<CityDetailsBean> mCity = new ArrayList<>();
    /**
     * Shared with the search adapter, so refilling this list and notifying updates the results in
     * place.
     */
    private List<CityDetailsBean> mSearchCity = new ArrayList<>();
    private HotCityAdapter mHotCityAdapter;
    private SearchCityAdapter mSearchAdapter;
    @Bind(R.id.ly_title)
    TitleLayout mLyTitle;
    @Bind(R.id.et_search)
    EditText mEtSearch;
    @Bind(R.id.iv_search_clear)
    ImageView mIvSearchClear;
    @Bind(R.id.tv_search_cancel)
    TextView mTvSearchCancel;
    @Bind(R.id.rv_city)
    RecyclerView mRvCity;
    @Bind(R.id.tv_letter_overlay)
    TextView mTvLetterOverlay;
    @Bind(R.id.side_letter_bar)
    SideLetterBar mSideLetterBar;
    @Bind(R.id.rv_search_result)
    RecyclerView mRvSearchResult;
    private CityPersenter mCityPersenter;
    private Map<String, List<CityDetailsBean>> mListMap;

    private String searchText;

    @Override
    public int getLayoutId() {
        return R.layout.activity_hot_city;
    }

    @Override
    protected void initView() {
        super.initView();
        mLyTitle.setTitle("选择城市");
        mHotCityAdapter = new HotCityAdapter(this, mCity);
        mRvCity.setLayoutManager(new LinearLayoutManager(this));
        mRvCity.setAdapter(mHotCityAdapter);
        mSideLetterBar.setOverlay(mTvLetterOverlay);
        mSideLetterBar.setOnLetterChangedListener(new SideLetterBar.OnLetterChangedListener() {
            @Override
            public void onLetterChanged(String letter) {
                // A return of -1 means no row starts with that letter, and the list is left where
                // it is.
                int position = mHotCityAdapter.getLetterPosition(letter);
                if (position != -1) {
                    mRvCity.scrollToPosition(position);
                }
            }
        });
        mHotCityAdapter.setVhOnItemClickCallBackListener(this);
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The text is trimmed, so input made only of spaces hides the results just like
                // empty input.
                searchText = mEtSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(searchText)) {
                    mRvSearchResult.setVisibility(View.VISIBLE);
                    // Only the first character picks the mode: "sz" searches by letter, while
                    // Chinese input searches by name.
                    if (CommendUtils.isLetter(searchText.substring(0, 1))) {
                        //是字母
                        searchLetter();
                    } else {
                        searchChinese();
                    }
                } else {
                    mRvSearchResult.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 搜索中文
     */
    private void searchChinese() {
        mSearchCity.clear();
        for (int i = 0; i < mCity.size(); i++) {
            if (mCity.get(i).getName().contains(searchText)) {
                mSearchCity.add(mCity.get(i));
            }
        }
        // The adapter is built on first use only and keeps pointing at mSearchCity afterwards.
        if (mSearchAdapter == null)
            setSearchAdapter();
        mSearchAdapter.notifyDataSetChanged();
    }

    public void setSearchAdapter() {
        mSearchAdapter = new SearchCityAdapter(this, mSearchCity);
        mRvSearchResult.setLayoutManager(new LinearLayoutManager(this));
        mRvSearchResult.setAdapter(mSearchAdapter);
    }

    private void searchLetter() {
        mSearchCity.clear();
        for (int i = 0; i < mCity.size(); i++) {
            // Matches only on the first typed character, upper-cased: "sz" and "s" both list every
            // city whose initial contains "S".
            if (mCity.get(i).getInitial().contains(searchText.substring(0, 1).toUpperCase())) {
                mSearchCity.add(mCity.get(i));
            }
        }
        if (mSearchAdapter == null)
            setSearchAdapter();
        mSearchAdapter.notifyDataSetChanged();
    }

    @Override
    public BasePresenter getPresenter() {
        return mCityPersenter = new CityPersenter(this);
    }

    @Override
    public void bindDataToView(AllCityBean allCityBean) {
        if (allCityBean.getData() != null) {
            mCity.addAll(allCityBean.getData());
            // Sorted by CityDetailsBean's own ordering, which the letter bar positions depend on.
            Collections.sort(mCity);
            mHotCityAdapter.notifyDataSetChanged();
        }
    }

    public void setHotCity(HotCityBean hotCityBean) {
        mHotCityAdapter.setHotCity(hotCityBean.getData());
    }

    @Override
    public void onItemOnclick(View v, int... position) {
        // Row 0 selects a fixed default city; other rows sit two places after their mCity index,
        // so position 2 is mCity[0].
        if (position[0] != 0) {
            Hawk.put("city", mCity.get(position[0] - 2).getName());
            Hawk.put("", mCity.get(position[0] - 2).getId());
        } else {
            Hawk.put("city", "深圳市");
            Hawk.put("", "2");
        }
        // Tells listeners the stored city changed before this screen closes.
        EventBus.getDefault().post(new UpCityEventBus());
        finish();
    }

    @OnClick(R.id.tv_search_cancel)
    public void onViewClicked() {
        mRvSearchResult.setVisibility(View.GONE);
        // Clearing the text also fires onTextChanged, which hides the results a second time.
        mEtSearch.setText("");
    }

}
