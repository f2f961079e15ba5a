/*
 * Int preference key under which AppUpdateStateChecker reads and stores the last recorded version
 * code.
 */
package com.quanorix.core.application.universal.update.domain

import app.datastore.entity.PreferenceKey
import kotlinx.serialization.serializer

internal object LastKnownAppVersionCodeKey : PreferenceKey<Int>(0, serializer())
