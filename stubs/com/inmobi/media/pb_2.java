// Stand-in for the InMobi ads SDK (com.inmobi): obfuscated internal, the value nb_2.a hands over.
package com.inmobi.media;

public class pb_2 {
}
