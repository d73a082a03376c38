/*
 * Shows the parcels of one plan, passed in by intent, in a three-column grid, with a close button
 * that finishes the screen. The start method packs the plan under EXTRA_PLAN, and configUI reads
 * it back under the same key.
 */
package br.com.allaza.plan.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import br.com.allaza.plan.data.model.CiaPlan
import br.com.allaza.plan.databinding.CiaParcelActivityBinding
import br.com.allaza.plan.ui.adapter.ParcelAdapter

class ParcelActivity : AppCompatActivity() {

    private var binding: CiaParcelActivityBinding? = null
    private val adapter: ParcelAdapter = ParcelAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CiaParcelActivityBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        binding?.btnClose?.setOnClickListener {
            finish()
        }

        configUI()
    }

    private fun configUI() {
        // With no plan in the intent, the grid gets no layout manager or adapter, so the screen
        // stays empty.
        val plan = intent.getParcelableExtra<CiaPlan>(EXTRA_PLAN) ?: return
        binding?.let { safetyBinding ->
            safetyBinding.rvParcels.layoutManager = GridLayoutManager(this, 3)
            safetyBinding.rvParcels.adapter = adapter
            // A plan whose parcels are null shows an empty grid; the adapter is attached before
            // its data is assigned.
            adapter.parcels = plan.parcels.orEmpty()
        }
    }

    override fun onDestroy() {
        this.binding = null
        super.onDestroy()
    }

    companion object {

        private const val EXTRA_PLAN: String = "cia_plan"

        fun start(activity: Activity, plan: CiaPlan) {
            val intent = Intent(activity, ParcelActivity::class.java)
            intent.putExtra(EXTRA_PLAN, plan)
            activity.startActivity(intent)
        }
    }
}
