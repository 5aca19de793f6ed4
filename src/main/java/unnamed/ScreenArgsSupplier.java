/*
 * Packs many small zero-argument callbacks into one Function0: the constructor fixes caseIndex and
 * an input object, and invoke casts input to the type that case expects and acts on it. Cases 0 to
 * 10 turn a screen object into an argument Bundle, 11 builds and shows an input dialog, 20 and 21
 * encode request bodies as UTF-8, 22 and 23 build injection parameters, and the rest read a value,
 * run a side effect or hand input back. Pairing an index with an input of the wrong type fails
 * with ClassCastException only when invoke runs.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.os.BaseBundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelvevan.app.screens.auth.dynamicregistration.DynamicRegistrationFragment;
import com.pelvevan.casino.ui.screens.game.GameActivity;
import com.pelvevan.domain.models.BankId;
import com.pelvevan.domain.models.deposit.DepositRequestId;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import okhttp3.internal.http2.Http2Connection;

public final class ScreenArgsSupplier implements Function0 {
    /**
     * Read on every invoke; any value outside 0 to 28 falls to the default branch, which expects
     * input to be a File.
     */
    public final int caseIndex;
    public final Object input;

    public ScreenArgsSupplier(Object input, int caseIndex) {
        this.caseIndex = caseIndex;
        this.input = input;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        // Stays 0.0 when case 19 finds no scroll behaviour or no state, so a missing bar reads as
        // not collapsed.
        float fraction = 0.0f;
        // Only case 21 assigns it; it stays null when the resolver yields null, and that case then
        // encodes an empty string.
        String valueText = null;
        Object input = this.input;
        switch (caseIndex) {
            case 0:
                return ArgsOwner.buildArgs((ArgsOwner) input);
            case 1: {
                CancelableScreen screen = (CancelableScreen) input;
                ArgsInjection injection = ArgsInjection.INSTANCE;
                return new CancelableScreenArgs(screen.isCancelable()).toBundle();
            }
            case 2: {
                RangeScreen screen = (RangeScreen) input;
                ArgsInjection injection = ArgsInjection.INSTANCE;
                return Bundles.bundleOf(Tuples.to("range", screen.getRange()));
            }
            case 3: {
                ToolbarScreen screen = (ToolbarScreen) input;
                ArgsInjection injection = ArgsInjection.INSTANCE;
                return new ToolbarScreenArgs(screen.isCancelable(), screen.getShowToolbar()).toBundle();
            }
            case 4: {
                PaymentMethodScreen screen = (PaymentMethodScreen) input;
                ArgsInjection injection = ArgsInjection.INSTANCE;
                return Bundles.bundleOf(Tuples.to("paymentMethod", screen.getPaymentMethod()));
            }
            case 5: {
                PathScreen screen = (PathScreen) input;
                ArgsInjection injection = ArgsInjection.INSTANCE;
                return Bundles.bundleOf(Tuples.to("path", screen.getPath()));
            }
            case 6: {
                ResetPasswordScreen screen = (ResetPasswordScreen) input;
                ArgsInjection injection = ArgsInjection.INSTANCE;
                return new ResetPasswordScreenArgs(screen.getResetPasswordCode(), screen.getEmail()).toBundle();
            }
            case 7: {
                CryptoPaymentScreen screen = (CryptoPaymentScreen) input;
                ArgsInjection injection = ArgsInjection.INSTANCE;
                return Bundles.bundleOf(Tuples.to("paymentMethod", screen.getPaymentMethod()), Tuples.to("preselectedCryptoCoin", screen.getPreselectedCryptoCoin()), Tuples.to("preselectedCryptoNetworkAssetId", screen.getPreselectedCryptoNetworkAssetId()));
            }
            case 8: {
                AddBankScreen screen = (AddBankScreen) input;
                ArgsInjection injection = ArgsInjection.INSTANCE;
                return new AddBankScreenArgs(screen.getAddBankArgs()).toBundle();
            }
            case 9: {
                InternalWebViewScreen screen = (InternalWebViewScreen) input;
                ArgsInjection injection = ArgsInjection.INSTANCE;
                return new InternalWebViewScreenArgs(screen.getInternalWebViewData(), screen.getShowBackButton()).toBundle();
            }
            case 10: {
                DepositStatusScreen screen = (DepositStatusScreen) input;
                ArgsInjection injection = ArgsInjection.INSTANCE;
                // The raw ids are wrapped into DepositRequestId and BankId objects first, so the
                // Bundle holds those wrapper instances rather than the bare values.
                return Bundles.bundleOf(Tuples.to("depositSource", screen.getDepositSource()), Tuples.to("depositRequestId", DepositRequestId.box_impl(DepositRequestId.constructor_impl(screen.getDepositRequestId()))), Tuples.to("bankId", BankId.box_impl(BankId.constructor_impl(screen.getBankId()))));
            }
            case 11: {
                // Builds and shows a dialog with a single input field and a hidden error label
                FieldDialogHost host = (FieldDialogHost) input;
                Context context = host.view.getContext();
                ValueProvider<AppSettings> appConfig = host.appConfigProvider;
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(IntercomStrings.intercom_tell_us_more);
                LinearLayout fieldLayout = new LinearLayout(context);
                // 1 is LinearLayout vertical, stacking the field above the error label.
                fieldLayout.setOrientation(1);
                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; this one params
                // object, with 16dp side margins, is shared by the field and the label.
                ViewGroup.MarginLayoutParams fieldLayoutParams = new LinearLayout.LayoutParams(-1, -2);
                int margin = DisplayUnits.dpToPx(16.0f, context);
                fieldLayoutParams.setMargins(margin, 0, margin, 0);
                EditText field = new EditText(context);
                if (field.getBackground() != null) {
                    // mutate gives this field its own drawable, so tinting it with the configured
                    // primary colour leaves other views that share the background unchanged.
                    field.getBackground().mutate().setColorFilter(appConfig.get().getPrimaryColor(), PorterDuff.Mode.SRC_ATOP);
                }
                field.setLayoutParams(fieldLayoutParams);
                fieldLayout.addView(field);
                TextView errorText = new TextView(context);
                errorText.setLayoutParams(fieldLayoutParams);
                // 8 is View.GONE, so the label takes no space while hidden; it is handed to
                // FieldSubmitListener below.
                errorText.setVisibility(8);
                fieldLayout.addView(errorText);
                builder.setView(fieldLayout);
                // A null listener only creates the button; the click handler set after show
                // replaces the dialog's own dismissing handler, so tapping OK does not close the
                // dialog by itself.
                builder.setPositiveButton(android.R.string.ok, null);
                builder.setNegativeButton(android.R.string.cancel, new DialogCancelListener());
                AlertDialog dialog = builder.create();
                // show must come first, because getButton returns null before the dialog has been
                // created.
                dialog.show();
                field.setOnFocusChangeListener(new DialogFocusListener(dialog));
                // -1 and -2 are the positive and negative button ids.
                Button positiveButton = dialog.getButton(-1);
                positiveButton.setTextColor(appConfig.get().getPrimaryColor());
                positiveButton.setOnClickListener(new FieldSubmitListener(host, errorText, positiveButton, field, dialog));
                dialog.getButton(-2).setTextColor(appConfig.get().getPrimaryColor());
                return null;
            }
            case 12:
                ((Function2) input).invoke(Boolean.TRUE, Boolean.FALSE);
                return Unit.INSTANCE;
            case 13: {
                WindowFocusState state = (WindowFocusState) input;
                return Boolean.valueOf(state.isWindowFocused());
            }
            case 14: {
                LayoutResultHolder holder = (LayoutResultHolder) input;
                return holder.getLayoutResult();
            }
            case 15: {
                ScrollSource source = (ScrollSource) input;
                return new ScrollSourceState(source, 0.0f, 2, null);
            }
            case 16: {
                DeferredValue deferred = (DeferredValue) input;
                return deferred.compute();
            }
            case 17: {
                LineMeasurer measurer = (LineMeasurer) input;
                return measurer.measuredLine;
            }
            case 18:
                ((ClosableResource) input).close();
                return Unit.INSTANCE;
            case 19: {
                TopBarScrollBehavior scrollBehavior = ((TopBarHost) input).getScrollBehavior();
                if (scrollBehavior != null) {
                    TopBarState state = scrollBehavior.getState();
                    if (state != null) {
                        fraction = state.getCollapsedFraction();
                    }
                }
                return Float.valueOf(fraction);
            }
            case 20: {
                // Writes each resolved override into the JSON body at its key path
                JsonBodyBuilder bodyBuilder = (JsonBodyBuilder) input;
                Gson gson = JsonBodyBuilder.gson;
                // Each override is a Pair of a key path and a ValueResolver; body is changed in
                // place, so values written here remain in it on later calls.
                ArrayList overrides = bodyBuilder.overrides;
                JsonElement body = bodyBuilder.body;
                overrideLoop:
                for (Pair pair : (ArrayList<Pair>) overrides) {
                    List path = (List) pair.component1();
                    Object value = ((ValueResolver) pair.component2()).resolve();
                    // A null resolved value leaves the existing entry untouched instead of writing
                    // JSON null.
                    if (value == null) {
                        continue;
                    }
                    JsonObject target;
                    if (body instanceof JsonObject) {
                        target = (JsonObject) body;
                    } else {
                        target = null;
                    }
                    // If body is not a JSON object no override can apply, but body is still
                    // serialised below.
                    if (target == null) {
                        continue;
                    }
                    // Descends through nested objects by the keys from CollectionsKt.e(path); a
                    // missing key or non-object value drops this override via continue
                    // overrideLoop without creating the missing levels.
                    for (String key : (List<String>) CollectionsKt.e(path)) {
                        JsonElement element = target.get(key);
                        if (element instanceof JsonObject) {
                            target = (JsonObject) element;
                        } else {
                            target = null;
                        }
                        if (target == null) {
                            continue overrideLoop;
                        }
                    }
                    // add replaces any existing member with that key; the value is converted with
                    // the shared Gson instance.
                    target.add((String) CollectionsKt.last(path), gson.toJsonTree(value));
                }
                Utf8Bytes.Companion companion = Utf8Bytes.Companion;
                String json = gson.toJson(body);
                return companion.encodeUtf8(json);
            }
            case 21: {
                StringBodyBuilder bodyBuilder = (StringBodyBuilder) input;
                int stable = StringBodyBuilder.$stable;
                Utf8Bytes.Companion companion = Utf8Bytes.Companion;
                Object resolve = bodyBuilder.value.resolve();
                if (resolve != null) {
                    valueText = resolve.toString();
                }
                // A null resolved value becomes an empty body rather than the text null.
                return companion.encodeUtf8(valueText == null ? "" : valueText);
            }
            case 22: {
                DynamicRegistrationFragment fragment = (DynamicRegistrationFragment) input;
                // The open-from-deeplink flag from the fragment's registration arguments is the
                // only parameter.
                return Parameters.parametersOf(((RegistrationArgs) fragment.argsDelegate.getValue()).getOpenFromDeeplink());
            }
            case 23: {
                Activity activity = (GameActivity) input;
                GameActivity.Companion companion = GameActivity.Companion;
                BaseBundle extras = activity.getIntent().getExtras();
                // getLong and getBoolean return 0 and false for absent keys, so a missing game id
                // arrives as 0 and a missing demo flag as false.
                return Parameters.parametersOf(Long.valueOf(extras.getLong("EXTRA_GAME_ID")), Boolean.valueOf(extras.getBoolean("EXTRA_IS_DEMO")));
            }
            case 24: {
                LazyInstance lazyInstance = (LazyInstance) input;
                return lazyInstance.create();
            }
            case 25: {
                ListenerHolder holder = (ListenerHolder) input;
                holder.target.setListener(null);
                return Unit.INSTANCE;
            }
            case 26: {
                ArticleViewModel viewModel = (ArticleViewModel) input;
                ArticleViewModel.Companion companion = ArticleViewModel.Companion;
                return ArticleViewStates.computeViewState(null, io.intercom.android.sdk.helpcenter.articles.c.g.Companion.getDefaultTeamPresenceState(), viewModel.articleState, viewModel.viewConfig, true);
            }
            case 27:
                return Http2Connection.g((Http2Connection) input);
            case 28:
                // Cases 28 and default do no work and only return input cast to CoroutineContext
                // or File.
                return (CoroutineContext) input;
            default:
                return (File) input;
        }
    }
}
