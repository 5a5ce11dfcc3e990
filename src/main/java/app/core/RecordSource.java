/*
 * A source of records.
 */
package app.core;

public interface RecordSource {
}
