// Stand-in for Google Play Billing's internal immutable list (com.google.android.gms.internal
// .play_billing, R8 name zzu; not served by the registry here): zzk gives the empty list.
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;

public final class zzu<E> extends AbstractList<E> {
    private static final zzu<Object> EMPTY = new zzu<>();

    private zzu() {
    }

    @SuppressWarnings("unchecked")
    public static <E> zzu<E> zzk() {
        return (zzu<E>) EMPTY;
    }

    @Override
    public E get(int index) {
        throw new IndexOutOfBoundsException("Index: " + index + ", Size: 0");
    }

    @Override
    public int size() {
        return 0;
    }
}
