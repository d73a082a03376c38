package br.com.allaza.map

import androidx.fragment.app.FragmentActivity

import br.com.allaza.map.ui.UnitMapActivity

object MapUnitManager {

    /**
     * Objeto responsável por iniciar a atividade do mapa da unidade.
     */
    fun start(activity: FragmentActivity) {
        // Delegates to the map screen's own start helper, so launch details stay in one place.
        UnitMapActivity.start(activity)
    }

}
