// Stand-in for androidx.media3.common.Bundleable (media3-common 1.4.1 no longer holds it; the
// media3-session internals in the first commit still name it): an object that can be rebuilt
// from a Bundle by its Creator.
package androidx.media3.common;

import android.os.Bundle;

public interface Bundleable {

    /** Rebuilds an instance from a Bundle. */
    interface Creator<T extends Bundleable> {
        T fromBundle(Bundle bundle);
    }
}
