/*
 * Sends a protobuf message through Volley. A Builder collects the base address, the response type,
 * the message and both callbacks; build() wraps them in a ProtoRequest, and execute() adds that to
 * RequestQueueHolder's queue. The message's bytes form the body. The reply bytes are parsed with
 * the response type's parser and passed to responseCallback, while network and parse errors go to
 * protoCallback.
 */
package unnamed;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

/** A protobuf request on the shared Volley queue: the message is posted, the answer is read as the given type. */
public final class ProtoRequest extends Request<MessageLite> {
    private final Builder builder;

    ProtoRequest(Builder builder) {
        // An address starting with http is used unchanged, and any other is appended to baseUrl,
        // so url "api/bid" becomes baseUrl + "api/bid". url defaults to baseUrl itself.
        super(builder.method, builder.url.startsWith("http") ? builder.url : builder.baseUrl + builder.url, builder.protoCallback);
        this.builder = builder;
        // Volley's cache is turned off for this request, so each answer comes from the network.
        setShouldCache(false);
    }

    public static Builder newBuilder(String baseUrl, MessageLite responseType) {
        return new Builder(baseUrl, responseType);
    }

    public void execute() {
        RequestQueueHolder.requestQueue.add(this);
    }

    @Override
    public String getBodyContentType() {
        return "application/x-protobuf";
    }

    @Override
    public byte[] getBody() {
        // setRequest must be called before the request is queued, because the body is read from
        // that message.
        return builder.request.toByteArray();
    }

    @Override
    protected Response<MessageLite> parseNetworkResponse(NetworkResponse response) {
        try {
            // responseType serves only for its parser; a body that is not a valid message becomes
            // a ParseError.
            MessageLite answer = builder.responseType.getParserForType().parseFrom(response.data);
            return Response.success(answer, HttpHeaderParser.parseCacheHeaders(response));
        } catch (InvalidProtocolBufferException e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(MessageLite response) {
        builder.responseCallback.onResponse(response);
    }

    public static final class Builder extends BaseVolleyContext {
        /** The request's address; one that is not absolute is taken under the base address. */
        public String url;
        public int method;
        public Response.ErrorListener protoCallback;
        public Response.Listener<MessageLite> responseCallback;
        final String baseUrl;
        final MessageLite responseType;
        MessageLite request;

        Builder(String baseUrl, MessageLite responseType) {
            super(AppContext.getContext());
            this.baseUrl = baseUrl;
            this.url = baseUrl;
            this.responseType = responseType;
        }

        public Builder setRequest(MessageLite request) {
            this.request = request;
            return this;
        }

        public ProtoRequest build() {
            return new ProtoRequest(this);
        }
    }
}
