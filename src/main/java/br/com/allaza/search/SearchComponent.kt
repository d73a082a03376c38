/*
 * Filterable single-choice list: setup fills the recycler view with a CheckAdapter over data, then
 * turns every edit of the search field into a reload of that adapter with the field's whole text.
 * The text watcher is added when the Observable is subscribed. It is removed through
 * setCancellable when the subscription is disposed, so the caller's CompositeDisposable decides
 * how long filtering lasts.
 */
package br.com.allaza.search

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.allaza.core.data.model.SelectableItem
import br.com.allaza.search.contract.SearchDelegate
import br.com.allaza.search.databinding.CiaComponentSearchBinding
import br.com.allaza.search.ui.CheckAdapter
import br.com.allaza.search.util.addToComposite
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Search field over a single-choice list: typing filters the rows by title, a tapped row goes to
 * the delegate.
 */
class SearchComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding = CiaComponentSearchBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The text watch lives until disposables is cleared.
     */
    fun <T : SelectableItem> setup(delegate: SearchDelegate<T>, data: List<T>, disposables: CompositeDisposable) {
        val adapter = CheckAdapter(delegate, data)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter

        // A null editable is sent as an empty term. The text already in the field is never
        // emitted, only later edits.
        Observable.create<String> { emitter ->
            val watcher = binding.searchEditText.doAfterTextChanged { emitter.onNext(it?.toString().orEmpty()) }
            emitter.setCancellable { binding.searchEditText.removeTextChangedListener(watcher) }
        }.subscribe { term -> adapter.reload(term) }
            .addToComposite(disposables)
    }
}
