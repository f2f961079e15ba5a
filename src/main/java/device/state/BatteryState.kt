package device.state

import kotlin.time.Duration

/**
 * Battery status with the charge level in percent and, while charging or discharging, the time
 * estimate.
 */
sealed class BatteryState {
    data class Charging(val level: Int, val timeRemaining: Duration) : BatteryState()
    data class Discharging(val level: Int, val timeRemaining: Duration) : BatteryState()
    data class NotCharging(val level: Int) : BatteryState()
    object Full : BatteryState()
    object Unknown : BatteryState()
}
