/*
 * Holds the arguments of a row composable so it can be called again with them: kind 0 draws a
 * tournaments title row and any other kind a verification location row. The composer passed to
 * invoke is cast to ComposeContext, and the second argument is ignored.
 */
package unnamed;

import com.pelvevan.app.screens.auth.verification.VerificationScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Re-invokes a composable with the captured arguments when its scope restarts
public final class ComposeFunctionInvoker implements Function2 {

	public final int kind;
	public final String text;
	public final boolean loading;
	public final Function0 onClick;
	public final int changed;

	public ComposeFunctionInvoker(String text, boolean loading, Function0 onClick, int changed, int kind) {
		this.kind = kind;
		this.text = text;
		this.loading = loading;
		this.onClick = onClick;
		this.changed = changed;
	}

	@Override
	public final Object invoke(Object composer, Object changedArg) {
		ComposeContext context = (ComposeContext)composer;
		switch(this.kind) {
		case 0: {
			// The low bit is set on the captured flags before they are updated and passed on.
			int updatedFlags = ComposeFlags.updateChangedFlags(this.changed | 1);
			TournamentsScreenKt.titleRow(this.text, this.loading, this.onClick, context, updatedFlags);
			return Unit.INSTANCE;
		}
		default: {
			int updatedFlags = ComposeFlags.updateChangedFlags(this.changed | 1);
			VerificationScreenKt.locationRow(this.text, this.loading, this.onClick, context, updatedFlags);
			return Unit.INSTANCE;
		}
		}
	}
}
