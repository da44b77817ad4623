package com.dalrania.kaibei.shop.orders;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.dalrania.kaibei.MainActivity;
import com.dalrania.kaibei.R;
import com.dalrania.kaibei.TestSupport;
import com.dalrania.kaibei.bean.OrderModelBean;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Orders for the tests, made through the backend stand-in the way the confirm-order and pay screens
 * make them: the seed's order owner (13700090001, pay password 123456, a large balance) signs in,
 * puts goods or a service in the cart, saves the order and pays from the balance. The server ships
 * a paid goods order at once (status 2) and gives a paid service order its service code (status 1).
 */
final class Orders {

    static final String PHONE = "13700090001";
    static final String PAY_PASSWORD = "123456";
    /** 壳牌超凡喜力 1L (store 201, no freight) */
    static final String GOODS = "1001";
    static final String GOODS_SPEC = "10012";
    static final String GOODS_STORE = "201";
    /** 车港湾洗车美容 (shop 301) washes for 30 */
    static final String SHOP = "301";
    static final String SERVICE = "11";

    private static String token;

    private Orders() {
    }

    /** Signs the owner in (once per JVM; the token stays in Hawk) and gives them a contact. */
    static String signIn() {
        if (token == null) {
            token = TestSupport.signInShop(PHONE);
            post("member/AppUserAddress/addUserAddress", "name=" + TestSupport.enc("订单车主") + "&phone=" + PHONE
                    + "&provinceId=440000&cityId=440300&districtId=440305&address=" + TestSupport.enc("科技园1号") + "&isDefault=1");
        } else {
            com.orhanobut.hawk.Hawk.put("user_token", token);
        }
        return token;
    }

    static JsonObject post(String path, String form) {
        return TestSupport.post(path, form + "&token=" + token);
    }

    private static String contactId() {
        JsonObject page = post("member/AppUserAddress/pageQueryUserAddress", "pageNum=1&numPerPage=10");
        return page.getAsJsonObject("data").getAsJsonArray("pageData").get(0).getAsJsonObject().get("id").getAsString();
    }

    /** A goods order of one 1L bottle; paid, it is shipped at once. Answers the order's first row. */
    static OrderModelBean goodsOrder(boolean paid) {
        JsonObject goods = new JsonObject();
        goods.addProperty("goodsId", GOODS);
        goods.addProperty("specId", GOODS_SPEC);
        goods.addProperty("goodsNum", "1");
        return order(GOODS_STORE, "goods", goods, "{\"type\":\"2\",\"goodsId\":\"" + GOODS + "\",\"specId\":\"" + GOODS_SPEC
                + "\",\"storeId\":\"" + GOODS_STORE + "\",\"number\":\"1\",\"isGroupons\":\"0\"}", paid, "");
    }

    /** A car wash at shop 301; paid, it waits for the service (status 1) with its service code. */
    static OrderModelBean serviceOrder(boolean paid) {
        return serviceOrder(paid, "");
    }

    /** The same, with one of the owner's invoices. */
    static OrderModelBean serviceOrder(boolean paid, String invoiceId) {
        JsonObject service = new JsonObject();
        service.addProperty("serviceUniqueId", SERVICE);
        service.addProperty("storeId", SHOP);
        return order(SHOP, "service", service, "{\"type\":\"1\",\"serviceId\":\"" + SERVICE + "\",\"storeId\":\"" + SHOP
                + "\",\"number\":\"1\",\"isGroupons\":\"0\"}", paid, invoiceId);
    }

    private static OrderModelBean order(String storeId, String kind, JsonObject item, String cartJson, boolean paid, String invoiceId) {
        signIn();
        JsonObject added = post("cart/addCartItem", "cartJson=" + TestSupport.enc(cartJson));
        assertEquals(added.toString(), 200, added.get("status").getAsInt());
        JsonObject store = new JsonObject();
        store.addProperty("storeId", storeId);
        store.add("goods", new JsonArray());
        store.add("service", new JsonArray());
        store.getAsJsonArray(kind).add(item);
        JsonObject payload = new JsonObject();
        JsonArray stores = new JsonArray();
        stores.add(store);
        payload.add("store", stores);
        JsonObject saved = post("order/saveOrder", "contactId=" + contactId() + "&discountsJson=" + TestSupport.enc(payload.toString())
                + "&invoiceId=" + invoiceId);
        assertEquals(saved.toString(), 200, saved.get("status").getAsInt());
        String payId = saved.getAsJsonObject("data").get("orderId").getAsString();
        if (paid) {
            JsonObject pay = post("order/kaibeiPayApp", "orderId=" + payId + "&payment=1&payPassword=" + PAY_PASSWORD);
            assertEquals(pay.toString(), 200, pay.get("status").getAsInt());
        }
        return newest();
    }

    /** The first row of the owner's newest order, as the order list hands it on. */
    private static OrderModelBean newest() {
        JsonObject page = post("member/findUserOrderPage", "pageNum=1&numPerPage=20&status=-1");
        JsonObject order = page.getAsJsonObject("data").getAsJsonArray("pageData").get(0).getAsJsonObject();
        return new Gson().fromJson(order.getAsJsonArray("orderModel").get(0), OrderModelBean.class);
    }

    /** The row of this order line as the server has it now (status, refund and return states). */
    static OrderModelBean now(String lineId) {
        JsonObject page = post("member/findUserOrderPage", "pageNum=1&numPerPage=200&status=-1");
        for (com.google.gson.JsonElement o : page.getAsJsonObject("data").getAsJsonArray("pageData")) {
            for (com.google.gson.JsonElement l : o.getAsJsonObject().getAsJsonArray("orderModel")) {
                if (l.getAsJsonObject().get("id").getAsString().equals(lineId)) {
                    return new Gson().fromJson(l, OrderModelBean.class);
                }
            }
        }
        return null;
    }

    /** The order details screen as OrderChildAdapter opens it for a row. */
    /** A fresh main screen's Mine tab, and the screen that its {@code entry} opens. */
    static <T extends Activity> T fromMine(int entry, Class<T> screen) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.click(main.findViewById(R.id.ly_mine));
        TestSupport.settle();
        TestSupport.click(main.findViewById(entry));
        return TestSupport.next(main, screen);
    }

    static Intent details(OrderModelBean row) {
        return new Intent(RuntimeEnvironment.getApplication(), com.dalrania.kaibei.ui.activity.OrderDetailsActivity.class)
                .putExtra("orderid", row.getId()).putExtra("goods_type", row.getType()).putExtra("goods_id", row.getGoodsId())
                .putExtra("data", row).putExtra("length", 1);
    }

    /** A GET answer of the stand-in (the token added) as JSON. */
    static JsonObject get(String path, String query) {
        return TestSupport.getJson(path + "?" + query + "&token=" + token);
    }

    /** How many of the 1L bottle the owner's cart holds. */
    static int inCart() {
        int n = 0;
        for (com.google.gson.JsonElement e : TestSupport.cart(token)) {
            if (GOODS_SPEC.equals(e.getAsJsonObject().get("spec_id").getAsString())) {
                n += e.getAsJsonObject().get("goods_num").getAsInt();
            }
        }
        return n;
    }
}
