/*
 * Check what MainActivity does by itself when it starts. With a signed-in token it uploads the
 * local GreenDao cart rows to the server, clears them, and saves the user's default address in
 * Realm under contacts. With a token the server refuses, the local rows stay. It also checks the
 * update popup raised at start: tapping its info row starts UpdateService with the download URL,
 * and the service writes the APK into the app's files directory and then asks to open the
 * installer. Closing the popup starts nothing.
 */
package com.dalrania.kaibei.shop.start;

import static com.dalrania.kaibei.TestSupport.click;
import static com.dalrania.kaibei.TestSupport.shows;
import static com.dalrania.kaibei.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.dalrania.kaibei.MainActivity;
import com.dalrania.kaibei.R;
import com.dalrania.kaibei.TestSupport;
import com.dalrania.kaibei.UpdateService;
import com.dalrania.kaibei.greendaodb.ShopCartGoodsDb;
import com.dalrania.kaibei.reamlBean.AddressReaml;
import com.dalrania.kaibei.utils.GreenDaoUtils;
import com.dalrania.kaibei.utils.RealmUitls;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.orhanobut.hawk.Hawk;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;

/**
 * MainActivity's start calls (default contact, cart upload on resume) and the update the
 * server reports, its popup and the download through UpdateService.
 */
@RunWith(RobolectricTestRunner.class)
public class StartCallsTest {

    /** Two of the oil 1002 (spec 10021) in the local cart, as a signed-out pick leaves them. */
    private static void keepTwoOilsLocally() {
        // One row of quantity 2 at price 179, saved before MainActivity starts so that the start
        // finds it.
        ShopCartGoodsDb row = new ShopCartGoodsDb();
        row.setGoods_id("1002");
        row.setSpec_id("10021");
        row.setStore_id("201");
        row.setStore_name("壳牌官方旗舰店");
        row.setGoods_name("壳牌喜力 半合成机油 10W-40 4L");
        row.setGoods_num(2);
        row.setGoods_store_price(179);
        row.setGoodsOrService(2);
        GreenDaoUtils.getIntance().add(row);
    }

    @Test
    public void signedInStartUploadsTheLocalCartAndKeepsTheDefaultContact() {
        String token = TestSupport.signInShop("13704000201");
        TestSupport.post("member/AppUserAddress/addUserAddress",
                "token=" + token + "&name=王开贝&phone=13704000201&isDefault=1");
        keepTwoOilsLocally();

        StartSupport.startMain();

        // Polled until the server cart holds the spec at quantity 2, the quantity in the local
        // row.
        waitFor("cart upload", () -> cartNum(token, "10021") == 2);
        // The local table is expected to be empty only after the upload, so the two waits run in
        // this order.
        waitFor("local cart cleared", () -> GreenDaoUtils.getIntance().loadAll().isEmpty());
        // A RealmUitls on the default Realm reads what MainActivity stored under the contacts key.
        RealmUitls realm = new RealmUitls();
        realm.setRealm(Realm.getDefaultInstance());
        // selectData is called again inside the condition because the record may not exist yet on
        // the first polls.
        waitFor("default contact", () -> realm.selectData("contacts") != null
                && "王开贝".equals(realm.selectData("contacts").getUserName()));
        AddressReaml contact = realm.selectData("contacts");
        assertEquals("13704000201", contact.getPhone());
    }

    /** The server refuses the upload (its sign-in has ended): the local cart stays for the next one. */
    @Test
    public void refusedUploadKeepsTheLocalCart() {
        // A token the server does not know, stored under the key the app reads its token from.
        Hawk.put("user_token", "token-of-an-ended-sign-in");
        keepTwoOilsLocally();

        StartSupport.startMain();
        // startMain has already settled, so the refused upload has had its answer; the single
        // local row is still there.
        assertEquals(1, GreenDaoUtils.getIntance().loadAll().size());
    }

    @Test
    public void updatePopupShowsTheServersVersionAndDownloadsItIntoTheAppFiles() throws Exception {
        MainActivity main = StartSupport.startMain();
        // The popup appears only after the server's version answer arrives, hence the wait.
        waitFor("update popup", () -> TestSupport.popup() != null && TestSupport.popup().isShowing());
        View pop = StartSupport.popupView();
        assertTrue(shows(pop, "V1.1.0"));
        assertTrue(shows(pop, "修复已知问题"));

        click(pop.findViewById(R.id.ly_info));
        // Tapping the info row closes the popup and asks for the download service.
        assertFalse(TestSupport.popup().isShowing());
        Intent start = Shadows.shadowOf(main).getNextStartedService();
        assertNotNull(start);
        assertEquals(UpdateService.class.getName(), start.getComponent().getClassName());
        String url = start.getStringExtra("updateurl");
        // The download URL must point at the test server, so the bytes fetched below are the ones
        // the service gets.
        assertTrue(url, url.startsWith(TestSupport.SERVER.url()));

        // The service is created and started by hand with the intent MainActivity asked for;
        // startCommand gets flags 0 and start id 1.
        Robolectric.buildService(UpdateService.class, start).create().startCommand(0, 1);
        Application app = RuntimeEnvironment.getApplication();
        // The expected APK is the package name plus .apk inside getFilesDir.
        File apk = new File(app.getFilesDir(), app.getPackageName() + ".apk");
        long served = TestSupport.bytes(url).length;
        // A file length equal to the served length marks the download as complete.
        waitFor("download", () -> apk.length() == served);
        // 下载完成后打开安装界面
        waitFor("installer", () -> {
            // peek leaves the intent queued, so the getNextStartedActivity below returns this same
            // one.
            Intent next = Shadows.shadowOf(app).peekNextStartedActivity();
            return next != null && Intent.ACTION_VIEW.equals(next.getAction());
        });
        Intent install = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void closingAnOptionalUpdateKeepsTheApp() {
        MainActivity main = StartSupport.startMain();
        waitFor("update popup", () -> TestSupport.popup() != null && TestSupport.popup().isShowing());
        click(StartSupport.popupView().findViewById(R.id.iv_close));
        assertFalse(TestSupport.popup().isShowing());
        assertFalse(main.isFinishing());
        // No service request means closing the popup started no download.
        assertNull(Shadows.shadowOf(main).getNextStartedService());
    }

    /** Quantity of a spec in the user's server cart, 0 when absent. */
    private static int cartNum(String token, String specId) {
        // Returns the quantity of the first row with this spec; 0 when none matches, which also
        // covers an empty cart.
        for (JsonElement e : TestSupport.cart(token)) {
            JsonObject o = e.getAsJsonObject();
            if (specId.equals(o.get("spec_id").getAsString())) {
                return o.get("goods_num").getAsInt();
            }
        }
        return 0;
    }
}
