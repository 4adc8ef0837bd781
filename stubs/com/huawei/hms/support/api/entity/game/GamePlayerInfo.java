// Stand-in for Huawei's HMS, which can't be had here: the player's info that the game saves.
package com.huawei.hms.support.api.entity.game;

public class GamePlayerInfo {
    public String area;
    public String rank;
    public String role;
    public String sociaty;
}
