package de.aldabex.puremashtweaks.client.model.loader.base;

/**
 * Utility for detecting item rendering done by JEI.
 */
public interface IPureMashJEIFix {
	// True if any frame on the current call stack belongs to JEI
	static boolean isRenderingInJEI() {
		// Matches on package prefix, so any class under mezz.jei counts. The whole stack is walked
		// on every call.
		return StackWalker.getInstance()
				.walk(s -> s.anyMatch(f -> f.getClassName().startsWith("mezz.jei")));
	}
}
