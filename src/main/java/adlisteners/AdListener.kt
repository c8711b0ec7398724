package adlisteners

/** Outcome of an ad load that a screen waits for. */
abstract class AdListener {
    abstract fun onClosed()
    abstract fun onLoaded()
    abstract fun onError(error: Exception)
}
