/*
 * Shows the user's delivery addresses in a pull-to-refresh list and lets a row be made default,
 * edited, deleted or picked. ContactsPersenter loads pages and sends edit and delete requests. Its
 * replies come back through bindDataToView, where a ContactsNetBean refills mList and any other
 * reply is treated as a delete result. mList is the list handed to AddressAdapter, so each change
 * to it is followed by notifyDataSetChanged. A picked row is kept in mContactsDetailsBean and
 * posted as an UpdateAddressEventBus when the view is destroyed.
 */
package com.dalrania.kaibei.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.allinterface.VhOnItemClickListener;
import com.dalrania.kaibei.base.BaseListFragment;
import com.dalrania.kaibei.base.BasePresenter;
import com.dalrania.kaibei.bean.ContactsDetailsBean;
import com.dalrania.kaibei.bean.ContactsNetBean;
import com.dalrania.kaibei.bean.NetBean;
import com.dalrania.kaibei.eventbus.UpdateAddressEventBus;
import com.dalrania.kaibei.eventbus.UpdatePageEventBus;
import com.dalrania.kaibei.ui.activity.AddMyAdresssActivity;
import com.dalrania.kaibei.ui.adapter.AddressAdapter;
import com.dalrania.kaibei.ui.presenter.ContactsPersenter;
import com.dalrania.kaibei.utils.RefreshHeaderUtils;
import com.dalrania.kaibei.utils.ToastUtils;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyAddressFragment extends BaseListFragment<NetBean> implements View.OnClickListener, VhOnItemClickListener {
    private TextView mTvAddContacts;

    /**
     * Holds the empty-state layout until showNoData inflates it.
     */
    private ViewStub mViewStub;

    /**
     * Null until the stub is inflated. Its null check is how showNoData and bindDataToView tell
     * whether the empty page exists yet.
     */
    private LinearLayout mLyInfoState;
    private TextView mtvStateImage, mTvToAct;
    private ContactsPersenter mPersenter;
    /**
     * The list given to AddressAdapter; it keeps only rows whose address is not empty.
     */
    private List<ContactsDetailsBean> mList = new ArrayList<>();
    private AddressAdapter mAdapter;
    /**
     * Last row chosen by the select box or by a plain row tap; if it is set, onDestroyView posts
     * it.
     */
    private ContactsDetailsBean mContactsDetailsBean;
    /**
     * Row used by editSelect. It must still match the tapped row when the reply arrives.
     */
    private int index;//下标
    /**
     * Row waiting for a delete reply. It is removed by object equality once a status 200 reply
     * arrives.
     */
    private ContactsDetailsBean mDeleteBean;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_contacts;
    }

    @Override
    protected void initView() {
        super.initView();
        mViewStub = (ViewStub) getView(R.id.stub);
        mTvAddContacts = (TextView) getView(R.id.tv_add_contacts);
        mTvAddContacts.setOnClickListener(this);
        mTvAddContacts.setText(getResources().getString(R.string.add_get_goods_address));
        // Paired with unregister in onDestroyView so upDate stops firing once the view is gone.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void setSpringStyle() {
        mSpringList.setType(SpringView.Type.FOLLOW);
        mSpringList.setHeader(RefreshHeaderUtils.getHeaderView(getContext()));
    }

    @Override
    protected RecyclerView.Adapter getChildAdapter() {
        mAdapter = new AddressAdapter(getActivity(), mList);
        mAdapter.setOnItemClickListener(this);
        return mAdapter;
    }

    @Override
    public BasePresenter getPresenter() {
        mPersenter = new ContactsPersenter(this);
        return mPersenter;
    }

    @Override
    public void bindDataToView(NetBean netBean) {
        // Runs first for every reply, before the branches decide whether the empty page should
        // replace the list.
        showSuccessView();
        if (netBean instanceof ContactsNetBean) {
            if (((ContactsNetBean) netBean).getData().getPageData() != null && ((ContactsNetBean) netBean).getData().getPageData().size() != 0) {
                mList.clear();
                for (int i = 0; i < ((ContactsNetBean) netBean).getData().getPageData().size(); i++) {
                    // Rows with an empty address are dropped. Example: a page of three rows with
                    // one blank address leaves two rows, and a page whose rows are all blank ends
                    // in showNoData.
                    if (!TextUtils.isEmpty(((ContactsNetBean) netBean).getData().getPageData().get(i).getAddress())) {
                        mList.add(((ContactsNetBean) netBean).getData().getPageData().get(i));
                    }
                }

                if (mList.size() == 0) {
                    mAdapter.notifyDataSetChanged();
                    showNoData();
                } else {
                    if (mLyInfoState != null) {
                        mLyInfoState.setVisibility(View.GONE);
                    }
                    mTvAddContacts.setVisibility(View.VISIBLE);
                    mAdapter.notifyDataSetChanged();
                }

            } else {
                mList.clear();
                mAdapter.notifyDataSetChanged();
                showNoData();
            }
        } else {//是否删除操作
            // Any reply that is not a ContactsNetBean is read as the delete result. A status other
            // than 200 changes nothing.
            if (netBean.getStatus() == 200) {
                ToastUtils.showMsg("删除成功");
                mList.remove(mDeleteBean);
                mAdapter.notifyDataSetChanged();
            }
        }
    }


    public void showNoData() {
        if (mLyInfoState == null) {
            // Inflation happens on the first call only, because the stub is replaced once
            // inflated. Later calls reach the else branch and just toggle visibility.
            mViewStub.inflate();
            mTvAddContacts.setVisibility(View.GONE);
            mLyInfoState = (LinearLayout) getView(R.id.info_state);
            mtvStateImage = (TextView) getView(R.id.tv_state_image);
            mTvToAct = (TextView) getView(R.id.tv_to_act);
            mtvStateImage.setText("暂未添加收货地址");
            mTvToAct.setText("添加收货地址");
            mTvToAct.setOnClickListener(this);
        } else {
            mLyInfoState.setVisibility(View.VISIBLE);
            mTvAddContacts.setVisibility(View.GONE);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_add_contacts:
            case R.id.tv_to_act:
                // Both the header button and the empty-page button open the address editor with no
                // bundle.
                jumpActivity(null, AddMyAdresssActivity.class);
                break;
        }
    }

    @Override
    public void onItemOnclick(View v, int position) {
        switch (v.getId()) {
            case R.id.cb_select:
                // Stores the row and its position, then sends every field of the row with a fixed
                // "1" and the row id. The numeric ids are turned into strings by concatenation.
                mContactsDetailsBean = mList.get(position);
                index = position;
                mPersenter.editAddress(mList.get(position).getName(), mList.get(position).getPhone(),
                        mList.get(position).getProvinceId()+"", mList.get(position).getCityId()+"", mList.get(position).getDistrictId()+"", mList.get(position).getAddress(), "1", mList.get(position).getId()+"");
                break;
            case R.id.iv_edit:
                Bundle bundle = new Bundle();
                // The row travels to the editor as a Parcelable under the key "data".
                bundle.putParcelable("data", mList.get(position));
                jumpActivity(bundle, AddMyAdresssActivity.class);
                break;
            case R.id.iv_delete:
                index = position;
                mDeleteBean = mList.get(position);
                mPersenter.deleteContacts(mList.get(position).getId() + "");
                break;
            default:
                mContactsDetailsBean = mList.get(position);
                // A plain row tap picks the row and closes the host activity. The choice leaves
                // this screen through the event posted in onDestroyView.
                getActivity().finish();
                break;
        }
    }

    public void editSelect() {
        // Example: with index 1 in a list of three rows, row 1 becomes default and rows 0 and 2 do
        // not. An index outside the list clears every row.
        for (int i = 0; i < mList.size(); i++) {
            if (index == i) {
                mList.get(i).setIsDefault(1);
            } else {
                mList.get(i).setIsDefault(0);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Subscribe
    public void upDate(UpdatePageEventBus eventBus) {
        // Only type 1 reloads this list; other types are ignored.
        if (eventBus != null&&1==eventBus.getType()) {
            mPersenter.initRefreshData();
        }
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Posted after unregistering, and only when a row was picked or select-tapped while this
        // view existed.
        if (mContactsDetailsBean != null) {
            UpdateAddressEventBus addressEventBus = new UpdateAddressEventBus();
            addressEventBus.setDetailsBean(mContactsDetailsBean);
            EventBus.getDefault().post(addressEventBus);
        }

    }
}
