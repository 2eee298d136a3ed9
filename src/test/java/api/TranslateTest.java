/*
 * Checks that a blocking translate stub sends a request over an RpcChannel and returns the stored
 * phrase when the language matches. With any other language it returns the source text unchanged.
 * It also checks that the method descriptor carries its full service path.
 */
package api;

import static org.junit.Assert.assertEquals;

import com.lorretro.go.translate.Translate;
import com.lorretro.go.translate.TranslateServiceGrpc;

import io.grpc.inprocess.TranslateService;

import org.junit.Test;

import rpc.RpcCallOptions;
import rpc.RpcChannel;

public class TranslateTest {
    @Test
    public void blockingStubTranslatesOverTheChannel() {
        TranslateService.addPhrase("en", "hola", "hello");
        TranslateServiceGrpc.TranslateServiceBlockingStub stub =
                new TranslateServiceGrpc.TranslateServiceBlockingStub(new RpcChannel(), new RpcCallOptions());

        assertEquals("hello", stub.translateText(new Translate.TranslateTextRequest("hola", "en")).getTranslatedText());
        // No phrase was added for "fr", so the source text comes back as it was sent.
        assertEquals("hola", stub.translateText(new Translate.TranslateTextRequest("hola", "fr")).getTranslatedText());
        assertEquals("translate.Service/TranslateText", TranslateServiceGrpc.translateTextMethod.getFullMethodName());
    }
}
