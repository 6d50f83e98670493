/*
 * Holds one 3-D Secure challenge: the transaction to watch, the redirect page URL, and the PaReq,
 * MD and TermUrl values encoded into the form body.
 */
package com.galmerex.threedomain.webview.model

import java.io.Serializable

data class ThreeDomainSecureData(
        val transactionId: String,
        val redirect: String,
        val pareq: String,
        val md: String,
        val termUrl: String
) : Serializable {
    override fun toString(): String {
        return "ThreeDomainSecureData(transactionId=$transactionId," +
                " redirect=$redirect," +
                " pareq=$pareq," +
                " md=$md," +
                " termUrl=$termUrl)"
    }
}
