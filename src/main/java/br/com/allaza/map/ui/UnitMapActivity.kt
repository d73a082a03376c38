/*
 * Shows one gym unit on a Google map with its address, phone and opening hours, and lets the user
 * pick another unit or start navigation to it. currentUnit starts as the session's active unit and
 * is replaced by picks from UnitDialog through onUnitPicked. configUI fills in the texts right
 * away in onCreate. refreshMap can only draw after getMapAsync delivers the map to onMapReady, and
 * it then shows whichever unit is current at that moment.
 */
package br.com.allaza.map.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.fragment.app.FragmentActivity

import br.com.allaza.core.data.model.GymLocality
import br.com.allaza.core.data.store.CiaSessionManager
import br.com.allaza.core.exts.openMaps
import br.com.allaza.map.R
import br.com.allaza.map.databinding.ActivityMapUnitBinding

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

class UnitMapActivity : AppCompatActivity(), OnMapReadyCallback {

    private lateinit var binding: ActivityMapUnitBinding
    private var map: GoogleMap? = null
    /**
     * This is read once, when the activity object is built. A later change in the session does not
     * reach this screen unless the user picks a unit.
     */
    private var currentUnit: GymLocality? = CiaSessionManager.getUnit()

    /**
     * A new unit refreshes both map and text; the map call does nothing until onMapReady has set
     * map. A unit dialog restored with a recreated screen gets it again in onCreate.
     */
    private val onUnitPicked: (GymLocality) -> Unit = { unit ->
        currentUnit = unit
        refreshMap()
        configUI()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (supportFragmentManager.findFragmentByTag("UnitDialog") as? UnitDialog)?.onClick = onUnitPicked
        binding = ActivityMapUnitBinding.inflate(layoutInflater)
        setContentView(binding.root)

        configUI()

        binding.btnClose.setOnClickListener { finish() }

        binding.btnDialog.setOnClickListener {
            openUnits()
        }

        binding.btnNavigate.setOnClickListener {
            currentUnit?.let { unit ->
                openMaps(
                    context = this,
                    latitude = unit.latitude?.toDouble() ?: return@let,
                    longitude = unit.longitude?.toDouble() ?: return@let,
                    name = unit.unitName()
                )
            }
        }

        // The layout must hold a SupportMapFragment with id map; otherwise the cast throws.
        val mapFragment =
            supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment

        mapFragment.getMapAsync(this)
    }

    /**
     * Método que abre o dialog de seleção de units
     */
    private fun openUnits() {
        // The tag must match the lookup in onCreate, which reattaches the callback after the
        // activity is recreated.
        val unitDialog = UnitDialog.newInstance(currentUnit)
        unitDialog.onClick = onUnitPicked
        unitDialog.show(supportFragmentManager, "UnitDialog")
    }

    /**
     * Método que dar o bind das informações de unidade na tela
     */
    private fun configUI() {
        // With no unit, the views keep whatever text the layout set.
        currentUnit?.let { unit ->
            binding.apply {
                tvAddress.text = unit.address()
                tvState.text = unit.state()
                tvPhone.text = unit.phone()
                tvUnit.text = unit.name

                val orange = ResourcesCompat.getColor(resources, R.color.orange, null)

                // Each line is a plain label followed by start, " - " and end in orange. For
                // example, "06:00" and "22:00" give the label, then "06:00 - 22:00" in orange.
                tvNormalDay.text = buildSpannedString {
                    append(getString(R.string.cia_seg_sex))
                    color(orange) { append(unit.normalHourStart) }
                    color(orange) { append(" - ") }
                    color(orange) { append(unit.normalHourEnd) }
                }

                tvSaturdayDay.text = buildSpannedString {
                    append(getString(R.string.cia_saturday))
                    color(orange) { append(unit.saturdayHourStart) }
                    color(orange) { append(" - ") }
                    color(orange) { append(unit.saturdayHourEnd) }
                }

                tvSunday.text = buildSpannedString {
                    append(getString(R.string.cia_sunday))
                    color(orange) { append(unit.sundayHourStart) }
                    color(orange) { append(" - ") }
                    color(orange) { append(unit.sundayHourEnd) }
                }

                tvHoliDay.text = buildSpannedString {
                    append(getString(R.string.cia_holiday))
                    color(orange) { append(unit.holidayHourStart) }
                    color(orange) { append(" - ") }
                    color(orange) { append(unit.holidayHourEnd) }
                }
            }
        }
    }

    /**
     * Método que gera o mapa na tela
     */
    private fun refreshMap() {
        // Nothing happens without a unit. With a unit but no map yet, the map calls are skipped,
        // but the navigate button is still updated.
        currentUnit?.let { unit ->
            map?.clear()
            val lat = unit.latitude?.toDoubleOrNull()
            val lng = unit.longitude?.toDoubleOrNull()
            if (lat != null && lng != null) {
                val latLng = LatLng(lat, lng)

                // The map was cleared above, so only the chosen unit has a marker on the map.
                map?.addMarker(
                    MarkerOptions()
                        .position(latLng)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_unit_map_marker))
                        .title(unit.unitName())
                )

                // The camera jumps straight to the unit at zoom 15, then a 2000 ms zoom animation
                // to the same level runs.
                map?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
                map?.animateCamera(CameraUpdateFactory.zoomTo(15f), 2000, null)
                // The button is enabled only when both coordinates parse. For example, latitude
                // "-23.5" with longitude "abc" disables it.
                binding.btnNavigate.isEnabled = true
            } else {
                binding.btnNavigate.isEnabled = false
            }
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // map must be set before refreshMap, because refreshMap skips every map call while map is
        // null.
        map = googleMap
        refreshMap()
    }


    companion object {
        /**
         * Inicia a atividade de seleção de mapa de tipo de Units
         * @param activity [FragmentActivity]
         */
        fun start(activity: FragmentActivity) {
            // No extras are sent; the unit shown comes from the session manager.
            activity.startActivity(
                Intent(
                    activity,
                    UnitMapActivity::class.java
                )
            )
        }
    }

}
