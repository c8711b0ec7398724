package models

/** One reminder's title and message, as the notification helper and the alarm receiver post them. */
data class NotificationItem(val title: String, val message: String)
