/*
 * Adapts a lambda to a LiveData Observer by passing each value to it.
 */
package global.cloud.storage.ui.home

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class HomeFragmentObserver(
    private val function: (Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Equality and hashing follow the wrapped function, so two adapters around the same lambda
     * count as one observer.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
}
