/*
 * Converts a count of a time unit to milliseconds with the result capped at 4611686018427387903,
 * which is 2^62 − 1, and maps units to short suffixes. Overflow is avoided by estimating the
 * product's bit length before multiplying.
 */
package unnamed

object TimeUnitConversions {
  @JvmStatic
  public fun convertDurationUnitToMilliseconds(value: Long, unit: vr4): Long {
    val multiplier: Long
    when (unit) {
      vr4.DAYS -> multiplier = 86400000L
      vr4.HOURS -> multiplier = 3600000L
      vr4.MINUTES -> multiplier = 60000L
      vr4.SECONDS -> multiplier = 1000L
      vr4.MILLISECONDS -> multiplier = 1L
      else -> {
        // NANOSECONDS and MICROSECONDS land here, and 0 is returned only if failWithValue returns.
        ErrorHelpers.failWithValue(unit, "Wrong unit for millisMultiplier: ")
        return 0L
      }
    }

    if (value == 0L) {
      return 0L
    }
    if (value == 1L) {
      return multiplier.coerceAtMost(4611686018427387903L)
    }
    if (multiplier == 1L) {
      return value.coerceAtMost(4611686018427387903L)
    }
    // Significant bits of the product decide whether it can exceed the cap.
    val bits = 128 - java.lang.Long.numberOfLeadingZeros(value) - java.lang.Long.numberOfLeadingZeros(multiplier)
    // Bit lengths add under multiplication. For 3 days, value 3 has 2 bits and 86400000 has 27,
    // giving 29, so 259200000 is returned directly. Above 63 bits the product is surely over the
    // cap. At exactly 63 bits it still fits in a Long and is then capped.
    if (bits < 63) {
      return value * multiplier
    }
    if (bits > 63) {
      return 4611686018427387903L
    }
    return (value * multiplier).coerceAtMost(4611686018427387903L)
  }

  @JvmStatic
  public fun shortName(unit: vr4): String? {
    when (unit) {
      vr4.DAYS -> return "d"
      vr4.HOURS -> return "h"
      vr4.MINUTES -> return "m"
      vr4.SECONDS -> return "s"
      vr4.MILLISECONDS -> return "ms"
      vr4.NANOSECONDS -> return "ns"
      vr4.MICROSECONDS -> return "us"
      else -> {
        ErrorHelpers.failWithValue(unit, "Unknown unit: ")
        return null
      }
    }
  }
}
