// Stand-in for Mojang's VertexConsumer: receives vertices (discarded here).
package com.mojang.blaze3d.vertex;
/**
 * Lacks the default overloads of Mojang's interface.
 */
public interface VertexConsumer {
    VertexConsumer addVertex(float x, float y, float z);
    VertexConsumer setColor(int red, int green, int blue, int alpha);
    VertexConsumer setUv(float u, float v);
    VertexConsumer setUv1(int u, int v);
    VertexConsumer setUv2(int u, int v);
    VertexConsumer setNormal(float x, float y, float z);
}
