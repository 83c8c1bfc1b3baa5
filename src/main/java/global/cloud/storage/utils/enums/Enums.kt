/*
 * State pairs each constant with a lowercase string held in value.
 */
package global.cloud.storage.utils.enums

object Enums {
    enum class State(val value: String) {
        Waiting("waiting"), True("true"), False("false")
    }
}
