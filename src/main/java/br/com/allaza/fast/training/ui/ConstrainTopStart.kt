package br.com.allaza.fast.training.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/**
 * Objeto utilitário para restrição de layout utilizando o sistema de constraints do Compose.
 *
 * Este objeto implementa a interface [Function1] e define regras de fixação (constraints) para posicionar
 * um elemento nas extremidades superior e inicial (topo e início) do layout pai. Além disso, define
 * a largura fixa de 100.dp e permite que a altura seja ajustada ao conteúdo.
 *
 * @see ConstrainScope
 */
private object ConstrainTopStart : Function1<ConstrainScope, Unit> {
    /**
     * Implementação do operador `invoke` para aplicar as restrições no escopo fornecido.
     */
    override fun invoke(constrainAs: ConstrainScope) {
        // Anchored to the parent's top-start corner, so its position does not depend on any
        // sibling reference.
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.start.linkTo(constrainAs.parent.start)
        // The width is a fixed 100.dp whatever the content, while the height follows the content.
        constrainAs.width = Dimension.value(100.dp)
        constrainAs.height = Dimension.wrapContent
    }
}
