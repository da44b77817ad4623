/*
 * Walks from the store details screen to the store's own pages (all services, all comments,
 * photos) and checks each page's content. Each page is opened by clicking its entry on
 * StoreDetailsActivity and taking the started activity with next. It is then read after waiting
 * for the list to reach the expected size. The services page is also started directly with shop_id
 * and shop_name extras, to check its refusals without a sign-in.
 */
package com.dalrania.kaibei.shop.goods;

import static com.dalrania.kaibei.TestSupport.click;
import static com.dalrania.kaibei.TestSupport.next;
import static com.dalrania.kaibei.TestSupport.shows;
import static com.dalrania.kaibei.TestSupport.text;
import static com.dalrania.kaibei.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.TestSupport;
import com.dalrania.kaibei.bean.ShopCartGoodsDetails;
import com.dalrania.kaibei.ui.activity.CommentListActivity;
import com.dalrania.kaibei.ui.activity.StoreDetailsActivity;
import com.dalrania.kaibei.ui.activity.StorePicActivity;
import com.dalrania.kaibei.ui.activity.StoreServiceActivity;
import com.dalrania.kaibei.ui.activity.SureOrderActivity;
import com.dalrania.kaibei.ui.activity.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;

/** The store's own pages, opened from its details: services and buying, comments, photos. */
@RunWith(RobolectricTestRunner.class)
public class StorePagesTest {

    /** All services of the store; the picked ones are bought through SureOrderActivity. */
    @Test
    public void allServicesPickedAndBought() {
        TestSupport.signInShop("13770000011");
        StoreDetailsActivity store = StoreDetailsTest.open("302");
        waitFor("services", () -> store.findViewById(R.id.ly_service_menu) != null);
        // Store 302 reports three services, the same number the full list below waits for.
        assertEquals("门店服务（3）", text(store, R.id.tv_service_num));
        click(store.findViewById(R.id.ly_service_menu));
        StoreServiceActivity a = next(store, StoreServiceActivity.class);
        RecyclerView list = a.findViewById(R.id.rv_service);
        waitFor("3 services", () -> list.getAdapter().getItemCount() == 3);
        click(TestSupport.scrollToRow(list, "三滤+机油(工时)").findViewById(R.id.ly_select));
        click(TestSupport.scrollToRow(list, "外观清洗+内饰吸尘").findViewById(R.id.ly_select));
        // Two picks with no preselection: the 35.00 line checked below leaves 220.00 for the
        // other, 220 + 35 = 255.00.
        assertEquals(" ￥255.00", text(a, R.id.tv_all_cost));
        assertEquals(" ￥305.00", text(a, R.id.tv_all_prime_cost));

        click(a.findViewById(R.id.tv_buy));
        Intent order = TestSupport.nextIntent(a, SureOrderActivity.class);
        assertEquals("255.0", order.getStringExtra("money"));
        ArrayList<ShopCartGoodsDetails> lines = order.getParcelableArrayListExtra("dataList");
        assertEquals(2, lines.size());
        // Lines follow the order of the picks, so the first pick, goods 22, comes first and
        // carries the store's name.
        assertEquals("22", lines.get(0).getGoods_id());
        assertEquals("途虎快修(福田店)", lines.get(0).getStore_name());
        assertEquals("11", lines.get(1).getGoods_id());
        assertEquals(35.0, lines.get(1).getGoods_store_price(), 0.001);
    }

    /** Error paths: nothing picked, then not signed in. */
    @Test
    public void buyingServicesNeedsAPickAndASignIn() {
        // This screen reads shop_id and shop_name, not the id extra the details screen uses.
        Intent intent = new Intent().putExtra("shop_id", "303").putExtra("shop_name", "驰加轮胎(宝安店)");
        StoreServiceActivity a = Robolectric.buildActivity(StoreServiceActivity.class, intent).setup().get();
        RecyclerView list = a.findViewById(R.id.rv_service);
        waitFor("2 services", () -> list.getAdapter().getItemCount() == 2);
        click(a.findViewById(R.id.tv_buy));
        // Nothing is picked on this screen until a click, so buying shows the toast first.
        assertEquals("请选择服务后再下单", TestSupport.toast());
        assertNull(Shadows.shadowOf(a).getNextStartedActivity());

        click(TestSupport.scrollToRow(list, "含动平衡").findViewById(R.id.ly_select));
        click(a.findViewById(R.id.tv_buy));
        // With a pick but no sign-in, buying opens LoginActivity.
        TestSupport.nextIntent(a, LoginActivity.class);
    }

    /** "查看全部" lists every comment of the store. */
    @Test
    public void allCommentsOfTheStore() throws Exception {
        StoreDetailsActivity store = StoreDetailsTest.open("301");
        waitFor("comments", () -> store.findViewById(R.id.tv_more_comment) != null);
        click(store.findViewById(R.id.tv_more_comment));
        CommentListActivity a = next(store, CommentListActivity.class);
        RecyclerView list = a.findViewById(R.id.recycle_list);
        int comments = Ui.shopComments("301"); // 2 in the seed; review tests may add more
        // The wait ends when the list holds every comment the server reports for the store.
        waitFor("the comments", () -> list.getAdapter().getItemCount() == comments);
        assertTrue(shows(TestSupport.scrollToRow(list, "洗得很干净"), "王先生"));
        assertTrue(shows(TestSupport.scrollToRow(list, "排队有点久"), "刘女士"));
    }

    /** The banner opens the store's photos with their names. */
    @Test
    public void bannerOpensTheStorePhotos() {
        StoreDetailsActivity store = StoreDetailsTest.open("301");
        click(store.findViewById(R.id.store_banner));
        StorePicActivity a = next(store, StorePicActivity.class);
        RecyclerView list = a.findViewById(R.id.rv_pic);
        // Counts the laid-out child views, one per photo.
        waitFor("2 photos", () -> list.getChildCount() == 2);
        assertTrue(shows(list, "门头"));
        assertTrue(shows(list, "施工区"));
    }
}
