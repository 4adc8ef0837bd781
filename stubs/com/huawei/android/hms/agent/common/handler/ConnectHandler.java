// Stand-in for Huawei's HMS, which can't be had here: answers the app's connect.
package com.huawei.android.hms.agent.common.handler;

public interface ConnectHandler {
    void onConnect(int rst);
}
