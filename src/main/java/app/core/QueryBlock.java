/*
 * A query run on a work database connection: block 25 reads the work specs named by its
 * argument, each with its tags and progress.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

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
        SqlStatement statement = connection.prepare("SELECT * FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name = ?)");
        try {
            statement.bindText(1, this.name);
            List<WorkSpecRow> rows = new ArrayList<>();
            while (statement.step()) {
                WorkSpecRow row = new WorkSpecRow();
                row.id = statement.getText(StatementColumns.columnIndexOrThrow(statement, "id"));
                row.state = WorkState.values()[(int) statement.getLong(StatementColumns.columnIndexOrThrow(statement, "state"))];
                row.output = new WorkData(statement.getBlob(StatementColumns.columnIndexOrThrow(statement, "output")));
                row.runAttemptCount = (int) statement.getLong(StatementColumns.columnIndexOrThrow(statement, "run_attempt_count"));
                row.generation = (int) statement.getLong(StatementColumns.columnIndexOrThrow(statement, "generation"));
                row.constraints = new WorkConstraints((int) statement.getLong(StatementColumns.columnIndexOrThrow(statement, "required_network_type")),
                        statement.getLong(StatementColumns.columnIndexOrThrow(statement, "requires_charging")) != 0);
                row.initialDelay = statement.getLong(StatementColumns.columnIndexOrThrow(statement, "initial_delay"));
                row.intervalDuration = statement.getLong(StatementColumns.columnIndexOrThrow(statement, "interval_duration"));
                row.flexDuration = statement.getLong(StatementColumns.columnIndexOrThrow(statement, "flex_duration"));
                row.backoffPolicy = (int) statement.getLong(StatementColumns.columnIndexOrThrow(statement, "backoff_policy"));
                row.backoffDelayDuration = statement.getLong(StatementColumns.columnIndexOrThrow(statement, "backoff_delay_duration"));
                row.lastEnqueueTime = statement.getLong(StatementColumns.columnIndexOrThrow(statement, "last_enqueue_time"));
                row.periodCount = (int) statement.getLong(StatementColumns.columnIndexOrThrow(statement, "period_count"));
                row.nextScheduleTimeOverride = statement.getLong(StatementColumns.columnIndexOrThrow(statement, "next_schedule_time_override"));
                row.stopReason = (int) statement.getLong(StatementColumns.columnIndexOrThrow(statement, "stop_reason"));
                row.tags = texts(connection, "SELECT tag FROM worktag WHERE work_spec_id = ?", row.id);
                row.progress = new ArrayList<>();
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
