/*
 * Supplies the app-wide dependencies for Hilt: the HTTP stack, Gson, Firebase handles and several
 * app services. Requests go from MatchApiService through Retrofit into one OkHttpClient, whose
 * interceptor adds the API headers and then retries. IOExceptions and HTTP 429 responses are
 * retried up to MAX_RETRIES attempts with sleeping backoff, and any other response is returned at
 * once. Gson is customised so a List<Parameters> accepts either a JSON array or a single object.
 * Most providers are @Singleton and share one instance per application, but Gson,
 * NotificationService and SharedPreferences are created anew on each injection.
 */
package com.dravitro.yalla365.di

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.dravitro.yalla365.adapter.NotificationService
import com.dravitro.yalla365.adapter.TranslationCacheService
import com.dravitro.yalla365.ads.FacebookAdsManager
import com.dravitro.yalla365.data.Parameters
import com.dravitro.yalla365.retrofit.MatchApiService
import com.dravitro.yalla365.singing.AuthRepository
import com.dravitro.yalla365.util.TimeZoneService
import com.dravitro.yalla365.util.VideoLinkService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.io.IOException
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    /**
     * Counts total attempts, not retries after the first: 3 means at most three calls to
     * chain.proceed.
     */
    private const val MAX_RETRIES = 3
    private const val INITIAL_BACKOFF_DELAY = 1000L // 1 ثانية

    @Provides
    @Singleton
    fun provideTimeZoneService(@ApplicationContext context: Context): TimeZoneService {
        return TimeZoneService(context)
    }

    @Singleton
    @Provides
    fun provideFacebookAdsManager(): FacebookAdsManager {
        return FacebookAdsManager()
    }

    /**
     * Exposes the application context as a plain Context, so constructors that ask for an
     * unqualified Context receive it.
     */
    @Provides
    @Singleton
    fun provideContext(@ApplicationContext context: Context): Context {
        return context
    }

    /**
     * Unscoped, so each injection builds a new Gson; Retrofit uses the one captured by the
     * singleton GsonConverterFactory.
     */
    @Provides
    fun provideGson(): Gson {
        return GsonBuilder()
            .registerTypeAdapter(object : TypeToken<List<Parameters>>() {}.type, JsonDeserializer { element, type, context ->
                deserializeParameterList(element, type, context)
            })
            .create()
    }

    @Provides
    fun provideNotificationService(@ApplicationContext context: Context): NotificationService {
        return NotificationService(context)
    }

    /**
     * Any injection of SharedPreferences gets the timezone_prefs file.
     */
    @Provides
    fun provideSharedPreferences(@ApplicationContext context: Context): SharedPreferences {
        return context.getSharedPreferences("timezone_prefs", Context.MODE_PRIVATE)
    }

    /**
     * Normalises the payload shape: [{...},{...}] gives two items, a lone {...} gives a one-item
     * list, and a primitive such as a string or number gives an empty list instead of failing.
     */
    private fun deserializeParameterList(
        element: JsonElement,
        type: Type,
        context: JsonDeserializationContext
    ): List<Parameters> = when {
        element.isJsonArray -> element.asJsonArray.map {
            context.deserialize<Parameters>(it, Parameters::class.java)
        }
        element.isJsonObject -> listOf(context.deserialize(element, Parameters::class.java))
        else -> emptyList()
    }

    @Provides
    @Singleton
    fun provideOkHttpClient(): OkHttpClient {
        return OkHttpClient.Builder().apply {
            // These limits apply to each attempt separately, so a retried call can take several
            // times longer than 60 s in total.
            connectTimeout(60, TimeUnit.SECONDS)
            writeTimeout(60, TimeUnit.SECONDS)
            readTimeout(60, TimeUnit.SECONDS)

            // Registered with addInterceptor as an application interceptor, which may call
            // chain.proceed more than once, whereas a network interceptor must call it exactly
            // once.
            addInterceptor { chain ->
                val request = chain.request().newBuilder()
                    .header("x-rapidapi-key", "YOUR_API_KEY")
                    .header("x-rapidapi-host", "v3.football.api-sports.io")
                    .build()

                executeRequestWithRetry(chain, request)
            }
        }.build()
    }

    /**
     * Runs on the OkHttp call thread and blocks it with Thread.sleep between attempts.
     */
    private fun executeRequestWithRetry(
        chain: Interceptor.Chain,
        request: Request
    ): Response {
        var response: Response? = null
        var retryCount = 0

        // response becomes null again only after a 429, so the loop continues only for rate limits
        // and caught IOExceptions.
        while (response == null && retryCount < MAX_RETRIES) {
            try {
                response = chain.proceed(request)

                when {
                    response.isSuccessful -> return response
                    response.code == 429 -> {
                        // The 429 must be closed before proceeding again, because OkHttp refuses a
                        // new proceed while the previous response is still open. If the third
                        // attempt is also a 429, the loop ends and the IOException below is thrown
                        // instead of returning the 429.
                        response.close() // Close the response before retrying
                        handleRateLimiting(response, retryCount)
                        response = null // Set response to null to trigger retry
                    }
                    else -> {
                        // Handle other unsuccessful responses
                        Log.w("OkHttp", "Request failed with response code: ${response.code}")
                        // Other errors, such as a 404 or a 500, go back to Retrofit unchanged,
                        // with no retry.
                        return response
                    }
                }
            } catch (e: IOException) {
                Log.e("OkHttp", "Request attempt ${retryCount + 1} failed: ${e.message}", e)

                // The last attempt rethrows the original exception, so callers see the real cause.
                // Trace: a failure at count 0 sleeps 1000 ms, at count 1 sleeps 2000 ms, and at
                // count 2 rethrows.
                if (retryCount == MAX_RETRIES - 1) {
                    throw e
                }

                val delay = calculateExponentialBackoff(retryCount)
                Log.w("OkHttp", "Retrying after $delay ms")
                Thread.sleep(delay)
            }

            retryCount++
        }

        // Reached only when every attempt received a 429.
        throw IOException("Request failed after $MAX_RETRIES attempts")
    }

    private fun handleRateLimiting(
        response: Response,
        retryCount: Int
    ) {
        // Only a Retry-After given in whole seconds is used, and an HTTP-date or missing header
        // falls back to backoff. Example: Retry-After: 5 sleeps 5000 ms, while no header on the
        // second attempt sleeps 2000 ms.
        val retryAfter = response.header("Retry-After")?.toLongOrNull()
        val delay = retryAfter?.times(1000) ?: calculateExponentialBackoff(retryCount)

        Log.w("OkHttp", "Rate limit exceeded. Retrying after $delay ms")
        Thread.sleep(delay)
    }

    private fun calculateExponentialBackoff(retryCount: Int): Long {
        // Doubles with each attempt, 1000 × 2^retryCount: 1000, 2000 and 4000 ms for counts 0, 1
        // and 2.
        return INITIAL_BACKOFF_DELAY * (1 shl retryCount)
    }

    @Provides
    @Singleton
    fun provideGsonConverterFactory(gson: Gson): GsonConverterFactory {
        return GsonConverterFactory.create(gson)
    }

    @Provides
    @Singleton
    fun provideRetrofit(
        gsonConverterFactory: GsonConverterFactory,
        okHttpClient: OkHttpClient
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(System.getProperty("yalla365.api.base_url", "https://v3.football.api-sports.io/"))
            .client(okHttpClient)
            .addConverterFactory(gsonConverterFactory)
            .build()
    }

    @Provides
    @Singleton
    fun provideMatchApiService(retrofit: Retrofit): MatchApiService {
        return retrofit.create(MatchApiService::class.java)
    }

    @Module
    @InstallIn(SingletonComponent::class)
    object VideoLinkModule {

        @Provides
        @Singleton
        fun provideFirebaseRemoteConfig(): FirebaseRemoteConfig {
            return FirebaseRemoteConfig.getInstance()
        }

        @Provides
        @Singleton
        fun provideVideoLinkService(
            remoteConfig: FirebaseRemoteConfig,
            apiService: MatchApiService
        ): VideoLinkService {
            // Receives the same MatchApiService singleton as the rest of the app.
            return VideoLinkService(remoteConfig, apiService)
        }


        @Provides
        @Singleton
        fun provideFirebaseAuth(): FirebaseAuth {
            return FirebaseAuth.getInstance()
        }

        @Provides
        @Singleton
        fun provideAuthRepository(firebaseAuth: FirebaseAuth): AuthRepository {
            return AuthRepository(firebaseAuth)
        }
    }

    @Module
    @InstallIn(SingletonComponent::class)
    object AppModule {

        @Provides
        @Singleton
        fun provideTranslationCacheService(@ApplicationContext context: Context): TranslationCacheService {
            return TranslationCacheService(context)
        }
    }
}
