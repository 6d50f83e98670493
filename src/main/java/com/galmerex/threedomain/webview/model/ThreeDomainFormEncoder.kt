/*
 * Pairs go in insertion order, so the body reads PaReq=x&MD=y&TermUrl=z. Names and values are
 * encoded as UTF-8 and written into an in-memory byte array.
 */
package com.galmerex.threedomain.webview.model

import org.apache.http.client.entity.UrlEncodedFormEntity
import org.apache.http.message.BasicNameValuePair
import java.io.ByteArrayOutputStream
import java.util.LinkedList

/**
 * Encodes the 3-D Secure form fields as a url-encoded request body.
 */
fun ThreeDomainSecureData.convertToBody(): ByteArray {
    val valuePairs = LinkedList<BasicNameValuePair>().apply {
        add(BasicNameValuePair("PaReq", pareq))
        add(BasicNameValuePair("MD", md))
        add(BasicNameValuePair("TermUrl", termUrl))
    }
    val stream = ByteArrayOutputStream()
    UrlEncodedFormEntity(valuePairs, "UTF-8").writeTo(stream)
    return stream.toByteArray()
}
