/*
 * Shows one saved address as a list row and reports the user's taps to the adapter through
 * notifyItemAction. Once onViewInflated has bound the widgets, each bind call fills contact, phone
 * and address, picks the default or non-default marker icon, and stores the entity in mEntity. The
 * whole row and the delete, edit and setDefaultAddress buttons each send their own action id
 * together with mEntity, so a click reports whichever entity was bound last.
 */
package com.dalrania.kaibei.ui.bindable;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.model.AddressListModel;

import io.nlopez.smartadapters.views.BindableFrameLayout;

public class AddressListLayout extends BindableFrameLayout<AddressListModel.DataEntity.PageDataEntity> {

    @Bind(R.id.contact)
    TextView contact;
    @Bind(R.id.phone)
    TextView phone;
    @Bind(R.id.address)
    TextView address;
    @Bind(R.id.delete)
    TextView delete;
    @Bind(R.id.edit)
    TextView edit;
    @Bind(R.id.setDefaultAddress)
    TextView setDefaultAddress;
    /**
     * Null until the first bind. The click handlers read this field when the tap happens instead
     * of capturing the bind parameter.
     */
    private AddressListModel.DataEntity.PageDataEntity mEntity;

    public AddressListLayout(Context context) {
        super(context);
    }

    public AddressListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AddressListLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_user_address;
    }

    @Override
    public void bind(AddressListModel.DataEntity.PageDataEntity entity) {
        contact.setText("联系人:" + entity.getName());
        phone.setText(entity.getPhone());
        // City and street are joined with no separator, so "CityA" and "Street 5" show as
        // "CityAStreet 5".
        address.setText(entity.getCityName() + entity.getAddress());
        // Only the value 1 counts as default; any other value gets the non-default icon.
        if (entity.getIsDefault() == 1) {
            Drawable checkboxShowDrawable = setDefaultAddress.getContext().getResources().getDrawable(R.mipmap.ic_defalut_address);
            // setCompoundDrawables draws the icon at its own bounds, so without setBounds it would
            // have zero size.
            checkboxShowDrawable.setBounds(0, 0, checkboxShowDrawable.getMinimumWidth(), checkboxShowDrawable.getMinimumHeight());
            int DrawablesMinimumHeight = checkboxShowDrawable.getMinimumHeight();
            setDefaultAddress.setCompoundDrawables(checkboxShowDrawable, null, null, null);
        } else {
            Drawable checkboxShowDrawable = setDefaultAddress.getContext().getResources().getDrawable(R.mipmap.ic_undefalut_address);
            checkboxShowDrawable.setBounds(0, 0, checkboxShowDrawable.getMinimumWidth(), checkboxShowDrawable.getMinimumHeight());
            int DrawablesMinimumHeight = checkboxShowDrawable.getMinimumHeight();
            setDefaultAddress.setCompoundDrawables(checkboxShowDrawable, null, null, null);
        }
        mEntity = entity;
        // Each bind sets a fresh listener, which replaces the one left by an earlier bind of this
        // reused row.
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyItemAction(ActionIds.USER_SELECT_ADDRESS, mEntity, v);
            }
        });
    }

    @Override
    public void onViewInflated() {
        super.onViewInflated();
        // This has to run before bind, which dereferences the bound fields.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.delete, R.id.edit, R.id.setDefaultAddress})
    public void doClick(View view) {
        // Any other id falls to default and does nothing.
        switch (view.getId()) {
            case R.id.delete:
                notifyItemAction(ActionIds.USER_DELETE_ADDRESS, mEntity, view);
                break;
            case R.id.edit:
                notifyItemAction(ActionIds.USER_EIDT_ADDRESS, mEntity, view);
                break;
            case R.id.setDefaultAddress:
                notifyItemAction(ActionIds.USER_SET_DEFAULT_ADDRESS, mEntity, view);
                break;
            default:
                break;
        }
    }


}
