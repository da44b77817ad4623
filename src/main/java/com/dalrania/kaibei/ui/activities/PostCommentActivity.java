/*
 * Lets a user rate an order, pick comment tags and post a written comment. startActivity stores
 * the order id and type value in static fields before the launch. setUpViews sets up a four-column
 * grid and sends two requests: the order detail, which fills data and the service-name line, and
 * the comment tags for the type, which fill the grid. It also maps the rating bar to a label.
 * Submitting needs non-empty text and loaded order detail. It then sends the rating, tags and
 * text, shows the server message and closes.
 */
package com.dalrania.kaibei.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.listener.OnFinishedListener;
import com.dalrania.kaibei.model.Resp.BaseBean;
import com.dalrania.kaibei.model.Resp.OrderDetailModel;
import com.dalrania.kaibei.model.Resp.order.CommTagModel;
import com.dalrania.kaibei.ui.activities.base.BaseActivity;
import com.dalrania.kaibei.ui.bindable.CommentTagLayout;
import com.dalrania.kaibei.ui.widget.ClearEditText;
import com.dalrania.kaibei.ui.widget.KBCommonButton;
import com.dalrania.kaibei.utils.debug.TS;
import com.dalrania.kaibei.ui.bindable.ActionIds;
import com.joanzapata.android.QuickAdapter;

import io.nlopez.smartadapters.SmartAdapter;
import io.nlopez.smartadapters.utils.ViewEventListener;

import java.util.List;

public class PostCommentActivity extends BaseActivity {

    /**
     * Static, so the last value passed to startActivity is what setUpViews and submitComments use.
     */
    private static int orderId;
    private static int typeCFG;
    @Bind(R.id.colorRatingBar)
    RatingBar colorRatingBar;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.services_tv)
    TextView services_tv;
    @Bind(R.id.level_comment_tv)
    TextView level_comment_tv;
    @Bind(R.id.submit_comm)
    KBCommonButton submit_comm;
    private QuickAdapter<CommTagModel.DataEntity> quickAdapter;
    private OrderDetailModel.DataEntity data;
    /**
     * Collects selected tag ids, each followed by a comma; for example, selecting tags 3 and 7
     * gives "3,7,".
     */
    private String tagid = "";
    @Bind(R.id.comment_content_tv)
    ClearEditText comment_content_tv;

    public static void startActivity(Context context, int orderId1, int TypeCFG) {

        orderId = orderId1;
        typeCFG = TypeCFG;
        context.startActivity(new Intent(context, PostCommentActivity.class));

    }

    @OnClick(R.id.submit_comm)
    public void doOnclick(View view) {

        switch (view.getId()) {
            case R.id.submit_comm:
                submitComments();
                break;
        }
    }

    private void submitComments() {

        String comment_content = comment_content_tv.getText().toString().trim();
        // The text is trimmed first, so input of only spaces counts as empty and shows the prompt
        // instead of sending.
        if (TextUtils.isEmpty(comment_content)) {

            TS.Ss(R.string.please_input_comment);

        } else {

            // The float rating is truncated, so 3.5 stars is sent as 3.
            int rating = (int) colorRatingBar.getRating();
            // data is set only when the order-detail response arrives, so a tap before then sends
            // nothing and shows no message. Before sending, the trailing comma is removed: "3,7,"
            // becomes "3,7", and an empty string stays empty.
            if (data != null) {

                // 去掉末尾的逗号
                String tagIds = tagid.length() > 0 ? tagid.substring(0, tagid.length() - 1) : tagid;
                component.getOrderInteactor().addOrderComment(orderId, data.getShopId(), data.getUserId(), tagIds, rating, comment_content, new OnFinishedListener<BaseBean>() {
                    @Override
                    public void onFinished(BaseBean items) {

                        TS.Ss(items.message);
                        // The screen closes once the server answers, whatever message it returns.
                        finish();
                    }
                });
            }
        }

    }

    @Override
    protected void setUpViews() {

        // Four columns give a grid of four tags per row.
        GridLayoutManager layout = new GridLayoutManager(mContext, 4);

        recyclerView.setLayoutManager(layout);

        // The two requests are independent, so their callbacks can arrive in either order.
        component.getOrderInteactor().getOrderDetail(orderId, new OnFinishedListener<OrderDetailModel>() {
            @Override
            public void onFinished(OrderDetailModel items) {
                // Stored for submitComments, which needs the shop id and user id from this detail.
                data = items.getData();
                initView(items);
            }
        });
        component.getOrderInteactor().getCommentTagList(typeCFG, new OnFinishedListener<CommTagModel>() {
            @Override
            public void onFinished(CommTagModel items) {
                initCommentTag(items);
            }
        });

        colorRatingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {

                // Ratings of 4 or more give a positive label, ratings above 2 and below 4 a
                // neutral one, and ratings of 2 or less a negative one; for example, 3.5 gives
                // neutral.
                if (rating >= 4.0f) {
                    level_comment_tv.setText("好评");
                } else if (rating > 2.0f && rating < 4.0f) {
                    level_comment_tv.setText("中评");
                } else if (rating <= 2.0f) {
                    level_comment_tv.setText("差评");
                }
            }
        });

    }

    private void initCommentTag(CommTagModel items) {

        // Each tag becomes a CommentTagLayout cell, and checkbox changes come back through this
        // listener as view events.
        SmartAdapter.items(items.getData()).map(CommTagModel.DataEntity.class, CommentTagLayout.class).listener(new ViewEventListener() {
            @Override
            public void onViewEvent(int actionId, Object item, int position, View view) {

                //这里是checkbox选择发生了变化
                if (ActionIds.SELECT_COMMENT_TAG == actionId) {

                    CommTagModel.DataEntity dataEntity = (CommTagModel.DataEntity) item;
                    // Each select event appends the id and a comma; for example, "" then id 3
                    // gives "3,".
                    tagid = tagid + dataEntity.getId() + ",";
                }
            }
        }).into(recyclerView);

    }

    private void initView(OrderDetailModel items) {

        OrderDetailModel.DataEntity data = items.getData();
        List<OrderDetailModel.DataEntity.ServiceEntity> service = data.getService();
        StringBuffer servicesBuffer = new StringBuffer();
        // Non-empty service names are joined with a "+" in front of each; for example, "Wash" and
        // "Wax" give "+Wash+Wax".
        for (int i = 0; i < service.size(); i++) {
            String serviceName = service.get(i).getName();
            if (!TextUtils.isEmpty(serviceName))
                servicesBuffer.append("+" + serviceName);
        }
        String string = servicesBuffer.toString();
        // Drops the leading "+" so the example shows as "Wash+Wax"; when no service has a name,
        // the text stays empty.
        if (string.length() > 1)
            string = string.substring(1, string.length());
        services_tv.setText(string);
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_comment;
    }

    @Override
    protected String setAppBarMiddleText() {
        return mGlobalRes.getString(R.string.appbar_comment);
    }
}
