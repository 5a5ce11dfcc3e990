/*
 * A time setting with an hour.
 */
package app.core;

public final class TimeConfig {
    private Integer hour;

    public Integer getHour() {
        return this.hour;
    }

    public void setHour(Integer hour) {
        this.hour = hour;
    }
}
