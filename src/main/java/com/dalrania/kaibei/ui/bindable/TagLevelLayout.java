/*
 * Shows one comment tag as a text label taken from the entity's name, inflated from
 * item_comment_tag1.
 */
package com.dalrania.kaibei.ui.bindable;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.model.Resp.order.CommTagModel;

import io.nlopez.smartadapters.views.BindableFrameLayout;

public class TagLevelLayout extends BindableFrameLayout<CommTagModel.DataEntity> {

    @Bind(R.id.comment_tag_1)
    TextView comment_tag_1;


    /**
     * This is the only constructor, so the view cannot be inflated from an XML layout tag, which
     * needs the Context and AttributeSet one.
     */
    public TagLevelLayout(Context context) {
        super(context);
    }


    @Override
    public int getLayoutId() {
        return R.layout.item_comment_tag1;
    }

    @Override
    public void bind(final CommTagModel.DataEntity dataEntity) {
        comment_tag_1.setText(dataEntity.getName());
        comment_tag_1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * The label is bound here after inflation, before any bind call writes the tag name.
     */
    @Override
    public void onViewInflated() {
        super.onViewInflated();
        ButterKnife.bind(this);
    }
}
