/*
 * Interface that adds no members of its own to TagBase.
 */
package app.core;

public
interface
Tagged extends TagBase
	{
	}
