package rpc;

import io.grpc.CallOptions;

/** The per-call settings of the translate stub's calls; the in-process channel needs none. */
public final class RpcCallOptions extends CallOptions {
}
