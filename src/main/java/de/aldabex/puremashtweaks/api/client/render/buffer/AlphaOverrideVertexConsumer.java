/*
 * Forwards every vertex attribute to the delegate unchanged, except the colour's alpha, which is
 * multiplied by a fixed factor. Each method returns this wrapper rather than the delegate, so
 * chained calls keep going through it.
 */
package de.aldabex.puremashtweaks.api.client.render.buffer;

import com.mojang.blaze3d.vertex.VertexConsumer;

import org.jetbrains.annotations.NotNull;

/**
 * Passes every vertex on unchanged except its alpha, which is scaled by the given factor.
 */
public class AlphaOverrideVertexConsumer implements VertexConsumer {
    private final VertexConsumer delegate;
    /**
     * The same factor scales the alpha of every setColor call made on this wrapper.
     */
    private final float alpha;

    public AlphaOverrideVertexConsumer(VertexConsumer delegate, float alpha) {
        this.delegate = delegate;
        this.alpha = alpha;
    }

    @Override
    public @NotNull VertexConsumer addVertex(float x, float y, float z) {
        delegate.addVertex(x, y, z);
        return this;
    }

    @Override
    public @NotNull VertexConsumer setColor(int red, int green, int blue, int alpha) {
        // The int cast truncates: an alpha of 255 with factor 0.5 gives 127.5, which is sent as
        // 127.
        delegate.setColor(red, green, blue, (int) (alpha * this.alpha));
        return this;
    }

    @Override
    public @NotNull VertexConsumer setUv(float u, float v) {
        delegate.setUv(u, v);
        return this;
    }

    @Override
    public @NotNull VertexConsumer setUv1(int u, int v) {
        delegate.setUv1(u, v);
        return this;
    }

    @Override
    public @NotNull VertexConsumer setUv2(int u, int v) {
        delegate.setUv2(u, v);
        return this;
    }

    @Override
    public @NotNull VertexConsumer setNormal(float x, float y, float z) {
        delegate.setNormal(x, y, z);
        return this;
    }
}
