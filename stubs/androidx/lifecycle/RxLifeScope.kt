// Stands in for RxLife-Coroutine's androidx.lifecycle.rxLifeScope extensions (liujingxing/rxlife,
// not served): a RxLifeScope over viewModelScope (cancelled in onCleared) or lifecycleScope
// (cancelled on destroy).
package androidx.lifecycle

import com.rxlife.coroutine.RxLifeScope

val ViewModel.rxLifeScope: RxLifeScope
    get() = RxLifeScope(viewModelScope)

val LifecycleOwner.rxLifeScope: RxLifeScope
    get() = RxLifeScope(lifecycleScope)
