/*
 * Builds the body of a constraint layout for picking a training type: a scrollable column with one
 * radio button and tappable label for each type from the view model, plus a loading overlay while
 * the training is created. Each invoke resets the layout scope, creates two references and
 * composes the children against them. After composition it signals through the channel and the
 * start and end states. Selection reads trainingUiState, while loading, completion and errors come
 * from fastTrainingUIState and lead to navigation or a snackbar.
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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import br.com.allaza.design_system.components.LoaderScreen
import br.com.allaza.design_system.theme.ciaOnRatioButtonColors
import br.com.allaza.design_system.theme.ciaOnTypography
import br.com.allaza.design_system.theme.grayColor
import br.com.allaza.design_system.theme.lightWhite
import br.com.allaza.fast.training.ui.viewmodel.FastWorkoutViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

/**
 * Invoking an instance composes the content. contentTracker, channel, start and end are only
 * written here, never read.
 */
private class TrainingTypeScreenConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Unit>,
    private val start: MutableState<Unit>,
    private val end: MutableState<Unit>,
    private val onNextButtonClicked: () -> Unit,
    private val coroutineScope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
    private val fastTrainingUIState: State<TrainingUiState>,
    private val viewModel: FastWorkoutViewModel,
    private val titleScreen: AnnotatedString,
    private val trainingUiState: State<TrainingUiState>
) {

    @Composable
    operator fun invoke() {
        // Writes the tracker on every composition of the content, so whatever observes it can see
        // that the content ran.
        contentTracker.value = Unit
        // Only an Unknown source is replaced, so a source that is already recorded stays as it is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears the references and constraints from the previous pass, so each composition
        // creates the destructured pair afresh instead of adding to the old ones.
        scope.reset()
        val (refs1, refs2) = scope.createRefs()
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = with(scope) {
                // Padding sits outside the scroll, so the 16 dp gap at top and bottom stays fixed
                // while the list scrolls. The empty constrain block leaves the column at the
                // layout's default position.
                Modifier
                    .padding(vertical = 16.dp)
                    .verticalScroll(rememberScrollState())
                    .fillMaxSize()
                    .constrainAs(
                        ref = refs1,
                        constrainBlock = { }
                    )
            }
        ) {
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 0.dp,
                        top = 0.dp,
                        end = 0.dp,
                        bottom = 0.dp
                    )
            ) {
                // The text fills the box width, so its Start text alignment, not the Center box
                // alignment, decides where the title sits horizontally.
                Text(
                    text = titleScreen,
                    style = ciaOnTypography.titleLarge,
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Center)
                        .padding(
                            start = 0.dp,
                            top = 0.dp,
                            end = 0.dp,
                            bottom = 24.dp
                        ),
                    textAlign = TextAlign.Start
                )
            }
            // Adds one row and one divider for each type, in list order. With three types there
            // are three rows, each followed by a divider, including the last.
            viewModel.trainingTypes.forEach { trainingType ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 0.dp,
                            top = 8.dp,
                            end = 0.dp,
                            bottom = 8.dp
                        ),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // Checked when the state's type equals this entry. If the state matches no
                    // entry, no button is checked.
                    RadioButton(
                        selected = trainingUiState.value.trainingType == trainingType,
                        onClick = { viewModel.selectTrainingType(trainingType) },
                        enabled = true,
                        colors = ciaOnRatioButtonColors
                    )

                    // The label calls the same selection as the radio button, so tapping either
                    // one has the same result.
                    ClickableText(
                        text = AnnotatedString(trainingType.name),
                        style = ciaOnTypography.bodyLarge,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = 4.dp,
                                top = 0.dp,
                                end = 0.dp,
                                bottom = 0.dp
                            ),
                        onClick = { viewModel.selectTrainingType(trainingType) }
                    )
                }
                HorizontalDivider(
                    thickness = 2.dp,
                    color = grayColor,
                    modifier = Modifier
                        .padding(
                            start = 8.dp,
                            top = 0.dp,
                            end = 8.dp,
                            bottom = 0.dp
                        )
                )
            }
        }

        // The loader is composed after the column, so it draws above the list while loading. It
        // leaves composition once isLoading is false.
        if (fastTrainingUIState.value.isLoading) {
            LoaderScreen(
                title = "Seu treino está sendo criado...",
                modifier = with(scope) {
                    Modifier
                        .background(lightWhite)
                        .padding(0.dp)
                        .constrainAs(
                            ref = refs2,
                            constrainBlock = { }
                        )
                }
            )
        }
        // This runs in an effect keyed on the finished state, so onNextButtonClicked fires once
        // each time response becomes true with loading over.
        val isTrainingReady = fastTrainingUIState.value.response == true && fastTrainingUIState.value.isLoading.not()
        // Example: response true with isLoading true gives false. When loading ends, the key turns
        // true and onNextButtonClicked runs. Later recompositions with the same true key do not
        // restart it.
        LaunchedEffect(isTrainingReady) {
            if (isTrainingReady)
                onNextButtonClicked()
        }

        // The snackbar runs in an effect keyed on the error, so a recomposition does not queue the
        // same message again.
        val error = fastTrainingUIState.value.error
        // A changed error cancels the previous effect and starts a new one. An error equal to the
        // last one shows again only after it first goes back to null.
        LaunchedEffect(error) {
            if (error != null)
                snackbarHostState.showSnackbar(error.toString())
        }
        // SideEffect runs after every successful composition. Remembering the lambda on scope and
        // channel keeps the same instance while those two are unchanged.
        SideEffect(
            effect = remember(scope, channel) {
                return@remember {
                    // Signals that the constraints of the scope were rebuilt
                    channel.trySend(Unit)
                    // Start and end are written after the send, each time the effect runs.
                    start.value = Unit
                    end.value = Unit
                }
            }
        )
    }
}
