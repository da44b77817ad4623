/*
 * Reviews a received goods order. received pays an order and confirms receipt through the API,
 * leaving status 3. The photo test sets kaibei.photo so that adding a photo uploads that file,
 * then submits text from the order list. It checks that the order reaches status 10 and that the
 * stored evaluation holds the text and an image served by the test server, byte for byte as long
 * as the file. The other test shows that empty text is refused and the status stays 3; the
 * property is cleared after each test.
 */
package com.dalrania.kaibei.shop.orders;

import static com.dalrania.kaibei.TestSupport.click;
import static com.dalrania.kaibei.TestSupport.next;
import static com.dalrania.kaibei.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.TestSupport;
import com.dalrania.kaibei.bean.OrderModelBean;
import com.dalrania.kaibei.ui.activity.GoodsCommentActivity;
import com.dalrania.kaibei.ui.activity.MyOederActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Review a received order with a photo (the TakePhoto stand-in picks the file kaibei.photo names). */
@RunWith(RobolectricTestRunner.class)
public class CommentTest {

    @After
    public void noPhoto() {
        System.clearProperty("kaibei.photo");
    }

    /** A received goods order (status 3), waiting for its review. */
    static OrderModelBean received() {
        OrderModelBean order = Orders.goodsOrder(true);
        // Receipt is confirmed through the API, not the UI, so the order starts at status 3.
        JsonObject reply = Orders.post("order/confirmReceiving", "orderId=" + order.getId());
        assertEquals(reply.toString(), 200, reply.get("status").getAsInt());
        return order;
    }

    @Test
    public void reviewWithAPhotoFinishesTheOrder() throws Exception {
        OrderModelBean order = received();
        java.io.File photo = Photos.file("review.png");
        System.setProperty("kaibei.photo", photo.getPath());
        MyOederActivity orders = OrderListTest.open(4);
        click(OrderListTest.firstRow(orders, "待评价", R.id.tv_order_comment));
        GoodsCommentActivity review = next(orders, GoodsCommentActivity.class);

        RecyclerView pics = review.findViewById(R.id.rv_pic);
        Photos.add(pics);
        // The test waits for the photo list to reach two items, which it takes to mean the upload
        // has answered.
        waitFor("uploaded photo", () -> pics.getAdapter().getItemCount() == 2);
        ((EditText) review.findViewById(R.id.et_content)).setText("机油不错,发货及时");
        click(review.findViewById(R.id.tv_confirm));
        waitFor("sent", review::isFinishing);
        assertEquals("提交成功", TestSupport.toast());

        assertEquals(10, Orders.now(order.getId()).getStatus());
        // Reads the first page of the goods' evaluations and expects the new review at index 0.
        JsonObject first = Orders.get("product/goodEvaluate", "goodId=" + Orders.GOODS + "&offset=1&limit=10")
                .getAsJsonObject("data").getAsJsonArray("info").get(0).getAsJsonObject();
        assertEquals("机油不错,发货及时", first.get("geval_content").getAsString());
        String image = first.get("geval_image").getAsString();
        // The image must be served from the test server's files path, and its byte length must
        // equal the local file's, so the whole file was uploaded.
        assertTrue(image, image.startsWith(TestSupport.SERVER.url() + "files/"));
        assertEquals(photo.length(), TestSupport.bytes(image).length);
    }

    @Test
    public void reviewNeedsItsText() throws Exception {
        OrderModelBean order = received();
        // Opens the review screen directly with type 2, without a photo or any text.
        GoodsCommentActivity review = Robolectric.buildActivity(GoodsCommentActivity.class,
                Orders.details(order).setClass(org.robolectric.RuntimeEnvironment.getApplication(), GoodsCommentActivity.class)
                        .putExtra("type", 2)).setup().get();
        click(review.findViewById(R.id.tv_confirm));
        assertEquals("请填写评价内容", TestSupport.toast());
        assertFalse(review.isFinishing());
        // A refused review leaves the order at status 3.
        assertEquals(3, Orders.now(order.getId()).getStatus());
    }
}
