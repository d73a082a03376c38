/*
 * Supplies lazy delegates that resolve dependencies and ViewModels through Koin, for
 * CiaKoinComponent holders and for activities and fragments marked CiaKoinViewModelOwner. Plain
 * injection uses the component's own scope when it is a KoinScopeComponent, and the root scope
 * otherwise. Nothing is looked up until the delegate is first read. The ViewModel delegates pass
 * the owner's ViewModelStore, the creation extras and the host's Koin scope to resolveViewModel,
 * so a ViewModel already held by that store is reused.
 */
package br.com.allaza.core.exts

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import br.com.allaza.core.foundation.CiaKoinComponent
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.component.KoinScopeComponent
import org.koin.core.error.NoBeanDefFoundException
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.mp.KoinPlatformTools

/**
 * Resolution happens on the first read of the delegate; if no definition matches T and the
 * qualifier, scope.get throws NoBeanDefFoundException instead of returning null.
 */
inline fun <reified T : Any> CiaKoinComponent.CiaInject(
    qualifier: Qualifier? = null,
    mode: LazyThreadSafetyMode = KoinPlatformTools.defaultLazyMode(),
    noinline parameters: (() -> ParametersHolder)? = null
): Lazy<T> = lazy(mode) {
    val component = this
    // A scope component's own scope lets scoped definitions resolve, while any other holder sees
    // only root-scope definitions.
    val scope = when (component) {
        is KoinScopeComponent -> component.scope
        else -> component.getKoin().scopeRegistry.rootScope
    }
    scope.get<T>(qualifier, parameters)
}

// Resolves to null when no definition is registered for T.
inline fun <reified T : Any> CiaKoinComponent.optionalInject(
    qualifier: Qualifier? = null,
    mode: LazyThreadSafetyMode = KoinPlatformTools.defaultLazyMode(),
    noinline parameters: (() -> ParametersHolder)? = null
): Lazy<T?> = lazy(mode) {
    // Only a missing definition maps to null; any other Koin failure still propagates.
    try {
        val component = this
        val scope = when (component) {
            is KoinScopeComponent -> component.scope
            else -> component.getKoin().scopeRegistry.rootScope
        }
        scope.get<T>(qualifier, parameters)
    } catch (e: NoBeanDefFoundException) {
        null
    }
}

/**
 * The activity is both the store owner and the scope holder; mode NONE skips locking, so read the
 * delegate from one thread.
 */
inline fun <reified T : ViewModel, reified A> A.CiaViewModel(
    qualifier: Qualifier? = null,
    noinline extrasProducer: (() -> CreationExtras)? = null,
    noinline parameters: (() -> ParametersHolder)? = null
): Lazy<T> where A : ComponentActivity, A : CiaKoinViewModelOwner = lazy(LazyThreadSafetyMode.NONE) {
    // Caller-supplied extras replace the activity defaults entirely; they are not merged with
    // them.
    val extras = extrasProducer?.invoke() ?: this.defaultViewModelCreationExtras
    resolveViewModel(
        T::class, this.viewModelStore,
        extras = extras,
        qualifier = qualifier,
        scope = this.getKoinScope(),
        parameters = parameters
    )
}

inline fun <reified T : ViewModel, reified F> F.CiaViewModel(
    qualifier: Qualifier? = null,
    noinline ownerProducer: () -> ViewModelStoreOwner = { this },
    noinline extrasProducer: (() -> CreationExtras)? = null,
    noinline parameters: (() -> ParametersHolder)? = null
): Lazy<T> where F : Fragment, F : CiaKoinViewModelOwner = lazy(LazyThreadSafetyMode.NONE) {
    // This runs at first read, not at declaration; passing a parent fragment here shares one
    // ViewModel among the fragments using that owner.
    val owner = ownerProducer()
    val extras = extrasProducer?.invoke() ?: this.defaultViewModelCreationExtras
    resolveViewModel(
        T::class,
        owner.viewModelStore,
        extras = extras,
        qualifier = qualifier,
        scope = getKoinScope(),
        parameters = parameters
    )
}

/**
 * The default owner is the host activity, so the ViewModel outlives this fragment; the first read
 * must happen while the fragment is attached, or requireActivity throws.
 */
inline fun <reified T : ViewModel, reified F> F.CiaActivityViewModel(
    qualifier: Qualifier? = null,
    noinline ownerProducer: () -> ViewModelStoreOwner = { requireActivity() },
    noinline extrasProducer: (() -> CreationExtras)? = null,
    noinline parameters: (() -> ParametersHolder)? = null
): Lazy<T> where F : Fragment, F : CiaKoinViewModelOwner = lazy(LazyThreadSafetyMode.NONE) {
    val owner = ownerProducer()
    val extras = extrasProducer?.invoke() ?: this.defaultViewModelCreationExtras
    resolveViewModel(
        T::class,
        owner.viewModelStore,
        extras = extras,
        qualifier = qualifier,
        scope = getKoinScope(),
        parameters = parameters
    )
}
