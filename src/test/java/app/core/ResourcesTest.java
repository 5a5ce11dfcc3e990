package app.core;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void formatsStringResource() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("Unknown command: x", context.getString(bitpit.launcher.R.string.secret_command_dialog_error_message, "x"));
    }
}
