/*
 * Screen for adding a new delivery address or editing an existing one, chosen by whether the
 * static mData holds an entry when the activity starts. Each resume requests the city tree and
 * stores the result in CityTreeManager. Tapping the region row opens a bottom DialogPlus with an
 * AddressPicker, and confirming it records that picker and writes its text into the district view.
 * Tapping confirm runs check() to validate and cache the form text, then sends addAddress or
 * updateAddress with region IDs taken from the confirmed picker or from mData, and the success
 * callback finishes the activity.
 */
package com.dalrania.kaibei.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.listener.OnFinishedListener;
import com.dalrania.kaibei.model.AddressListModel;
import com.dalrania.kaibei.model.CityTreeModel;
import com.dalrania.kaibei.model.Resp.BaseBean;
import com.dalrania.kaibei.ui.activities.base.BaseActivity;
import com.dalrania.kaibei.ui.widget.AddressPicker;
import com.dalrania.kaibei.ui.widget.ClearEditText;
import com.dalrania.kaibei.utils.CityTreeManager;
import com.dalrania.kaibei.utils.StringUtil;
import com.dalrania.kaibei.utils.debug.TS;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class UserAddAddressActivity extends BaseActivity  implements OnFinishedListener<CityTreeModel>{
    /**
     * Content frame of the window, looked up in setUpViews.
     */
    private ViewGroup decorView;
    private AddressPicker pickerContainer;
    private View pickerView;
    private TextView mCancelPicker;
    private TextView mConfirmAddress;
    /**
     * Region IDs and zip code sent by updateAddress; the add path uses locals of the same names
     * instead.
     */
    private String zipCode;
    private int proviceId;
    private int cityId;
    private int districtId;
    /**
     * Trimmed form text, refreshed by every check() call and read by doClick right after it.
     */
    private String mContactStr;
    private String mPhoneStr;
    private String mDetailAddressStr;
    /**
     * Message for the first rule that failed in check(), shown as a toast by doClick.
     */
    private String tips;
    /**
     * Becomes true once any picker selection is confirmed and is never reset; it makes the edit
     * path read IDs from mConfirmedPicker and lets check() skip the empty-region test.
     */
    private boolean isModify = false;
    /**
     * The picker whose confirm button was last tapped, kept apart from pickerContainer because
     * that field is replaced each time showPicker runs.
     */
    private AddressPicker mConfirmedPicker;

    @Bind(R.id.district)
    TextView district;
    @Bind(R.id.contact)
    ClearEditText mContact;
    @Bind(R.id.phone)
    ClearEditText mPhone;
    @Bind(R.id.rl_district)
    RelativeLayout rlDistrict;
    @Bind(R.id.headline1)
    TextView headline1;
    @Bind(R.id.detailAddress)
    TextView detailAddress;
    @Bind(R.id.rl_brand)
    RelativeLayout rlBrand;
    @Bind(R.id.confirm)
    TextView confirm;

    // Address being edited; null when a new address is added
    private static AddressListModel.DataEntity.PageDataEntity mData;

    /**
     * Stores data in the static field before launching, so the new instance decides add or edit
     * mode from it; passing null selects add mode. Being static, the value stays until the next
     * call.
     */
    public static void startActivity(Context context, AddressListModel.DataEntity.PageDataEntity data){
        mData = data;
        context.startActivity(new Intent(context, UserAddAddressActivity.class));
    }

    @Override
    public int setLayoutRes() {
        return R.layout.user_add_address_activity;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-requests the region tree every time the screen comes back to the foreground; this
        // activity is the listener, so the result lands in onFinished below.
        component.getHomeInteractor().queryCityTree(this);
    }

    @Override
    protected void setUpViews() {
        decorView = (ViewGroup)getWindow().getDecorView().findViewById(android.R.id.content);
        inAnimation = AnimationUtils.loadAnimation(mContext, getAnimationResource(true));
        outAnimation = AnimationUtils.loadAnimation(mContext, getAnimationResource(false));

        // In edit mode the form starts from the stored entry; the district view shows only the
        // city name, and the IDs stay those of mData until a picker selection is confirmed.
        if (mData != null){
            mContact.setText(mData.getName());
            mPhone.setText(mData.getPhone());
            district.setText(mData.getCityName());
            detailAddress.setText(mData.getAddress());
        }
    }

    private Animation inAnimation;
    private Animation outAnimation;
    private boolean isDismissing;

    private int getAnimationResource(boolean isInAnimation) {
        return isInAnimation ? R.anim.slide_in_bottom : R.anim.slide_out_bottom;
    }

    @OnClick({R.id.rl_district, R.id.confirm})
    public void doClick(View view){
        switch (view.getId()){
            case R.id.rl_district:
                showPicker();
                break;
            case R.id.confirm:
                if(check()){
                    if (mData == null){
                        // In add mode the region IDs always come from the last confirmed
                        // picker selection. check() requires a region to have been confirmed.
                        final int proviceId = mConfirmedPicker.getmSelectProvice().getId();
                        final int cityId = mConfirmedPicker.getmSelectCityEntity().getId();
                        final String zipCode = mConfirmedPicker.getmSelectCityEntity().getZipCode();
                        final int districtId = mConfirmedPicker.getmSelectDistrictEntity().getId();
                        mConfirmAddress.setEnabled(false);
                        // The listener shows the success toast and closes this screen, returning
                        // to whatever launched it.
                        component.getUserInfoInteractor().addAddress(getUserId(), mContactStr, mPhoneStr, proviceId, cityId, districtId, mDetailAddressStr, zipCode, new OnFinishedListener<BaseBean>() {
                            @Override
                            public void onFinished(BaseBean items) {
                                TS.Ls(mGlobalRes.getString(R.string.add_success));
                                finish();
                            }
                        });
                    }else {
                        // isModify decides where the region comes from: a confirmed picker
                        // selection overrides the stored one, otherwise the address keeps the
                        // province, city, district and zip code already on mData.
                        if(isModify){
                            proviceId = mConfirmedPicker.getmSelectProvice().getId();
                            cityId = mConfirmedPicker.getmSelectCityEntity().getId();
                            zipCode = mConfirmedPicker.getmSelectCityEntity().getZipCode();
                            districtId = mConfirmedPicker.getmSelectDistrictEntity().getId();
                        }else {
                            proviceId = mData.getProvinceId();
                            cityId = mData.getCityId();
                            zipCode = mData.getZipCode();
                            districtId = mData.getDistrictId();
                        }
                        // mData.getId() picks which stored address is overwritten; the other
                        // arguments are the full new content, in the same order as addAddress.
                        component.getUserInfoInteractor().updateAddress(mData.getId(), getUserId(), mContactStr, mPhoneStr, proviceId , cityId, districtId, mDetailAddressStr, zipCode, new OnFinishedListener<BaseBean>() {
                            @Override
                            public void onFinished(BaseBean items) {
                                finish();
                                TS.Ls(mGlobalRes.getString(R.string.update_success));
                            }
                        });
                    }
                }else {
                    TS.Ls(tips);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Validates in a fixed order and stops at the first failure, putting its message in tips:
     * contact, phone present, phone format via StringUtil.isMobileNO, detail address, then region.
     * For example, a contact of only spaces trims to empty, so the contact message is chosen even
     * if every other field is blank too.
     */
    private boolean check() {
        mContactStr = mContact.getText().toString().trim();
        mPhoneStr = mPhone.getText().toString().trim();
        mDetailAddressStr = detailAddress.getText().toString().trim();
        boolean pai = false;
        if (TextUtils.isEmpty(mContactStr)){
            tips = mGlobalRes.getString(R.string.check_add_address_empty_contact);
        }else if (TextUtils.isEmpty(mPhoneStr)){
            tips = mGlobalRes.getString(R.string.check_register_empty_phone);
        }else if (!StringUtil.isMobileNO(mPhoneStr)){
            tips = "请输入正确的手机号";
        }else if (TextUtils.isEmpty(mDetailAddressStr)){
            tips = mGlobalRes.getString(R.string.check_add_address_empty_detail_addess);
        }else if (!isModify && TextUtils.isEmpty(district.getText().toString())){
            tips = mGlobalRes.getString(R.string.check_empty_province);
        }else {
            pai = true;
        }
        return pai;
    }

    /**
     * Builds a new dialog and picker on every call. pickerContainer and mConfirmAddress point to
     * the latest one; the IDs read in doClick come from the last picker whose selection was confirmed.
     */
    private void showPicker(){
        // A fresh layout is inflated on every call, so the views found below belong only to this
        // dialog.
        View contentView = View.inflate(mContext, R.layout.item_picker_add_address, null);
        ViewHolder viewHolder = new ViewHolder(contentView);
        mCancelPicker = (TextView)contentView.findViewById(R.id.cancel);
        mConfirmAddress = (TextView)contentView.findViewById(R.id.confirm);
        pickerContainer = (AddressPicker)contentView.findViewById(R.id.pickerContainer);

        List<String> datas = new ArrayList<>();

        // Bottom-anchored, full-width dialog whose height follows its content and which the user
        // can cancel.
        final DialogPlus dialog = DialogPlus.newDialog(this)
                .setContentHolder(viewHolder)
                .setCancelable(true)
                .setGravity(Gravity.BOTTOM)
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .create();
        dialog.show();
        // Cancelling only dismisses, leaving isModify, mConfirmedPicker and the district text as
        // any earlier confirmation set them.
        mCancelPicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        mConfirmAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Capturing pickerContainer into mConfirmedPicker here is what ties doClick's
                // region IDs to this dialog's selection; a later dialog that is cancelled does not
                // change it.
                isModify = true;
                mConfirmedPicker = pickerContainer;
                district.setText(pickerContainer.getSelectedAddress());
                dialog.dismiss();
            }
        });
    }

    @Override
    protected String setAppBarMiddleText() {
        return "添加地址";
    }

    @Override
    public void onFinished(CityTreeModel items) {
        CityTreeManager.getInstance().setProvinces(items.getData());
    }
}
