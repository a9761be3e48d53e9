// Stand-in for the vendor push library's message bean (the vendor's base libraries are not served anywhere).
package com.blizzard.stepaward.push.data;

public class PushMessageInfo {
    public int passThrough;
    public int responseType;
    public String responseParams;

    public int getPassThrough() {
        return passThrough;
    }

    public int getResponseType() {
        return responseType;
    }

    public String getResponseParams() {
        return responseParams;
    }
}
