/*
 * Base for JSON values whose typed accessors each throw UnsupportedOperationException naming the
 * concrete subclass, so a subclass overrides only the conversions it supports; toString serializes
 * the value through JsonAdapters into a lenient JsonWriter, reporting any IOException and
 * returning null.
 */
package app.core;

public abstract class JsonModel
	{
	public String asString()
		{
		throw new UnsupportedOperationException(getClass().getSimpleName());
		}

	public long asLong()
		{
		throw new UnsupportedOperationException(getClass().getSimpleName());
		}

	public int asInt()
		{
		throw new UnsupportedOperationException(getClass().getSimpleName());
		}

	public boolean asBoolean()
		{
		throw new UnsupportedOperationException(getClass().getSimpleName());
		}

	@Override public final String toString()
		{
		try
			{
			var writer = new java.io.StringWriter();
			var json = new JsonWriter(writer);
			json.lenient = true;
			JsonAdapters.write(json, this);
			return writer.toString();
			}
		catch(java.io.IOException ex)
			{
			ErrorReporter.report(ex);
			return null;
			}
		}
	}
