package com.galmerex.data.model.wallet
