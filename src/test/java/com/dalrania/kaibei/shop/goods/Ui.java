package com.dalrania.kaibei.shop.goods;

import static com.dalrania.kaibei.TestSupport.shows;
import static com.dalrania.kaibei.TestSupport.waitFor;

import android.app.Dialog;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalrania.kaibei.TestSupport;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.robolectric.shadows.ShadowDialog;

/** Small view helpers for the shop store/goods/cart tests. */
final class Ui {

    private Ui() {
    }

    /** The popup window shown last, once it shows. */
    static PopupWindow popup() {
        waitFor("a popup", () -> TestSupport.popup() != null && TestSupport.popup().isShowing());
        return TestSupport.popup();
    }

    /** The showing dialog that holds a view with this id (a loading dialog may show beside it). */
    static Dialog dialog(int id) {
        waitFor("a dialog with " + id, () -> find(id) != null);
        return find(id);
    }

    private static Dialog find(int id) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(id) != null) {
                return d;
            }
        }
        return null;
    }

    /** The first view under root with this id whose subtree shows text. */
    static View within(View root, int id, String text) {
        return TestSupport.find(root, v -> v.getId() == id && shows(v, text));
    }

    /** The visible TextView under root whose text is exactly text, or null. */
    static TextView exact(View root, String text) {
        return TestSupport.visibleText(root, t -> t.equals(text));
    }

    /** How many comments the server has for a service shop now (others' tests may add some). */
    static int shopComments(String shopId) {
        return TestSupport.post("store/findComment", "shopId=" + shopId + "&pageNum=1&numPerPage=1")
                .getAsJsonObject("data").get("dataTotal").getAsInt();
    }

    /** How many comments the server has for a goods now. */
    static int goodsComments(String goodsId) {
        return TestSupport.getJson("product/goodEvaluate?offset=1&limit=1&goodId=" + goodsId).getAsJsonObject("data").get("total").getAsInt();
    }

    /** The cart line of a goods spec (or a service: specId ""), or null. */
    static JsonObject line(JsonArray cart, String goodsId, String specId) {
        for (int i = 0; i < cart.size(); i++) {
            JsonObject o = cart.get(i).getAsJsonObject();
            if (o.get("goods_id").getAsString().equals(goodsId) && o.get("spec_id").getAsString().equals(specId)) {
                return o;
            }
        }
        return null;
    }
}
