package api

import okhttp3.ResponseBody
import retrofit2.Response

/** Answer of a request made for a screen; apiId tells which request it was (4: fuel prices). */
interface ApiCallback {
    fun onSuccessResponse(apiId: Int, response: Response<ResponseBody?>)
    fun onFailResponse(apiId: Int, message: String)
}
