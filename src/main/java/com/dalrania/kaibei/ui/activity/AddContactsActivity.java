/*
 * Adds a contact, or edits one whose bean arrives as the "data" parcelable in the intent extras.
 * initView picks the mode by whether any extras exist, fills the fields in edit mode, and hooks
 * one TextWatcher to both inputs to recolour the save button. A save tap checks that name and
 * phone are non-empty, then calls the presenter's addContacts or editContacts with the default
 * flag as "1" or "0". A 200 status in bindDataToView posts UpdatePageEventBus(0) and closes the
 * screen. check() flips the default flag and slides the check icon.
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

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.base.BaseActivity;
import com.dalrania.kaibei.base.BasePresenter;
import com.dalrania.kaibei.bean.ContactsDetailsBean;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.eventbus.UpdatePageEventBus;
import com.dalrania.kaibei.ui.presenter.AddContactsPersenter;
import com.dalrania.kaibei.ui.widget.TitleLayout;
import com.dalrania.kaibei.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class AddContactsActivity extends BaseActivity<NetBean> {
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
    /**
     * 编辑联系人时会传一个bean过来
     */
    Bundle bundle;
    /**
     * Only set in edit mode. edit() reads its id, and edit() runs only when bundle is non-null.
     */
    private ContactsDetailsBean mContactsDetailsBean;
    private String mStrUserName;
    private String mStrPhoneNum;
    /**
     * Default-contact flag. It is sent as "1" when true and "0" when false, and it is flipped at
     * once by each check() call.
     */
    private boolean isCheck;
    private AnimatorSet mAnimatorSet;
    private AddContactsPersenter mPersenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_contacts;
    }

    @Override
    protected void initView() {
        super.initView();
        // Any non-null extras bundle means edit mode. The "data" parcelable is then dereferenced
        // with no null check, so edit callers must supply it.
        bundle = getIntent().getExtras();
        if (bundle == null) {
            mTvLyTitle.setTitle(getResources().getString(R.string.add_contacts));
        } else {
            mContactsDetailsBean = bundle.getParcelable("data");
            mTvLyTitle.setTitle(getResources().getString(R.string.edit_contacts));
            mEtPhoneNum.setText(mContactsDetailsBean.getPhone());
            mEtUserName.setText(mContactsDetailsBean.getName());
            // performClick runs the ly_check listener, so onViewClicked calls check(). That sets
            // isCheck to true and animates the icon, the same path as a user tap.
            if (mContactsDetailsBean.getIsDefault() == 1) {
                mLyCheck.performClick();
            }
            // Puts the cursor after the prefilled name; for example, a 3-character name leaves the
            // cursor at 3.
            mEtUserName.setSelection(mEtUserName.getText().length());
        }

        // The watcher is attached after the setText calls above, so prefilling does not recolour
        // the save button; that waits for the first edit.
        mEtUserName.addTextChangedListener(mTextWatcher);
        mEtPhoneNum.addTextChangedListener(mTextWatcher);
    }

    /**
     * Stores the trimmed inputs and stops at the first empty one with a toast. For example, a name
     * of "  " trims to "" and is rejected before the presenter is called.
     */
    private void addcontacts() {
        mStrPhoneNum = mEtPhoneNum.getText().toString().trim();
        mStrUserName = mEtUserName.getText().toString().trim();
        if (TextUtils.isEmpty(mStrUserName)) {
            ToastUtils.showMsg("请输入联系人姓名");
            return;
        }
        if (TextUtils.isEmpty(mStrPhoneNum)) {
            ToastUtils.showMsg("请输入手机号码");
            return;
        }
        mPersenter.addContacts(mStrUserName, mStrPhoneNum, isCheck ? "1" : "0");
    }


    @Override
    public BasePresenter getPresenter() {
        // mPersenter is assigned only here, so addcontacts and edit depend on getPresenter having
        // run before a save tap.
        mPersenter = new AddContactsPersenter(this);
        return mPersenter;
    }

    @Override
    public void bindDataToView(NetBean netBean) {
        // Any other status leaves the screen open, and this method shows nothing for it. Event
        // code 0 is used here; the address screen posts 1.
        if (netBean.getStatus() == 200) {
            EventBus.getDefault().post(new UpdatePageEventBus(0));
            finish();
        }
    }

    @OnClick({R.id.ly_check, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ly_check:
                check();
                break;
            case R.id.tv_save:
                // Uses the same test as initView: extras present means edit, absent means add.
                if (bundle == null)
                    addcontacts();
                else
                    edit();
                break;
        }
    }

    private void edit() {
        mStrPhoneNum = mEtPhoneNum.getText().toString().trim();
        mStrUserName = mEtUserName.getText().toString().trim();
        if (TextUtils.isEmpty(mStrUserName)) {
            ToastUtils.showMsg("请输入联系人姓名");
            return;
        }
        if (TextUtils.isEmpty(mStrPhoneNum)) {
            ToastUtils.showMsg("请输入手机号码");
            return;
        }
        // The bean id is sent as a string; for example, id 42 becomes "42".
        mPersenter.editContacts(mStrUserName, mStrPhoneNum, isCheck ? "1" : "0", "" + mContactsDetailsBean.getId());
    }

    TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Checks untrimmed text, unlike the save validation, so a field holding only spaces
            // counts as filled for the button colour.
            if (!TextUtils.isEmpty(mEtUserName.getText().toString()) && !TextUtils.isEmpty(mEtPhoneNum.getText().toString())) {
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
     * Toggles the default flag. isCheck flips at once, but the icon image only changes when the
     * slide ends. A new set and listener are made on each toggle, after any running slide is cancelled.
     */
    private void check() {
        // Cancelling a running set also fires its onAnimationEnd. The icon therefore snaps to the
        // image for the current, not yet flipped, isCheck before the new slide starts.
        if (mAnimatorSet != null) {
            mAnimatorSet.cancel();
            mAnimatorSet = null;
        }
        // Always true here, because the block above has just nulled any old set.
        if (mAnimatorSet == null) {
            mAnimatorSet = new AnimatorSet();
            mAnimatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Reads isCheck when the slide ends, so the image follows the latest value.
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
        // Unchecking slides from the icon width back to 0; checking slides from 0 out to the
        // width. For example, a 40 px icon moves 0 → 40 px over 500 ms.
        if (isCheck) {
            isCheck = false;
            ObjectAnimator movefale = ObjectAnimator.ofFloat(mIvCheck,
                    "translationX", Float.valueOf(mIvCheck.getWidth()), 0);

            mAnimatorSet.play(movefale);

            mAnimatorSet.setDuration(500);
            mAnimatorSet.start();

        } else {
            isCheck = true;
            ObjectAnimator movetrue = ObjectAnimator.ofFloat(mIvCheck,
                    "translationX", 0, Float.valueOf(mIvCheck.getWidth()));

            mAnimatorSet.play(movetrue);


            mAnimatorSet.setDuration(500);
            mAnimatorSet.start();
        }
    }
}
