/*
 * Stand-in for Material Components' FloatingActionButton (the real one needs Material's resources
 * and an AppCompat/Material theme): a plain ImageButton, which is what this project's image swap
 * sets a drawable on.
 */
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.widget.ImageButton;

public class FloatingActionButton extends ImageButton {
    public FloatingActionButton(Context context) {
        super(context);
    }
}
