// Stand-in for androidx.compose.material3.ButtonColors: container and content colours, enabled and disabled.
package unnamed;

/**
 * With no equals override, two instances with the same colours differ here, unlike material3,
 * whose ButtonColors compares all four colours.
 */
public final class ButtonColors {
    public final long containerColor, contentColor, disabledContainerColor, disabledContentColor;

    public ButtonColors(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
    }

    /** A copy taking each given colour that is specified (not 16). */
    public ButtonColors copy(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        return new ButtonColors(containerColor != 16L ? containerColor : this.containerColor, contentColor != 16L ? contentColor : this.contentColor,
                disabledContainerColor != 16L ? disabledContainerColor : this.disabledContainerColor, disabledContentColor != 16L ? disabledContentColor : this.disabledContentColor);
    }
}
