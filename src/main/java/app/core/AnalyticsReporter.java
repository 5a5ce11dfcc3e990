/*
 * Forwards a named event and its value to the tracker client's queue unless the host's settings
 * mark reporting as suppressed.
 */
package app.core;

public final class AnalyticsReporter implements EventSink {
   public final ReporterHost parent;
   public final EventTracker tracker;

   public AnalyticsReporter(ReporterHost parent, EventTracker tracker) {
      this.parent = parent;
      this.tracker = tracker;
      LazyValues.create(new SwitchingLambda(14));
   }

   public final void logEvent(String name, String value) {
      // Throws ClassCastException if the host is not a DefaultReporterHost.
      if(!((DefaultReporterHost)this.parent).settings.suppressed) {
         EventQueue queue = this.tracker.client.queue;
         queue.enqueue(new EventTask(queue, null, name, value, false));
      }

   }
}
