/*
 * View binding for the transaction history layout. Its root is itself a ComposeView, so both
 * fields refer to the same view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

public final class TransactionHistoryFragmentBinding implements ViewBinding {

    public final ComposeView rootView;
    public final ComposeView transactionHistoryComposeView;

    /**
     * Inflates without a parent and never attaches.
     */
    public static TransactionHistoryFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public TransactionHistoryFragmentBinding(ComposeView composeView, ComposeView transactionHistoryComposeView) {
        this.rootView = composeView;
        this.transactionHistoryComposeView = transactionHistoryComposeView;
    }

    @Override
    public ComposeView getRoot() {
        return rootView;
    }

    /**
     * A null root is reported with the parameter name. A root that is not a ComposeView fails the
     * cast.
     */
    public static TransactionHistoryFragmentBinding bind(View rootView) {
        if (rootView != null) {
            ComposeView composeView = (ComposeView) rootView;
            return new TransactionHistoryFragmentBinding(composeView, composeView);
        }
        throw new NullPointerException("rootView");
    }

    public static TransactionHistoryFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is always inflated detached and added only on request, so parent must be
        // non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.fragment_transaction_history, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
