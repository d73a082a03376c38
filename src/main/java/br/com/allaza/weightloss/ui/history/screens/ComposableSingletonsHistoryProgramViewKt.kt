/*
 * Stores three section-header lambdas, each drawing a SectionBox from a drawable icon and a fixed
 * title.
 */
package br.com.allaza.weightloss.ui.history.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import br.com.allaza.weightloss.R
import br.com.allaza.weightloss.ui.components.SectionBox

object ComposableSingletonsHistoryProgramViewKt {
    /**
     * Each header has LazyItemScope as its receiver, so it can only be called inside a lazy list
     * item.
     */
    @JvmField
    val evolutionHeader: @Composable LazyItemScope.() -> Unit = {
        SectionBox(
                R.drawable.ic_intersect,
                "MINHA EVOLUÇÃO")
    }

    @JvmField
    val summaryHeader: @Composable LazyItemScope.() -> Unit = {
        SectionBox(
                R.drawable.ic_lightbulb,
                "RESUMO")
    }

    /**
     * Same icon and title as summaryHeader.
     */
    @JvmField
    val secondSummaryHeader: @Composable LazyItemScope.() -> Unit = {
        SectionBox(
                R.drawable.ic_lightbulb,
                "RESUMO")
    }
}
