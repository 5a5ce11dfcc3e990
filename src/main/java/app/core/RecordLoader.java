/*
 * Declares a contract for loading records into a HashMap cache, restoring that cache, reading
 * entries, and removing or updating single records.
 */
package app.core;

import android.util.SparseArray;

import androidx.media3.database.DatabaseIOException;

import java.io.IOException;
import java.util.HashMap;

public interface RecordLoader {

	void clear();

	boolean isEmpty();
	void loadRecords(HashMap cache) throws DatabaseIOException;

	void readEntries(HashMap output, SparseArray entries) throws IOException;

	void restore(HashMap cache);

	void setDeadline(long timeout);

	void remove(Record record);

	void update(Record record, boolean immediate);

}
