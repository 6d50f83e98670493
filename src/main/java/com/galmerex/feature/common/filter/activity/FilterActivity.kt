/*
 * Filter screen activity that adds nothing to SessionActivity.
 */
package com.galmerex.feature.common.filter.activity

import com.galmerex.ui.SessionActivity

class FilterActivity: SessionActivity()
