/*
 * Robolectric tests that send API calls through RetrofitClient and BaseModel.execute to the server
 * of BackendRule. They check both the parsed answer and what the server received. The call helper
 * waits until the observer has an answer, so each test reads a BaseResponse or a Throwable
 * directly.
 */
package api;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;

import backend.BackendServer;
import billing.*;

import com.cb.http.*;
import com.cb.http.model.BaseModel;
import com.google.gson.JsonObject;
import com.net.httpworker.entity.CallState;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import observer.ResponseObserver;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

import testing.BackendRule;
import user.UserSession;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    /** Runs the call as the app's models do; the observer's answer: the response or the error. */
    private static <T> Object call(Observable<BaseResponse<T>> observable) {
        List<Object> answers = new ArrayList<>();
        BaseModel model = new BaseModel(null);
        model.execute(observable, model.getDisposables(), new ResponseObserver<T>(null) {
            @Override
            public void onSuccess(BaseResponse<T> response) {
                answers.add(response);
            }

            @Override
            public void onFailure(Throwable error) {
                answers.add(error);
            }
        });
        // Waits until onSuccess or onFailure has added an answer; only the first answer is
        // returned.
        BackendRule.await(() -> !answers.isEmpty());
        return answers.get(0);
    }

    @Test
    public void getWithQueryParsesTheEnvelopeAndItsData() {
        // The handler echoes the channel_name query parameter as channel, so getting room-7 back
        // shows the argument was sent under that name.
        backend.server.on("/v2/call/check", (body, url) -> {
            JsonObject state = new JsonObject();
            state.addProperty("channel", url.queryParameter("channel_name"));
            return state;
        });

        BaseResponse<CallState> answer = (BaseResponse<CallState>) call(
                RetrofitClient.INSTANCE.create(CallApi.class).getCallState("room-7"));

        assertTrue(answer.isSuccess());
        assertEquals("room-7", answer.getData().getChannel());
        assertEquals("GET", backend.server.last("/v2/call/check").method);
    }

    @Test
    public void postCarriesTheDevicePayloadAndAnErrorCodeIsNoSuccess() {
        UserSession.getInstance().getPrefs().putString("user_token", "tok-1");
        UserSession.getInstance().getPrefs().putString("user_id", "42");
        // The expected mcc is the first three digits of the operator code: 310260 gives 310.
        shadowOf((TelephonyManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.TELEPHONY_SERVICE)).setSimOperator("310260");
        backend.server.on("/v1/user/ad/report", (body, url) -> {
            // Throwing ApiError makes the server answer with that code and message. The test
            // expects a BaseResponse that is not a success, reaching onSuccess rather than
            // onFailure.
            throw new BackendServer.ApiError("1002", "no ad at " + body.get("code").getAsString());
        });
        EventLogger logger = new EventLogger();
        logger.putPayload("home", "code");

        BaseResponse<?> answer = (BaseResponse<?>) call(
                RetrofitClient.INSTANCE.create(AdApi.class).reportAd(logger.buildRequestBody()));

        assertFalse(answer.isSuccess());
        assertEquals("1002 no ad at home", answer.getErrorCode() + " " + answer.getErrorMsg());
        JsonObject sent = backend.server.last("/v1/user/ad/report").body;
        for (String field : new String[] {"os=Android", "app_id=1", "app_key=app-key", "channel=google",
                "token=tok-1", "uid=42", "mcc=310", "version=1.0.0"}) {
            // For "mcc=310" the key is mcc, and the body's mcc field must rebuild the whole entry.
            assertEquals(field, field.split("=")[0] + "=" + sent.get(field.split("=")[0]).getAsString());
        }
    }

    @Test
    public void aTransportErrorGoesToOnFailure() {
        // Nothing is expected to answer on port 1 of the loopback address, so the call should fail
        // with an IOException delivered to onFailure.
        AppConfig.apiBaseUrl = "http://127.0.0.1:1";

        assertTrue(call(RetrofitClient.INSTANCE.create(AdApi.class)
                .getMyAdInfo(new EventLogger().buildRequestBody())) instanceof IOException);
    }
}
