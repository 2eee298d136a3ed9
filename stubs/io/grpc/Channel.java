// Stand-in for gRPC (io.grpc; the app calls R8-renamed internals of its shrunk gRPC copy, which
// the registry's gRPC lacks): a connection that carries calls. The app's channel type
// (rpc.RpcChannel) extends it; io.grpc.inprocess.InProcessChannel serves calls inside the process.
package io.grpc;

public abstract class Channel {
    /**
     * Runs one unary call to its end: the request goes out through the method's request
     * marshaller and the answer comes back through its response marshaller. A failed call throws.
     */
    public abstract <ReqT, RespT> RespT unaryCall(MethodDescriptor<ReqT, RespT> method, CallOptions callOptions,
            ReqT request);
}
