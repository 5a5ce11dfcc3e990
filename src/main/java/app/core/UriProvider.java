/*
 * Supplies Item arrays, by default ignoring the Uri and params of a lookup, with start, stop and
 * change hooks that do nothing unless overridden.
 */
package app.core;

import android.net.Uri;

import java.util.Map;

public
interface
UriProvider
	{
	NoOpCallbacks EMPTY_CALLBACKS = new NoOpCallbacks();

	Item[] getItems();
	default Item[] getItemsForUri(Uri uri, Map params) { return getItems(); }

	default void onStart() {}
	default void onStop() {}

	default void onChange(ChangeEvent evt) {}
	}
