/*
 * Captures the arguments of one WrapReportingText call so the call can run again later. invoke
 * takes the Composer as its first argument, reads the int value of the second and ignores it, and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WrapReportingTextLambda implements Function2 {
   public final Modifier modifier;
   public final String text;
   public final long textColor;
   public final TextStyle fontFamily;
   public final Function1 onTextLayout;
   public final int changedFlags;
   public final int defaultFlags;

   public WrapReportingTextLambda(Modifier modifier, String text, long textColor, TextStyle fontFamily, Function1 onTextLayout, int changedFlags, int defaultFlags) {
      this.modifier = modifier;
      this.text = text;
      this.textColor = textColor;
      this.fontFamily = fontFamily;
      this.onTextLayout = onTextLayout;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Composer composer = (Composer)first;
      ((Integer)second).intValue();
      // The stored changed flags get their lowest bit set before updateChangedFlags adjusts them;
      // defaultFlags are passed through unchanged.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      TextComposables.WrapReportingText_T042LqI(this.modifier, this.text, this.textColor, this.fontFamily, this.onTextLayout, composer, updatedFlags, this.defaultFlags);
      return Unit.INSTANCE;
   }
}
