/*
 * Lazily scans an HTML string for opening tags and yields each as a TagToken with its lowercased
 * name and attributes; a second extension lists the ids held in an IdBitSet. The tag scanner keeps
 * one cursor, searchStart. It moves that cursor past comments, past '<' characters that start no
 * tag, past each parsed tag, and past the raw body of script and style elements. Because of this,
 * closing tags never produce tokens. Fixed caps bound the work: 20,000 tags, 40 stored attributes
 * per tag and 2048 characters per value.
 */
package unnamed

internal fun htmlTags(input: String): Sequence<TagToken> = sequence {
    var searchStart = 0
    var processed = 0

    // Only yielded tags count toward the cap; skipped '<' positions and comments do not.
    while (processed < 20_000) {
        val start = input.indexOf('<', searchStart)
        if (start < 0) {
            break
        }
        searchStart = start + 1
        // A '<' as the last character cannot start a tag, so scanning stops.
        if (searchStart >= input.length) {
            break
        }

        if (input.startsWith("<!--", start)) {
            // An unterminated comment ends the whole scan, so no text after it yields a token.
            val end = input.indexOf("-->", start + 4)
            if (end < 0) {
                break
            }
            searchStart = end + 3
            continue
        }

        var pos = searchStart
        // Text after '<' that does not begin with a letter, as in "</p>", "<!DOCTYPE" or "< 3", is
        // skipped; searchStart already points one past the '<'.
        if (!input[pos].isLetter()) {
            continue
        }

        pos++
        while (pos < input.length && (input[pos].isLetterOrDigit() || input[pos] == '-')) {
            pos++
        }
        val tagName = input.substring(searchStart, pos).lowercase()

        val attributes = LinkedHashMap<String, String>()
        var localPos = pos
        while (localPos < input.length) {
            // Slashes count as separators, so a self-closing "<br/>" ends cleanly at '>'.
            while (localPos < input.length && (input[localPos].isWhitespace() || input[localPos] == '/')) {
                localPos++
            }
            if (localPos >= input.length) {
                break
            }
            if (input[localPos] == '>') {
                localPos++
                break
            }

            val nameStart = localPos
            while (localPos < input.length && !input[localPos].isWhitespace() && !"=>/".contains(input[localPos])) {
                localPos++
            }
            val attrName = input.substring(nameStart, localPos).lowercase()
            // Only a stray '=' reaches here with an empty name; it is stepped over, so in "<a =x>"
            // the x becomes a name with an empty value.
            if (localPos == nameStart) {
                localPos++
                continue
            }

            while (localPos < input.length && input[localPos].isWhitespace()) {
                localPos++
            }

            // A name without '=' gets an empty value, e.g. "<input disabled>" gives disabled to
            // "".
            val attrValue = if (localPos < input.length && input[localPos] == '=') {
                localPos++
                while (localPos < input.length && input[localPos].isWhitespace()) {
                    localPos++
                }
                if (localPos < input.length && (input[localPos] == '"' || input[localPos] == '\'')) {
                    val quote = input[localPos]
                    localPos++
                    val end = input.indexOf(quote, localPos).let { idx -> if (idx >= 0) idx else input.length }
                    val value = input.substring(localPos, end)
                    // Step past the closing quote only when one was found.
                    localPos = minOf(end + if (end < input.length) 1 else 0, input.length)
                    value
                } else {
                    val valueStart = localPos
                    // Unquoted values end at whitespace or '>', so "a=b/>" keeps the slash as
                    // "b/".
                    while (localPos < input.length && !input[localPos].isWhitespace() && input[localPos] != '>') {
                        localPos++
                    }
                    input.substring(valueStart, localPos)
                }
            } else {
                ""
            }

            // Attributes past 40 are still parsed, so the tag's end is found, but they are not
            // stored.
            if (attributes.size < 40) {
                val cappedValue = attrValue.take(2048)
                val decoded = if (!cappedValue.contains('&')) {
                    cappedValue
                } else {
                    // Only these four entities are decoded; others such as "&lt;" stay as written.
                    cappedValue
                        .replace("&amp;", "&")
                        .replace("&#47;", "/")
                        .replace("&#x2F;", "/", ignoreCase = true)
                        .replace("&quot;", "\"")
                }
                // A repeated name keeps its first value: "<a x=1 x=2>" stores "1".
                attributes.putIfAbsent(attrName, decoded)
            }
        }

        yield(TagToken(tagName, attributes))
        searchStart = localPos
        processed++

        // Skip the raw text of script and style elements up to their closing tag.
        if (tagName == "script" || tagName == "style") {
            // The match is case-insensitive, so "</SCRIPT>" works; without a closing tag the rest
            // is raw text and scanning ends.
            val closing = input.indexOf("</$tagName", searchStart, ignoreCase = true)
            if (closing < 0) {
                break
            }
            searchStart = closing
        }
    }
}

// Yields the extra ids first, then the ids set in the lower and upper 64-bit words above the offset.
internal fun IdBitSet.ids(): Sequence<Long> = sequence {
    val extra = extraIds
    if (extra != null) {
        for (value in extra) {
            yield(value)
        }
    }
    // Bit i of lowerBits stands for offset + i: offset 100 with lowerBits 5 yields 100 and 102.
    if (lowerBits != 0L) {
        for (index in 0 until 64) {
            if ((lowerBits and (1L shl index)) != 0L) {
                yield(offset + index)
            }
        }
    }
    // upperBits covers offset + 64 up to offset + 127, so bit 1 with offset 100 yields 165.
    if (upperBits != 0L) {
        for (index in 0 until 64) {
            if (((1L shl index) and upperBits) != 0L) {
                yield(offset + index + 64L)
            }
        }
    }
}
