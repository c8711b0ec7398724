package events

/** Posted on EventBus: the screen or action that Home opens ([type]), the ad key for it, and an extra value. */
data class ScreenEvent(val type: String, val screenKey: String? = null, val extra: String? = null) {
    val message get() = type
}
