/*
 * Builds the health questionnaire body inside a ConstraintLayout scope supplied by the caller. A
 * status row shows the number answered, a progress bar and the total number of questions. Below it
 * come the screen title, the information text from the view model, and a vertical pager whose
 * pages are drawn by VerticalPagerContent. The mutable states passed in are shared with every
 * page, so an answer on a page updates the counter, the bar and the button flag that this row and
 * the caller read.
 */
package br.com.allaza.fast.training.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import br.com.allaza.design_system.theme.ciaOnTypography
import br.com.allaza.design_system.theme.darkRed
import br.com.allaza.design_system.theme.lightBlackColor
import br.com.allaza.design_system.theme.lightGrayColor
import br.com.allaza.design_system.theme.orangeColor
import br.com.allaza.fast.training.data.model.FastTrainingState
import br.com.allaza.fast.training.ui.viewmodel.FastWorkoutViewModel

/**
 * The content ConstraintLayout runs in YourHealthScreen; the layout itself keeps its refs reset and
 * its helpers in step before and after this content.
 */
@Composable
fun YourHealthConstraintContent(
    constraintLayoutScope: ConstraintLayoutScope,
    titleScreen: AnnotatedString,
    viewModel: FastWorkoutViewModel,
    pagerState: PagerState,
    completedStatus: MutableIntState,
    percent: MutableFloatState,
    trainingUiState: State<FastTrainingState>,
    isCompleted: MutableState<Boolean>,
    enableButton: MutableState<Boolean>
) {
    // Working inside the caller's scope gives access to constrainAs and parent. All four
    // references below belong to that scope.
    with(constraintLayoutScope) {
        // The four references are taken with explicit componentN calls. Their names do not match
        // what they anchor: infoStatusProgress positions the title, and headerTitle positions the
        // information text.
        val informationStatus = constraintLayoutScope.createRefs()
        val infoStatus = informationStatus.component1()
        val infoStatusProgress = informationStatus.component2()
        val headerTitle = informationStatus.component3()
        val questionsPager = informationStatus.component4()

        // The row sits 22dp below the top with 8dp side margins. SpaceBetween pushes the answered
        // count and the total to the two ends, with the bar between them.
        Row(
            modifier = Modifier
                .padding(0.dp)
                .constrainAs(infoStatus) {
                    start.linkTo(parent.start, 8.dp)
                    end.linkTo(parent.end, 8.dp)
                    top.linkTo(parent.top, 22.dp)
                },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // The answered count is read from completedStatus, so the row recomposes whenever a
            // page writes a new value.
            Text(
                text = completedStatus.intValue.toString(),
                fontSize = 14.sp,
                style = ciaOnTypography.bodySmall.copy(
                    color = darkRed,
                )
            )
            // Progress is passed as a lambda, so percent.floatValue is read when the bar needs its
            // value. For example, 3 of 5 answered gives 0.6.
            LinearProgressIndicator(
                modifier = Modifier
                    .height(12.dp)
                    .width(width = 70.dp)
                    .clip(RoundedCornerShape(size = 30.dp))
                    .border(
                        BorderStroke(0.3.dp, lightGrayColor),
                        RoundedCornerShape(size = 30.dp),
                    )
                    .padding(0.dp),
                progress = {
                    percent.floatValue
                },
                color = orangeColor,
                trackColor = Color.White,
                strokeCap = StrokeCap.Round
            )
            // The total is the anamnese list size, or 0 when the list is null. With five questions
            // the row reads "3" on the left and "5" on the right.
            Text(
                text = "${trainingUiState.value.anamnese?.size ?: 0}",
                fontSize = 14.sp,
                style = ciaOnTypography.bodySmall.copy(
                    color = darkRed,
                )
            )
        }
        // The title is placed 30dp under the status row, with 24dp margins on each side.
        Text(
            text = titleScreen,
            textAlign = TextAlign.Start,
            style = ciaOnTypography.titleLarge,
            modifier = Modifier.constrainAs(infoStatusProgress) {
                top.linkTo(infoStatus.bottom, 30.dp)
                start.linkTo(parent.start, 24.dp)
                end.linkTo(parent.end, 24.dp)
            }
        )
        // The information text is placed 24dp under the title. Its bottom padding adds 24dp inside
        // its own bounds before the pager starts. When healthQuestions or its information is null,
        // the text is empty.
        Text(
            modifier = Modifier
                .constrainAs(headerTitle) {
                    top.linkTo(infoStatusProgress.bottom, 24.dp)
                    start.linkTo(parent.start, 24.dp)
                    end.linkTo(parent.end, 24.dp)
                }
                .padding(start = 0.dp, end = 0.dp, bottom = 24.dp),
            textAlign = TextAlign.Start,
            style = ciaOnTypography.bodyLarge.copy(color = lightBlackColor),
            text = viewModel.healthQuestions?.information.orEmpty()
        )
        // The pager is linked to the information text above and to the parent's bottom. Its pages
        // show the question for each position.
        VerticalPager(
            modifier = Modifier
                .constrainAs(questionsPager) {
                    top.linkTo(headerTitle.bottom, 8.dp)
                    start.linkTo(parent.start, 8.dp)
                    end.linkTo(parent.end, 8.dp)
                    bottom.linkTo(parent.bottom, 8.dp)
                },
            state = pagerState,
            contentPadding = PaddingValues(8.dp, 8.dp),
            // Pages are changed by the screen itself, not by swiping
            userScrollEnabled = false,
            pageContent = { position ->
                VerticalPagerContent(
                    pagerScope = this,
                    index = position,
                    trainingUiState = trainingUiState,
                    isCompleted = isCompleted,
                    completedStatus = completedStatus,
                    percent = percent,
                    enableButton = enableButton,
                    pagerState = pagerState,
                )
            }
        )
    }
}
