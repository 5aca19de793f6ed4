/*
 * Button built on ConstraintLayout that shows a label, an optional icon, a progress spinner or a
 * success mark, depending on a ButtonState. Styling comes either from XML attributes or from the
 * long code constructor; both write private fields that refreshState later turns into visibility,
 * colors and backgrounds through updateViews. Label text comes from a string resource, a remote
 * key or a plain string through TextResolver. The current state is saved and restored across
 * instance-state cycles.
 */
package com.pelvevan.app.common.views

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.AppResources
import unnamed.ButtonState
import unnamed.Dimens
import unnamed.Drawables
import unnamed.StateButtonBinding
import unnamed.Styleables
import unnamed.TextResolver
import unnamed.bundleOf
import unnamed.getColorCompat
import unnamed.getColorOrThrow
import unnamed.getFont
import unnamed.getResourceIdOrThrow
import unnamed.gone
import unnamed.observeTranslations
import unnamed.setBackgroundTint
import unnamed.setImageTint
import unnamed.show
import unnamed.supportClickListener

class StateButton : ConstraintLayout {

    val binding: StateButtonBinding

    val textResolver: TextResolver

    /**
     * Label colors hold resolved color ints, while the background fields hold drawable resource
     * ids that updateViews applies.
     */
    private var enabledLabelColor: Int = 0
    private var disabledLabelColor: Int = 0
    private var enabledBackgroundRes: Int = 0
    private var disabledBackgroundRes: Int = 0
    /**
     * A null iconRes leaves the icon view gone.
     */
    private var iconRes: Int? = null
    private var iconTintColor: Int? = null
    private var enabledBackgroundTintRes: Int? = null
    private var disabledBackgroundTintRes: Int? = null
    /**
     * Only setState, setValid, setProgress, restore and the constructors change this; each then
     * calls refreshState.
     */
    private var state: ButtonState = ButtonState.ENABLED
    private var allCaps = false
    private var textStyle: Int = 0
    private var textSize: Int = 0

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // The binding is inflated before the resolver is created, because the resolver's callback
        // writes into its label view.
        binding = StateButtonBinding.inflate(LayoutInflater.from(context), this)
        textResolver = TextResolver(context) { text -> binding.labelTextView.text = text }
        enabledLabelColor = context.getColorCompat(AppResources.paper_white)
        // Without attributes the disabled label color matches the enabled one.
        disabledLabelColor = enabledLabelColor
        enabledBackgroundRes = Drawables.button_enabled_solid_background
        disabledBackgroundRes = Drawables.button_disabled_solid_background
        state = ButtonState.ENABLED
        textSize = context.resources.getDimensionPixelSize(Dimens.font_16)

        attrs?.let { attributeSet ->
            with(context.obtainStyledAttributes(attributeSet, Styleables.StateButton)) {
                if (hasValue(Styleables.StateButton_sbLabel)) {
                    // A resource id of 0 means no label, so setLabel is skipped.
                    getResourceId(Styleables.StateButton_sbLabel, 0).let { if (it != 0) setLabel(it) }
                }
                // These four reads are not guarded by hasValue, unlike the optional tint, icon and
                // font reads below.
                enabledLabelColor = getColorOrThrow(Styleables.StateButton_sbEnabledColor)
                disabledLabelColor = getColor(Styleables.StateButton_sbDisabledColor, enabledLabelColor)
                enabledBackgroundRes = getResourceIdOrThrow(Styleables.StateButton_sbEnabledBackground)
                disabledBackgroundRes = getResourceIdOrThrow(Styleables.StateButton_sbDisabledBackground)
                if (hasValue(Styleables.StateButton_sbEnabledBackgroundTint)) {
                    enabledBackgroundTintRes = getResourceIdOrThrow(Styleables.StateButton_sbEnabledBackgroundTint)
                }
                if (hasValue(Styleables.StateButton_sbDisabledBackgroundTint)) {
                    disabledBackgroundTintRes = getResourceIdOrThrow(Styleables.StateButton_sbDisabledBackgroundTint)
                }
                if (hasValue(Styleables.StateButton_sbIcon)) {
                    iconRes = getResourceIdOrThrow(Styleables.StateButton_sbIcon)
                }
                if (hasValue(Styleables.StateButton_sbIconTint)) {
                    iconTintColor = getResourceIdOrThrow(Styleables.StateButton_sbIconTint)
                }
                // An absent sbState keeps the ENABLED value set above.
                state = ButtonState.fromValue(getInt(Styleables.StateButton_sbState, state.value))
                if (hasValue(Styleables.StateButton_sbFont)) {
                    binding.labelTextView.typeface =
                        context.getFont(getResourceIdOrThrow(Styleables.StateButton_sbFont))
                }
                allCaps = getBoolean(Styleables.StateButton_android_textAllCaps, false)
                textStyle = getInt(Styleables.StateButton_android_textStyle, 0)
                textSize = getDimensionPixelSize(Styleables.StateButton_android_textSize, textSize)
                // The TypedArray is recycled only after every read, since it cannot be used
                // afterwards.
                recycle()
            }
        }

        // The success mark always takes the enabled label color.
        binding.doneImageView.setImageTint(enabledLabelColor)

        binding.labelTextView.isAllCaps = allCaps
        // textStyle is applied on top of whatever typeface is current, including a custom sbFont;
        // 0 keeps the normal style.
        binding.labelTextView.typeface = Typeface.create(binding.labelTextView.typeface, textStyle)
        // textSize already holds pixels, so COMPLEX_UNIT_PX applies it without further scaling.
        binding.labelTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())

        iconRes?.let { binding.iconImageView.setImageResource(iconRes!!) }
        binding.iconImageView.setImageTint(iconTintColor?.let { getColorCompat(it) })
        binding.iconImageView.visibility = if (iconRes == null) View.GONE else View.VISIBLE

        // The state is applied once all fields are set, so the first draw already shows the right
        // colors and visibility.
        refreshState()

        // As in setLabel(String), the resolver is told of the change before the new text is
        // written.
        observeTranslations { text ->
            textResolver.onTextChanged()
            this@StateButton.binding.labelTextView.text = text
        }
    }

    /**
     * This constructor first runs the base one, with its defaults and refreshState, then
     * overwrites the fields, applies the label and icon ones, and calls refreshState again so the
     * given colors and backgrounds take effect.
     */
    constructor(
        context: Context,
        @StringRes labelId: Int? = null,
        @ColorRes enabledLabelColor: Int,
        @ColorRes disabledLabelColor: Int? = null,
        @DrawableRes enabledBackgroundRes: Int,
        @DrawableRes disabledBackgroundRes: Int,
        @DrawableRes enabledBackgroundTintRes: Int? = null,
        @DrawableRes disabledBackgroundTintRes: Int? = null,
        @DrawableRes iconRes: Int? = null,
        @ColorRes iconTintRes: Int? = null,
        state: ButtonState = ButtonState.ENABLED,
        @FontRes fontId: Int? = null,
        allCaps: Boolean = false,
        textStyle: Int,
        @DimenRes textSizeRes: Int? = null,
    ) : this(context) {

        labelId?.let { if(it != 0) setLabel(it) }
        this.enabledLabelColor = context.getColorCompat(enabledLabelColor)
        // With no disabled color given, the enabled color resource is used for both.
        this.disabledLabelColor = context.getColorCompat(disabledLabelColor ?: enabledLabelColor)
        this.enabledBackgroundRes = enabledBackgroundRes
        this.disabledBackgroundRes = disabledBackgroundRes
        this.enabledBackgroundTintRes = enabledBackgroundTintRes?.let { it }
        this.disabledBackgroundTintRes = disabledBackgroundTintRes?.let { it }
        this.iconRes = iconRes?.let { it }
        this.iconTintColor = iconTintRes?.let { getColorCompat(it) }
        this.state = state
        fontId?.let { this.binding.labelTextView.typeface = context.getFont(it) }
        this.allCaps = allCaps
        this.textStyle = textStyle
        this.textSize = textSizeRes?.let { context.resources.getDimensionPixelSize(it) } ?: this.textSize
        // The base constructor applied its own defaults to these views, so the given ones are
        // applied again here; refreshState does not touch them.
        binding.labelTextView.isAllCaps = allCaps
        binding.labelTextView.typeface = Typeface.create(binding.labelTextView.typeface, textStyle)
        binding.labelTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.textSize.toFloat())
        iconRes?.let { binding.iconImageView.setImageResource(it) }
        binding.iconImageView.setImageTint(this.iconTintColor)
        binding.iconImageView.visibility = if (iconRes == null) View.GONE else View.VISIBLE

        refreshState()
    }

    fun setLabel(labelRes: Int) {
        textResolver.setResource(labelRes)
    }

    fun updateViews(
        labelVisibility: Int,
        enabledStyle: Boolean,
        isEnabled: Boolean,
        progressVisibility: Int,
        successVisibility: Int
    ) {
        // isEnabled governs clicks apart from the look, so PROGRESS and SUCCESS keep the enabled
        // style while not clickable.
        this.isEnabled = isEnabled
        if (enabledStyle) {
            setBackgroundResource(enabledBackgroundRes)
            setBackgroundTint(enabledBackgroundTintRes)
            binding.labelTextView.setTextColor(enabledLabelColor)
        } else {
            setBackgroundResource(disabledBackgroundRes)
            setBackgroundTint(disabledBackgroundTintRes)
            binding.labelTextView.run {
                setTextColor(disabledLabelColor)
            }
        }
        binding.labelTextView.visibility = labelVisibility
        binding.stateProgress.visibility = progressVisibility
        binding.stateSuccess.visibility = successVisibility
    }

    /**
     * Expects the Bundle written by onSaveInstanceState: the parent state under "super" and the
     * state value under "button"; any other Parcelable goes straight to the parent.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is Bundle) {
            super.onRestoreInstanceState(state.getParcelable("super"))
            this.state = ButtonState.fromValue(state.getInt("button"))
            refreshState()
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        return bundleOf(
            "super" to super.onSaveInstanceState(),
            "button" to state.value
        )
    }

    /**
     * ENABLED shows the label in enabled style and is clickable; DISABLED uses the disabled style
     * and is not clickable; PROGRESS hides the label but keeps its space and shows the spinner;
     * SUCCESS shows the mark.
     */
    fun refreshState() {
        when (state) {
            ButtonState.ENABLED -> updateViews(
                View.VISIBLE, true, true, View.GONE, View.GONE
            )
            ButtonState.DISABLED -> updateViews(
                View.VISIBLE, false, false, View.GONE, View.GONE
            )
            ButtonState.PROGRESS -> updateViews(
                View.INVISIBLE, true, false, View.VISIBLE, View.GONE
            )
            ButtonState.SUCCESS -> {
                updateViews(View.INVISIBLE, true, false, View.GONE, View.VISIBLE)
                // After 1500 ms the label comes back, but the state field stays SUCCESS and the
                // view stays not clickable; runCatching absorbs the failure when handler is null
                // because the view is not attached.
                runCatching { handler.postDelayed({
                    binding.stateProgress.visibility = View.GONE
                    binding.stateSuccess.visibility = View.GONE
                    binding.labelTextView.visibility = View.VISIBLE
                }, 1500) }
            }
        }
    }

    /**
     * The resolver is notified before the text is set, matching the translation callback in the
     * constructor.
     */
    fun setLabel(label: String) {
        textResolver.onTextChanged()
        binding.labelTextView.text = label
    }

    fun setLabelSize(labelSize: Float) {
        binding.labelTextView.textSize = labelSize
    }

    /**
     * A null label hides the whole view; otherwise the label and click action are set and the view
     * is shown.
     */
    fun setOrHide(label: String?, onClick: () -> Unit) = run {
        label?.let {
            setLabel(it)
            supportClickListener { onClick() }
            show()
        } ?: gone()
    }

    fun setProgress(progress: Boolean) {
        // Turning progress off always leads to ENABLED, so DISABLED, then setProgress(true), then
        // setProgress(false) ends up ENABLED.
        state = if (progress) ButtonState.PROGRESS else ButtonState.ENABLED
        refreshState()
    }

    fun setRemoteKey(remoteKey: String) {
        textResolver.setRemoteKey(remoteKey)
    }

    fun setState(state: ButtonState) {
        this.state = state
        refreshState()
    }

    fun setValid(valid: Boolean) {
        // setValid(false) gives DISABLED, which both restyles the button and blocks clicks.
        state = if (valid) ButtonState.ENABLED else ButtonState.DISABLED
        refreshState()
    }

    companion object
}
