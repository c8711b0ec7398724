package api

import android.content.Context
import android.os.Handler
import android.os.Looper
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET

/**
 * The fuel-price request (api id 4): asks the fuel-price service for the prices by country and
 * hands the answer to the attached callback on the main thread.
 */
class FuelPriceRequest(context: Context) {
    private var callback: ApiCallback? = null

    private interface FuelPriceService {
        @GET("gas-prices")
        fun gasPrices(): Call<ResponseBody?>
    }

    fun attach(callback: ApiCallback) = apply { this.callback = callback }

    fun start() {
        Retrofit.Builder().baseUrl(baseUrl).callbackExecutor(Handler(Looper.getMainLooper())::post).build().create(FuelPriceService::class.java).gasPrices()
            .enqueue(object : Callback<ResponseBody?> {
                override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                    if (response.isSuccessful) callback?.onSuccessResponse(GAS_PRICES, response)
                    else callback?.onFailResponse(GAS_PRICES, "HTTP ${response.code()}")
                }

                override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                    callback?.onFailResponse(GAS_PRICES, t.message ?: t.toString())
                }
            })
    }

    companion object {
        const val GAS_PRICES = 4

        /** The fuel-price service's address: the "fuel.base.url" setting (no public address is known). */
        val baseUrl: String get() = System.getProperty("fuel.base.url", "http://localhost/")
    }
}
