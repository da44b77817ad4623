/*
 * Shows the current user's coupons in a list and fetches them again each time the fragment becomes
 * visible. The interactor call passes this fragment as the callback, so the results arrive in
 * onFinished. That method maps each data entity to a coupon row layout and attaches the adapter to
 * the recycler view.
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

public class PresenterCouponFragment extends BaseFragment implements OnFinishedListener<UserCouponListModel> {
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;

    int typeCfg = 4;
    @Override
    protected void setUpViews() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This runs on every change to visible, so switching back to this page reloads the list.
        if(isVisibleToUser){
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
        // The response can arrive after onDestroyView has cleared the binding; in that case there
        // is no view to fill and the result is dropped.
        if (recyclerView == null) {
            return;
        }
        SmartAdapter.items(items.getData())
                .map(UserCouponListModel.DataEntity.class,CouponListLayout.class)
                .into(recyclerView);
    }
}
