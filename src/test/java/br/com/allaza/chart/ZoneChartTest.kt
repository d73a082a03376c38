/*
 * Robolectric checks that the chart components fill their progress bars against the maximum they
 * were bound with, reading each bar's fill as progress divided by max.
 */
package br.com.allaza.chart

import android.app.Application
import android.view.ContextThemeWrapper
import android.widget.ProgressBar
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ZoneChartTest {

    /**
     * The components are created in a context themed with the app's AppTheme.
     */
    private val context = ContextThemeWrapper(
        ApplicationProvider.getApplicationContext<Application>(), br.com.allaza.ciaon.R.style.AppTheme
    )

    /**
     * Progress over max, so each check works whatever scale the bar uses internally.
     */
    private fun fraction(chart: VerticalChartOneComponent) =
        chart.findViewById<ProgressBar>(R.id.chartOne).let { it.progress.toDouble() / it.max }

    @Test
    fun zoneBarsFillInProportionToTheirSecondsAgainstTheSharedMaximum() {
        // Seconds in each heart-rate zone, above the bar's default maximum of 100.
        val seconds = listOf(120, 360, 720, 0)
        val bars = seconds.map { VerticalChartOneComponent(context) }
        // bind takes a label, a value and a maximum. Against 720 seconds, 120 fills 1/6, 360 fills
        // half, 720 fills fully and 0 fills nothing.
        bars.zip(seconds).forEach { (bar, s) -> bar.bind("${s / 60} min", s, 720) }
        assertEquals(listOf(1 / 6.0, 0.5, 1.0, 0.0), bars.map(::fraction))
        assertEquals("6 min", bars[1].findViewById<TextView>(R.id.tvText).text.toString())

        // A new total rescales the bar (setProgress); update keeps the last maximum.
        bars[0].setProgress("10 min", 600, 1200)
        // 600 against the new maximum of 1200 fills half.
        assertEquals(0.5, fraction(bars[0]), 0.0)
        bars[0].update("15 min", 900)
        // 900 against the kept maximum of 1200 fills 0.75.
        assertEquals(0.75, fraction(bars[0]), 0.0)
    }

    @Test
    fun progressBarFillsAgainstTheMaximumItIsBoundWith() {
        // A fresh bar's maximum is 100, below this progress.
        val bar = ChartComponent(context)
        bar.bind("150", 150, 200)
        // 150 against 200 fills 0.75, though 150 exceeds a fresh bar's maximum.
        assertEquals(0.75, bar.findViewById<ProgressBar>(R.id.chart).let { it.progress.toDouble() / it.max }, 0.0)
    }
}
