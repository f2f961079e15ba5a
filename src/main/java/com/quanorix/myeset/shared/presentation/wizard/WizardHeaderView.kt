package com.quanorix.myeset.shared.presentation.wizard

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import binding.WizardHeaderBinding
import app.navigation.LayoutIds
import app.navigation.StyleableIds

class WizardHeaderView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context!!, attrs, defStyleAttr) {

    init {
        inflate(context, LayoutIds.wizardHeader, this)
        val binding = WizardHeaderBinding.bind(rootView)
        // Attributes are read with no default style, and the finally block recycles the TypedArray
        // even if reading the string throws.
        val a = context!!.theme.obtainStyledAttributes(attrs, StyleableIds.headerAttrs, 0, 0)
        try {
            // A missing attribute leaves the header empty rather than null.
            binding.headerText.text = a.getString(StyleableIds.headerIndex) ?: ""
        } finally {
            a.recycle()
        }
    }
}
