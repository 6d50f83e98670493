/*
 * Outcome of a 3-D Secure deposit: success flag plus optional message string resource id.
 */
package com.galmerex.threedomain.webview.model

import java.io.Serializable

data class ThreeDomainResult(val isSuccess: Boolean, val messageResId: Int?) : Serializable {

    override fun toString(): String {
        return "ThreeDomainResult(isSuccess=$isSuccess, messageResId=$messageResId)"
    }

}
