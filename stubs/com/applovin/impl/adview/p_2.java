// Stand-in for an obfuscated internal of the AppLovin MAX SDK (com.applovin): p_2, an ad view
// controller that a_2.h runs posted tasks for.
package com.applovin.impl.adview;

public class p_2 {
}
