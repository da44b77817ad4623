/*
 * Shows one comment tag as a clickable row whose label is the tag name. The view's own click
 * listener reports the selection to the adapter's item-action listener, then shows icon2 and marks
 * the view selected and disabled. onViewInflated must bind the fields before bind runs.
 */
package com.dalrania.kaibei.ui.bindable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.model.Resp.order.CommTagModel;

import io.nlopez.smartadapters.views.BindableFrameLayout;

public class CommentTagLayout  extends BindableFrameLayout<CommTagModel.DataEntity> {

    @Bind(R.id.comment_tag_1) TextView    commentTag1;

    @Bind(R.id.icon2) ImageView  icon2;
    @Bind(R.id.icon1) RelativeLayout icon1;

    public CommentTagLayout(Context context) {
        super(context);
    }

    public CommentTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommentTagLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override public int getLayoutId() {
        return R.layout.item_comment_tag1;
    }

    /**
     * The listener captures this call's entity, so a click reports whatever tag was bound most
     * recently.
     */
    @Override public void bind(final CommTagModel.DataEntity entity) {
        commentTag1.setText(entity.getName());
        setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                // Reports first, then changes the look; a disabled view no longer performs clicks,
                // so each tag is reported at most once until it is enabled again.
                notifyItemAction(ActionIds.SELECT_COMMENT_TAG, entity,v);
                icon2.setVisibility(VISIBLE);
                setSelected(true);
                setEnabled(false);
            }
        });

    }


    /**
     * Binds commentTag1, icon1 and icon2 after inflation, and bind and the click handler depend on
     * those fields.
     */
    @Override public void onViewInflated() {
        super.onViewInflated();
        ButterKnife.bind(this);

    }




}
