/*
 * Onboarding page that shows three orange-bulleted lines of usage requirements, built with Spanner
 * into one styled text on tvInfo.
 */
package br.com.allaza.beat.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import br.com.allaza.beat.R
import br.com.allaza.beat.databinding.CiaBeatHelperFragmentBinding
import lt.neworld.spanner.Spanner
import lt.neworld.spanner.Spans

class CiaBeatHelperFragment: Fragment() {

    /**
     * Nullable so onDestroyView can drop the view hierarchy while the fragment instance lives on.
     * It holds a value only between onCreateView and onDestroyView.
     */
    private var binding: CiaBeatHelperFragmentBinding? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CiaBeatHelperFragmentBinding.inflate(inflater)
        val color = ResourcesCompat.getColor(resources, R.color.orange, null)

        binding?.also {
            // Each bullet span gets 8 and the orange colour resolved above. The newline appends
            // keep each requirement on its own line.
            it.tvInfo.text = Spanner()
                .append("Pratique exercícios de forma segura", Spans.bullet(8, color))
                .append("\n")
                .append("O Cia Beat é de uso exclusivo dos alunos da Cia Athletica", Spans.bullet(8, color))
                .append("\n")
                .append("É necessário um dispositivo compatível para a medição do batimento cardíaco (padrão ANT+ 2.4GHz ou Bluetooth) Lista de dispositivos compatíveis", Spans.bullet(8, color))

        }

        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
