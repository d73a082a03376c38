/*
 * Shows the training type screen backed by FastWorkoutViewModel: it builds the type list, observes
 * two state flows and asks for confirmation before creating a fast training. The bottom bar's
 * continue action is enabled only when a trainingType is selected and fastTrainingUIState is not
 * loading. Its secondary action and the app bar both call onBackButtonClicked. The body is
 * delegated to TrainingTypeScreenConstraintLayoutContent, which shares the snackbar host, the
 * next-step callback and State wrappers of both UI states.
 */
package br.com.allaza.fast.training.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import br.com.allaza.design_system.components.CiaOnAppBar
import br.com.allaza.design_system.components.CiaOnBottomBar
import br.com.allaza.design_system.components.PrimaryButton
import br.com.allaza.design_system.components.SecondaryButton
import br.com.allaza.design_system.components.ShowErrorSnackBar
import br.com.allaza.design_system.theme.CiaOnTheme
import br.com.allaza.design_system.theme.darkRed
import br.com.allaza.fast.training.R
import br.com.allaza.fast.training.ui.viewmodel.FastWorkoutViewModel

/**
 * The default viewModel() is scoped to the nearest ViewModelStoreOwner, so callers using the same
 * owner get the same instance, while tests can pass their own.
 */
@Composable
fun TrainingTypeScreen(
    viewModel: FastWorkoutViewModel = viewModel(),
    onNextButtonClicked: () -> Unit,
    onBackButtonClicked: () -> Unit,
) {
    // Called directly in the composable body, so it runs on every recomposition of this function,
    // before either flow is read.
    viewModel.buildTrainingTypes()
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and each
    // new value read through the delegate recomposes the screen.
    val trainingUiState by viewModel.uiState.collectAsStateWithLifecycle()
    val fastTrainingUIState by viewModel.fastTrainingUIState.collectAsStateWithLifecycle()

    // buildAnnotatedString and withStyle are inline, which is why the composable stringResource
    // call is allowed inside the builder.
    val titleScreen = buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                color = darkRed,
                fontSize = 24.sp
            )
        ) {
            append(stringResource(R.string.training_type_title))
        }
    }
    // Remembered so the same host survives recomposition; the snackbar and the content below share
    // this one instance.
    val snackbarHostState = remember { SnackbarHostState() }
    // Plain remember, not rememberSaveable, so an open dialog is closed again after a
    // configuration change recreates the composition.
    var shouldShowDialog by remember { mutableStateOf(false) }
    // Writing the delegated state triggers recomposition, which adds the AlertDialog to the tree
    // or removes it.
    fun showDialog() {
        shouldShowDialog = true
    }

    fun hideDialog() {
        shouldShowDialog = false
    }

    // The dialog is the only path to viewModel.createFastTraining; the bottom bar's continue action
    // just opens it, so the discard warning always comes before a new training is created.
    if (shouldShowDialog) {
        // Tapping outside, pressing back and the back button all only hide the dialog; confirm
        // hides it first and then starts creation.
        AlertDialog(
            title = {
                Text(text = "Criar novo treino")
            },
            text = {
                Text(text = "Ao continuar, o seu treino atual será descartado, e substituido pelo novo treino. Deseja continuar?")
            },
            containerColor = Color.White,
            onDismissRequest = { hideDialog() },
            confirmButton = {
                PrimaryButton(
                    stringResource(R.string.action_create_training),
                    isEnabled = true,
                    onClick = {
                        hideDialog()
                        viewModel.createFastTraining()
                    }
                )
            },
            dismissButton = {
                SecondaryButton(
                    stringResource(R.string.action_back),
                    isEnabled = true,
                    onClick = { hideDialog() }
                )
            }
        )
    }

    // The snackbar shows the error's message, or the fixed fallback text when the error or its
    // message is null.
    Scaffold(
        modifier = Modifier
            .fillMaxSize(),

        topBar = {
            CiaOnAppBar(
                navigateUp = onBackButtonClicked
            )
        },
        bottomBar = {
            val canContinue =
                trainingUiState.trainingType != null && fastTrainingUIState.isLoading == false
            CiaOnBottomBar(
                text = stringResource(R.string.action_continue),
                enabled = canContinue,
                onClick = { showDialog() },
                secondaryText = stringResource(R.string.action_back),
                onSecondaryClick = onBackButtonClicked,
                secondaryEnabled = fastTrainingUIState.isLoading == false
            )
        },
        snackbarHost = {
            val errorMessage =
                fastTrainingUIState.error?.message ?: "N\u00e3o foi poss\u00edvel criar seu treino..."
            ShowErrorSnackBar(snackbarHostState, errorMessage)
        },
        containerColor = Color.White,
        contentColor = Color.White
    ) { innerPadding ->
        ConstraintLayout(
            modifier = Modifier
                .padding(innerPadding)
                .padding(horizontal = 24.dp)
                .fillMaxSize()
                .padding(0.dp)
        ) {
            // rememberUpdatedState wraps the current values in State objects refreshed on each
            // recomposition; the trailing () invokes the returned composable lambda immediately.
            TrainingTypeScreenConstraintLayoutContent(
                this, onNextButtonClicked, snackbarHostState, rememberUpdatedState(fastTrainingUIState),
                viewModel, titleScreen, rememberUpdatedState(trainingUiState)
            )()
        }
    }
}

/**
 * Runs the real screen inside CiaOnTheme with no-op navigation callbacks, so the view model comes
 * from the default viewModel() call.
 */
@Composable
fun TrainingTypeScreenPreview() {
    CiaOnTheme {
        TrainingTypeScreen(
            onNextButtonClicked = {},
            onBackButtonClicked = {}
        )
    }
}
