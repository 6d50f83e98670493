/*
 * Declares no members of its own and inherits everything from TeamDataSource.
 */
package com.galmerex.order.module;

import com.galmerex.order.contract.TeamDataSource;

public interface OrderBindings extends TeamDataSource {
}
