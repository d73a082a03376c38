/*
 * Hosts the plan screen by inflating its layout binding as the content view. The plan view model
 * is injected through Koin, and start opens the screen from any FragmentActivity.
 */
package br.com.allaza.plan.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import br.com.allaza.core.foundation.CiaKoinComponent
import br.com.allaza.plan.databinding.CiaPlanActivityBinding
import br.com.allaza.plan.viewmodel.PlanViewModel
import org.koin.android.ext.android.inject

class PlanActivity : AppCompatActivity(), CiaKoinComponent {

    private var binding: CiaPlanActivityBinding? = null
    private val viewModel: PlanViewModel by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.binding = CiaPlanActivityBinding.inflate(layoutInflater)
        setContentView(binding?.root)

    }

    companion object {
        /**
         * Starts the activity without extras, so the caller passes nothing but itself.
         */
        fun start(activity: FragmentActivity) {
            val intent = Intent(activity, PlanActivity::class.java)
            activity.startActivity(intent)
        }
    }

}
