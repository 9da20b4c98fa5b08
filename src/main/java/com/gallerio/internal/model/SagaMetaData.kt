/*
 * Serializable pair of optional sagas, last and current, each defaulting to null when absent.
 */
package com.gallerio.internal.model

import com.gallerio.internal.LinkSaga
import kotlinx.serialization.Serializable

@Serializable
data class SagaMetaData(
    val lastSaga: LinkSaga? = null,
    val currentSaga: LinkSaga? = null,
)
