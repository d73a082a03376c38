/*
 * Builds the health questionnaire screen: a titled pager with one page per anamnese entry, plus a
 * bottom bar with continue and back actions. The view model's uiState is collected here and copied
 * into remembered local states: completion flag, completed count, percent and button enablement.
 * Those states go to YourHealthConstraintContent and to the NextButtonClick and BackButtonClick
 * handlers. updateUI refreshes every copied state from the current uiState and pager page, so the
 * copies stay current only when it is called.
 */
package br.com.allaza.fast.training.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import br.com.allaza.core.data.model.CiaAnamneseResponse
import br.com.allaza.design_system.components.CiaOnAppBar
import br.com.allaza.design_system.components.CiaOnBottomBar
import br.com.allaza.design_system.theme.CiaOnTheme
import br.com.allaza.design_system.theme.darkRed
import br.com.allaza.fast.training.R
import br.com.allaza.fast.training.data.model.FastTrainingState
import br.com.allaza.fast.training.ui.viewmodel.FastWorkoutViewModel

@Composable
fun YourHealthScreen(viewModel: FastWorkoutViewModel = viewModel(),
                     onNextButtonClicked: () -> Unit,
                     onBackButtonClicked: () -> Unit) {
    // Reading trainingUiState.value inside composition makes this screen recompose whenever the
    // view model emits a new FastTrainingState.
    val trainingUiState = viewModel.uiState.collectAsStateWithLifecycle()
    // These remembered states take their initial values once, at first composition, and have no
    // keys, so later uiState emissions leave them unchanged until updateUI rewrites them.
    val isCompleted = remember { mutableStateOf(false) }
    val percent = remember { mutableFloatStateOf(trainingUiState.value.percentCompleted()) }
    val completedStatus = remember { mutableIntStateOf(trainingUiState.value.totalCompleted()) }
    val titleScreen = buildAnnotatedString {
        withStyle(SpanStyle(color = darkRed, fontSize = 24.sp))
        {
            append(stringResource(R.string.your_health_title))
        }
    }
    // Page count is one page per anamnese entry, and 0 when the list is null, which gives an empty
    // pager.
    val pagerState = rememberPagerState(initialPage = 0, pageCount = {
        trainingUiState.value.anamnese?.size ?: 0
    })
    val scope = rememberCoroutineScope()
    val snackbarHostState = remember { SnackbarHostState() }

    // Continue starts enabled only when the current page's entry has a non-empty response; a null
    // list, an index past the end (getOrNull) or a null or "" response all give false.
    val enableButton = remember {
        mutableStateOf(
            !trainingUiState.value.anamnese?.getOrNull(pagerState.currentPage)?.response.isNullOrEmpty()
        )
    }

    // The 24dp insets on every side reach the content through innerPadding, which the
    // ConstraintLayout applies below.
    Scaffold(modifier = Modifier
        .fillMaxSize(),
        topBar = { CiaOnAppBar(onBackButtonClicked) },
        bottomBar = {
            CiaOnBottomBar(
                text = stringResource(R.string.action_continue),
                enabled = enableButton.value,
                onClick = {
                    NextButtonClick(pagerState,
                        scope,
                        onNextButtonClicked,
                        trainingUiState,
                        snackbarHostState,
                        enableButton)()
                },
                secondaryText = stringResource(R.string.action_back),
                onSecondaryClick = {
                    BackButtonClick(pagerState,
                        onBackButtonClicked,
                        scope,
                        enableButton,
                        trainingUiState)()
                }
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        containerColor = Color.White,
        contentColor = Color.White,
        contentWindowInsets = WindowInsets(24.dp, 24.dp, 24.dp, 24.dp)
    ) { innerPadding ->

        ConstraintLayout(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize()
                .padding(0.dp)
        ) {
            // The ConstraintLayout scope (this) is passed so the content can create constraint
            // references, and the mutable states are passed so the content can change them.
            YourHealthConstraintContent(
                this,
                titleScreen,
                viewModel,
                pagerState,
                completedStatus,
                percent,
                trainingUiState,
                isCompleted,
                enableButton
            )
        }

    }
}

/**
 * A plain, non-composable function, so it can run from click handlers or coroutines; it must run
 * after the uiState or the current page changes, or the local copies go stale.
 */
@OptIn(ExperimentalFoundationApi::class)
fun updateUI(isCompleted: MutableState<Boolean>,
                     completedStatus: MutableIntState,
                     percent: MutableFloatState,
                     enableButton: MutableState<Boolean>,
                     pagerState: PagerState,
                     trainingUiState: State<FastTrainingState>) {
    isCompleted.value = trainingUiState.value.anamneseCompleted()
    completedStatus.intValue = trainingUiState.value.totalCompleted()
    percent.floatValue = trainingUiState.value.percentCompleted()
    // getOrNull returns null when currentPage is outside the list, so an empty or shorter list
    // disables the button instead of throwing.
    val anamnese: CiaAnamneseResponse? = trainingUiState.value.anamnese?.getOrNull(pagerState.currentPage)
    // Same rule as the initial enableButton value: a response of "" or null disables continue, and
    // any non-empty response enables it.
    enableButton.value = !anamnese?.response.isNullOrEmpty()
}

@Preview(showBackground = true)
@Composable
fun YourHealthScreenPreview() {
    // The preview keeps the default viewModel() argument, so it renders with whatever initial
    // state that view model provides.
    CiaOnTheme {
        YourHealthScreen(
            onNextButtonClicked = {},
            onBackButtonClicked = {}
        )
    }
}
