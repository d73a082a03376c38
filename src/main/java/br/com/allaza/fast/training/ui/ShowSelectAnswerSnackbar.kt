package br.com.allaza.fast.training.ui

import androidx.compose.material3.SnackbarHostState

/**
 * Exibe um snackbar solicitando que o usuário selecione uma resposta.
 *
 * Esta função suspensa utiliza o estado do snackbar para mostrar uma mensagem de aviso
 * informando que uma resposta deve ser escolhida.
 *
 * @param snackbarHostState O estado do host do snackbar utilizado para exibir a mensagem.
 */
internal suspend fun showSelectAnswerSnackbar(snackbarHostState: SnackbarHostState) {
    // showSnackbar suspends until the snackbar is dismissed or replaced, so callers launch this in
    // a coroutine rather than awaiting it on the click path.
    snackbarHostState.showSnackbar("Selecione uma resposta")
}
