/*
 * Reusable preview annotation that renders a tagged composable in night mode.
 */
package com.quanorix.core.compose.android.design.shared.preview

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

@Preview(
    name = "Dark",
    uiMode = Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL,
)
/**
 * Allowing ANNOTATION_CLASS lets other preview annotations include this one, so the dark preview
 * can be combined with others.
 */
@Target(
    AnnotationTarget.ANNOTATION_CLASS,
    AnnotationTarget.FUNCTION,
)
@Retention(AnnotationRetention.BINARY)
annotation class PreviewDark
