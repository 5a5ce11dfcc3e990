/*
 * Tracks analytics events. A collaborator that AppComponent holds.
 */
package app.core;

public class AnalyticsTracker {
}
