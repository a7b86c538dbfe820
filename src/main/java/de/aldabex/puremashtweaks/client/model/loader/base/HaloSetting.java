/*
 * Immutable halo parameters: layer colors, texture, color, size, and pulse.
 */
package de.aldabex.puremashtweaks.client.model.loader.base;

import it.unimi.dsi.fastutil.ints.IntArrayList;

public record HaloSetting(
		IntArrayList layerColors,
		String texture,
		int color,
		int size,
		boolean pulse
) {
}
