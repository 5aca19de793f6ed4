/*
 * Supplies composable bodies through one invoke entry, with branchIndex choosing the body and the
 * three captured values cast to whatever that body needs. Branch 0 takes a state value and hands
 * its error or data to one of three content callbacks. Any other branch takes a withdrawal step
 * and emits a scrolling column node with a title. It then fills the column by step: currency
 * content, then a no-funds message, rollover progress or a full withdrawal form, or the
 * confirmation content. Each branch records whether its argument changed, lets the composer skip
 * unchanged work, and brackets its body with trace events.
 */
package unnamed

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.node.ComposeUiNode
import java.math.BigDecimal

/**
 * Composable content lambdas sharing one class; [branchIndex] selects which body runs.
 * Branch 0 renders a UI state through its error, data or loading content,
 * any other branch renders the crypto withdrawal screen for the given step.
 */
class ComposableContentLambda2(
    val capturedFirst: Any?,
    val capturedSecond: Any?,
    val capturedThird: d86,
    val branchIndex: Int
) : g86 {
    /**
     * Both branches return Unit. The casts throw ClassCastException if the captured values or
     * arguments do not match the chosen branch, so branchIndex must agree with what the
     * constructor received.
     */
    override fun invoke(scopeArg: Any?, valueArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        when (branchIndex) {
            0 -> {
                val onErrorContent = capturedFirst as e86
                val onContent = capturedSecond as e86
                val onLoadingContent = capturedThird as e86
                val state = valueArg as mdg
                val composer = composerArg as ew2
                var changed = changedArg as Int
                // Mark the state argument as changed (32) or unchanged (16) unless the caller already did
                if ((changed and 0x30) == 0) {
                    // Bit 0x40 selects identity comparison through changedInstance instead of
                    // changed. The outcome adds 32 for changed or 16 for unchanged; for example,
                    // changedArg 0 with a new state value becomes 32.
                    changed = changed or if (if ((changed and 0x40) == 0) composer.changed(state) else composer.changedInstance(state)) 32 else 16
                }
                // The first argument is false only when the masked flags equal exactly 144,
                // meaning bits 16 and 128 are set and bit 1 is clear. For example, 32 masks to 32
                // and the body runs, while 144 lets the composer skip to the group end.
                if (composer.shouldExecute((changed and 0x91) != 144, changed and 1)) {
                    if (kw2.isTraceInProgress()) {
                        kw2.traceEventStart(-36978, changed, -1,
                            "com.reown.appkit.ui.model.UiStateBuilder.<anonymous> (UiState.kt:28)")
                    }
                    // Each state subtype opens a replace group with its own key, so switching
                    // subtype drops the previous content's slots instead of reusing them. Subtype
                    // c also carries data, which goes to the loading callback.
                    when (state) {
                        is mdg.a -> {
                            composer.startReplaceGroup(-35533726)
                            onErrorContent.invoke(state.error, composer, 0)
                            composer.endReplaceGroup()
                        }
                        is mdg.b -> {
                            composer.startReplaceGroup(-35531965)
                            onContent.invoke(state.data, composer, 0)
                            composer.endReplaceGroup()
                        }
                        is mdg.c -> {
                            composer.startReplaceGroup(-35530173)
                            onLoadingContent.invoke(state.data, composer, 0)
                            composer.endReplaceGroup()
                        }
                        else -> throw ComposeErrors.noWhenBranch(composer, -35535061)
                    }
                    if (kw2.isTraceInProgress()) {
                        kw2.traceEventEnd()
                    }
                } else {
                    // Skipping leaves the output this group emitted earlier in place.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val focusManager = capturedFirst as kz5
                val state = capturedSecond as WithdrawalState
                val actionHandler = capturedThird as Function1<Any?, Unit>
                val step = valueArg as WithdrawalStep
                val composer = composerArg as ew2
                var changed = changedArg as Int
                // Mark the step argument as changed (32) or unchanged (16) unless the caller already did
                if ((changed and 0x30) == 0) {
                    // The step is compared by ordinal, so only a move to a different enum constant
                    // counts as a change.
                    changed = changed or if (composer.changed(step.ordinal)) 32 else 16
                }
                if (composer.shouldExecute((changed and 0x91) != 144, changed and 1)) {
                    if (kw2.isTraceInProgress()) {
                        kw2.traceEventStart(821329873, changed, -1,
                            "com.pelvevan.app.screens.mainmenu.main.withdrawal.compose.CryptoCurrencyScreen.<anonymous> (WithdrawalScreen.kt:274)")
                    }
                    val modifierCompanion = ps9.Companion
                    val fillModifier = SizeKt.`fillMaxSize$default`(modifierCompanion, 0.0f, 1, null)
                    // The pointer handler is remembered and rebuilt only when focusManager is a
                    // different instance or when the slot is still empty on first composition.
                    val focusManagerChanged = composer.changedInstance(focusManager)
                    var pointerHandler = composer.rememberedValue()
                    if (focusManagerChanged || pointerHandler === ew2.Companion.getEmpty()) {
                        pointerHandler = WithdrawalScreenKt.PointerHandler(focusManager)
                        composer.updateRememberedValue(pointerHandler)
                    }
                    // The pointer input is applied to the full-size modifier before vertical
                    // scrolling. The scroll state is remembered, so the scroll offset survives
                    // recomposition.
                    val scrollModifier = egd.`verticalScroll$default`(
                        a6f.pointerInput(fillModifier, focusManager, pointerHandler as PointerInputEventHandler),
                        egd.rememberScrollState(0, composer, 0, 1), false, null, false, 14, null)
                    val arrangements = ib0.INSTANCE
                    val theme = AppTheme.INSTANCE
                    val columnArrangement = ThemedArrangements.columnArrangement(theme, composer, 6, arrangements)
                    val alignmentCompanion = ni.Companion
                    val columnPolicy = bg2.columnMeasurePolicy(columnArrangement, alignmentCompanion.getStart(), composer, 0)
                    // Key hash, composition locals and the materialized modifier are read before
                    // the node starts, because they describe this call site and are written into
                    // the node right after it is created or reused.
                    val compositeKeyHash = hu2.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val localMap = composer.getCurrentCompositionLocalMap()
                    val materializedModifier = dw2.materializeModifier(composer, scrollModifier)
                    val nodeCompanion = ComposeUiNode.Companion
                    val constructor = nodeCompanion.Constructor
                    // A missing applier is reported before any node is emitted.
                    if (composer.getApplier() == null) {
                        hu2.invalidApplier()
                    }
                    // On first composition a new layout node is created; on later passes the
                    // existing node is reused and only its properties are updated.
                    composer.startReusableNode()
                    if (composer.getInserting()) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val updater = ojg.constructor_impl(composer)
                    val setKeyHash = ComposeNodeUpdates.setPolicyAndLocals(nodeCompanion, updater, columnPolicy, updater, localMap)
                    // The key hash is written when the node is new or the stored hash differs,
                    // which avoids a redundant write on unchanged recompositions.
                    if (updater.getInserting() || updater.rememberedValue() != compositeKeyHash) {
                        ComposeNodeUpdates.applyCompositeKeyHash(compositeKeyHash, updater, compositeKeyHash, setKeyHash)
                    }
                    // The modifier is set last, after the measure policy, the locals and the key
                    // hash.
                    ojg.set_impl(updater, materializedModifier, nodeCompanion.SetModifier)
                    val titleModifier = j4b.`padding_VpY3zN4$default`(modifierCompanion,
                        theme.getSpacing(composer, 6).getExtraLarge_D9Ej5fM(), 0.0f, 2, null)
                    TitleComponentKt.TitleComponent(
                        AppStringsKt.getAppString("withdrawal_title", arrayOf<Any>(), composer, 6),
                        titleModifier, composer, 0, 0)
                    // Every step opens its own replace group. The column node started above stays
                    // open through all steps and is closed once after the when.
                    when (step) {
                        WithdrawalStep.SELECT_METHOD -> {
                            composer.startReplaceGroup(-29038916)
                            // The currency content becomes visible only once currencies is
                            // non-null; here CurrencyContentLambda runs with index 1.
                            AppAnimatedVisibilityKt.AppAnimatedVisibility(state.currencies != null, null, null, null, null,
                                dn2.rememberComposableLambda(-1494664140, true,
                                    CurrencyContentLambda(state, actionHandler, 1), composer, 54) as e86,
                                composer, 196608, 30)
                            val balance = state.activeCurrency?.balance
                            // compareTo is used instead of equals so that 0 and 0.00 both count as
                            // zero, because BigDecimal equality also compares scale. A null
                            // balance falls through to the later checks, and the checks are
                            // exclusive in order: a zero balance hides both rollover progress and
                            // the form.
                            if (balance != null && balance.compareTo(BigDecimal.ZERO) == 0) {
                                composer.startReplaceGroup(-28647696)
                                EmptyContentComponentKt.EmptyContentComponent__jt2gSs(null,
                                    AppStringsKt.getAppString("no_funds_to_withdraw", arrayOf<Any>(), composer, 6),
                                    0, 0.0f, composer, 0, 13)
                                composer.endReplaceGroup()
                            } else if (state.rollover != null && state.rollover.progressPercentage < 100.0) {
                                composer.startReplaceGroup(-28407911)
                                // Progress is shown only while the percentage is under 100 and the
                                // balance is not zero. The percentage is scaled to a fraction, so
                                // 45.0 becomes 0.45f.
                                WithdrawalScreenKt.RolloverProgress(
                                    BigDecimal(state.rollover.requiredWager.toString()),
                                    BigDecimal(state.rollover.remainingWager.toString()),
                                    (state.rollover.progressPercentage / 100.0).toFloat(), composer, 0)
                                composer.endReplaceGroup()
                            } else if (state.selectedPaymentMethod != null) {
                                composer.startReplaceGroup(-27858126)
                                // The form needs a selected payment method. It emits its own
                                // nested column node, filling the space and padded horizontally by
                                // the theme's extra-large spacing, and follows the same
                                // create-or-reuse steps as the outer column.
                                val formModifier = j4b.`padding_VpY3zN4$default`(
                                    SizeKt.`fillMaxSize$default`(modifierCompanion, 0.0f, 1, null),
                                    theme.getSpacing(composer, 6).getExtraLarge_D9Ej5fM(), 0.0f, 2, null)
                                val formPolicy = bg2.columnMeasurePolicy(
                                    ThemedArrangements.columnArrangement(theme, composer, 6, arrangements),
                                    alignmentCompanion.getStart(), composer, 0)
                                val formKeyHash = hu2.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                                val formLocalMap = composer.getCurrentCompositionLocalMap()
                                val formMaterializedModifier = dw2.materializeModifier(composer, formModifier)
                                val formConstructor = nodeCompanion.Constructor
                                if (composer.getApplier() == null) {
                                    hu2.invalidApplier()
                                }
                                composer.startReusableNode()
                                if (composer.getInserting()) {
                                    composer.createNode(formConstructor)
                                } else {
                                    composer.useNode()
                                }
                                val formUpdater = ojg.constructor_impl(composer)
                                val formSetKeyHash = ComposeNodeUpdates.setPolicyAndLocals(nodeCompanion, formUpdater,
                                    formPolicy, formUpdater, formLocalMap)
                                if (formUpdater.getInserting() || formUpdater.rememberedValue() != formKeyHash) {
                                    ComposeNodeUpdates.applyCompositeKeyHash(formKeyHash, formUpdater, formKeyHash, formSetKeyHash)
                                }
                                ojg.set_impl(formUpdater, formMaterializedModifier, nodeCompanion.SetModifier)
                                val cryptoNetworks = state.cryptoNetworks
                                val selectedCryptoNetwork = state.selectedCryptoNetwork
                                val networkLabel = AppStringsKt.getAppString("crypto_network", arrayOf<Any>(), composer, 6)
                                val networkItem = SelectorItemLambda(16)
                                val handlerChangedForNetwork = composer.changed(actionHandler)
                                // Each callback takes the next remembered slot in call order, so
                                // the order of these remember steps must not change. The network,
                                // address and amount callbacks wrap actionHandler through
                                // ForwardingCallback with indices 13, 14 and 15, and each is
                                // rebuilt only when actionHandler changes.
                                var onNetworkSelected = composer.rememberedValue()
                                if (handlerChangedForNetwork || onNetworkSelected === ew2.Companion.getEmpty()) {
                                    onNetworkSelected = ForwardingCallback(actionHandler, 13)
                                    composer.updateRememberedValue(onNetworkSelected)
                                }
                                WithdrawalScreenKt.CryptoNetworkSelector(null, cryptoNetworks, selectedCryptoNetwork,
                                    networkLabel, networkItem, onNetworkSelected as Function1<Any?, Unit>, composer, 0)
                                val cryptoAddress = state.cryptoAddress
                                val addressLabel = AppStringsKt.getAppString("enter_crypto_withdrawal_address",
                                    arrayOf<Any>(), composer, 6)
                                val handlerChangedForAddress = composer.changed(actionHandler)
                                var onAddressChanged = composer.rememberedValue()
                                if (handlerChangedForAddress || onAddressChanged === ew2.Companion.getEmpty()) {
                                    onAddressChanged = ForwardingCallback(actionHandler, 14)
                                    composer.updateRememberedValue(onAddressChanged)
                                }
                                InputFieldComponentKt.InputFieldComponent_VGAQtPE(null, addressLabel, null, cryptoAddress,
                                    false, false, false, 0, 0, null, 0L, null, null, null, null, 0L, null, 0, null,
                                    null, onAddressChanged as Function1<Any?, Unit>, false, false, true, false, false,
                                    null, null, 0.0f, composer, 0, 0, 3072, 527433717)
                                val amount = state.amount
                                val amountLabel = AppStringsKt.getAppString("withdrawal_amount", arrayOf<Any>(), composer, 6)
                                val iconRes = CurrencyIcons.getIconRes(state.activeCurrency?.type)
                                val keyboardOptions = ka8(0, null, na8.Companion.getDecimal_PjHm6EE(), 0, null, null,
                                    null, 123, null)
                                val handlerChangedForAmount = composer.changed(actionHandler)
                                var onAmountChanged = composer.rememberedValue()
                                if (handlerChangedForAmount || onAmountChanged === ew2.Companion.getEmpty()) {
                                    onAmountChanged = ForwardingCallback(actionHandler, 15)
                                    composer.updateRememberedValue(onAmountChanged)
                                }
                                InputFieldComponentKt.InputFieldComponent_VGAQtPE(null, amountLabel, null, amount, false,
                                    false, false, iconRes, 0, null, 0L, null, keyboardOptions, null, null, 0L, null, 0,
                                    null, null, onAmountChanged as Function1<Any?, Unit>, false, false, true, false,
                                    false, null, null, 0.0f, composer, 0, 384, 3072, 527429493)
                                // toPlainString prints the limits without exponent notation, so a
                                // value of 1E+3 shows as 1000.
                                val minAmount = state.selectedPaymentMethod.minWithdrawAmount.toPlainString() ?: ""
                                val maxAmount = state.selectedPaymentMethod.maxWithdrawAmount.toPlainString() ?: ""
                                // The limits are marked as failing only when amountValidation is a
                                // ValidationResult.Failure.
                                WithdrawalScreenKt.WithdrawalLimits(state.amountValidation is ValidationResult.Failure,
                                    minAmount, maxAmount, composer, 0)
                                WithdrawalScreenKt.WithdrawalSuggestions(state.withdrawalSuggestions, state.amount,
                                    state.selectedPaymentMethod.maxWithdrawAmount, actionHandler, composer, 0)
                                WithdrawalScreenKt.PendingWithdrawals(null, state.requests, actionHandler, composer, 0, 1)
                                val buttonModifier = SizeKt.`fillMaxWidth$default`(modifierCompanion, 0.0f, 1, null)
                                val buttonLabel = AppStringsKt.getAppString("withdrawal", arrayOf<Any>(), composer, 6)
                                val withdrawButtonEnabled = state.isWithdrawButtonEnabled
                                // The submit callback captures state, so it is keyed on both the
                                // state instance and actionHandler. The non-short-circuit or makes
                                // both change checks run every time, so each check reads its slot
                                // in a fixed order.
                                val submitInputsChanged = composer.changedInstance(state) or composer.changed(actionHandler)
                                var onSubmit = composer.rememberedValue()
                                if (submitInputsChanged || onSubmit === ew2.Companion.getEmpty()) {
                                    onSubmit = ButtonClickCallback(state, actionHandler, 0)
                                    composer.updateRememberedValue(onSubmit)
                                }
                                PrimaryButtonComponentKt.PrimaryButtonComponent_8GRm9yU(buttonModifier,
                                    withdrawButtonEnabled, buttonLabel, 0, null, null, null, null, null,
                                    onSubmit as Function0<Unit>, false, 0L, 0L, false, composer, 6, 0, 15864)
                                // Closes the form node before the form's replace group ends.
                                composer.endNode()
                                composer.endReplaceGroup()
                            } else {
                                // Without a selected payment method, an empty group still gives
                                // this choice its own group key.
                                composer.startReplaceGroup(-24291173)
                                composer.endReplaceGroup()
                            }
                            composer.endReplaceGroup()
                        }
                        WithdrawalStep.ENTER_DETAILS -> {
                            composer.startReplaceGroup(-24223655)
                            composer.endReplaceGroup()
                        }
                        WithdrawalStep.TWO_FACTOR_AUTHENTICATION -> {
                            composer.startReplaceGroup(-24144140)
                            // The confirmation step shows the currency content with index 2, then
                            // the confirmation content for the whole state.
                            AppAnimatedVisibilityKt.AppAnimatedVisibility(state.currencies != null, null, null, null, null,
                                dn2.rememberComposableLambda(-111416516, true,
                                    CurrencyContentLambda(state, actionHandler, 2), composer, 54) as e86,
                                composer, 196608, 30)
                            // WithdrawalState.$stable is passed as the changed flags for the state
                            // argument.
                            WithdrawalScreenKt.WithdrawalConfirm(state, actionHandler, composer, WithdrawalState.`$stable`)
                            composer.endReplaceGroup()
                        }
                        else -> throw ComposeErrors.noWhenBranch(composer, 1384535090)
                    }
                    // Closes the outer column node opened before the title, after whichever step's
                    // content ran.
                    composer.endNode()
                    if (kw2.isTraceInProgress()) {
                        kw2.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
