/*
 * Screen where the user picks between no invoice and an invoice, fills in a title and, for the
 * company type, a taxpayer code, then confirms. The invoice form sits in a ViewStub that showView
 * inflates lazily the first time the need-invoice option is chosen, and setDate and the adapter
 * callback rely on the fields that inflation fills. Confirming without an invoice posts an
 * InvoiceEventBus carrying an empty string and finishes. Confirming with one validates input in
 * getStr and asks the presenter to create the invoice; bindDataToView then posts the returned data
 * and finishes. An invoice id passed in the intent opens the form and requests that invoice's
 * details.
 */
package com.dalrania.kaibei.ui.activity;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.base.BaseActivity;
import com.dalrania.kaibei.base.BasePresenter;
import com.dalrania.kaibei.bean.InvoiceBean;
import com.dalrania.kaibei.bean.InvoiceInfoBean;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.bean.UserInfoBean;
import com.dalrania.kaibei.bean.UserInvoiceListBean;
import com.dalrania.kaibei.eventbus.InvoiceEventBus;
import com.dalrania.kaibei.ui.adapter.InvoiceAdapter;
import com.dalrania.kaibei.ui.presenter.InvoicePersenter;
import com.dalrania.kaibei.ui.widget.TitleLayout;
import com.dalrania.kaibei.utils.PopWindowUtils;
import com.dalrania.kaibei.utils.ToastUtils;
import com.dalrania.kaibei.utils.TokenUtils;
import com.tencent.mm.opensdk.utils.Log;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class InvoiceActivity extends BaseActivity<NetBean> implements View.OnClickListener {

    @Bind(R.id.ly_title)
    TitleLayout mLyTitle;
    @Bind(R.id.tv_no_invoice)
    TextView mTvNoInvoice;
    @Bind(R.id.tv_need_invoice)
    TextView mTvNeedInvoice;
    @Bind(R.id.stub)
    ViewStub mStub;
    private LinearLayout mLyInvoiceInfo;
    @Bind(R.id.tv_confirm)
    TextView mTvConfirm;
    private CheckBox mCbCompany;
    private CheckBox mCbPersonal;
    private android.widget.EditText mEditText;
    private CheckBox mCbDetails;
    private android.widget.EditText mEtInvoiceCode;
    private InvoicePersenter mPersenter;
    private TextView mEtContent;
    private RecyclerView mNameContent;
    private LinearLayout mLyInvoiceCode;
    private InvoiceAdapter mInvoiceAdapter;
    private PopWindowUtils mPopWindowUtils;
    private RecyclerView mRvNameContent;
    private int mUserId;
    private String invoiceInfo;
    private String invoiceTitle;
    private String invoiceCode;
    /**
     * 1 for the personal type and 2 for the company type; it is sent to the presenter and decides
     * whether a taxpayer code is required.
     */
    private int invoiceType;
    private String invoiceId;
    /**
     * Backing list shared with InvoiceAdapter. It is cleared and refilled in place so the adapter
     * keeps the same reference.
     */
    private List<UserInvoiceListBean.DataBean> mData = new ArrayList<>();
    /**
     * True while the need-invoice option is selected; it decides what the confirm button does.
     */
    private boolean needinvoice;


    @Override
    public int getLayoutId() {
        return R.layout.activity_invoice;
    }

    @Override
    protected void initView() {
        super.initView();
        mLyTitle.setTitle("发票信息");
        mTvNoInvoice.setOnClickListener(this);
        mTvNeedInvoice.setOnClickListener(this);
        mTvConfirm.setOnClickListener(this);
        mTvNoInvoice.setSelected(true);
        // Defaults to the personal type until the company checkbox is clicked or setDate applies a
        // loaded invoice.
        invoiceType = 1;
        invoiceId = getIntent().getStringExtra("invoice");
        // When editing an existing invoice, the click runs the tv_need_invoice branch of onClick,
        // which inflates the form before the details are requested, so the form views exist by
        // then.
        if (!TextUtils.isEmpty(invoiceId)) {
            mTvNeedInvoice.performClick();
            mPersenter.getInvoiceInfo(invoiceId);
        }
    }

    @Override
    public BasePresenter getPresenter() {
        // Keeps the created presenter in mPersenter as well as returning it, because initView and
        // getStr call it directly.
        return mPersenter = new InvoicePersenter(this);
    }

    @Override
    public void bindDataToView(NetBean netBean) {
        if (netBean instanceof UserInfoBean) {
            mUserId = ((UserInfoBean) netBean).getData().getId();
        }
        // Replaces the suggestion list contents in place and refreshes the adapter created in
        // showView.
        if (netBean instanceof UserInvoiceListBean) {
            mData.clear();
            mData.addAll(((UserInvoiceListBean) netBean).getData());
            mInvoiceAdapter.notifyDataSetChanged();
        }
        // Result of creatInvoice. Non-empty data goes to listeners through the event bus and the
        // screen closes; empty data shows a failure toast and leaves the screen open for another
        // try.
        if (netBean instanceof InvoiceBean) {
            String data = ((InvoiceBean) netBean).getData();
            if (!TextUtils.isEmpty(data)) {
                InvoiceEventBus invoiceEventBus = new InvoiceEventBus(data);
                EventBus.getDefault().post(invoiceEventBus);
                finish();
            } else {
                ToastUtils.showMsg("提交失败");
            }

        }
    }

    PopWindowUtils.onViewListener mOnViewListener = new PopWindowUtils.onViewListener() {
        @Override
        public void getView(final PopupWindow pop, View view, View parent) {
        }
    };


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                // With an invoice requested, validation and submission happen in getStr, and the
                // screen closes only when the create response arrives. Otherwise an empty-string
                // event tells listeners that no invoice is wanted.
                if (needinvoice) {
                    getStr();
                } else {
                    EventBus.getDefault().post(new InvoiceEventBus(""));
                    finish();
                }
                break;
            case R.id.tv_no_invoice:
                needinvoice = false;
                mTvNeedInvoice.setSelected(false);
                mTvNoInvoice.setSelected(true);
                // The form exists only after showView has inflated the stub, so this check covers
                // choosing no invoice before the form was ever opened.
                if (mLyInvoiceInfo != null) {
                    mLyInvoiceInfo.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_need_invoice:
                needinvoice = true;
                mTvNeedInvoice.setSelected(true);
                mTvNoInvoice.setSelected(false);
                showView();
                break;
            // The two checkboxes act as a radio pair: each click forces its own box checked and
            // the other unchecked, even if the click toggled it off. The taxpayer code row is
            // shown only for the company type.
            case R.id.cb_personal:
                invoiceType = 1;
                mCbCompany.setChecked(false);
                mCbPersonal.setChecked(true);
                mLyInvoiceCode.setVisibility(View.GONE);
                mEditText.setHint("请输入个人名称");
                break;
            case R.id.cb_company:
                invoiceType = 2;
                mCbCompany.setChecked(true);
                mCbPersonal.setChecked(false);
                mLyInvoiceCode.setVisibility(View.VISIBLE);
                mEditText.setHint("请输入单位名称");
                break;
            default:
                break;
        }
    }

    private void showPop() {
        if (mPopWindowUtils == null) {
            mPopWindowUtils = PopWindowUtils.getInstance();
            mPopWindowUtils.general(false, this, mOnViewListener, mLyInvoiceCode, R.layout.pop_query_user_invoice);
        }
        mPopWindowUtils.showPop(mLyInvoiceCode);
    }

    private void showView() {
        // A ViewStub can be inflated only once, so the null check makes the inflation a one-time
        // step; later calls only make the existing form visible again.
        if (mLyInvoiceInfo == null) {
            mStub.inflate();
            mLyInvoiceInfo = (LinearLayout) getView(R.id.info_invoice);
            mCbCompany = (CheckBox) getView(R.id.cb_company);
            mCbPersonal = (CheckBox) getView(R.id.cb_personal);
            mEditText = (EditText) getView(R.id.et_invoice_msg);
            mCbDetails = (CheckBox) getView(R.id.cb_details);
            mEtInvoiceCode = (EditText) getView(R.id.et_invoice_code);
            mEtContent = (TextView) getView(R.id.et_content);
            mLyInvoiceCode = (LinearLayout) getView(R.id.ly_invoice_code);

            mLyInvoiceInfo.setVisibility(View.VISIBLE);
            // This click happens before the checkbox listeners are attached below, so it does not
            // run the cb_personal branch of onClick, and invoiceType stays as initView set it.
            mCbPersonal.performClick();
            mCbCompany.setOnClickListener(this);
            mCbPersonal.setOnClickListener(this);
            // Focusing or tapping the title field shows the saved-title suggestion list. Typing,
            // focusing the code field or picking a suggestion hides it.
            mEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        mRvNameContent.setVisibility(View.VISIBLE);
                    }
                }
            });
            mEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    mRvNameContent.setVisibility(View.GONE);
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            mEditText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mRvNameContent.setVisibility(View.VISIBLE);
                }
            });
            mEtInvoiceCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    mRvNameContent.setVisibility(View.GONE);
                }
            });
            // Assigned after the listeners above that use it. Those listeners run only on later
            // user input, by which time this field is set.
            mRvNameContent = (RecyclerView) getView(R.id.rv_name_content);
            mRvNameContent.setLayoutManager(new LinearLayoutManager(this));
            mInvoiceAdapter = new InvoiceAdapter(mData);
            mRvNameContent.setAdapter(mInvoiceAdapter);
            // Picking a saved invoice fills the title and, for open type 2, its tax number;
            // otherwise it clears the code. The setText calls also fire onTextChanged, which hides
            // the list, and the soft keyboard is then toggled.
            mInvoiceAdapter.setOnContentChangeListener(new InvoiceAdapter.OnContentChangeListener() {
                @Override
                public void onTabSwitch(int position, int openType, String invoiceTitle, String taxNum) {
                    mEditText.setText(invoiceTitle);
                    if (openType == 2) {
                        mEtInvoiceCode.setText(taxNum);
                    } else {
                        mEtInvoiceCode.setText(null);
                    }
                    mRvNameContent.setVisibility(View.GONE);
                    InputMethodManager m = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    m.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                }
            });
        } else {
            mLyInvoiceInfo.setVisibility(View.VISIBLE);
        }
    }

    /*
    * 获取校验输入信息
    * */
    private void getStr() {
        invoiceTitle = mEditText.getText().toString();
        invoiceCode = mEtInvoiceCode.getText().toString();
        // A title is required for both types.
        if (TextUtils.isEmpty(invoiceTitle)) {
            ToastUtils.showMsg("请填写发票抬头");
            return;
        } else {

            if (invoiceType == 2) {
                if (TextUtils.isEmpty(invoiceCode)) {
                    ToastUtils.showMsg("请填写纳税人识别码");
                    return;
                }
                // Example: a company code 91110000123456789X (18 characters: two alphanumerics,
                // six digits, ten alphanumerics) matches the second alternative. The first
                // alternative accepts 15 characters: six digits, then nine digits or uppercase
                // letters.
                String regex = "^((\\d{6}[0-9A-Z]{9})|([0-9A-Za-z]{2}\\d{6}[0-9A-Za-z]{10}))$";
                boolean isMatch = invoiceCode.matches(regex);

                Log.v("ssss", " 验证纳税人 ：" + invoiceCode + "   " + isMatch);
                if (!isMatch) {
                    ToastUtils.showMsg("请填写正确纳税人识别码");
                    return;
                }
            } else {
                // The personal type skips the code check and always sends 0 as the code.
                invoiceCode = "0";
            }
            // The detail text and the final argument 1 are fixed for every request. The result
            // comes back through bindDataToView as an InvoiceBean.
            invoiceInfo = "发票明细";
            mPersenter.creatInvoice(invoiceCode, invoiceTitle, TokenUtils.getToken(), invoiceType, invoiceInfo, "" + 1);
        }
    }

    /**
     * Fills the form from a loaded invoice, so showView must already have inflated it. It uses
     * setChecked rather than clicks, so onClick does not run: the hint text is left as it is, and
     * for a non-company type the code row's visibility is not changed.
     */
    public void setDate(InvoiceInfoBean.DataBean data) {
        mEtInvoiceCode.setText(data.getTaxNum());
        mEtContent.setText(data.getInvoiceContent());
        mEditText.setText(data.getInvoiceTitle());
        invoiceType = data.getOpenType();
        if (data.getOpenType() == 2) {
            mCbCompany.setChecked(true);
            mCbPersonal.setChecked(false);
            mLyInvoiceCode.setVisibility(View.VISIBLE);
        } else {
            mCbCompany.setChecked(false);
            mCbPersonal.setChecked(true);
        }


    }
}
