/*
 * Callback receiving one non-null Boolean; as a fun interface it accepts Kotlin lambdas.
 */
package callbacks

fun interface BooleanCallback {
    fun onResult(value: Boolean)
}
