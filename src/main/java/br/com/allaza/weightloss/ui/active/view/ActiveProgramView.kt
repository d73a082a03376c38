/*
 * Draws the screen for a weight-loss program: a red title bar, a bottom bar with a history button
 * and an editable current-weight card, and a scrolling body of progress boxes, an evolution chart
 * and a commitment summary. The body appears only when the program's status says it is active. The
 * weight text is saveable state owned by ActiveProgramView and passed down through the bottom bar
 * into WeightCard and WeightInputRow. Edits come back up through the onWeightChange lambda, while
 * WeightCard keeps its own flag for whether the field can be edited. Most program fields are read
 * null-safely with fallbacks such as "", 0.0 or "0 Kg".
 */
package br.com.allaza.weightloss.ui.active.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import br.com.allaza.core.data.store.CiaSessionManager
import br.com.allaza.core.exts.normalize
import br.com.allaza.design_system.components.CiaOnAppBar
import br.com.allaza.design_system.components.TertiaryButton
import br.com.allaza.design_system.theme.ciaOnTypography
import br.com.allaza.design_system.theme.darkBlue
import br.com.allaza.design_system.theme.lightWhite
import br.com.allaza.design_system.theme.redBackground
import br.com.allaza.design_system.theme.slateBlue
import br.com.allaza.design_system.theme.white
import br.com.allaza.design_system.utils.VisualTransformationUtils
import br.com.allaza.design_system.utils.toKg
import br.com.allaza.weightloss.R
import br.com.allaza.weightloss.data.model.WeightLossProgram
import br.com.allaza.weightloss.ui.components.Commitment
import br.com.allaza.weightloss.ui.components.ProgressBoxData
import br.com.allaza.weightloss.ui.components.ProgressBoxes
import br.com.allaza.weightloss.ui.components.ProgressChart
import br.com.allaza.weightloss.ui.components.ResumeBox
import br.com.allaza.weightloss.ui.components.SectionBox

import java.time.LocalDate
import java.time.format.DateTimeFormatter

@Composable
fun ActiveProgramView(program: WeightLossProgram) {
    // When the session has no unit, the app bar subtitle is simply empty.
    val unitString = CiaSessionManager.unit?.unit() ?: ""
    // The initializer runs only when this saveable state is first created, so a later
    // recomposition with a different program keeps whatever text is already held or typed.
    var weight by rememberSaveable { mutableStateOf(program.weightProgres?.current?.toString() ?: "") }
    val lastUpdate = program.timeline?.lastMeasurement ?: ""

    Scaffold(
        Modifier.fillMaxSize(),
        topBar = { ActiveProgramAppBar(unitString) },
        bottomBar = { ActiveProgramBottomBar(weight, { weight = it }, lastUpdate) },
        containerColor = darkBlue,
        contentColor = darkBlue,
        contentWindowInsets = WindowInsets(0.dp),
    ) { innerPadding ->
        if (program.status?.isActive == true) {
            // A null status or isActive false leaves the body blank, while the top and bottom bars
            // still render.
            ActiveProgramContent(innerPadding, program)
        }
    }
}

// #region Scaffold
@Composable
private fun ActiveProgramAppBar(unitString: String) {
    CiaOnAppBar(
        title = buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    color = lightWhite,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.ExtraBold,
                )
            ) {
                // The leading and trailing newlines put the title on its own line, so the smaller
                // unit text that follows starts on the line below it.
                append('\n')
                append(stringResource(R.string.weight_loss_title_inline))
                append('\n')
            }
            withStyle(
                style = SpanStyle(
                    color = lightWhite,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Light,
                )
            ) {
                append(unitString)
            }
        },
        titleColor = lightWhite,
        backgroundColor = redBackground,
        modifier = Modifier.defaultMinSize(minHeight = 100.dp)
    )
}

@Composable
private fun ActiveProgramBottomBar(weight: String, onWeightChange: (String) -> Unit, lastUpdate: String) {
    // Scaffold's contentWindowInsets are zero, so the bottom bar pads itself by the system-bar
    // bottom inset to keep its contents above the navigation bar.
    val systemBarsInsets = WindowInsets.systemBars.asPaddingValues()
    val bottomPadding = systemBarsInsets.calculateBottomPadding()

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(120.dp)
            .background(color = darkBlue)
            .padding(start = 16.dp, end = 16.dp, top = 8.dp, bottom = bottomPadding),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both children carry weight 0.6, so they split the row's free width equally.
        TertiaryButton(
            "ACESSAR HISTÓRICO",
            true,
            {},
            8.dp,
            modifier = Modifier
                .height(36.dp)
                .weight(0.6f)
        )
        WeightCard(
            weight = weight,
            onWeightChange = onWeightChange,
            lastUpdate = lastUpdate,
            modifier = Modifier
                .weight(0.6f)
                .padding(start = 24.dp),
        )
    }
}

// #endregion Scaffold

// #region Content

@Composable
private fun ActiveProgramContent(values: PaddingValues, program: WeightLossProgram) {
    // Padding is applied before the background, so the white fill starts inside the area left free
    // by the top and bottom bars.
    LazyColumn(
        modifier = Modifier
            .padding(values)
            .background(color = white)
            .fillMaxSize()
    ) {
        // The three sections are separate lazy items, so each one is composed only when it scrolls
        // into view.
        item { BuildProgressBox(program) }
        item { BuildEvolution(program) }
        item { BuildCommitment(program) }
    }
}

@Composable
internal fun BuildEvolution(program: WeightLossProgram) {
    val checkPoints = program.weightProgres?.checkPoints ?: emptyList()
    val history = program.weightProgres?.history ?: emptyList()
    // A missing initial weight or goal reaches the chart as 0.0, not as an absent value.
    val initialWeight = program.weightProgres?.initial ?: 0.0
    val goal = program.weightProgres?.goal ?: 0.0
    val startDate = program.timeline?.start ?: ""
    val endDate = program.timeline?.end ?: ""

    SectionBox(iconRes = R.drawable.ic_intersect, title = "MINHA EVOLUÇÃO")
    // The month labels come from the timeline dates; an empty start or end gives no labels.
    val months = if (startDate.isEmpty() || endDate.isEmpty()) emptyList() else listMonths(startDate, endDate)
    // With an empty timeline date, the chart still gets the checkpoints but no month labels.
    ProgressChart(checkPoints, months, goal, initialWeight)
}

@Composable
internal fun BuildCommitment(program: WeightLossProgram) {
    // Each weight is formatted by toKg; when the value is null, the literal "0 Kg" is used
    // instead.
    val initialWeight = program.weightProgres?.initial?.toKg() ?: "0 Kg"
    val scheduledDate = program.timeline?.end ?: ""
    val goalWeight = program.weightProgres?.goal?.toKg() ?: "0 Kg"
    val weightToLose = program.weightProgres?.toLose?.toKg() ?: "0 Kg"
    val expectedWeek = program.weightProgres?.weeklyLossRate?.toKg() ?: "0 Kg"

    // With no end date this text reads "Até a data " followed by nothing.
    val description = "Até a data $scheduledDate"
    // Only the fourth entry sets isLast = true and supplies the label and subLabel around the
    // weekly amount.
    val itens = listOf(
        Commitment(
            "Peso inicial",
            "Peso que você iniciou o Programa",
            value = initialWeight
        ),
        Commitment("Meta de peso", description, value = goalWeight),
        Commitment("Peso à perder", "Peso que você irá perder", value = weightToLose),
        Commitment(
            title = "Seu compromisso",
            subtitle = "Treinando ao menos 2 vezes por semana e tendo cuidado com a dieta.",
            label = "perder",
            value = expectedWeek,
            subLabel = "por semana",
            isLast = true
        ),
    )
    SectionBox(iconRes = R.drawable.ic_lightbulb, title = "RESUMO")
    ResumeBox(itens)
}

@Composable
internal fun BuildProgressBox(program: WeightLossProgram) {
    // Unlike the weights, startDate and lastMeasurement are passed on as nullable values with no
    // fallback.
    val toalLost = program.weightProgres?.lostSinceStart?.toKg() ?: "0 Kg"
    val lastMeasurement = program.timeline?.lastMeasurement
    val startDate = program.timeline?.start
    val measurementWeight = program.weightProgres?.lostSinceLastMeasurement?.toKg() ?: "0 Kg"
    // The weekly goal box uses expectedWeek, not weeklyLossRate, which BuildCommitment shows
    // instead.
    val week = program.weightProgres?.expectedWeek?.toKg() ?: "0 Kg"
    val data = listOf(
        ProgressBoxData(
            "DESDE O INÍCIO", toalLost, startDate,
            icon = R.drawable.ic_icon_down_kg
        ),
        ProgressBoxData(
            "ÚLTIMA MEDIÇÃO", measurementWeight, lastMeasurement,
            icon = R.drawable.ic_icon_down_red_kg
        ),
        ProgressBoxData(
            "META DA SEMANA", week, "Até DOM, 23/03/2025",
            useBorder = false
        ),
    )
    ProgressBoxes(data)
    // The 16 dp gap separates the boxes from the evolution section in the next lazy item.
    Spacer(modifier = Modifier.height(16.dp))
}

// #endregion Content

@Composable
fun WeightCard(weight: String, onWeightChange: (String) -> Unit, lastUpdate: String, modifier: Modifier = Modifier) {
    // Edit mode starts off, so the weight field is disabled until EditButton is pressed. The flag
    // is saveable, so it survives recreation of the card.
    var isEnableEdit by rememberSaveable { mutableStateOf(false) }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "PESO ATUAL",
            style = ciaOnTypography.labelLarge.copy(color = Color.White, fontWeight = FontWeight.Bold)
        )
        Row(
            modifier = Modifier.height(30.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            WeightInputRow(weight, isEnableEdit, onWeightChange)
            // Each press flips the flag, so pressing again turns editing off.
            EditButton(onClick = { isEnableEdit = !isEnableEdit })
        }
        HorizontalDivider(modifier = Modifier.width(120.dp))
        Spacer(modifier = Modifier.height(2.dp))
        // With an empty lastUpdate this shows "Atualizado em " with nothing after it.
        Text(
            text = "Atualizado em $lastUpdate",
            style = ciaOnTypography.bodySmall.copy(
                color = slateBlue,
                fontSize = 12.sp,
                fontWeight = FontWeight.Light,
                fontStyle = FontStyle.Normal
            )
        )
    }
}

@Composable
fun WeightInputRow(weight: String, isEnableEdit: Boolean, onWeightChange: (String) -> Unit, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Every dot is removed before display; for example "72.5" becomes "725". maskWeight
        // changes only how the text is drawn, not the value.
        val updateWeight: String = weight.replace(".", "")

        BasicTextField(
            value = updateWeight,
            onValueChange = onWeightChange,
            modifier = Modifier
                .padding(horizontal = 4.dp)
                .width(IntrinsicSize.Min),
            enabled = isEnableEdit,
            readOnly = false,
            textStyle = TextStyle(
                color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold
            ),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done
            ),
            singleLine = true,
            visualTransformation = VisualTransformationUtils.maskWeight(),
            cursorBrush = SolidColor(Color.White),
        )
        Text(
            text = "Kg",
            style = TextStyle(color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Bold)
        )
    }
}

@Composable
fun EditButton(onClick: () -> Unit) {
    TextButton(onClick = onClick) {
    }
}

/**
 * Returns a label for every calendar month from the start date's month through the end date's
 * month, inclusive. Both strings must match "dd/MM/yy", otherwise LocalDate.parse throws
 * DateTimeParseException. The two-digit year resolves into 2000–2099. For example, "15/11/24" to
 * "02/02/25" yields Nov, Dez, Jan and Fev, each passed through normalize. An end month earlier
 * than the start month gives an empty list.
 */
fun listMonths(dataInicio: String, dataFim: String): List<String> {
    val formatador = DateTimeFormatter.ofPattern("dd/MM/yy")
    val meses = listOf(
        "Jan",
        "Fev",
        "Mar",
        "Abr",
        "Mai",
        "Jun",
        "Jul",
        "Ago",
        "Set",
        "Out",
        "Nov",
        "Dez"
    )
    val inicio = LocalDate.parse(dataInicio, formatador)
    val fim = LocalDate.parse(dataFim, formatador)

    // Both ends are moved to day 1, so the day within the month cannot drop the final month.
    // Without this, the 15th stepping by months would pass an end on the 2nd too early.
    var atual = inicio.withDayOfMonth(1)
    var listMonth = mutableListOf<String>()
    while (!atual.isAfter(fim.withDayOfMonth(1))) {
        // monthValue runs from 1 to 12, so subtracting 1 indexes the twelve-entry list directly.
        listMonth.add(meses[atual.monthValue - 1].normalize())
        atual = atual.plusMonths(1)
    }
    return listMonth
}
