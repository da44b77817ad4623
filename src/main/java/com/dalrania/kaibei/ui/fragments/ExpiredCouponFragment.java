/*
 * Lists the user's coupons of type 3 in a RecyclerView. Each time the fragment becomes visible to
 * the user it asks the user-info interactor for the list, and the callback maps each returned
 * entry onto a CouponListLayout row through SmartAdapter.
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

public class ExpiredCouponFragment extends BaseFragment implements OnFinishedListener<UserCouponListModel> {

    /**
     * Coupon type sent with every list request.
     */
    int typeCfg = 3;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Override
    protected void setUpViews() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Runs on every switch to visible, so each return to this page reloads the list.
        if (isVisibleToUser) {
            component.getUserInfoInteractor().getUserCouponList(getUserId(), typeCfg, this);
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
        // The request can finish after onDestroyView has unbound the views, and then there is no
        // list to fill.
        if (recyclerView == null) {
            return;
        }
        SmartAdapter.items(items.getData())
                .map(UserCouponListModel.DataEntity.class, CouponListLayout.class)
                .into(recyclerView);
    }
}
