/*
 * Observes the app's lifecycle. A collaborator that AppComponent holds.
 */
package app.core;

public class LifecycleObserver {
}
