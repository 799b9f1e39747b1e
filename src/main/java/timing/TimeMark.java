/*
 * Time mark that is a TimeReading and comparable with other marks.
 */
package timing;

public interface TimeMark extends TimeReading, Comparable<TimeMark> {
}
