/*
 * Gives callers a blocking client call for a single unary translation RPC. The stub's
 * translateText builds one method descriptor the first time it runs and keeps it in a static field
 * shared by every stub. The descriptor pairs protobuf marshallers for the request and response
 * types. It is then passed with the stub's channel and call options to gRPC's blocking unary
 * helper.
 */
package com.lorretro.go.translate;

import com.google.protobuf.ExtensionRegistryLite;

import io.grpc.MethodDescriptor;
import io.grpc.stub.ClientCalls;

import protolite.ProtoMarshallers;

import rpc.RpcCallOptions;
import rpc.RpcChannel;

public final class TranslateServiceGrpc {

    /**
     * Written only while holding the class lock; volatile so threads reading it without the lock
     * see a fully built descriptor.
     */
    public static volatile MethodDescriptor<Translate.TranslateTextRequest,
            Translate.TranslateTextResponse> translateTextMethod;

    public static abstract class TranslateServiceBase {
    }

    public static final class TranslateServiceBlockingStub extends io.grpc.stub.AbstractStub<TranslateServiceBlockingStub> {
        public TranslateServiceBlockingStub(RpcChannel channel, RpcCallOptions callOptions) {
            super(channel, callOptions);
        }

        public final Translate.TranslateTextResponse translateText(Translate.TranslateTextRequest request) {
            MethodDescriptor<Translate.TranslateTextRequest, Translate.TranslateTextResponse> getTranslateTextMethod;
            // the descriptor is built once, on first use
            if ((getTranslateTextMethod = TranslateServiceGrpc.translateTextMethod) == null) {
                synchronized (TranslateServiceGrpc.class) {
                    // The second check inside the lock stops two threads that both saw null from
                    // each building a descriptor.
                    if ((getTranslateTextMethod = TranslateServiceGrpc.translateTextMethod) == null) {
                        // reads the marshaller utilities' static state before the marshallers are built
                        ExtensionRegistryLite registry = ProtoMarshallers.registry;
                        TranslateServiceGrpc.translateTextMethod = getTranslateTextMethod =
                                new MethodDescriptor<>(
                                        MethodDescriptor.MethodType.UNARY,
                                        MethodDescriptor.generateFullMethodName("translate.Service", "TranslateText"),
                                        new ProtoMarshallers.ProtoMarshaller<>(
                                                Translate.TranslateTextRequest.getDefaultInstance()),
                                        new ProtoMarshallers.ProtoMarshaller<>(
                                                Translate.TranslateTextResponse.getDefaultInstance()),
                                        new TranslateMethodSchema(),
                                        true);
                    }
                }
            }
            // Blocks the calling thread until the server replies; a failed call surfaces as a
            // runtime exception from this helper.
            return ClientCalls.blockingUnaryCall(channel, getTranslateTextMethod, callOptions, request);
        }
    }

    /**
     * Passed as the descriptor's schema object and declares no members of its own.
     */
    public static final class TranslateMethodSchema extends TranslateServiceBase {
    }
}
