/*
 * Acts as one restartable composable lambda shared by many call sites. caseIndex picks the
 * composable to re-invoke, arg is the single value it needs, and changed carries the caller's
 * flags. Compose calls invoke with a Composer and an Integer, and most cases forward arg and the
 * Composer to a fixed function with refreshed flags. Cases 22 and 23 instead treat changed as an
 * item index: they find the owning interval in a lazy grid or staggered grid provider and run that
 * interval's item content with a local index. Nothing is mutated after construction, so one
 * instance can be re-run any number of times.
 */
package unnamed;

import com.reown.appkit.ui.components.internal.snackbar.SnackBarEvent;
import com.pelvevan.app.screens.auth.dynamicregistration.DynamicRegistrationScreenUiKt;
import com.pelvevan.app.screens.auth.forgotpassword.ForgotPasswordScreenKt;
import com.pelvevan.app.screens.auth.forgotpassword.ForgotPasswordViewModel;
import com.pelvevan.app.screens.auth.login.LoginViewModel;
import com.pelvevan.app.screens.mainmenu.main.addbankaccount.AddBankAccountScreenKt;
import com.pelvevan.app.screens.mainmenu.main.addbankaccount.AddBankAccountViewModel;
import com.pelvevan.app.screens.pdf.PdfViewModel;
import com.pelvevan.casino.ui.screens.dashboard.casino.search.CasinoSearchScreenKt;
import com.pelvevan.casino.ui.screens.dashboard.casino.search.SearchViewModel;

import io.intercom.android.sdk.m5.components.IntercomPrimaryButton;
import io.intercom.android.sdk.m5.home.data.HomeCards;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ComposableScreenLambda implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 28 map to specific composables, and every other
     * value, including negatives, falls to the default branch.
     */
    public final int caseIndex;
    /**
     * The single input forwarded to the chosen composable. Its runtime type must match that
     * branch's cast, or invoke throws ClassCastException.
     */
    public final Object arg;
    /**
     * Holds the caller's changed flags for most branches. In branches 22 and 23 it is the absolute
     * item index into the lazy layout's intervals.
     */
    public final int changed;

    /**
     * Parameter order differs from field order: the second argument becomes changed and the third
     * becomes caseIndex, so swapping them at a call site silently picks the wrong branch.
     */
    public ComposableScreenLambda(Object p, int i, int i1) {
        this.caseIndex = i1;
        this.arg = p;
        this.changed = i;
    }

    // Each case recomposes one composable with the captured argument and updated change flags.
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object object1, Object object2) {
        int switching_field = this.caseIndex;
        int $changed = this.changed;
        Object obj = this.arg;
        // Each branch casts object1 to Composer and unboxes object2 as an Integer even when the
        // value is unused, so a wrong argument type fails fast with ClassCastException.
        switch (switching_field) {
            case 0:
                Composer p0 = (Composer) object1;
                ((Integer) object2).intValue();
                // OR-ing 1 sets the lowest bit, the force flag in Compose's changed encoding, so
                // the restarted call recomposes instead of skipping; updateChangedFlags then
                // adjusts the result before it is passed on. For example, changed 6 becomes 7
                // before the update.
                AccountNameKt.AccountName((AddressInfo) obj, p0, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            case 1:
                Composer p02 = (Composer) object1;
                ((Integer) object2).intValue();
                AccountSettingsScreenKt.AccountSettingsScreen((AccountSettingsViewModel) obj, p02, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            case 2:
                Composer p03 = (Composer) object1;
                ((Integer) object2).intValue();
                AddBankAccountScreenKt.AddBankAccountScreen((AddBankAccountViewModel) obj, p03, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            case 3:
                Composer p04 = (Composer) object1;
                ((Integer) object2).intValue();
                ColumnScopeContentKt.ColumnScopeContent((ColumnScope2) obj, p04, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            case 4:
                Composer p05 = (Composer) object1;
                ((Integer) object2).intValue();
                AuthorizedMainMenuScreenKt.AuthorizedMainMenuScreen((MainMenuMainViewModel) obj, p05, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            case 5:
                Composer p06 = (Composer) object1;
                ((Integer) object2).intValue();
                FeedColumnsRowKt.FeedColumnsRow((FeedType) obj, p06, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            case 6:
                Composer p07 = (Composer) object1;
                ((Integer) object2).intValue();
                EventDomainContentKt.EventDomainContent((EventDomain) obj, p07, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            case 7:
                Composer p08 = (Composer) object1;
                ((Integer) object2).intValue();
                CasinoSearchScreenKt.CasinoSearchScreen((SearchViewModel) obj, p08, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            case 8:
                Composer p09 = (Composer) object1;
                ((Integer) object2).intValue();
                LayoutScopeContentKt.LayoutScopeContent((LayoutScope) obj, p09, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            case 9:
                Composer p010 = (Composer) object1;
                ((Integer) object2).intValue();
                ChangeNetworkRouteKt.ChangeNetworkRoute((BonusService) obj, p010, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            case 10:
                Composer p011 = (Composer) object1;
                ((Integer) object2).intValue();
                CommunicationsScreenKt.CommunicationsScreen((CommunicationsViewModel) obj, p011, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            case 11:
                Composer p012 = (Composer) object1;
                ((Integer) object2).intValue();
                TextFieldCursorHandleKt.TextFieldCursorHandle((ChatMessageOp) obj, p012, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            case 12:
                Composer p013 = (Composer) object1;
                ((Integer) object2).intValue();
                CryptoDepositLimitWarningKt.CryptoDepositLimitWarningView((CryptoDepositLimitWarning) obj, p013, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            case 13:
                Composer p014 = (Composer) object1;
                ((Integer) object2).intValue();
                DeleteAccountScreenKt.DeleteAccountScreen((DeleteAccountViewModel) obj, p014, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            case 14:
                Composer p015 = (Composer) object1;
                ((Integer) object2).intValue();
                ErrorTextKt.ErrorText((ValidationError) obj, p015, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            case 15:
                Composer p016 = (Composer) object1;
                ((Integer) object2).intValue();
                RatioViewKt.RatioView((CryptoCoin) obj, p016, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            case 16:
                Composer p017 = (Composer) object1;
                ((Integer) object2).intValue();
                int stable = ComposeContentView.$stable;
                ((ComposeContentView) obj).Content(p017, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            case 17:
                Composer p018 = (Composer) object1;
                ((Integer) object2).intValue();
                DynamicRegistrationScreenUiKt.UrlButton((FormField) obj, p018, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            case 18:
                Composer p019 = (Composer) object1;
                ((Integer) object2).intValue();
                ExternalLinkCardKt.ExternalLinkCard((HomeCards.HomeExternalLinkData) obj, p019, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            case 19:
                Composer p020 = (Composer) object1;
                ((Integer) object2).intValue();
                ForgotPasswordScreenKt.ForgotPasswordScreen((ForgotPasswordViewModel) obj, p020, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            case 20:
                Composer p021 = (Composer) object1;
                ((Integer) object2).intValue();
                ContentItemKt.ContentItemView((ContentItem) obj, p021, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            case 21:
                Composer p022 = (Composer) object1;
                ((Integer) object2).intValue();
                int stable2 = IntercomPrimaryButton.$stable;
                ((IntercomPrimaryButton) obj).Content(p022, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            case 22:
                Composer $composer = (Composer) object1;
                // In this branch the Integer is a live flags value rather than being ignored,
                // because the item body itself decides whether to skip.
                int $force = ((Integer) object2).intValue();
                // Runs the body unless the two low bits equal 2, which means no parameter changed
                // and no force. For example, flags 2 skip via skipToGroupEnd, while flags 3 or 0
                // execute; the low bit is passed on so a forced pass is honoured.
                if ($composer.shouldExecute(($force & 3) != 2, $force & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(726189336, $force, -1, "androidx.compose.foundation.lazy.grid.LazyGridItemProviderImpl.Item.<anonymous> (LazyGridItemProvider.kt:81)");
                    }
                    // Here the field named changed is the global item index, and get returns the
                    // interval whose range contains it.
                    IntervalList.Interval<LazyGridInterval> info = ((LazyLayoutIntervalContent) ((LazyGridItemProviderImpl) obj).b).getIntervals().get($changed);
                    // Converts to an interval-relative index: global index 7 in an interval
                    // starting at 5 gives local index 2.
                    int localIndex = $changed - info.getStartIndex();
                    Function4 content = info.getValue().getItem();
                    // Calls the interval's item lambda with the shared grid item scope, the local
                    // index and this Composer.
                    content.invoke(LazyGridItemScopeImpl.INSTANCE, Integer.valueOf(localIndex), $composer, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Keeps the previously emitted group untouched, so the slot table stays
                    // aligned when nothing changed.
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 23:
                Composer $composer2 = (Composer) object1;
                int $force2 = ((Integer) object2).intValue();
                if ($composer2.shouldExecute(($force2 & 3) != 2, $force2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(608834466, $force2, -1, "androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemProviderImpl.Item.<anonymous> (LazyStaggeredGridItemProvider.kt:77)");
                    }
                    // Mirrors branch 22 for staggered grids, with the same interval lookup by
                    // global index and the same start-index subtraction, but using the staggered
                    // grid item scope.
                    IntervalList.Interval<LazyStaggeredGridInterval> info2 = ((LazyLayoutIntervalContent) ((LazyStaggeredGridItemProviderImpl) obj).b).getIntervals().get($changed);
                    int localIndex2 = $changed - info2.getStartIndex();
                    Function4 content2 = info2.getValue().getItem();
                    content2.invoke(LazyStaggeredGridItemScopeImpl.INSTANCE, Integer.valueOf(localIndex2), $composer2, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 24:
                Composer p023 = (Composer) object1;
                ((Integer) object2).intValue();
                int stable3 = ComposeContentHost.$stable;
                ((ComposeContentHost) obj).Content(p023, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            case 25:
                Composer p024 = (Composer) object1;
                ((Integer) object2).intValue();
                ModalSnackBarKt.ModalSnackBar((SnackBarEvent) obj, p024, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            case 26:
                Composer p025 = (Composer) object1;
                ((Integer) object2).intValue();
                PdfViewScreenKt.PdfViewScreen((PdfViewModel) obj, p025, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            case 27:
                Composer p026 = (Composer) object1;
                ((Integer) object2).intValue();
                PdfViewScreenKt.PdfViewContent((PdfViewState) obj, p026, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            case 28:
                Composer p027 = (Composer) object1;
                ((Integer) object2).intValue();
                SaveWithCredentialsManagerKt.SaveWithCredentialsManager((LoginViewModel) obj, p027, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            // Catch-all: any caseIndex outside 0 to 28, not just 29, renders this screen, so a bad
            // index shows no error.
            default:
                Composer p028 = (Composer) object1;
                ((Integer) object2).intValue();
                SelfExclusionScreenKt.SelfExclusionScreen((SelfExclusionViewModel) obj, p028, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
        }
    }
}
