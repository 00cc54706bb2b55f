/*
 * Builds one shared Retrofit client, created lazily on first use, whose OkHttp interceptor can
 * send every request to a server saved in preferences. UrlRequest is a bare GET that takes a full
 * url and returns the raw body. AdUtils and WeatherService create their request interfaces from
 * this client.
 */
package ad.network

import com.app.utils.SharedPreferencesUtils
import io.reactivex.Observable
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.protobuf.ProtoConverterFactory
import retrofit2.http.GET
import retrofit2.http.Url

object UrlRetrofit {
    private val retrofit: Retrofit by lazy {
        val client = OkHttpClient.Builder().addInterceptor(Interceptor { chain ->
            val request = chain.request()
            val server = SharedPreferencesUtils.getServer()
            // With no saved server, requests go out unchanged. This includes absolute urls given
            // through @Url or @GET.
            if (server.isEmpty()) return@Interceptor chain.proceed(request)
            val host = HttpUrl.get(server)
            val url = request.url().newBuilder().scheme(host.scheme()).host(host.host()).port(host.port()).build()
            chain.proceed(request.newBuilder().url(url).build())
        }).build()
        // Converters are tried in the order they were added. Protobuf message types use the
        // protobuf converter, and any other type falls through to Gson.
        Retrofit.Builder()
            .baseUrl("https://api.app.example/")
            .client(client)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(ProtoConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    fun get(): Retrofit = retrofit

    interface UrlRequest {
        @GET
        fun get(@Url url: String): Observable<ResponseBody>
    }
}
