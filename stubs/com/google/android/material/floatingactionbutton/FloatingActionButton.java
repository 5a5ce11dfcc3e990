/*
 * Stand-in for Material Components' FloatingActionButton (an AAR that Maven Central does not
 * serve here): a plain ImageButton, which is what this project's image swap sets a drawable on.
 */
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.widget.ImageButton;

public class FloatingActionButton extends ImageButton {
    public FloatingActionButton(Context context) {
        super(context);
    }
}
