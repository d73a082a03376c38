/*
 * Acts as the composable content of a ConstraintLayout for the health questionnaire. Each
 * composition first writes the content tracker, records the composition source, and resets the
 * scope. Only then does it create references, and that order matters because the references must
 * come from the cleared scope. It lays out a status row, a title, an information text and a
 * vertical pager. Each page shows one question with yes/no buttons that advance the shared
 * counters and the pager. Last, it registers a side effect that receives the scope, start, end and
 * channel.
 */
package br.com.allaza.fast.training.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.node.Ref
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import br.com.allaza.design_system.theme.ciaOnTypography
import br.com.allaza.design_system.theme.darkRed
import br.com.allaza.design_system.theme.lightBlackColor
import br.com.allaza.design_system.theme.lightGrayColor
import br.com.allaza.design_system.theme.orangeColor
import br.com.allaza.fast.training.ui.viewmodel.FastWorkoutViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * The channel, start and end are used only to build the side effect. trainingUiState is read only
 * through YourHealthScreenState, so its value type is left open.
 */
class YourHealthConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<*>,
    private val start: MutableState<*>,
    private val end: MutableState<*>,
    private val titleScreen: AnnotatedString,
    private val viewModel: FastWorkoutViewModel,
    private val pagerState: PagerState,
    private val completedStatus: MutableIntState,
    private val percent: MutableFloatState,
    private val trainingUiState: State<*>,
    private val isCompleted: MutableState<Boolean>,
    private val enableButton: MutableState<Boolean>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Writing this state on every composition lets the measure policy, which reads it, measure
        // again after the content recomposes.
        contentTracker.value = Unit
        // The source is set only while it is still Unknown. Any source already recorded is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clearing the scope before createRefs ensures each recomposition builds its references
        // from an empty scope.
        scope.reset()
        // The references are destructured in order. row anchors the status row, content the title,
        // information the text, and pager the pager.
        val (row, content, information, pager) = scope.createRefs()
        Row(
            modifier =
                with(scope) {
                    // The row is linked only to the parent's top, with no margin.
                    Modifier.padding(0.dp).constrainAs(row) { top.linkTo(parent.top) }
                },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Shows the answered count, which the page callbacks write.
            Text(
                text = completedStatus.intValue.toString(),
                fontSize = 14.sp,
                style = ciaOnTypography.bodySmall.copy(color = darkRed),
            )
            // The bar reads percent inside its lambda, which the page callback sets to answered
            // divided by total.
            LinearProgressIndicator(
                progress = { percent.floatValue },
                modifier =
                    Modifier
                        .height(12.dp)
                        .width(70.dp)
                        .clip(RoundedCornerShape(30.dp))
                        .border(
                            BorderStroke(0.3.dp, lightGrayColor),
                            RoundedCornerShape(30.dp),
                        )
                        .padding(0.dp),
                color = orangeColor,
                trackColor = Color.White,
                strokeCap = StrokeCap.Round,
            )
            // The total is computed from a fresh YourHealthScreenState, or 0 when anamnese is
            // null.
            Text(
                text = (YourHealthScreenState(trainingUiState).anamnese?.size ?: 0).toString(),
                fontSize = 14.sp,
                style = ciaOnTypography.bodySmall.copy(color = darkRed),
            )
        }
        // The title hangs directly under the row.
        Text(
            text = titleScreen,
            modifier =
                with(scope) {
                    Modifier.constrainAs(content) { top.linkTo(row.bottom) }
                },
            style = ciaOnTypography.titleLarge,
            textAlign = TextAlign.Start,
        )
        Text(
            text =
                viewModel.healthQuestions?.information ?: "",
            modifier =
                with(scope) {
                    // Padding is added after constrainAs. The 24dp gap therefore lies inside the
                    // text's own bounds, above the pager.
                    Modifier.constrainAs(information) { top.linkTo(content.bottom) }
                }.padding(bottom = 24.dp),
            style = ciaOnTypography.bodyLarge.copy(color = lightBlackColor),
            textAlign = TextAlign.Start,
        )
        // The pager is linked only to the information text's bottom. Its pages are not turned by
        // this code except through the answer callback below.
        VerticalPager(
            state = pagerState,
            modifier =
                with(scope) {
                    Modifier.constrainAs(pager) { top.linkTo(information.bottom) }
                },
            contentPadding = PaddingValues(vertical = 8.dp, horizontal = 8.dp),
        ) { page ->
            val coroutineScope = rememberCoroutineScope()
            // The question list is read again for each page.
            val anamnese = YourHealthScreenState(trainingUiState).anamnese
            Box(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .background(Color.White, RoundedCornerShape(8.dp))
                        .padding(16.dp),
            ) {
                Card(
                    modifier =
                        Modifier
                            .fillMaxSize()
                            .background(Color.White, RoundedCornerShape(8.dp))
                            .padding(16.dp),
                ) {
                    // getOrNull shows empty text when the list is null or has no entry at this
                    // page index.
                    Text(
                        text = anamnese?.getOrNull(page)?.question ?: "",
                        fontSize = 14.sp,
                        style = ciaOnTypography.bodyLarge.copy(color = lightBlackColor),
                        textAlign = TextAlign.Center,
                    )
                    Spacer(modifier = Modifier.height(30.dp))
                    // The lambda given to BlackYesNoButtons is the answer callback. It records
                    // progress and moves the pager on.
                    BlackYesNoButtons(isCompleted.value) {
                        // The total is taken at click time and is 0 when the list is null.
                        val total = anamnese?.size ?: 0
                        // isCompleted is copied from isAnswerYes at the moment of the click.
                        isCompleted.value = YourHealthScreenState(trainingUiState).isAnswerYes
                        // Pages are zero-based, so answering page 2 marks 3 questions as answered.
                        completedStatus.intValue = page + 1
                        if (total > 0) {
                            // The guard prevents division by zero. With total 5 and page 2,
                            // percent becomes 3/5 = 0.6.
                            percent.floatValue = (page + 1).toFloat() / total
                        }
                        // With total 5, pages 0 to 3 scroll to the next page. Page 4 gives 5 == 5,
                        // which enables the button. When total is 0, neither branch runs.
                        if (page + 1 < total) {
                            coroutineScope.launch {
                                pagerState.animateScrollToPage(page = page + 1)
                            }
                        } else if (page + 1 == total) {
                            enableButton.value = true
                        }
                    }
                }
            }
        }
        // SideEffect runs after each successful composition. The remembered object is rebuilt only
        // when scope or channel change. start and end are not keys, so the first ones passed stay
        // in use.
        SideEffect(
            remember(scope, channel) {
                YourHealthSideEffect(scope, start, end, channel)
            },
        )
    }
}
