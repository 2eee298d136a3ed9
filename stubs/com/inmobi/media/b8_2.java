// Stand-in for the InMobi ads SDK (com.inmobi): obfuscated internal, the item a click on n8_2 hands
// over.
package com.inmobi.media;

public class b8_2 {
}
