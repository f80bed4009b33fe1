// Host stand-in.
package net.minecraft.network;
import java.io.*;
public class RegistryFriendlyByteBuf {
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	int read;
	/**
	 * Only booleans are supported in this stub.
	 */
	public RegistryFriendlyByteBuf writeBoolean(boolean b) { out.write(b ? 1 : 0); return this; }
	public boolean readBoolean() { return out.toByteArray()[read++] != 0; }
}
