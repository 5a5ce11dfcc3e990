/*
 * A query run on a work database connection: block 25 reads the work specs named by its
 * argument, each with its tags and progress.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads every work spec that the workname table links to one name, and turns each row into a
 * WorkSpecRow. For each spec it prepares two more statements on the same connection, one for its
 * tags and one for its progress blobs. A name with 3 specs therefore prepares 7 statements. Every
 * statement is closed in a finally block, whether stepping succeeds or throws. No matching spec
 * gives an empty list.
 */
public final class QueryBlock implements Invokable {
    public final int id;
    public final String name;
    public final WorkSpecAccess access;

    public QueryBlock(int id, String name, WorkSpecAccess access) {
        this.id = id;
        this.name = name;
        this.access = access;
    }

    @Override
    public Object invoke(Object input) {
        SqlConnection connection = (SqlConnection) input;
        SqlStatement statement = connection.prepare("SELECT id, state, output, run_attempt_count, generation, required_network_type, "
                + "requires_charging, initial_delay, interval_duration, flex_duration, backoff_policy, backoff_delay_duration, "
                + "last_enqueue_time, period_count, next_schedule_time_override, stop_reason FROM workspec "
                + "WHERE id IN (SELECT work_spec_id FROM workname WHERE name = ?)");
        try {
            // Parameter indices start at 1, so index 1 binds the single ? in the subquery to the
            // work name.
            statement.bindText(1, this.name);
            List<WorkSpecRow> rows = new ArrayList<>();
            while (statement.step()) {
                WorkSpecRow row = new WorkSpecRow();
                row.id = statement.getText(0);
                // The stored state is taken as a WorkState ordinal. A stored 2 gives
                // WorkState.values()[2], and a value outside the enum's range throws
                // ArrayIndexOutOfBoundsException.
                row.state = WorkState.values()[(int) statement.getLong(1)];
                row.output = new WorkData(statement.getBlob(2));
                row.runAttemptCount = (int) statement.getLong(3);
                row.generation = (int) statement.getLong(4);
                // Column 5 gives the required network type. Column 6 is the charging flag, where
                // any nonzero value counts as true.
                row.constraints = new WorkConstraints((int) statement.getLong(5), statement.getLong(6) != 0);
                row.initialDelay = statement.getLong(7);
                row.intervalDuration = statement.getLong(8);
                row.flexDuration = statement.getLong(9);
                row.backoffPolicy = (int) statement.getLong(10);
                row.backoffDelayDuration = statement.getLong(11);
                row.lastEnqueueTime = statement.getLong(12);
                row.periodCount = (int) statement.getLong(13);
                row.nextScheduleTimeOverride = statement.getLong(14);
                row.stopReason = (int) statement.getLong(15);
                // The tags are the first column of each worktag row for this spec, in the order
                // the statement returns them.
                row.tags = texts(connection, "SELECT tag FROM worktag WHERE work_spec_id = ?", row.id);
                row.progress = new ArrayList<>();
                // A fresh progress statement is prepared for each spec and closed before the outer
                // statement steps to the next spec.
                SqlStatement progress = connection.prepare("SELECT progress FROM workprogress WHERE work_spec_id = ?");
                try {
                    progress.bindText(1, row.id);
                    while (progress.step()) {
                        row.progress.add(new WorkData(progress.getBlob(0)));
                    }
                } finally {
                    progress.close();
                }
                rows.add(row);
            }
            return rows;
        } finally {
            statement.close();
        }
    }

    /**
     * Prepares the SQL, binds the argument to its one parameter and collects column 0 of each row
     * as text. The statement is closed even when stepping throws, and no rows gives an empty list.
     */
    private static List<String> texts(SqlConnection connection, String sql, String argument) {
        SqlStatement statement = connection.prepare(sql);
        try {
            statement.bindText(1, argument);
            List<String> texts = new ArrayList<>();
            while (statement.step()) {
                texts.add(statement.getText(0));
            }
            return texts;
        } finally {
            statement.close();
        }
    }
}
