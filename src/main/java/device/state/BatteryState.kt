package device.state

/**
 * Battery status with the charge level in percent and, while charging or discharging, the time
 * estimate as the raw value of a kotlin.time.Duration (the form Java callers hold).
 */
sealed class BatteryState {
    data class Charging(val level: Int, val timeRemaining: Long) : BatteryState()
    data class Discharging(val level: Int, val timeRemaining: Long) : BatteryState()
    data class NotCharging(val level: Int) : BatteryState()
    object Full : BatteryState()
    object Unknown : BatteryState()
}
