/*
 * Wraps an Int so nested scroll sources are type-checked, with one named constant for each kind.
 * UserInput is 1, SideEffect is 2 and the deprecated Relocate is 3. Drag and Wheel alias
 * UserInput, and Fling aliases SideEffect, so each compares equal to its target. The constructor
 * is internal, so code outside the module must use these constants.
 */
package unnamed

/**
 * Source of a nested scroll event.
 */
@JvmInline
value class NestedScrollSource internal constructor(val value: Int) {
    companion object {
        /**
         * Scroll driven directly by user input.
         */
        val UserInput = NestedScrollSource(1)

        /**
         * Scroll produced as a side effect of a previous scroll.
         */
        val SideEffect = NestedScrollSource(2)

        /**
         * This has been replaced by [UserInput].
         */
        @Deprecated(
            message = "This has been replaced by UserInput.",
            replaceWith = ReplaceWith(
                "NestedScrollSource.UserInput",
                "import androidx.compose.ui.input.nestedscroll.NestedScrollSource.Companion.UserInput"
            )
        )
        val Drag = UserInput

        /**
         * This has been replaced by [SideEffect].
         */
        @Deprecated(
            message = "This has been replaced by SideEffect.",
            replaceWith = ReplaceWith(
                "NestedScrollSource.SideEffect",
                "import androidx.compose.ui.input.nestedscroll.NestedScrollSource.Companion.SideEffect"
            )
        )
        val Fling = SideEffect

        /**
         * This has been replaced by [UserInput].
         */
        @Deprecated(
            message = "This has been replaced by UserInput.",
            replaceWith = ReplaceWith(
                "NestedScrollSource.UserInput",
                "import androidx.compose.ui.input.nestedscroll.NestedScrollSource.Companion.UserInput"
            )
        )
        /**
         * Defined through Drag, so Wheel holds the same value, 1, as UserInput.
         */
        val Wheel = Drag

        /**
         * Do not use. Will be removed in the future.
         */
        @Deprecated(
            message = "Do not use. Will be removed in the future."
        )
        val Relocate = NestedScrollSource(3)
    }

    /**
     * Aliases print their target's name, so Drag prints UserInput and Fling prints SideEffect. Any
     * value other than 1, 2 or 3 prints Invalid.
     */
    override fun toString() =
        when (value) {
            UserInput.value -> "UserInput"
            SideEffect.value -> "SideEffect"
            Relocate.value -> "Relocate"
            else -> "Invalid"
        }
}
