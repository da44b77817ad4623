/*
 * Shows the collected store list (presenter built with "2") in a slide-to-reveal list, using the
 * brand-store fragment's layout but binding rows through CollectedStoreHolder and item_store.
 * Results come to bindDataToView, which refills the shared mList. When the page is null or empty,
 * it shows an empty-state view, inflating it from the stub the first time, clears the list and
 * returns. A click from the holder removes that row from mList and refreshes the adapter.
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
import com.dalrania.kaibei.ui.adapter.holder.CollectedStoreHolder;
import com.dalrania.kaibei.ui.presenter.CollectedPersenter;
import com.wyh.slideAdapter.SlideAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CollectedStoreFragment extends BaseListRemoveFragment<NetBean> {
    private CollectedPersenter mPersenter;
    /**
     * Shared by the holder and the adapter, so every change must be followed by an adapter notify
     * call.
     */
    private List<CollectedListNetBean.DataBean.PageDataBean> mList = new ArrayList<>();
    private SlideAdapter adapter;
    private LinearLayout mLyInfoState;
    private TextView mtvStateImage;
    private TextView mTvToAct;
    private ViewStub mViewStub;

    @Override
    protected int getLayoutId() {
        // Same layout resource as the brand-store fragment, so both rely on the stub id it
        // contains.
        return R.layout.fragment_collect_brand_store;
    }

    @Override
    protected void initView() {
        super.initView();
        mViewStub = (ViewStub) getView(R.id.stub);
        // A rebuilt view has its own stub, so the empty state of the old view is let go.
        mLyInfoState = null;
    }

    @Override
    protected void setAdapter() {
        CollectedStoreHolder collectedStoreHolder = new CollectedStoreHolder(mContext, mList);
        collectedStoreHolder.setVhOnItemClickListener(new VhOnItemClickListener() {
            @Override
            public void onItemOnclick(View v, int position) {
                // Removes the clicked row from the shared list first, so the adapter redraws from
                // the shorter list.
                mList.remove(position);
                adapter.notifyItemRemoved(position);
                adapter.notifyDataSetChanged();
            }
        });
        adapter = SlideAdapter.load(mList)
                .item(R.layout.item_store, 0, 0,
                        R.layout.item_cancle_collected, 0.3f)
                .bind(collectedStoreHolder).into(mRecycleList);
    }

    @Override
    public BasePresenter getPresenter() {
        // "2" selects the store collection list; the sibling fragments pass "0" and "1".
        mPersenter = new CollectedPersenter(this, "2");
        return mPersenter;
    }

    @Override
    public void bindDataToView(NetBean netBean) {
        showSuccessView();

        if (netBean instanceof CollectedListNetBean) {
            if (((CollectedListNetBean) netBean).getData().getPageData() == null || ((CollectedListNetBean) netBean).getData().getPageData().size() == 0) {
                // ViewStub.inflate works only once, so the null check stops a later empty result
                // from inflating again.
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
                // Set visible on every empty result, because a non-empty result in between may
                // have hidden it.
                mLyInfoState.setVisibility(View.VISIBLE);
                // Clearing removes rows from an earlier result so none stay under the empty state.
                mList.clear();
                adapter.notifyDataSetChanged();
                return;
            }
            // A non-empty result hides the empty state that an earlier empty result showed.
            if (mLyInfoState != null) {
                mLyInfoState.setVisibility(View.GONE);
            }
            // Clear then addAll refills in place, keeping the list object the holder and adapter
            // share.
            mList.clear();
            mList.addAll(((CollectedListNetBean) netBean).getData().getPageData());
            adapter.notifyDataSetChanged();
            showSuccessView();
        }
    }
}
