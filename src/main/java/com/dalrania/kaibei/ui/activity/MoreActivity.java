/*
 * Shows hot brands and brands grouped by first letter, with a letter index that jumps through the
 * list. MoreBrandPresenter delivers NetBean results to bindDataToView, which checks the runtime
 * type of each result and fills the shared lists. The same list objects are handed to
 * MoreSerachNewAdapter and LetterIndexesBrandAdapter in initView, so changing a list and calling
 * notifyDataSetChanged refreshes the screen. bindDataToView therefore relies on initView having
 * created both adapters.
 */
package com.dalrania.kaibei.ui.activity;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.base.BaseActivity;
import com.dalrania.kaibei.base.BasePresenter;
import com.dalrania.kaibei.bean.AllBrandHomeBean;
import com.dalrania.kaibei.bean.BrandInfoBean;
import com.dalrania.kaibei.bean.BrandInfoDetail;
import com.dalrania.kaibei.bean.BrandsDetails;
import com.dalrania.kaibei.bean.HotBrandBean;
import com.dalrania.kaibei.bean.HotBrandInfoDetail;
import com.dalrania.kaibei.bean.MapAllBrand;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.net.imterface.LetterIndexesListener;
import com.dalrania.kaibei.ui.adapter.AllBrandAdapter;
import com.dalrania.kaibei.ui.adapter.HotBrandAdapter;
import com.dalrania.kaibei.ui.adapter.LetterIndexesBrandAdapter;
import com.dalrania.kaibei.ui.adapter.MoreSerachNewAdapter;
import com.dalrania.kaibei.ui.adapter.StoreBrandAdapter;
import com.dalrania.kaibei.ui.presenter.MoreBrandPresenter;
import com.dalrania.kaibei.ui.view.FirstLetterToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MoreActivity extends BaseActivity<NetBean> {
    @Bind(R.id.MotivationRecyclerview)
    RecyclerView mMotivationRecyclerview;
    private MoreSerachNewAdapter mAdapter;
    /**
     * Shared by reference with mAdapter, which shows the hot brands from this list.
     */
    private List<HotBrandInfoDetail> mHotList = new ArrayList<>();
    /**
     * One entry per letter group; both the main adapter and the index adapter read this same list,
     * so positions in the two lists line up.
     */
    private List<MapAllBrand> mList = new ArrayList<>();
    private MoreBrandPresenter mPersenter;
    private List<BrandInfoDetail> mAllList = new ArrayList<>();
    private HotBrandAdapter mHotBrandAdapter;

    private String mSum;
    private RecyclerView mRvHotList;
    private TextView mtvHotName;
    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.ly_title)
    LinearLayout mLyTitle;
    @Bind(R.id.rv_indexes)
    RecyclerView mRvIndexes;
    @Bind(R.id.tv_search)
    EditText mTvSearch;
    @Bind(R.id.et_serach)
    TextView mEtSerach;
    @Bind(R.id.main_sv)
    ScrollView mScrollView;
    @Bind(R.id.tv_hot)
    TextView mTvHot;
    private View headView;
    private LetterIndexesBrandAdapter mLetterIndexesBrandAdapter;
    private String[] indexes;
    private StoreBrandAdapter mStoreBrandAdapter;
    private AllBrandAdapter mAllBrandAdapter;

    @Override
    public void bindDataToView(NetBean netBean) {
        // The checks are independent ifs, so one result is tested against every response type and
        // handled by whichever of them it matches.
        if (netBean instanceof BrandInfoBean) {
            mAllList.addAll(((BrandInfoBean) netBean).getData());
        }
        if (netBean instanceof HotBrandBean) {
            // Hot brands are appended, not replaced, so each further HotBrandBean adds to the rows
            // already shown.
            mHotList.addAll(((HotBrandBean) netBean).getData());
            mAdapter.notifyDataSetChanged();
        }
        if (netBean instanceof AllBrandHomeBean) {
            // Cleared first so a repeated all-brand response replaces the groups instead of
            // duplicating them; each map entry becomes one MapAllBrand holding the key and its
            // brand list, in the map's iteration order.
            mList.clear();
            for (Map.Entry<String, List<BrandsDetails>> map : ((AllBrandHomeBean) netBean).getData().entrySet()) {
                MapAllBrand mapAllBrand = new MapAllBrand();
                mapAllBrand.setStr(map.getKey());
                mapAllBrand.setList(map.getValue());
                mList.add(mapAllBrand);
                mAdapter.notifyDataSetChanged();
            }
            // The index adapter also holds mList, so it is refreshed once after all groups are
            // rebuilt.
            mLetterIndexesBrandAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_more_brand_new;
    }

    @Override
    public BasePresenter getPresenter() {
        // Kept in a field as well as returned, so the concrete presenter type stays available to
        // this activity.
        return mPersenter = new MoreBrandPresenter(this);
    }


    @Override
    protected void initView() {
        super.initView();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mMotivationRecyclerview.setLayoutManager(mLayoutManager);
        // The adapter receives the two live list objects, not copies, which is how bindDataToView
        // updates it.
        mAdapter = new MoreSerachNewAdapter(this, mHotList, mList);
        mMotivationRecyclerview.setAdapter(mAdapter);
        Handler mHandler = new Handler();
        mTvHot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posting puts the scroll on the main thread's queue, so it runs after any pending
                // layout and fullScroll(FOCUS_UP) brings the ScrollView to its top.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mScrollView.fullScroll(ScrollView.FOCUS_UP);
                    }
                });
            }
        });

        // The index adapter gets both the letters from the indexes_list array resource and the
        // grouped brand list.
        indexes = getResources().getStringArray(R.array.indexes_list);
        mLetterIndexesBrandAdapter = new LetterIndexesBrandAdapter(this, indexes, mList);
        mRvIndexes.setLayoutManager(new LinearLayoutManager(this));
        mRvIndexes.setAdapter(mLetterIndexesBrandAdapter);
        final FirstLetterToast mToast = new FirstLetterToast(this);
        mLetterIndexesBrandAdapter.setIndexesListener(new LetterIndexesListener() {
            @Override
            public void onItemClick(int position) {
                // The tapped index position is used as an index into mList and as a row in the
                // main list. The toast shows the upper-cased initial of the group's first brand,
                // so a group whose first brand has initial "c" shows "C".
                mToast.show(mList.get(position).getList().get(0).getInitial().toUpperCase());
                mMotivationRecyclerview.scrollToPosition(position);//点击某个字母，自动跳去以某个字母为首个的位置。
            }
        });
    }

}
