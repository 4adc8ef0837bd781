/*
 * Drives MainActivity under Robolectric through its start, lifecycle, back key, sign-in, payment
 * and player-info paths, and checks the results on the EgretNativeAndroid engine that the activity
 * keeps and on HMSAgent's static fields. Most tests start the activity with StartApp.launch, which
 * gives the device OpenGL ES 2.0. callFromGame plays the game's side by running the interface the
 * activity registered under a name, and replies to the game are read back from messagesToGame.
 * HMSAgent keeps its state in static fields that outlive a test, so every test starts from the
 * reset in signOutAndLeaveUnpaid.
 */
package com.elberix.molitt.huawei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.android.hms.agent.HMSAgent;
import com.huawei.hms.support.api.entity.game.GamePlayerInfo;
import com.huawei.hms.support.api.entity.game.GameUserData;
import com.huawei.hms.support.api.entity.pay.PayReq;

import org.egret.egretnativeandroid.EgretNativeAndroid;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Written with single quotes, which replace turns into double quotes to give valid JSON; the
     * pay test checks each of its twelve fields against the PayReq built from it.
     */
    private static final String ORDER = ("{'productName':'Gems','productDesc':'100 gems','merchantId':'m1',"
            + "'applicationID':'a1','amount':'6.00','requestId':'r1','country':'CN','currency':'CNY',"
            + "'sdkChannel':3,'urlVer':'2','merchantName':'Shop','sign':'s1'}").replace('\'', '"');

    /**
     * The HMSAgent fields are static and so survive from one test to the next in the same JVM;
     * without this reset, a player signed in or a paid flag set by one test would change the next
     * test's outcome.
     */
    @Before
    public void signOutAndLeaveUnpaid() {
        HMSAgent.Game.signedInPlayer = null;
        HMSAgent.Game.savedPlayerInfo = null;
        HMSAgent.Pay.paid = false;
        HMSAgent.Pay.lastRequest = null;
    }

    /**
     * Reads the activity's private nativeAndroid field, so the assertions look at the engine the
     * activity created and wired up rather than at a new one.
     */
    private static EgretNativeAndroid engine(MainActivity activity) {
        return ReflectionHelpers.getField(activity, "nativeAndroid");
    }

    private static ViewGroup content(MainActivity activity) {
        return activity.findViewById(android.R.id.content);
    }

    /**
     * True when any message logged under the tag MainActivity starts with prefix; the logs pile up
     * until ShadowLog.clear, which the pay test calls before its second order.
     */
    private static boolean logged(String prefix) {
        return ShadowLog.getLogsForTag("MainActivity").stream().anyMatch(log -> log.msg.startsWith(prefix));
    }

    @Test
    public void startShowsTheEngineUnderTheLaunchImageAndConnectsHms() {
        MainActivity activity = StartApp.launch().get();
        EgretNativeAndroid engine = engine(activity);
        ViewGroup content = content(activity);
        // The engine's root layout is child 0, so the launch image at index 1 and the loading text
        // at index 2 are drawn above it in the content FrameLayout.
        assertSame(engine.getRootFrameLayout(), content.getChildAt(0));
        ImageView image = (ImageView) content.getChildAt(1);
        assertNotNull(image.getDrawable());
        assertEquals(R.drawable.launch, shadowOf(image.getDrawable()).getCreatedFromResId());
        assertEquals(content.getWidth(), image.getWidth());
        assertEquals(content.getHeight(), image.getHeight());
        assertEquals("正在加载中，请稍候...", ((TextView) content.getChildAt(2)).getText().toString());
        assertEquals("https://203.0.113.10:8888/mldd_huawei_mobile/index.html", engine.url);
        // HMSAgent answers at once: connect reports 0 and checkUpdate reports NO_UPDATE, so these
        // checks only show that the activity logs what it is handed.
        assertTrue(logged("HMS connect end:0"));
        assertTrue(logged("check app update end:" + HMSAgent.NO_UPDATE));

        // The leading @ is part of the registered name; callFromGame looks the name up directly,
        // so an unregistered name would throw a NullPointerException.
        engine.callFromGame("@egretGameStarted", "ready");
        assertTrue(logged("Native get egretGameStarted message: ready"));
    }

    @Test
    public void withoutOpenGlEs2TheEngineIsNotShown() {
        // Built without StartApp.launch, so the device's reqGlEsVersion stays below 0x20000, and
        // the test expects a toast and no views at all.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("This device does not support OpenGL ES 2.0.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, content(activity).getChildCount());
    }

    @Test
    public void pauseAndResumeFollowTheActivityButAnOpenSignInKeepsTheEngineRunning() {
        ActivityController<MainActivity> controller = StartApp.launch();
        EgretNativeAndroid engine = engine(controller.get());
        controller.pause();
        assertFalse(engine.running);
        assertFalse(HMSAgent.Game.floatWindowShown);
        controller.resume();
        assertTrue(engine.running);
        assertTrue(HMSAgent.Game.floatWindowShown);

        // With no signedInPlayer, HMSAgent.Game.login never calls back, so the sign-in stays open;
        // while it is pending, the activity must leave the engine running on pause.
        engine.callFromGame("mobileLoginStart", "");
        controller.pause();
        assertTrue(engine.running);
    }

    @Test
    public void backKeyExitsTheGame() {
        MainActivity activity = StartApp.launch().get();
        // onKeyDown is called directly, so only the activity's own handling is exercised; the
        // engine's exitGame both stops it and finishes the activity.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(engine(activity).running);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void signInHandsAnAuthorisedPlayerToTheGame() throws Exception {
        MainActivity activity = StartApp.launch().get();
        EgretNativeAndroid engine = engine(activity);
        // The third argument is isAuth 0: the loading views are hidden, but nothing reaches the
        // game for a player who is not authorised.
        HMSAgent.Game.signedInPlayer = new GameUserData("Ann", "p1", 0, 7, "123", "sig");
        engine.callFromGame("mobileLoginStart", "");
        assertEquals(View.GONE, content(activity).getChildAt(1).getVisibility());
        assertEquals(View.GONE, content(activity).getChildAt(2).getVisibility());
        assertTrue(engine.messagesToGame.isEmpty());

        // The same player with isAuth 1 gets one mobileLogin message. The level check passes
        // whether 7 is written as a number or as text, since Android's JSONObject.getString
        // converts numbers.
        HMSAgent.Game.signedInPlayer = new GameUserData("Ann", "p1", 1, 7, "123", "sig");
        engine.callFromGame("mobileLoginStart", "");
        assertEquals(1, engine.messagesToGame.size());
        assertEquals("mobileLogin", engine.messagesToGame.get(0)[0]);
        JSONObject user = new JSONObject(engine.messagesToGame.get(0)[1]);
        assertEquals("Ann", user.getString("nickName"));
        assertEquals("p1", user.getString("openId"));
        assertEquals("7", user.getString("level"));
        assertEquals("123", user.getString("ts"));
        assertEquals("sig", user.getString("sign"));
    }

    @Test
    public void payHandsTheWholeOrderToHmsAndLogsOnlyUnpaid() {
        EgretNativeAndroid engine = engine(StartApp.launch().get());
        // paid is false after the reset, so pay answers UNPAID with null result info and the
        // activity logs the failure with that code.
        engine.callFromGame("pay", ORDER);
        PayReq request = HMSAgent.Pay.lastRequest;
        assertEquals("Gems", request.productName);
        assertEquals("100 gems", request.productDesc);
        assertEquals("m1", request.merchantId);
        assertEquals("a1", request.applicationID);
        assertEquals("6.00", request.amount);
        assertEquals("r1", request.requestId);
        assertEquals("CN", request.country);
        assertEquals("CNY", request.currency);
        assertEquals(3, request.sdkChannel);
        assertEquals("2", request.urlVer);
        assertEquals("Shop", request.merchantName);
        assertEquals("s1", request.sign);
        // serviceCatalog is not in ORDER, so the activity fills it in itself.
        assertEquals("X6", request.serviceCatalog);
        assertTrue(logged("pay: onResult: pay fail=" + HMSAgent.Pay.UNPAID));

        ShadowLog.clear();
        // With paid set, pay answers 0 and nothing starting with pay: onResult is logged, so only
        // the unpaid outcome is logged.
        HMSAgent.Pay.paid = true;
        engine.callFromGame("pay", ORDER);
        assertFalse(logged("pay: onResult"));

        // Clearing lastRequest first keeps the earlier order from masking the result: an order
        // whose sign key is renamed must never reach HMSAgent.Pay.pay.
        HMSAgent.Pay.lastRequest = null;
        engine.callFromGame("pay", ORDER.replace("\"sign\"", "\"signature\""));
        assertNull(HMSAgent.Pay.lastRequest);
    }

    @Test
    public void appFlyOfType3SavesThePlayerInfo() {
        EgretNativeAndroid engine = engine(StartApp.launch().get());
        // A type of 2 is not saved. The replace below changes only the quoted "2" in type, because
        // level is "5" and no other value contains that text.
        String player = "{\"type\":\"2\",\"serverId\":\"s1\",\"level\":\"5\",\"roleName\":\"Bob\"}";
        engine.callFromGame("appFly", player);
        assertNull(HMSAgent.Game.savedPlayerInfo);

        engine.callFromGame("appFly", player.replace("\"2\"", "\"3\""));
        GamePlayerInfo info = HMSAgent.Game.savedPlayerInfo;
        assertEquals("s1", info.area);
        assertEquals("5", info.rank);
        assertEquals("Bob", info.role);
        // The message has no guild field, and the activity fills sociaty with an empty string
        // rather than null.
        assertEquals("", info.sociaty);
    }
}
