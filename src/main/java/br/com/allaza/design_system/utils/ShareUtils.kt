/*
 * Shows composable content inside a classic ComposeView hosted by AndroidView. It returns a lambda
 * that draws that same view into a Bitmap, so the caller can capture the content shown on screen
 * later.
 */
package br.com.allaza.design_system.utils

import android.graphics.Bitmap
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.drawToBitmap

class ShareUtils {
    companion object {
        // Renders the content inside a ComposeView and returns a function that captures it as a Bitmap
        @Composable
        fun screenshotableComposable(
            content: @Composable () -> Unit,
        ): () -> Bitmap {
            val context = LocalContext.current
            // remember keeps one ComposeView across recompositions, so the view that gets captured
            // is the one being displayed.
            val view = remember { ComposeView(context) }

            AndroidView(
                factory = {
                    view.apply {
                        setContent {
                            content()
                        }
                    }
                },
                modifier = Modifier.wrapContentSize(unbounded = true),
            )

            return {
                captureBitmap(view)
            }
        }

        /**
         * drawToBitmap throws if the view has not been laid out yet, so capture only after the
         * content has appeared.
         */
        private fun captureBitmap(view: ComposeView): Bitmap = view.drawToBitmap()
    }
}
