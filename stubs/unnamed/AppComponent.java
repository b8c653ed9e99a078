// Stand-in for a focus-aware bring-into-view holder: a current value and the focus target whose bounds it reports.
package unnamed;

public final class AppComponent {
    public Object currentValue;
    public FocusNode focusNode;
}
