// Stand-in for gRPC (io.grpc; the app calls R8-renamed internals of its shrunk gRPC copy, which
// the registry's gRPC lacks): describes one RPC method, its full name and the marshallers that
// turn its request and response into bytes and back.
package io.grpc;

import java.io.InputStream;

public final class MethodDescriptor<ReqT, RespT> {
    public enum MethodType {
        UNARY
    }

    /** Turns one message into a byte stream and back. */
    public interface Marshaller<T> {
        InputStream stream(T value);

        T parse(InputStream stream);
    }

    private final MethodType type;
    private final String fullMethodName;
    private final Marshaller<ReqT> requestMarshaller;
    private final Marshaller<RespT> responseMarshaller;

    public MethodDescriptor(MethodType type, String fullMethodName, Marshaller<ReqT> requestMarshaller,
            Marshaller<RespT> responseMarshaller, Object schemaDescriptor, boolean idempotent) {
        if (type == null || fullMethodName == null || requestMarshaller == null || responseMarshaller == null) {
            throw new NullPointerException("type, name and marshallers are required");
        }
        this.type = type;
        this.fullMethodName = fullMethodName;
        this.requestMarshaller = requestMarshaller;
        this.responseMarshaller = responseMarshaller;
    }

    /** "service/method", e.g. "translate.Service/TranslateText". */
    public static String generateFullMethodName(String fullServiceName, String methodName) {
        if (fullServiceName == null || methodName == null) {
            throw new NullPointerException("service and method names are required");
        }
        return fullServiceName + "/" + methodName;
    }

    public MethodType getType() {
        return type;
    }

    public String getFullMethodName() {
        return fullMethodName;
    }

    public InputStream streamRequest(ReqT request) {
        return requestMarshaller.stream(request);
    }

    public ReqT parseRequest(InputStream stream) {
        return requestMarshaller.parse(stream);
    }

    public InputStream streamResponse(RespT response) {
        return responseMarshaller.stream(response);
    }

    public RespT parseResponse(InputStream stream) {
        return responseMarshaller.parse(stream);
    }
}
