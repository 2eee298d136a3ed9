// Stand-in for the InMobi ads SDK (com.inmobi): the meta info of a loaded ad, handed to an ad-unit
// controller (controllers.b_2).
package com.inmobi.ads;

public class AdMetaInfo {
}
