/*
 * Packs many two-argument callbacks into one Function2, and the integer $kind, fixed at
 * construction, picks the branch that invoke runs. Kinds 0–6 are composable bodies: each takes a
 * Composer and a changed-bit mask, emits one screen, chip or indicator, and returns Unit. The
 * other kinds fold coroutine contexts, turn picker and scroll state into lists for saving, build
 * lazy-list item keys, act as no-op callbacks, or rethrow a file error. Branches share no fields.
 * The only state used across calls is each Composer's remembered slot, which is read before it is
 * written so that a callback object is created once per call site.
 */
package unnamed;

import com.pelvevan.app.screens.auth.verification.VerificationScreenComposables;
import com.pelvevan.app.screens.auth.verification.VerificationScreenKt;
import com.pelvevan.app.screens.auth.verification.VerificationScreenState;

import io.intercom.android.sdk.models.Source;

import java.io.File;
import java.io.IOException;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.debug.internal.ConcurrentWeakMap;

/**
 * Instances carry no data beyond $kind, so two dispatchers with the same kind behave identically
 * and can be shared.
 */
public final class LambdaDispatcher implements Function2 {
    /**
     * Branch selector; any value outside 0–28, including negatives, falls to the default branch
     * that measures intrinsic height.
     */
    public final int $kind;

    public LambdaDispatcher(int i) {
        this.$kind = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Object combined;
        switch (this.$kind) {
            case 0:
                Composer it = (Composer) p1;
                int iIntValue = ((Integer) p2).intValue();
                VerificationScreenComposables verificationScreenComposables = VerificationScreenComposables.INSTANCE;
                // The body runs unless the low two bits of the mask equal 2. For a mask of 6, 6 &
                // 3 is 2, so the composer may skip, and the else branch calls skipToGroupEnd to
                // step over this group.
                if (it.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        // Trace start and end sit under the same condition, so a trace begun here
                        // is always closed below.
                        ComposerKt.traceEventStart(1556705860, iIntValue, -1, "com.pelvevan.app.screens.auth.verification.ComposableSingletons$VerificationScreenKt.lambda$1556705860.<anonymous> (VerificationScreen.kt:584)");
                    }
                    // Created anew on every run of the body, unlike the callback below, so it is
                    // not kept across recompositions.
                    VerificationScreenState verificationScreenState = new VerificationScreenState(null, null, null, null, null, null, null, null, null, null, false, 2047, null);
                    // Composer.Companion.getEmpty marks a slot never written. On first composition
                    // the callback is created and stored, and later recompositions get back the
                    // same instance, which keeps the argument stable.
                    Object objRememberedValue = it.rememberedValue();
                    if (objRememberedValue == Composer.Companion.getEmpty()) {
                        objRememberedValue = new ActionLambdas(7);
                        it.updateRememberedValue(objRememberedValue);
                    }
                    VerificationScreenKt.VerificationScreen(verificationScreenState, (Function1) objRememberedValue, it, VerificationScreenState.$stable | 48);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Reached when the composer reports that skipping is allowed; nothing is
                    // emitted and the previous output for this group stays.
                    it.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer it2 = (Composer) p1;
                int iIntValue2 = ((Integer) p2).intValue();
                WalletConnectListSelectComposables walletConnectListSelectComposables = WalletConnectListSelectComposables.INSTANCE;
                if (it2.shouldExecute((iIntValue2 & 3) != 2, iIntValue2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1604406561, iIntValue2, -1, "com.reown.appkit.ui.components.internal.walletconnect.ComposableSingletons$WalletConnectListSelectKt.lambda$-1604406561.<anonymous> (WalletConnectListSelect.kt:31)");
                    }
                    Object objRememberedValue2 = it2.rememberedValue();
                    if (objRememberedValue2 == Composer.Companion.getEmpty()) {
                        objRememberedValue2 = new CallbackLambdas(14);
                        it2.updateRememberedValue(objRememberedValue2);
                    }
                    // Cases 1 and 2 show the same label and differ only in the remembered callback
                    // and the trailing integer arguments passed to LabelChip.
                    LabelChipKt.LabelChip("240+", false, (Function0) objRememberedValue2, it2, 390, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    it2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer it3 = (Composer) p1;
                int iIntValue3 = ((Integer) p2).intValue();
                WalletConnectListSelectComposables walletConnectListSelectComposables2 = WalletConnectListSelectComposables.INSTANCE;
                if (it3.shouldExecute((iIntValue3 & 3) != 2, iIntValue3 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1301519170, iIntValue3, -1, "com.reown.appkit.ui.components.internal.walletconnect.ComposableSingletons$WalletConnectListSelectKt.lambda$-1301519170.<anonymous> (WalletConnectListSelect.kt:32)");
                    }
                    Object objRememberedValue3 = it3.rememberedValue();
                    if (objRememberedValue3 == Composer.Companion.getEmpty()) {
                        objRememberedValue3 = new CallbackLambdas(13);
                        it3.updateRememberedValue(objRememberedValue3);
                    }
                    LabelChipKt.LabelChip("240+", false, (Function0) objRememberedValue3, it3, 438, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    it3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer it4 = (Composer) p1;
                int iIntValue4 = ((Integer) p2).intValue();
                WebViewActivityComposables webViewActivityComposables = WebViewActivityComposables.INSTANCE;
                if (it4.shouldExecute((iIntValue4 & 3) != 2, iIntValue4 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1891385756, iIntValue4, -1, "com.pelvevan.app.screens.common.webview.ComposableSingletons$WebViewActivityKt.lambda$-1891385756.<anonymous> (WebViewActivity.kt:35)");
                    }
                    // No remembered value is needed here because the indicator is given no
                    // callback, only the Composer and fixed arguments.
                    AppLoadingIndicators.LoadingIndicator_wBJOh4Y(null, null, false, false, 0L, 0L, it4, 0, 63);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    it4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer it5 = (Composer) p1;
                int iIntValue5 = ((Integer) p2).intValue();
                WhatIsNetworkComposables whatIsNetworkComposables = WhatIsNetworkComposables.INSTANCE;
                if (it5.shouldExecute((iIntValue5 & 3) != 2, iIntValue5 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-737353821, iIntValue5, -1, "com.reown.appkit.ui.routes.common.ComposableSingletons$WhatIsNetworkKt.lambda$-737353821.<anonymous> (WhatIsNetwork.kt:66)");
                    }
                    // Kinds 4 and 5 call different WhatIsNetworkRoute functions that take nothing
                    // beyond the Composer, so nothing needs remembering.
                    WhatIsNetworkCommonKt.WhatIsNetworkRoute(it5, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    it5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer it6 = (Composer) p1;
                int iIntValue6 = ((Integer) p2).intValue();
                WhatIsNetworkRouteComposables whatIsNetworkRouteComposables = WhatIsNetworkRouteComposables.INSTANCE;
                if (it6.shouldExecute((iIntValue6 & 3) != 2, iIntValue6 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1661556248, iIntValue6, -1, "com.reown.appkit.ui.routes.account.what_is_network.ComposableSingletons$WhatIsNetworkRouteKt.lambda$1661556248.<anonymous> (WhatIsNetworkRoute.kt:71)");
                    }
                    WhatIsNetworkRouteKt.WhatIsNetworkRoute(it6, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    it6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer it7 = (Composer) p1;
                int iIntValue7 = ((Integer) p2).intValue();
                WalletComposables walletComposables = WalletComposables.INSTANCE;
                if (it7.shouldExecute((iIntValue7 & 3) != 2, iIntValue7 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(650398640, iIntValue7, -1, "com.reown.appkit.ui.routes.connect.what_is_wallet.ComposableSingletons$WhatIsWalletKt.lambda$650398640.<anonymous> (WhatIsWallet.kt:84)");
                    }
                    Object objRememberedValue4 = it7.rememberedValue();
                    if (objRememberedValue4 == Composer.Companion.getEmpty()) {
                        objRememberedValue4 = new CallbackLambdas(15);
                        it7.updateRememberedValue(objRememberedValue4);
                    }
                    // CallbackLambdas kind 15 is remembered per call site as in case 0, so
                    // WhatIsWalletContent receives one instance across recompositions.
                    WhatIsWalletKt.WhatIsWalletContent((Function0) objRememberedValue4, it7, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    it7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                return ConcurrentWeakMap.b(p1, p2);
            case 8:
                return ConcurrentWeakMap.a(p1, p2);
            case 9:
                // Arguments are only null-checked: a null name or a null children list throws,
                // otherwise the call does nothing and returns Unit.
                Intrinsics.checkNotNullParameter((String) p1, "<unused var>");
                Intrinsics.checkNotNullParameter((List) p2, "children");
                return Unit.INSTANCE;
            // Both values are unboxed and discarded, so a null argument throws
            // NullPointerException; otherwise nothing happens.
            case 10:
                ((Boolean) p1).booleanValue();
                ((Boolean) p2).booleanValue();
                return Unit.INSTANCE;
            case 11:
                // Folds one element into an accumulated context. The element's key is removed from
                // acc first, so the new element replaces any older one with the same key.
                CoroutineContext acc = (CoroutineContext) p1;
                CoroutineContext.Element element = (CoroutineContext.Element) p2;
                Intrinsics.checkNotNullParameter(acc, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                CoroutineContext coroutineContextMinusKey = acc.minusKey(element.getKey());
                EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                // If acc held nothing, or only an element with the same key, the result is the
                // element itself with no wrapper.
                if (coroutineContextMinusKey == empty) {
                    return element;
                }
                // Keep the continuation interceptor outermost so it is found quickly
                ContinuationInterceptor.Key key = ContinuationInterceptor.Key;
                ContinuationInterceptor interceptor = coroutineContextMinusKey.get(key);
                if (interceptor == null) {
                    combined = new CombinedContext(coroutineContextMinusKey, element);
                } else {
                    CoroutineContext coroutineContextMinusKey2 = coroutineContextMinusKey.minusKey(key);
                    if (coroutineContextMinusKey2 == empty) {
                        combined = new CombinedContext(element, interceptor);
                    } else {
                        combined = new CombinedContext(new CombinedContext(coroutineContextMinusKey2, element), interceptor);
                    }
                }
                return combined;
            case 12:
                // Saves date picker state as a five-item list in a fixed order: selected date,
                // displayed month, first and last year of the range, display mode. Restoring code
                // must read the same positions; p1 is unused.
                Long selectedDateMillis = ((MutableDatePickerState) p2).getSelectedDateMillis();
                Long displayedMonthMillis = ((MutableDatePickerState) p2).getDisplayedMonthMillis();
                Integer numValueOf = Integer.valueOf(((MutableDatePickerState) p2).getYearRange().getFirst());
                Integer numValueOf2 = Integer.valueOf(((MutableDatePickerState) p2).getYearRange().getLast());
                Integer displayMode = ((MutableDatePickerState) p2).getDisplayMode_jFl_4v0();
                return CollectionsKt.listOf((Object[]) new Object[]{selectedDateMillis, displayedMonthMillis, numValueOf, numValueOf2, displayMode});
            case 13:
                // Same idea as kind 12 with six items, start and end selection first; the two
                // lists differ in length and layout, so they cannot be swapped.
                Long selectedStartDateMillis = ((RangeDatePickerState) p2).getSelectedStartDateMillis();
                Long selectedEndDateMillis = ((RangeDatePickerState) p2).getSelectedEndDateMillis();
                Long displayedMonthMillis2 = ((RangeDatePickerState) p2).getDisplayedMonthMillis();
                Integer numValueOf3 = Integer.valueOf(((RangeDatePickerState) p2).getYearRange().getFirst());
                Integer numValueOf4 = Integer.valueOf(((RangeDatePickerState) p2).getYearRange().getLast());
                Integer displayMode2 = ((RangeDatePickerState) p2).getDisplayMode_jFl_4v0();
                return CollectionsKt.listOf((Object[]) new Object[]{selectedStartDateMillis, selectedEndDateMillis, displayedMonthMillis2, numValueOf3, numValueOf4, displayMode2});
            // Kinds 14 and 15 ignore both arguments without casting them, so any values, including
            // null, are accepted.
            case 14:
                return Unit.INSTANCE;
            case 15:
                return Unit.INSTANCE;
            case 16:
                File file = (File) p1;
                IOException ioException = (IOException) p2;
                // Never returns. rethrow throws the IOException itself, and the outer throw only
                // tells the compiler this path ends; the caller sees the original checked
                // exception, not a wrapper.
                Intrinsics.checkNotNullParameter(file, "p0");
                Intrinsics.checkNotNullParameter(ioException, "p1");
                throw rethrow(ioException);
            case 17:
                String key2 = (String) p1;
                String metadata = (String) p2;
                // Null-checks the key and the metadata, then discards both.
                Intrinsics.checkNotNullParameter(key2, "key");
                Intrinsics.checkNotNullParameter(metadata, "metadata");
                return Unit.INSTANCE;
            case 18:
                int i = ((Integer) p1).intValue();
                Source source = (Source) p2;
                Intrinsics.checkNotNullParameter(source, "source");
                String id = source.getId();
                // An empty id gets a fallback key built from the position and the URL hash: index
                // 3 with a URL hashing to 12345 yields "source_3_12345". A non-empty id is
                // returned unchanged.
                if (id.length() == 0) {
                    return "source_" + i + '_' + source.getUrl().hashCode();
                }
                return id;
            case 19:
                ((Integer) p2).intValue();
                // The index is ignored and every item spans one cell; reading $stable has no
                // effect on the result.
                int stable = LazyGridSpanHolder.$stable;
                return LineSpan.box_impl(LazyGridSpanKt.GridItemSpan(1));
            case 20:
                // Kinds 20–23 save a scroll position as [first visible index, scroll offset], so
                // index 12 scrolled 40 px in gives [12, 40]. Kinds 20 and 21 are identical, as are
                // 22 and 23, which differ from them only in the state type.
                return CollectionsKt.listOf((Object[]) new Integer[]{Integer.valueOf(((VisibleItemScrollState) p2).getFirstVisibleItemIndex()), Integer.valueOf(((VisibleItemScrollState) p2).getFirstVisibleItemScrollOffset())});
            case 21:
                return CollectionsKt.listOf((Object[]) new Integer[]{Integer.valueOf(((VisibleItemScrollState) p2).getFirstVisibleItemIndex()), Integer.valueOf(((VisibleItemScrollState) p2).getFirstVisibleItemScrollOffset())});
            case 22:
                return CollectionsKt.listOf((Object[]) new Integer[]{Integer.valueOf(((ListScrollState) p2).getFirstVisibleItemIndex()), Integer.valueOf(((ListScrollState) p2).getFirstVisibleItemScrollOffset())});
            case 23:
                return CollectionsKt.listOf((Object[]) new Integer[]{Integer.valueOf(((ListScrollState) p2).getFirstVisibleItemIndex()), Integer.valueOf(((ListScrollState) p2).getFirstVisibleItemScrollOffset())});
            case 24:
                // Saves two int arrays, indices then offsets, so this list holds arrays rather
                // than boxed numbers.
                return CollectionsKt.listOf((Object[]) new int[][]{((ScrollPositionHolder) p2).positionState.getIndices(), ((ScrollPositionHolder) p2).positionState.getScrollOffsets()});
            case 25:
                ((Integer) p1).intValue();
                // File keys and row keys get distinct prefixes, so a file with id 7
                // ("media_gallery_file_7") and a row starting with it ("media_gallery_row_7")
                // never share a key.
                Intrinsics.checkNotNullParameter((MediaGalleryItem) p2, "item");
                return "media_gallery_file_" + ((MediaGalleryItem) p2).getId();
            case 26:
                ((Integer) p1).intValue();
                List rowItems = (List) p2;
                Intrinsics.checkNotNullParameter(rowItems, "rowItems");
                // The row key comes from the row's first item, so an empty row list makes first
                // throw NoSuchElementException.
                return "media_gallery_row_" + ((MediaGalleryItem) CollectionsKt.first(rowItems)).getId();
            case 27:
                ((Integer) p1).intValue();
                Intrinsics.checkNotNullParameter((ModifierNodeHolder) p2, "it");
                // The index is ignored and the key is the holder's instance id, so the key stays
                // with the item as it moves.
                return ((ModifierNodeHolder) p2).getInstanceId();
            case 28:
                CoordinatorFactory.Companion companion = CoordinatorFactory.Companion;
                Intrinsics.checkNotNullParameter((DataStoreFile) p1, "<unused var>");
                Intrinsics.checkNotNullParameter((CoordinatorScope) p2, "<unused var>");
                // Both arguments are null-checked, but only the file is used; the scope does not
                // affect the coordinator.
                return CoordinatorKt.createSingleProcessCoordinator((DataStoreFile) p1);
            default:
                IntrinsicHeightMeasurable intrinsicHeightMeasurable = (IntrinsicHeightMeasurable) p1;
                // Any other kind asks the measurable for its minimum intrinsic height at the width
                // given in p2 and returns it boxed.
                return Integer.valueOf(intrinsicHeightMeasurable.minIntrinsicHeight(((Integer) p2).intValue()));
        }
    }

    // Throws a checked exception from a method that does not declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the checked Throwable passes through without
        // wrapping; the declared RuntimeException return value is never produced.
        throw (T) thrown;
    }
}
