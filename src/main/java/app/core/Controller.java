/*
 * A part of a screen that follows its host's lifecycle.
 */
package app.core;

import android.content.Intent;
import android.os.Bundle;

public interface Controller {
    /** Called once the host is created, with the state this controller saved, or null. */
    void onCreate(Bundle savedState);

    /** Called when the host restores its state, with the state this controller saved, or null. */
    void onRestoreState(Bundle savedState);

    void onStart();

    void onResume();

    void onPause();

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
