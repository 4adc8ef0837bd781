// Stand-in for the Egret native runtime, which can't be had here: it keeps what the app hands it and
// plays the game's side for the start and the tests; it loads, runs and renders no game.
package org.egret.egretnativeandroid;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.widget.FrameLayout;

import org.egret.runtime.launcherInterface.INativePlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EgretNativeAndroid {
    public static class Config {
        public boolean showFPS;
        public int fpsLogTime;
        public boolean disableNativeRender;
        public boolean clearCache;
        public long loadingTimeout;
    }

    public final Config config = new Config();
    /** The game's URL, kept by initialize. */
    public String url;
    /** Whether the engine runs: resume starts it, pause and exitGame stop it. */
    public boolean running;
    /** The game's side: what callExternalInterface handed to the game, in order, each as {name, message}. */
    public final List<String[]> messagesToGame = new ArrayList<>();

    private final Activity activity;
    private final Map<String, INativePlayer.INativeInterface> externalInterfaces = new HashMap<>();
    private FrameLayout rootFrameLayout;

    public EgretNativeAndroid(Activity activity) {
        this.activity = activity;
    }

    public boolean checkGlEsVersion() {
        ActivityManager manager = (ActivityManager) activity.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        return manager.getDeviceConfigurationInfo().reqGlEsVersion >= 0x20000;
    }

    public void setExternalInterface(String name, INativePlayer.INativeInterface callback) {
        externalInterfaces.put(name, callback);
    }

    public boolean initialize(String url) {
        this.url = url;
        rootFrameLayout = new FrameLayout(activity);
        return true;
    }

    public FrameLayout getRootFrameLayout() {
        return rootFrameLayout;
    }

    public void pause() {
        running = false;
    }

    public void resume() {
        running = true;
    }

    public void exitGame() {
        running = false;
        activity.finish();
    }

    public void callExternalInterface(String name, String message) {
        messagesToGame.add(new String[] {name, message});
    }

    /** The game's side: the game calls the app's interface kept under this name. */
    public void callFromGame(String name, String message) {
        externalInterfaces.get(name).callback(message);
    }
}
