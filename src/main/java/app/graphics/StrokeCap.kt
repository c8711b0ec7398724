/*
 * Lists the two cap styles a stroke end can take.
 */
package app.graphics

enum class StrokeCap {
    ROUND, BUTT
}
