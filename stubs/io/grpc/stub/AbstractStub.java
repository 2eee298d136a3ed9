// Stand-in for gRPC (io.grpc.stub; calls go in process over the stand-in Channel): the base of
// generated client stubs, holding the channel and the call options the stub's calls use.
package io.grpc.stub;

import io.grpc.CallOptions;
import io.grpc.Channel;

public abstract class AbstractStub<S extends AbstractStub<S>> {
    protected final Channel channel;
    protected final CallOptions callOptions;

    protected AbstractStub(Channel channel, CallOptions callOptions) {
        if (channel == null || callOptions == null) {
            throw new NullPointerException("channel and callOptions are required");
        }
        this.channel = channel;
        this.callOptions = callOptions;
    }
}
