/*
 * Plain marker interface shared by request results and the standalone outcome singletons.
 */
package com.galmerex.data.model.result

interface Result
