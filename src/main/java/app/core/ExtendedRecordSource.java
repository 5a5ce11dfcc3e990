package app.core;

/**
 * An interface that extends RecordSource.
 */
public interface ExtendedRecordSource extends RecordSource {
}
