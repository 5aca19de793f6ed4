/*
 * Packs a call to one of eight composable functions, together with three arguments, so it can be
 * invoked later as a two-argument function taking a composer and a changed value. kind picks the
 * target: 0 to 6 select fixed targets, and any other value falls through to
 * SplashActivity.NavigationComponent. Each branch casts the stored arguments to the target's
 * parameter types, so if kind and arguments don't match, the call fails with ClassCastException.
 */
package unnamed;

import com.pelvevan.app.screens.splash.SplashActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableCallAdapter implements Function2 {
   public final int changedFlags;
   public final int kind;
   public final Object arg1;
   public final Object arg2;
   public final Object arg3;

   /**
    * changedFlags comes first in the parameter list but is stored last. The three Object arguments
    * stay unchecked until invoke casts them.
    */
   public ComposableCallAdapter(int changedFlags, int kind, Object arg1, Object arg2, Object arg3) {
      this.kind = kind;
      this.arg1 = arg1;
      this.arg2 = arg2;
      this.arg3 = arg3;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      int changedFlags = this.changedFlags;
      Object third = this.arg3;
      Object second = this.arg2;
      Object first = this.arg1;
      switch (kind) {
         case 0: {
            ew2 composer = (ew2)composerArg;
            ((Number)changedArg).intValue();
            // Bit 0 is set before doc.updateChangedFlags is called, so a changedFlags of 6 is
            // passed in as 7.
            ke1.b((ps9)first, (he1)second, (Function1)third, composer, doc.updateChangedFlags(changedFlags | 1));
            return Unit.INSTANCE;
         }
         case 1: {
            ew2 composer = (ew2)composerArg;
            ((Number)changedArg).intValue();
            CasinoScreenKt.CasinoScreenImpl((CasinoState)first, (bp8)second, (Function1)third, composer, doc.updateChangedFlags(changedFlags | 1));
            return Unit.INSTANCE;
         }
         case 2: {
            ew2 composer = (ew2)composerArg;
            ((Number)changedArg).intValue();
            ((cn2)first).invoke(second, third, composer, doc.updateChangedFlags(changedFlags) | 1);
            return Unit.INSTANCE;
         }
         case 3: {
            ew2 composer = (ew2)composerArg;
            ((Number)changedArg).intValue();
            dp8.a companion = dp8.Companion;
            ((dp8)first).SaveableStateProvider(second, (Function2)third, composer, doc.updateChangedFlags(changedFlags | 1));
            return Unit.INSTANCE;
         }
         case 4: {
            ew2 composer = (ew2)composerArg;
            ((Number)changedArg).intValue();
            xs8.b((bt8)first, (nt8)second, (Function1)third, composer, doc.updateChangedFlags(changedFlags | 1));
            return Unit.INSTANCE;
         }
         case 5: {
            ew2 composer = (ew2)composerArg;
            ((Number)changedArg).intValue();
            y4a.LocalOwnersProvider((t4a)first, (dbd)second, (Function2)third, composer, doc.updateChangedFlags(changedFlags | 1));
            return Unit.INSTANCE;
         }
         case 6: {
            ew2 composer = (ew2)composerArg;
            ((Number)changedArg).intValue();
            ebd.a companion = ebd.Companion;
            ((ebd)first).SaveableStateProvider(second, (Function2)third, composer, doc.updateChangedFlags(changedFlags | 1));
            return Unit.INSTANCE;
         }
         default: {
            ew2 composer = (ew2)composerArg;
            ((Number)changedArg).intValue();
            SplashActivity.Companion companion = SplashActivity.Companion;
            ((SplashActivity)first).NavigationComponent((h6a)second, (rse)third, composer, doc.updateChangedFlags(changedFlags | 1));
            return Unit.INSTANCE;
         }
      }
   }
}
