// Stand-in for androidx.viewbinding (not served by the registry here): the interface every
// generated view binding implements. The bindings in the first commit only override getRoot().
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
