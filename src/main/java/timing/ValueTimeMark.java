/*
 * Wraps one long reading and subtracts two such marks into a long built through the o0_2 and
 * Duration helpers. Readings of Long.MAX_VALUE or Long.MIN_VALUE are handled apart from finite
 * ones. A finite difference that overflows long is rebuilt from a millisecond part and a
 * nanosecond part. compareTo, equals and hashCode all rest on the one reading field, and only
 * another ValueTimeMark can be subtracted or compared.
 */
package timing;

import androidx.lifecycle.o0_2;

import q5.e6_2;

public final class ValueTimeMark implements TimeMark {
    public final long reading;

    public ValueTimeMark(long reading) {
        this.reading = reading;
    }

    public long minus(TimeMark other) {
        long current = this.reading;
        if (other instanceof ValueTimeMark) {
            long otherReading = ((ValueTimeMark) other).reading;
            // ((x - 1) | 1) == Long.MAX_VALUE holds for exactly two readings: Long.MAX_VALUE, and
            // Long.MIN_VALUE, whose minus one wraps to Long.MAX_VALUE.
            if (((otherReading - 1L) | 1L) == Long.MAX_VALUE) {
                // Two equal extreme readings give 0 rather than a converted value.
                if (current == otherReading) {
                    return 0L;
                }

                // the other reading is infinite, so the result is its negation
                long infinite = o0_2.g(otherReading, DurationUnit.DAYS);
                // The bits above the lowest are negated and the lowest bit is kept, e.g. 7 becomes
                // -6 + 1 = -5.
                return (-(infinite >> 1) << 1) + ((int) infinite & 1);
            }

            // Only this reading is extreme here, so it is converted as is, without subtracting.
            if (((current - 1L) | 1L) == Long.MAX_VALUE) {
                return o0_2.g(current, DurationUnit.DAYS);
            }

            long difference = current - otherReading;
            long result;
            // True only when the operands have opposite signs and the wrapped difference takes the
            // sign of otherReading, e.g. 4e18 minus -6e18 wraps to a negative value.
            if (((difference ^ current) & ~(difference ^ otherReading)) < 0L) {
                // the plain difference overflows: subtract whole milliseconds and the remaining nanoseconds apart
                long nanosPerMilli = 1000000;
                long millisDifference = current / nanosPerMilli - otherReading / nanosPerMilli;
                long nanosDifference = current % nanosPerMilli - otherReading % nanosPerMilli;
                long millis = o0_2.g(millisDifference, DurationUnit.MILLISECONDS);
                result = o0_2.g(nanosDifference, DurationUnit.NANOSECONDS);
                if (Duration.g(millis)) {
                    if (Duration.g(result) && (result ^ millis) < 0L) {
                        throw new IllegalArgumentException("Summing infinite durations of different signs yields an undefined result.");
                    }
                    return millis;
                }
                if (!Duration.g(result)) {
                    // When both converted parts share the same lowest bit, their remaining bits
                    // are added; otherwise Duration.b is called with the part whose lowest bit is
                    // 1 first.
                    int unitBit = (int) millis & 1;
                    if (unitBit == ((int) result & 1)) {
                        long sum = (millis >> 1) + (result >> 1);
                        if (Duration.f(millis)) {
                            if (new wc.f_2(-4611686018426999999L, 4611686018426999999L).g(sum)) {
                                result = o0_2.e(sum);
                            } else {
                                result = o0_2.c(sum / nanosPerMilli);
                            }
                        } else if (new wc.f_2(-4611686018426L, 4611686018426L).g(sum)) {
                            result = o0_2.e(sum * nanosPerMilli);
                        } else {
                            result = o0_2.c(d0.f_2.f(sum, -4611686018427387903L, 4611686018427387903L));
                        }
                    } else if (unitBit == 1) {
                        result = Duration.b(millis >> 1, result >> 1);
                    } else {
                        result = Duration.b(result >> 1, millis >> 1);
                    }
                }
            } else {
                result = o0_2.g(difference, DurationUnit.NANOSECONDS);
            }
            return result;
        } else {
            throw new IllegalArgumentException(new StringBuilder("Subtracting or comparing time marks from different time sources is not possible: ").append(this.toString()).append(" and ").append(other).toString());
        }
    }

    @Override
    public int compareTo(TimeMark other) {
        e6_2.g(other, "other");
        // Any exception from minus, including the one for a mark of another type, propagates out
        // of compareTo.
        return Duration.e(this.minus(other), 0L);
    }

    @Override
    public String toString() {
        return "ValueTimeMark(reading=" + this.reading + ')';
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.reading);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ValueTimeMark && this.reading == ((ValueTimeMark) other).reading;
    }

}
