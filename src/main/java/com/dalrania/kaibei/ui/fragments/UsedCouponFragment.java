/*
 * Shows a coupon list for type 2. Each time the page becomes visible it requests the list for the
 * current user, and onFinished attaches a CouponListLayout adapter to the recycler view.
 * onDestroyView unbinds the views, after which late results are ignored.
 */
package com.dalrania.kaibei.ui.fragments;

import android.support.v7.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.listener.OnFinishedListener;
import com.dalrania.kaibei.model.Resp.user.UserCouponListModel;
import com.dalrania.kaibei.ui.bindable.CouponListLayout;
import com.dalrania.kaibei.ui.fragments.base.BaseFragment;

import io.nlopez.smartadapters.SmartAdapter;

/**
 * 已用
 * */
public class UsedCouponFragment extends BaseFragment implements OnFinishedListener<UserCouponListModel> {

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Coupon type sent with every request; nothing in this class changes it.
     */
    int typeCfg = 2;

    @Override
    protected void setUpViews() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Fires on every switch to visible, so returning to the page fetches again.
        if (isVisibleToUser) {
            component.getUserInfoInteractor().getUserCouponList(getUserId(),typeCfg,this);
        }
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.frag_common_coupon;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onFinished(UserCouponListModel items) {
        // setUserVisibleHint can run before the views exist or after they are unbound, so a result
        // without a list is dropped.
        if (recyclerView == null) {
            return;
        }
        // Each result installs a new adapter, replacing the rows from any earlier fetch.
        SmartAdapter.items(items.getData())
                .map(UserCouponListModel.DataEntity.class, CouponListLayout.class)
                .into(recyclerView);
    }
}
