/*
 * Emits a counter starting at startValue after the initial delay, then one higher after each
 * period, and never completes on its own.
 */
package app.inapp.flow

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.TimeUnit

internal suspend fun FlowCollector<Long>.intervalCollector(
    unit: TimeUnit,
    initialDelay: Long,
    startValue: Long,
    period: Long
) {
    delay(unit.toMillis(initialDelay))
    var value = startValue
    while (true) {
        emit(value++)
        delay(unit.toMillis(period))
    }
}
