/*
 * Dispatches one shared callback object to one of thirty small handlers, chosen by the case number
 * given at construction. invoke casts the two captured values and the runtime argument to the
 * types that case expects, so a mismatched case number and argument fails with a cast error. The
 * handlers cover paging state updates, insets and scrolling, text selection menus, database row
 * mapping, a Compose lazy list and drawing. Case 28 builds a new instance with case 27 and hands
 * it to the draw phase, so outline drawing runs through two cases in sequence.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.os.Parcel
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import com.pelvevan.app.screens.terms.main.TermsMainFragment
import io.intercom.android.sdk.models.Source
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

// Shared body of many callbacks: caseId picks the callback, arg1 and arg2 are the values it captured.
class SwitchLambda(val caseId: Int, val arg1: Any?, val arg2: Any?) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        val p1 = arg1
        val p2 = arg2
        // Every case except the last is matched by exact number, so any caseId outside 0 to 28,
        // negatives included, goes to invoke29.
        return when (caseId) {
            0 -> invoke0(p1 as my8, p2 as u7b, p0 as ca)
            1 -> invoke1(p1 as cvc, p2 as u7b, p0 as ca)
            2 -> invoke2(p1 as my8, p2 as avc.b.b_2, p0 as ca)
            3 -> invoke3(p1 as my8, p2 as avc.b.a, p0 as ca)
            4 -> invoke4(p1 as t0a, p2 as cah, p0 as cah)
            5 -> invoke5(
                p1 as r9a, p2 as mhd,
                p0 as do4.b
            )

            6 -> invoke6(p1 as gid, p2 as kz5, p0 as da8)
            7 -> invoke7(p1 as jid, p2 as List<hid>, p0 as g9d)
            8 -> invoke8(p1 as jid, p2 as hid, p0 as g9d)
            9 -> invoke9(
                p1 as CoroutineScope, p2 as TicketRequest,
                p0 as AnnotatedText
            )

            10 -> invoke10(
                p1 as ktd, p2 as Function1<Any?, Any?>,
                p0 as isd
            )

            11 -> invoke11(
                p1 as ktd, p2 as p73, p0 as n73
            )

            12 -> invoke12(
                p1 as ktd, p2 as Context, p0 as bdf
            )

            13 -> invoke13(
                p1 as Function1<Any?, Any?>, p2 as SelfExclusionPeriod,
                p0 as Boolean
            )

            14 -> invoke14(
                p1 as zpc, p2,
                p0
            )

            15 -> invoke15(
                p1 as s76, p2 as x0e, p0 as oqe
            )

            16 -> invoke16(
                p1 as l1e, p2 as Function1<Any?, Any?>,
                p0 as Throwable
            )

            17 -> invoke17(
                p1 as b4e, p2 as Function1<Any?, Any?>,
                p0 as ro8
            )

            18 -> invoke18(
                p1 as Function1<Any?, Any?>, p2 as com.reown.sign.client.a.o,
                p0 as Long
            )

            19 -> invoke19(
                p1 as Parcel, p2 as ClassLoader?,
                p0 as Int
            )

            20 -> invoke20(
                p1 as Function2<List<*>, List<Source>, Any?>?, p2 as y53,
                p0 as List<*>
            )

            21 -> invoke21(
                p1 as dqc, p2 as y0f, p0 as i3g
            )

            22 -> invoke22(
                p1 as k86,
                p2 as mbf, p0 as oqe
            )

            23 -> invoke23(
                p1 as String, p2 as TermsMainFragment,
                p0 as SpannableStringBuilder
            )

            24 -> invoke24(
                p1 as AnnotatedText, p2 as q3f, p0 as mvd
            )

            25 -> invoke25(
                p1 as pd, p2 as Function1<Any?, Any?>?,
                p0 as ujf
            )

            26 -> invoke26(
                p1 as eje, p2 as _a<Any>,
                p0 as i3g
            )

            27 -> invoke27(
                p1 as q0b, p2 as ef2,
                p0 as qp4
            )

            28 -> invoke28(
                p1 as h5e, p2 as ef2,
                p0 as dp1
            )

            else -> invoke29(p1 as MutableEventFlow, p2 as zy9, p0 as al4)
        }
    }

    /**
     * Returns whatever add returns on the third argument, with the captured values as its
     * arguments.
     */
    private fun invoke0(p0: my8, p1: u7b, p2: ca): Any? =
        p2.add(p0, p1)

    private fun invoke1(p0: cvc, p1: u7b, p2: ca) {
        // The flag is cleared before the refresh call, so only the first call after the flag is
        // set triggers a refresh; later calls do nothing until other code sets refreshAllowed back
        // to true.
        if (p2.refreshAllowed) {
            p2.refreshAllowed = false
            p0.a(p0.c, my8.REFRESH, p1)
        }
    }

    private fun invoke2(p0: my8, p1: avc.b.b_2, p2: ca) {
        // The pending request is cleared on every success; the block is marked COMPLETED only when
        // the result reports the end of pagination.
        p2.clearPendingRequest(p0)
        if (p1.endOfPaginationReached)
            p2.setBlockState(p0, ca.a.COMPLETED)
    }

    private fun invoke3(p0: my8, p1: avc.b.a, p2: ca) {
        // On failure the pending request is cleared first, then the throwable is wrapped by ky8.a
        // and stored as that block's error.
        p2.clearPendingRequest(p0)
        p2.setError(p0, ky8.a(p1.throwable))
    }

    private fun invoke4(p0: t0a, p1: cah, p2: cah) {
        // The insets set are p1 with p2 excluded, so the runtime argument is the part removed from
        // the captured value.
        p0.setInsets(p1.exclude(p2))
    }

    private fun invoke5(p0: r9a, p1: mhd, p2: do4.b) {
        // Indirect pointer events flip the sign, so a projected offset of 10 scrolls by -10 and a
        // direct event scrolls by 10.
        val reverseScrolling = if (p2.isIndirectPointerEvent) -1f else 1f
        p0.scrollByWithOverscroll(
            p1.singleAxisOffset(p2.delta) * reverseScrolling,
            s9a.UserInput
        )
    }

    private fun invoke6(p0: gid, p1: kz5, p2: da8) {
        // The search is submitted before focus is cleared.
        p0.onSearchSubmit()
        p1.clearFocus(true)
    }

    private fun invoke7(p0: jid, p1: List<hid>, p2: g9d) {
        p0.c.handleMultiple(p2, p1)
    }

    private fun invoke8(p0: jid, p1: hid, p2: g9d) {
        p0.b.insert(p2, p1)
    }

    /**
     * UNDISPATCHED runs the block on the calling thread up to its first suspension point, before
     * launch returns.
     */
    private fun invoke9(p0: CoroutineScope, p1: TicketRequest, p2: AnnotatedText) {
        p0.launch(
            start = CoroutineStart.UNDISPATCHED,
            block = `psd$a`(p1, p2, null) as suspend CoroutineScope.() -> Unit
        )
    }

    private fun invoke10(p0: ktd, p1: Function1<Any?, Any?>, p2: isd) {
        // The selection is stored before the callback runs, so the callback sees the new
        // selection.
        p0.setSelection(p2)
        p1.invoke(p2)
    }

    private fun invoke11(p0: ktd, p1: p73, p2: n73) {
        val copyEnabled = p0.isNonEmptySelection()
        val copyAction = msd(p0, 5)
        // Copy is offered only for a non-empty selection, and Select all only while part of the
        // container is still unselected, so a fully selected text shows Copy alone.
        if (copyEnabled) {
            p2.item(`yg2$e`(pdf.Copy), onClick = `yg2$f`(copyAction, p1))
        }
        val allSelected = p0.isEntireContainerSelected()
        val selectAllAction = msd(p0, 6)
        if (!allSelected) {
            p2.item(`yg2$e`(pdf.SelectAll), onClick = `yg2$f`(selectAllAction, p1))
        }
        listOf(Unit, Unit)
    }

    private fun invoke12(p0: ktd, p1: Context, p2: bdf) {
        // Unlike case 11, both items are always added and only their enabled flag changes; the
        // separators frame the two items.
        p2.separator()
        val copyEnabled = p0.isNonEmptySelection()
        val copyAction = msd(p0, 7)
        textItem(p2, p1.resources, pdf.Copy, copyEnabled, mh0(copyAction, null, 1))
        val selectAllEnabled = !p0.isEntireContainerSelected()
        val selectAllSecondaryAction = msd(p0, 8)
        val selectAllAction = msd(p0, 9)
        textItem(p2, p1.resources, pdf.SelectAll, selectAllEnabled, mh0(selectAllAction, selectAllSecondaryAction, 1))
        p2.separator()
    }

    private fun invoke13(p0: Function1<Any?, Any?>, p1: SelfExclusionPeriod, p2: Boolean) {
        p0.invoke(p1)
    }

    /**
     * Returns false only the first time the argument equals p1 while the flag is unset, and sets
     * the flag then. Example: with p1 "a", the first call with "a" returns false, and every later
     * call returns true, as does any call with a value other than "a".
     */
    private fun invoke14(p0: zpc, p1: Any?, p2: Any?): Boolean {
        val result = when {
            (p0.element || p2 != p1) -> true
            else -> {
                p0.element = true
                false
            }
        }
        return result
    }

    private fun invoke15(p0: s76, p1: x0e, p2: oqe): Any? {
        val adapters = p1.a
        // Columns read with !! must be non-null or a NullPointerException is thrown; columns 4 to
        // 7 pass through as nullable, and columns 10 to 12 are decoded by their adapters only when
        // present.
        return p0.invoke(
            p2.getLong(0)!!,
            p2.getString(1)!!,
            p2.getLong(2)!!,
            p2.getString(3)!!,
            p2.getString(4),
            p2.getString(5),
            p2.getString(6)!!,
            p2.getString(7),
            p2.getBoolean(8)!!,
            p2.getString(9)!!,
            p2.getString(10)?.let { adapters.propertiesAdapter.decode(it) },
            p2.getString(11)?.let { adapters.transport_typeAdapter.decode(it) },
            p2.getString(12)?.let { adapters.scoped_propertiesAdapter.decode(it) }
        )
    }

    private fun invoke16(p0: l1e, p1: Function1<Any?, Any?>, p2: Throwable) {
        // The error is logged before the callback is told about it.
        p0.logger.error("Sending session request error: $p2")
        p1.invoke(p2)
    }

    private fun invoke17(p0: b4e, p1: Function1<Any?, Any?>, p2: ro8) {
        // A fixed first item is always added, the error item only when loading failed, and then
        // one item per limit, keyed and typed from the same limits list.
        p2.item(content = `ComposableSingletons$SetUserLimitsScreenKt`.`lambda$1976330170`)
        if (p0.hasLoadError) {
            p2.item(
                content = composableLambdaInstance(901385813, true, yf(p1, 4))
            )
        }
        val limits = p0.limits
        val key = j1b(16)
        p2.items(
            limits.size,
            LimitsItemKey(key, limits),
            ItemTypeProvider(limits),
            composableLambdaInstance(2039820996, true, LimitsItemContent(limits, p0, p1)) as g86
        )
    }

    private fun invoke18(p0: Function1<Any?, Any?>, p1: com.reown.sign.client.a.o, p2: Long) {
        p0.invoke(p1.toSentRequest(p2))
    }

    private fun invoke19(p0: Parcel, p1: ClassLoader?, p2: Int): Any? =
        p0.readValue(p1)

    private fun invoke20(p0: Function2<List<*>, List<Source>, Any?>?, p1: y53, p2: List<*>) {
        if (p0 != null) {
            // The cast assumes p1 is y53.g; any other subtype throws a ClassCastException, but
            // only when a callback is present.
            val sources: List<Source> = (p1 as y53.g).part.sources
            p0.invoke(p2, sources)
        }
    }

    private fun invoke21(p0: dqc, p1: y0f, p2: i3g): Boolean {
        // Nodes other than y0f are skipped. A y0f node with neither flag bit of 0x60 set and no
        // non-empty w is skipped too; all other y0f nodes are collected.
        if (p2 is y0f) {
            if ((p2.u.flags and 0x60) == 0) {
                val w = p2.w
                if (w == null || !w.isNotEmpty()) {
                    return true
                }
            }
            // The set is created lazily on the first match and stored both in p0 and in p1.M, so
            // later matches add to the same set. The result is always true.
            var set = p0.element as tz9<i3g>?
            if (set == null) {
                set = tz9()
                p0.element = set
                p1.M = set
            }
            set.add(p2)
        }
        return true
    }

    private fun invoke22(p0: k86, p1: mbf, p2: oqe): Any? {
        val adapters = p1.a
        // Column 2 is decoded only when not null; columns 3 to 5 must be non-null.
        return p0.invoke(
            p2.getLong(0)!!,
            p2.getString(1)!!,
            p2.getString(2)?.let { adapters.chainsAdapter.decode(it) },
            adapters.accountsAdapter.decode(p2.getString(3)!!),
            adapters.methodsAdapter.decode(p2.getString(4)!!),
            adapters.eventsAdapter.decode(p2.getString(5)!!)
        )
    }

    private fun invoke23(p0: String, p1: TermsMainFragment, p2: SpannableStringBuilder) {
        // p0 must occur in the builder; indexOf finds its first occurrence, so only that
        // occurrence is made bold.
        p2.setSpan(
            StyleSpan(Typeface.BOLD),
            p2.indexOf(p0),
            p2.indexOf(p0) + p0.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        setClickableSpan(p2, p0, 18, ubf(p1, 6), tbf(p1, 0))
    }

    private fun invoke24(p0: AnnotatedText, p1: q3f, p2: mvd) {
        // The two texts are joined with no separator, so "Bet" and "now" give "Betnow".
        p2.contentDescription = "$p0${p1.ttsText}"
    }

    private fun invoke25(p0: pd, p1: Function1<Any?, Any?>?, p2: ujf) {
        // The layout is set before the optional callback runs; a null callback is skipped.
        p0.setLayout(p2)
        p1?.invoke(p2)
    }

    private fun invoke26(p0: eje, p1: _a<Any>, p2: i3g): Any? {
        // Returns true after invoking the matching handler, and null after reporting through o for
        // any other node type.
        when (p2) {
            is sg -> {
                p0.invoke(p2.builder)
            }

            is il5 -> {
                p1.invoke(p2.filter)
            }

            else -> {
                o("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")
                return null
            }
        }
        return true
    }

    private fun invoke27(p0: q0b, p1: ef2, p2: qp4) {
        // p1 is invoked on every draw, so its current value is used with the precomputed outline.
        p2.drawOutline(p0, p1.invoke())
    }

    private fun invoke28(p0: h5e, p1: ef2, p2: dp1): Any? {
        // The outline is built once per call from the current size and layout direction and then
        // captured by the case 27 draw callback.
        val outline = p0.createOutline(
            p2.size,
            p2.layoutDirection,
            p2
        )
        return p2.onDrawBehind(SwitchLambda(27, outline, p1) as (qp4) -> Unit)
    }

    private fun invoke29(p0: MutableEventFlow, p1: zy9, p2: al4): Any =
        `ehf$b`(p0, p1)

}
