/*
 * Shows one of the user's cars as a list row: a brand icon loaded through Glide, the car
 * standard's description, and a default-car marker with a matching label. onViewInflated binds the
 * widgets and records the label's initial text, and bind puts that text back for non-default cars.
 * Taps on the row and on delete, edit and setDefaultCar go to notifyItemAction with an action id
 * and the clicked view only, with no entity attached.
 */
package com.dalrania.kaibei.ui.bindable;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dalrania.kaibei.R;
import com.dalrania.kaibei.model.Resp.user.UserCarListModel;
import com.dalrania.kaibei.utils.ImageUtils;

import io.nlopez.smartadapters.views.BindableFrameLayout;

public class CarListLayout extends BindableFrameLayout<UserCarListModel.DataEntity> {

    @Bind(R.id.brandIcon)
    ImageView brandIcon;
    @Bind(R.id.engineOutputAndYears)
    TextView engineOutputAndYears;
    @Bind(R.id.delete)
    TextView delete;
    @Bind(R.id.line)
    View line;
    @Bind(R.id.edit)
    TextView edit;
    @Bind(R.id.setDefaultCar)
    TextView setDefaultCar;

    /**
     * Holds the initial text of setDefaultCar from the layout. The default branch of bind
     * overwrites the label, so this copy is what restores the original wording when a reused row
     * is rebound to a non-default car.
     */
    private CharSequence setDefaultCarText;

    public CarListLayout(Context context) {
        super(context);
    }

    public CarListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CarListLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    @Override
    public int getLayoutId() {
        return R.layout.list_user_car;
    }

    @Override
    public void bind(final UserCarListModel.DataEntity entity) {
        final UserCarListModel.DataEntity.CarStandardEntity carSatandard = entity.getCarStandard();
        // With no car standard, the icon and description are reset and the row takes no tap, so
        // that nothing from an earlier bind is left.
        if (carSatandard != null) {
            // The icon URL is passed through ImageUtils.dealWithImage first. The same image serves
            // as placeholder while loading and as the fallback on failure, and results are cached
            // on disk.
            Glide
                    .with(getContext())
                    .load(ImageUtils.dealWithImage(carSatandard.getIconUrl()))
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .crossFade()
                    .placeholder(R.mipmap.morentx_bg1)
                    .error(R.mipmap.morentx_bg1)
                    .into(brandIcon);

            engineOutputAndYears.setText(carSatandard.getDescription());
            this.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the view is passed, so no entity goes with this action.
                    notifyItemAction(ActionIds.USER_SELECT_CAR, v);
                }
            });
        } else {
            // Clearing cancels any load still pending for this ImageView, so an image requested by
            // an earlier bind cannot land after the reset.
            Glide.clear(brandIcon);
            brandIcon.setImageResource(R.mipmap.morentx_bg1);
            engineOutputAndYears.setText(null);
            this.setOnClickListener(null);
        }

            // Only 1 counts as default. The bounds are set because setCompoundDrawables draws the
            // icon at the drawable's own bounds.
            if (entity.getIsDefault() == 1) {
                Drawable checkboxShowDrawable = getContext().getResources().getDrawable(R.mipmap.ic_defalut_address);
                checkboxShowDrawable.setBounds(0, 0, checkboxShowDrawable.getMinimumWidth(), checkboxShowDrawable.getMinimumHeight());
                int DrawablesMinimumHeight = checkboxShowDrawable.getMinimumHeight();
                setDefaultCar.setCompoundDrawables(checkboxShowDrawable, null, null, null);
                // The default state replaces the label with the default_car string.
                setDefaultCar.setText(getContext().getString(R.string.default_car));
            } else {
                Drawable checkboxShowDrawable = getContext().getResources().getDrawable(R.mipmap.ic_undefalut_address);
                checkboxShowDrawable.setBounds(0, 0, checkboxShowDrawable.getMinimumWidth(), checkboxShowDrawable.getMinimumHeight());
                int DrawablesMinimumHeight = checkboxShowDrawable.getMinimumHeight();
                setDefaultCar.setCompoundDrawables(checkboxShowDrawable, null, null, null);
                // This restores the label captured at inflation, undoing a default_car text left
                // by an earlier bind.
                setDefaultCar.setText(setDefaultCarText);
            }
    }

    @Override
    public void onViewInflated() {
        super.onViewInflated();
        ButterKnife.bind(this);
        // This must follow ButterKnife.bind, and it runs before any bind, so it captures the
        // layout's own text rather than default_car.
        setDefaultCarText = setDefaultCar.getText();

    }

    @OnClick({R.id.delete, R.id.edit, R.id.setDefaultCar})
    public void doClick(View view) {
        // Any other id falls to default and does nothing.
        switch (view.getId()) {
            case R.id.delete:
                notifyItemAction(ActionIds.USER_SET_DELETE_CAR, view);
                break;
            case R.id.edit:
                notifyItemAction(ActionIds.USER_SET_EDIT_CAR, view);
                break;
            case R.id.setDefaultCar:
                notifyItemAction(ActionIds.USER_SET_DEFAULT_CAR, view);
                break;
            default:
                break;
        }
    }


}
