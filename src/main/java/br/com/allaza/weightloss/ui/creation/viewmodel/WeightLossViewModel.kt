/*
 * Drives a weight-loss program creation screen. Typed height and weight strings are normalized
 * into uiState, then simulateBmi sends them for a BMI simulation. The returned data seeds both
 * bmiUiState and weightLossUiState. The user then edits rate, weeks and target weight inside
 * weightLossUiState, and createProgram posts that data with a computed end date, publishing
 * progress in createProgramUiState. The session user, read once at construction, supplies unit and
 * patient ids for both requests. The edits change nothing until a simulation has filled
 * weightLossUiState.
 */
package br.com.allaza.weightloss.ui.creation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.allaza.core.data.model.People
import br.com.allaza.core.data.store.CiaSessionManager
import br.com.allaza.core.foundation.data.response.CiaResult
import br.com.allaza.weightloss.data.model.WeightLossData
import br.com.allaza.weightloss.data.model.WeightLossDTO
import br.com.allaza.weightloss.data.model.WeightLossItem
import br.com.allaza.weightloss.data.model.WeightLossResponse
import br.com.allaza.weightloss.data.state.WeightLossState
import br.com.allaza.weightloss.data.usecase.WeightLossUseCase
import br.com.allaza.weightloss.ui.creation.usecase.BMIUseCase
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class WeightLossViewModel(
    private val dispatcher: CoroutineDispatcher,
    private val useCase: WeightLossUseCase,
    private val bmiUseCase: BMIUseCase
) : ViewModel() {

    /**
     * Captured once when the ViewModel is built, so later session changes are not seen; while
     * null, simulateBmi and createProgram do nothing.
     */
    private val user: People? = CiaSessionManager.session?.people
    val unitName = CiaSessionManager.unit?.unit()

    private val _uiState = MutableStateFlow(WeightLossDTO())
    val uiState: StateFlow<WeightLossDTO> = _uiState.asStateFlow()

    private val _bmiUiState =
        MutableStateFlow<WeightLossState<WeightLossData>>(WeightLossState())
    val bmiUiState: StateFlow<WeightLossState<WeightLossData>> = _bmiUiState.asStateFlow()

    private val _weightLossUiState =
        MutableStateFlow<WeightLossState<WeightLossData>>(WeightLossState())
    val weightLossUiState: StateFlow<WeightLossState<WeightLossData>> =
        _weightLossUiState.asStateFlow()

    private val _createProgramUiState =
        MutableStateFlow<WeightLossState<WeightLossResponse>>(WeightLossState())
    val createProgramUiState: StateFlow<WeightLossState<WeightLossResponse>> =
        _createProgramUiState.asStateFlow()

    /**
     * Prefills the inputs from the profile; a missing height or weight leaves that field null.
     */
    fun initDefaults() {
        updateHeight(user?.height?.toString())
        updateWeight(user?.weight?.toString())
    }

    fun updateHeight(height: String?) {
        updateMeasurement(height) { newValue ->
            _uiState.update { it.copy(height = newValue) }
        }
    }

    fun updateWeight(weight: String?) {
        updateMeasurement(weight) { newValue ->
            _uiState.update { it.copy(weight = newValue) }
        }
        isValidWeightAndHeight()
    }

    /**
     * The safe-call chain changes nothing while data or lossRates is null, which is the case
     * before a successful simulation.
     */
    fun updateRate(rate: Double?) {
        _weightLossUiState.update { currentState ->
            val updatedData = currentState.data?.copy(
                lossRates = currentState.data.lossRates?.copy(
                    suggested = rate
                )
            )
            currentState.copy(data = updatedData)
        }
    }

    /**
     * Weeks are written only when data, limits and duration all exist; createProgram later derives
     * the end date from this value.
     */
    fun updateWeeks(weeks: Int) {
        _weightLossUiState.update { currentState ->
            val updatedData = currentState.data?.copy(
                limits = currentState.data.limits?.copy(
                    duration = currentState.data.limits.duration?.copy(
                        weeks = weeks
                    )
                )
            )
            currentState.copy(data = updatedData)
        }
    }

    /**
     * Only checks presence: a string like "1a" passed normalization and still counts as valid.
     */
    fun isValidWeightAndHeight(): Boolean =
        uiState.value.height != null && uiState.value.weight != null

    /**
     * The Float is widened to Double, so 70.1f is stored as 70.0999984741211; createProgram trims
     * this to four characters.
     */
    fun updateDesiredWeight(weight: Float) {
        _weightLossUiState.update { currentState ->
            val updatedData = currentState.data?.copy(
                measures = currentState.data.measures?.copy(
                    weight = currentState.data.measures.weight?.copy(
                        suggested = weight.toDouble()
                    )
                )
            )
            currentState.copy(data = updatedData)
        }
    }

    /**
     * Null, empty or digit-free input becomes null; otherwise commas become dots and any other
     * characters stay, so "1,75" becomes "1.75".
     */
    private fun updateMeasurement(value: String?, updateState: (String?) -> Unit) {
        val finalValue =
            if (value.isNullOrEmpty() || !hasNumber(value)) null else value.replace(",", ".")
        updateState(finalValue)
    }

    /**
     * A lone "," or "." counts as numeric here.
     */
    private fun hasNumber(text: String): Boolean = text.any { it.isDigit() || it == '.' || it == ',' }

    /**
     * Inputs of 1 to 4 characters get an implied decimal before the last digit: "755" becomes
     * 75.5, "80" becomes 8.0 and "7" becomes ".7", which is 0.7. With "75.5", intPart "75." yields
     * "75..5", which the sanitizer collapses back to 75.5. Longer input such as "102.5" is parsed
     * as is.
     */
    private fun transformToDouble(value: String): Double? =
        if (value.isNotEmpty() && value.length <= 4) {
            val intPart = value.substring(0, value.length - 1)
            val decimalPart = value.last()
            sanitizeAndConvertToDouble("$intPart.$decimalPart")
        } else {
            sanitizeAndConvertToDouble(value)
        }

    /**
     * Collapsing runs of dots lets the implied-decimal path above survive an input that already
     * had a dot; unparsable text gives null.
     */
    fun sanitizeAndConvertToDouble(value: String): Double? =
        value.replace(",", ".").replace(Regex("\\.{2,}"), ".").toDoubleOrNull()

    /**
     * Resets only the BMI result, leaving weightLossUiState and any edits made to it untouched.
     */
    fun clearBMI() {
        _bmiUiState.update { it.copy(isLoading = false, data = null, error = null) }
    }

    /**
     * Resets only the create-program result.
     */
    fun clearState() {
        _createProgramUiState.update {
            it.copy(isLoading = false, data = null, error = null)
        }
    }

    /**
     * Returns silently without a user or unit id. Weight goes through the implied-decimal parser,
     * but height is parsed directly and then truncated to Int, so "175.9" is sent as 175. A zero
     * or unparsable value in either field sends nothing and leaves state unchanged.
     */
    fun simulateBmi() {
        user?.let { currentUser ->
            val unitId = currentUser.unitId() ?: return
            val patientId = currentUser.id
            val weightDouble = transformToDouble(uiState.value.weight ?: "") ?: 0.0
            val heightDouble = uiState.value.height?.toDoubleOrNull() ?: 0.0

            if (weightDouble > 0.0 && heightDouble > 0.0) {
                // Loading is set before the coroutine starts, so the screen reflects it at once.
                _bmiUiState.update { it.copy(isLoading = true) }
                val request =
                    br.com.allaza.weightloss.data.model.WeightLossItem(heightDouble.toInt(), weightDouble)

                viewModelScope.launch {
                    val params = BMIUseCase.Params(unitId, patientId, request)
                    bmiUseCase(params).collect(
                        { result ->
                            when (result) {
                                is CiaResult.Success -> {
                                    // The same response message seeds weightLossUiState, which the
                                    // rate, weeks and target-weight edits and createProgram then
                                    // work on.
                                    _weightLossUiState.update {
                                        it.copy(isLoading = false, data = result.value.response?.message)
                                    }
                                    _bmiUiState.update {
                                        it.copy(isLoading = false, data = result.value.response?.message)
                                    }
                                }

                                is CiaResult.Failure -> {
                                    // Failures update only bmiUiState, so weightLossUiState keeps
                                    // any earlier simulation.
                                    _bmiUiState.update {
                                        it.copy(isLoading = false, data = null, error = result.error)
                                    }
                                }

                                is CiaResult.Loading -> {
                                    _bmiUiState.update {
                                        it.copy(isLoading = true, data = null, error = null)
                                    }
                                }

                                else -> {
                                    // Any other result kind clears the BMI state.
                                    _bmiUiState.update {
                                        it.copy(isLoading = false, data = null, error = null)
                                    }
                                }
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * The end date is computed on the caller's thread before launching; zero or negative weeks
     * make calculateEndDate throw here, while null weeks just give a null endDate.
     */
    fun createProgram() {

        // Example: on a Tuesday with 12 weeks, the start is the coming Sunday and the end is 11
        // weeks later, formatted as day/month/two-digit year.
        val endDate = this.weightLossUiState.value.data?.limits?.duration?.weeks?.let {
            calculateEndDate(
                getInitialSundayDate(),
                it
            ).format(DateTimeFormatter.ofPattern("dd/MM/yy", Locale("pt", "BR")))
        }

        // Built from a snapshot taken now, so edits after this call do not reach the request.
        // Height and current weight come from the simulation data, not from uiState. The target
        // weight is cut to four characters: 70.0999984741211 becomes 70.0, and 102.5 becomes
        // "102." and so 102.0.
        val request = WeightLossItem(
            height = this.weightLossUiState.value.data?.measures?.height,
            weight = this.weightLossUiState.value.data?.measures?.weight?.current,
            targetWeight = this.weightLossUiState.value.data?.measures?.weight?.suggested.toString()
                .take(4).toDoubleOrNull(),
            weightLossRate = this.weightLossUiState.value.data?.lossRates?.suggested,
            endDate = endDate
        )

        viewModelScope.launch {
            // Without a user or unit id the coroutine ends and createProgramUiState stays as it
            // was.
            val currentUser = user ?: return@launch
            val unitId = currentUser.unitId() ?: return@launch
            val patientId = currentUser.id

            val params = WeightLossUseCase.Params(unitId, patientId, request)

            // Each emission replaces the create-program state. A Success leaves error as it was;
            // Loading and clearState are what reset it.
            useCase(params).collect(
                { result ->
                    when (result) {
                        is CiaResult.Success -> {
                            _createProgramUiState.update {
                                it.copy(
                                    isLoading = false,
                                    data = result.value.response?.message
                                )
                            }
                        }

                        is CiaResult.Failure -> {
                            _createProgramUiState.update {
                                it.copy(
                                    isLoading = false,
                                    data = null,
                                    error = result.error
                                )
                            }
                        }

                        is CiaResult.Loading -> {
                            _createProgramUiState.update {
                                it.copy(
                                    isLoading = true,
                                    data = null,
                                    error = null
                                )
                            }
                        }

                        else -> {
                            _createProgramUiState.update {
                                it.copy(
                                    isLoading = false,
                                    data = null,
                                    error = null
                                )
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * Monday through Wednesday give the coming Sunday (Monday +6, Wednesday +4). Thursday through
     * Saturday skip to the Sunday after next (Thursday +10, Saturday +8), and Sunday gives the
     * following Sunday (+7). The date parameter has a default, so other days can be passed in.
     */
    fun getInitialSundayDate(today: LocalDate = LocalDate.now()): LocalDate =
        when (today.dayOfWeek) {
            DayOfWeek.MONDAY, DayOfWeek.TUESDAY, DayOfWeek.WEDNESDAY -> {
                // Se estiver de segunda a quarta, retorna o próximo domingo
                val daysUntilThisSunday = DayOfWeek.SUNDAY.value - today.dayOfWeek.value
                today.plusDays(daysUntilThisSunday.toLong())
            }

            else -> {
                // Caso contrário, retorna o domingo da semana seguinte
                val daysUntilNextSunday =
                    DayOfWeek.SUNDAY.value - today.dayOfWeek.value + 7 // Adiciona 7 dias para o próximo domingo
                today.plusDays(daysUntilNextSunday.toLong())
            }
        }

    /**
     * The start Sunday counts as week one, so 1 week returns startSunday itself and 12 weeks adds
     * 11.
     */
    fun calculateEndDate(startSunday: LocalDate, numberOfWeeks: Int): LocalDate {
        require(numberOfWeeks > 0) { "Number of weeks must be greater than 0" }
        // Como começamos no primeiro domingo, subtrai 1 semana e soma o número desejado de semanas
        return startSunday.plusWeeks((numberOfWeeks - 1).toLong())
    }

    /**
     * Any dots the pt-BR locale puts in the month abbreviation are dropped, and the result is
     * upper-cased.
     */
    fun formatToShortMonthYear(date: LocalDate): String {
        return date.format(DateTimeFormatter.ofPattern("MMM/yy", Locale("pt", "BR")))
            .replace(".", "")
            .uppercase()
    }
}
