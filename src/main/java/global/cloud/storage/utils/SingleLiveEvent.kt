/*
 * LiveData that hands each set value to its observers at most once.
 */
package global.cloud.storage.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val mPending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Only the first wrapped observer to see a pending value receives it; later observers, and
        // anyone re-subscribing after a configuration change, get nothing until the next setValue.
        super.observe(owner){ t->
            if (mPending.compareAndSet(true, false))
                observer.onChanged(t)
        }
    }

    override fun setValue(t: T) {
        mPending.set(true)
        super.setValue(t)
    }
}
