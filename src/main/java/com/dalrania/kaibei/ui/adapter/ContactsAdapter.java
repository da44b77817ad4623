/*
 * Shows contacts in a RecyclerView, one item_contacts row each. Every row has a select mark,
 * delete and edit buttons, and a row click, and all four forward to one VhOnItemClickListener
 * together with the row position. Binding a contact whose isDefault is 1 also writes that contact
 * to Realm under "contacts", so the write repeats whenever that row is bound. The list and
 * listener are supplied from outside, and the adapter only reads the list.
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

public class ContactsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ContactsDetailsBean> mList;
    private Context mContext;

    /**
     * Each click reads this field when it fires, so a listener set after binding takes effect
     * without a rebind; while none is set, clicks do nothing.
     */
    public void setOnItemClickListener(VhOnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    private VhOnItemClickListener mOnItemClickListener;
    private RealmUitls mRealmUitls;

    public ContactsAdapter(Context context, List<ContactsDetailsBean> contactsDetailsBeen) {
        mContext = context;
        mList = contactsDetailsBeen;
        // RealmUitls writes the default contact under "contacts" while rows are bound, on a Realm
        // instance opened for that write and closed after it.
        mRealmUitls = new RealmUitls();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_contacts, null);
        return new ContactsVh(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ContactsVh vh = (ContactsVh) holder;
        ContactsDetailsBean bean = mList.get(position);
        vh.mTvUserName.setText(bean.getName());
        vh.mTvPhoneNum.setText(bean.getPhone());
        // Only an isDefault of exactly 1 marks the row selected; any other value clears the mark,
        // which keeps a recycled holder from showing the previous contact's selection.
        if (bean.getIsDefault() == 1) {
            vh.mCbSelect.setSelected(true);
            // A Realm is opened for this bind and handed to RealmUitls before the query, then
            // closed only after add or update returns, so both calls run while it is open.
            Realm realm = Realm.getDefaultInstance();
            mRealmUitls.setRealm(realm);
            // Uses update when selectData returns something for "contacts" and add when it returns
            // null; both receive the same list element as bean.
            if (mRealmUitls.selectData("contacts") != null) {
                mRealmUitls.update(mList.get(position), "contacts");
            } else {
                mRealmUitls.add(mList.get(position), "contacts");
            }
            realm.close();
        } else {
            vh.mCbSelect.setSelected(false);
        }

        // position is the index at bind time and stays in these listeners until the holder is
        // bound again. The select mark passes vh.mCbSelect and the other three pass the clicked
        // view, so the listener can tell the four targets apart by the view it receives.
        vh.mCbSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemOnclick(vh.mCbSelect, position);
                }

            }
        });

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


        // Clicks on the whole row are also reported, with itemView as the view.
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
        // A null list counts as empty, giving zero rows.
        return mList == null ? 0 : mList.size();
    }

    /**
     * mCbSelect is declared as a TextView, and the adapter shows its state with setSelected rather
     * than a checked flag.
     */
    public class ContactsVh extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_user_name)
        TextView mTvUserName;
        @Bind(R.id.tv_phone_num)
        TextView mTvPhoneNum;
        @Bind(R.id.cb_select)
        TextView mCbSelect;
        @Bind(R.id.iv_delete)
        ImageView mIvDelete;
        @Bind(R.id.iv_edit)
        ImageView mIvEdit;

        public ContactsVh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
