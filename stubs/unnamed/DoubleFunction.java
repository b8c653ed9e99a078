// Stand-in for androidx.compose.ui.graphics.colorspace.DoubleFunction: a colour-space transfer function.
package unnamed;

import java.util.function.DoubleUnaryOperator;

public interface DoubleFunction extends DoubleUnaryOperator {
    double map(double value);

    @Override
    default double applyAsDouble(double value) {
        return map(value);
    }
}
