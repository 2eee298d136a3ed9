// Stand-in for an obfuscated Guava future internal (j_2) that the first commit's exoplayer2
// dispatch passes to SimpleBasePlayer: a future whose completion the player waits for.
package com.google.common.util.concurrent;

public abstract class j_2 extends AbstractFuture<Object> {
}
