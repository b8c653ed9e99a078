// Stand-in for androidx.emoji2.text.EmojiSpan: the span EmojiCompat puts over an emoji.
package unnamed;

import android.text.style.ReplacementSpan;

public abstract class EmojiSpan extends ReplacementSpan {
}
