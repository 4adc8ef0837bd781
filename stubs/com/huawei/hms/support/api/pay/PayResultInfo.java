// Stand-in for Huawei's HMS, which can't be had here: the result of a paid order.
package com.huawei.hms.support.api.pay;

public class PayResultInfo {
}
