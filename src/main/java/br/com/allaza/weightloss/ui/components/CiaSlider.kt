/*
 * Builds Material 3 sliders whose thumb, track, value label and tick indicators can be supplied by
 * the caller as composable lambdas, plus modifier helpers for the default look. CiaSlider only
 * wraps a full-width Slider. CustomSlider turns a value range and a gap into discrete slider steps
 * and emits an optional label, a thumb, the slider and optional indicators inside one Layout.
 * customSliderMeasurePolicy finds each child by its layoutId and stacks them: label on top, slider
 * in the middle, indicators along the bottom. It places the label over the thumb position and
 * spaces the indicators gap values apart.
 */
package br.com.allaza.weightloss.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt
import kotlin.ranges.ClosedFloatingPointRange

@Suppress("LongParameterList", "LongMethod")
@ExperimentalMaterial3Api
@Composable
fun CiaSlider(
    value: Float,
    onValueChange: (Float) -> Unit,
    valueRange: ClosedFloatingPointRange<Float> = ValueRange,
    steps: Int,
    enabled: Boolean = true,
    modifier: Modifier = Modifier,
    thumb: @Composable (Int) -> Unit = {
        Box(
            modifier = Modifier.thumb(),
            contentAlignment = Alignment.Center
        ) {}
    },
    track: @Composable (SliderState) -> Unit = { state ->
        Box(
            modifier = Modifier
                .track()
                .progress(state)
        )
    }
) {
    // The thumb lambda gets the rounded value passed to CiaSlider, not the SliderState value.
    Slider(
        value = value,
        onValueChange = { onValueChange(it) },
        modifier = modifier
            .fillMaxWidth()
            .layoutId(CustomSliderComponents.SLIDER),
        enabled = enabled,
        valueRange = valueRange,
        steps = steps,
        thumb = { thumb(value.roundToInt()) },
        track = { track(it) }
    )
}

@Suppress("LongParameterList", "LongMethod")
@ExperimentalMaterial3Api
@Composable
fun CustomSlider(
    value: Float,
    onValueChange: (Float) -> Unit,
    modifier: Modifier = Modifier,
    valueRange: ClosedFloatingPointRange<Float> = ValueRange,
    gap: Int = 1,
    showIndicator: Boolean = false,
    showLabel: Boolean = false,
    enabled: Boolean = true,
    thumb: @Composable (Int) -> Unit = {
        Box(
            modifier = Modifier.thumb(),
            contentAlignment = Alignment.Center
        ) {}
    },
    track: @Composable (SliderState) -> Unit = { state ->
        Box(
            modifier = Modifier
                .track()
                .progress(state)
        )
    },
    indicator: @Composable (Int) -> Unit = { },
    label: @Composable (Int) -> Unit = { }
) {
    // The span is rounded to whole units, so the range 0f..10f gives 10, which is also the measure
    // policy's item count.
    val range = (valueRange.endInclusive - valueRange.start).roundToInt()
    // The steps count only the stops between the two ends. With gap 2 over 0..10 this gives 10 / 2
    // - 1 = 4, so the slider stops at 0, 2, 4, 6, 8 and 10. With gap 1 it gives 0, which leaves
    // the slider continuous.
    val steps = if (gap == 1) 0 else range / gap - 1

    Box(modifier = modifier) {
        // The measure policy finds children by layoutId, so the THUMB and SLIDER children must
        // always be emitted. LABEL and INDICATOR children may be absent.
        Layout(
            content = {
                if (showLabel) Label(Modifier.layoutId(CustomSliderComponents.LABEL), value, label)
                Box(modifier = Modifier.layoutId(CustomSliderComponents.THUMB)) { thumb(value.roundToInt()) }
                Slider(
                    value = value,
                    onValueChange = { onValueChange(it) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .layoutId(CustomSliderComponents.SLIDER),
                    enabled = enabled,
                    valueRange = valueRange,
                    steps = steps,
                    thumb = { thumb(value.roundToInt()) },
                    track = { track(it) }
                )
                if (showIndicator) Indicator(Modifier.layoutId(CustomSliderComponents.INDICATOR), valueRange, gap, indicator)
            },
            measurePolicy = customSliderMeasurePolicy(range, gap, value, valueRange.start)
        )
    }
}

@Composable
private fun Label(
    modifier: Modifier = Modifier,
    value: Float,
    label: @Composable (Int) -> Unit
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        label(value.roundToInt())
    }
}

@Composable
private fun Indicator(
    modifier: Modifier = Modifier,
    valueRange: ClosedFloatingPointRange<Float>,
    gap: Int,
    indicator: @Composable (Int) -> Unit
) {
    val start = valueRange.start.roundToInt()
    val end = valueRange.endInclusive.roundToInt()

    // Kotlin's step needs a positive gap. Over 0..10 with gap 2, this emits six boxes that all
    // share the INDICATOR layoutId.
    for (x in start..end step gap) {
        Box(modifier = modifier) {
            indicator(x)
        }
    }
}

private fun customSliderMeasurePolicy(
    itemCount: Int,
    gap: Int,
    value: Float,
    startValue: Float
): MeasurePolicy {
    return object : MeasurePolicy {
        override fun MeasureScope.measure(
            measurables: List<Measurable>,
            constraints: Constraints
        ): MeasureResult {
            // The thumb Box is measured to read its width, and it is not placed.
            val thumbPlaceable = measurables
                .first { it.layoutId == CustomSliderComponents.THUMB }
                .measure(constraints)
            val thumbHalfWidth = thumbPlaceable.run { width / 2 }.toFloat()

            val indicatorPlaceables = measurables
                .filter { it.layoutId == CustomSliderComponents.INDICATOR }
                .map { it.measure(constraints) }
            val maxIndicatorHeight = indicatorPlaceables.maxByOrNull { it.height }?.height ?: 0

            val sliderPlaceable = measurables
                .first { it.layoutId == CustomSliderComponents.SLIDER }
                .measure(constraints)
            val sliderHeight = sliderPlaceable.height

            val labelPlaceable = measurables
                .firstOrNull { it.layoutId == CustomSliderComponents.LABEL }
                ?.measure(constraints)
            val labelHeight = labelPlaceable?.height ?: 0

            val width = sliderPlaceable.width
            val height = labelHeight + sliderHeight + maxIndicatorHeight
            // The width left after half a thumb at each end is split into one slot per unit of
            // range. For example, with a width of 300 px, an 18 px thumb and 10 items, each slot
            // is (300 - 18) / 10 = 28.2 px.
            val stepWidth = (width - 2 * thumbHalfWidth) / itemCount
            val stepGap = stepWidth * gap
            // In that example, a value of 4 from a start of 0 puts the thumb centre at 28.2 * 4 +
            // 9 = 121.8 px.
            val thumbX = stepWidth * (value - startValue) + thumbHalfWidth
            return layout(width, height) {
                labelPlaceable?.let {
                    // The label is centred horizontally on the thumb centre at the top edge, so it
                    // follows the value as it changes.
                    it.placeRelative((thumbX - it.width / 2).roundToInt(), 0)
                }
                // The slider is pushed down by the label height, so the two do not overlap.
                sliderPlaceable.placeRelative(0, labelHeight)
                // Indicators start at the first thumb centre and advance by stepGap. With gap 2 in
                // the example, they sit at 9, 65.4, 121.8 px and so on up to 291 px, one for each
                // gap-sized value.
                var x = thumbHalfWidth
                indicatorPlaceables.forEach {
                    it.placeRelative(
                        (x - it.width / 2).roundToInt(),
                        height - maxIndicatorHeight
                    )
                    x += stepGap
                }
            }
        }
    }
}

private const val Gap = 1
private val ValueRange = 0f..10f
val TrackHeight = 5.dp
val ThumbSize = 18.dp

/**
 * Fills the width, keeps at least the given height and clips to the shape, 5.dp and a circle by
 * default.
 */
fun Modifier.track(height: Dp = TrackHeight, shape: Shape = CircleShape): Modifier = this
    .fillMaxWidth()
    .heightIn(min = height)
    .clip(shape)

@OptIn(ExperimentalMaterial3Api::class)
fun Modifier.progress(sliderState: SliderState, height: Dp = TrackHeight, shape: Shape = CircleShape) = this
    .fillMaxWidth((sliderState.value - sliderState.valueRange.start) / (sliderState.valueRange.endInclusive - sliderState.valueRange.start))
    .heightIn(min = height)
    .clip(shape)

/**
 * Gives the thumb a square minimum size, 18.dp by default, clipped to a circle unless another
 * shape is given.
 */
fun Modifier.thumb(size: Dp = ThumbSize, shape: Shape = CircleShape): Modifier = this
    .defaultMinSize(size, size)
    .clip(shape)
