// Stand-in for Minecraft's TranslatableContents: a key with arguments, resolved by Language.
package net.minecraft.network.chat.contents;
import java.util.*;
import java.util.regex.*;
import net.minecraft.locale.*;
import net.minecraft.network.chat.*;
public class TranslatableContents implements ComponentContents {
    private static final Pattern FORMAT = Pattern.compile("%(?:(\\d+)\\$)?([sd%])");
    private final String key, fallback;
    private final Object[] args;
    public TranslatableContents(String key, String fallback, Object[] args) {
        this.key = key;
        this.fallback = fallback;
        this.args = args;
    }
    public String getKey() { return key; }
    public String resolve() {
        int[] next = {0};
        return FORMAT.matcher(Language.getInstance().getOrDefault(key, fallback != null ? fallback : key)).replaceAll(m -> {
            if (m.group(2).equals("%")) return "%";
            int i = m.group(1) != null ? Integer.parseInt(m.group(1)) - 1 : next[0]++;
            // A missing argument becomes the text null here, where vanilla treats it as a format
            // error.
            Object a = i < args.length ? args[i] : null;
            return Matcher.quoteReplacement(a instanceof Component c ? c.getString() : String.valueOf(a));
        });
    }
    public boolean equals(Object o) { return o instanceof TranslatableContents t && t.key.equals(key) && Objects.equals(t.fallback, fallback) && Arrays.equals(t.args, args); }
    public int hashCode() { return key.hashCode(); }
}
