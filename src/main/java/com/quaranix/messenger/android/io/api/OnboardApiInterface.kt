package com.quaranix.messenger.android.io.api

import com.quaranix.messenger.android.io.model.receive.AuthProvider
import com.quaranix.messenger.android.io.model.receive.BackendVersion
import com.quaranix.messenger.android.io.model.receive.CsrfResponse
import com.quaranix.messenger.android.io.model.receive.TokenResponse
import com.quaranix.messenger.android.io.model.send.ChangePasswordRequest
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT

/**
 * The endpoints used before and around signing in: backend version, CSRF token and the OAuth
 * token grants. Served by the onboarding client, which adds the default headers and maps error
 * answers to exceptions.
 */
interface OnboardApiInterface {

    @GET("/web/version")
    suspend fun getBackendVersion(): Response<BackendVersion>

    /** The version endpoint of backends that only answer below /api. */
    @GET("/api/version")
    suspend fun getBackendVersionWithLegacy(): Response<BackendVersion>

    /** The sign-in providers the instance offers besides the password. */
    @GET("/web/sso/providers")
    suspend fun getAuthProviders(): Response<List<AuthProvider>>

    @GET("/web/csrf")
    fun getCsrfToken(): Single<Response<CsrfResponse>>

    /** The signed-in user of the session; a session the backend no longer knows is refused. */
    @GET("/web/users/me")
    fun checkSession(): Single<Response<ResponseBody>>

    /** Trades the refresh token for a new token pair. */
    @FormUrlEncoded
    @POST("/api/oauth/token")
    fun refreshToken(
        @Field("grant_type") grantType: String,
        @Field("refresh_token") refreshToken: String
    ): Call<TokenResponse>

    /** Trades the code of a single sign-on for a token pair. */
    @FormUrlEncoded
    @POST("/api/oauth/token")
    suspend fun authCodeLogin(
        @Field("code") code: String,
        @Field("grant_type") grantType: String
    ): Response<TokenResponse>

    /**
     * Signs in with user name and password on the web login; the session cookie comes with the
     * answer.
     */
    @FormUrlEncoded
    @POST("/web/auth/login")
    fun webLogin(
        @Field("username") username: String,
        @Field("password") password: String
    ): Single<Response<Void?>>

    /** Replaces the password of the signed-in user; [authorization] is the session's bearer header. */
    @PUT("/web/users/me/password")
    fun changePassword(
        @Header("Authorization") authorization: String,
        @Body request: ChangePasswordRequest
    ): Single<Response<Void?>>
}
