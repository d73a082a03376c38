/*
 * A compound grid button: it inflates its own layout into itself, reads icon, tint, label and
 * badge settings from XML attributes, and forwards taps on three of its child views to one
 * optional onClick lambda. Every constructor runs init, so the lateinit view fields are assigned
 * before any public method is called. After setup, setActive, setText and showNew change the
 * container state, the label and the "new" badge at runtime.
 */
package br.com.allaza.buttons

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import br.com.allaza.core.exts.makeGone
import br.com.allaza.core.exts.makeVisible

class GridButton : ConstraintLayout {
    private lateinit var tvButtonName: TextView
    private lateinit var ivIcon: ImageView
    private lateinit var frameView: FrameLayout
    private lateinit var ivNew: ImageView
    private lateinit var ctGrid: View
    /**
     * The JvmName renames the generated setter, because setOnClick(() -> Unit) and a default
     * setOnClick for this property would erase to the same JVM signature.
     */
    @set:JvmName("updateOnClick")
    var onClick: (() -> Unit)? = null

    // Kotlin callers set the listener as setOnClick { }.
    fun setOnClick(onClick: () -> Unit) {
        this.onClick = onClick
    }

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    private fun init(
        context: Context?,
        attrs: AttributeSet?
    ) {
        if (context == null) return

        val view: View = inflate(context, R.layout.cia_grid_button, this)
        tvButtonName = view.findViewById(R.id.tvButtonName)
        ivIcon = view.findViewById(R.id.ivIcon)
        ivNew = view.findViewById(R.id.ivNew)
        ctGrid = view.findViewById(R.id.container)
        frameView = view.findViewById(R.id.image_0_0)

        // Each listener reads onClick when the tap happens, so a lambda set after construction
        // still fires; while it is null, taps do nothing.
        ctGrid.setOnClickListener {
            onClick?.invoke()
        }

        frameView.setOnClickListener {
            onClick?.invoke()
        }

        tvButtonName.setOnClickListener {
            onClick?.invoke()
        }

        // A default style of 0 means the values come only from the XML attributes and the theme;
        // the constructors' defStyleAttr is not used here.
        val styledAttributes: TypedArray =
            context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.GridButtonComponent,
                0,
                0
            )

        try {
            // -1 marks an absent attribute, and the icon then keeps the layout's default image.
            val icon: Int =
                styledAttributes.getResourceId(R.styleable.GridButtonComponent_gbIcon, -1)
            if (icon != -1) {
                ivIcon.setImageResource(icon)
            }

            // gbIconTint holds a color resource id rather than a raw color, and it is turned into
            // a single-color tint list.
            val iconTint: Int =
                styledAttributes.getResourceId(R.styleable.GridButtonComponent_gbIconTint, -1)
            if (iconTint != -1) {
                ivIcon.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        iconTint
                    )
                )
            }

            // An absent gbValue returns null, which sets an empty label.
            setText(styledAttributes.getString(R.styleable.GridButtonComponent_gbValue))
            // This only ever shows the badge; when the attribute is false or absent, the layout's
            // initial visibility stays.
            if (styledAttributes.getBoolean(R.styleable.GridButtonComponent_gbShowNewIcon, false)) {
                ivNew.makeVisible()
            }
        } finally {
            // Recycling in finally returns the TypedArray even if one of the lookups throws.
            styledAttributes.recycle()
        }
    }

    /**
     * Inactive means alpha 0.5, not clickable and disabled. Only ctGrid changes; the frame and
     * text views keep their own listeners.
     */
    fun setActive(active: Boolean) {
        ctGrid.isActivated = active
        ctGrid.alpha = if (active) 1f else .5f
        ctGrid.isClickable = active
        ctGrid.isEnabled = active
    }

    fun setText(value: String?) {
        tvButtonName.text = value
    }

    fun showNew(show: Boolean) {
        if (show) {
            ivNew.makeVisible()
        } else {
            ivNew.makeGone()
        }
    }
}
