// Stand-in for the Chartboost SDK (com.chartboost): obfuscated internal whose static step runs a
// posted block. The stand-in runs it at once on the calling thread. The parameter is Object because
// the caller casts to kotlin.jvm.functions.Function0, which Kotlin does not take where a Java
// Function0 parameter (seen as a Kotlin function type) is expected.
package com.chartboost.sdk.impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class db_2 {
    @SuppressWarnings("unchecked")
    public static void b(Object block) {
        ((Function0<Unit>) block).invoke();
    }
}
