/*
 * Shows one anamnese page of a vertical pager for the item at a given index. Two remembered
 * callbacks handle answer changes and note changes. Each one writes its edit straight into the
 * shared anamnese list and then calls updateUI with the completion, progress, button and pager
 * states. AnamnesePage receives the current item and both callbacks.
 */
package br.com.allaza.fast.training.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember

import br.com.allaza.core.data.model.CiaAnamneseResponse
import br.com.allaza.fast.training.data.model.FastTrainingState

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun VerticalPagerContent(
    pagerScope: PagerScope,
    index: Int,
    trainingUiState: State<FastTrainingState>,
    isCompleted: MutableState<Boolean>,
    completedStatus: MutableIntState,
    percent: MutableFloatState,
    enableButton: MutableState<Boolean>,
    pagerState: PagerState,
) {
    // Nothing is drawn for this page while the anamnese list is null.
    trainingUiState.value.anamnese?.get(index)?.let {
        // The callback is rebuilt only when one of these keys changes, so AnamnesePage gets the
        // same lambda instance across recompositions. The !! below relies on the list still being
        // non-null when the callback runs.
        val onAnamneseChange = remember(
            trainingUiState,
            index,
            isCompleted,
            completedStatus,
            percent,
            enableButton,
            pagerState
        ) {
            { anamnese: CiaAnamneseResponse ->
                trainingUiState.value.anamnese!![index] = anamnese
                // Refresh progress and button state after every answer
                updateUI(
                    isCompleted,
                    completedStatus,
                    percent,
                    enableButton,
                    pagerState,
                    trainingUiState
                )
            }
        }
        // Note edits change the notes field of the existing item in place instead of replacing the
        // whole item, as the answer callback does.
        val onNotesChange = remember(
            trainingUiState,
            index,
            isCompleted,
            completedStatus,
            percent,
            enableButton,
            pagerState
        ) {
            { notes: String ->
                trainingUiState.value.anamnese!![index].notes = notes
                // Notes go through the same updateUI call as answers, so editing notes alone also
                // recomputes the shared progress state.
                updateUI(
                    isCompleted,
                    completedStatus,
                    percent,
                    enableButton,
                    pagerState,
                    trainingUiState
                )
            }
        }
        // The item passed in is the one read at composition time, before any later edit from a
        // callback.
        AnamnesePage(
            onItemClicked = onAnamneseChange,
            onNotesChanged = onNotesChange,
            anamnese = it
        )
    }
}
