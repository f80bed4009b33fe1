// Host stand-in.
package net.neoforged.neoforge.common;
import net.neoforged.bus.api.*;
public class NeoForge {
	public static final IEventBus EVENT_BUS;
	static {
		// Unlike NeoForge, loading this class switches log4j to its simple logger.
		System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
		EVENT_BUS = BusBuilder.builder().build();
	}
}
