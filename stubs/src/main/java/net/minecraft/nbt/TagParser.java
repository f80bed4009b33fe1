// Host stand-in.
package net.minecraft.nbt;
public class TagParser {
	String s;
	int i;
	TagParser(String s) { this.s = s; }
	public static CompoundTag parseTag(String s) { return (CompoundTag) new TagParser(s).value(); }
	Object value() {
		if (skip('{')) {
			var t = new CompoundTag();
			for (; !skip('}'); skip(',')) t.put(word(), skip(':') ? value() : null);
			return t;
		}
		if (skip('[')) {
			boolean ints = skip('I') && skip(';');
			var l = new ListTag();
			for (; !skip(']'); skip(',')) l.add(value());
			return ints ? l.stream().mapToInt(n -> ((Number) n).intValue()).toArray() : l;
		}
		if (s.charAt(i) == '"') return word();
		// Only b, f and d suffixes are read; true, false and s or L suffixes stay strings, unlike
		// the host.
		String w = word(), n = w.substring(0, w.length() - 1);
		try {
			return switch (w.charAt(w.length() - 1)) {
				case 'b' -> Byte.parseByte(n);
				case 'f' -> Float.parseFloat(n);
				case 'd' -> Double.parseDouble(n);
				default -> w.contains(".") ? (Object) Double.parseDouble(w) : (Object) Integer.parseInt(w);
			};
		} catch (RuntimeException e) {
			return w;
		}
	}
	boolean skip(char c) {
		while (s.charAt(i) == ' ') i++;
		return s.charAt(i) == c && ++i > 0;
	}
	String word() {
		var b = new StringBuilder();
		if (skip('"')) {
			while (s.charAt(i) != '"') b.append(s.charAt(i++));
			i++;
		} else
			while ("{}[],:\" ".indexOf(s.charAt(i)) < 0) b.append(s.charAt(i++));
		return b.toString();
	}
}
