/*
 * Lists the user's unused coupons, which are list type 1, and lets the user send a coupon to
 * another phone number. The list is fetched from the user info interactor each time the fragment
 * becomes visible, and again when an AfterConvertCouponSuccess event arrives. Both requests report
 * to this fragment's onFinished, which rebuilds the adapter. Tapping a coupon's present action
 * opens a dialog that takes a phone number and calls sendCoupon.
 */
package com.dalrania.kaibei.ui.fragments;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.listener.OnFinishedListener;
import com.dalrania.kaibei.model.Resp.BaseBean;
import com.dalrania.kaibei.model.Resp.user.UserCouponListModel;
import com.dalrania.kaibei.model.event.AfterConvertCouponSuccess;
import com.dalrania.kaibei.ui.bindable.CouponListLayout;
import com.dalrania.kaibei.ui.fragments.base.BaseFragment;
import com.dalrania.kaibei.utils.debug.TS;
import com.dalrania.kaibei.ui.bindable.ActionIds;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.squareup.otto.Subscribe;

import io.nlopez.smartadapters.SmartAdapter;
import io.nlopez.smartadapters.utils.ViewEventListener;

public class NonUseCouponFragment extends BaseFragment implements OnFinishedListener<UserCouponListModel> {




    /**
     * 优惠券列表类型，1 为未使用
     */
    int typeCfg = 1;
    @Bind(R.id.recyclerView) RecyclerView recyclerView;

    /**
     * Holds the dialog opened by showPicker so its buttons can dismiss it. Each call to showPicker
     * replaces it.
     */
    private DialogPlus dialogPlus;


    @Override
    protected void setUpViews() {
    }

    /**
     * Reloads the list every time the page becomes visible to the user, not only the first time.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            component.getUserInfoInteractor()
                    .getUserCouponList(getUserId(),typeCfg, this);
        }
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.frag_common_coupon;
    }


    /**
     * Unbinding sets recyclerView to null, which onFinished checks for responses that arrive after
     * the view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onFinished(UserCouponListModel items) {
        // A response can arrive after onDestroyView has unbound the views. Without this check, the
        // adapter would be attached to a null view.
        if (recyclerView == null) {
            return;
        }
        // A new adapter is attached on every response and replaces the previous list.
        SmartAdapter
                .items(items.getData())
                .map(UserCouponListModel.DataEntity.class,CouponListLayout.class)
                .listener(new ViewEventListener() {
                    @Override
                    public void onViewEvent(int actionId, final Object item, int position, View view) {
                        final UserCouponListModel.DataEntity entity= (UserCouponListModel.DataEntity) item;
                        switch (actionId){
                            case ActionIds.COUPON_PRESENTER:

                                showPicker(entity);


                                break;
                        }
                    }
                })
                .into(recyclerView);





    }

    /**
     * Opens a dialog, which back presses and outside taps cannot close, asking for the phone
     * number to send the given coupon to.
     */
    private void showPicker(final UserCouponListModel.DataEntity entity) {
        View contentView =View.inflate(mContext,R.layout.dialog_input_send_coupon_phone,null);
        View confirm=contentView.findViewById(R.id.confirm);
        View cancel = contentView.findViewById(R.id.cancel);
        final EditText input=(EditText)contentView.findViewById(R.id.inputPhone);

        ViewHolder holder=new ViewHolder(contentView);
        this.dialogPlus = DialogPlus.newDialog(mContext)
                .setContentHolder(holder)
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .create();

        dialogPlus.show();


        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogPlus.dismiss();
            }
        });

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String inputStr = input.getText().toString().trim();
                // An empty or blank entry only shows a toast and leaves the dialog open for
                // another try.
                if (TextUtils.isEmpty(inputStr)) {
                    TS.Ls(mRes.getString(R.string.check_register_empty_phone));
                }else{
                    component
                            .getUserInfoInteractor()
                            .sendCoupon(
                                    ""+getUserId(),
                                    entity.getId(),
                                    inputStr,
                                    new OnFinishedListener<BaseBean>() {
                                        @Override
                                        public void onFinished(BaseBean items) {
                                            TS.Ls(mRes.getString(R.string.tips_send_success));
                                        }
                                    }
                            );
                    // The dialog closes right after the request is sent, without waiting for the
                    // reply. The success toast appears later from the callback.
                    dialogPlus.dismiss();
                }

            }
        });
    }



    /**
     * Called through an Otto bus after a code is redeemed, so the new coupon appears in the list.
     * It fires only while this fragment is registered on the bus.
     */
    @Subscribe
    public void onRefreshCouponList(AfterConvertCouponSuccess afterConvertCouponSuccess) {
        component.getUserInfoInteractor()
                .getUserCouponList(getUserId(),typeCfg, this);
    }



}
