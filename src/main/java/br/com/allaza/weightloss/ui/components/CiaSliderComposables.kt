package br.com.allaza.weightloss.ui.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable

/**
 * Lambdas 1 and 3, and 2 and 4, are identical; callers may pick either instance of each pair.
 */
@OptIn(ExperimentalMaterial3Api::class)
object CiaSliderComposables {
    @Suppress("ktlint:standard:function-naming")
    val lambda1 =
        @Composable
        { _: Int ->
            CustomSliderDefaults.Thumb()
        }

    /**
     * Receives the live SliderState so the track can draw from its current value.
     */
    @Suppress("ktlint:standard:function-naming")
    val lambda2 =
        @Composable
        { state: SliderState ->
            CustomSliderDefaults.Track(state)
        }

    @Suppress("ktlint:standard:function-naming")
    val lambda3 =
        @Composable
        { _: Int ->
            CustomSliderDefaults.Thumb()
        }

    @Suppress("ktlint:standard:function-naming")
    val lambda4 =
        @Composable
        { state: SliderState ->
            CustomSliderDefaults.Track(state)
        }

    /**
     * The Int value is shown through its plain toString, so no unit or formatting is added before
     * display.
     */
    @Suppress("ktlint:standard:function-naming")
    val lambda5 =
        @Composable
        { value: Int ->
            CustomSliderDefaults.Indicator(value.toString())
        }

    @Suppress("ktlint:standard:function-naming")
    val lambda6 =
        @Composable
        { value: Int ->
            CustomSliderDefaults.Label(value.toString())
        }
}
