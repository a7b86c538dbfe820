// Stand-in for Minecraft's SinglePoolElement: one template.
package net.minecraft.world.level.levelgen.structure.pools;
public class SinglePoolElement extends StructurePoolElement {
    String elementType = "minecraft:single_pool_element", location;
    StructureTemplatePool.Projection projection;
    SinglePoolElement(String location, StructureTemplatePool.Projection projection) { this.location = location; this.projection = projection; }
}
