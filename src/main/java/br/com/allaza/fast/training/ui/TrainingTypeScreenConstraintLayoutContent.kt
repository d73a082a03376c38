/*
 * Renders a training-type picker inside a ConstraintLayout scope: a scrollable column with a title
 * and one radio row per entry in the view model's trainingTypes, overlaid by a full-screen loader
 * while the UI state reports loading. Selection goes to viewModel.updateTrainingType, and the
 * checked radio is read back from trainingUiStateDelegate, so the screen keeps no selection of its
 * own. Two effects watch the UI state: one navigates on completion, the other shows errors in the
 * snackbar.
 */
package br.com.allaza.fast.training.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.RadioButton
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import br.com.allaza.design_system.components.LoaderScreen
import br.com.allaza.design_system.theme.ciaOnRatioButtonColors
import br.com.allaza.design_system.theme.ciaOnTypography
import br.com.allaza.design_system.theme.grayColor
import br.com.allaza.design_system.theme.lightWhite
import br.com.allaza.fast.training.data.model.FastTrainingState
import br.com.allaza.fast.training.ui.viewmodel.FastTrainingUIState
import br.com.allaza.fast.training.ui.viewmodel.FastWorkoutViewModel

/**
 * Reading either delegate's value inside invoke ties the calling composition to that state, so any
 * change in it recomposes this content.
 */
class TrainingTypeScreenConstraintLayoutContent(
    private val scope: ConstraintLayoutScope,
    private val onNextButtonClicked: () -> Unit,
    private val snackbarHostState: SnackbarHostState,
    private val fastTrainingUiStateDelegate: State<FastTrainingUIState>,
    private val viewModel: FastWorkoutViewModel,
    private val titleScreen: AnnotatedString,
    private val trainingUiStateDelegate: State<FastTrainingState>
) {

    @Composable
    operator fun invoke() {
with(scope) {
// Both parts are pinned to the parent, so the loader placed with line2 can cover the whole list.
val (scrollableColumn, line2) = scope.createRefs()
Column(modifier = Modifier
    .padding(vertical = 16.dp)
    .verticalScroll(rememberScrollState())
    .fillMaxSize()
    .constrainAs(scrollableColumn) {
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
        // fillToConstraints stretches the column between the parent's top and bottom, which gives
        // the vertical scroll a bounded viewport.
        height = Dimension.fillToConstraints
    },  verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
Box(modifier = Modifier
    .fillMaxWidth()
    .padding(0.dp), contentAlignment = Alignment.TopStart) {
Text(
    text = titleScreen,
    modifier = Modifier
        .fillMaxWidth()
        .align(Alignment.Center)
        .padding(0.dp, 0.dp, 0.dp, 24.dp)
        ,
    style = ciaOnTypography.titleLarge,
    textAlign = TextAlign.Start)

}
viewModel.trainingTypes.forEach { training ->
    Row(
    modifier = Modifier
       .fillMaxWidth()
        .padding(vertical = 8.dp)
        ,
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.Start)
    {
        // The radio and the label both call updateTrainingType with the same entry, so tapping
        // either selects the row. The radio shows as selected when the state's trainingType equals
        // this entry.
        RadioButton(
            selected = trainingUiStateDelegate.value.trainingType == training,
            onClick = { viewModel.updateTrainingType(training) },
            colors = ciaOnRatioButtonColors
        )
        ClickableText(
            text = AnnotatedString(training.name),
            modifier = Modifier
        .fillMaxWidth()
        .padding(start = 4.dp)
        ,
            style = ciaOnTypography.bodyLarge,
             onClick = { viewModel.updateTrainingType(training) })
    }

    // A divider follows every row, including the last one.
    HorizontalDivider(
        thickness = 2.dp,
        color = grayColor,
        modifier = Modifier
        .padding(
            horizontal = 8.dp
        )
    )
}

}
// The loader is composed only while isLoading is true. Because it is declared after the column, it
// is drawn on top of the column and fills the whole parent.
if(fastTrainingUiStateDelegate.value.isLoading) {
LoaderScreen(
    title = "Seu treino está sendo criado...",
    modifier = Modifier
        .background(lightWhite)
        .padding(0.dp)
        .constrainAs(line2) {
top.linkTo(parent.top)
bottom.linkTo(parent.bottom)
start.linkTo(parent.start)
end.linkTo(parent.end)
width = Dimension.fillToConstraints
height = Dimension.fillToConstraints
        })

}
// Navigation fires once each time isDone turns true with loading finished; the effect is keyed on
// that state, so a recomposition does not call onNextButtonClicked again.
val isTrainingReady = fastTrainingUiStateDelegate.value.isDone == true && !fastTrainingUiStateDelegate.value.isLoading
LaunchedEffect(isTrainingReady) {
if(isTrainingReady) {
onNextButtonClicked()
}
}
// The snackbar runs in an effect keyed on the error, so a recomposition does not queue the same
// message again.
val error = fastTrainingUiStateDelegate.value.error
LaunchedEffect(error) {
if(error != null) {
    // showSnackbar suspends until the snackbar is dismissed. If error changes before then, the
    // effect is cancelled and restarted with the new value.
    snackbarHostState.showSnackbar(error.toString())
}
}
}
}
}
