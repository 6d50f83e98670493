/*
 * Combines screen view-model behaviour with the Organisable contract over
 * ShareDetailsOrganisableData.
 */
package com.galmerex.shares.details

import com.brimedor.firebaseLiveData.data.item.Item as Organisable
import com.galmerex.screen.viewmodel.ScreenViewModel

abstract class BaseShareDetails : ScreenViewModel(), Organisable<ShareDetailsOrganisableData>
