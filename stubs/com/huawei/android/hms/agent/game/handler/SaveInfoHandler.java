// Stand-in for Huawei's HMS, which can't be had here: answers the saving of the player's info.
package com.huawei.android.hms.agent.game.handler;

public interface SaveInfoHandler {
    void onResult(int rst);
}
