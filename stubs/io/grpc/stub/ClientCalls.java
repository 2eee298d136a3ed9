// Stand-in for gRPC (io.grpc.stub; calls go in process over the stand-in Channel): the blocking
// client call helper.
package io.grpc.stub;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;

public final class ClientCalls {
    private ClientCalls() {
    }

    /** Blocking unary call: sends request on channel and waits for the single response. */
    public static <ReqT, RespT> RespT blockingUnaryCall(Channel channel, MethodDescriptor<ReqT, RespT> method,
            CallOptions callOptions, ReqT request) {
        if (method.getType() != MethodDescriptor.MethodType.UNARY) {
            throw new IllegalArgumentException(method.getFullMethodName() + " is not unary");
        }
        return channel.unaryCall(method, callOptions, request);
    }
}
