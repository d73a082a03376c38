/*
 * Renders one anamnesis question as its text, a toggle row of its options and, once an answer is
 * chosen, a bordered notes field. Choosing an option writes that option into the response object's
 * response, updates local selection state and hands the same object to onItemClicked. Typing notes
 * updates local state and forwards each new text through onNotesChanged. Selection and notes are
 * held in remembered state seeded from the response object, so later changes to that object do not
 * reset them.
 */
package br.com.allaza.fast.training.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import br.com.allaza.core.data.model.CiaAnamneseResponse
import br.com.allaza.design_system.components.CiaToggleButton
import br.com.allaza.design_system.theme.CiaOnTheme
import br.com.allaza.design_system.theme.darkRed
import br.com.allaza.design_system.theme.orangeColor
import br.com.allaza.design_system.theme.ciaOnTypography
import br.com.allaza.fast.training.data.local.AnamneseOptionItem

/**
 * The caller gets results only through the two callbacks. The page never writes notes back into
 * the response object itself.
 */
@Composable
fun AnamnesePage(
    onItemClicked: (CiaAnamneseResponse) -> Unit,
    onNotesChanged: (String) -> Unit,
    anamnese: CiaAnamneseResponse
) {

    // The same index seeds the toggle's initial selection and decides whether notes are shown;
    // it is state, so an answer picked here shows the notes field.
    val idxSelected = remember { mutableStateOf(anamnese.responseIndex()) }

    // This is null when the question has no options, and the toggle then gets an empty list.
    // Option order is kept, so a toggle index points at the same entry in options.
    val items = anamnese.options?.map {
        AnamneseOptionItem(it.option, it.isSelected)
    }

    Column(
        Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        Box(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // A missing question shows as blank text rather than failing.
            Text(
                anamnese.question ?: "",
                textAlign = TextAlign.Center,
                style = ciaOnTypography.bodySmall.copy(
                    color = darkRed
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center)
                    .padding(top = 12.dp, bottom = 12.dp)
            )
        }

        // The index from the toggle is mapped back through options. For example, with two options,
        // tapping the second gives index 1 and stores the second option's text as the response.
        // The local state is set before the callback runs.
        CiaToggleButton(
            items = items ?: listOf(),
            selectedIndex = idxSelected.value,
            onItemSelection = { responseIndex ->
                anamnese.response = (anamnese.options ?: listOf())[responseIndex].option
                idxSelected.value = responseIndex
                onItemClicked(anamnese)
            }
        )
        // This state is created outside the conditional below. The typed text is therefore kept
        // even while the notes field is hidden.
        val state = remember { mutableStateOf(anamnese.notes ?: "") }

        // The notes field appears only once there is a selection. That selection can come from the
        // initial response or from a tap.
        if (idxSelected.value != null) {

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                    .border(
                        BorderStroke(2.dp, darkRed),
                        RoundedCornerShape(8.dp)
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // Container and indicator colors are transparent, so the outer 2dp dark red border
                // and the inner 0.5dp orange border form the only visible frame.
                TextField(
                    value = state.value,
                    onValueChange = {
                        state.value = it
                        onNotesChanged(it)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .defaultMinSize(minHeight = 100.dp)
                        .border(
                            BorderStroke(0.5.dp, orangeColor),
                            RoundedCornerShape(8.dp)
                        ),
                    textStyle = TextStyle(color = darkRed),
                    placeholder = {
                        Text("Observações")
                    },
                    shape = RoundedCornerShape(8.dp),
                    colors = TextFieldDefaults.colors(
                        focusedTextColor = Color.Black,
                        unfocusedTextColor = Color.Black,
                        focusedContainerColor = Color.Transparent,
                        unfocusedContainerColor = Color.Transparent,
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent,
                    ),
                )
            }
        }
    }
}

/**
 * The theme is given no content here, so this preview draws nothing from the page.
 */
@Preview
@Composable
fun AnamnesePagePreview() {
    CiaOnTheme {

    }
}
