/*
 * Shows the collected brand-store list (presenter built with "1") in a slide-to-reveal list whose
 * rows use item_collected_brand_store with item_cancle_collected as the slide layout. The
 * presenter hands results to bindDataToView, which refills the shared mList and refreshes the
 * adapter, or, when the page is null or empty, inflates the empty-state stub the first time. A
 * click from the holder removes that row from mList, the one list that both the holder and the
 * adapter read.
 */
package com.dalrania.kaibei.ui.fragment;

import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.allinterface.VhOnItemClickListener;
import com.dalrania.kaibei.base.BaseListRemoveFragment;
import com.dalrania.kaibei.base.BasePresenter;
import com.dalrania.kaibei.bean.CollectedListNetBean;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.eventbus.MainBroadcastEventBus;
import com.dalrania.kaibei.ui.adapter.holder.CollectedBrandStoreHolder;
import com.dalrania.kaibei.ui.presenter.CollectedPersenter;
import com.wyh.slideAdapter.SlideAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CollecedBrandStoreFragment extends BaseListRemoveFragment<NetBean> {
    private CollectedPersenter mPersenter;
    /**
     * Shared by the holder and the adapter, so every change to it must be followed by an adapter
     * notify call.
     */
    private List<CollectedListNetBean.DataBean.PageDataBean> mList = new ArrayList<>();
    private SlideAdapter adapter;
    private ViewStub mViewStub;
    private LinearLayout mLyInfoState;
    private TextView mtvStateImage;
    private TextView mTvToAct;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_collect_brand_store;
    }

    @Override
    protected void initView() {
        super.initView();
        // The stub stays uninflated until the first empty result needs it.
        mViewStub = (ViewStub) getView(R.id.stub);
    }

    @Override
    protected void setAdapter() {
        CollectedBrandStoreHolder collectedBrandStoreHolder = new CollectedBrandStoreHolder(mContext, mList);
        collectedBrandStoreHolder.setVhOnItemClickListener(new VhOnItemClickListener() {
            @Override
            public void onItemOnclick(View v, int position) {
                // Removes the clicked row from the shared list first, so the adapter redraws from
                // the shortened list.
                mList.remove(position);
                adapter.notifyItemRemoved(position);
                adapter.notifyDataSetChanged();
            }
        });
        // The row layout and the slide layout are bound through the same holder and drawn into the
        // base class's mRecycleList.
        adapter = SlideAdapter.load(mList)
                .item(R.layout.item_collected_brand_store, 0, 0,
                        R.layout.item_cancle_collected, 0.3f)
                .bind(collectedBrandStoreHolder).into(mRecycleList);
    }

    @Override
    public BasePresenter getPresenter() {
        // The string argument picks which collection list the presenter fetches; the sibling
        // fragments pass "0" and "2".
        mPersenter = new CollectedPersenter(this, "1");
        return mPersenter;
    }

    @Override
    public void bindDataToView(NetBean netBean) {
        showSuccessView();
        if (netBean instanceof CollectedListNetBean) {
            if (((CollectedListNetBean) netBean).getData().getPageData() == null || ((CollectedListNetBean) netBean).getData().getPageData().size() == 0) {
                // ViewStub.inflate works only once, so the null check on mLyInfoState keeps a
                // later empty result from inflating again.
                if (mLyInfoState == null) {
                    mViewStub.inflate();
                    mLyInfoState = (LinearLayout) getView(R.id.info_state);
                    mtvStateImage = (TextView) getView(R.id.tv_state_image);
                    mTvToAct = (TextView) getView(R.id.tv_to_act);
                    mTvToAct.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Closes the hosting activity, then posts MainBroadcastEventBus(1) for
                            // a subscriber elsewhere.
                            getActivity().finish();
                            EventBus.getDefault().post(new MainBroadcastEventBus(1));
                        }
                    });
                }
                return;
            }
            // A later non-empty result hides the empty state that an earlier empty result showed.
            if (mLyInfoState != null) {
                mLyInfoState.setVisibility(View.GONE);
            }
            // Clear then addAll replaces the contents in place, so the holder and the adapter keep
            // the same list object.
            mList.clear();
            mList.addAll(((CollectedListNetBean) netBean).getData().getPageData());
            adapter.notifyDataSetChanged();
            showSuccessView();
        }
    }
}
