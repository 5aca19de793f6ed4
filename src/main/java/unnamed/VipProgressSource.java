/*
 * A suspending source of VipProgress, delivered through the given continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface VipProgressSource {
    Object getVipProgress(Continuation<? super VipProgress> continuation);
}
