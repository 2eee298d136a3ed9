// Stand-in for the InMobi ads SDK (com.inmobi): obfuscated internal, the value a8_2.a hands over.
package com.inmobi.media;

public class ae_2 {
}
