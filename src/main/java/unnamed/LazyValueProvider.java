/*
 * Acts as a no-argument function whose result is chosen by an integer fixed at construction, so
 * one class serves many distinct providers: instances looked up from a scope, a Gson, a random id,
 * a logging side effect, or style defaults. Each call to invoke recomputes its branch, and nothing
 * is cached here.
 */
package unnamed;

import com.reown.android.internal.common.model.ProjectId;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import timber.log.Timber;

public final class LazyValueProvider implements Function0 {
    /**
     * Selects the branch in invoke and never changes after construction; values outside 0 to 28,
     * including negatives, fall to the default branch.
     */
    public final int caseIndex;

    public LazyValueProvider(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    /**
     * Returns the value selected by caseIndex. Case 6 logs "AppKit initialized" via Timber
     * and returns Unit; style locals without a default throw IllegalStateException.
     */
    @Override
    public final Object invoke() {
        switch (caseIndex) {
            // Each lookup asks the scope from getKoinScope for an instance of the given Kotlin
            // class, passes null for the other two arguments, and casts the result.
            case 3: return (AppKitRepository) HttpKtKt.getKoinScope().get(Reflection.getOrCreateKotlinClass(AppKitRepository.class), null, null);
            case 2: return (AppKitSettings) HttpKtKt.getKoinScope().get(Reflection.getOrCreateKotlinClass(AppKitSettings.class), null, null);
            case 4: return (AppKitConfig) HttpKtKt.getKoinScope().get(Reflection.getOrCreateKotlinClass(AppKitConfig.class), null, null);
            case 5: return (ProjectId) HttpKtKt.getKoinScope().get(Reflection.getOrCreateKotlinClass(ProjectId.class), null, null);
            case 1: {
                io.intercom.android.sdk.b.a companion = io.intercom.android.sdk.b.Companion;
                return io.intercom.android.sdk.api.a.INSTANCE.createGsonWithAdapters();
            }
            case 0: {
                int value = RandomIdHolder.value;
                // random id in the range [65536, Integer.MAX_VALUE]
                return RandomSource.Default.nextInt(2147418112) + 65536;
            }
            case 6:
                Timber.Forest.d("AppKit initialized", new Object[0]);
                return Unit.INSTANCE;
            case 7: throw new IllegalStateException("LocalTransparentButtonWithBorderStyle not initialized");
            case 8: return StyleDefaults.styleP;
            case 11: return StyleDefaults.styleR;
            case 10: return StyleDefaults.styleQ;
            case 9: return StyleDefaults.styleD;
            case 12: return StyleDefaults.styleS;
            case 13: return StyleDefaults.styleT;
            case 14: throw new IllegalStateException("LocalGameInfoStyle not initialized");
            case 15: throw new IllegalStateException("LocalDepositStyle not initialized");
            case 16: throw new IllegalStateException("LocalCryptoDepositStyle not initialized");
            case 17: return StyleDefaults.styleB;
            case 18: throw new IllegalStateException("LocalDynamicRegistrationStyle not initialized");
            case 19: return StyleDefaults.styleE;
            case 20: throw new IllegalStateException("LocalTypography not initialized");
            case 21: return StyleDefaults.styleF;
            case 22: throw new IllegalStateException("LocalBonusStyle not initialized");
            case 23: throw new IllegalStateException("LocalCasinoStyle not initialized");
            case 24: return StyleDefaults.styleH;
            case 25: return StyleDefaults.styleI;
            case 26: return StyleDefaults.styleG;
            case 27: return StyleDefaults.styleJ;
            case 28: return StyleDefaults.styleK;
            // Any caseIndex not listed, such as 29 or -1, returns styleL rather than throwing.
            default: return StyleDefaults.styleL;
        }
    }
}
