/*
 * Keeps composable lambdas for slider parts, each passing straight to CustomSliderDefaults: the
 * thumbs ignore their Int argument, the tracks pass the SliderState through, and the indicator and
 * label turn the Int value into text.
 */
package br.com.allaza.weightloss.ui.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable

/**
 * The thumbs, and the tracks, of both sliders are identical; callers may pick either instance.
 */
@OptIn(ExperimentalMaterial3Api::class)
object CiaSliderComposables {
    @Suppress("ktlint:standard:function-naming")
    val desiredWeightThumb =
        @Composable
        { _: Int ->
            CustomSliderDefaults.Thumb()
        }

    @Suppress("ktlint:standard:function-naming")
    val desiredWeightTrack =
        @Composable
        { state: SliderState ->
            CustomSliderDefaults.Track(state)
        }

    @Suppress("ktlint:standard:function-naming")
    val commitmentThumb =
        @Composable
        { _: Int ->
            CustomSliderDefaults.Thumb()
        }

    @Suppress("ktlint:standard:function-naming")
    val commitmentTrack =
        @Composable
        { state: SliderState ->
            CustomSliderDefaults.Track(state)
        }

    /**
     * The value is turned into plain digits with toString, so 70 shows as "70" with no unit or
     * formatting added.
     */
    @Suppress("ktlint:standard:function-naming")
    val valueIndicator =
        @Composable
        { value: Int ->
            CustomSliderDefaults.Indicator(value.toString())
        }

    /**
     * The label takes the same text as valueIndicator; only the CustomSliderDefaults composable
     * that draws it differs.
     */
    @Suppress("ktlint:standard:function-naming")
    val valueLabel =
        @Composable
        { value: Int ->
            CustomSliderDefaults.Label(value.toString())
        }
}
