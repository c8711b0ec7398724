package model

/** An address search result. */
class Place {
    var lat = 0.0
    var lng = 0.0
    var address = ""
    var name = ""
}
