package callbacks

/** Result of an ad load: true when an ad was loaded (and shown, for containers). */
fun interface AdLoadCallback {
    fun onResult(loaded: Boolean?)
}
