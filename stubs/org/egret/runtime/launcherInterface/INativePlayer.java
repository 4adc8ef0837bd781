// Stand-in for the Egret native runtime, which can't be had here: the interface through which the game calls the app.
package org.egret.runtime.launcherInterface;

public interface INativePlayer {
    interface INativeInterface {
        void callback(String message);
    }
}
