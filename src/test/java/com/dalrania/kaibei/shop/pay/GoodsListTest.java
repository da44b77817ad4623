/*
 * Exercises the goods list screen opened from the confirm-order screen, and changing the store
 * that does a service. upkeepRow builds a service row from two server queries, the way the upkeep
 * screen hands one to the confirm-order screen. openGoodsList taps the confirm-order screen's
 * goods area, takes the intent it started and builds GoodsListActivity from it. It returns the
 * controller, so a test can end the list's lifecycle itself. The second test chooses another store
 * in StoreListActivity, ends the list, and then checks that the confirm-order total changed.
 */
package com.dalrania.kaibei.shop.pay;

import static com.dalrania.kaibei.TestSupport.click;
import static com.dalrania.kaibei.TestSupport.shows;
import static com.dalrania.kaibei.TestSupport.text;
import static com.dalrania.kaibei.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalrania.kaibei.R;
import com.dalrania.kaibei.TestSupport;
import com.dalrania.kaibei.bean.ShopCartGoodsDetails;
import com.dalrania.kaibei.ui.activity.GoodsListActivity;
import com.dalrania.kaibei.ui.activity.StoreListActivity;
import com.dalrania.kaibei.ui.activity.SureOrderActivity;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

/** The goods list of an order, and the choice of the store that does a maintenance service. */
@RunWith(RobolectricTestRunner.class)
public class GoodsListTest {

    /**
     * A maintenance service row as the upkeep screen hands it on: the suggested parts of the
     * service and the nearest store that offers it.
     */
    static ShopCartGoodsDetails upkeepRow(int serviceId) throws Exception {
        // The ids query answers suggestion groups; only the group whose id equals serviceId is
        // used below.
        JsonObject upkeep = TestSupport.getJson("car/AppService/v3/getServiceByIds?ids=" + serviceId).getAsJsonObject("data");
        JsonArray parts = new JsonArray();
        double partsPrice = 0;
        for (JsonElement s : upkeep.getAsJsonArray("suggest")) {
            if (s.getAsJsonObject().get("id").getAsInt() != serviceId) continue;
            for (JsonElement c : s.getAsJsonObject().getAsJsonArray("productCategoryVoList")) {
                // Takes the first product of each part category, so the parts and their total are
                // fixed for a given service.
                JsonObject p = c.getAsJsonObject().getAsJsonArray("listProductVo").get(0).getAsJsonObject();
                JsonObject part = new JsonObject();
                part.addProperty("productId", p.get("id").getAsString());
                part.addProperty("productNum", p.get("count").getAsString());
                part.addProperty("partImag", p.get("imageUrl").getAsString());
                part.addProperty("name", p.get("name").getAsString());
                part.addProperty("producePrice", p.get("price").getAsString());
                parts.add(part);
                // partsPrice adds the price of each part once, without multiplying by its count.
                partsPrice += p.get("price").getAsDouble();
            }
        }
        // Asks for one store (limit 1) and uses the first one in the answer as the nearest store
        // that offers the service.
        JsonObject store = TestSupport.post("product/getServiceStore", "serviceId=" + serviceId + "&isAll=0&cityId=2&offset=1&limit=1")
                .getAsJsonArray("data").get(0).getAsJsonObject();
        JsonObject row = new JsonObject();
        row.addProperty("goods_num", 1);
        row.addProperty("goodsOrService", 1);
        row.addProperty("goods_image", "");
        // The row's price holds only the parts; the service fee of the chosen store is added by
        // the order screen.
        row.addProperty("goods_store_price", partsPrice);
        row.addProperty("classifyId", String.valueOf(serviceId));
        row.addProperty("store_id", store.getAsJsonObject("storeInfo").get("storeId").getAsString());
        row.addProperty("store_name", store.getAsJsonObject("storeInfo").get("shop_name").getAsString());
        // goods_id is the store's own service id from its first price entry, not the id passed in.
        row.addProperty("goods_id", store.getAsJsonArray("priceList").get(0).getAsJsonObject().get("serviceId").getAsString());
        row.add("parts", parts);
        return new Gson().fromJson(row, ShopCartGoodsDetails.class);
    }

    static ActivityController<GoodsListActivity> openGoodsList(SureOrderActivity order) {
        click(order.findViewById(R.id.ly_goods_pic));
        Intent intent = TestSupport.nextIntent(order, GoodsListActivity.class);
        // Returns the controller instead of the activity so a caller can pause, stop and destroy
        // it.
        return Robolectric.buildActivity(GoodsListActivity.class, intent).setup();
    }

    @Test
    public void goodsListShowsTheOrderByStore() throws Exception {
        TestSupport.signInShop("13808100061");
        PayFixtures.addService("31", "303");
        PayFixtures.addGoods("1001", "10012", 2);
        PayFixtures.addGoods("3001", "30011", 1);
        // The cart holds one service and three goods: two of 1001 and one of 3001.
        SureOrderActivity order = SureOrderActivityTest.confirm(PayFixtures.cart(), "337.0");
        // The summary counts goods by quantity (2 + 1 = 3) and the service separately.
        assertEquals("共计3件商品1个服务", text(order, R.id.tv_all_goods_num));
        GoodsListActivity list = openGoodsList(order).get();
        // The goods list counts all four items together.
        assertEquals("共4件", text(list, R.id.tv_goods_num));
        RecyclerView stores = list.findViewById(R.id.rv_content);
        waitFor("store groups", () -> stores.getChildCount() >= 2);
        // Three groups: the Bosch store, the Shell store and the service group.
        assertEquals(3, stores.getAdapter().getItemCount());
        assertTrue(shows(stores.getChildAt(0), "博世汽车配件店"));
        assertTrue(shows(stores.getChildAt(0), "博世 风翼无骨雨刷 一对装"));
        assertTrue(shows(stores.getChildAt(1), "壳牌官方旗舰店"));
        // The Shell row shows its quantity of 2.
        assertTrue(shows(stores.getChildAt(1), "x2"));
        // the service group is the third: its own row shows, not the row at its position
        TestSupport.scrollToRow(stores, "轮胎安装");
    }

    @Test
    public void anotherStoreIsChosenForTheService() throws Exception {
        TestSupport.signInShop("13808100062");
        ArrayList<ShopCartGoodsDetails> rows = new ArrayList<>();
        // Services 21 and 22 both resolve to the same nearest store, so the goods list shows them
        // in one group.
        rows.add(upkeepRow(21));
        rows.add(upkeepRow(22));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SureOrderActivity.class);
        intent.putParcelableArrayListExtra("dataList", rows);
        intent.putExtra("money", "537.0");
        // orderType 1 marks the order as coming from the upkeep screen rather than the cart.
        intent.putExtra("orderType", 1);
        SureOrderActivity order = Robolectric.buildActivity(SureOrderActivity.class, intent).setup().get();
        // 途虎快修 does 小保养 for 99 and 大保养 for 220, plus the parts (329 + 29, 179)
        waitFor("price at the first store", () -> "￥856.00".equals(text(order, R.id.tv_actual_money)));

        ActivityController<GoodsListActivity> listController = openGoodsList(order);
        GoodsListActivity list = listController.get();
        RecyclerView groups = list.findViewById(R.id.rv_content);
        // Exactly one group: both services at the store chosen by upkeepRow.
        waitFor("store of the services", () -> groups.getChildCount() == 1 && shows(groups.getChildAt(0), "途虎快修(福田店)"));
        assertTrue(shows(groups.getChildAt(0), "博世 机油滤清器"));
        assertTrue(shows(groups.getChildAt(0), "壳牌喜力 半合成机油 4L"));
        // Tapping a group's store title opens the store list for its service.
        click(groups.getChildAt(0).findViewById(R.id.ly_store_title));

        Intent choose = TestSupport.nextIntent(list, StoreListActivity.class);
        StoreListActivity stores = Robolectric.buildActivity(StoreListActivity.class, choose).setup().get();
        RecyclerView shops = stores.findViewById(R.id.recycle_list);
        waitFor("stores that do the service", () -> shops.getChildCount() > 1);
        assertEquals(3, shops.getAdapter().getItemCount()); // every store that does it, not the first two
        assertEquals(View.GONE, stores.findViewById(R.id.rl_no_data).getVisibility());
        assertTrue(shows(shops.getChildAt(1), "驰加轮胎(宝安店)"));
        // The chosen store charges ￥109.0 for the service.
        assertTrue(shows(shops.getChildAt(1), "￥109.0"));
        click(shops.getChildAt(1));
        // Tapping a store finishes the store list with that choice.
        assertTrue(stores.isFinishing());

        list.finish();
        // Ends the goods list's lifecycle before the confirm-order screen's total is checked.
        listController.pause().stop().destroy();
        // the services keep their own parts
        assertEquals(2, rows.get(0).getParts().size());
        // 866 is 10 more than 856, the same as the gap between the chosen store's ￥109.0 and the
        // 99 the first store charges for 小保养.
        waitFor("price at the chosen store", () -> "￥866.00".equals(text(order, R.id.tv_actual_money)));
    }
}
