package androidx.window.layout

/** A physical feature of the display, such as a fold or a hinge. */
interface DisplayFeature
