/*
 * Turns text into places and maps landmark labels to display data. searchAddress geocodes free
 * text into at most one Place. getStreetViewUrl, getPlaceName and getPlaceColor each scan the
 * given label for a fixed set of landmark substrings and return a fixed URL, a localized string
 * resource or a hex colour string. The lookups share no state, only the literal keys. Matching is
 * case-sensitive String.contains, so each key's spacing and commas must appear exactly in the
 * label.
 */
package app.helpers

import android.content.Context
import android.location.Address
import android.location.Geocoder
import com.zalnovex.gpstracker.navigation.maps.routefinder.app.R
import model.Place
import java.io.IOException
import java.util.Locale

object PlaceHelper {
    // se utilizeaza geocoder pentru a gasi locatii in functie numele ale acestora
    @JvmStatic
    fun searchAddress(context: Context, address: String): java.util.ArrayList<Place>? {
        // This list holds at most one entry. It is returned only when a result was found;
        // otherwise the method returns null rather than an empty list.
        val places = java.util.ArrayList<Place>()
        // Locale.getDefault() decides the language of the returned address lines and place names.
        val geocoder = Geocoder(context, Locale.getDefault())
        try {
            // Up to five candidates are requested, but only index 0 is read below. Geocoder
            // lookups block while they run, so callers should keep this off the main thread.
            val modelAddressLists: List<Address>? =
                geocoder.getFromLocationName(address, 5)
            // A null or empty result falls through to the null return, the same outcome as an
            // IOException from the geocoder.
            if (modelAddressLists != null && modelAddressLists.isNotEmpty()) {
                val place = Place()
                place.lat = modelAddressLists[0].latitude
                place.lng = modelAddressLists[0].longitude
                place.address = modelAddressLists[0].getAddressLine(0)

                // The name comes from the first non-null of featureName, subLocality, locality,
                // subAdminArea and adminArea. For example, a result with only locality and
                // adminArea set gets the locality. If all five are null, name keeps whatever value
                // Place() gave it.
                if (modelAddressLists[0].featureName != null) {
                    place.name = modelAddressLists[0].featureName
                } else if (modelAddressLists[0].subLocality != null) {
                    place.name = modelAddressLists[0].subLocality
                } else if (modelAddressLists[0].locality != null) {
                    place.name = modelAddressLists[0].locality
                } else if (modelAddressLists[0].subAdminArea != null) {
                    place.name = modelAddressLists[0].subAdminArea
                } else if (modelAddressLists[0].adminArea != null) {
                    place.name = modelAddressLists[0].adminArea
                }
                places.add(place)
                return places
            }
        } catch (e: IOException) {
        }
        return null
    }

    // genereaza link-ul de la streetView
    @JvmStatic
    fun getStreetViewUrl(place :String,context: Context):String
    {
        // This default is the same literal as the Tower Bridge branch, so a label with no known
        // key yields the Tower Bridge link.
        var ret = "https://www.google.com/maps/place/Tower+Bridge/@51.5055678,-0.0752695,3a,75y,100t/data=!3m8!1e1!3m6!1sAF1QipMUUS3Bfv3uvmGcy94GcENFvH5s2lco9pXxccrJ!2e10!3e11!6shttps:%2F%2Flh5.googleusercontent.com%2Fp%2FAF1QipMUUS3Bfv3uvmGcy94GcENFvH5s2lco9pXxccrJ%3Dw203-h100-k-no-pi-10-ya0-ro-0-fo100!7i5472!8i2736!4m7!3m6!1s0x487603438b65db49:0x9e78421a085a6f2d!8m2!3d51.5054564!4d-0.0753565!14m1!1BCgIgARICCAI"
        // The first nine checks are separate ifs, so when a label contains several of their keys,
        // the last matching one wins. For example, a label containing both "Tower Bridge London"
        // and "Eiffel Tower ,Paris" returns the Eiffel Tower URL.
        if(place.contains("Tower Bridge London"))
        {
            ret = "https://www.google.com/maps/place/Tower+Bridge/@51.5055678,-0.0752695,3a,75y,100t/data=!3m8!1e1!3m6!1sAF1QipMUUS3Bfv3uvmGcy94GcENFvH5s2lco9pXxccrJ!2e10!3e11!6shttps:%2F%2Flh5.googleusercontent.com%2Fp%2FAF1QipMUUS3Bfv3uvmGcy94GcENFvH5s2lco9pXxccrJ%3Dw203-h100-k-no-pi-10-ya0-ro-0-fo100!7i5472!8i2736!4m7!3m6!1s0x487603438b65db49:0x9e78421a085a6f2d!8m2!3d51.5054564!4d-0.0753565!14m1!1BCgIgARICCAI"
        }

        if(place.contains("Leaning Tower of Pisa,Italy"))
        {
            ret ="https://www.google.com/maps/place/Leaning+Tower+of+Pisa/@43.72287,10.3962357,3a,75y,348.71h,109.01t/data=!3m8!1e1!3m6!1sAF1QipM7_v4CQ4_jPud5_ulHWUKPTNHjKiN3gY981-RC!2e10!3e11!6shttps:%2F%2Flh5.googleusercontent.com%2Fp%2FAF1QipM7_v4CQ4_jPud5_ulHWUKPTNHjKiN3gY981-RC%3Dw203-h100-k-no-pi-19.005629-ya355.70544-ro-0-fo100!7i8704!8i4352!4m7!3m6!1s0x12d591a6c44e88cd:0x32eca9b1d554fc03!8m2!3d43.722952!4d10.396597!14m1!1BCgIgARICCAI"
        }
        if(place.contains("Statue of Liberty ,NewYork"))
        {
            ret = "https://www.google.com/maps/place/Statue+of+Liberty/@40.6892494,-74.0445004,3a,75y,355.72h,90t/data=!3m8!1e1!3m6!1sAF1QipPLXUjtOBwpJCIe8oq1LHS9BaeMBJmj0wXm4DZX!2e10!3e11!6shttps:%2F%2Flh5.googleusercontent.com%2Fp%2FAF1QipPLXUjtOBwpJCIe8oq1LHS9BaeMBJmj0wXm4DZX%3Dw203-h100-k-no-pi0-ya355.72232-ro0-fo100!7i14000!8i7000!4m7!3m6!1s0x89c25090129c363d:0x40c6a5770d25022b!8m2!3d40.6892494!4d-74.0445004!14m1!1BCgIgARICCAI"
        }

        if(place.contains("Mecca, Saudi Arabia"))
        {
            ret = "https://www.google.com/maps/place/Masjid+al-Haram/@21.4220369,39.8262749,3a,75y,300h,90t/data=!3m8!1e1!3m6!1sAF1QipOnM01w5IZ1lgrambldErgZ3vINXsoILE2bBD1J!2e10!3e11!6shttps:%2F%2Flh5.googleusercontent.com%2Fp%2FAF1QipOnM01w5IZ1lgrambldErgZ3vINXsoILE2bBD1J%3Dw203-h100-k-no-pi-0-ya324-ro-0-fo100!7i8704!8i4352!4m15!1m7!3m6!1s0x15c21b4ced818775:0x98ab2469cf70c9ce!2sMecca+Saudi+Arabia!3b1!8m2!3d21.3890824!4d39.8579118!3m6!1s0x15c204b74d3fb493:0x55d1f94f8e094785!8m2!3d21.4228714!4d39.8257347!14m1!1BCgIgARICCAI"
        }

        // This key has two spaces between Opera and House. A label with a single space matches
        // neither here nor in getPlaceName.
        if(place.contains("Opera  House,Sydney Australia"))
        {
            ret = "https://www.google.com/maps/place/Sydney+Opera+House/@-33.8567844,151.2152967,3a,75y,80h,100t/data=!3m8!1e1!3m6!1sAF1QipOCToCgn9qImowbdcFZhu0ZkcC6cSYvZow5uOH1!2e10!3e11!6shttps:%2F%2Flh5.googleusercontent.com%2Fp%2FAF1QipOCToCgn9qImowbdcFZhu0ZkcC6cSYvZow5uOH1%3Dw203-h100-k-no-pi-10-ya80-ro-0-fo100!7i5760!8i2880!4m7!3m6!1s0x6b12ae665e892fdd:0x3133f8d75a1ac251!8m2!3d-33.8567844!4d151.2152967!14m1!1BCgIgARICCAI"

        }
        if(place.contains("Pyramids of Giza,Egypt"))
        {
            ret = "https://www.google.com/maps/place/The+Great+Pyramid+of+Giza/@29.9792345,31.1342018,3a,75y,322.51h,100.12t/data=!3m8!1e1!3m6!1sAF1QipNUNszPayjo9FM_EY_Cf0bI150ES1aSgrpylvfy!2e10!3e11!6shttps:%2F%2Flh5.googleusercontent.com%2Fp%2FAF1QipNUNszPayjo9FM_EY_Cf0bI150ES1aSgrpylvfy%3Dw203-h100-k-no-pi-10-ya300-ro0-fo100!7i12468!8i6234!4m7!3m6!1s0x14584587ac8f291b:0x810c2f3fa2a52424!8m2!3d29.9792345!4d31.1342019!14m1!1BCgIgARICCAI"

        }
        if(place.contains("Niagara falls ,Ontario,Canada"))
        {
            ret = "https://www.google.com/maps/place/Skylon+Tower/@43.0852013,-79.0794296,3a,75y,218.28h,90t/data=!3m8!1e1!3m6!1sAF1QipNsKc7vO83cFjW6paSfzVhWc0NAPuLMX5gIzt4a!2e10!3e11!6shttps:%2F%2Flh5.googleusercontent.com%2Fp%2FAF1QipNsKc7vO83cFjW6paSfzVhWc0NAPuLMX5gIzt4a%3Dw203-h100-k-no-pi-0-ya218.27974-ro0-fo100!7i5660!8i2830!4m15!1m7!3m6!1s0x89d3445eec824db9:0x46d2c56156bda288!2sNiagara+Falls,+ON,+Canada!3b1!8m2!3d43.0895577!4d-79.0849436!3m6!1s0x89d34311dacd5b47:0x506319cee1786d43!8m2!3d43.0850941!4d-79.0795469!14m1!1BCgIgARICCAI"
        }

        if(place.contains("Marina Bay Sands,Singapore"))
        {
            ret = "https://www.google.com/maps/search/Marina+Bay+Sands,Singapore/@1.2846547,103.8609937,3a,75y,194.58h,114.07t/data=!3m8!1e1!3m6!1sAF1QipOM41rKuy6fJlkM69Wr5WxBZqicZ7wzuT39fUw2!2e10!3e11!6shttps:%2F%2Flh5.googleusercontent.com%2Fp%2FAF1QipOM41rKuy6fJlkM69Wr5WxBZqicZ7wzuT39fUw2%3Dw203-h100-k-no-pi-30.000002-ya193.73358-ro0-fo100!7i7776!8i3888"
        }
        if(place.contains("Eiffel Tower ,Paris"))
        {
            ret = "https://www.google.com/maps/place/Eiffel+Tower/@48.8575172,2.2955334,3a,75y,3.04h,105.19t/data=!3m8!1e1!3m6!1sAF1QipNivAWKGONUhjiUQq-A9pv22pI_o-2xsNYfdNQt!2e10!3e11!6shttps:%2F%2Flh5.googleusercontent.com%2Fp%2FAF1QipNivAWKGONUhjiUQq-A9pv22pI_o-2xsNYfdNQt%3Dw203-h100-k-no-pi-15.192926-ya3.0385857-ro-0-fo100!7i6080!8i3040!4m7!3m6!1s0x47e66e2964e34e2d:0x8ddca9ee380ef7e0!8m2!3d48.8583701!4d2.2944813!14m1!1BCgIgARICCAI"

        }
        // From here on, the checks form one else-if chain. Only the first matching key in the
        // chain is applied, and any match in it overrides a value set by the separate ifs above.
        if(place.contains("Chichén Itzá, Mexico"))
        {
            ret ="https://www.google.com/maps/place/Chichén+Itzá/@20.6842849,-88.5677826,3a,75y,260h,90t/data=!3m8!1e1!3m6!1sAF1QipPY0kmgF19Y7RG5so3FM0IKXRYSnmNVL5AvHbjp!2e10!3e11!6shttps:%2F%2Flh5.googleusercontent.com%2Fp%2FAF1QipPY0kmgF19Y7RG5so3FM0IKXRYSnmNVL5AvHbjp%3Dw203-h100-k-no-pi-0-ya260-ro0-fo100!7i5760!8i2880!4m7!3m6!1s0x8f5138c6e391c0e7:0x7c1ea0a168994d9a!8m2!3d20.6842849!4d-88.5677826!14m1!1BCgIgARICCAI"
        }else
        if(place.contains("Christ the Redeemer, Brazil"))
        {
            ret = "https://www.google.com/maps/place/Christ+the+Redeemer/@-22.9518367,-43.21018,3a,75y,309.34h,90t/data=!3m8!1e1!3m6!1sAF1QipPpRgmlmGQkOyy44PBnuZfp7-jyyZ1N8y-iCzov!2e10!3e11!6shttps:%2F%2Flh5.googleusercontent.com%2Fp%2FAF1QipPpRgmlmGQkOyy44PBnuZfp7-jyyZ1N8y-iCzov%3Dw203-h100-k-no-pi0-ya309.34335-ro0-fo100!7i8192!8i4096!4m7!3m6!1s0x997fd5984aa13f:0x9dc984d7019502de!8m2!3d-22.951916!4d-43.2104872!14m1!1BCgIgARICCAI"
        }else
        if(place.contains("Machu Picchu, Peru"))
        {
            ret ="https://www.google.com/maps/place/Machu+Picchu/@-13.1641622,-72.5450587,3a,75y,344.47h,101.25t/data=!3m8!1e1!3m6!1sAF1QipMmPazqFRRnt9Y_jeoHc23oMsU7pEaZF9wfZBRq!2e10!3e11!6shttps:%2F%2Flh5.googleusercontent.com%2Fp%2FAF1QipMmPazqFRRnt9Y_jeoHc23oMsU7pEaZF9wfZBRq%3Dw203-h100-k-no-pi-11.25402-ya353.47263-ro-0-fo100!7i11264!8i5632!4m7!3m6!1s0x916d9a5f89555555:0x3a10370ea4a01a27!8m2!3d-13.1631412!4d-72.5449629!14m1!1BCgIgARICCAI"
        }else
        if(place.contains("Petra, Jordan"))
        {
            ret = "https://www.google.com/maps/place/Petra/@30.3275443,35.4490275,3a,75y,4.28h,97.01t/data=!3m8!1e1!3m6!1sAF1QipMrQmLWkizXcbOZuu-WLhpPE-xM7DzcX4iJo8eO!2e10!3e11!6shttps:%2F%2Flh5.googleusercontent.com%2Fp%2FAF1QipMrQmLWkizXcbOZuu-WLhpPE-xM7DzcX4iJo8eO%3Dw203-h100-k-no-pi-2.5906076-ya4.2249956-ro-0.86240727-fo100!7i5472!8i2736!4m7!3m6!1s0x15016ef1703b6071:0x199bf908679a2291!8m2!3d30.3284544!4d35.4443622!14m1!1BCgIgARICCAI"
        }else
        if(place.contains("The Colosseum, Rome, Italy"))
        {
            ret = "https://www.google.com/maps/place/Colosseum/@41.8902245,12.4926337,3a,75y,2.66h,97.32t/data=!3m8!1e1!3m6!1sAF1QipPRl6VZcq8jrf25M7wC0gxrOPjec9IE1zTxnCxI!2e10!3e11!6shttps:%2F%2Flh5.googleusercontent.com%2Fp%2FAF1QipPRl6VZcq8jrf25M7wC0gxrOPjec9IE1zTxnCxI%3Dw203-h100-k-no-pi-7.3170733-ya68.66417-ro-0-fo100!7i4608!8i2304!4m7!3m6!1s0x132f61b6532013ad:0x28f1c82e908503c4!8m2!3d41.8902102!4d12.4922309!14m1!1BCgIgARICCAI"

        }else
        if(place.contains("The Great Wall of China"))
        {
            ret = "https://www.google.com/maps/place/Great+Wall+of+China/@40.2932553,116.0671677,3a,75y,240h,110t/data=!3m8!1e1!3m6!1sAF1QipO5-7UWNpp-VhyJVwqmLg5Z1Y7ywrL3xqYueWDw!2e10!3e11!6shttps:%2F%2Flh5.googleusercontent.com%2Fp%2FAF1QipO5-7UWNpp-VhyJVwqmLg5Z1Y7ywrL3xqYueWDw%3Dw203-h100-k-no-pi-20-ya227-ro0-fo100!7i8704!8i4352!4m7!3m6!1s0x35f121d7687f2ccf:0xd040259b950522df!8m2!3d40.4319077!4d116.5703749!14m1!1BCgIgARICCAI"
        }else
        if(place.contains("The Taj Mahal, India"))
        {
            ret = "https://www.google.com/maps/place/Taj+Mahal/@27.1742143,78.0420098,3a,75y,338.54h,109.14t/data=!3m8!1e1!3m6!1sAF1QipOYuOIxBwdgTstcxSTOHH1wf-GRutnVxwOFw3FO!2e10!3e11!6shttps:%2F%2Flh5.googleusercontent.com%2Fp%2FAF1QipOYuOIxBwdgTstcxSTOHH1wf-GRutnVxwOFw3FO%3Dw203-h100-k-no-pi-19.13696-ya334.5366-ro-0-fo100!7i4608!8i2304!4m7!3m6!1s0x39747121d702ff6d:0xdd2ae4803f767dde!8m2!3d27.1751448!4d78.0421422!14m1!1BCgIgARICCAI"

        }

        // The literal is returned exactly as stored, with no encoding applied, so the Chichén Itzá
        // URL still contains its accented characters.
        return ret
    }
    // se selecteaza numele monumentului din resursele aplicatiei
    @JvmStatic
    fun getPlaceName(place :String,context: Context): kotlin.String {

        // The default is a single space, not an empty string, so an unknown label yields a
        // blank-looking but non-empty name.
        var ret =" "
        // Every check here is a separate if, including the seven keys that form an else-if chain
        // in getStreetViewUrl. For a label with several keys, the last matching check wins, and
        // each matching check performs its own resource lookup.
        if(place.contains("Tower Bridge London"))
        {
            // getString resolves the resource against the context's current configuration, so the
            // returned name follows the app's active language.
            ret= context.getString(R.string.tower_bridge_london)
        }

        // The Eiffel Tower is checked second here but ninth in getStreetViewUrl. The order only
        // matters for labels containing several keys.
        if(place.contains("Eiffel Tower ,Paris"))
        {
            ret= context.getString(R.string.eiffel_tower)
        }

        if(place.contains("Leaning Tower of Pisa,Italy"))
        {
            ret= context.getString(R.string.leaning_tower)
        }
        if(place.contains("Statue of Liberty ,NewYork"))
        {
            ret= context.getString(R.string.statue_of_liberty)
        }

        if(place.contains("Mecca, Saudi Arabia"))
        {
            ret= context.getString(R.string.mecca)
        }

        if(place.contains("Opera  House,Sydney Australia"))
        {
            ret= context.getString(R.string.opera_house)
        }
        if(place.contains("Pyramids of Giza,Egypt"))
        {
            ret= context.getString(R.string.pyramids_of_giza)
        }
        if(place.contains("Niagara falls ,Ontario,Canada"))
        {
            ret= context.getString(R.string.niagara_falls)
        }

        if(place.contains("Marina Bay Sands,Singapore"))
        {
            ret= context.getString(R.string.marina_bay)
        }
        if(place.contains("Chichén Itzá, Mexico"))
        {
            ret= context.getString(R.string.chichen_itza)
        }
        if(place.contains("Christ the Redeemer, Brazil"))
        {
            ret= context.getString(R.string.christ_the_redeemer)
        }
        if(place.contains("Machu Picchu, Peru"))
        {
            ret = context.getString(R.string.machu_picchu)
        }
        if(place.contains("Petra, Jordan"))
        {
            ret= context.getString(R.string.petra)
        }
        if(place.contains("The Colosseum, Rome, Italy"))
        {
            ret= context.getString(R.string.the_colosseum)

        }
        if(place.contains("The Great Wall of China"))
        {
            ret= context.getString(R.string.the_great_wall)
        }
        if(place.contains("The Taj Mahal, India"))
        {
            ret= context.getString(R.string.the_taj_mahal)
        }

        return ret
    }
    // se alege culoarea asociata monumentului
    @JvmStatic
    fun getPlaceColor(place :String):kotlin.String {
        // This default applies to any label without one of the seven keys below. The Colosseum
        // branch returns the same value, so that landmark cannot be told apart from the default.
        var ret = "#505BBF"
        // An else-if chain, so the first matching key decides the colour. The other nine landmarks
        // known to getStreetViewUrl and getPlaceName always get the default.
        if (place.contains("Chichén Itzá, Mexico")) {
            ret = "#26A9E0"
        } else
        if (place.contains("Christ the Redeemer, Brazil")) {
            ret = "#8150BF"
        } else
        if (place.contains("Machu Picchu, Peru")) {
            // Machu Picchu and the Taj Mahal share this value, so the colour alone cannot
            // distinguish them.
            ret = "#BF5050"
        } else
        if (place.contains("Petra, Jordan")) {
            ret = "#C5B319"
        } else if (place.contains("The Colosseum, Rome, Italy")) {
            ret = "#505BBF"
        } else if (place.contains("The Great Wall of China")) {
            ret = "#50BF7C"
        } else if (place.contains("The Taj Mahal, India")) {
            ret = "#BF5050"
        }
        // The value is a six-digit hex string with a leading '#', the form
        // android.graphics.Color.parseColor accepts.
        return ret
    }
}
