/*
 * Small helpers for UTF-8 conversion between strings and byte arrays, and for running a block
 * while holding a ReentrantLock.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.functions.Function0;
import kotlin.text.Charsets;

public final class TextAndLocksKt {
    public static final byte[] asUtf8ToByteArray(String str) {
        byte[] bytes = str.getBytes(Charsets.UTF_8);
        return bytes;
    }

    public static final ReentrantLock newLock() {
        return new ReentrantLock();
    }

    public static final String toUtf8String(byte[] bytes) {
        return new String(bytes, Charsets.UTF_8);
    }

    public static final <T> T withLock(ReentrantLock lock, Function0<? extends T> block) {
        lock.lock();
        try {
            return block.invoke();
        } finally {
            // The unlock is in finally, so the lock is released even when the block throws; the
            // LockTracer calls with argument 1 wrap only the unlock.
            LockTracer.finallyStart(1);
            lock.unlock();
            LockTracer.finallyEnd(1);
        }
    }
}
