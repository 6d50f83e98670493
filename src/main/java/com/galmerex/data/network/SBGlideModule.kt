/*
 * Empty AppGlideModule so Glide's annotation processor generates the app's Glide API.
 */
package com.galmerex.data.network

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class SBGlideModule : AppGlideModule() {
}
