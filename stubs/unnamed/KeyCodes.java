// Stand-in for androidx.compose.ui.input.key.Key: a key as its Android key code shifted into the high half.
package unnamed;

import android.view.KeyEvent;

public class KeyCodes {
    public static final long KEY_A = fromNativeKeyCode(KeyEvent.KEYCODE_A);
    public static final long KEY_C = fromNativeKeyCode(KeyEvent.KEYCODE_C);
    public static final long KEY_H = fromNativeKeyCode(KeyEvent.KEYCODE_H);
    public static final long KEY_V = fromNativeKeyCode(KeyEvent.KEYCODE_V);
    public static final long KEY_X = fromNativeKeyCode(KeyEvent.KEYCODE_X);
    public static final long KEY_Y = fromNativeKeyCode(KeyEvent.KEYCODE_Y);
    public static final long KEY_Z = fromNativeKeyCode(KeyEvent.KEYCODE_Z);
    public static final long BACKSPACE = fromNativeKeyCode(KeyEvent.KEYCODE_DEL);
    public static final long DELETE = fromNativeKeyCode(KeyEvent.KEYCODE_FORWARD_DEL);
    public static final long CENTER = fromNativeKeyCode(KeyEvent.KEYCODE_DPAD_CENTER);
    public static final long COPY = fromNativeKeyCode(KeyEvent.KEYCODE_COPY);
    public static final long CUT = fromNativeKeyCode(KeyEvent.KEYCODE_CUT);
    public static final long PASTE = fromNativeKeyCode(KeyEvent.KEYCODE_PASTE);
    public static final long DESELECT_KEY = fromNativeKeyCode(KeyEvent.KEYCODE_BACK);
    public static final long UP = fromNativeKeyCode(KeyEvent.KEYCODE_DPAD_UP);
    public static final long DOWN = fromNativeKeyCode(KeyEvent.KEYCODE_DPAD_DOWN);
    public static final long LEFT = fromNativeKeyCode(KeyEvent.KEYCODE_DPAD_LEFT);
    public static final long RIGHT = fromNativeKeyCode(KeyEvent.KEYCODE_DPAD_RIGHT);
    public static final long HOME = fromNativeKeyCode(KeyEvent.KEYCODE_MOVE_HOME);
    public static final long END = fromNativeKeyCode(KeyEvent.KEYCODE_MOVE_END);
    public static final long PAGE_UP = fromNativeKeyCode(KeyEvent.KEYCODE_PAGE_UP);
    public static final long PAGE_DOWN = fromNativeKeyCode(KeyEvent.KEYCODE_PAGE_DOWN);
    public static final long ENTER = fromNativeKeyCode(KeyEvent.KEYCODE_ENTER);
    public static final long TAB = fromNativeKeyCode(KeyEvent.KEYCODE_TAB);
    public static final long INSERT = fromNativeKeyCode(KeyEvent.KEYCODE_INSERT);
    public static final long NUMPAD_UP = fromNativeKeyCode(KeyEvent.KEYCODE_NUMPAD_8);
    public static final long NUMPAD_DOWN = fromNativeKeyCode(KeyEvent.KEYCODE_NUMPAD_2);
    public static final long NUMPAD_LEFT = fromNativeKeyCode(KeyEvent.KEYCODE_NUMPAD_4);
    public static final long NUMPAD_RIGHT = fromNativeKeyCode(KeyEvent.KEYCODE_NUMPAD_6);
    public static final long NUMPAD_HOME = fromNativeKeyCode(KeyEvent.KEYCODE_NUMPAD_7);
    public static final long NUMPAD_END = fromNativeKeyCode(KeyEvent.KEYCODE_NUMPAD_1);
    public static final long NUMPAD_PAGE_UP = fromNativeKeyCode(KeyEvent.KEYCODE_NUMPAD_9);
    public static final long NUMPAD_PAGE_DOWN = fromNativeKeyCode(KeyEvent.KEYCODE_NUMPAD_3);
    public static final long NUMPAD_ENTER = fromNativeKeyCode(KeyEvent.KEYCODE_NUMPAD_ENTER);
    public static final long NUMPAD_INSERT = fromNativeKeyCode(KeyEvent.KEYCODE_NUMPAD_0);

    public static long fromNativeKeyCode(int keyCode) {
        return (long) keyCode << 32;
    }

    public static boolean same(long a, long b) {
        return a == b;
    }
}
