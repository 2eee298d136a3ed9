package api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;

import backend.BackendServer;
import billing.AppConfig;
import billing.EventLogger;

import com.cb.http.BaseResponse;
import com.cb.http.RetrofitClient;
import com.cb.http.model.BaseModel;
import com.google.gson.JsonObject;
import com.net.httpworker.entity.CallState;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import observer.ResponseObserver;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.BackendRule;
import user.UserSession;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    private final List<Object> answers = new ArrayList<>();

    /** Runs the call as the app's models do and waits for the observer's answer. */
    private <T> Object call(Observable<BaseResponse<T>> observable) {
        answers.clear();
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
        BackendRule.await(() -> !answers.isEmpty());
        return answers.get(0);
    }

    @Test
    public void getWithQueryParsesTheEnvelopeAndItsData() {
        backend.server.on("/v2/call/check", (body, url) -> {
            JsonObject state = new JsonObject();
            state.addProperty("channel", url.queryParameter("channel_name"));
            state.addProperty("state", 2);
            return state;
        });

        @SuppressWarnings("unchecked")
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
        shadowOf((TelephonyManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.TELEPHONY_SERVICE)).setSimOperator("310260");
        backend.server.on("/v1/user/ad/report", (body, url) -> {
            throw new BackendServer.ApiError("1002", "no ad at " + body.get("code").getAsString());
        });
        EventLogger logger = new EventLogger();
        logger.putPayload("home", "code");

        BaseResponse<?> answer = (BaseResponse<?>) call(
                RetrofitClient.INSTANCE.create(AdApi.class).reportAd(logger.buildRequestBody()));

        assertFalse(answer.isSuccess());
        assertEquals("1002", answer.getErrorCode());
        assertEquals("no ad at home", answer.getErrorMsg());
        JsonObject sent = backend.server.last("/v1/user/ad/report").body;
        assertEquals("Android", sent.get("os").getAsString());
        assertEquals("1 app-key google tok-1 42 310", sent.get("app_id").getAsString() + " "
                + sent.get("app_key").getAsString() + " " + sent.get("channel").getAsString() + " "
                + sent.get("token").getAsString() + " " + sent.get("uid").getAsInt() + " "
                + sent.get("mcc").getAsInt());
    }

    @Test
    public void aTransportErrorGoesToOnFailure() {
        AppConfig.apiBaseUrl = "http://127.0.0.1:1";

        Object answer = call(RetrofitClient.INSTANCE.create(AdApi.class)
                .getMyAdInfo(new EventLogger().buildRequestBody()));

        assertTrue(answer instanceof IOException);
    }
}
