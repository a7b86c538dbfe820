package de.aldabex.puremashtweaks.api.iface.transform;

/**
 * Marks an item that is held like a tool, so wrapped models use the tool transforms for it.
 */
public interface IToolTransform {
}
