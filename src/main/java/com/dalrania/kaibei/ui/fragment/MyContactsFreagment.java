/*
 * Shows the user's contacts in a pull-to-refresh list and lets a row be made default, edited,
 * deleted or picked. ContactsPersenter loads the list and sends edit and delete requests. Replies
 * reach bindDataToView, where a ContactsNetBean replaces mList and any other reply counts as a
 * delete result. The empty page comes from a ViewStub, handled inline in bindDataToView. A picked
 * contact is stored and broadcast as an UpdateAddressEventBus from onDestroyView, and an
 * UpdatePageEventBus of type 0 triggers a reload.
 */
package com.dalrania.kaibei.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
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
import com.dalrania.kaibei.ui.activity.AddContactsActivity;
import com.dalrania.kaibei.ui.adapter.ContactsAdapter;
import com.dalrania.kaibei.ui.presenter.ContactsPersenter;
import com.dalrania.kaibei.utils.RefreshHeaderUtils;
import com.dalrania.kaibei.utils.ToastUtils;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 此页面作用为，选择或者配置所有的联系人
 */
public class MyContactsFreagment extends BaseListFragment<NetBean> implements View.OnClickListener, VhOnItemClickListener {
    private TextView mTvAddContacts;
    //此为空页面
    private ViewStub mViewStub;
    /**
     * Null until the first empty reply inflates the stub; this null check decides between
     * inflating the stub and just showing the page again.
     */
    private LinearLayout mLyInfoState;
    private TextView mtvStateImage, mTvToAct;
    private ContactsPersenter mPersenter;
    /**
     * The list given to ContactsAdapter. Unlike the address list, no rows are filtered out.
     */
    private List<ContactsDetailsBean> mList = new ArrayList<>();
    private ContactsAdapter mAdapter;
    private ContactsDetailsBean mContactsDetailsBean;//联系人对象
    /**
     * Row used by editSelect. It must still match the tapped row when
     * the reply arrives.
     */
    private int index;//当前下标
    private ContactsDetailsBean mDeleteBean;//待删除联系人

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
        mAdapter = new ContactsAdapter(getActivity(), mList);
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
        // Runs before the branches, and again after a successful fill.
        showSuccessView();
        if (netBean instanceof ContactsNetBean) {
            if (((ContactsNetBean) netBean).getData().getPageData() != null && ((ContactsNetBean) netBean).getData().getPageData().size() != 0) {
                //处理数据
                if (mLyInfoState != null) {
                    mLyInfoState.setVisibility(View.GONE);
                }
                mTvAddContacts.setVisibility(View.VISIBLE);
                mList.clear();
                // Every row of the page replaces the old rows, with no filtering by any field.
                mList.addAll(((ContactsNetBean) netBean).getData().getPageData());
                mAdapter.notifyDataSetChanged();
                showSuccessView();
            } else {
                mList.clear();
                mAdapter.notifyDataSetChanged();
                // A ViewStub can only be inflated once, so the empty page is built on the first
                // empty response only. Later empty responses show it again.
                if (mLyInfoState == null) {
                    mViewStub.inflate();
                    mTvAddContacts.setVisibility(View.GONE);
                    mLyInfoState = (LinearLayout) getView(R.id.info_state);
                    mtvStateImage = (TextView) getView(R.id.tv_state_image);
                    mTvToAct = (TextView) getView(R.id.tv_to_act);
                    mtvStateImage.setText("暂未添加联系人");
                    mTvToAct.setText("添加联系人");
                    mTvToAct.setOnClickListener(this);
                } else {
                    mLyInfoState.setVisibility(View.VISIBLE);
                    mTvAddContacts.setVisibility(View.GONE);
                }
            }

        } else {//是否删除操作
            // Any reply that is not a ContactsNetBean is treated as the delete result. Only status
            // 200 removes mDeleteBean, matched by equality, from the list.
            if (netBean.getStatus() == 200) {
                ToastUtils.showMsg("删除成功");
                mList.remove(mDeleteBean);
                mAdapter.notifyDataSetChanged();
            }
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_add_contacts:
            case R.id.tv_to_act:
                // Both buttons open the contact editor without a bundle, while iv_edit below
                // passes the tapped row instead.
                jumpActivity(null, AddContactsActivity.class);
                break;
        }
    }

    @Override
    public void onItemOnclick(View v, int position) {
        switch (v.getId()) {
            case R.id.cb_select:
                // Stores the row and its position, then sends name, phone, a fixed "1" and the id
                // turned into a string.
                mContactsDetailsBean = mList.get(position);
                index = position;
                mPersenter.editContacts(mList.get(position).getName(), mList.get(position).getPhone(), "1", mList.get(position).getId()+"");
                break;
            case R.id.iv_edit:
                Bundle bundle = new Bundle();
                // The row is handed to the editor as a Parcelable under the key "data".
                bundle.putParcelable("data", mList.get(position));
                jumpActivity(bundle, AddContactsActivity.class);
                break;
            case R.id.iv_delete:
                index = position;
                mDeleteBean = mList.get(position);
                mPersenter.deleteContacts(mList.get(position).getId() + "");
                break;
            default:
                // A plain tap picks the contact and finishes the host activity; onDestroyView then
                // posts it.
                mContactsDetailsBean = mList.get(position);
                getActivity().finish();
                break;
        }
    }

    /**
     * 将当前下标的联系人设为默认，其余取消默认
     */
    public void editSelect() {
        // Example: index 0 with three rows gives isDefault values 1, 0, 0. An index past the end
        // leaves every row at 0.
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
        // Only type 0 reloads this list; other types are ignored.
        if (eventBus != null&&0==eventBus.getType()) {
            mPersenter.initRefreshData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Sent after unregistering, and only if a row was picked or select-tapped while this view
        // existed.
        if (mContactsDetailsBean != null) {
            UpdateAddressEventBus addressEventBus = new UpdateAddressEventBus();
            addressEventBus.setDetailsBean(mContactsDetailsBean);
            EventBus.getDefault().post(addressEventBus);
        }

    }
}
