/*
 * Shows discovered Bluetooth devices in a RecyclerView as one flat list that mixes header strings
 * and device rows. add stores a device in items, sorts them and rebuilds list through buildList.
 * Every adapter callback (count, view type, binding, clicks) reads list, so its indexes include
 * header rows. A tap on a device row records the selection, redraws all rows and passes the device
 * to onClick.
 */
package br.com.allaza.beat.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import br.com.allaza.beat.data.domain.CiaBeatBluetoothDevice
import br.com.allaza.beat.databinding.BluetoothDeviceItemBinding
import br.com.allaza.beat.databinding.CiaBeatDeviceHeaderGroupBinding

class BluetoothLeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Called with the tapped device, both from a row or radio button tap and from the row's btnNew
     * button; while null, taps only update the selection.
     */
    var onClick: ((CiaBeatBluetoothDevice) -> Unit)? = null

    companion object {
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_ITEM = 1
    }

    /**
     * Index into list, headers included, of the last tapped row; null until the first tap, so no
     * row shows as selected.
     */
    private var selectedPosition: Int? = null
    private var items: MutableList<CiaBeatBluetoothDevice> = mutableListOf()
    /**
     * The flattened rows the adapter displays; empty at start because items is empty.
     */
    private var list: List<Any> = buildList(items)

    /**
     * Puts a "Recentes" header and the first recent device at the top, then walks items and adds a
     * header when the section changes and that header is not yet present. With add's sort, items
     * B(false), A(true), C(true) give "Recentes", A, "Dispositivos", B, C: A is skipped in the
     * loop, and C follows B because "Recentes" is already in the list.
     */
    private fun buildList(items: List<CiaBeatBluetoothDevice>): List<Any> {
        val mRecreateList = mutableListOf<Any>()

        var lastHeader: String? = null

        // search first recent item
        val firstRecent = items.find { it.isRecent == true }

        if (firstRecent != null) {
            mRecreateList.add(getHeader(firstRecent.isRecent))
            mRecreateList.add(firstRecent)
        }
        for (item in items) {
            val header = getHeader(item.isRecent)
            if (header != lastHeader) {
                if (header !in mRecreateList)
                    mRecreateList.add(header)
                lastHeader = header
            }

            // skip the recent item already added at the top
            if (item != firstRecent) {
                mRecreateList.add(item)
            }
        }

        return mRecreateList
    }

    /**
     * Any isRecent other than true, including null, goes to the "Dispositivos" section.
     */
    private fun getHeader(isRecent: Boolean?) =
        if (isRecent == true) "Recentes" else "Dispositivos"

    /**
     * Does not check for duplicates; hasItem, which matches only by address, can be called first.
     * The whole list is rebuilt and fully redrawn on each call.
     */
    fun add(device: CiaBeatBluetoothDevice) {
        items.add(device)

        // sortBy on Boolean? puts null first, then false, then true, and keeps the earlier order
        // among equal values.
        if (items.size > 1) items.sortBy { it.isRecent }
        list = buildList(items)

        notifyDataSetChanged()
    }

    fun hasItem(item: CiaBeatBluetoothDevice): Boolean {
        return items.any { it.address == item.address }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_HEADER -> {
                val binding = CiaBeatDeviceHeaderGroupBinding.inflate(
                    LayoutInflater.from(parent.context)
                    , parent, false
                )
                HeaderViewHolder(binding)
            }
            VIEW_TYPE_ITEM -> {
                val binding =
                    BluetoothDeviceItemBinding.inflate(
                        LayoutInflater.from(parent.context)
                        , parent, false
                    )

                val holder = BluetoothLeViewHolder(binding)


                // The row and its radio button share one listener, so tapping either selects the
                // row.
                listOf<View>(holder.itemView, binding.radioButton).forEach { view ->
                    view.setOnClickListener {
                        // Read at tap time rather than at creation, because the holder is reused
                        // for other positions; NO_POSITION occurs while the adapter is being
                        // updated.
                        val position = holder.bindingAdapterPosition
                        if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                        selectedPosition = position
                        // All rows are rebound, so the previously selected row also loses its
                        // selected state.
                        this.notifyItemRangeChanged(0, itemCount)
                        // This cast guards against a header position.
                        val device = list[position] as? CiaBeatBluetoothDevice
                            ?: return@setOnClickListener

                        onClick?.invoke(device)
                    }
                }
                holder
            }
            else -> {
                throw IllegalArgumentException("Invalid viewType");
            }
        }
    }

    override fun onBindViewHolder(vh: RecyclerView.ViewHolder, position: Int) {
        if (vh is HeaderViewHolder) {
            val header = list[position] as? String ?: return
            vh.bind(header)
        } else if (vh is BluetoothLeViewHolder) {
            val data = list[position] as? CiaBeatBluetoothDevice ?: return
            val isSelected = position == selectedPosition
            vh.populate(data, isSelected)
        }

    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Anything that is not a device, which here means the header strings from buildList, is shown
     * as a header.
     */
    override fun getItemViewType(position: Int): Int {
        return if (list[position] is CiaBeatBluetoothDevice) {
            VIEW_TYPE_ITEM;
        } else {
            VIEW_TYPE_HEADER;
        }
    }

    inner class BluetoothLeViewHolder(internal val binding: BluetoothDeviceItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The btnNew listener is replaced on each bind, so it sends the currently bound device; it
         * does not change selectedPosition.
         */
        fun populate(item: CiaBeatBluetoothDevice, isSelected: Boolean) {
            binding.btnNew.setOnClickListener {
                onClick?.invoke(item)
            }

            binding.tvName.text = item.name
            binding.tvDescription.text = item.address
            // Sets the view's selected state, not a checked state, from whether this list index
            // equals selectedPosition.
            binding.radioButton.isSelected = isSelected
        }
    }

    class HeaderViewHolder(private val binding: CiaBeatDeviceHeaderGroupBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(header: String) {
            binding.textView.text = header
        }
    }
}
