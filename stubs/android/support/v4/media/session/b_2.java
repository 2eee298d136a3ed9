// Stand-in for an R8-outlined library helper (android.support.v4.media.session.b_2): a Bundle
// holding one int under a key.
package android.support.v4.media.session;

import android.os.Bundle;

public final class b_2 {
    private b_2() {}

    public static Bundle a(String key, int value) {
        Bundle bundle = new Bundle();
        bundle.putInt(key, value);
        return bundle;
    }
}
