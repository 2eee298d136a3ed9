// Stand-in for an obfuscated Guava future internal (m_2) used by media3-session as a settable
// result future: whoever holds it completes it with a value or a failure.
package com.google.common.util.concurrent;

public final class m_2 extends j_2 {
    @Override
    public boolean set(Object value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }
}
