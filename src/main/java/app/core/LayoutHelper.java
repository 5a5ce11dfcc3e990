/*
 * Static wrappers that each make one platform call on a scroll view, a text layout builder or
 * application info, with guards on two of them for platforms that lack the call.
 */
package app.core;

import android.content.pm.ApplicationInfo;
import android.text.StaticLayout;

import androidx.core.widget.NestedScrollView;

public abstract class
LayoutHelper
	{
	public static void setFrameVelocity(final NestedScrollView scroller, float speed)
		{
		// The method may be missing at runtime, so a linkage failure is ignored
		try { scroller.setFrameContentVelocity(speed); }
		catch(LinkageError ignored) {}
		}

	/**
	 * Passing false makes the layout measure width by advance widths rather than by glyph bounds.
	 */
	public static final void disableBoundsForWidth(final StaticLayout.Builder layout)
		{
		layout.setUseBoundsForWidth(false);
		}

	public static final boolean isArchivedApp(final ApplicationInfo info)
		{
		// isArchived is only read where the platform supports it
		return BuildFlags.ARCHIVING_SUPPORTED && info.isArchived;
		}
	}
