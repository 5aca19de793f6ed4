/*
 * Packs four unrelated bodies into one three-argument function, chosen by version, with each
 * branch casting the captured args and call arguments to the types it needs. Version 0 is a layout
 * measure block: it reads a width and a height state, clamps them into the incoming constraints,
 * measures the single child and places it at the origin. Versions 1, 2 and every other value are
 * composable bodies that take the Composer in p2 and the changed flags in p3. Each emits one
 * component: an event button, a promo input field or a list item. The meaning of arg3 differs per
 * branch, and a version paired with the wrong argument types fails with ClassCastException at the
 * casts.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth

class SwitchableComposableLambda(
    private val version: Int,
    private val arg1: Any?,
    private val arg2: Any?,
    private val arg3: Boolean
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * p1 is used only by version 0; the composable branches ignore it.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        when (version) {
            // Measures the dropdown menu, optionally matching the anchor width.
            0 -> return run {
                // These states are read inside measure, so a change to either one triggers a new
                // measure pass.
                val itemWidth = arg1 as MutableState<Int>
                val maxHeight = arg2 as MutableState<Int>

                val scope = p1 as MeasureScope
                val measurable = p2 as Measurable
                val constraints = p3 as Constraints

                // constrainWidth clamps into [minWidth, maxWidth], so with min 0, max 300 and a
                // state of 400 the result is 300.
                val dropdownWidth = constraints.constrainWidth(itemWidth.value)
                val dropdownHeight = constraints.constrainHeight(maxHeight.value)

                // When arg3 is true, min and max both become dropdownWidth, which forces the child
                // to exactly that width; otherwise the parent's width range passes through
                // unchanged.
                val itemWidthConstraint =
                    if (arg3) dropdownWidth else constraints.minWidth
                val maxWidthConstraint =
                    if (arg3) dropdownWidth else constraints.maxWidth

                // minHeight is kept, and dropdownHeight was already clamped to at least minHeight,
                // so the copied constraints stay valid.
                val childConstraints =
                    constraints.copy(
                        minWidth = itemWidthConstraint,
                        maxWidth = maxWidthConstraint,
                        maxHeight = dropdownHeight
                    )

                val placeable = measurable.measure(childConstraints)
                // The layout takes the child's size, so placeRelative's right-to-left mirroring
                // leaves the child at x 0 either way.
                scope.layout(placeable.width, placeable.height) {
                    placeable.placeRelative(0, 0)
                }
            }

            // arg1 is the calendar shown, arg2 navigates to it, and arg3 gates whether a click
            // navigates.
            1 -> return run {
                val eventCalendar = arg1 as EventCalendar
                val navigateToEvents = arg2 as (EventCalendar) -> Unit

                val composer = p2 as Composer
                val changed = p3 as Int

                // The body runs unless changed masked with 0x11 equals 16; for example, 16 skips,
                // while 17 or 0 runs.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Start and end are both guarded by the same check so that they stay paired.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            2127358425,
                            changed,
                            -1,
                            "com.example.app.screens.mainmenu.main.view.EventCalendarButtons.<anonymous>.<anonymous>.<anonymous> (MainMenuButtonsContainerUI.kt:126)"
                        )
                    }
                    // Non-short-circuit or makes every changed call run and record its value on
                    // each pass, which keeps the composer's slot sequence stable.
                    val invalid = composer.changed(arg3) or
                        composer.changed(navigateToEvents) or
                        composer.changedInstance(eventCalendar)
                    // The stored lambda is reused unless an input changed or nothing has been
                    // stored yet, which is the Empty case.
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick == Composer.Empty) {
                        // arg3 is checked at click time, so when it is false the click does
                        // nothing.
                        onClick = { if (arg3) navigateToEvents(eventCalendar) }
                        composer.updateRememberedValue(onClick)
                    }
                    EventCalendarButton(
                        null,
                        eventCalendar,
                        onClick as () -> Unit,
                        composer,
                        0
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping keeps the previously emitted content unchanged.
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // arg1 holds the typed code, arg2 validates it, and arg3 marks the field as an error.
            2 -> return run {
                val promoCodeInput = arg1 as MutableState<String>
                val onValidatePromoCode = arg2 as (String) -> Unit

                val composer = p2 as Composer
                val changed = p3 as Int

                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -893912597,
                            changed,
                            -1,
                            "com.example.app.screens.auth.dynamicregistration.PromoBonusRow.<anonymous>.<anonymous> (PromoBonusesView.kt:388)"
                        )
                    }
                    val modifier = Modifier.fillMaxWidth()
                    // Reading the state during composition makes every edit recompose this body.
                    val value = promoCodeInput.value
                    val label = getAppString("register_promocode", arrayOf<Any>(), composer, 6)
                    // A true arg3 yields a fresh default Error; false yields Valid.
                    val validation = if (arg3) {
                        FieldValidationResult.Error()
                    } else {
                        FieldValidationResult.Valid
                    }
                    // arg3 is not part of the key because the remembered lambda does not capture
                    // it.
                    val invalid = composer.changed(promoCodeInput) or composer.changed(onValidatePromoCode)
                    var onValueChange = composer.rememberedValue()
                    if (invalid || onValueChange == Composer.Empty) {
                        // The state is written before validation runs, so the field and the
                        // validator both see the same code.
                        onValueChange = { code: String ->
                            promoCodeInput.value = code
                            onValidatePromoCode(code)
                        }
                        composer.updateRememberedValue(onValueChange)
                    }
                    InputFieldComponent(
                        modifier = modifier,
                        label = label,
                        value = value,
                        validation = validation,
                        onValueChange = onValueChange as (String) -> Unit,
                        composer = composer
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            else -> return run {
                // Used for any version other than 0, 1 or 2; the callback is passed straight
                // through without remember.
                val entryTitle = arg1 as String
                val requestConnection = arg2 as () -> Unit

                val composer = p2 as Composer
                val changed = p3 as Int

                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            57684171,
                            changed,
                            -1,
                            "com.reown.appkit.ui.components.internal.walletconnect.allWallets.<anonymous> (WalletConnectListSelect.kt:13)"
                        )
                    }
                    WalletListItem(
                        title = entryTitle,
                        isLinked = arg3,
                        onClick = requestConnection,
                        composer = composer
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
