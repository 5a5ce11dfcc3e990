/*
 * Writes a JsonModel through the first typed accessor its class supports.
 */
package app.core;

import java.io.IOException;

public final class JsonAdapters {
    private JsonAdapters() {
    }

    /**
     * Tries string, long, int, then boolean, in that order; an accessor that does not apply throws
     * UnsupportedOperationException, and a model supporting none of them is written as null.
     */
    public static void write(JsonWriter json, JsonModel model) throws IOException {
        try {
            json.value(model.asString());
            return;
        } catch (UnsupportedOperationException notString) {
        }
        try {
            json.value(model.asLong());
            return;
        } catch (UnsupportedOperationException notLong) {
        }
        try {
            // No int overload exists, so the int widens to long, and this runs only after asLong
            // has thrown.
            json.value(model.asInt());
            return;
        } catch (UnsupportedOperationException notInt) {
        }
        try {
            json.value(model.asBoolean());
            return;
        } catch (UnsupportedOperationException notBoolean) {
        }
        json.nullValue();
    }
}
