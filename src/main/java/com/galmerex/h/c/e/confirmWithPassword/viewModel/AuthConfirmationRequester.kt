package com.galmerex.h.c.e.confirmWithPassword.viewModel

import com.galmerex.data.model.result.RequestResult
import com.galmerex.di.response.ErrorHandler

interface AuthConfirmationRequester {

    suspend fun requestConfirmation(password: String?, errorHandler: ErrorHandler?): RequestResult<Unit>
}
