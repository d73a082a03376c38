package br.com.allaza.fast.training.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import br.com.allaza.fast.training.data.model.FastTrainingState

/**
 * Rola para a página anterior do [pagerState] e atualiza o estado do botão de habilitação
 * com base na resposta da página atual em [trainingUiState].
 *
 * A função suspensa navega para a página anterior usando o [PagerState] fornecido.
 * Após a navegação, verifica se existe uma resposta associada à página atual
 * em [trainingUiState.value.anamnese]. Se houver uma resposta não vazia,
 * o botão é habilitado; caso contrário, é desabilitado.
 *
 * @param pagerState Estado do pager responsável pela navegação entre páginas.
 * @param enableButton Estado mutável que indica se o botão de ação deve ser habilitado.
 * @param trainingUiState Estado atual da interface de usuário do treinamento.
 */
internal suspend fun scrollToPreviousPage(
    pagerState: PagerState,
    enableButton: MutableState<Boolean>,
    trainingUiState: State<FastTrainingState>
) {
    // The caller only reaches this when currentPage is above 0, so the target index is never
    // negative. For example, page 3 moves to page 2.
    pagerState.scrollToPage(page = pagerState.currentPage - 1)
    // currentPage now refers to the page just reached, so the button reflects that page's stored
    // answer.
    val currentAnswer = trainingUiState.value.anamnese?.get(pagerState.currentPage)?.response
    // Going back to an already answered page re-enables the button; an unanswered one leaves it
    // disabled.
    enableButton.value = !currentAnswer.isNullOrEmpty()
}
