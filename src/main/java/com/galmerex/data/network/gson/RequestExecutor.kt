/*
 * Runs Retrofit requests and turns their outcomes into RequestResult values or callback calls.
 * executeRequest awaits a suspending request, executeCall runs a blocking Call.execute, and
 * enqueueCall awaits a Deferred inside this object's own scope. Error bodies are parsed with the
 * injected Gson, through ResponseHelpers or parseErrorResponse.
 */
package com.galmerex.data.network.gson

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import com.google.gson.Gson
import com.galmerex.data.model.error.ErrorResponse
import com.galmerex.data.model.result.Failure
import com.galmerex.data.model.result.RequestResult
import com.galmerex.data.model.result.Success
import com.galmerex.data.network.ResultCallback
import com.galmerex.di.response.parseErrorResponse
import com.galmerex.di.response.toNetworkError
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.Call
import retrofit2.HttpException
import retrofit2.Response

@Singleton
class RequestExecutor @Inject constructor(
        private val gson: Gson
): CoroutineScope {

    /**
     * Coroutines launched by enqueueCall run on the main dispatcher; the context holds no Job, so
     * they share no parent that could cancel them together.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main

    suspend fun <T> executeRequest(request: suspend CoroutineScope.() -> Response<T>): RequestResult<T> = coroutineScope {
        try {
            val response: Response<T> = request()
            try {
                if(response.isSuccessful) {
                    val result: T? = ResponseHelpers.unwrapBody(response)
                    // A successful response with no body comes back from unwrapBody as Unit
                    // through an unchecked cast, so it still yields Success.
                    result?.let { Success(it) } ?: Failure<T>(errorResponse = null)
                } else {
                    // Wrapping the response in HttpException lets toErrorResponse read its error
                    // body and status code.
                    val errorResponse: ErrorResponse? = ResponseHelpers.toErrorResponse(HttpException(response), gson)
                    Failure<T>(errorResponse)
                }
            } catch(exception: Exception){
                Failure<T>(ResponseHelpers.toErrorResponse(exception, gson))
            }
        } catch(exception: Exception) {
            // This catches failures thrown by request() itself, such as I/O errors.
            // toErrorResponse gives null for anything but HttpException, so these become
            // Failure(null).
            Failure<T>(ResponseHelpers.toErrorResponse(exception, gson))
        }
    }

    /**
     * Call.execute blocks the calling thread, and no cancellation handler is registered, so
     * cancelling the coroutine does not stop the call.
     */
    suspend fun <T> executeCall(call: Call<T>): RequestResult<T> = suspendCancellableCoroutine { continuation ->
        try {
            val response: Response<T> = call.execute()

            if(response.isSuccessful) {
                val result: T? = response.body()
                continuation.resume(result?.let { Success(it) } ?: Failure<T>(errorResponse = null))
            } else {
                val errorResponse: ErrorResponse? = parseErrorResponse(response, gson)
                continuation.resume(Failure<T>(errorResponse))
            }
        } catch(throwable: Throwable) {
            // Any throwable becomes a Failure that carries toNetworkError of the throwable instead
            // of a parsed error body.
            continuation.resume(Failure<T>(null, throwable.toNetworkError()))
        }
    }

    fun <T> enqueueCall(call: Deferred<Response<T>>, callback: ResultCallback<T>) {
        this.launch {
            // onComplete fires before the Deferred is awaited, ahead of onSuccess or onError.
            callback.onComplete()
            try {
                val response: Response<T> = call.await()

                if(response.isSuccessful) {
                    // A null body is replaced by Unit through an unchecked cast, so onSuccess
                    // always receives a value.
                    @Suppress("UNCHECKED_CAST") val result = (response.body() ?: Unit) as T
                    callback.onSuccess(result)
                } else {
                    callback.onError(HttpException(response))
                }
            } catch(httpError: HttpException) {
                callback.onError(httpError)
            } catch (throwable: Throwable) {
                callback.onError(throwable)
            }

        }
    }

}
