/*
 * Immutable holder for app, OS and device data, with value equality over all three fields. equals
 * and hashCode call methods on each field, so none may be null. hashCode folds the three hashes in
 * a fixed order, XOR-ing and multiplying by 1_000_003, so the same values in other fields give a
 * different result.
 */
package app.core;

/**
 * helper for static session data
 */

public final class StaticSessionData {

    public final AppData appData;

    public final OsData osData;

    public final DeviceData deviceData;

    public StaticSessionData(final AppData appData,
                             final OsData osData,
                             final DeviceData deviceData) {

        this.appData = appData;
        this.osData = osData;
        this.deviceData = deviceData;
    }

    @Override
    public final boolean equals(final Object object) {

        if (object == this) {
            return true;
        } else if (!(object instanceof StaticSessionData)) {
            return false;
        } else {
            final StaticSessionData that = (StaticSessionData)object;
            // Each field is compared with its own equals, so the result depends on those classes.
            return this.appData.equals(that.appData) &&
                    this.osData.equals(that.osData) &&
                    this.deviceData.equals(that.deviceData);
        }
    }

    @Override
    public final int hashCode() {

        return ((((this.appData.hashCode() ^ 1_000_003) * 1_000_003) ^
                this.osData.hashCode()) * 1_000_003) ^
                this.deviceData.hashCode();
    }

    @Override
    public final String toString() {

        return "StaticSessionData{" + "appData=" + this.appData + ", osData=" + this.osData +
                ", deviceData=" + this.deviceData + "}";
    }
}
