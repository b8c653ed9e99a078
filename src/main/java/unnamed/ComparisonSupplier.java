/*
 * Wraps a pair of size values and, when invoked, answers a yes-or-no comparison on them as a boxed
 * Boolean; mode picks which comparison runs.
 */
package unnamed;

public final class ComparisonSupplier implements SocketSupplier {
    public final int mode; // Selects which comparison evaluate() performs
    public final DualSizeHolder operands;

    public ComparisonSupplier(DualSizeHolder operands, int mode) {
        this.mode = mode;
        this.operands = operands;
    }

    @Override
    public final Object invoke() {
        boolean shouldReturnTrue = false;
        int currentMode = this.mode;
        DualSizeHolder currentOperands = this.operands;

        switch (currentMode) {
            // Mode 0 is true only when current is strictly below maximum, e.g. 3.0 against 5.0
            // gives true and 5.0 against 5.0 gives false.
            case 0:
                float currentValue = currentOperands.current.getFloatValue();
                float maximumValue = currentOperands.maximum.getFloatValue();
                if (currentValue < maximumValue) {
                    shouldReturnTrue = true;
                }
                break;
            // Every mode other than 0 ignores maximum and tests only that current is positive, so
            // 0.0, negatives and NaN all give false.
            default:
                float currentValueOnly = currentOperands.current.getFloatValue();
                if (currentValueOnly > 0.0f) {
                    shouldReturnTrue = true;
                }
                break;
        }
        return Boolean.valueOf(shouldReturnTrue);
    }
}
