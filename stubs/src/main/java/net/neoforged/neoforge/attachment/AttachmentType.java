// Host stand-in.
package net.neoforged.neoforge.attachment;
import java.util.function.*;
public record AttachmentType<T>(Supplier<T> defaultValueSupplier) {
	public static <T> Builder<T> builder(Supplier<T> d) { return new Builder<>(d); }
	public record Builder<T>(Supplier<T> defaultValueSupplier) {
		public AttachmentType<T> build() { return new AttachmentType<>(defaultValueSupplier); }
	}
}
