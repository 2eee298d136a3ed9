// Stand-in for gRPC (io.grpc; the app calls R8-renamed internals of its shrunk gRPC copy, which
// the registry's gRPC lacks): a channel whose server lives in the same process. A test or a run
// registers a service implementation per full method name (static hook); every call is marshalled
// to bytes and parsed back on each side, as over a wire. A call to a method nobody serves throws.
// The translation service (TranslateService) is served from the start.
package io.grpc.inprocess;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

public class InProcessChannel extends Channel {
    private static final Map<String, Function<Object, Object>> services = new ConcurrentHashMap<>();

    static {
        addService("translate.Service/TranslateText", TranslateService::translateText);
    }

    /** impl answers requests of the method named fullMethodName ("service/method"). */
    @SuppressWarnings("unchecked")
    public static <ReqT, RespT> void addService(String fullMethodName, Function<ReqT, RespT> impl) {
        services.put(fullMethodName, (Function<Object, Object>) (Function<?, ?>) impl);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <ReqT, RespT> RespT unaryCall(MethodDescriptor<ReqT, RespT> method, CallOptions callOptions, ReqT request) {
        Function<Object, Object> impl = services.get(method.getFullMethodName());
        if (impl == null) {
            throw new IllegalStateException("UNIMPLEMENTED: " + method.getFullMethodName());
        }
        ReqT received = method.parseRequest(method.streamRequest(request));
        RespT answer = (RespT) impl.apply(received);
        return method.parseResponse(method.streamResponse(answer));
    }
}
