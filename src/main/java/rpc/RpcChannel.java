package rpc;

import io.grpc.inprocess.InProcessChannel;

/** The channel the translate stub calls over; the translate service is served in-process. */
public final class RpcChannel extends InProcessChannel {
}
