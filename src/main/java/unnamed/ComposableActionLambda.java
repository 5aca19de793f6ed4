/*
 * Restartable composable lambda for one bonus currency option. Variant 0 re-invokes the row layout
 * and any other value re-invokes the cell layout, both with the same bonus, option index, position
 * and refreshed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableActionLambda implements Function2 {
    public final int variant;
    public final Bonus holder;
    public final int key;
    public final CurrencyPosition config;
    public final int changed;

    /**
     * Arguments map out of order: the fourth parameter becomes changed and the last becomes
     * variant.
     */
    public ComposableActionLambda(Bonus p, int i, CurrencyPosition dl, int i1, int i2) {
        this.variant = i2;
        this.holder = p;
        this.key = i;
        this.config = dl;
        this.changed = i1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object object1, Object object2) {
        int switching_field = this.variant;
        int $changed = this.changed;
        CurrencyPosition currencyPosition = this.config;
        int $currencyOption = this.key;
        Bonus bonus = this.holder;
        Composer composer = (Composer) object1;
        ((Integer) object2).intValue();
        switch (switching_field) {
            case 0:
                // Setting the lowest bit forces the restarted call to recompose rather than skip.
                BonusCurrencyOptionKt.BonusCurrencyOptionRow(bonus, $currencyOption, currencyPosition, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            default:
                BonusCurrencyOptionKt.BonusCurrencyOptionCell(bonus, $currencyOption, currencyPosition, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
        }
    }
}
