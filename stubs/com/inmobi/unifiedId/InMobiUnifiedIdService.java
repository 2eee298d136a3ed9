// Stand-in for the InMobi ads SDK (com.inmobi): the unified-id service, reached only through an
// obfuscated static step that a background task runs. The stand-in has no id providers, so the
// refresh finds nothing to fetch.
package com.inmobi.unifiedId;

public class InMobiUnifiedIdService {
    public static void a() {
    }
}
