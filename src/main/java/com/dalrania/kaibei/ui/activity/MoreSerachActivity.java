/*
 * Shows a brand list grouped by initial letter, with a hot-brand grid as its header and a letter
 * index beside it that jumps the list to a group. initView builds both lists and their adapters
 * over backing lists that start empty. bindDataToView later fills those lists in place from
 * presenter results and notifies the adapters. The index list shares the main list's group objects
 * but also holds one leading hot entry that the main list lacks. Searching from the keyboard, or
 * tapping the search text view, opens BrandSeekActivity with a goods_name extra.
 */
package com.dalrania.kaibei.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.base.BaseActivity;
import com.dalrania.kaibei.base.BasePresenter;
import com.dalrania.kaibei.bean.AllBrandHomeBean;
import com.dalrania.kaibei.bean.BrandInfoBean;
import com.dalrania.kaibei.bean.BrandsDetails;
import com.dalrania.kaibei.bean.HotBrandBean;
import com.dalrania.kaibei.bean.HotBrandInfoDetail;
import com.dalrania.kaibei.bean.MapAllBrand;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.net.imterface.LetterIndexesListener;
import com.dalrania.kaibei.ui.adapter.AllBrandAdapter;
import com.dalrania.kaibei.ui.adapter.HotBrandAdapter;
import com.dalrania.kaibei.ui.adapter.LetterIndexesBrandAdapter;
import com.dalrania.kaibei.ui.presenter.MoreBrandPresenter;
import com.dalrania.kaibei.ui.view.FirstLetterToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MoreSerachActivity extends BaseActivity<NetBean> implements AdapterView.OnItemClickListener {

    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.ly_title)
    LinearLayout mLyTitle;
    @Bind(R.id.rv_detail_thing)
    RecyclerView mRvDetailThing;
    @Bind(R.id.rv_indexes)
    RecyclerView mRvIndexes;
    @Bind(R.id.tv_search)
    EditText mTvSearch;
    @Bind(R.id.et_serach)
    TextView mEtSerach;

    private AllBrandAdapter mAllBrandAdapter;
    private LetterIndexesBrandAdapter mLetterIndexesBrandAdapter;
    private HotBrandAdapter mHotBrandAdapter;
    /**
     * Backing list of the hot-brand grid. The adapter is given this same instance, so results are
     * added to it in place rather than replacing it.
     */
    private List<HotBrandInfoDetail> mHotList = new ArrayList<>();

    private View mHeadView;
    private RecyclerView mRvNewHotBrand;
    private MoreBrandPresenter mPersenter;
    /**
     * Groups shown by the main list, one per map key of the all-brands result.
     */
    private List<MapAllBrand> mList = new ArrayList<>();
    /**
     * Groups behind the letter index: the same objects as mList, preceded by one synthetic hot
     * entry. Index position p therefore refers to mList entry p-1 for any p of 1 or more.
     */
    private List<MapAllBrand> mListIndexes = new ArrayList<>();
    /**
     * Letter labels loaded from the indexes_list array resource and handed to the index adapter.
     */
    private String[] indexes;

    @Override
    public int getLayoutId() {
        return R.layout.activity_more_brand;
    }

    @Override
    public BasePresenter getPresenter() {
        // Creates the presenter and also stores it in mPersenter as part of the return.
        return mPersenter = new MoreBrandPresenter(this);
    }

    @Override
    protected void initView() {
        super.initView();
        mTvTitle.setText("品牌列表");
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mRvDetailThing.setLayoutManager(mLayoutManager);
        mAllBrandAdapter = new AllBrandAdapter(this, mList);
        mRvDetailThing.setAdapter(mAllBrandAdapter);

        // The header is inflated without a parent and handed to the brand adapter, which shows the
        // three-column hot-brand grid above the grouped list.
        mHeadView = View.inflate(this, R.layout.item_all_brand_head, null);
        mHotBrandAdapter = new HotBrandAdapter(this, mHotList);
        mRvNewHotBrand = (RecyclerView) mHeadView.findViewById(R.id.rv_hot_brand);
        mRvNewHotBrand.setLayoutManager(new GridLayoutManager(this, 3));
        mRvNewHotBrand.setAdapter(mHotBrandAdapter);
        if (mAllBrandAdapter != null) {
            mAllBrandAdapter.setHeadView(mHeadView);
        }

        mRvDetailThing.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                mLayoutManager.findFirstVisibleItemPosition();
            }
        });
        indexes = getResources().getStringArray(R.array.indexes_list);
        mLetterIndexesBrandAdapter = new LetterIndexesBrandAdapter(this, indexes, mListIndexes);
        final FirstLetterToast mToast = new FirstLetterToast(this);
        mLetterIndexesBrandAdapter.setIndexesListener(new LetterIndexesListener() {
            @Override
            public void onItemClick(int position) {
                // Shows the initial of the clicked group's first brand, uppercased. For the hot
                // entry this is the synthetic 热 bean, which uppercasing leaves unchanged. A group
                // with an empty brand list would throw IndexOutOfBoundsException here.
                mToast.show(mListIndexes.get(position).getList().get(0).getInitial().toUpperCase());
                // Scrolls the main list so that this position sits at the top with zero offset.
                // The position counts the hot entry, so index 1 goes to adapter position 1; that
                // lines up with mList entry 0 only if the adapter keeps its header at position 0.
                mLayoutManager.scrollToPositionWithOffset(position, 0);
            }
        });
        mRvIndexes.setLayoutManager(new LinearLayoutManager(this));

        mRvIndexes.setAdapter(mLetterIndexesBrandAdapter);


        mTvSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts either the keyboard's search action or a hardware Enter key-down. event
                // can be null for keyboard actions, hence the null check before reading its key
                // code.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("goods_name", mTvSearch.getText().toString());
                    jumpActivity(bundle, BrandSeekActivity.class);
                    // Returning true consumes the action; any other action returns false and keeps
                    // its default handling.
                    return true;
                }
                return false;
            }
        });
        mEtSerach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Passes a single space instead of typed text, so BrandSeekActivity opens without
                // the contents of mTvSearch.
                bundle.putString("goods_name", " ");
                jumpActivity(bundle, BrandSeekActivity.class);
            }
        });

    }

    @Override
    public void bindDataToView(NetBean t) {
        if (t instanceof BrandInfoBean) {

        }
        if (t instanceof HotBrandBean) {
            // Appends rather than replaces, so receiving the hot-brand result twice shows each
            // brand twice.
            mHotList.addAll(((HotBrandBean) t).getData());
            mHotBrandAdapter.notifyDataSetChanged();
        }


        if (t instanceof AllBrandHomeBean) {


            // Builds the synthetic hot entry: a group labeled 热 holding one BrandsDetails whose
            // initial is 热. This gives the index toast a first brand to read for that entry.
            List<BrandsDetails> list = new ArrayList<>();
            BrandsDetails bean = new BrandsDetails();
            bean.setInitial("热");
            list.add(bean);
            MapAllBrand Bean = new MapAllBrand();
            Bean.setStr("热");
            Bean.setList(list);
            // Added only to mListIndexes and ahead of the map groups, which is what shifts every
            // index position one ahead of mList.
            mListIndexes.add(Bean);

            Map<String, List<BrandsDetails>> mDatas = ((AllBrandHomeBean) t).getData();
            // Groups arrive in the iteration order of the map returned by getData, so the letter
            // order on screen follows that map's ordering. Each group object is shared by both
            // lists.
            for (Map.Entry<String, List<BrandsDetails>> map : mDatas.entrySet()) {

                MapAllBrand mapAllBrand = new MapAllBrand();
                mapAllBrand.setStr(map.getKey());
                mapAllBrand.setList(map.getValue());
                mList.add(mapAllBrand);
                mListIndexes.add(mapAllBrand);
            }


            // Both adapters are notified because both backing lists changed. A repeated result
            // appends another hot entry and duplicate groups.
            mAllBrandAdapter.notifyDataSetChanged();
            mLetterIndexesBrandAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
}
