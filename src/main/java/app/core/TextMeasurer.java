/*
 * Measures text. A collaborator that AppComponent holds.
 */
package app.core;

public class TextMeasurer {
}
