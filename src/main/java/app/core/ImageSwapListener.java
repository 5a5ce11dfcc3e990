/*
 * Animator listener that, once an animation ends, shows the back drawable in the wall view and
 * moves balanceRow from a PendingState to IdleState, leaving any other state alone. Start, repeat
 * and cancel do nothing, but Android also calls onAnimationEnd after a cancel, so a cancelled
 * animation still swaps the image.
 */
package app.core;

import android.animation.Animator;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ImageSwapListener implements Animator.AnimatorListener {
    public final StateHolder balanceRow;
    public final Drawable back;
    public final ImageView wall;
    /**
     * Selects the branch in onAnimationEnd: 0 and 1 set the image on a plain ImageView, and any
     * other value casts wall to FloatingActionButton first.
     */
    public final int classId;

    public ImageSwapListener(StateHolder balanceRow, ImageView wall, Drawable back, int classId) {
        this.classId = classId;
        this.balanceRow = balanceRow;
        this.wall = wall;
        this.back = back;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (classId) {
            case 0:
                this.wall.setImageDrawable(this.back);
                if (this.balanceRow.getState() instanceof PendingState) {
                    this.balanceRow.setState(IdleState.INSTANCE);
                    return;
                }
                return;
            case 1:
                this.wall.setImageDrawable(this.back);
                if (this.balanceRow.getState() instanceof PendingState) {
                    this.balanceRow.setState(IdleState.INSTANCE);
                    return;
                }
                return;
            default:
                ((FloatingActionButton)this.wall).setImageDrawable(this.back);
                if (this.balanceRow.getState() instanceof PendingState) {
                    this.balanceRow.setState(IdleState.INSTANCE);
                    return;
                }
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }
}
