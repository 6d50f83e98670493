/*
 * Carries the requested self-exclusion period as a single string.
 */
package com.galmerex.data.model.userData.selfExclusion

data class SelfExclusionBody(
	val period: String
)
