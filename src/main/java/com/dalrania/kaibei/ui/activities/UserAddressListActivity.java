/*
 * Lists the signed-in user's saved addresses and lets each row delete, edit, make default or, in
 * selection mode, hand an address back to the caller. Every resume, delete or set-default reloads
 * the list through getAddressList with this activity as listener, so onFinished rebuilds the
 * adapter and refreshes the cached default address each time. Row actions arrive from
 * AddressListLayout through onViewEvent by action id. Selection mode is the static mIsSelect flag
 * set by startActivity, and the chosen entry is posted on the Otto bus as a SelectAddressEvent.
 */
package com.dalrania.kaibei.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.apkfuns.logutils.LogUtils;
import com.dalrania.kaibei.R;
import com.dalrania.kaibei.component.AppComponent;
import com.dalrania.kaibei.listener.OnFinishedListener;
import com.dalrania.kaibei.model.AddressListModel;
import com.dalrania.kaibei.model.Resp.BaseBean;
import com.dalrania.kaibei.model.Resp.user.UserLoginModel;
import com.dalrania.kaibei.model.event.FinishActivityEvent;
import com.dalrania.kaibei.model.event.SelectAddressEvent;
import com.dalrania.kaibei.ui.activities.base.BaseActivity;
import com.dalrania.kaibei.ui.bindable.AddressListLayout;
import com.dalrania.kaibei.ui.widget.DividerItemDecoration;
import com.dalrania.kaibei.ui.widget.KBCommonButton;
import com.dalrania.kaibei.ui.widget.MDDialog.SweetAlertDialog;
import com.dalrania.kaibei.utils.BusProvider;
import com.dalrania.kaibei.utils.debug.TS;
import com.dalrania.kaibei.ui.bindable.ActionIds;
import com.orhanobut.hawk.Hawk;
import com.squareup.otto.Subscribe;

import io.nlopez.smartadapters.SmartAdapter;
import io.nlopez.smartadapters.utils.ViewEventListener;

public class UserAddressListActivity extends BaseActivity implements OnFinishedListener<AddressListModel>, ViewEventListener<AddressListModel.DataEntity.PageDataEntity> {
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.addAddress)
    KBCommonButton mAddAddress;
    /**
     * Set by defaulAddress to the entry with isDefault equal to 1; left unchanged when no entry
     * qualifies.
     */
    private AddressListModel.DataEntity.PageDataEntity mDefaulAddress;

    /**
     * Static, so it is shared by all instances and keeps the value from the latest startActivity
     * call; only the select action reads it.
     */
    @Nullable
    private static boolean mIsSelect = false;

    public static void startActivity(Context context, boolean isSelect) {
        mIsSelect = isSelect;
        context.startActivity(new Intent(context, UserAddressListActivity.class));
    }

    @Override
    protected void setUpViews() {
        // Every item gets a fixed top offset of 30 pixels, replacing the offsets the divider
        // decoration would compute.
        mRecyclerView.addItemDecoration(new DividerItemDecoration(mContext, 1) {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.top = 30;
            }
        });
    }

    @Override
    protected void setupComponent(AppComponent component) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is only requested when a user is logged in; each later resume repeats this
        // check.
        if(!isLogin()){
            UserNormalLoginActivity.startAct(mContext);
        }else {
            // Requests with arguments 1 and 20; every reload in this class repeats the same
            // arguments.
            component.getUserInfoInteractor().getAddressList(getUserId(), 1, 20, this);
        }
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_address_list;
    }

    @Override
    protected String setAppBarMiddleText() {
        return mGlobalRes.getString(R.string.appbar_address_list);
    }

    @OnClick({R.id.addAddress})
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.addAddress:
                UserAddAddressActivity.startActivity(mContext,null);
                break;
            default:
                break;
        }
    }

    @Override
    public void onFinished(AddressListModel items) {
        int size =items.getData().getPageData().size();
        LogUtils.d(defaulAddress(items));
        Hawk.delete("CACHE_DEFALADDRESS_INFO");
        Hawk.put("CACHE_DEFALADDRESS_INFO", defaulAddress(items));
        // An empty page shows the not_addressinfo placeholder; any other size hides it.
        if (size == 0) {
            showDataView(R.mipmap.not_addressinfo);
            UserLoginModel.DataEntity dataEntity = (UserLoginModel.DataEntity) Hawk.get("USER_INFO");
            dataEntity.getUserDefaultAddress();
        } else {
            dismissdataView();
        }
        SmartAdapter.items(items.getData().getPageData())
                .listener(this)
                .map(AddressListModel.DataEntity.PageDataEntity.class, AddressListLayout.class)
                .into(mRecyclerView);
    }

    /**
     * Returns the first entry whose isDefault is 1, also storing it in the field; null when the
     * page is empty or has no default. For a page whose second entry is the only default, the loop
     * returns that second entry.
     */
    private AddressListModel.DataEntity.PageDataEntity defaulAddress (AddressListModel items){
        for (AddressListModel.DataEntity.PageDataEntity mDefaulAddress : items.getData().getPageData()){
            if(mDefaulAddress.getIsDefault() == 1){
                this.mDefaulAddress = mDefaulAddress;
               return mDefaulAddress;
            }
        }
        return null;
    }

    /**
     * Shows the delete confirmation dialog for entity. Confirming rewrites the dialog in place and
     * starts deleteAddress; cancelling turns it into a cancel notice with both listeners removed.
     */
    private void showPicker(final AddressListModel.DataEntity.PageDataEntity entity) {
        new SweetAlertDialog(this, 3)
                .setTitleText(mGlobalRes.getString(R.string.dialog_delete_address))
                .setContentText("")
                .setCancelText(mGlobalRes.getString(R.string.dialog_cancel))
                .setConfirmText(mGlobalRes.getString(R.string.dialog_confirm))
                .showCancelButton(true)
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.setTitleText(mGlobalRes.getString(R.string.dialog_cancel))
                                .setContentText("")
                                .setConfirmText(mGlobalRes.getString(R.string.confirm))
                                .showCancelButton(false)
                                .setCancelClickListener(null)
                                .setConfirmClickListener(null)
                                .changeAlertType(1);
                    }
                })
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(final SweetAlertDialog sDialog) {
                        // The dialog keeps its instance; its new confirm listener reloads the list
                        // and then dismisses it.
                        sDialog.setTitleText(mGlobalRes.getString(R.string.dialog_delete_car_success))
                                .setContentText("")
                                .setConfirmText(mGlobalRes.getString(R.string.confirm))
                                .showCancelButton(false)
                                .setCancelClickListener(null)
                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                        component.getUserInfoInteractor().getAddressList(getUserId(), 1, 20, UserAddressListActivity.this);
                                        sDialog.dismiss();
                                    }
                                })
                                .changeAlertType(5);
                        // Sent after the dialog has been rewritten; the listener shows a toast and
                        // changes the dialog's type once the delete reports completion.
                        component.getUserInfoInteractor().deleteAddress(entity.getId(), new OnFinishedListener<BaseBean>() {
                                    @Override
                                    public void onFinished(BaseBean items) {
                                        Toast.makeText(mContext, "删除成功", Toast.LENGTH_LONG).show();
                                        sDialog.changeAlertType(2);
                                    }
                                }
                        );
                    }
                })
                .show();
    }

    @Subscribe
    public void subsrcibeFinishActivity(FinishActivityEvent event) {
        finish();
    }

    @Override
    public void onViewEvent(int actionId, final AddressListModel.DataEntity.PageDataEntity entity, int position, View view) {
        switch (actionId) {
            // delete
            case ActionIds.USER_DELETE_ADDRESS:
                showPicker(entity);
                break;
            // modify
            case ActionIds.USER_EIDT_ADDRESS:
                // Passes the row entity through the static field of UserAddAddressActivity, which
                // puts that screen into edit mode.
                UserAddAddressActivity.startActivity(mContext, entity);
                break;
            // set as default
            case ActionIds.USER_SET_DEFAULT_ADDRESS:
                // After the new default is set, the list is reloaded so the isDefault flags and
                // the cached default in onFinished update.
                component.getUserInfoInteractor().setDefaultAddress(entity.getId(), new OnFinishedListener<BaseBean>() {
                    @Override
                    public void onFinished(BaseBean items) {
                        component.getUserInfoInteractor().getAddressList(getUserId(), 1, 20, UserAddressListActivity.this);
                        TS.Ls(mGlobalRes.getString(R.string.set_default_success));
                    }
                });
                break;
            // select
            case ActionIds.USER_SELECT_ADDRESS:
                // Outside selection mode a select tap does nothing; in selection mode the screen
                // finishes and the entity is posted as a SelectAddressEvent for whichever
                // subscriber handles it.
                if(mIsSelect){
                    finish();
                    BusProvider.getInstance().post(new SelectAddressEvent(entity));
                }
                break;
            default:
                break;
        }
    }
}
