package br.com.allaza.fast.training.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import br.com.allaza.fast.training.data.model.FastTrainingState

/**
 * Avança para a próxima página do [PagerState] e ajusta o estado do botão de avanço
 * conforme a resposta da página atual no estado de treinamento.
 *
 * A função suspende até que a navegação para a próxima página seja concluída.
 * Após a navegação, verifica se a resposta associada à página atual no estado
 * de treinamento ([trainingUiState]) está preenchida. Se houver uma resposta,
 * o botão de avanço é habilitado; caso contrário, é desabilitado.
 *
 * @param pagerState Estado do pager que controla as páginas exibidas.
 * @param enableButton Estado mutável que indica se o botão de avanço deve estar habilitado.
 * @param trainingUiState Estado da UI de treinamento que contém as respostas das páginas.
 */
internal suspend fun scrollToNextPage(
    pagerState: PagerState,
    enableButton: MutableState<Boolean>,
    trainingUiState: State<FastTrainingState>
) {
    // currentPage is read after the scroll completes, so the answer lookup below uses the page
    // just reached. For example, from page 2 it moves to 3 and checks the answer at index 3.
    pagerState.scrollToPage(page = pagerState.currentPage + 1)
    // A null anamnese or a null response both leave currentAnswer null, which disables the button
    // instead of throwing.
    val currentAnswer = trainingUiState.value.anamnese?.get(pagerState.currentPage)?.response
    // Null or empty string both disable advancing; any non-empty response enables it.
    enableButton.value = !currentAnswer.isNullOrEmpty()
}
