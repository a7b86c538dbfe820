// Stand-in for Minecraft's EntityType: size and factory.
package net.minecraft.world.entity;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.level.*;
public class EntityType<T extends Entity> {
    public static final EntityType<Arrow> ARROW = reg("arrow", Arrow::new, 0.5f, 0.5f);
    public static final EntityType<ItemEntity> ITEM = reg("item", ItemEntity::new, 0.25f, 0.25f);
    public static final EntityType<Marker> MARKER = reg("marker", Marker::new, 0, 0);
    public static final EntityType<Player> PLAYER = reg("player", (t, l) -> null, 0.6f, 1.8f);
    private EntityFactory<T> factory;
    private float width, height;
    private EntityType(EntityFactory<T> f, float w, float h) {
        factory = f;
        width = w;
        height = h;
    }
    private static <T extends Entity> EntityType<T> reg(String id, EntityFactory<T> f, float w, float h) {
        return Registry.register(BuiltInRegistries.ENTITY_TYPE, ResourceLocation.withDefaultNamespace(id), new EntityType<>(f, w, h));
    }
    public T create(Level l) { return factory.create(this, l); }
    public float getWidth() { return width; }
    public float getHeight() { return height; }
    public String getDescriptionId() {
        ResourceLocation k = BuiltInRegistries.ENTITY_TYPE.getKey(this);
        return "entity." + k.getNamespace() + "." + k.getPath().replace('/', '.');
    }
    public Component getDescription() { return Component.translatable(getDescriptionId()); }
    public interface EntityFactory<T extends Entity> { T create(EntityType<T> t, Level l); }
    public static class Builder<T extends Entity> {
        private EntityFactory<T> factory;
        private float width = 0.6f, height = 1.8f;
        /**
         * The category argument is dropped in this stub, while Minecraft's builder keeps it as the
         * built type's category.
         */
        public static <T extends Entity> Builder<T> of(EntityFactory<T> f, MobCategory c) {
            Builder<T> b = new Builder<>();
            b.factory = f;
            return b;
        }
        public Builder<T> sized(float w, float h) {
            width = w;
            height = h;
            return this;
        }
        public EntityType<T> build(String id) { return new EntityType<>(factory, width, height); }
    }
}
