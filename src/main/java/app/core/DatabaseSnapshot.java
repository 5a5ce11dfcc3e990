/*
 * Reads a Database once at construction and stores a record count, table entries, cursor records,
 * sessions, two range arrays and further entries in final fields.
 */
package app.core;

import bitpit.launcher.savesystem.Database;

import java.util.List;

public final class DatabaseSnapshot {
	public final Database database;
	public final int recordCount;
	public final EntryInfo[] entries;
	public final List records;
	public final List sessions;
	public final RangeInfo[] primaryRanges;
	public final RangeInfo[] secondaryRanges;
	public final List extra;

	public DatabaseSnapshot(Database db) {
		database = db;
		Integer count = (Integer) Queries.query(db.table().source, true, false, new CountQuery(20));
		// A null count result gives 0 instead of failing on unboxing.
		recordCount = count != null ? count.intValue() : 0;
		RecordTable table = db.table();
		entries = (EntryInfo[]) Queries.query(table.source, true, false, new CountQuery(22, table));
		RecordCursor cursor = db.cursor();
		records = (List) Queries.query(cursor.source, true, false, new ListQuery(cursor, 10));
		sessions = db.sessions().list();
		// The two range queries differ only in their first RangeQuery argument, 0 here and 1
		// below.
		primaryRanges = (RangeInfo[]) Queries.query(db.ranges().source, true, false, new RangeQuery(0, 7));
		secondaryRanges = (RangeInfo[]) Queries.query(db.ranges().source, true, false, new RangeQuery(1, 7));
		extra = db.entries().list();
	}
}
