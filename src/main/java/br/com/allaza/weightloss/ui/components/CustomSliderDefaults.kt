/*
 * Supplies the pieces a slider is built from. Thumb and Track take their shape and size from the
 * thumb, track and progress modifiers and only add colour here. Indicator and Label are plain
 * styled texts.
 */
package br.com.allaza.weightloss.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SliderState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp

import br.com.allaza.design_system.theme.ciaOnTypography
import br.com.allaza.design_system.theme.lightBlackColor
import br.com.allaza.design_system.theme.lightGrayColor_10
import br.com.allaza.design_system.theme.orangeColor

/**
 * The programme's slider parts: an orange round thumb, a gray track filled in orange up to the
 * value, and the texts for the stops (indicator) and over the thumb (label).
 */
object CustomSliderDefaults {

    @Composable
    fun Thumb() {
        // Only the orange fill is set here; size and clipping come from Modifier.thumb().
        Box(modifier = Modifier.thumb().background(orangeColor))
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun Track(sliderState: SliderState) {
        // The inner box is drawn inside and after the gray one, so the orange fill sits on top of
        // the track. Its extent comes from progress(sliderState), so it moves with the slider
        // state passed in.
        Box(modifier = Modifier.track().background(lightGrayColor_10)) {
            Box(modifier = Modifier.progress(sliderState).background(orangeColor))
        }
    }

    @Composable
    fun Indicator(indicator: String) {
        // Uses the small label style shrunk to 10sp, so stop texts stay smaller than the orange
        // Label shown over the thumb.
        Text(text = indicator, color = lightBlackColor, style = ciaOnTypography.labelSmall.copy(fontSize = 10.sp))
    }

    @Composable
    fun Label(label: String) {
        Text(text = label, color = orangeColor, style = ciaOnTypography.labelMedium)
    }
}
