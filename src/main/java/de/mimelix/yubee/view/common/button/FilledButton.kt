/*
 * A FrameLayout that inflates a layout holding a Button, a TextView label and a ProgressBar, and
 * styles all three from one ButtonStyle. Construction reads the text attribute, looks up the child
 * views and applies the default style. setState swaps the style, sets the inner Button's enabled
 * flag and reapplies colours, alpha and spinner visibility. Taps on the inner Button are forwarded
 * as clicks on this view.
 */
package de.mimelix.yubee.view.common.button

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.view.ViewCompat
import de.mimelix.beelectric.R

/**
 * This class is based on a [Button]. It is filled with some default attributes. Like what View (loading
 * state, ...) should be visible when the [FilledButton] is in one of the possible states
 */
class FilledButton : FrameLayout {

    private var stateButton: Button? = null
    private var textView: TextView? = null
    private var progressBar: ProgressBar? = null
    private var state: ButtonStyle = OrangeButtonStyle()

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        inflate(context, R.layout.view_button, this)

        val a = context.obtainStyledAttributes(attrs, R.styleable.FilledButton)

        // index of the text attribute within the FilledButton styleable
        val text = a.getText(3)
        // setText finds the label by id itself, so it works here even though the textView field is
        // only assigned below.
        if (text != null) {
            setText(text.toString())
        }

        a.recycle()

        progressBar = findViewById(R.id.buttonProgressBar)
        textView = findViewById(R.id.buttonTextView)
        stateButton = findViewById(R.id.stateButton)
        // Forwarding to performClick makes click listeners set on this FrameLayout run when the
        // inner Button is tapped.
        stateButton?.setOnClickListener { performClick() }
        updateAppearance()
    }

    private fun updateAppearance() {
        progressBar?.visibility = state.visibility
        // textColor is a colour resource id used for both the spinner tint and the label, so the
        // two match.
        progressBar?.indeterminateTintList = resources.getColorStateList(state.textColor, null)
        textView?.setTextColor(resources.getColor(state.textColor, null))
        textView?.alpha = state.alpha
        ViewCompat.setBackgroundTintList(stateButton as View, resources.getColorStateList(state.backgroundColor, null))
    }

    fun setState(state: ButtonStyle) {
        this.state = state
        // Only the inner Button is disabled; the disabled look comes from the style's colours and
        // alpha in updateAppearance.
        stateButton?.isEnabled = state.isEnabled
        updateAppearance()
    }

    fun setText(@StringRes id: Int) {
        val textView = findViewById<TextView>(R.id.buttonTextView)
        textView?.text = resources.getString(id)
    }

    fun setText(text: String?) {
        if (text != null) {
            val textView = findViewById<TextView>(R.id.buttonTextView)
            textView?.text = text
        }
    }
}
