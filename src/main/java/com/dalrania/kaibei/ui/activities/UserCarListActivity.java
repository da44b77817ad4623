/*
 * Lists the logged-in user's cars and handles actions on each row: edit, delete with confirmation,
 * set as default and, in selection mode, pick a car. Each resume either sends the user to login or
 * asks the user-info interactor for the car list, with this activity as the callback. onFinished
 * then toggles an empty-state image and rebinds the RecyclerView through SmartAdapter with
 * CarListLayout rows. Row taps return as action ids to onViewEvent. Deleting a car or setting a
 * default one refetches the list through the same callback. The static selection flag is set by
 * startActivity before the screen opens.
 */
package com.dalrania.kaibei.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.config.ConstantsValue;
import com.dalrania.kaibei.listener.OnFinishedListener;
import com.dalrania.kaibei.model.Resp.BaseBean;
import com.dalrania.kaibei.model.Resp.user.UserCarListModel;
import com.dalrania.kaibei.model.event.FinishActivityEvent;
import com.dalrania.kaibei.model.event.OnCarListBackEvent;
import com.dalrania.kaibei.ui.activities.base.BaseActivity;
import com.dalrania.kaibei.ui.bindable.CarListLayout;
import com.dalrania.kaibei.ui.widget.DividerItemDecoration;
import com.dalrania.kaibei.ui.widget.KBCommonButton;
import com.dalrania.kaibei.ui.widget.MDDialog.SweetAlertDialog;
import com.dalrania.kaibei.utils.BusProvider;
import com.dalrania.kaibei.ui.bindable.ActionIds;
import com.orhanobut.hawk.Hawk;
import com.squareup.otto.Subscribe;

import io.nlopez.smartadapters.SmartAdapter;
import io.nlopez.smartadapters.utils.ViewEventListener;

public class UserCarListActivity extends BaseActivity implements OnFinishedListener<UserCarListModel>, ViewEventListener<UserCarListModel.DataEntity> {

    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.addCar)
    KBCommonButton mAddCar;
    /**
     * Because this is static, it is shared by every instance and keeps its last value until
     * startActivity sets it again. It decides whether a USER_SELECT_CAR tap picks the car.
     */
    private static boolean mCanSelected = false;


    public static void startActivity(Context context, boolean canSlected) {
        // Set before the Intent is sent, so the new instance sees the caller's choice.
        mCanSelected = canSlected;
        context.startActivity(new Intent(context, UserCarListActivity.class));
    }

    @Override
    protected void setUpViews() {
        // Replaces the decoration's offsets so that each row gets 30 pixels of space above it.
        mRecyclerView.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL) {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.top = 30;
            }
        });
        // This custom back listener only finishes the screen, so unlike onBackPressed it posts no
        // OnCarListBackEvent.
        setCustomerBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from adding or editing a car reloads the list. When
        // the user is not logged in, login opens instead and no request is made.
        if (!isLogin()) {
            UserNormalLoginActivity.startAct(mContext);
        } else {
            component.getUserInfoInteractor().getUserCarList(getUserId(), this);
        }
    }


    @Override
    protected int setLayoutRes() {
        return R.layout.activity_car_list;
    }

    @Override
    protected String setAppBarMiddleText() {
        return mGlobalRes.getString(R.string.appbar_car_list);
    }

    @Override
    public void onFinished(UserCarListModel items) {
        if (items.getData().size() == 0) {
            showDataView(R.mipmap.not_carinfo);
        } else {
            dismissdataView();
        }

        // A new adapter is built on each result, replacing the previous one, and this activity
        // receives the row view events.
        SmartAdapter.items(items.getData())
                .listener(this)
                .map(UserCarListModel.DataEntity.class, CarListLayout.class)
                .into(mRecyclerView);
    }

    @OnClick({R.id.addCar})
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.addCar:
                UserChooseBrandActivity.startAct(mContext);
                break;
        }

    }

    @Override
    public void onViewEvent(int actionId, UserCarListModel.DataEntity item, int position, View view) {
        switch (actionId) {
            case ActionIds.USER_SET_EDIT_CAR:
                // Saves the row's id in Hawk under LIST_RECORD_ID, then opens the detail screen
                // with the row's car standard.
                Hawk.put("LIST_RECORD_ID", item.getId());
                UserCarDetailActivity.startActivity(mContext, item);
                break;
            case ActionIds.USER_SET_DELETE_CAR:
                showDeletPicker(item);
                break;
            case ActionIds.USER_SET_DEFAULT_CAR:
                // On success the callback casts the tapped view to TextView to change its left
                // icon. It then refetches the list, which rebinds every row.
                component.getUserInfoInteractor().setDefaultCar(getUserId(), item.getId(), new OnFinishedListener<BaseBean>() {
                    @Override
                    public void onFinished(BaseBean items) {
                        Drawable normal = mGlobalRes.getDrawable(R.mipmap.ic_defalut_address);
                        ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(normal, null, null, null);
                        Toast.makeText(mContext, "设置成功", Toast.LENGTH_LONG).show();
                        component.getUserInfoInteractor().getUserCarList(getUserId(), UserCarListActivity.this);
                    }
                });
                break;
            case ActionIds.USER_SELECT_CAR:
                // Outside selection mode a select tap does nothing. In selection mode the car is
                // stored in the shared ConstantsValue.selectCar and the list closes.
                if (mCanSelected) {
                    ConstantsValue.selectCar = item;
                    finish();
                }
                break;
        }
    }

    /**
     * Cancel turns the same dialog into an error-type notice with only a confirm button, and
     * confirm sends the delete request. After a successful delete, the dialog becomes a success
     * notice whose confirm closes it, and the list is refetched.
     */
    private void showDeletPicker(UserCarListModel.DataEntity item) {
        new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(mGlobalRes.getString(R.string.dialog_delete_car))
                .setContentText("")
                .setCancelText(mGlobalRes.getString(R.string.dialog_cancel))
                .setConfirmText(mGlobalRes.getString(R.string.dialog_confirm))
                .showCancelButton(true)
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        // Both listeners are cleared, so tapping confirm on the reshaped dialog no
                        // longer starts a delete.
                        sDialog.setTitleText(mGlobalRes.getString(R.string.dialog_cancel))
                                .setContentText("")
                                .setConfirmText(mGlobalRes.getString(R.string.confirm))
                                .showCancelButton(false)
                                .setCancelClickListener(null)
                                .setConfirmClickListener(null)
                                .changeAlertType(SweetAlertDialog.ERROR_TYPE);
                    }
                })
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        // The dialog stays unchanged until this delete reports success.
                        component.getUserInfoInteractor().deleteCar(getUserId(), item.getId(), new OnFinishedListener<BaseBean>() {
                            @Override
                            public void onFinished(BaseBean items) {
                                Toast.makeText(mContext, "删除成功", Toast.LENGTH_LONG).show();
                                sDialog.setTitleText(mGlobalRes.getString(R.string.dialog_delete_car_success))
                                        .setContentText("")
                                        .setConfirmText(mGlobalRes.getString(R.string.confirm))
                                        .showCancelButton(false)
                                        .setCancelClickListener(null)
                                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                            @Override
                                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                sDialog.cancel();
                                            }
                                        })
                                        .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                                component.getUserInfoInteractor().getUserCarList(getUserId(), UserCarListActivity.this);
                            }
                        });
                    }
                })
                .show();
    }

    //后退键监听
    @Override
    public void onBackPressed() {
        // Posts OnCarListBackEvent after the default back handling, so subscribers learn the list
        // was left with the back key.
        super.onBackPressed();
        onOrderPathEntranceBack();
    }

    private void onOrderPathEntranceBack() {
        BusProvider.getInstance().post(new OnCarListBackEvent());
    }


    /**
     * Closes this list whenever the bus delivers a FinishActivityEvent to it.
     */
    @Subscribe
    public void subsrcibeFinishActivity(FinishActivityEvent model) {
        finish();
    }
}
