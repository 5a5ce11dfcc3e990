/*
 * A stored record.
 */
package app.core;

public class Record {
}
