package br.com.allaza.fast.training.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import br.com.allaza.fast.training.data.model.FastTrainingState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Ação acionada ao clicar no botão de próximo na tela de treinamento rápido.
 *
 * Esta classe verifica se uma resposta foi selecionada na página atual da anamnese.
 * Se houver uma resposta e ainda existirem páginas restantes, navega para a próxima página.
 * Caso contrário, executa o callback [onNextButtonClicked].
 * Se não houver resposta, exibe um snackbar solicitando que o usuário selecione uma resposta.
 *
 * @param pagerState Estado do pager de páginas do treinamento.
 * @param scope Escopo de coroutine utilizado para lançar operações assíncronas.
 * @param onNextButtonClicked Callback executado ao avançar após a última página.
 * @param trainingUiState Estado atual da interface de treinamento, incluindo a anamnese.
 * @param snackbarHostState Estado do host de snackbars para exibir mensagens ao usuário.
 * @param enableButton Estado mutável que indica se o botão de próximo deve estar habilitado.
 */
class NextButtonClick(
    private val pagerState: PagerState,
    private val scope: CoroutineScope,
    private val onNextButtonClicked: () -> Unit,
    private val trainingUiState: State<FastTrainingState>,
    private val snackbarHostState: SnackbarHostState,
    private val enableButton: MutableState<Boolean>
) : () -> Unit {
    /**
     * Verifica se a resposta está preenchida e, se houver mais perguntas,
     * avança para a próxima página. Caso contrário, invoca [onNextButtonClicked].
     * Se a resposta estiver vazia, exibe um aviso para o usuário.
     */
    override fun invoke() {
        // Assumes anamnese is non-null and currentPage is a valid index; otherwise this throws
        // before any check runs.
        val currentAnswer = trainingUiState.value.anamnese!![pagerState.currentPage].response
        // An unanswered page never advances; the click only shows the warning.
        if (currentAnswer.isNullOrEmpty()) {
            // The snackbar call suspends, so it is launched instead of run on the click.
            scope.launch {
                showSelectAnswerSnackbar(snackbarHostState)
            }
        } else {
            // The last index is size - 1. With 5 pages, pages 0 to 3 scroll forward and page 4
            // hands off to onNextButtonClicked.
            if (pagerState.currentPage < trainingUiState.value.anamnese!!.size - 1) {
                scope.launch {
                    scrollToNextPage(
                        pagerState = pagerState,
                        enableButton = enableButton,
                        trainingUiState = trainingUiState
                    )
                }
            } else
                onNextButtonClicked()
        }
    }
}
