// Stand-in for gRPC (io.grpc; the app calls R8-renamed internals of its shrunk gRPC copy, which
// the registry's gRPC lacks): per-call settings handed to the channel with each call. The app's
// type (rpc.RpcCallOptions) extends it; the in-process channel needs none.
package io.grpc;

public class CallOptions {
}
