// Stand-in for an R8-outlined library helper (android.support.v4.media.m_2): makes an Observable
// do its work off the main thread and deliver its items on the main thread.
package android.support.v4.media;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class m_2 {
    private m_2() {}

    public static <T> Observable<T> a(Observable<T> source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
