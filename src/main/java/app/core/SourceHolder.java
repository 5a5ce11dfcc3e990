/*
 * Holds one SourceValue in a public field that callers can reassign.
 */
package app.core;

public final class SourceHolder {

	/**
	 * Source value attached to this holder
	 */
	public SourceValue source;
}
