/*
 * Declares a list row view for an OrderDetailModel service entity. The row is inflated from the
 * accessories_bag layout and has four view fields marked for binding by id.
 */
package com.dalrania.kaibei.ui.bindable;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.model.Resp.OrderDetailModel;

import io.nlopez.smartadapters.views.BindableFrameLayout;

public class ServicesBagLayout extends BindableFrameLayout<OrderDetailModel.DataEntity.ServiceEntity> {
    @Bind(R.id.icon_service)
    ImageView iconService;
    @Bind(R.id.service_name)
    TextView serviceName;
    @Bind(R.id.service_amount)
    TextView serviceAmount;
    @Bind(R.id.accessories_container)
    LinearLayout accessoriesContainer;

    /**
     * The three constructors match the standard View ones and pass everything on to
     * BindableFrameLayout.
     */
    public ServicesBagLayout(Context context) {
        super(context);
    }

    public ServicesBagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ServicesBagLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Names the layout resource that the base class inflates for this row.
     */
    @Override
    public int getLayoutId() {
        return R.layout.accessories_bag;
    }

    @Override
    public void bind(OrderDetailModel.DataEntity.ServiceEntity accessoriesBag) {
       
    }
}
