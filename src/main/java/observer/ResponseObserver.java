package observer;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.cb.http.BaseResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Receives one API answer. Every answer, successful or not, goes to onSuccess, which checks
 * isSuccess itself; a transport or parse error goes to onError, which hands it to onFailure.
 */
public abstract class ResponseObserver<T> implements Observer<BaseResponse<T>> {
    /** Extras the caller attaches to the request, such as its source. */
    protected final Bundle extras;

    public ResponseObserver(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseResponse<T> response) {
        onSuccess(response);
    }

    @Override
    public void onError(@Nullable Throwable e) {
        onFailure(e);
    }

    @Override
    public void onComplete() {
    }

    public abstract void onSuccess(BaseResponse<T> response);

    public void onFailure(Throwable error) {
    }
}
