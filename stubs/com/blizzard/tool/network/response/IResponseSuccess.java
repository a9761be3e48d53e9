// Stand-in for the vendor tool library's success callback (the vendor's base libraries are not served anywhere).
package com.blizzard.tool.network.response;

public interface IResponseSuccess<T> {
    void onSuccess(T result);
}
