// Stand-in for Huawei's HMS, which can't be had here: the signed-in player.
package com.huawei.hms.support.api.entity.game;

public class GameUserData {
    private final String displayName;
    private final String playerId;
    private final int isAuth;
    private final int playerLevel;
    private final String ts;
    private final String gameAuthSign;

    public GameUserData(String displayName, String playerId, int isAuth, int playerLevel, String ts, String gameAuthSign) {
        this.displayName = displayName;
        this.playerId = playerId;
        this.isAuth = isAuth;
        this.playerLevel = playerLevel;
        this.ts = ts;
        this.gameAuthSign = gameAuthSign;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getPlayerId() {
        return playerId;
    }

    public int getIsAuth() {
        return isAuth;
    }

    public int getPlayerLevel() {
        return playerLevel;
    }

    public String getTs() {
        return ts;
    }

    public String getGameAuthSign() {
        return gameAuthSign;
    }
}
