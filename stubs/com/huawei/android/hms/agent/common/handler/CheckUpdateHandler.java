// Stand-in for Huawei's HMS, which can't be had here: answers the app's update check.
package com.huawei.android.hms.agent.common.handler;

public interface CheckUpdateHandler {
    void onResult(int rst);
}
