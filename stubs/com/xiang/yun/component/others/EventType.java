// Stand-in for the vendor ad SDK's analytics event types.
package com.xiang.yun.component.others;

public enum EventType {
    PROFILE_SET_ONCE
}
