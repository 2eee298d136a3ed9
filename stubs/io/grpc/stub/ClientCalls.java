// Stand-in for gRPC (io.grpc.stub; the app calls R8-renamed internals of its shrunk gRPC copy,
// which the registry's gRPC lacks): the blocking client call helper under its obfuscated name a.
package io.grpc.stub;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;

public final class ClientCalls {
    private ClientCalls() {
    }

    /** Blocking unary call: sends request on channel and waits for the single response. */
    public static <ReqT, RespT> RespT a(Channel channel, MethodDescriptor<ReqT, RespT> method,
            CallOptions callOptions, ReqT request) {
        if (method.getType() != MethodDescriptor.MethodType.UNARY) {
            throw new IllegalArgumentException(method.getFullMethodName() + " is not unary");
        }
        return channel.unaryCall(method, callOptions, request);
    }
}
