// Stand-in for Brigadier's StringReader: cursor over the command text.
package com.mojang.brigadier;
public class StringReader implements ImmutableStringReader {
    String string;
    int cursor;
    public StringReader(String s) { string = s; }
    public StringReader(StringReader o) { string = o.string; cursor = o.cursor; }
    public String getString() { return string; }
    public int getCursor() { return cursor; }
    public void setCursor(int c) { cursor = c; }
    public String getRemaining() { return string.substring(cursor); }
    public boolean canRead() { return canRead(1); }
    public boolean canRead(int n) { return cursor + n <= string.length(); }
    public char peek() { return string.charAt(cursor); }
    public void skip() { cursor++; }
}
