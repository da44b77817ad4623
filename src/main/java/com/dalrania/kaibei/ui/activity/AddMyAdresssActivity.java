/*
 * Adds or edits a delivery address. The screen runs in edit mode when any intent extras exist,
 * reading the bean from "data" and prefilling name, phone, region ids, region text and detail
 * address. initView also asks the presenter for region data, which bindCity later appends to
 * options1Items, the list the region picker is built from. A save tap validates the inputs and
 * calls addAddress or editAddress with the three region codes and the default flag as "1" or "0".
 * A 200 status in bindDataToView posts UpdatePageEventBus(1) and closes the screen. check() flips
 * the default flag with a fixed-distance slide of the check icon.
 */
package com.dalrania.kaibei.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.demo.pickerview.dialog.SelectCityDialog;
import com.demo.pickerview.model.ProvinceBean;
import com.dalrania.kaibei.R;
import com.dalrania.kaibei.base.BaseActivity;
import com.dalrania.kaibei.base.BasePresenter;
import com.dalrania.kaibei.bean.CityNetBean;
import com.dalrania.kaibei.bean.ContactsDetailsBean;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.eventbus.UpdatePageEventBus;
import com.dalrania.kaibei.ui.presenter.AddContactsPersenter;
import com.dalrania.kaibei.ui.widget.TitleLayout;
import com.dalrania.kaibei.utils.ToastUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class AddMyAdresssActivity extends BaseActivity<NetBean> {
    @Bind(R.id.tv_ly_title)
    TitleLayout mTvLyTitle;
    @Bind(R.id.et_user_name)
    EditText mEtUserName;
    @Bind(R.id.et_phone_num)
    EditText mEtPhoneNum;
    @Bind(R.id.tv_save)
    TextView mTvSave;
    @Bind(R.id.iv_check)
    ImageView mIvCheck;
    @Bind(R.id.ly_check)
    LinearLayout mLyCheck;
    @Bind(R.id.tv_address)
    TextView mTvAddress;
    @Bind(R.id.et_address_details)
    EditText mEtAddressDetails;
    /**
     * 编辑联系人时会传一个bean过来
     */
    Bundle bundle;
    /**
     * Only set in edit mode. It holds the contact fields, region ids, region names and detail
     * address used to prefill the form, and edit() reads its id.
     */
    private ContactsDetailsBean mContactsDetailsBean;
    private String mStrUserName;
    private String mStrPhoneNum;
    private boolean isCheck;
    private AnimatorSet mAnimatorSet;
    private AddContactsPersenter mPersenter;
    private SelectCityDialog mSelectCityDialog;
    /**
     * Stays empty until bindCity appends the presenter's region data. While it is empty,
     * ShowPickerView does nothing.
     */
    private ArrayList<ProvinceBean> options1Items = new ArrayList<>();
    private String mStrAddress;
    private String mStrAddressDetails;
    /**
     * The three region codes sent on save. They come from the bean in edit mode and are replaced
     * whenever the picker reports a selection.
     */
    private String mareaId;
    private String mcityId;
    private String mprvId;


    @Override
    public int getLayoutId() {
        return R.layout.activity_address;
    }

    @Override
    protected void initView() {
        super.initView();
        bundle = getIntent().getExtras();
        if (bundle == null) {
            mTvLyTitle.setTitle(getResources().getString(R.string.get_goods_address));
        } else {
            mContactsDetailsBean = bundle.getParcelable("data");
            mTvLyTitle.setTitle(getResources().getString(R.string.edit_get_goods_address));
            mEtPhoneNum.setText(mContactsDetailsBean.getPhone());
            mEtUserName.setText(mContactsDetailsBean.getName());
            if (mContactsDetailsBean.getIsDefault() == 1) {
                mLyCheck.performClick();
            }
            mEtUserName.setSelection(mEtUserName.getText().length());
            // Converts the int ids to strings by concatenation; for example, province id 11
            // becomes "11".
            mprvId = mContactsDetailsBean.getProvinceId() + "";
            mcityId = mContactsDetailsBean.getCityId() + "";
            mareaId = mContactsDetailsBean.getDistrictId() + "";
            // Shows the region as "province-city-district". The save validation only checks that
            // this text is non-empty.
            mTvAddress.setText(mContactsDetailsBean.getProvinceValue() + "-" + mContactsDetailsBean.getCityValue() + "-" + mContactsDetailsBean.getDistrictValue());
            mEtAddressDetails.setText(mContactsDetailsBean.getAddress());
        }

        mEtUserName.addTextChangedListener(mTextWatcher);
        mEtPhoneNum.addTextChangedListener(mTextWatcher);
        // The region text is not watched, so the save button colour ignores whether a region has
        // been picked.
        mEtAddressDetails.addTextChangedListener(mTextWatcher);
        // Requests region data after the views are set up. Until bindCity fills options1Items,
        // tapping the region text has no effect.
        getAddress();
    }

    private void addcontacts() {
        mStrPhoneNum = mEtPhoneNum.getText().toString().trim();
        mStrUserName = mEtUserName.getText().toString().trim();
        mStrAddress = mTvAddress.getText().toString().trim();
        mStrAddressDetails = mEtAddressDetails.getText().toString().trim();
        if (TextUtils.isEmpty(mStrUserName)) {
            ToastUtils.showMsg("请输入联系人姓名");
            return;
        }
        if (TextUtils.isEmpty(mStrPhoneNum)) {
            ToastUtils.showMsg("请输入手机号码");
            return;
        }

        // Rejects any phone number not exactly 11 characters long after trimming; for example, a
        // 10-digit entry shows a toast and stops.
        if (mStrPhoneNum.length() != 11) {
            ToastUtils.showMsg("请输入正确的手机号码");
            return;
        }

        if (TextUtils.isEmpty(mStrAddress)) {
            ToastUtils.showMsg("请选择省市区");
            return;
        }
        if (TextUtils.isEmpty(mStrAddressDetails)) {
            ToastUtils.showMsg("请输入详细地址");
            return;
        }


        // The codes are passed as they stand, in the order name, phone, province, city, district,
        // detail, flag.
        mPersenter.addAddress(mStrUserName, mStrPhoneNum, mprvId, mcityId, mareaId, mStrAddressDetails, isCheck ? "1" : "0");
    }


    @Override
    public BasePresenter getPresenter() {
        mPersenter = new AddContactsPersenter(this);
        return mPersenter;
    }

    @Override
    public void bindDataToView(NetBean netBean) {
        if (netBean.getStatus() == 200) {
            // Event code 1 is used here; the contact screen posts 0.
            EventBus.getDefault().post(new UpdatePageEventBus(1));
            finish();
        }
    }

    @OnClick({R.id.ly_check, R.id.tv_save, R.id.tv_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ly_check:
                check();
                break;
            case R.id.tv_save:
                if (bundle == null)
                    addcontacts();
                else
                    edit();
                break;
            case R.id.tv_address:
                ShowPickerView();
                break;
        }
    }


    /**
     * 选择省市区的控件
     */
    private void ShowPickerView() { // 弹出选择器
        // Returns silently while the region list is still empty.
        if (options1Items.size() == 0)
            return;
        // The dialog is built on the first tap and reused after that. Its callback writes straight
        // into the activity's code fields.
        if (mSelectCityDialog == null) {
            SelectCityDialog.Builder builder = new SelectCityDialog.Builder(this, options1Items);
            builder.setOnSelectCityListener(new SelectCityDialog.Builder.OnSelectCityListener() {
                @Override
                public void callBack(String cityName, String prvCode, String cityCode, String areaCode) {
                    // Dismisses first, then always stores the three codes. The region text is
                    // replaced only when cityName is non-empty, so an empty name keeps the old
                    // text with the new codes.
                    mSelectCityDialog.dismiss();
                    mprvId = prvCode;
                    mcityId = cityCode;
                    mareaId = areaCode;
                    if (!TextUtils.isEmpty(cityName))
                        mTvAddress.setText(cityName);
                }
            });
            mSelectCityDialog = builder.create();
            mSelectCityDialog.show();
        } else {
            mSelectCityDialog.show();
        }
    }


    /**
     * 获取省市区数据
     */
    private void getAddress() {
        mPersenter.getCity();
    }


    private void edit() {
        mStrPhoneNum = mEtPhoneNum.getText().toString().trim();
        mStrUserName = mEtUserName.getText().toString().trim();
        mStrAddress = mTvAddress.getText().toString().trim();
        mStrAddressDetails = mEtAddressDetails.getText().toString().trim();
        if (TextUtils.isEmpty(mStrUserName)) {
            ToastUtils.showMsg("请输入联系人姓名");
            return;
        }
        if (TextUtils.isEmpty(mStrPhoneNum)) {
            ToastUtils.showMsg("请输入手机号码");
            return;
        }
        if (TextUtils.isEmpty(mStrAddress)) {
            ToastUtils.showMsg("请选择省市区");
            return;
        }
        if (TextUtils.isEmpty(mStrAddressDetails)) {
            ToastUtils.showMsg("请输入详细地址");
            return;
        }
        // Same call shape as addAddress plus the bean id as a string; for example, id 42 becomes
        // "42".
        mPersenter.editAddress(mStrUserName, mStrPhoneNum, mprvId, mcityId, mareaId, mStrAddressDetails, isCheck ? "1" : "0", mContactsDetailsBean.getId() + "");
    }

    TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // All three watched inputs must be non-empty, untrimmed, for the active background.
            // Whitespace counts as filled.
            if (!TextUtils.isEmpty(mEtUserName.getText().toString())
                    && !TextUtils.isEmpty(mEtPhoneNum.getText().toString())
                    && !TextUtils.isEmpty(mEtAddressDetails.getText().toString())) {
                mTvSave.setBackgroundResource(R.drawable.rect_master_color_share);
            } else {
                mTvSave.setBackgroundResource(R.drawable.rect_orange_ffd399);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Flips isCheck at once and slides the icon. The image swaps only when the slide ends, and
     * each call builds a new set and listener after cancelling the old one.
     */
    private void check() {
        // Cancelling a running set also fires its onAnimationEnd. The icon therefore snaps to the
        // image for the current, not yet flipped, isCheck.
        if (mAnimatorSet != null) {
            mAnimatorSet.cancel();
            mAnimatorSet = null;
        }
        if (mAnimatorSet == null) {
            mAnimatorSet = new AnimatorSet();
            mAnimatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (isCheck) {
                        mIvCheck.setImageResource(R.mipmap.check_round_select);
                    } else {
                        mIvCheck.setImageResource(R.mipmap.check_round_normal);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }
        if (isCheck) {
            isCheck = false;
            // Slides a fixed 37 px back to 0; the check direction below slides 0 → 37 px, each
            // over 500 ms.
            ObjectAnimator movefale = ObjectAnimator.ofFloat(mIvCheck,
                    "translationX", 37, 0);

            mAnimatorSet.play(movefale);

            mAnimatorSet.setDuration(500);
            mAnimatorSet.start();

        } else {
            isCheck = true;
            ObjectAnimator movetrue = ObjectAnimator.ofFloat(mIvCheck,
                    "translationX", 0, 37);

            mAnimatorSet.play(movetrue);


            mAnimatorSet.setDuration(500);
            mAnimatorSet.start();
        }
    }

    /**
     * Appends on every call without clearing, then ShowPickerView can build the picker from the
     * list.
     */
    public void bindCity(CityNetBean cityNetBean) {
        showSuccessView();
        options1Items.addAll(cityNetBean.getData());
    }
}
