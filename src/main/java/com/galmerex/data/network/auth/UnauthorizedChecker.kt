/*
 * Decides whether an OkHttp response means the credentials were rejected. A successful response
 * never does and a 401 always does. Any other failure counts only when its JSON body has an
 * "error" array with an entry naming an invalid or expired token or refresh grant. peekBody reads
 * the body without consuming it.
 */
package com.galmerex.data.network.auth

import okhttp3.Response
import org.json.JSONObject

object UnauthorizedChecker {

    fun isUnauthorized(response: Response): Boolean {
        if (response.isSuccessful) {
            return false
        } else if (response.code() == 401) {
            return true
        }
        try {
            // Only the first 2048 bytes are peeked, so a longer body is cut off, will not parse as
            // JSON, and ends in the catch.
            val body: String? = response.peekBody(2048).string()
            if (body != null) {
                val jsonArray = JSONObject(body).getJSONArray("error")
                for (i in 0 until jsonArray.length()) {
                    val jsonObject = jsonArray.getJSONObject(i)
                    if (isInvalidTokenError(jsonObject)) {
                        return true
                    }
                }
            }
        } catch (e: Exception) {
            // a body that cannot be parsed does not count as unauthorized
        }
        return false
    }

    /**
     * All four keys must be present. A missing key throws JSONException into the caller's catch,
     * which stops the scan with false even if a later entry would match.
     */
    private fun isInvalidTokenError(jsonObject: JSONObject): Boolean {
        // throws when the entry has no domain
        jsonObject.getString("domain")
        val reason: String = jsonObject.getString("reason")
        val message: String = jsonObject.getString("message")
        val location: String = jsonObject.getString("location")

        return reason == "invalidToken" || reason == "expiredToken"
                || message == "Invalid grant: refresh token has expired"
                || location == "Invalid grant: refresh token has expired"
                || message == "Invalid grant: refresh token is invalid"
                || location == "Invalid grant: refresh token is invalid"
    }
}
