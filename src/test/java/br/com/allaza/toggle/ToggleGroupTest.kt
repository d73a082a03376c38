/*
 * Checks that ToggleGroup keeps exactly one item selected, both in the items' isSelected flags and
 * in the tiles' selected state. The group is hosted in a themed AppCompatActivity registered in
 * Screens.open, so closeAll destroys it. It gets three items whose onClick records their raw
 * value. The main looper is idled after each change so the RecyclerView binds before tiles are
 * read.
 */
package br.com.allaza.toggle

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import br.com.allaza.buttons.R
import br.com.allaza.toggle.model.ToggleLineItem
import br.com.allaza.testing.Screens

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ToggleGroupTest {

    @After
    fun close() = Screens.closeAll()

    @Test
    fun aTapSelectsOnlyThatTileAndSelectMovesTheSingleChoice() {
        // The theme is set before setup, as Screens.host does, but it comes from the ciaon
        // module's R.
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(br.com.allaza.ciaon.R.style.AppTheme)
        val activity = controller.setup().also { Screens.open += it }.get()
        val group = ToggleGroup(activity)
        activity.setContentView(group)

        val tapped = mutableListOf<String>()
        // Item i gets the label R$ (i+1)00, so Anual, at i = 2, shows R$ 300. Only the first item
        // starts selected.
        val items = listOf("Mensal", "Trimestral", "Anual").mapIndexed { i, title ->
            ToggleLineItem(title, "R$ ${i + 1}00", raw = title, isSelected = i == 0, onClick = { tapped += it })
        }
        group.setItems(items)
        shadowOf(Looper.getMainLooper()).idle()
        val recycler = group.findViewById<RecyclerView>(R.id.toggleRecycler)
        // Tiles are read by child index, which matches adapter position while all three items are
        // laid out.
        fun tile(i: Int): View = recycler.getChildAt(i).findViewById(R.id.mainButton)
        fun shown() = (0 until 3).filter { tile(it).isSelected }

        tile(2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // onClick receives raw, so tapped holds titles. Item 0's starting selection is cleared by
        // the tap.
        assertEquals(listOf("Anual"), tapped)
        assertEquals(listOf(false, false, true), items.map { it.isSelected })
        assertEquals(listOf(2), shown())

        tile(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(false, true, false), items.map { it.isSelected })
        assertEquals(listOf(1), shown())

        // As PlansFragment does when the pager moves: clear, then select the page's tile.
        group.resetSelected()
        // resetSelected has cleared every flag, so select(0) leaves item 0 as the only selected
        // one.
        group.select(0)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(true, false, false), items.map { it.isSelected })
        assertEquals(listOf(0), shown())
    }
}
