// Stand-in for the InMobi ads SDK (com.inmobi): obfuscated internal, the value l6_2.a hands over.
package com.inmobi.media;

public class b2_2 {
}
