/*
 * Adapts WithdrawalViewModel.showErrorDialog to a two-argument function that takes an error and a
 * continuation.
 */
package unnamed;

import com.pelvevan.app.screens.mainmenu.main.withdrawal.WithdrawalViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class WithdrawalErrorDialogAdapter extends of implements Function2<Throwable, Continuation<? super Unit>, Object> {
   public WithdrawalErrorDialogAdapter(WithdrawalViewModel viewModel) {
      super(2, viewModel, WithdrawalViewModel.class, "showErrorDialog", "showErrorDialog(Ljava/lang/Throwable;)V", 4);
   }

   @Override
   public final Object invoke(Throwable error, Continuation<? super Unit> continuation) {
      // The view model given to the superclass is read back as receiver. The call finishes without
      // suspending, so the continuation is never used and Unit is returned.
      WithdrawalViewModel viewModel = (WithdrawalViewModel)this.receiver;
      viewModel.showErrorDialog(error);
      return Unit.INSTANCE;
   }
}
