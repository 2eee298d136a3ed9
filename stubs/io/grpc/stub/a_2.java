// Stand-in for gRPC (io.grpc.stub; the app calls R8-renamed internals of its shrunk gRPC copy,
// which the registry's gRPC lacks): the base of generated client stubs (AbstractStub), under the
// name R8 gave it in the app. a is the channel and b the call options the stub's calls use.
package io.grpc.stub;

import io.grpc.CallOptions;
import io.grpc.Channel;

public abstract class a_2<S extends a_2<S>> {
    protected final Channel a;
    protected final CallOptions b;

    protected a_2(Channel channel, CallOptions callOptions) {
        if (channel == null || callOptions == null) {
            throw new NullPointerException("channel and callOptions are required");
        }
        this.a = channel;
        this.b = callOptions;
    }
}
