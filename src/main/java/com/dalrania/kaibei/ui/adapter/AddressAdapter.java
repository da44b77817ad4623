/*
 * Shows a list of delivery contact addresses in a RecyclerView and passes taps back to one
 * listener. Each row is built from item_my_address and bound from the ContactsDetailsBean at the
 * same index in the caller's list, which the adapter holds rather than copies. Binding a row
 * marked as default also writes that bean into Realm under the key goods_address, so every time
 * the default row is bound the stored copy is refreshed.
 */
package com.dalrania.kaibei.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.allinterface.VhOnItemClickListener;
import com.dalrania.kaibei.bean.ContactsDetailsBean;
import com.dalrania.kaibei.utils.RealmUitls;

import io.realm.Realm;

import java.util.List;

public class AddressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<ContactsDetailsBean> mList;
    /**
     * Optional; while it is null, taps on a row do nothing.
     */
    private VhOnItemClickListener mOnItemClickListener;
    private RealmUitls mRealmUitls;

    public void setOnItemClickListener(VhOnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Makes the RealmUitls helper, which is used when a default address is bound, on a Realm
     * instance opened for that write and closed after it.
     */
    public AddressAdapter(Context context, List<ContactsDetailsBean> list) {
        mContext = context;
        mList = list;
        mRealmUitls = new RealmUitls();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_my_address, null);
        return new AddressVh(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        AddressVh vh = (AddressVh) holder;
        final ContactsDetailsBean bean = mList.get(position);
        vh.mTvUserName.setText(bean.getName());
        vh.mTvPhoneNum.setText(bean.getPhone());
        // The four parts are joined with no separator, so province A, city B, district C and
        // street D show as ABCD.
        vh.mTvAddress.setText(bean.getProvinceValue() + bean.getCityValue() + bean.getDistrictValue() + bean.getAddress());
        //状态，0:普通，1:默认地址
        if (bean.getIsDefault() == 1) {
            vh.mCbSelect.setSelected(true);

            // The helper is handed this fresh instance just before its calls, and the instance is
            // closed once they return.
            Realm realm = Realm.getDefaultInstance();
            mRealmUitls.setRealm(realm);
            // If a record already exists under goods_address it is updated; otherwise the bean is
            // added as a new one.
            if (mRealmUitls.selectData("goods_address") != null){
                mRealmUitls.update(mList.get(position),"goods_address");
            }else{
                mRealmUitls.add(mList.get(position),"goods_address");
            }
            realm.close();
        } else {
            vh.mCbSelect.setSelected(false);
        }

        // All four click targets report the same position, and the listener tells them apart by
        // the view it receives. The position is the one fixed when the row was bound.
        vh.mIvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemOnclick(v, position);
                }
            }
        });

        vh.mIvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemOnclick(v, position);
                }
            }
        });
        vh.mCbSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemOnclick(v, position);
                }
            }
        });
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemOnclick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty list instead of failing.
        return mList == null ? 0 : mList.size();
    }

    /**
     * Holds the row's widgets, filled by ButterKnife.bind in the constructor. The select marker is
     * typed as a TextView, and its selected state carries the default flag.
     */
    public class AddressVh extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_user_name)
        TextView mTvUserName;
        @Bind(R.id.tv_phone_num)
        TextView mTvPhoneNum;
        @Bind(R.id.cb_select)
        TextView mCbSelect;
        @Bind(R.id.tv_address)
        TextView mTvAddress;
        @Bind(R.id.iv_delete)
        ImageView mIvDelete;
        @Bind(R.id.iv_edit)
        ImageView mIvEdit;

        public AddressVh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
