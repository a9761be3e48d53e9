// Stand-in for the vendor tool library's response body (the vendor's base libraries are not served anywhere).
package com.blizzard.tool.network.core;

public class ResponseBean<T> {
    public T data;
}
