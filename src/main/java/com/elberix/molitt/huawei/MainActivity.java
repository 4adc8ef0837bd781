/*
 * Hosts an Egret game page in a native engine view and bridges it to HMSAgent services for login,
 * payment, player info and the floating window. onCreate configures and initializes the engine,
 * registers the handlers the game calls by name, lays a launch image and loading text over the
 * engine view, and connects HMSAgent. The game's messages drive login, payment and player-info
 * saves, and login results are sent back to the game through callExternalInterface. Two shared
 * flags stop the engine from being paused and resumed while a login or payment prompt holds the
 * foreground.
 */
package com.elberix.molitt.huawei;

import android.app.ActionBar;
import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.huawei.android.hms.agent.HMSAgent;
import com.huawei.android.hms.agent.common.handler.CheckUpdateHandler;
import com.huawei.android.hms.agent.common.handler.ConnectHandler;
import com.huawei.android.hms.agent.game.handler.LoginHandler;
import com.huawei.android.hms.agent.game.handler.SaveInfoHandler;
import com.huawei.android.hms.agent.pay.handler.PayHandler;
import com.huawei.hms.support.api.entity.game.GamePlayerInfo;
import com.huawei.hms.support.api.entity.game.GameUserData;
import com.huawei.hms.support.api.entity.pay.PayReq;
import com.huawei.hms.support.api.pay.PayResultInfo;

import org.egret.egretnativeandroid.EgretNativeAndroid;
import org.egret.runtime.launcherInterface.INativePlayer;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends Activity {
    private final String TAG = "MainActivity";
    private EgretNativeAndroid nativeAndroid;
    private ImageView image;
    private TextView text;
    private ActionBar.LayoutParams params;
    /**
     * When true, the next onPause skips pausing the engine and the next onResume skips resuming
     * it, then clears the flag.
     */
    private boolean isPortraitChange = false;
    /**
     * True while a login or payment prompt is outstanding. onResume sets isPortraitChange again
     * while this holds, so every pause/resume cycle during the prompt leaves the engine running.
     */
    private boolean isPromptStatus = false;
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        nativeAndroid = new EgretNativeAndroid(this);

        // Returns before any content view is set, so nothing else in onCreate runs on such a
        // device.
        if (!nativeAndroid.checkGlEsVersion()) {
            Toast.makeText(this, "This device does not support OpenGL ES 2.0.", Toast.LENGTH_LONG).show();
            return;
        }

        
        nativeAndroid.config.showFPS = false;
        nativeAndroid.config.fpsLogTime = 30;
        nativeAndroid.config.disableNativeRender = false;
        nativeAndroid.config.clearCache = false;
        nativeAndroid.config.loadingTimeout = 0;


        // The handlers are registered before initialize loads the game page.
        setExternalInterfaces();

        /**
         * 设置游戏数据 Url地址
         */
        if (!nativeAndroid.initialize("https://203.0.113.10:8888/mldd_huawei_mobile/index.html")) {
            Toast.makeText(this, "Initialize native failed.", Toast.LENGTH_LONG).show();
            return;
        }

        //添加白鹭引擎视图
        View rootFrameLayout = nativeAndroid.getRootFrameLayout();
        // setContentView replaces the content children, so it must come before launchGame's
        // addContentView calls or the overlays would be dropped.
        setContentView(rootFrameLayout);

        //launchImg
        launchGame();

        connectHmsAgent();

        // Runs right after connectHmsAgent starts; the update result is only logged.
        HMSAgent.checkUpdate(this, new CheckUpdateHandler() {
            @Override
            public void onResult(int rst) {
                Log.d(TAG, "check app update end:" + rst);
            }
        });
    }

    protected void connectHmsAgent() {
        HMSAgent.connect(this, new ConnectHandler() {

            @Override
            public void onConnect(int rst) {
                // Result code 13 starts a new connect, and every result, 13 included, is logged.
                if (rst == 13) {
                    // retry connect
                    connectHmsAgent();
                }
                Log.d(TAG, "HMS connect end:" + rst);

            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        hidefloat();
        // With no prompt outstanding the flag is cleared, so the engine pauses. With a prompt
        // outstanding the flag stays set and the pause is skipped.
        if (!isPromptStatus) {
            isPortraitChange = false;
        }
        if (!isPortraitChange) {
            nativeAndroid.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        showfloat();
        // Example: pay() sets both flags. onPause skips the pause. The result clears
        // isPromptStatus, and onResume then clears isPortraitChange without resuming, so the
        // engine is never paused and never resumed.
        if (!isPortraitChange) {
            nativeAndroid.resume();
        } else {
            isPortraitChange = false;
        }

        if (isPromptStatus) {
            isPortraitChange = true;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // exitGame is called and the key event still goes on to the default Activity handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            nativeAndroid.exitGame();
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onConfigurationChanged(
            Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {

        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {

        }
    }


    /**
     * 设置通信函数
     */
    private void setExternalInterfaces() {
        /**
         *  Egret 引擎开始运行
         */
        nativeAndroid.setExternalInterface("@egretGameStarted", new INativePlayer.INativeInterface() {
            @Override
            public void callback(String message) {
                Log.e(TAG, "Native get egretGameStarted message: " + message);
            }
        });

        // The game's call hides the launch overlays and then starts the login flow.
        nativeAndroid.setExternalInterface("mobileLoginStart", new INativePlayer.INativeInterface() {
            @Override
            public void callback(String message) {
                startGame();
                login();
            }
        });

        /**
         * 拉起应用内支付
         */
        nativeAndroid.setExternalInterface("pay", new INativePlayer.INativeInterface() {
            @Override
            public void callback(String message) {
                try {
                    Log.e(TAG, message);
                    // Every field below is read with getString or getInt, which throw
                    // JSONException when a key is missing. The exception is caught and printed, so
                    // no payment starts.
                    JSONObject jsonObject = new JSONObject(message);
                    PayReq payReq = new PayReq();
                    //商品名称
                    payReq.productName = jsonObject.getString("productName");
                    //商品描述
                    payReq.productDesc = jsonObject.getString("productDesc");
                    //商户id
                    payReq.merchantId = jsonObject.getString("merchantId");
                    //应用id
                    payReq.applicationID = jsonObject.getString("applicationID");
                    //支付金额
                    payReq.amount = jsonObject.getString("amount");
                    //商户侧请求流水号
                    payReq.requestId = jsonObject.getString("requestId");
                    //国家码
                    payReq.country = jsonObject.getString("country");
                    //货币
                    payReq.currency = jsonObject.getString("currency");
                    //渠道号
                    payReq.sdkChannel = jsonObject.getInt("sdkChannel");
                    payReq.urlVer = jsonObject.getString("urlVer");
                    //商户名称
                    payReq.merchantName = jsonObject.getString("merchantName");
                    // Set here rather than taken from the message.
                    payReq.serviceCatalog = "X6";

                    payReq.sign = jsonObject.getString("sign");
                    pay(payReq);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    /**
     * 更改玩家数据
     */
    nativeAndroid.setExternalInterface("appFly", new INativePlayer.INativeInterface() {
        @Override
        public void callback(String message) {
            try {
                JSONObject jsonObject = new JSONObject(message);
                // Only type "3" saves player info; other types are ignored. Example:
                // {"type":"3","serverId":"s1","level":"10","roleName":"hero"} saves area s1, rank
                // 10 and role hero.
                if (jsonObject.getString("type").equals("3")) {
                    savePlayerInfo(jsonObject.getString("serverId"), jsonObject.getString("level"),
                            jsonObject.getString("roleName"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    });
}

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
    /**
     * Lays a full-size launch image and a bottom-right loading text over the engine view.
     * startGame later hides both with GONE.
     */
    public void launchGame() {
        // Create image
        params = new ActionBar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.START | Gravity.FILL;

        // Add image
        image = new ImageView(this);
        image.setScaleType(ImageView.ScaleType.FIT_XY);
        image.setImageResource(R.drawable.launch);
        this.addContentView(image, params);

        // textview
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // This local params shadows the field, which keeps the image's layout.
        params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        text = new TextView(this);
        text.setText("正在加载中，请稍候...");
        text.setTextSize(16);
        text.setTextColor(Color.WHITE);
        text.setGravity(Gravity.CENTER);
        this.addContentView(text, params);
    }

    public void startGame() {
        image.setVisibility(View.GONE);
        text.setVisibility(View.GONE);
    }
    // 登录授权
    private void login(){
        // Both flags are set before the login UI can take the foreground, so onPause does not
        // pause the engine.
        isPromptStatus = true;
        isPortraitChange = true;
        HMSAgent.Game.login(new LoginHandler() {
            @Override
            public void onResult(int retCode, GameUserData userdata) {
                // Success needs retCode 0 and non-null user data. Only then is isPromptStatus
                // cleared.
                if (retCode == 0 && userdata != null) {
                    isPromptStatus = false;
                    Log.d(TAG, "game login: onResult: retCode=" + retCode + "  user=" + userdata.getDisplayName() + "|" + userdata.getPlayerId() + "|" + userdata.getIsAuth() + "|" + userdata.getPlayerLevel());

                    // Only an authenticated player (getIsAuth() == 1) is sent to the game. A
                    // retCode 0 login without it clears the prompt flag and sends nothing.
                    if (userdata.getIsAuth() == 1) {
                        try {
                            //鉴权成功
                            JSONObject jsonUser = new JSONObject();
                            jsonUser.put("nickName", userdata.getDisplayName());
                            jsonUser.put("openId", userdata.getPlayerId());
                            jsonUser.put("level", String.valueOf(userdata.getPlayerLevel()));
                            jsonUser.put("ts", userdata.getTs());
                            jsonUser.put("sign", userdata.getGameAuthSign());
                            // The game receives a JSON string with nickName, openId, level as a
                            // string, ts and sign.
                            nativeAndroid.callExternalInterface("mobileLogin", jsonUser.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    Log.d(TAG, "game login: onResult: retCode=" + retCode);
                    // Any failure starts login again, and that call sets both flags once more.
                    login();
                }
            }

            @Override
            public void onChange() {
                Log.d(TAG, "game login: login changed!");
                // A changed login also restarts the whole login flow, including both flags.
                login();
            }
        }, 1);
    }


    /**
     * Called from onResume, paired with hidefloat in onPause.
     */
    private void showfloat() {
        Log.d(TAG, "game showfloat");
        HMSAgent.Game.showFloatWindow(this);
    }

    private void hidefloat() {
        Log.d(TAG, "game hidefloat");
        HMSAgent.Game.hideFloatWindow(this);

    }

    /**
     * Maps the game's server, level and role onto GamePlayerInfo area, rank and role, with sociaty
     * left empty. The result is only logged.
     */
    private void savePlayerInfo(final String server, final String level, final String roleName) {
        Log.d(TAG, "game savePlayerInfo: begin");
        GamePlayerInfo gpi = new GamePlayerInfo();
        gpi.area = server;
        gpi.rank = level;
        gpi.role = roleName;
        gpi.sociaty = "";
        HMSAgent.Game.savePlayerInfo(gpi, new SaveInfoHandler() {
            @Override
            public void onResult(int rst) {
                Log.d(TAG, "game savePlayerInfo: onResult=" + rst);
            }
        });
    }

    private void pay(PayReq payReq) {
        // Set as in login so the payment UI does not pause the engine.
        isPromptStatus = true;
        isPortraitChange = true;
        HMSAgent.Pay.pay(payReq, new PayHandler() {

            @Override
            public void onResult(int retCode, PayResultInfo payInfo) {
                // Cleared on every result, success or not.
                isPromptStatus = false;
                // Logs a failure when retCode is nonzero or payInfo is null, unless retCode is
                // -1005, 30002 or 30005. Example: retCode 0 with payInfo logs nothing, 30002 logs
                // nothing, and 1 logs "pay fail=1".
                if ((retCode != 0 || payInfo == null) && retCode != -1005 && retCode != 30002 && retCode != 30005) {
                    Log.d(TAG, "pay: onResult: pay fail=" + retCode);
                }
            }
        });
    }
}
