// Stand-in for androidx.work.impl.constraints.OnConstraintsStateChangedListener.
package unnamed;

public interface InputEventListener {
    void onConstraintsStateChanged(WorkSpec spec, boolean met);
}
