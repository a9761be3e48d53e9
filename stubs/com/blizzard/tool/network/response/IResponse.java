// Stand-in for the vendor tool library's response callback (the vendor's base libraries are not served anywhere).
package com.blizzard.tool.network.response;

public interface IResponse<T> extends IResponseSuccess<T> {
    void onFailure(String code, String message);
}
