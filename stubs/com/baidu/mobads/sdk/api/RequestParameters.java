// Stand-in for the Baidu ad SDK's ad request parameters.
package com.baidu.mobads.sdk.api;

public class RequestParameters {
    public final int width;

    RequestParameters(Builder builder) {
        width = builder.width;
    }

    public static class Builder {
        private int width;

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public RequestParameters build() {
            return new RequestParameters(this);
        }
    }
}
