/*
 * Shows a letter-indexed list of logistics companies, lets the user filter it by typing, and posts
 * the picked company on the EventBus. The presenter delivers the data to bindDataToView, which
 * sorts it, fills mLogistisList and builds the side bar's letter list; a side-bar touch scrolls
 * the main list to that letter. Each text change rebuilds mSearchLogistics and shows or hides the
 * second RecyclerView. A tap in either list posts a LogisticsEventBus with the company's name and
 * id and closes the screen.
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

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.allinterface.VhOnItemClickCallBackListener;
import com.dalrania.kaibei.base.BaseActivity;
import com.dalrania.kaibei.base.BasePresenter;
import com.dalrania.kaibei.bean.LogistisBean;
import com.dalrania.kaibei.bean.LogistisModle;
import com.dalrania.kaibei.eventbus.LogisticsEventBus;
import com.dalrania.kaibei.ui.adapter.LogistisAdapter;
import com.dalrania.kaibei.ui.presenter.LogisticsPersenter;
import com.dalrania.kaibei.ui.view.SildeBar;
import com.dalrania.kaibei.ui.widget.TitleLayout;
import com.dalrania.kaibei.utils.CommendUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class LogisticsActivity extends BaseActivity<LogistisModle> implements VhOnItemClickCallBackListener {


    @Bind(R.id.ly_title)
    TitleLayout mLyTitle;
    @Bind(R.id.et_search)
    EditText mEtSearch;
    @Bind(R.id.iv_search_clear)
    ImageView mIvSearchClear;
    @Bind(R.id.rv_logistics)
    RecyclerView mRvLogistcs;
    @Bind(R.id.tv_letter_overlay)
    TextView mTvLetterOverlay;
    @Bind(R.id.side_letter_bar)
    SildeBar mSideLetterBar;
    @Bind(R.id.rv_search_result)
    RecyclerView mRvSearchResult;

    private LogisticsPersenter mLogisticsPersenter;
    /**
     * Full company list in sorted order; the main adapter is built on this same instance, so it is
     * only appended to and then notified.
     */
    private List<LogistisBean> mLogistisList = new ArrayList<>();
    private LogistisAdapter mLogistisAdapter;
    /**
     * Filtered results; the search adapter is built once on this instance, so every search clears
     * and refills it rather than replacing it.
     */
    private List<LogistisBean> mSearchLogistics = new ArrayList<>();
    private LogistisAdapter mSearchAdapter;
    private String searchText;
    /**
     * Distinct index letters in first-seen order, handed to the side bar; mp below is only used to
     * check whether a letter was already added.
     */
    private List<String> mStringList = new ArrayList<>();
    private Map<String, String> mp = new HashMap<>();


    @Override
    public int getLayoutId() {
        return R.layout.activity_logistis;
    }

    @Override
    protected void initView() {
        super.initView();
        mLyTitle.setTitle("选择物流公司");
        mLogistisAdapter = new LogistisAdapter(this, mLogistisList);
        mRvLogistcs.setLayoutManager(new LinearLayoutManager(this));
        mRvLogistcs.setAdapter(mLogistisAdapter);
        mSideLetterBar.setOverlay(mTvLetterOverlay);
        mSideLetterBar.setOnLetterChangedListener(new SildeBar.OnLetterChangedListener() {
            @Override
            public void onLetterChanged(String letter) {
                int position = mLogistisAdapter.getLetterPosition(letter);
                // A position of -1 from getLetterPosition is treated as no match, and the scroll
                // is skipped.
                if (position != -1) {
                    mRvLogistcs.scrollToPosition(position);
                }
            }
        });
        mLogistisAdapter.setVhOnItemClickCallBackListener(this);


        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-blank input shows the results list; clearing the box or typing only
                // spaces hides it again.
                searchText = mEtSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(searchText)) {
                    mRvSearchResult.setVisibility(View.VISIBLE);
                    // The mode is chosen by the first character alone: if CommendUtils.isLetter
                    // accepts it the search matches index letters, otherwise it matches names.
                    if (CommendUtils.isLetter(searchText.substring(0, 1))) {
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

    private void searchChinese() {
        mSearchLogistics.clear();
        for (int i = 0; i < mLogistisList.size(); i++) {

            // Substring match on the whole trimmed text against each company name.
            if (mLogistisList.get(i).geteName().contains(searchText)) {
                mSearchLogistics.add(mLogistisList.get(i));
            }

        }
        // The search adapter and its layout manager are set up on the first search only; later
        // searches just refresh it.
        if (mSearchAdapter == null) {
            setSearchAdapter();
        }
        mSearchAdapter.notifyDataSetChanged();
    }

    public void setSearchAdapter() {
        mSearchAdapter = new LogistisAdapter(this, mSearchLogistics);
        mRvSearchResult.setLayoutManager(new LinearLayoutManager(this));
        mRvSearchResult.setAdapter(mSearchAdapter);
        mSearchAdapter.setVhOnItemClickCallBackListener(new VhOnItemClickCallBackListener() {
            @Override
            public void onItemOnclick(View v, int... position) {
                // Positions from this adapter index the filtered list, so the company is read from
                // mSearchLogistics, not mLogistisList.
                EventBus.getDefault().post(new LogisticsEventBus(mSearchLogistics.get(position[0]).geteName(), mSearchLogistics.get(position[0]).getId()));
                finish();
            }
        });
    }

    private void searchLetter() {
        mSearchLogistics.clear();
        for (int i = 0; i < mLogistisList.size(); i++) {
            // Only the first typed character is used, upper-cased, so 'sf' and 'st' both keep
            // every company whose letter contains 'S'.
            if (mLogistisList.get(i).geteLetter().contains(searchText.substring(0, 1).toUpperCase())) {
                mSearchLogistics.add(mLogistisList.get(i));
            }
        }
        if (mSearchAdapter == null) {
            setSearchAdapter();
        }
        mSearchAdapter.notifyDataSetChanged();
    }

    @Override
    public BasePresenter getPresenter() {
        mLogisticsPersenter = new LogisticsPersenter(this);
        return mLogisticsPersenter;
    }

    @Override
    public void bindDataToView(LogistisModle allLogistics) {
        if (allLogistics.getData() != null) {
            // Collections.sort needs LogistisBean to be Comparable; its ordering decides both the
            // row order and the order letters appear in the side bar.
            Collections.sort(allLogistics.getData());

            for (int i = 0; i < allLogistics.getData().size(); i++) {
                // For sorted data with letters A, A, B this adds A once and B once, giving the
                // side bar [A, B].
                if (!mp.containsKey(allLogistics.getData().get(i).geteLetter())) {
                    mStringList.add(allLogistics.getData().get(i).geteLetter());
                    mp.put(allLogistics.getData().get(i).geteLetter(), allLogistics.getData().get(i).geteLetter());
                }
                mLogistisList.add(allLogistics.getData().get(i));
            }
            mSideLetterBar.setList(mStringList);
            mLogistisAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onItemOnclick(View v, int... position) {
        // position[0] is the tapped row in the full list; the event is posted before finish closes
        // this screen.
        EventBus.getDefault().post(new LogisticsEventBus(mLogistisList.get(position[0]).geteName(), mLogistisList.get(position[0]).getId()));
        finish();
    }
}
