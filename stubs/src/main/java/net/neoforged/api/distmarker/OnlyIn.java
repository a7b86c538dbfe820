// Stand-in for NeoForge's OnlyIn: marker only.
package net.neoforged.api.distmarker;

public @interface OnlyIn {
    Dist value();
}
