package br.com.allaza.beat.ui

import android.annotation.SuppressLint
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.os.Bundle
import android.os.ParcelUuid
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController

import br.com.allaza.beat.data.domain.CiaBeatBluetoothDevice
import br.com.allaza.beat.data.local.CiaBeatPreferences
import br.com.allaza.beat.data.utils.BluetoothUtils
import br.com.allaza.beat.databinding.BluetoothDevicesFragmentBinding
import br.com.allaza.beat.ui.adapter.BluetoothLeAdapter

/**
 * Lists the heart-rate monitors a Bluetooth LE scan finds (the last one used under "Recentes").
 * A tap stores the monitor; confirm tells the caller under "CiaBeatDevice", as the modality list
 * does under "CiaBeatModality".
 */
class BluetoothDevicesFragment : Fragment() {

    private var binding: BluetoothDevicesFragmentBinding? = null
    private val adapter = BluetoothLeAdapter()

    private val preferences: CiaBeatPreferences by lazy { CiaBeatPreferences(requireContext()) }

    private val scanCallback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            val device = CiaBeatBluetoothDevice.fromBluetooth(result.device, preferences.getRecent()?.address)
            if (!adapter.hasItem(device)) adapter.add(device)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = BluetoothDevicesFragmentBinding.inflate(inflater).also { this.binding = it }

        adapter.onClick = { preferences.setMonitor(it) }
        binding.rvDevices.adapter = adapter

        binding.btnConfirm.setOnClickListener {
            setFragmentResult(CiaBeatFreeTrainingFragment.CIA_BEAT_DEVICE, bundleOf(CiaBeatFreeTrainingFragment.CIA_BEAT_DEVICE to true))
            findNavController().popBackStack()
        }
        binding.btnClose.setOnClickListener { findNavController().popBackStack() }

        startScan()
        return binding.root
    }

    @SuppressLint("MissingPermission")
    private fun startScan() {
        val filter = ScanFilter.Builder().setServiceUuid(ParcelUuid(BluetoothUtils.HEART_RATE_SERVICE)).build()
        BluetoothUtils.adapter?.bluetoothLeScanner
            ?.startScan(listOf(filter), ScanSettings.Builder().build(), scanCallback)
    }

    @SuppressLint("MissingPermission")
    override fun onDestroyView() {
        BluetoothUtils.adapter?.bluetoothLeScanner?.stopScan(scanCallback)
        binding = null
        super.onDestroyView()
    }
}
