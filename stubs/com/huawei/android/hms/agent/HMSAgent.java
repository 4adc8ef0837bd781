// Stand-in for Huawei's HMS, which can't be had here: sign-in, payment and app-store services are
// not rebuilt. It answers at once from what it keeps; no player is signed in and no payment is paid
// unless a test's own call says so.
package com.huawei.android.hms.agent;

import android.app.Activity;

import com.huawei.android.hms.agent.common.handler.CheckUpdateHandler;
import com.huawei.android.hms.agent.common.handler.ConnectHandler;
import com.huawei.android.hms.agent.game.handler.LoginHandler;
import com.huawei.android.hms.agent.game.handler.SaveInfoHandler;
import com.huawei.android.hms.agent.pay.handler.PayHandler;
import com.huawei.hms.support.api.entity.game.GamePlayerInfo;
import com.huawei.hms.support.api.entity.game.GameUserData;
import com.huawei.hms.support.api.entity.pay.PayReq;
import com.huawei.hms.support.api.pay.PayResultInfo;

public final class HMSAgent {
    public static final int NO_UPDATE = 0;

    public static void connect(Activity activity, ConnectHandler handler) {
        handler.onConnect(0);
    }

    public static void checkUpdate(Activity activity, CheckUpdateHandler handler) {
        handler.onResult(NO_UPDATE);
    }

    public static final class Game {
        /** The player signed in on this device: set by tests alone; with none, a sign-in stays open. */
        public static GameUserData signedInPlayer;
        public static boolean floatWindowShown;
        public static GamePlayerInfo savedPlayerInfo;

        public static void login(LoginHandler handler, int forceLogin) {
            if (signedInPlayer != null) {
                handler.onResult(0, signedInPlayer);
            }
        }

        public static void showFloatWindow(Activity activity) {
            floatWindowShown = true;
        }

        public static void hideFloatWindow(Activity activity) {
            floatWindowShown = false;
        }

        public static void savePlayerInfo(GamePlayerInfo info, SaveInfoHandler handler) {
            savedPlayerInfo = info;
            handler.onResult(0);
        }
    }

    public static final class Pay {
        public static final int UNPAID = -1;
        /** Set by a test's own call alone: the order is paid. */
        public static boolean paid;
        public static PayReq lastRequest;

        public static void pay(PayReq request, PayHandler handler) {
            lastRequest = request;
            if (paid) {
                handler.onResult(0, new PayResultInfo());
            } else {
                handler.onResult(UNPAID, null);
            }
        }
    }
}
