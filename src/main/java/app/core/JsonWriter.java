/*
 * Writes JSON values to a Writer. A top-level value that is not an object or array needs lenient.
 */
package app.core;

import java.io.IOException;
import java.io.Writer;

public final class JsonWriter {
    /**
     * Every write method calls begin, so each write throws IllegalStateException until lenient is
     * set to true.
     */
    public boolean lenient;
    private final Writer out;

    public JsonWriter(Writer out) {
        this.out = out;
    }

    private void begin() {
        if (!this.lenient) {
            throw new IllegalStateException("JSON must start with an array or an object.");
        }
    }

    public void value(String value) throws IOException {
        begin();
        StringBuilder text = new StringBuilder("\"");
        for (char c : value.toCharArray()) {
            if (c == '"' || c == '\\') {
                text.append('\\').append(c);
            } else if (c < 0x20) {
                text.append(String.format("\\u%04x", (int) c));
            } else {
                text.append(c);
            }
        }
        // The quoted text is built in full first, so a string reaches the Writer in one write
        // call.
        this.out.write(text.append('"').toString());
    }

    public void value(long value) throws IOException {
        begin();
        this.out.write(Long.toString(value));
    }

    public void value(boolean value) throws IOException {
        begin();
        this.out.write(Boolean.toString(value));
    }

    public void nullValue() throws IOException {
        begin();
        this.out.write("null");
    }
}
