package br.com.allaza.beat.data.sensor

import br.com.allaza.beat.data.domain.HeartRate

/**
 * A reading as it came from one sensor: the device's name and address and the heart rate it sent.
 */
class SensorDataHeartRate(
    val name: String?,
    val address: String?,
    val value: HeartRate?
)
