/*
 * A pool of reusable bitmaps. A collaborator that AppComponent holds.
 */
package app.core;

public class BitmapPool {
}
