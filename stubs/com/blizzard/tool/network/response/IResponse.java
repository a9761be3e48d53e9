// Stand-in for the blizzard tool network library's response callback (not served by any registry).
package com.blizzard.tool.network.response;

public interface IResponse<T> {
    void onSuccess(T data);

    void onFailure(String code, String message);
}
