/*
 * Declares the app's POST endpoints as a Retrofit interface; each sends the stored token in a
 * "token" header with a request message as the body and yields an RxJava Observable of the reply.
 * The answer extension subscribes such an Observable, running the call on the io scheduler and
 * delivering either the reply or the error to a CallBack on the main thread.
 */
package com.app.grpc.api

import ad.network.UrlRetrofit
import com.app.grpc.CallBack
import com.app.sdk.rpc.BannerListReply
import com.app.sdk.rpc.BannerListRequest
import com.app.sdk.rpc.CategoryListReply
import com.app.sdk.rpc.CategoryListRequest
import com.app.sdk.rpc.ConfigReply
import com.app.sdk.rpc.ConfigRequest
import com.app.sdk.rpc.GrantReply
import com.app.sdk.rpc.GrantRequest
import com.app.sdk.rpc.ShortcutListReply
import com.app.sdk.rpc.ShortcutListRequest
import com.app.sdk.rpc.TaskListReply
import com.app.sdk.rpc.TaskListRequest
import com.app.sdk.rpc.UpdateUserRequest
import com.app.sdk.rpc.User
import com.app.utils.SharedPreferencesUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface Backend {
    @POST("config")
    fun config(@Header("token") token: String, @Body request: ConfigRequest): Observable<ConfigReply>

    @POST("banner/list")
    fun banners(@Header("token") token: String, @Body request: BannerListRequest): Observable<BannerListReply>

    @POST("shortcut/list")
    fun shortcuts(@Header("token") token: String, @Body request: ShortcutListRequest): Observable<ShortcutListReply>

    @POST("task/list")
    fun tasks(@Header("token") token: String, @Body request: TaskListRequest): Observable<TaskListReply>

    @POST("task/grant")
    fun grant(@Header("token") token: String, @Body request: GrantRequest): Observable<GrantReply>

    @POST("user/update")
    fun updateUser(@Header("token") token: String, @Body request: UpdateUserRequest): Observable<User>

    @POST("category/list")
    fun categories(@Header("token") token: String, @Body request: CategoryListRequest): Observable<CategoryListReply>

    companion object {
        // Builds a fresh proxy from UrlRetrofit's Retrofit instance each time it is called; the
        // base URL and body conversion come from that instance.
        fun get(): Backend = UrlRetrofit.get().create(Backend::class.java)

        // Read on every call, so a token that has been cleared or replaced applies to the next
        // request.
        fun token(): String = SharedPreferencesUtils.getToken()
    }
}

/**
 * CallBack<in T> lets a listener typed to a supertype, such as CallBack<Any>, receive a T.
 */
fun <T> Observable<T>.answer(cb: CallBack<in T>) {
    // Nothing is sent until subscribe; a failure goes to onError instead of the Rx error handler,
    // and success goes through callBack, which a CallBack may override.
    subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ cb.callBack(it) }, { cb.onError(it) })
}
