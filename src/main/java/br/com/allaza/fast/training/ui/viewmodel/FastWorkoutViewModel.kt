/*
 * Collects the answers for a quick training request into a FastTrainingState exposed as uiState:
 * body measures, health questionnaire, level, split, weekly schedule, modality and objective.
 * initDefaults seeds that state from the session user, the unit's PAR-Q questionnaire and seven
 * weekdays. The update methods then replace single fields by copying the state, except the
 * day-plan updates, which mutate the current value in place. buildTrainingTypes reads the counted
 * days and the chosen level, so it must run after those are set. createFastTraining may post the
 * health answers first and posts the training only after they succeed, reporting progress and
 * errors through fastTrainingUIState.
 */
package br.com.allaza.fast.training.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.allaza.core.data.model.CiaAnamneseResponse
import br.com.allaza.core.data.model.Objective
import br.com.allaza.core.data.model.YesOrNoEnum
import br.com.allaza.core.data.store.CiaSessionManager
import br.com.allaza.core.foundation.data.response.error
import br.com.allaza.core.foundation.data.response.isFailure
import br.com.allaza.core.foundation.data.response.isLoading
import br.com.allaza.core.foundation.data.response.isSuccess
import br.com.allaza.fast.training.data.model.FastTraining
import br.com.allaza.fast.training.data.model.FastTrainingHealth
import br.com.allaza.fast.training.data.model.FastTrainingHealthItem
import br.com.allaza.fast.training.data.model.FastTrainingState
import br.com.allaza.fast.training.data.model.TrainingDay
import br.com.allaza.fast.training.data.model.TrainingParcel
import br.com.allaza.fast.training.data.usecase.FastTrainingHealthUseCase
import br.com.allaza.fast.training.data.usecase.FastTrainingUseCase

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class FastWorkoutViewModel(
    private val fastTrainingUseCase: FastTrainingUseCase,
    private val healthUseCase: FastTrainingHealthUseCase
) : ViewModel() {

    /**
     * Read once when the view model is built, like healthQuestions, objectives and trainingLevels,
     * so later changes to CiaSessionManager are not seen by these values.
     */
    val user = CiaSessionManager.session?.people
    /**
     * Picks the first unit anamnese whose description is exactly "PAR-Q". When there is none it is
     * null, so initDefaults leaves the answer list empty and createFastTraining skips the health
     * upload.
     */
    val healthQuestions = CiaSessionManager.unit?.anamneses?.firstOrNull {
        it.description == "PAR-Q"
    }

    /**
     * Form state; most setters use update with copy, so collectors of uiState receive a new value
     * on each change.
     */
    private val _uiState = MutableStateFlow(FastTrainingState())
    val uiState = _uiState.asStateFlow()

    /**
     * Submission status; createFastTraining replaces it whole on every loading, success or failure
     * result, so each emission drops the error or flag of the previous one.
     */
    private val _fastTrainingUIState = MutableStateFlow(FastTrainingUIState())
    val fastTrainingUIState = _fastTrainingUIState.asStateFlow()

    /**
     * Filled by buildTrainingTypes; it is a plain list rather than a flow, so readers must read it
     * again after each build.
     */
    val trainingTypes = mutableListOf<TrainingParcel>()
    /**
     * Indexed by updateFirstOption with a position, which must be 0 or 1 or the lookup throws.
     */
    val trainingOptions = listOf(
        "Montar treino inicial",
        "Agendar elaboração"
    )
    val modalities = listOf(
        "Musculação"
    )
    /**
     * Uses the fixed list only when the session, its people or their objectives are null;
     * updateObjective stores the id of the item at the given position.
     */
    val objectives = CiaSessionManager.session?.people?.objectives ?: listOf(
        Objective(31, "Condicionamento Fisico"),
        Objective(5, "Desenvolvimento Motor Global"),
        Objective(4, "Emagrecimento"),
        Objective(30, "Hipertrofia"),
        Objective(29, "Performance"),
        Objective(65, "Postural"),
        Objective(113, "Prevenção")
    )
    /**
     * Sorted ascending by order; empty when the session has no fast-training levels.
     */
    val trainingLevels = CiaSessionManager.session?.people?.fastTraining?.levels?.sortedBy {
        it.order
    } ?: emptyList()

    /**
     * Calling this again resets anamnese, trainingDays and modality, and resets objective when the
     * user has a default, discarding earlier choices.
     */
    fun initDefaults() {
        // The stored measures pass through the same checks as typed input, so a missing user or a
        // value with no digit, '.' or ',' leaves the field null.
        updateHeight(user?.height?.toString())
        updateWeight(user?.weight?.toString())

        // Each PAR-Q question becomes an unanswered response carrying its id, text and options in
        // reverse order; with no questionnaire the list is empty, never null.
        val responses = healthQuestions?.questions?.map { q ->
            CiaAnamneseResponse(
                id = q.id,
                question = q.description,
                options = q.options?.reversed()
            )
        }.orEmpty().toMutableList()

        _uiState.update {
            it.copy(anamnese = responses)
        }

        // Seven days starting with Monday, each using the TrainingDay defaults for its periods;
        // the name is the key that the day-plan updates match on.
        val initialDays = mutableListOf(
            TrainingDay("Segunda-feira"),
            TrainingDay("Terça-feira"),
            TrainingDay("Quarta-feira"),
            TrainingDay("Quinta-feira"),
            TrainingDay("Sexta-feira"),
            TrainingDay("Sábado"),
            TrainingDay("Domingo")
        )
        _uiState.update {
            it.copy(trainingDays = initialDays)
        }

        // Without a default objective the objective field keeps whatever value it already had.
        val defaultObjective = user?.defaultObjective
        if (defaultObjective != null) {
            _uiState.update {
                it.copy(objective = defaultObjective.toInt())
            }
        }

        _uiState.update {
            it.copy(modality = "Musculação")
        }
    }

    /**
     * Always offers the U parcel and adds more with more days. Level "I" gets only U for up to 2
     * days and U plus AB beyond that. Any other level, including null, gets U and AB for up to 3
     * days and all three beyond. For example level "I" with 3 days gives U and AB, and another
     * level with 4 days gives U, AB and ABC.
     */
    fun buildTrainingTypes() {
        val parcels = _uiState.value.countDays()
        val trainingLevel = _uiState.value.trainingLevel

        val aParcel = TrainingParcel("U", "Único (Corpo inteiro)")
        val bParcel = TrainingParcel("AB", "AB")
        val cParcel = TrainingParcel("ABC", "ABC")

        // Cleared first so that repeated builds do not pile up duplicate parcels.
        trainingTypes.clear()
        if (trainingLevel == "I") {
            if (parcels <= 2) {
                trainingTypes.add(aParcel)
            } else {
                trainingTypes.add(aParcel)
                trainingTypes.add(bParcel)
            }
            return
        }

        if (parcels <= 3) {
            trainingTypes.add(aParcel)
            trainingTypes.add(bParcel)
        } else {
            trainingTypes.add(aParcel)
            trainingTypes.add(bParcel)
            trainingTypes.add(cParcel)
        }
    }

    fun updateFirstOption(position: Int) {
        val value = trainingOptions[position]
        _uiState.update {
            it.copy(training = value)
        }
    }

    fun updateModality(position: Int) {
        val value = modalities[position]
        _uiState.update {
            it.copy(modality = value)
        }
    }

    /**
     * Stores the id, not the position: with the fallback list, position 3 stores 30.
     */
    fun updateObjective(position: Int) {
        val value = objectives[position]
        _uiState.update {
            it.copy(objective = value.id)
        }
    }

    /**
     * Keeps the text, with commas turned into dots, when hasNumber finds a digit, '.' or ','.
     * Null, empty or digit-free input clears the field, so "1,75" is stored as "1.75" and "abc" as
     * null.
     */
    fun updateHeight(height: String?) {
        val formatted = if (!height.isNullOrEmpty() && hasNumber(height)) {
            height.replace(",", ".")
        } else null
        _uiState.update {
            it.copy(height = formatted)
        }
    }

    /**
     * Same rule as updateHeight: "72,5" is stored as "72.5".
     */
    fun updateWeight(weight: String?) {
        val formatted = if (!weight.isNullOrEmpty() && hasNumber(weight)) {
            weight.replace(",", ".")
        } else null
        _uiState.update {
            it.copy(weight = formatted)
        }
    }

    fun updateTrainingLevel(level: String) {
        _uiState.update {
            it.copy(trainingLevel = level)
        }
    }

    fun updateTrainingType(type: TrainingParcel) {
        _uiState.update {
            it.copy(trainingType = type)
        }
    }

    // The day plans are replaced on the current state object without emitting a new state.
    fun updateMorningPlan(day: TrainingDay, value: YesOrNoEnum) {
        // Only the day whose name matches gets the new morning value, and a null trainingDays list
        // stays null.
        _uiState.value.trainingDays = _uiState.value.trainingDays?.map {
            if (it.name == day.name) {
                it.copy(morning = value)
            } else {
                it
            }
        }?.toMutableList()
        _uiState.value.hasTrainingDays()
    }

    fun updateAfternoonPlan(day: TrainingDay, value: YesOrNoEnum) {
        // Same as updateMorningPlan, but it replaces the afternoon field.
        _uiState.value.trainingDays = _uiState.value.trainingDays?.map {
            if (it.name == day.name) {
                it.copy(afternoon = value)
            } else {
                it
            }
        }?.toMutableList()
        _uiState.value.hasTrainingDays()
    }

    fun updateEveningPlan(day: TrainingDay, value: YesOrNoEnum) {
        // Same as updateMorningPlan, but it replaces the evening field.
        _uiState.value.trainingDays = _uiState.value.trainingDays?.map {
            if (it.name == day.name) {
                it.copy(evening = value)
            } else {
                it
            }
        }?.toMutableList()
        _uiState.value.hasTrainingDays()
    }

    /**
     * Returns without any state change when there is no session, person id or unit id.
     */
    fun createFastTraining() {
        val session = CiaSessionManager.session ?: return
        val userId = session.people?.id ?: return
        val unitId = CiaSessionManager.session?.people?.unitId() ?: return
        val answers = _uiState.value.anamnese.orEmpty()

        val state = uiState.value
        val fastTraining = FastTraining(
            weight = state.weight?.replace(",", ".")?.toDoubleOrNull(),
            height = state.height?.replace(",", ".")?.toDoubleOrNull(),
            level = state.trainingLevel,
            parcel = state.trainingType?.id,
            period = state.parseDays(),
            objective = state.objective
        )

        // Users without a PAR-Q on file send their answers first; the training is created once they are saved.
        val shouldCreateHealthAnamnese = CiaSessionManager.session?.people?.hasPARQ == YesOrNoEnum.NO && answers.isNotEmpty()
        // Both checks must hold. When the unit has no PAR-Q id, the training is posted directly
        // even if the user has no PAR-Q.
        if (shouldCreateHealthAnamnese && healthQuestions?.id != null) {
            val anamneseId = healthQuestions?.id ?: return
            val body = FastTrainingHealth(
                anamnese = FastTrainingHealthItem(
                    id = anamneseId,
                    items = answers
                )
            )
            // Collection runs in viewModelScope, so it stops when the view model is cleared.
            viewModelScope.launch {
                healthUseCase.invoke(
                    FastTrainingHealthUseCase.Params(
                        codUnit = unitId,
                        codPerson = userId,
                        body = body
                    )
                ).onEach { result ->
                    if (result.isLoading()) {
                        // Loading is shown while the health request runs and shown again when the
                        // training request starts.
                        _fastTrainingUIState.value = FastTrainingUIState(
                            isLoading = true,
                            isDone = null
                        )
                    }
                    if (result.isFailure()) {
                        _fastTrainingUIState.value = FastTrainingUIState(
                            isLoading = false,
                            error = result.error(),
                            isDone = null
                        )
                    }
                    // The training request starts only inside this success branch, so a failed
                    // health upload never posts the training. Its flow is launched in the same
                    // coroutine scope as the outer one.
                    if (result.isSuccess()) {
                        fastTrainingUseCase.invoke(
                            FastTrainingUseCase.Params(
                                codUnit = unitId,
                                codPerson = userId,
                                body = fastTraining
                            )
                        ).onEach { r ->
                            if (r.isLoading()) {
                                _fastTrainingUIState.value = FastTrainingUIState(
                                    isLoading = true,
                                    isDone = null
                                )
                            }
                            if (r.isSuccess()) {
                                _fastTrainingUIState.value = FastTrainingUIState(
                                    isLoading = false,
                                    isDone = true
                                )
                            }
                            // On failure isDone stays null, so success can be told only from
                            // isDone == true.
                            if (r.isFailure()) {
                                _fastTrainingUIState.value = FastTrainingUIState(
                                    isLoading = false,
                                    error = r.error(),
                                    isDone = null
                                )
                            }
                        }.launchIn(this)
                    }
                }.launchIn(this)
            }
        } else {
            // Direct path: a single request with the same loading, success and failure mapping as
            // the nested one.
            viewModelScope.launch {
                fastTrainingUseCase.invoke(
                    FastTrainingUseCase.Params(
                        codUnit = unitId,
                        codPerson = userId,
                        body = fastTraining
                    )
                ).onEach { result ->
                    if (result.isLoading()) {
                        _fastTrainingUIState.value = FastTrainingUIState(
                            isLoading = true,
                            isDone = null
                        )
                    }
                    if (result.isSuccess()) {
                        _fastTrainingUIState.value = FastTrainingUIState(
                            isLoading = false,
                            isDone = true
                        )
                    }
                    if (result.isFailure()) {
                        _fastTrainingUIState.value = FastTrainingUIState(
                            isLoading = false,
                            error = result.error(),
                            isDone = null
                        )
                    }
                }.launchIn(this)
            }
        }
    }

    // Keeps digits and the first '.' or ',' only; at most 3 digits before the '.' and 1 after it.
    fun validatedNumber(text: String): String {
        var newText = ""
        var index = 0

        for (c in text) {
            // The indexOf checks keep a '.' or ',' only at its first occurrence in the original
            // text.
            if (
                "0123456789".contains(c) ||
                (c == '.' && text.indexOf('.') == index) ||
                (c == ',' && text.indexOf(',') == index)
            ) {
                newText += c
            }

            index += 1
        }

        // Only '.' splits the whole and decimal parts, and a kept ',' counts toward the 3 leading
        // characters. For example "12a3.456" gives "123.4", "1234" gives "123" and "1,5" stays
        // "1,5".
        return if (newText.contains('.')) {
            "${newText.substringBefore('.').take(3)}.${newText.substringAfter('.').take(1)}"
        } else {
            newText.take(3)
        }
    }
}

// Keeps the ASCII digits plus the first '.' and the first ',' and tells whether anything is left
fun hasNumber(text: String) =
    text.filterIndexed { index, char -> "0123456789".contains(char) || (char == '.' && text.indexOf('.') == index) || (char == ',' && text.indexOf(',') == index) }.isNotEmpty()
