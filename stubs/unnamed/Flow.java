// Stand-in for the node invalidation helpers (invalidateDraw and friends) called on modifier nodes.
package unnamed;

public abstract class Flow {
    /** The node changed what it draws or how it measures: its layout node is measured and drawn again. */
    public static void notifyUpdated(NodeBase node) {
        node.invalidate();
    }

    /** A top bar: a back button when there is a back action, then the title, in a padded row. */
    public static void show(SocketSupplier onBack, BarStyle style, ComposableBlock title, Scope2 composer, int changed) {
        ScreenParts.row(UiHelpers.padding(SizeModifiers.fillMaxWidth, 16f, 8f), 8f, composer, (c, f) -> {
            Scope2 bar = (Scope2) c;
            bar.startReplaceGroup(onBack != null ? 1 : 0);
            if (onBack != null) {
                UiComponents.textButton(OwlUtils.stringResource(dev.selrotec.owl.R.string.fix_back, bar), onBack, null, true, ColorTokens.accent, bar, 0, 0);
            }
            bar.endGroup(false);
            return title.invoke(bar, 0);
        });
    }

    /** Modifier.onKeyEvent(handler): a node that hands key events to handler, which answers whether it took them. */
    public static Scope wrap(Dispatcher handler) {
        return new KeyElement(handler);
    }

    public static final class KeyElement extends KeyBase {
        public final Dispatcher handler;

        public KeyElement(Dispatcher handler) {
            this.handler = handler;
        }

        @Override
        public NodeBase create() {
            return new KeyNode(handler);
        }

        @Override
        public void update(NodeBase node) {
            ((KeyNode) node).handler = handler;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof KeyElement && ((KeyElement) o).handler == handler;
        }

        @Override
        public int hashCode() {
            return handler.hashCode();
        }
    }

    public static final class KeyNode extends NodeBase {
        public Dispatcher handler;

        KeyNode(Dispatcher handler) {
            this.handler = handler;
        }

        public boolean onKeyEvent(android.view.KeyEvent event) {
            return (Boolean) handler.invoke(event);
        }
    }
}
